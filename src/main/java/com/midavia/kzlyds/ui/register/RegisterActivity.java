/*
 * Registration screen that checks the account and password fields locally, then asks
 * RegisterPresenter to register, with the presenter answering through the RegisterContract.View
 * methods here. A successful registration triggers a second request for the main URL. Only that
 * reply closes the loading dialog, stores the URL in AccountPreference and opens MainActivity. The
 * view fields are filled by RegisterActivity_ViewBinding and the presenter by
 * RegisterActivity_MembersInjector.
 */
package com.midavia.kzlyds.ui.register;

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
import com.midavia.kzlyds.app.AccountPreference;
import com.midavia.kzlyds.model.LoginModel;
import com.midavia.kzlyds.model.MainUrl;
import com.midavia.kzlyds.mvp.register.RegisterContract;
import com.midavia.kzlyds.mvp.register.RegisterPresenter;
import com.midavia.kzlyds.ui.base.LceNormalActivity;
import com.midavia.kzlyds.ui.main.MainActivity;
import com.midavia.kzlyds.ui.widget.LoadingDialog;
import com.midavia.kzlyds.util.AM;
import com.midavia.kzlyds.util.StatusBarUtil;
import com.midavia.kzlyds.util.Toaster;

import javax.inject.Inject;

public class RegisterActivity extends LceNormalActivity implements RegisterContract.View {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.et_account)
    EditText etAccount;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.textinputlayout_password)
    TextInputLayout textinputlayoutPassword;
    @BindView(R.id.et_confirm)
    EditText etConfirm;
    @BindView(R.id.btn)
    Button btn;

    @Inject
    RegisterPresenter presenter;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_register;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setColor(this, Color.WHITE, 0);
        StatusBarUtil.setAndroidNativeLightStatusBar(this, true);
        AM.put(this);
        // presenter must already be injected at this point, otherwise this call throws a
        // NullPointerException.
        presenter.attachView(this);
    }

    @OnClick({R.id.btn, R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn:
                // Checks run in order and stop at the first failure with a toast: empty account,
                // empty password, empty confirmation, then mismatch. For example, a filled account
                // with an empty password reports only the password.
                if (etAccount.getText().length() == 0) {
                    Toaster.show(R.string.enter_account_tips);
                    return;
                }
                if (etPassword.getText().length() == 0) {
                    Toaster.show(R.string.enter_pw);
                    return;
                }
                if (etConfirm.getText().length() == 0) {
                    Toaster.show(R.string.enter_confirm_pw);
                    return;
                }
                // Compared as exact, case-sensitive strings; the loading dialog appears only after
                // every check has passed.
                if (!etConfirm.getText().toString().equals(etPassword.getText().toString())) {
                    Toaster.show(R.string.pw_difficult);
                    return;
                }
                LoadingDialog.showLoadingDialog(this);
                presenter.register(etAccount.getText().toString(), etPassword.getText().toString());
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    public void register(LoginModel model) {
        // The LoginModel is not read; success only starts the main URL request, and the loading
        // dialog stays open across both requests.
        presenter.getMainUrl();
    }

    @Override
    public void getMainUrl(MainUrl mainUrl) {
        LoadingDialog.closeDialog();
        AccountPreference.updateMainUrl(mainUrl.getUrl());
        MainActivity.start(this, MainActivity.class);
        AM.finishAl();
    }
}
