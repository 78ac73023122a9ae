/*
 * Shows the policy documents in this screen's own layout through
 * PrivacyPolicyDialog.showDocuments, after giving the status bar a white color and light mode, and
 * closes from the back arrow.
 */
package com.midavia.kzlyds.ui.login;

import android.graphics.Color;

import com.midavia.kzlyds.R;
import com.midavia.kzlyds.ui.base.BaseActivity;
import com.midavia.kzlyds.ui.widget.PrivacyPolicyDialog;
import com.midavia.kzlyds.util.StatusBarUtil;

/**
 * The policy documents as a screen, for the languages other than Chinese.
 */
public class PrivavyPolicyActivity extends BaseActivity {

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_privavy_policy;
    }

    @Override
    public void initView() {
        StatusBarUtil.setColor(this, Color.WHITE, 0);
        StatusBarUtil.setAndroidNativeLightStatusBar(this, true);
        // The decor view is passed so showDocuments works on this activity's views.
        PrivacyPolicyDialog.showDocuments(this, getWindow().getDecorView());
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
    }
}
