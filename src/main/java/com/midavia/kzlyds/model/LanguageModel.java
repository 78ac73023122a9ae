package com.midavia.kzlyds.model;

/**
 * A language code as AccountPreference stores it, and its name as the list shows it.
 */
public class LanguageModel {
    private String code;
    private String language;

    public LanguageModel(String code, String language) {
        this.code = code;
        this.language = language;
    }

    public String getCode() {
        return code;
    }

    public String getLanguage() {
        return language;
    }
}
