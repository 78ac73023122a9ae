package com.midavia.kzlyds.model;

/**
 * KakaoTalk profile, as the sign-in service exports it.
 */
public class KakaoUser {
    private String userID;
    private String nickname;

    public String getUserID() {
        return userID;
    }

    public String getNickname() {
        return nickname;
    }
}
