package cn.sharesdk.framework;

import java.util.HashMap;

/**
 * Stand-in for a ShareSDK platform (see ShareSDK). A run or a test signs a user in by setting the
 * JSON profile of that platform; showUser then reports it through the listener with onComplete,
 * or reports onCancel when no profile is set.
 */
public class Platform {
    public static final int ACTION_USER_INFOR = 8;

    private final PlatformDb db = new PlatformDb();
    private PlatformActionListener listener;
    private String profile;

    Platform() {
    }

    /**
     * The profile the next showUser reports; null makes the user cancel.
     */
    public void setProfile(String profile) {
        this.profile = profile;
    }

    public boolean isAuthValid() {
        return db.exportData() != null;
    }

    public void removeAccount(boolean removeCookie) {
        db.data = null;
    }

    /**
     * The stand-in is its own client.
     */
    public boolean isClientValid() {
        return true;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public PlatformDb getDb() {
        return db;
    }

    public void showUser(String account) {
        if (profile == null) {
            listener.onCancel(this, ACTION_USER_INFOR);
            return;
        }
        db.data = profile;
        listener.onComplete(this, ACTION_USER_INFOR, new HashMap<>());
    }
}
