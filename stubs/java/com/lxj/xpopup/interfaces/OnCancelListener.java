package com.lxj.xpopup.interfaces;

/**
 * Stand-in for XPopup's listener of a confirm popup's cancel button (see XPopup).
 */
public interface OnCancelListener {
    void onCancel();
}
