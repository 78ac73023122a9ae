/*
 * Shows a splash screen, sets the app language on first launch, and after one second routes the
 * user. On the very first run that means a privacy-policy popup followed by an age dialog;
 * otherwise it goes straight to MainActivity or LoginActivity depending on
 * AccountPreference.getUserLable(). The language, the first-run flag and the user flag all live in
 * AccountPreference, so what this screen does depends on what earlier runs stored. Every path that
 * opens another screen first reports consent with MobSDK.submitPolicyGrantResult(true) and then
 * finishes this activity, while declining a popup just finishes it.
 */
package com.midavia.kzlyds.ui.main;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import com.midavia.kzlyds.R;
import com.midavia.kzlyds.app.AccountPreference;
import com.midavia.kzlyds.ui.base.BaseActivity;
import com.midavia.kzlyds.ui.login.LoginActivity;
import com.midavia.kzlyds.util.LanguageConstants;
import com.midavia.kzlyds.util.StatusBarUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.mob.MobSDK;

import java.util.Locale;

public class SplashActivity extends BaseActivity {

    /**
     * Kept as a field so onDestroy can cancel the pending delayed routing.
     */
    private final Handler handler = new Handler();

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_splash;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setColor(this, Color.WHITE, 0);
        StatusBarUtil.setAndroidNativeLightStatusBar(this, true);
        // First launch: derive the app language from the system locale
        if (TextUtils.isEmpty(AccountPreference.getLanguage())) {
            // Only the bare language code is compared here; the full default locale string is read
            // as well because the Hant script and region checks below need it.
            String language = getResources().getConfiguration().locale.getLanguage();
            String defaultLanguage = Locale.getDefault().toString();
            if (LanguageConstants.lowerCaseList.contains(language)) {
                // "zh" is stored as "zh-hant" when the default locale has the Hant script, or no
                // script and the region TW, HK or MO. For example, zh_TW becomes "zh-hant" and a
                // plain zh_CN stays "zh".
                if (language.equals("zh") && (defaultLanguage.contains("#Hant") || defaultLanguage.matches("zh_(TW|HK|MO)"))) {
                    language = "zh-hant";
                }
                AccountPreference.updateLanguage(language);
            } else {
                AccountPreference.updateLanguage("en");
            }
        }
        // The no-argument Handler posts to the current (main) looper, so the routing below runs on
        // the UI thread 1000 ms later, unless onDestroy removes it first.
        handler.postDelayed(() -> {
            // Accepting the privacy popup clears this flag before the age dialog opens, so a later
            // launch skips both dialogs even if the age dialog went unanswered.
            if (AccountPreference.getFirstTag()) {
                new XPopup.Builder(this)
                        .borderRadius(10)
                        .dismissOnBackPressed(false)
                        .dismissOnTouchOutside(false)
                        .asCustom(new SplashPrivatePoup(this, new SplashPrivatePoup.SelectCallBack() {
                            @Override
                            public void onConfirm() {
                                AccountPreference.updateFirstTag(false);
                                showChildren();
                            }

                            @Override
                            public void onCancel() {
                                finish();
                            }
                        }))
                        .show();
            } else {
                // Past the first run, the stored user flag picks the next screen: true goes to
                // MainActivity, false to LoginActivity.
                if (AccountPreference.getUserLable()) {
                    MobSDK.submitPolicyGrantResult(true);
                    MainActivity.start(this, MainActivity.class);
                    finish();
                } else {
                    MobSDK.submitPolicyGrantResult(true);
                    LoginActivity.start(this, LoginActivity.class);
                    finish();
                }
            }
        }, 1000);
    }


    @Override
    protected void onDestroy() {
        // A null token removes every pending callback and message, so the delayed routing cannot
        // show a popup or start a screen once the activity is destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * In asConfirm the third and fourth texts are the cancel and confirm button labels. Confirming
     * fourteen or older goes to LoginActivity, the under-fourteen button opens the youth
     * protection popup instead, and the final false keeps that button visible.
     */
    final void showChildren(){
        new XPopup.Builder(this).asConfirm("青少年守护",
                "感谢您的下载和使用\n我们非常重视未成年人的个人信息保护，请确认您的年龄，便于平台基于个人信息保护政策为您提供更加有效的保护措施.",
                "未满十四岁", "已满十四岁", new OnConfirmListener() {
            @Override
            public void onConfirm() {
                MobSDK.submitPolicyGrantResult(true);
                LoginActivity.start(SplashActivity.this, LoginActivity.class);
                finish();
            }
        }, new OnCancelListener() {
            @Override
            public void onCancel() {
                showChildrenPoup();
            }
        },false).show();
    }


    /**
     * Under-fourteen step: agreeing reports consent and goes to LoginActivity just as showChildren
     * does, while declining closes the splash without opening any screen.
     */
    private void showChildrenPoup() {
        new XPopup.Builder(this)
                .borderRadius(10)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(new SplashChildrenPoup(this, new SplashChildrenPoup.SelectCallBack() {
                    @Override
                    public void onConfirm() {
                        MobSDK.submitPolicyGrantResult(true);
                        LoginActivity.start(SplashActivity.this, LoginActivity.class);
                        finish();
                    }

                    @Override
                    public void onCancel() {
                        finish();
                    }
                }))
                .show();
    }
}
