/*
 * Drives SplashActivity starting from a cleared account. On a first launch it shows a privacy
 * popup and then an age popup, and afterwards either routes to login or closes. On later launches
 * it skips the popups and routes by the stored sign-in flag. The Config qualifiers set the device
 * locale, and the language tests check which language code that locale is stored as.
 */
package com.midavia.kzlyds;

import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.midavia.kzlyds.app.AccountPreference;
import com.midavia.kzlyds.ui.base.UniversalWebActivity;
import com.midavia.kzlyds.ui.login.LoginActivity;
import com.midavia.kzlyds.ui.main.MainActivity;
import com.midavia.kzlyds.ui.main.SplashActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Jobs 1 and 2: the splash screen's consent popups on a first launch, and its routing afterwards.
 */
public class LaunchTest extends AppTestCase {

    private SplashActivity splashUntilPopup() {
        SplashActivity splash = launch(SplashActivity.class);
        // Advancing the main looper by one second of fake time runs the splash screen's delayed
        // work. By the time this returns, the first popup or the route has happened.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        return splash;
    }

    private static void tap(Dialog dialog, String text) {
        click(withText(dialog.getWindow().getDecorView(), text));
    }

    @Test
    public void firstLaunchAsksConsentThenAgeThenLogsIn() {
        SplashActivity splash = splashUntilPopup();
        // With the default test locale, the stored language becomes en.
        assertEquals("en", AccountPreference.getLanguage());
        Dialog privacy = latestDialog();
        assertTrue(privacy.isShowing());
        tap(privacy, "同意");
        assertFalse(privacy.isShowing());
        // Agreeing to privacy clears the first-launch flag already, before the age question is
        // answered.
        assertFalse(AccountPreference.getFirstTag());
        tap(latestDialog(), "已满十四岁");
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void underFourteenGoesThroughTheYouthPopup() {
        SplashActivity splash = splashUntilPopup();
        tap(latestDialog(), "同意");
        // The under-fourteen answer leads to a third popup instead of going to login. Its policy
        // link opens the web screen while the popup stays up, and its agree button then routes to
        // login.
        tap(latestDialog(), "未满十四岁");
        Dialog youth = latestDialog();
        tap(youth, "《青少年信息保护政策》");
        assertEquals(UniversalWebActivity.class.getName(), nextStarted().getComponent().getClassName());
        tap(youth, "同意");
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void refusingClosesTheApp() {
        SplashActivity splash = splashUntilPopup();
        Dialog privacy = latestDialog();
        // The back key is ignored on the consent popup, so leaving it takes one of its buttons.
        privacy.onBackPressed();
        assertTrue("back does not dismiss the consent", privacy.isShowing());
        tap(privacy, "不同意");
        assertTrue(splash.isFinishing());
        assertNull(nextStarted());
        // Refusing keeps the first-launch flag set. That is why the second splash in this same
        // test shows the popups again.
        assertTrue(AccountPreference.getFirstTag());

        splash = splashUntilPopup();
        tap(latestDialog(), "同意");
        tap(latestDialog(), "未满十四岁");
        tap(latestDialog(), "不同意");
        assertTrue(splash.isFinishing());
        assertNull(nextStarted());
    }

    @Test
    public void thePrivacyLinkOpensThePolicy() {
        splashUntilPopup();
        TextView content = latestDialog().findViewById(R.id.tv_content);
        ((Spanned) content.getText()).getSpans(0, content.length(), ClickableSpan.class)[0].onClick(content);
        Intent web = nextStarted();
        assertEquals(UniversalWebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("隐私政策", web.getStringExtra("title"));
    }

    @Test
    public void returningLaunchOpensTheMainScreenForASignedInUserElseLogin() {
        // With the first-launch flag cleared, no popup appears and the stored user flag picks the
        // route. Unset goes to login; set goes to the main screen.
        AccountPreference.updateFirstTag(false);
        splashUntilPopup();
        assertNull(latestDialog());
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        AccountPreference.updateUserLable(true);
        SplashActivity splash = splashUntilPopup();
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    @Config(qualifiers = "ja")
    public void aKnownSystemLanguageIsKept() {
        splashUntilPopup();
        assertEquals("ja", AccountPreference.getLanguage());
    }

    @Test
    @Config(qualifiers = "zh-rTW")
    public void taiwanChineseBecomesTraditional() {
        splashUntilPopup();
        // A Taiwan locale maps to the traditional script code. A mainland locale without a script
        // stays plain zh, and an unsupported language such as fr falls back to en.
        assertEquals("zh-hant", AccountPreference.getLanguage());
    }

    @Test
    @Config(qualifiers = "zh-rCN")
    public void mainlandChineseWithoutAScriptStaysSimplified() {
        splashUntilPopup();
        assertEquals("zh", AccountPreference.getLanguage());
    }

    @Test
    @Config(qualifiers = "fr")
    public void anotherSystemLanguageBecomesEnglish() {
        splashUntilPopup();
        assertEquals("en", AccountPreference.getLanguage());
    }
}
