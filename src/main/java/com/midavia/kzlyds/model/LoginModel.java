/*
 * Carries the server's answer to any login or registration as read-only fields. LoginPresenter
 * hands the whole object to AccountPreference.updateAccount after a login succeeds, before the
 * view is told.
 */
package com.midavia.kzlyds.model;

/**
 * What the server answers to a login, a guest login, a third-party login and a registration.
 */
public class LoginModel {
    private UserBean user;
    private String sessionId;
    /**
     * Both long expiry values stay 0 if the answer never sets them.
     */
    private long tokenExpiredSeconds;
    private String refreshToken;
    private long newExpiresInCreateDateLong;

    public UserBean getUser() {
        return user;
    }

    public String getSessionId() {
        return sessionId;
    }

    public long getTokenExpiredSeconds() {
        return tokenExpiredSeconds;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public long getNewExpiresInCreateDateLong() {
        return newExpiresInCreateDateLong;
    }

    /**
     * Profile of the signed-in user; its gender is an int, while FacebookUser and WechatUser carry
     * gender as text and ThirdPartyLoginInfo as a nullable Integer.
     */
    public static class UserBean {
        private String id;
        private String name;
        private String photo;
        private int gender;
        private String email;
        private String access_token;
        private String description;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPhoto() {
            return photo;
        }

        public int getGender() {
            return gender;
        }

        public String getEmail() {
            return email;
        }

        public String getAccess_token() {
            return access_token;
        }

        public String getDescription() {
            return description;
        }
    }
}
