/*
 * Builds the request parameters for each account operation and passes them to LoginService,
 * mapping each response through a new ResponseTransformer so callers receive the payload type
 * directly. Every method creates a fresh HashMap, so calls share no request state. The shared
 * input is AccountPreference: its language, user id, token and email are read when a method is
 * called, not when the returned Single is subscribed. Presenters such as RegisterPresenter and
 * VersionPresenter consume these Singles and handle scheduling and disposal themselves.
 */
package com.midavia.kzlyds.repository;

import com.midavia.kzlyds.api.service.LoginService;
import com.midavia.kzlyds.app.AccountPreference;
import com.midavia.kzlyds.model.LoginModel;
import com.midavia.kzlyds.model.MainUrl;
import com.midavia.kzlyds.model.SecretQuModel;
import com.midavia.kzlyds.model.Version;
import com.midavia.kzlyds.rx.ResponseTransformer;

import io.reactivex.Single;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LoginRepository {

    private LoginService loginService;

    public LoginRepository(LoginService loginService) {
        this.loginService = loginService;
    }

    /**
     * The credentials go out as entered, with the current language added from AccountPreference.
     */
    public Single<LoginModel> login(String username, String password) {
        Map<String, Object> map = new HashMap<>();
        map.put("username", username);
        map.put("password", password);
        map.put("lang", AccountPreference.getLanguage());
        return loginService.login(map).map(new ResponseTransformer<>());
    }

    /**
     * Only the unique id is sent; unlike the credential logins, no language entry is added.
     */
    public Single<LoginModel> visitorLogin(String uniqueId) {
        Map<String, Object> map = new HashMap<>();
        map.put("uniqueId", uniqueId);
        return loginService.visitorLogin(map).map(new ResponseTransformer<>());
    }

    /**
     * Each ThirdPartyLoginInfo field is copied under its own key, plus the language; a getter that
     * returns null still puts its key with a null value, since HashMap accepts null values.
     */
    public Single<LoginModel> thirdPartyLogin(ThirdPartyLoginInfo info) {
        Map<String, Object> map = new HashMap<>();
        map.put("thirdUnionId", info.getThirdUnionId());
        map.put("userId", info.getUserId());
        map.put("thirdPartyType", info.getThirdPartyType());
        map.put("thirdPartyJson", info.getThirdPartyJson());
        map.put("name", info.getName());
        map.put("gender", info.getGender());
        map.put("city", info.getCity());
        map.put("country", info.getCountry());
        map.put("lang", AccountPreference.getLanguage());

        return loginService.thirdPartyLogin(map).map(new ResponseTransformer<>());
    }

    /**
     * Uses the same parameters as login; RegisterPresenter saves the returned LoginModel through
     * AccountPreference before it notifies its view.
     */
    public Single<LoginModel> register(String username, String password) {
        Map<String, Object> map = new HashMap<>();
        map.put("username", username);
        map.put("password", password);
        map.put("lang", AccountPreference.getLanguage());

        return loginService.register(map).map(new ResponseTransformer<>());
    }

    /**
     * The phone number is the only parameter, and the Boolean comes from the transformed response.
     */
    public Single<Boolean> UserExists(String phone) {
        Map<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        return loginService.UserExists(map).map(new ResponseTransformer<>());
    }

    /**
     * Sends the email, the code and the language, and yields the payload as a String.
     */
    public Single<String> identification(String email, String verificationCode) {
        Map<String, Object> map = new HashMap<>();
        map.put("email", email);
        map.put("verificationCode", verificationCode);
        map.put("lang", AccountPreference.getLanguage());
        return loginService.identification(map).map(new ResponseTransformer<>());
    }

    /**
     * Only the username and the language are sent; callers get an untyped Object payload.
     */
    public Single<Object> userVerification(String username) {
        Map<String, Object> map = new HashMap<>();
        map.put("username", username);
        map.put("lang", AccountPreference.getLanguage());
        return loginService.userVerification(map).map(new ResponseTransformer<>());
    }

    /**
     * Sends email, code and new password with the language in one request; no stored user id or
     * token is included.
     */
    public Single<Object> resetPassword(String email, String verificationCode, String password) {
        Map<String, Object> map = new HashMap<>();
        map.put("email", email);
        map.put("verificationCode", verificationCode);
        map.put("password", password);
        map.put("lang", AccountPreference.getLanguage());
        return loginService.resetPassword(map).map(new ResponseTransformer<>());
    }

    /**
     * Besides phone and smsModel, adds the stored user id, access token and language as they stand
     * at call time.
     */
    public Single<Object> getVerificationCode(String phone, String smsModel) {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", AccountPreference.getUserid());
        map.put("access_token", AccountPreference.getToken());
        map.put("lang", AccountPreference.getLanguage());
        map.put("phone", phone);
        map.put("smsModel", smsModel);
        return loginService.verificationCode(map).map(new ResponseTransformer<>());
    }

    /**
     * Mixes the current session fields with the new phone, code and password; like the other
     * registration paths, it returns a LoginModel.
     */
    public Single<LoginModel> smsVerificationCodeRegister(String phone, String verificationCode, String password) {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", AccountPreference.getUserid());
        map.put("access_token", AccountPreference.getToken());
        map.put("lang", AccountPreference.getLanguage());
        map.put("phone", phone);
        map.put("verificationCode", verificationCode);
        map.put("password", password);
        return loginService.smsVerificationCodeRegister(map).map(new ResponseTransformer<>());
    }

    /**
     * Same shape as the SMS variant, with email in place of phone.
     */
    public Single<LoginModel> emailRegister(String email, String verificationCode, String password) {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", AccountPreference.getUserid());
        map.put("access_token", AccountPreference.getToken());
        map.put("lang", AccountPreference.getLanguage());
        map.put("email", email);
        map.put("verificationCode", verificationCode);
        map.put("password",password);
        return loginService.emailRegister(map).map(new ResponseTransformer<>());
    }

    /**
     * Takes no arguments: every parameter, including the email, comes from AccountPreference, and
     * the request goes to verifyPlayerRole.
     */
    public Single<Boolean> getUserIsPlayer() {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", AccountPreference.getUserid());
        map.put("access_token", AccountPreference.getToken());
        map.put("lang", AccountPreference.getLanguage());
        map.put("email", AccountPreference.getLoginEmail());
        return loginService.verifyPlayerRole(map).map(new ResponseTransformer<>());
    }

    /**
     * An empty map is sent, so nothing from AccountPreference goes with this request.
     */
    public Single<MainUrl> getMainUrl() {
        HashMap<String, Object> map = new HashMap<>();
        return loginService.getMainUrl(map).map(new ResponseTransformer<>());
    }

    /**
     * Sends the target email and model together with the stored session fields and the language.
     */
    public Single<Object> sendToMailbox(String email,String model) {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", AccountPreference.getUserid());
        map.put("access_token", AccountPreference.getToken());
        map.put("lang", AccountPreference.getLanguage());
        map.put("email", email);
        map.put("model", model);
        return loginService.sendToMailbox(map).map(new ResponseTransformer<>());
    }

    /**
     * Only the language is sent; the transformed payload is a list of SecretQuModel.
     */
    public Single<List<SecretQuModel>> getSecretQuList() {
        Map<String, Object> map = new HashMap<>();
        map.put("lang", AccountPreference.getLanguage());
        return loginService.getSecretQuList(map).map(new ResponseTransformer<>());
    }

    /**
     * Uses the caller's userId rather than the stored one, and sends no token or language
     * alongside the two passwords.
     */
    public Single<Object> resetPasswordByUserId(String userId,String password,String modifierPassword) {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", userId);
        map.put("password", password);
        map.put("modifierPassword", modifierPassword);
        return loginService.resetPasswordByUserId(map).map(new ResponseTransformer<>());
    }

    /**
     * Sends the login name, content id and answer without any stored account value; the payload
     * comes back as a String.
     */
    public Single<String> verifyQa(String loginName,String contentId,String answer) {
        Map<String, Object> map = new HashMap<>();
        map.put("loginName", loginName);
        map.put("contentId", contentId);
        map.put("answer", answer);
        return loginService.verifyQa(map).map(new ResponseTransformer<>());
    }

    /**
     * Like getMainUrl, this sends an empty map; VersionPresenter passes the result to its view.
     */
    public Single<Version> getVersion() {
        HashMap<String, Object> map = new HashMap<>();
        return loginService.getVersion(map).map(new ResponseTransformer<>());
    }


}
