package com.mob;

/**
 * Stand-in for the MobSDK core of the ShareSDK sign-in service, which can't be had here: it takes
 * the user's answer to the privacy policy and does nothing with it.
 */
public class MobSDK {
    public static void submitPolicyGrantResult(boolean granted) {
    }
}
