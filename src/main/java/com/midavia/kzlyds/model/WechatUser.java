/*
 * Holds the WeChat id, nickname, gender as text and a unionid, which neither the Facebook nor the
 * KakaoTalk profile has.
 */
package com.midavia.kzlyds.model;

/**
 * WeChat profile, as the sign-in service exports it.
 */
public class WechatUser {
    private String userID;
    private String nickname;
    private String gender;
    private String unionid;

    public String getUserID() {
        return userID;
    }

    public String getNickname() {
        return nickname;
    }

    public String getGender() {
        return gender;
    }

    public String getUnionid() {
        return unionid;
    }
}
