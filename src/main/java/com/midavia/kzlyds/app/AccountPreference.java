/*
 * Keeps the signed-in account, its tokens and a few app settings in one private SharedPreferences
 * file, read and written through static getters and setters. Each setter opens an editor and
 * applies asynchronously, while clear() commits synchronously and wipes every key in the file,
 * settings included. updateAccount is the bulk path after login or register: it sets the login
 * flags, copies the user fields through updateUser, then stores the session id, the expiry values
 * and the refresh token. Getters fall back to a default, mostly an empty string, false or zero,
 * when a key was never written or after clear().
 */
package com.midavia.kzlyds.app;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.midavia.kzlyds.KzlydsApplication;
import com.midavia.kzlyds.model.LoginModel;

public class AccountPreference {
    /**
     * Keys for the single preferences file; each getter and setter pair must use the same key, and
     * changing a string here leaves any value saved under the old key unreachable.
     */
    private static final String ACCOUNT_PREFERENCE = "com.midavia.kzlyds.account";
    private static final String LOGIN_STATUS = "com.midavia.kzlyds.account.loginStatus";
    private static final String NICKNAME = "com.midavia.kzlyds.account.nickname";
    private static final String INFOSIGN = "com.midavia.kzlyds.account.infosign";
    private static final String SEX = "com.midavia.kzlyds.account.sex";
    private static final String NATION = "com.midavia.kzlyds.account.nation";
    private static final String AVATAR = "com.midavia.kzlyds.account.avatar";
    private static final String DESCRIPTION = "com.midavia.kzlyds.account.description";
    private static final String REFRESH_TOKEN = "com.midavia.kzlyds.account.rtoken";
    private static final String REFRESH_TIME = "com.midavia.kzlyds.account.rtime";
    private static final String REFRESH_TIME_START = "com.midavia.kzlyds.account.newExpiresInCreateDateLong";
    private static final String READ_ZI = "com.midavia.kzlyds.account.readzi";
    private static final String SETTING_SOUND = "com.midavia.kzlyds.setting.sound";
    private static final String SETTING_VIBRATE = "com.midavia.kzlyds.setting.vibrate";
    private static final String SETTING_WIFI = "com.midavia.kzlyds.setting.wifi";
    private static final String LANGUAGE = "com.midavia.kzlyds.language";
    private static final String USERID = "com.midavia.kzlyds.userid";
    private static final String TOKEN = "com.midavia.kzlyds.token";
    private static final String LOGIN_EMAIL = "com.midavia.kzlyds.loginEmail";
    private static final String VIP_FLAG = "com.midavia.kzlyds.vip";
    private static final String USER_LABLE = "com.midavia.kzlyds.userlable";
    /**
     * The application context must already exist when this class first loads, or this initializer
     * fails.
     */
    private static SharedPreferences preferences = KzlydsApplication.context().getSharedPreferences(ACCOUNT_PREFERENCE, Context.MODE_PRIVATE);


    /**
     * Uses commit rather than apply, so the file is empty on disk before this returns; afterwards
     * getFirstTag and getFirstFlag read true again, getReadZi reads 16 and getSex reads 1, because
     * those are their defaults.
     */
    public static void clear(){
        SharedPreferences.Editor editor = preferences.edit();
        editor.clear();
        editor.commit();
    }
    private static final String FIRST_TAG = "com.midavia.kzlyds.firstTag";
    /**
     * Reads true until updateFirstTag(false) is stored, so a fresh install or a cleared file reads
     * true.
     */
    public static boolean getFirstTag(){
        return preferences.getBoolean(FIRST_TAG,true);
    }

    public static void updateFirstTag(boolean value){
        preferences.edit().putBoolean(FIRST_TAG,value).apply();
    }

    /**
     * Unlike most keys, this one and SESSION_ID are public constants, so other code can refer to
     * them by name; getMainUrl returns an empty string until a value is saved.
     */
    public static final String MAIN_URL = "com.midavia.kzlyds.mainUrl";
    public static String getMainUrl() { return preferences.getString(MAIN_URL,""); }

    public  static void updateMainUrl(String value) {
        preferences.edit().putString(MAIN_URL,value).apply();
    }

    public static final String SESSION_ID = "com.midavia.kzlyds.sessionId";
    public static String getSessionId() { return preferences.getString(SESSION_ID,""); }

    public  static void updateSessionId(String value) {
        preferences.edit().putString(SESSION_ID,value).apply();
    }

    public static final String FIRST_FLAG = "com.midavia.kzlyds.firstFlag";
    public static boolean getFirstFlag(){
        return preferences.getBoolean(FIRST_FLAG,true);
    }

    public static void updateFirstFlag(boolean value){
        preferences.edit().putBoolean(FIRST_FLAG,value).apply();
    }

    public static void setVipFlag(boolean value){
        preferences.edit().putBoolean(VIP_FLAG,value).apply();
    }

    public static boolean getVipFlag(){
        return preferences.getBoolean(VIP_FLAG,false);
    }

    /**
     * Login status defaults to false, so a fresh or cleared file reads as not logged in until
     * updateAccount sets it true.
     */
    public static void setloginStatus(boolean value){
        preferences.edit().putBoolean(LOGIN_STATUS,value).apply();
    }

    public static boolean getloginStatus(){
        return preferences.getBoolean(LOGIN_STATUS,false);
    }


    public static void updateToken(String value){
        preferences.edit().putString(TOKEN,value).apply();
    }

    /**
     * Returns an empty string, not null, when no token is stored; updateUser writes it only
     * together with a non-null user id.
     */
    public static String getToken(){
        return preferences.getString(TOKEN,"");
    }

