/*
 * Signs in through LoginActivity with a seeded account, then launches MainActivity from the intent
 * that login started. It checks the main WebView page, the update dialog for a newer version, and
 * the JavaScript-bridge upload whose answer comes back as an onUpload call. The last two tests
 * cover UniversalWebActivity: its title and page come from extras, links are kept in the same
 * view, and back walks the page history before the screen closes.
 */
package com.midavia.kzlyds;

import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.widget.TextView;

import com.midavia.kzlyds.app.AccountPreference;
import com.midavia.kzlyds.ui.base.UniversalWebActivity;
import com.midavia.kzlyds.ui.login.LoginActivity;
import com.midavia.kzlyds.ui.main.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Jobs 12 and 13: the main screen's page, version check and upload; the web page screen.
 */
public class MainScreenTest extends AppTestCase {

    private MainActivity signedInMainScreen() throws InterruptedException {
        LoginActivity login = launch(LoginActivity.class);
        login.findViewById(R.id.cb).performClick();
        ((TextView) login.findViewById(R.id.et_account)).setText("lisi_2024");
        ((TextView) login.findViewById(R.id.et_password)).setText("lisi888");
        click(login.findViewById(R.id.btn));
        // Login finishes itself once the server accepts the credentials, so its finishing is the
        // signal to continue. The MainActivity intent it started is then launched by hand.
        waitFor(login::isFinishing);
        return launch(MainActivity.class, nextStarted());
    }

    @Test
    public void mainScreenShowsThePageAndOffersTheNewerVersion() throws Exception {
        MainActivity main = signedInMainScreen();
        ShadowWebView page = shadowOf((WebView) main.findViewById(R.id.web_view));
        assertEquals(AccountPreference.getMainUrl(), page.getLastLoadedUrl());
        // The version check completes asynchronously, so the test waits for its dialog. The dialog
        // shows the server's newer version, and its update button opens the download link with
        // ACTION_VIEW.
        waitFor(() -> latestDialog() != null && latestDialog().isShowing());
        Dialog update = latestDialog();
        assertTrue(withText(update.getWindow().getDecorView(), "1.1.0") != null);
        click(withText(update.getWindow().getDecorView(), main.getString(R.string.update)));
        Intent download = nextStarted();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals("https://portal.example/download/app.apk", download.getDataString());
    }

    @Test
    public void thePageUploadsAFileAndGetsTheAnswer() throws Exception {
        MainActivity main = signedInMainScreen();
        ShadowWebView page = shadowOf((WebView) main.findViewById(R.id.web_view));
        File file = new File(main.getCacheDir(), "voice.mp3");
        Files.write(file.toPath(), "recorded".getBytes(StandardCharsets.UTF_8));
        ((MainActivity) page.getJavascriptInterface("androidjs")).uploadFile(file.getPath());
        waitFor(() -> page.getLastEvaluatedJavascript() != null);
        String answer = page.getLastEvaluatedJavascript();
        assertTrue(answer, answer.startsWith("onUpload({\"code\":0,"));
        // Takes the value from just after the url key, whose quoted text plus colon and opening
        // quote is 7 characters long, up to the last quote in the script.
        String url = answer.substring(answer.indexOf("\"url\":\"") + 7, answer.lastIndexOf('"'));
        // The stored path keeps the file's name under that user's audio folder. The server then
        // returns exactly the bytes that were written.
        assertTrue(url, url.endsWith("/files/1001/userRepeat/audio/voice.mp3"));
        assertArrayEquals("recorded".getBytes(StandardCharsets.UTF_8), server.uploaded(url));
    }

    @Test
    public void anUploadWithoutASessionIsRefused() throws Exception {
        // This test does not sign in, so the upload carries no session and the page gets code
        // 50101 instead of 0.
        MainActivity main = launch(MainActivity.class);
        ShadowWebView page = shadowOf((WebView) main.findViewById(R.id.web_view));
        File file = new File(main.getCacheDir(), "voice.mp3");
        Files.write(file.toPath(), new byte[]{1});
        main.uploadFile(file.getPath());
        waitFor(() -> page.getLastEvaluatedJavascript() != null);
        assertTrue(page.getLastEvaluatedJavascript().startsWith("onUpload({\"code\":50101,"));
    }

    @Test
    public void webScreenShowsItsPageKeepsLinksAndWalksBack() {
        Intent intent = new Intent().putExtra("url", "https://portal.example/a.html").putExtra("title", "帮助");
        UniversalWebActivity screen = launch(UniversalWebActivity.class, intent);
        assertEquals("帮助", ((TextView) screen.findViewById(R.id.title_content)).getText().toString());
        WebView web = screen.findViewById(R.id.universal_web);
        ShadowWebView page = shadowOf(web);
        assertEquals("https://portal.example/a.html", page.getLastLoadedUrl());
        page.performSuccessfulPageLoadClientCallbacks();
        // Returning true means the client handled the link itself, by loading it in the same
        // WebView.
        assertTrue(page.getWebViewClient().shouldOverrideUrlLoading(web, "https://portal.example/b.html"));
        assertEquals("https://portal.example/b.html", page.getLastLoadedUrl());
        idle();
        assertFalse(latestDialog().isShowing());
        // Two history entries give back somewhere to go, so the back key calls goBack once and
        // keeps the screen open. The title bar's back view then finishes it.
        page.pushEntryToHistory("https://portal.example/a.html");
        page.pushEntryToHistory("https://portal.example/b.html");
        assertTrue(screen.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals(1, page.getGoBackInvocations());
        assertFalse(screen.isFinishing());
        click(screen.findViewById(R.id.ll_back));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void thePagesCloseFinishesTheWebScreen() {
        UniversalWebActivity screen = launch(UniversalWebActivity.class, new Intent().putExtra("url", "https://portal.example/a.html"));
        ((UniversalWebActivity) shadowOf((WebView) screen.findViewById(R.id.universal_web)).getJavascriptInterface("androidjs")).close("page");
        idle();
        assertTrue(screen.isFinishing());
    }
}
