package com.midavia.kzlyds.model;

/**
 * One security question; select marks the questions already chosen in a row.
 */
public class SecretQuModel {
    private String id;
    private String content;
    private boolean select;

    public String getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
