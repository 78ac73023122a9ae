/*
 * Base activity that applies the saved app language to each screen's context, locks portrait,
 * reads an optional "args" bundle, sets the subclass's layout, tints the status bar, and binds
 * views with ButterKnife before calling initView. Subclasses override getLayoutResId, isSetBar and
 * initView. The start() launchers pack the bundle under the same "args" key that onCreate reads.
 */
package com.midavia.kzlyds.ui.base;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.midavia.kzlyds.app.AccountPreference;
import com.midavia.kzlyds.util.LanguageUtil;
import com.midavia.kzlyds.util.StatusBarUtil;

public abstract class BaseActivity extends AppCompatActivity {

    private static final String TAG = BaseActivity.class.getSimpleName();

    private Unbinder unbinder;
    public Bundle args;

    /**
     * Static field holding the language-wrapped context of the most recently attached activity.
     */
    public static Context context;

    public static void start(Context context,
                             Class<?> clz) {
        context.startActivity(new Intent(context, clz));
    }

    public static void start(Context context, Bundle bundle,
                             Class<?> clz) {
        Intent intent = new Intent(context, clz);
        intent.putExtra("args", bundle);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Null when the activity was started without a bundle, as with the two-argument start.
        args = getIntent().getBundleExtra("args");
        super.onCreate(savedInstanceState);
        // -1 is the default value meaning no layout, in which case no content view is set.
        if (getLayoutResId() != -1) {
            setContentView(getLayoutResId());
        }
        if (isSetBar()) {
            StatusBarUtil.setColorNoTranslucent(this, Color.parseColor("#279EFD"));
        }
        // Binding runs after setContentView so the views exist, and before initView so subclasses
        // can use bound fields there.
        unbinder = ButterKnife.bind(this);
        initView();
        // Runs on every activity creation, not just the first.
        AccountPreference.updateFirstFlag(false);
    }

    @Override
    protected void attachBaseContext(Context baseContext) {
        String language = AccountPreference.getLanguage();
        context = LanguageUtil.attachBaseContext(baseContext, language);
        // The system receives its own wrapper built from the same base context and language,
        // separate from the one stored in the static field.
        super.attachBaseContext(LanguageUtil.attachBaseContext(baseContext, language));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }

    protected Boolean isSetBar() {
        return true;
    }

    public void initView() {

    }

    public void hintKeyBoard() {
        //拿到InputMethodManager
        InputMethodManager imm = (InputMethodManager)
                getSystemService(Context.INPUT_METHOD_SERVICE);
        //如果window上view获取焦点 && view不为空
        if (imm.isActive() && getCurrentFocus() != null) {
            //拿到view的token 不为空
            if (getCurrentFocus().getWindowToken() != null) {
                //表示软键盘窗口总是隐藏，除非开始时以SHOW_FORCED显示。
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    @LayoutRes
    protected int getLayoutResId() {
        return -1;
    }
}
