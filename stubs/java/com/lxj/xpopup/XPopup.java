package com.lxj.xpopup;

import android.content.Context;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

/**
 * Stand-in for the XPopup library, which no registry here serves: a small working replacement of
 * the members this app calls. A popup shows centred in its own full-screen window; the builder's
 * flags decide whether Back and a touch outside the popup close it.
 */
public class XPopup {

    public static class Builder {
        private final Context context;
        private int borderRadius;
        private boolean dismissOnBackPressed = true;
        private boolean dismissOnTouchOutside = true;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Corner radius of the popup's background, in dp.
         */
        public Builder borderRadius(int radius) {
            borderRadius = radius;
            return this;
        }

        public Builder dismissOnBackPressed(boolean dismiss) {
            dismissOnBackPressed = dismiss;
            return this;
        }

        public Builder dismissOnTouchOutside(boolean dismiss) {
            dismissOnTouchOutside = dismiss;
            return this;
        }

        public CenterPopupView asCustom(CenterPopupView popup) {
            popup.setOptions(borderRadius, dismissOnBackPressed, dismissOnTouchOutside);
            return popup;
        }

        /**
         * A title, a message and two buttons; the cancel button is left out when isHideCancel.
         */
        public CenterPopupView asConfirm(CharSequence title, CharSequence content, CharSequence cancelBtnText,
                                         CharSequence confirmBtnText, OnConfirmListener confirmListener,
                                         OnCancelListener cancelListener, boolean isHideCancel) {
            return asCustom(new ConfirmPopupView(context, title, content, cancelBtnText, confirmBtnText,
                    confirmListener, cancelListener, isHideCancel));
        }
    }
}
