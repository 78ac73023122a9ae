/*
 * Mutable holder that LoginPresenter.thirdPartyLogin hands to LoginRepository.thirdPartyLogin. A
 * caller fills the ids, type, raw profile JSON, name and gender through setters before the call.
 */
package com.midavia.kzlyds.repository;

/**
 * A third-party profile as the server links it to an account.
 */
public class ThirdPartyLoginInfo {
    private String thirdUnionId;
    private String userId;
    private String thirdPartyType;
    /**
     * Holds the whole profile as one JSON string, not as parsed fields.
     */
    private String thirdPartyJson;
    private String name;
    /**
     * Integer rather than int, so gender stays null when it is never set. The profile classes hold
     * gender as text, so a value must be turned into a number before setGender.
     */
    private Integer gender;
    private String city;
    private String country;

    public String getThirdUnionId() {
        return thirdUnionId;
    }

    public void setThirdUnionId(String thirdUnionId) {
        this.thirdUnionId = thirdUnionId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getThirdPartyType() {
        return thirdPartyType;
    }

    public void setThirdPartyType(String thirdPartyType) {
        this.thirdPartyType = thirdPartyType;
    }

    public String getThirdPartyJson() {
        return thirdPartyJson;
    }

    public void setThirdPartyJson(String thirdPartyJson) {
        this.thirdPartyJson = thirdPartyJson;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getGender() {
        return gender;
    }

    public void setGender(Integer gender) {
        this.gender = gender;
    }

    public String getCity() {
        return city;
    }

    public String getCountry() {
        return country;
    }
}
