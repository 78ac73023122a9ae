package com.midavia.kzlyds.model;

/**
 * Facebook profile, as the sign-in service exports it.
 */
public class FacebookUser {
    private String userID;
    private String nickname;
    private String gender;

    public String getUserID() {
        return userID;
    }

    public String getNickname() {
        return nickname;
    }

    public String getGender() {
        return gender;
    }
}
