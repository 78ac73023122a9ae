/*
 * Centered XPopup dialog, inflated from dialog_splash_children, for the youth protection step. It
 * forwards its two buttons to a SelectCallBack supplied by the caller and offers a link to the
 * youth information protection policy page.
 */
package com.midavia.kzlyds.ui.main;

import android.content.Context;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.midavia.kzlyds.R;
import com.midavia.kzlyds.ui.base.UniversalWebActivity;
import com.lxj.xpopup.core.CenterPopupView;

public class SplashChildrenPoup extends CenterPopupView {
    private final SelectCallBack mSelectCallBack;

    public SplashChildrenPoup(Context context, SelectCallBack selectCallBack) {
        super(context);
        mSelectCallBack=selectCallBack;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        RelativeLayout view = findViewById(R.id.dialog_loading_view);
        TextView tv_cancel = findViewById(R.id.tv_cancel);
        TextView tv_confirm = findViewById(R.id.tv_confirm);
        TextView tv_agreement = findViewById(R.id.tv_agreement);
        TextView tv_private = findViewById(R.id.tv_private);
        // Opens the policy page in UniversalWebActivity and leaves this dialog open.
        tv_private.setOnClickListener(view1 -> {
            UniversalWebActivity.start(getContext(),"https://app.example/page/privacy/youthprotectionpolicy.html","青少年信息保护政策");
        });

        // The callback runs before dismiss(), so the caller's finish() or screen start happens
        // while the popup is still showing.
        tv_cancel.setOnClickListener(v -> {
            mSelectCallBack.onCancel();
            dismiss();
        });

        tv_confirm.setOnClickListener(view1 -> {
            mSelectCallBack.onConfirm();
            dismiss();

        });

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_splash_children;
    }

    /**
     * Implemented by the caller; each button press invokes one of these methods.
     */
    public interface SelectCallBack{
        void onConfirm();
        void onCancel();
    }
}
