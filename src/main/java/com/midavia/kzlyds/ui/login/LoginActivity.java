/*
 * Runs the login screen: account and password login, visitor login by device id, WeChat, KakaoTalk
 * and Facebook login through ShareSDK, language switching, and links to the agreements.
 * onViewClicked either calls the injected LoginPresenter directly or, for a platform login,
 * records loginFlag and starts authorization. onComplete later reads the platform's exported data
 * according to that flag, maps it into a ThirdPartyLoginInfo and passes it to the presenter.
 * Success comes back through login, which requests the main URL, and getMainUrl stores it, opens
 * MainActivity and calls AM.finishAl. A loading dialog is shown before each request and closed in
 * getMainUrl, onError, onCancel or the no-network branch.
 */
package com.midavia.kzlyds.ui.login;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.facebook.Facebook;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.PlatformDb;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.kakao.talk.KakaoTalk;
import cn.sharesdk.wechat.friends.Wechat;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.midavia.kzlyds.KzlydsApplication;
import com.midavia.kzlyds.R;
import com.midavia.kzlyds.app.AccountPreference;
import com.midavia.kzlyds.app.ShareUrl;
import com.midavia.kzlyds.model.FacebookUser;
import com.midavia.kzlyds.model.KakaoUser;
import com.midavia.kzlyds.model.MainUrl;
import com.midavia.kzlyds.model.WechatUser;
import com.midavia.kzlyds.mvp.login.LoginContract;
import com.midavia.kzlyds.mvp.login.LoginPresenter;
import com.midavia.kzlyds.repository.ThirdPartyLoginInfo;
import com.midavia.kzlyds.ui.base.LceNormalActivity;
import com.midavia.kzlyds.ui.base.UniversalWebActivity;
import com.midavia.kzlyds.ui.main.MainActivity;
import com.midavia.kzlyds.ui.register.RegisterActivity;
import com.midavia.kzlyds.ui.resetPassword.ResetPwByEmailActivity;
import com.midavia.kzlyds.ui.widget.LoadingDialog;
import com.midavia.kzlyds.ui.widget.PrivacyPolicyDialog;
import com.midavia.kzlyds.ui.widget.SwitchLanguageDialog;
import com.midavia.kzlyds.util.AM;
import com.midavia.kzlyds.util.DeviceIdUtil;
import com.midavia.kzlyds.util.LanguageUtil;
import com.midavia.kzlyds.util.StatusBarUtil;
import com.midavia.kzlyds.util.Toaster;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class LoginActivity extends LceNormalActivity implements LoginContract.View, PlatformActionListener {


    @Override
    protected Boolean isSetBar() {
        return true;
    }

    @Inject
    LoginPresenter presenter;
    /**
     * Static and shared by every instance; each onCreate puts the same seven code-to-name pairs
     * again, so entries are overwritten rather than duplicated. A language code with no entry
     * yields null, and setText then shows an empty language label.
     */
    public static Map<String, String> lanTitleMap = new HashMap<>();
    SwitchLanguageDialog dialog;
    @BindView(R.id.iv_bg)
    ImageView ivBg;
    @BindView(R.id.iv_wechat)
    ImageView ivWechat;
    @BindView(R.id.iv_kakao)
    ImageView ivKakao;
    @BindView(R.id.iv_face_book)
    ImageView ivFaceBook;
    @BindView(R.id.iv_visitor)
    ImageView ivVisitor;
    @BindView(R.id.tv_other)
    TextView tvOther;
    @BindView(R.id.tv_account)
    TextView tvAccount;
    @BindView(R.id.et_account)
    EditText etAccount;
    @BindView(R.id.tv_pw)
    TextView tvPw;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.tv_forget)
    TextView tvForget;
    @BindView(R.id.textinputlayout_password)
    TextInputLayout textinputlayoutPassword;
    @BindView(R.id.tv_privacy)
    TextView tvPrivacy;
    @BindView(R.id.cb)
    CheckBox cb;
    @BindView(R.id.btn)
    Button btn;
    @BindView(R.id.tv_register)
    TextView tvRegister;
    @BindView(R.id.tv_language)
    TextView tvLanguage;
    @BindView(R.id.ll_language)
    LinearLayout llLanguage;

    /**
     * Holds one of the LOGIN_ constants for the pending ShareSDK request. onViewClicked sets it
     * before authorization, and onComplete reads it to choose the JSON model; visitor login leaves
     * it unchanged.
     */
    private int loginFlag;

    PrivacyPolicyDialog privacyPolicyDialog;

    @BindView(R.id.tv_app_name)
    AppCompatTextView tvAppName;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_login;
    }

    /**
     * Starts as this activity. setText replaces it with the result of
     * LanguageUtil.attachBaseContext for the stored language, and each later call passes that
     * result back in, so string lookups follow the in-app language.
     */
    private Context context;

    public final static int LOGIN_FACEBOOK = 1;
    public final static int LOGIN_WECHAT = 2;
    public final static int LOGIN_KAKAO = 3;
    public final static int LOGIN_VISITOR = 4;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.hideFakeStatusBarView(this);
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.setRootViewFitsSystemWindows(this, false);
        StatusBarUtil.setAndroidNativeLightStatusBar(this, false);
        AM.put(this);
        context = this;
        // Attached before any click can reach the presenter, since every request made in
        // onViewClicked goes through it.
        presenter.attachView(this);
        dialog = new SwitchLanguageDialog(this, this);
        privacyPolicyDialog = new PrivacyPolicyDialog(this);
        // Saving the choice first matters because setText reads the language back through
        // AccountPreference.getLanguage and relabels the screen at once.
        dialog.setOnSwitchLanguageListener(new SwitchLanguageDialog.OnSwitchLanguageListener() {
            @Override
            public void onSwitch(String language, String languageTitle) {
                AccountPreference.updateLanguage(language);
                setText();
                dialog.dismiss();
            }
        });
        // The map must be filled before setText below, which looks up the current language's
        // display name here.
        lanTitleMap.put("zh", "简体中文");
        lanTitleMap.put("en", "English");
        lanTitleMap.put("ja", "日本語");
        lanTitleMap.put("ko", "한국어");
        lanTitleMap.put("ru", "русский язык");
        lanTitleMap.put("de", "Deutsche");
        lanTitleMap.put("zh-hant", "繁體中文");
        tvAppName.setTypeface(KzlydsApplication.pmzd);
        setText();
        initPrivate();

    }

    /**
     * Builds the agreement line in one SpannableStringBuilder: each bracketed title is appended,
     * its range is taken from the length before and after, and a colour span and a click span
     * cover exactly that range. With the 7-character lead-in, the first title spans 7 to 13, the
     * second 14 to 20 after one space, and the third 21 to 34.
     */
    private void initPrivate() {
        SpannableStringBuilder sp = new SpannableStringBuilder();
        sp.append("我已阅读并同意");
        int first = sp.length();
        sp.append("《用户协议》");
        int second = sp.length();
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text appended later, such as the following space, out of
        // the span.
        sp.setSpan(new ForegroundColorSpan(Color.parseColor("#FF9C00")), first,
                second, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        sp.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                UniversalWebActivity.start(LoginActivity.this, ShareUrl.PRIVACY,
                        "用户协议");
            }

            // Not calling super skips the default link colour as well as the underline, so the
            // ForegroundColorSpan colour is what shows.
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);  //去掉下划线
            }
        }, first, second, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sp.append(" ");

        int third = sp.length();
        sp.append("《隐私政策》");
        int fourth = sp.length();
        sp.setSpan(new ForegroundColorSpan(Color.parseColor("#FF9C00")), third,
                fourth, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        sp.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                UniversalWebActivity.start(LoginActivity.this, ShareUrl.PRIVACY_AGREEMENT,
                        "隐私政策");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);  //去掉下划线
            }
        }, third, fourth, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sp.append(" ");

        int fifth = sp.length();
        sp.append("《青少年用户信息保护政策》");
        int sixth = sp.length();
        sp.setSpan(new ForegroundColorSpan(Color.parseColor("#FF9C00")), fifth,
                sixth, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        sp.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                UniversalWebActivity.start(LoginActivity.this, ShareUrl.PRIVACY_CHILDR,
                        "青少年用户信息保护政策");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);  //去掉下划线
            }
        }, fifth, sixth, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvPrivacy.setText(sp);
        // Without LinkMovementMethod, the ClickableSpans would receive no taps.
        tvPrivacy.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Relabels the screen from the language-specific context, while the agreement line from
     * initPrivate keeps its fixed text.
     */
    void setText() {
        Log.i("zlqlan11", AccountPreference.getLanguage());
        tvLanguage.setText(lanTitleMap.get(AccountPreference.getLanguage()));
        String language = AccountPreference.getLanguage();
        context = LanguageUtil.attachBaseContext(context, language);
        tvAccount.setText(context.getString(R.string.login_account));
        tvForget.setText(context.getString(R.string.login_forget));
        tvPw.setText(context.getString(R.string.login_password));
        tvRegister.setText(context.getString(R.string.register));
        btn.setText(context.getString(R.string.login));
        etPassword.setHint(context.getString(R.string.common_enter));
        etAccount.setHint(context.getString(R.string.common_enter));
        tvOther.setText(context.getString(R.string.other));
        tvAppName.setText(context.getString(R.string.app_name));
    }

    @OnClick({R.id.iv_wechat, R.id.iv_kakao, R.id.iv_face_book, R.id.tv_privacy, R.id.btn, R.id.tv_register,
            R.id.ll_language, R.id.iv_visitor, R.id.tv_forget})
    public void onViewClicked(View v) {

        switch (v.getId()) {
            // Only the WeChat path checks that the client app is installed, and when it is missing
            // no dialog is shown. KakaoTalk and Facebook go straight to authorization.
            case R.id.iv_wechat:
                loginFlag = LOGIN_WECHAT;
                if (isWeixinAvilible(this)) {
                    loginByShareSdk(Wechat.NAME);
                } else {
                    Toaster.show("没有安装微信");
                }

                break;
            case R.id.iv_kakao:
                loginFlag = LOGIN_KAKAO;
                loginByShareSdk(KakaoTalk.NAME);
                break;
            case R.id.iv_visitor:
                // Visitor login does not pass through onComplete, so it sets no loginFlag and
                // sends the device id straight to the presenter.
                LoadingDialog.showLoadingDialog(this);
                presenter.visitorLogin(DeviceIdUtil.getDeviceId(this));
                break;
            case R.id.iv_face_book:
                loginFlag = LOGIN_FACEBOOK;
                loginByShareSdk(Facebook.NAME);

                break;
            case R.id.tv_privacy:
                // The two Chinese display names open the in-app dialog. Every other language,
                // including a code missing from lanTitleMap, opens PrivavyPolicyActivity.
                if ("简体中文".equals(lanTitleMap.get(AccountPreference.getLanguage())) || "繁體中文".equals(lanTitleMap.get(AccountPreference.getLanguage()))) {
                    privacyPolicyDialog.show();
                    return;
                }
                PrivavyPolicyActivity.start(LoginActivity.this, PrivavyPolicyActivity.class);
                break;
            case R.id.btn:
                // Checks run in the order agreement, account, password, and the first failure
                // shows its message and stops. Lengths count raw characters, so whitespace-only
                // input passes.
                if (!cb.isChecked()) {
                    Toaster.show(R.string.login_privacyPolicy_agree);
                    return;
                }
                if (etAccount.getText().length() == 0) {
                    Toaster.show(R.string.enter_account_tips);
                    return;
                }
                if (etPassword.getText().length() == 0) {
                    Toaster.show(R.string.enter_pw);
                    return;
                }
                LoadingDialog.showLoadingDialog(this);
                presenter.login(etAccount.getText().toString(), etPassword.getText().toString());
                break;
            case R.id.tv_register:
                RegisterActivity.start(LoginActivity.this, RegisterActivity.class);
                break;
            case R.id.tv_forget:
                ResetPwByEmailActivity.start(LoginActivity.this, ResetPwByEmailActivity.class);
                break;
            case R.id.ll_language:
                dialog.show();
                break;
        }
    }

    /**
     * LoginContract.View callback for a successful login; the loading dialog stays open across the
     * main URL request until getMainUrl closes it.
     */
    @Override
    public void login() {
        presenter.getMainUrl();
    }

    @Override
    public void getMainUrl(MainUrl mainUrl) {
        LoadingDialog.closeDialog();
        AccountPreference.updateMainUrl(mainUrl.getUrl());
        Log.i("zlqll1", AccountPreference.getLanguage());
        MainActivity.start(this, MainActivity.class);
        AM.finishAl();
    }

    /**
     * Shows the dialog and, only when an active network exists, starts platform authorization.
     * With no network the dialog closes again and the network error is shown.
     */
    private void loginByShareSdk(String name) {
        // The dialog stays open through authorization. It is closed in onError, onCancel, or
        // getMainUrl after the presenter login succeeds.
        LoadingDialog.showLoadingDialog(this);
        //判断当前是否有可用的网络连接，包括WiFi与移动网络
        if (((ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE)).getActiveNetworkInfo() != null) {

            Platform platform = ShareSDK.getPlatform(name);
            // A still-valid authorization is removed first, so showUser asks the user to authorize
            // again instead of reusing the stored account.
            if (platform.isAuthValid()) {
                platform.removeAccount(true);
            }
            if (!platform.isClientValid()) {//判断是否存在授权凭条的客户端，true是有客户端，false是无
                // The toast does not stop the flow, and showUser below still runs.
                Toaster.show(name);
            }
            // The listener must be set before showUser so that the result reaches onComplete,
            // onError or onCancel of this activity.
            platform.setPlatformActionListener(this);

            // Returns at once; the authorized user's data arrives later through the listener
            // callbacks.
            platform.showUser(null);
        } else {
            LoadingDialog.closeDialog();
            Toaster.show(R.string.error_network);
        }

    }

    //实现PlatformActionlistner回调接口，处理三种用于处理三种请求返回之后的操作
    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        //请求完成回调
        PlatformDb platformDb = platform.getDb();//获取数平台数据
        // exportData returns the platform's stored data as a JSON string that Gson maps onto the
        // per-platform model. A null export sends nothing to the presenter.
        String s = platformDb.exportData();//导出数据
        Gson gson = new Gson();
        ThirdPartyLoginInfo info = new ThirdPartyLoginInfo();
        if (s != null) {
            // The model class and the fields filled depend on loginFlag. WeChat sends its unionid
            // as thirdUnionId, KakaoTalk and Facebook reuse the user id there, and KakaoTalk sets
            // no gender.
            switch (loginFlag) {
                case LOGIN_WECHAT:
                    WechatUser wechatUser = gson.fromJson(s, WechatUser.class);
                    info.setUserId(wechatUser.getUserID());
                    info.setThirdPartyJson(s);
                    info.setName(wechatUser.getNickname());
                    info.setGender(Integer.valueOf(wechatUser.getGender()));
                    info.setThirdUnionId(wechatUser.getUnionid());
                    info.setThirdPartyType("Wechat");
                    presenter.thirdPartyLogin(info);
                    break;
                case LOGIN_KAKAO:
                    KakaoUser kakaoUser = gson.fromJson(s, KakaoUser.class);
                    info.setUserId(kakaoUser.getUserID());
                    info.setThirdPartyJson(s);
                    info.setName(kakaoUser.getNickname());
                    info.setThirdUnionId(kakaoUser.getUserID());
                    info.setThirdPartyType("KaKaoTalk");
                    presenter.thirdPartyLogin(info);
                    break;
                case LOGIN_FACEBOOK:

                    FacebookUser facebookUser = gson.fromJson(s, FacebookUser.class);
                    info.setGender(Integer.valueOf(facebookUser.getGender()));
                    info.setName(facebookUser.getNickname());
                    info.setThirdPartyType("Facebook");
                    info.setThirdPartyJson(s);
                    info.setUserId(facebookUser.getUserID());
                    info.setThirdUnionId(facebookUser.getUserID());
                    presenter.thirdPartyLogin(info);
                    break;
            }
        }
    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        //请求失败回调
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LoadingDialog.closeDialog();
                Toaster.show("错误");
                Log.i("zlqError", String.valueOf(throwable.getMessage()));
            }
        });

    }

    @Override
    public void onCancel(Platform platform, int i) {
        //请求取消回调
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LoadingDialog.closeDialog();
                Toaster.show("取消");
            }
        });
    }

    /**
     * 判断微信是否安装
     *
     * @param context 上下文文件
     * @return true代表的微信已安装，false代表的是不存在
     */

    public static boolean isWeixinAvilible(Context context) {
        // Scans the whole installed package list for the WeChat package name and returns true on
        // the first match; a null list counts as not installed.
        List<PackageInfo> pinfo = context.getPackageManager().getInstalledPackages(0);
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equals("com.tencent.mm")) {
                    return true;
                }
            }
        }
        return false;
    }


}
