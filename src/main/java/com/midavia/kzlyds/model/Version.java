package com.midavia.kzlyds.model;

/**
 * The newest version the server offers, and where to download it.
 */
public class Version {
    private int versionCode;
    private String versionName;
    private String url;

    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public String getUrl() {
        return url;
    }
}
