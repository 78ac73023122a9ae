package cn.sharesdk.framework;

/**
 * Stand-in for ShareSDK's store of a signed-in user (see Platform): the profile as JSON.
 */
public class PlatformDb {
    String data;

    public String exportData() {
        return data;
    }
}
