/*
 * First route of password recovery: the user requests a verification code by email, enters it, and
 * on success moves to ResetPwActivity with the returned user id. Clicks are validated and then
 * passed to the presenter, which answers through getVerifyCode and identification. getVerifyCode
 * starts a countdown driven by the Handler, which re-sends message 1002 to itself once a second.
 * The code button stays disabled until the countdown ends. A link switches to the
 * security-question route.
 */
package com.midavia.kzlyds.ui.resetPassword;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.midavia.kzlyds.R;
import com.midavia.kzlyds.mvp.forget.ForgetByEmailContract;
import com.midavia.kzlyds.mvp.forget.ForgetByEmailPresenter;
import com.midavia.kzlyds.ui.base.LceNormalActivity;
import com.midavia.kzlyds.util.StatusBarUtil;
import com.midavia.kzlyds.util.Toaster;

import javax.inject.Inject;

public class ResetPwByEmailActivity extends LceNormalActivity implements Handler.Callback , ForgetByEmailContract.View {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_qa_reset)
    TextView tvQaReset;
    @BindView(R.id.et_email)
    EditText etEmail;
    @BindView(R.id.et_password)
    EditText etCode;
    @BindView(R.id.btn)
    Button btn;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    boolean isVerify = false;
    @Inject
    ForgetByEmailPresenter presenter;
    /**
     * The Handler is created while the activity's fields are initialized, so handleMessage runs on
     * that thread and can update views directly.
     */
    private Handler mHandler = new Handler(this);
    /**
     * Seconds left in the countdown; it is reset to 60 when the countdown ends, so the next code
     * request starts from the top again.
     */
    int second = 60;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setColor(this, Color.WHITE, 0);
        StatusBarUtil.setAndroidNativeLightStatusBar(this,true);
        presenter.attachView(this);

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_reset_pw_by_email;
    }

    @OnClick({R.id.iv_back, R.id.tv_qa_reset, R.id.btn, R.id.tv_get_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_qa_reset:
                // Finishing right after starting removes this screen, so back does not return to
                // it from the question route.
                ResetPwByQaActivity.start(this, ResetPwByQaActivity.class);
                finish();
                break;
            case R.id.btn:
                if (etEmail.getText().length() == 0) {
                    Toaster.show(R.string.enter_email);
                    return;
                }
                if (etCode.getText().length() == 0) {
                    Toaster.show(R.string.enter_verify_code);
                    return;
                }
                presenter.identification(etEmail.getText().toString(), etCode.getText().toString());
                break;
            case R.id.tv_get_code:
                if (etEmail.getText().length() == 0) {
                    Toaster.show(R.string.enter_email);
                    return;
                }
                // The button is disabled only when the presenter reports success in getVerifyCode,
                // so a failed request leaves it usable.
                presenter.getVerifyCode(etEmail.getText().toString());

                break;
        }
    }

    @Override
    public boolean handleMessage(Message msg) {
        if (msg.what == 1002) {
            // Worked count: the first message, sent at once, shows 59s, and each later one arrives
            // a second after the previous. The countdown reaches 0 on the sixtieth message, about
            // 59 seconds in. At that point the label and clickability are restored instead of
            // another tick being scheduled.
            --second;
            tvGetCode.setText(String.valueOf(second) + "s");
            if (second == 0) {
                second = 60;
                mHandler.removeMessages(1002);
                tvGetCode.setText(R.string.security_get_code);
                tvGetCode.setClickable(true);
            } else {
                mHandler.sendEmptyMessageDelayed(1002, 1000);
            }
        }

        // Returning false lets the Handler's own handleMessage run as well, which a plain Handler
        // leaves empty.
        return false;
    }

    @Override
    public void getVerifyCode() {
        Toaster.show(R.string.verification_code_sent_successfully);
        mHandler.sendEmptyMessage(1002);
        // Clicks stay blocked until handleMessage sees the countdown reach zero.
        tvGetCode.setClickable(false);
    }

    @Override
    public void identification(String userId) {
        Bundle bundle = new Bundle();
        bundle.putString("userId",userId);
        ResetPwActivity.start(this,bundle,ResetPwActivity.class);
        finish();
    }

    @Override
    protected void onDestroy() {
        // Drops any pending tick so the countdown stops touching views once the activity is
        // destroyed.
        mHandler.removeMessages(1002);
        super.onDestroy();
    }
}
