/*
 * Stores the RecyclerView with id rv, found in the given view, in the dialog's rv field, and
 * throws if it is missing or has another type. unbind nulls that field and throws when called a
 * second time.
 */
package com.midavia.kzlyds.ui.widget;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.midavia.kzlyds.R;

/**
 * Binds the language list of SwitchLanguageDialog; the dialog passes its inflated content view.
 */
public class SwitchLanguageDialog_ViewBinding implements Unbinder {
  private SwitchLanguageDialog target;

  @UiThread
  public SwitchLanguageDialog_ViewBinding(SwitchLanguageDialog target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SwitchLanguageDialog target = this.target;
    // target doubles as the bound flag: it is null after the first unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
  }
}
