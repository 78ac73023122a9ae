/*
 * Exercises LoginActivity against the ApiServer in three areas. First, third-party sign-in, using
 * ShareSDK platform profiles that the test sets. Second, the language picker, which stores a code
 * and relabels the screen. Third, the agreement line, whose links or dialog open the policy
 * documents. signIn is the shared path: it sets a profile, taps that platform's icon, waits until
 * MainActivity is started and returns the stored user id, so repeated calls can compare accounts.
 */
package com.midavia.kzlyds;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.midavia.kzlyds.app.AccountPreference;
import com.midavia.kzlyds.app.ShareUrl;
import com.midavia.kzlyds.ui.base.UniversalWebActivity;
import com.midavia.kzlyds.ui.login.LoginActivity;
import com.midavia.kzlyds.ui.login.PrivavyPolicyActivity;
import com.midavia.kzlyds.ui.main.MainActivity;
import com.midavia.kzlyds.ui.widget.PrivacyPolicyDialog;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.sharesdk.facebook.Facebook;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.kakao.talk.KakaoTalk;
import cn.sharesdk.wechat.friends.Wechat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Jobs 5, 6 and 7 on the login screen: third-party login, the language switch, the policy documents.
 */
public class LoginScreenTest extends AppTestCase {

    @Before
    public void signNobodyIn() {
        // Every profile is cleared before each test, so tapping an icon finds no profile unless
        // the test sets one. The second test relies on this to reach the cancel toast.
        for (String platform : new String[]{Wechat.NAME, KakaoTalk.NAME, Facebook.NAME}) {
            ShareSDK.getPlatform(platform).setProfile(null);
        }
    }

    private String signIn(String platform, String profile, int icon) throws InterruptedException {
        ShareSDK.getPlatform(platform).setProfile(profile);
        click(launch(LoginActivity.class).findViewById(icon));
        waitFor(() -> {
            Intent next = nextStarted();
            return next != null && next.getComponent().getClassName().equals(MainActivity.class.getName());
        });
        // By the time MainActivity has been started, the loading dialog is already closed.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // This is read after the route to MainActivity, so it holds the id the server assigned to
        // the profile just used.
        return AccountPreference.getUserid();
    }

    @Test
    public void eachPlatformsProfileSignsIntoItsOwnAccountAgainAndAgain() throws Exception {
        // Installs a package into the shadow package manager so that the Wechat icon's
        // installed-app check passes. The next test skips this and gets the not-installed toast
        // instead.
        android.content.pm.PackageInfo weChat = new android.content.pm.PackageInfo();
        weChat.packageName = "com.tencent.mm";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
        String weChatUser = signIn(Wechat.NAME, "{\"userID\":\"wx-1\",\"nickname\":\"小明\",\"gender\":\"1\",\"unionid\":\"union-1\"}", R.id.iv_wechat);
        assertEquals("小明", AccountPreference.getNickname());
        assertEquals(1, AccountPreference.getSex());
        String kakaoUser = signIn(KakaoTalk.NAME, "{\"userID\":\"kk-7\",\"nickname\":\"민수\"}", R.id.iv_kakao);
        assertEquals("민수", AccountPreference.getNickname());
        String facebookUser = signIn(Facebook.NAME, "{\"userID\":\"fb-9\",\"nickname\":\"Anna\",\"gender\":\"2\"}", R.id.iv_face_book);
        assertEquals("Anna", AccountPreference.getNickname());
        // Different platforms' profiles map to different user ids. Signing in again with the first
        // profile returns its earlier id rather than creating a new account.
        assertNotEquals(weChatUser, kakaoUser);
        assertNotEquals(kakaoUser, facebookUser);
        assertEquals(weChatUser, signIn(Wechat.NAME, "{\"userID\":\"wx-1\",\"nickname\":\"小明\",\"gender\":\"1\",\"unionid\":\"union-1\"}", R.id.iv_wechat));
    }

