/*
 * Holds fixed web addresses for the service agreement, privacy policy and youth protection policy
 * pages.
 */
package com.midavia.kzlyds.app;

public class ShareUrl {
    public static final String PRIVACY = "https://portal.example/page/privacy/licenseserviceagreement.html";
    public static final String PRIVACY_AGREEMENT = "https://portal.example/page/privacy/privacypolicy.html";
    public static final String PRIVACY_CHILDR = "https://portal.example/page/privacy/youthprotectionpolicy.html";
}
