/*
 * Keeps at most one spinner, held in a static field. showLoadingDialog closes any shown spinner
 * before building and showing a new one, and closeDialog dismisses it and clears the field.
 */
package com.midavia.kzlyds.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;

import com.midavia.kzlyds.R;

/**
 * The one loading spinner of the app: showing a new one closes the last.
 */
public class LoadingDialog extends Dialog {
    private static LoadingDialog dialog;

    private LoadingDialog(Context context) {
        super(context, R.style.MyDialogStyle);
        setContentView(new ProgressBar(context));
        // Not cancelable, so the back key cannot close it; closeDialog can.
        setCancelable(false);
    }

    public static void showLoadingDialog(Context context) {
        closeDialog();
        dialog = new LoadingDialog(context);
        dialog.show();
    }

    public static void closeDialog() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }
}
