/*
 * Gives each Robolectric test its own ApiServer, seeded from a JSON stub file, and removes it
 * afterwards. Before each test the app's API URL system property points at that server and the
 * stored account is cleared. The static helpers drive screens synchronously: launch, click and
 * waitFor drain the main looper so posted work and server answers are on screen before a test
 * asserts. nextStarted, latestDialog and withText then read back what a screen produced.
 */
package com.midavia.kzlyds;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.midavia.kzlyds.app.AccountPreference;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import standin.ApiServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs each test against a fresh API stand-in, with the app pointed at it and no stored account.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {
    /**
     * A new server is made for every test, so no server state carries over. Subclasses call it
     * directly, for example to stop it early or to read back what was uploaded.
     */
    protected ApiServer server;

    @Before
    public void startServer() throws Exception {
        server = new ApiServer("stubs/api-seed.json");
        // This is set before any screen is launched, so any app code that reads the API URL during
        // the test gets this server's address.
        System.setProperty("kzlyds.api.url", server.url());
        AccountPreference.clear();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    protected static <T extends Activity> T launch(Class<T> activity) {
        return launch(activity, null);
    }

    protected static <T extends Activity> T launch(Class<T> activity, Intent intent) {
        // setup() takes the activity through create, start, resume and visible. The idle that
        // follows runs whatever those callbacks posted to the main thread.
        T started = Robolectric.buildActivity(activity, intent).setup().get();
        idle();
        return started;
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Clicks, then lets the main thread run what the click posted.
     */
    protected static void click(View view) {
        assertTrue(view.performClick());
        idle();
    }

    /**
     * Runs the main thread until the server's answer has reached the screen.
     */
    protected static void waitFor(BooleanSupplier done) throws InterruptedException {
        // The condition is checked once before any sleep, so a condition that is already met costs
        // no wait. The loop then allows up to 1500 rounds of 10 ms, about 15 seconds. Each round
        // idles the main looper, so answers posted from background threads get delivered.
        boolean reached = done.getAsBoolean();
        for (int i = 0; i < 1500 && !reached; i++) {
            Thread.sleep(10);
            idle();
            reached = done.getAsBoolean();
        }
        assertTrue("timed out", reached);
    }

    protected static void waitForToast(String text) throws InterruptedException {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    protected static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    protected static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }

    /**
     * The view under root that shows exactly this text.
     */
    protected static TextView withText(View root, String text) {
        // This is a depth-first search that tests the root before its children, so the first match
        // in child order wins. It returns null when no TextView under root shows exactly this
        // text.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
