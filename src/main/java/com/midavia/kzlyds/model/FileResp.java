package com.midavia.kzlyds.model;

/**
 * The server's answer to an upload: code 0 and the stored file's address, or an error code and
 * message.
 */
public class FileResp {
    private int code;
    private String message;
    private String url;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getUrl() {
        return url;
    }
}
