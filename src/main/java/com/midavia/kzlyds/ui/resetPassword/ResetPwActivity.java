/*
 * Last step of password recovery: the user types a new password twice, and the presenter is asked
 * to reset it for the user id received from a verification screen. Input is checked locally before
 * any request is made. A loading dialog is shown as the request goes out, and the presenter's
 * resetPw callback closes the screen.
 */
package com.midavia.kzlyds.ui.resetPassword;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputLayout;
import com.midavia.kzlyds.R;
import com.midavia.kzlyds.mvp.forget.ResetPwContract;
import com.midavia.kzlyds.mvp.forget.ResetPwPresenter;
import com.midavia.kzlyds.ui.base.LceNormalActivity;
import com.midavia.kzlyds.ui.widget.LoadingDialog;
import com.midavia.kzlyds.util.StatusBarUtil;
import com.midavia.kzlyds.util.Toaster;

import javax.inject.Inject;

public class ResetPwActivity extends LceNormalActivity implements ResetPwContract.View {
    @Inject
    ResetPwPresenter presenter;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.textinputlayout_password)
    TextInputLayout textinputlayoutPassword;
    @BindView(R.id.et_confirm)
    EditText etConfirm;
    @BindView(R.id.btn)
    Button btn;
    /**
     * Set in onCreate from the launching bundle's "userId" entry, which both
     * ResetPwByEmailActivity.identification and ResetPwByQaActivity.verifyQa put there.
     */
    String userId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setColor(this, Color.WHITE, 0);
        StatusBarUtil.setAndroidNativeLightStatusBar(this,true);
        userId = args.getString("userId");
        // presenter must already be injected when this runs; attaching it lets the presenter call
        // resetPw back on this view.
        presenter.attachView(this);
    }



    @Override
    protected int getLayoutResId() {
        return R.layout.activity_reset_pw;
    }

    @OnClick({R.id.iv_back, R.id.btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn:
                // Checks run in order: empty password, then empty confirmation, then mismatch. The
                // first failure shows one toast and returns, so no request is sent and no dialog
                // appears.
                if (etPassword.getText().length() == 0) {
                    Toaster.show(R.string.enter_pw);
                    return;
                }
                if (etConfirm.getText().length() == 0) {
                    Toaster.show(R.string.enter_confirm_pw);
                    return;
                }
                if (!etPassword.getText().toString().equals(etConfirm.getText().toString())){
                    Toaster.show(R.string.pw_difficult);
                    return;
                }
                LoadingDialog.showLoadingDialog(this);
                // Both fields are sent, although they were just shown to be equal.
                presenter.resetPw(userId, etPassword.getText().toString(), etConfirm.getText().toString());
                break;
        }
    }

    @Override
    public void resetPw() {
        finish();
    }
}
