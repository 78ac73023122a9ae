package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Stand-in for XPopup's centred popup (see XPopup): a dimmed full-screen view in its own window,
 * with the popup's content in the middle. A subclass names its layout in getImplLayoutId() and
 * finds its views in onCreate().
 */
public class CenterPopupView extends FrameLayout {
    private Dialog dialog;
    private int borderRadius;
    private boolean dismissOnBackPressed = true;
    private boolean dismissOnTouchOutside = true;

    public CenterPopupView(Context context) {
        super(context);
    }

    public void setOptions(int borderRadius, boolean dismissOnBackPressed, boolean dismissOnTouchOutside) {
        this.borderRadius = borderRadius;
        this.dismissOnBackPressed = dismissOnBackPressed;
        this.dismissOnTouchOutside = dismissOnTouchOutside;
    }

    protected int getImplLayoutId() {
        return 0;
    }

    /**
     * The popup's content: the getImplLayoutId() layout.
     */
    protected View createImplView() {
        return LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
    }

    protected void onCreate() {
    }

    public CenterPopupView show() {
        float density = getResources().getDisplayMetrics().density;
        View impl = createImplView();
        if (impl.getBackground() == null) {
            GradientDrawable background = new GradientDrawable();
            background.setColor(Color.WHITE);
            background.setCornerRadius(borderRadius * density);
            impl.setBackground(background);
        }
        // The content takes its own touches; a touch on the dimmed rest is a touch outside.
        impl.setClickable(true);
        LayoutParams params = new LayoutParams(impl.getLayoutParams());
        params.gravity = Gravity.CENTER;
        params.leftMargin = params.rightMargin = (int) (30 * density);
        addView(impl, params);
        setBackgroundColor(0x80000000);
        setOnClickListener(v -> {
            if (dismissOnTouchOutside) {
                dismiss();
            }
        });
        dialog = new Dialog(getContext(), android.R.style.Theme_Translucent_NoTitleBar);
        dialog.setContentView(this);
        dialog.setCancelable(dismissOnBackPressed);
        onCreate();
        dialog.show();
        return this;
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
