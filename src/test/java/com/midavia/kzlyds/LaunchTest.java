package com.midavia.kzlyds;

import android.app.Dialog;

import com.midavia.kzlyds.app.AccountPreference;
import com.midavia.kzlyds.ui.login.LoginActivity;
import com.midavia.kzlyds.ui.main.SplashActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LaunchTest extends AppTestCase {

    @Test
    public void firstLaunchAsksConsentThenAgeThenLogsIn() {
        SplashActivity splash = launch(SplashActivity.class);
        assertNotNull(KzlydsApplication.context());
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        Dialog privacy = latestDialog();
        assertTrue(privacy.isShowing());
        click(withText(privacy.getWindow().getDecorView(), "同意"));
        assertFalse(AccountPreference.getFirstTag());
        Dialog age = latestDialog();
        click(withText(age.getWindow().getDecorView(), "已满十四岁"));
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