    /**
     * Only this getter defaults to null instead of an empty string, so callers must check for null
     * when no id has been saved.
     */
    public static String getUserid(){
        return preferences.getString(USERID,null);
    }

    public static void updateUserid(String value){
        preferences.edit().putString(USERID,value).apply();
    }

    public static Boolean getUserLable(){
        return preferences.getBoolean(USER_LABLE,false);
    }

    public static void updateUserLable(Boolean value){
        preferences.edit().putBoolean(USER_LABLE,value).apply();
    }

    public static void updateNickname(String value){ preferences.edit().putString(NICKNAME,value).apply();    }

    public static String getNickname(){
        return preferences.getString(NICKNAME,"");
    }

    public static void updateInfoSign(String value){ preferences.edit().putString(INFOSIGN,value).apply(); }

    public static String getInfoSign(){
        return preferences.getString(INFOSIGN,"");
    }

    /**
     * Stores the gender as the int the server sends; getSex falls back to 1 when none was stored.
     */
    public static void updateSex(int value){
        preferences.edit().putInt(SEX,value).apply();
    }

    public static int getSex(){
        return preferences.getInt(SEX, 1);
    }

    public static void updateNation(String value){preferences.edit().putString(NATION, value).apply();}

    public static String getNation() { return preferences.getString(NATION,"");}

    public static void updateAvatar(String value){
        preferences.edit().putString(AVATAR,value).apply();
    }

    public static String getAvatar(){
        return preferences.getString(AVATAR,"");
    }

    /**
     * The description is written only by updateUser, from the server's user record.
     */
    public static String getDescription() {return preferences.getString(DESCRIPTION,"");}

    public static String getRefreshToken() {return preferences.getString(REFRESH_TOKEN,"");}

    public static void setRefreshToken(String value){
        preferences.edit().putString(REFRESH_TOKEN,value).apply();
    }

    /**
     * Holds what updateAccount copies from getTokenExpiredSeconds; reads 0 before any login.
     */
    public static long getRefreshTime(){
        return preferences.getLong(REFRESH_TIME,0);
    }

    public static void setRefreshTime(long value){
        preferences.edit().putLong(REFRESH_TIME,value).apply();
    }

    /**
     * Paired with the refresh time: updateAccount stores both from the same login answer, and both
     * read 0 until then.
     */
    public static long getNewExpiresInCreateDateLong() {
        return preferences.getLong(REFRESH_TIME_START,0);
    }

    public static void setNewExpiresInCreateDateLong(long value) {
        preferences.edit().putLong(REFRESH_TIME_START,value).apply();
    }

    public static int getReadZi() {
        return preferences.getInt(READ_ZI, 16);
    }

    public static void setReadZi(int value) {
        preferences.edit().putInt(READ_ZI,value).apply();
    }

    /**
     * The sound, vibrate and wifi settings are stored as ints, each reading 0 until set.
     */
    public static int getSettingSound() {
        return preferences.getInt(SETTING_SOUND, 0);
    }

    public static void setSettingSound(int value) {
        preferences.edit().putInt(SETTING_SOUND,value).apply();
    }

    public static int getSettingVibrate() {
        return preferences.getInt(SETTING_VIBRATE, 0);
    }

    public static void setSettingVibrate(int value) {
        preferences.edit().putInt(SETTING_VIBRATE,value).apply();
    }

    public static int getSettingWifi() {
        return preferences.getInt(SETTING_WIFI, 0);
    }

    public static void setSettingWifi(int value) {
        preferences.edit().putInt(SETTING_WIFI,value).apply();
    }

    public static void updateLanguage(String value){preferences.edit().putString(LANGUAGE, value).apply();}

    public static String getLanguage(){return preferences.getString(LANGUAGE,"");}

    public static String getLoginEmail(){return preferences.getString(LOGIN_EMAIL,"");}

    public static void updateLoginEmail(String value){preferences.edit().putString(LOGIN_EMAIL,value).apply();}

    /**
     * Copies the user's name, photo, gender, email and description into the file and sets the user
     * label to true; each value goes through its own editor and apply. A null value throws
     * NullPointerException at the first getter call.
     */
    public static void updateUser(LoginModel.UserBean value){
        preferences.edit().putString(NICKNAME, value.getName()).apply();
        preferences.edit().putString(AVATAR, value.getPhoto()).apply();
        preferences.edit().putInt(SEX, value.getGender()).apply();
        preferences.edit().putBoolean(USER_LABLE,true).apply();
        preferences.edit().putString(LOGIN_EMAIL,value.getEmail()).apply();
        // Token and user id are written only when both are present, so an answer without them
        // keeps the previously stored pair instead of erasing it.
        if(value.getAccess_token()!=null&&value.getId()!=null){
            preferences.edit().putString(TOKEN, value.getAccess_token()).apply();
            preferences.edit().putString(USERID, value.getId()).apply();
            Log.e("authlogin", "updateUser: "+value.getId() );
        }
        preferences.edit().putString(DESCRIPTION, value.getDescription()).apply();
    }

    /**
     * Stores a signed-in account from the server's answer, as register and every login do.
     */
    public static void updateAccount(LoginModel model){
        // The label is also set inside updateUser, so this call changes nothing on its own; a null
        // getUser() makes updateUser throw after the two flags are already stored.
        updateUserLable(true);
        setloginStatus(true);
        updateUser(model.getUser());
        updateSessionId(model.getSessionId());
        // Expiry value, refresh token and its creation time are taken from the same answer, so
        // after this call they all describe one login.
        setRefreshTime(model.getTokenExpiredSeconds());
        setRefreshToken(model.getRefreshToken());
        setNewExpiresInCreateDateLong(model.getNewExpiresInCreateDateLong());
    }
}
