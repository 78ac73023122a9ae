package com.midavia.kzlyds.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.midavia.kzlyds.R;
import com.midavia.kzlyds.app.ShareUrl;
import com.midavia.kzlyds.ui.base.UniversalWebActivity;

/**
 * Lists the policy documents; a tap opens that document, titled with its link text.
 */
public class PrivacyPolicyDialog extends Dialog {

    public PrivacyPolicyDialog(Context context) {
        super(context, R.style.MyDialogStyle);
        setContentView(R.layout.layout_privacy_policy);
        setCanceledOnTouchOutside(true);
        showDocuments(context, getWindow().getDecorView());
    }

    /**
     * Links the three documents of layout_privacy_policy inside root.
     */
    public static void showDocuments(Context context, View root) {
        link(context, root, R.id.tv_agreement, ShareUrl.PRIVACY);
        link(context, root, R.id.tv_private, ShareUrl.PRIVACY_AGREEMENT);
        link(context, root, R.id.tv_children, ShareUrl.PRIVACY_CHILDR);
    }

    private static void link(Context context, View root, int id, String url) {
        TextView textView = root.findViewById(id);
        textView.setOnClickListener(v -> UniversalWebActivity.start(context, url, textView.getText().toString()));
    }
}
