package com.midavia.kzlyds.model;

/**
 * Address of the H5 page that the main screen shows.
 */
public class MainUrl {
    private String url;

    public String getUrl() {
        return url;
    }
}