    @Test
    public void weChatNeedsItsAppAndACancelledOrOfflineSignInSaysSo() {
        LoginActivity activity = launch(LoginActivity.class);
        click(activity.findViewById(R.id.iv_wechat));
        assertEquals("没有安装微信", ShadowToast.getTextOfLatestToast());
        click(activity.findViewById(R.id.iv_kakao));
        assertEquals("取消", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // Clearing the active network makes the third tap fail with the connection toast. After
        // all three failures the stored user flag is still unset.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        click(activity.findViewById(R.id.iv_face_book));
        assertEquals("网络连接失败，请稍后重试", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(AccountPreference.getUserLable());
    }

    @Test
    public void everyLanguageRelabelsTheLoginScreen() {
        String[] codes = {"zh", "en", "ja", "ko", "ru", "de", "zh-hant"};
        String[] loginWords = {"登录", "Log in", "ログイン", "로그인", "Войти", "Anmelden", "登入"};
        String[] titles = {"简体中文", "English", "日本語", "한국어", "русский язык", "Deutsche", "繁體中文"};
        String[] otherWords = {"其他登录方式", "Other ways to log in", "その他のログイン方法", "다른 로그인 방법", "Другие способы входа", "Andere Anmeldemethoden", "其他登入方式"};
        // Only zh and zh-hant have a row here, because in those languages the agreement line opens
        // PrivacyPolicyDialog, which the loop inspects. The other codes skip that check; a later
        // test shows that they open a separate screen.
        String[][] policies = {{"用户协议", "隐私政策", "青少年用户信息保护政策"}, null, null, null, null, null, {"用戶協議", "隱私政策", "青少年用戶資訊保護政策"}};
        // The test starts in en, so the first pick, zh, is a real change.
        AccountPreference.updateLanguage("en");
        LoginActivity activity = launch(LoginActivity.class);
        for (int i = 0; i < codes.length; i++) {
            click(activity.findViewById(R.id.ll_language));
            Dialog dialog = ShadowDialog.getLatestDialog();
            RecyclerView list = dialog.findViewById(R.id.rv);
            // RecyclerView creates no rows until it is measured and laid out, so this is done by
            // hand. 2000 px is tall enough for all seven rows to exist.
            list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1000, 2000);
            assertEquals(7, list.getChildCount());
            // Row i is expected to select codes[i], so the on-screen row order must match the
            // order of the arrays above.
            click(list.getChildAt(i));
            assertFalse(dialog.isShowing());
            assertEquals(codes[i], AccountPreference.getLanguage());
            assertEquals(loginWords[i], ((TextView) activity.findViewById(R.id.btn)).getText().toString());
            assertEquals(titles[i], ((TextView) activity.findViewById(R.id.tv_language)).getText().toString());
            assertEquals(otherWords[i], ((TextView) activity.findViewById(R.id.tv_other)).getText().toString());
            if (policies[i] != null) {
                click(activity.findViewById(R.id.tv_privacy));
                Dialog policy = ShadowDialog.getLatestDialog();
                assertTrue(policy instanceof PrivacyPolicyDialog);
                int[] ids = {R.id.tv_agreement, R.id.tv_private, R.id.tv_children};
                for (int j = 0; j < ids.length; j++) {
                    assertEquals(policies[i][j], ((TextView) policy.findViewById(ids[j])).getText().toString());
                }
                // Tapping the youth policy item starts a page whose title is the same localized
                // name that the dialog shows.
                click(policy.findViewById(R.id.tv_children));
                assertEquals(policies[i][2], nextStarted().getStringExtra("title"));
                policy.dismiss();
            }
        }
        // The last pick, zh-hant, is still active after the loop, so the account label is read in
        // that language.
        assertEquals("帳號", ((TextView) activity.findViewById(R.id.tv_account)).getText().toString());
    }

    @Test
    public void theAgreementLinksOpenTheirDocuments() {
        LoginActivity activity = launch(LoginActivity.class);
        TextView privacy = activity.findViewById(R.id.tv_privacy);
        // With the account store cleared, the agreement line carries three clickable spans. They
        // are visited in the same order as the urls and titles arrays.
        ClickableSpan[] links = ((Spanned) privacy.getText()).getSpans(0, privacy.length(), ClickableSpan.class);
        String[] urls = {ShareUrl.PRIVACY, ShareUrl.PRIVACY_AGREEMENT, ShareUrl.PRIVACY_CHILDR};
        String[] titles = {"用户协议", "隐私政策", "青少年用户信息保护政策"};
        assertEquals(3, links.length);
        for (int i = 0; i < links.length; i++) {
            links[i].onClick(privacy);
            Intent web = nextStarted();
            assertEquals(UniversalWebActivity.class.getName(), web.getComponent().getClassName());
            assertEquals(urls[i], web.getStringExtra("url"));
            assertEquals(titles[i], web.getStringExtra("title"));
        }
    }

    @Test
    public void theAgreementLineOpensTheDialogInChinese() {
        AccountPreference.updateLanguage("zh-hant");
        LoginActivity activity = launch(LoginActivity.class);
        click(activity.findViewById(R.id.tv_privacy));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof PrivacyPolicyDialog);
        assertTrue(dialog.isShowing());
        click(dialog.findViewById(R.id.tv_private));
        Intent web = nextStarted();
        assertEquals(ShareUrl.PRIVACY_AGREEMENT, web.getStringExtra("url"));
        assertEquals("隱私政策", web.getStringExtra("title"));
    }

    @Test
    public void theAgreementLineOpensThePolicyScreenInOtherLanguages() {
        AccountPreference.updateLanguage("de");
        // In de the agreement line starts PrivavyPolicyActivity instead of showing a dialog.
        // Robolectric only records a started intent, so the test launches that screen itself from
        // the captured intent.
        click(launch(LoginActivity.class).findViewById(R.id.tv_privacy));
        Intent policy = nextStarted();
        assertEquals(PrivavyPolicyActivity.class.getName(), policy.getComponent().getClassName());
        PrivavyPolicyActivity screen = launch(PrivavyPolicyActivity.class, policy);
        click(screen.findViewById(R.id.tv_children));
        Intent web = nextStarted();
        assertEquals(ShareUrl.PRIVACY_CHILDR, web.getStringExtra("url"));
        assertEquals("Jugendschutzrichtlinie", web.getStringExtra("title"));
        click(screen.findViewById(R.id.iv_back));
        assertTrue(screen.isFinishing());
    }
}
