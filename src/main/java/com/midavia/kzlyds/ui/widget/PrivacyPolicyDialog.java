package com.midavia.kzlyds.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.midavia.kzlyds.R;
import com.midavia.kzlyds.app.AccountPreference;
import com.midavia.kzlyds.app.ShareUrl;
import com.midavia.kzlyds.ui.base.UniversalWebActivity;
import com.midavia.kzlyds.util.LanguageUtil;

/**
 * Lists the policy documents; a tap opens that document, titled with its link text.
 */
public class PrivacyPolicyDialog extends Dialog {

    public PrivacyPolicyDialog(Context context) {
        super(context, R.style.MyDialogStyle);
        setContentView(R.layout.layout_privacy_policy);
        setCanceledOnTouchOutside(true);
    }

    /**
     * Labels the documents each time, since the stored language may have been switched since.
     */
    @Override
    public void show() {
        showDocuments(getContext(), getWindow().getDecorView());
        super.show();
    }

    /**
     * Links the three documents of layout_privacy_policy inside root, titled in the stored language.
     */
    public static void showDocuments(Context context, View root) {
        Context language = LanguageUtil.attachBaseContext(context, AccountPreference.getLanguage());
        link(context, root, R.id.tv_agreement, ShareUrl.PRIVACY, language.getString(R.string.user_agreement));
        link(context, root, R.id.tv_private, ShareUrl.PRIVACY_AGREEMENT, language.getString(R.string.privacy_policy));
        link(context, root, R.id.tv_children, ShareUrl.PRIVACY_CHILDR, language.getString(R.string.youth_policy));
    }

    private static void link(Context context, View root, int id, String url, String title) {
        TextView textView = root.findViewById(id);
        textView.setText(title);
        textView.setOnClickListener(v -> UniversalWebActivity.start(context, url, title));
    }
}
