/*
 * Centered XPopup dialog, inflated from dialog_splash_private, that shows the updated privacy
 * policy notice with a tappable policy title. It reports the user's accept or decline to a
 * caller-supplied SelectCallBack before dismissing itself. The notice is built in onCreate as a
 * SpannableStringBuilder so that part of the text can act as a link.
 */
package com.midavia.kzlyds.ui.main;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.method.ScrollingMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.midavia.kzlyds.R;
import com.midavia.kzlyds.ui.base.UniversalWebActivity;
import com.lxj.xpopup.core.CenterPopupView;

public class SplashPrivatePoup extends CenterPopupView {
    private final SelectCallBack mSelectCallBack;

    public SplashPrivatePoup(Context context, SelectCallBack selectCallBack) {
        super(context);
        mSelectCallBack = selectCallBack;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        RelativeLayout view = findViewById(R.id.dialog_loading_view);
        TextView tv_cancel = findViewById(R.id.tv_cancel);
        TextView tv_confirm = findViewById(R.id.tv_confirm);
        TextView tv_agreement = findViewById(R.id.tv_agreement);
        TextView tv_private = findViewById(R.id.tv_private);

        TextView tv_content = findViewById(R.id.tv_content);
        // The later LinkMovementMethod replaces this one; because it extends
        // ScrollingMovementMethod, the long notice still scrolls while the link stays tappable.
        tv_content.setMovementMethod(ScrollingMovementMethod.getInstance());
        SpannableStringBuilder spannableString = new SpannableStringBuilder();
        spannableString.append("我们对");
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#FF0084FF"));
        // The span bounds are the builder's length before and after appending the title, so they
        // cover exactly the first policy title. With the three-character prefix and the
        // six-character title, that is 3 to 9.
        int startLink = spannableString.length();
        spannableString.append("《隐私政策》");
        int endLink = spannableString.length();
        spannableString.setSpan(foregroundColorSpan, startLink, endLink, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps both spans from growing over text appended right after
        // the title. The clickable span also turns off the default underline, so the link is
        // marked only by its color.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                UniversalWebActivity.start(getContext(), "https://app.example/page/privacy/privacypolicy.html", "隐私政策");

            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        }, startLink, endLink, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The policy titles inside this sentence get no spans, so only the first title opens the
        // policy page.
        spannableString.append("进行了更新，请您在继续使用“汉语桥”俱乐部App前点击更新后的 "+"《隐私政策》"+"并仔细阅读。如您同意以上《隐私政策》的全部内容，请点击“同意〞，开始使用我们的产品和服务。");

        tv_content.setText(spannableString);
        // Without a LinkMovementMethod the ClickableSpan would not receive taps.
        tv_content.setMovementMethod(LinkMovementMethod.getInstance());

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
        return R.layout.dialog_splash_private;
    }


    public interface SelectCallBack {
        void onConfirm();

        void onCancel();
    }
}
