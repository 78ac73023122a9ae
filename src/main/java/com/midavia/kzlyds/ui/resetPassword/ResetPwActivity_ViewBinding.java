/*
 * Binds ResetPwActivity's views and routes both the back arrow and the submit button to its
 * onViewClicked. The constructor looks up each id under the given root and fails if a view is
 * missing or of the wrong type. It keeps the two clickable views so that unbind can remove their
 * listeners and clear every bound field. unbind works only once.
 */
package com.midavia.kzlyds.ui.resetPassword;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.midavia.kzlyds.R;

public class ResetPwActivity_ViewBinding implements Unbinder {
  private ResetPwActivity target;

  private View ivBackClickView;

  private View btnClickView;

  @UiThread
  public ResetPwActivity_ViewBinding(ResetPwActivity target) {
    // Without an explicit root, the activity's decor view is searched, so the content view must be
    // set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResetPwActivity_ViewBinding(final ResetPwActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClickView = view;
    // The debouncing listener ignores a click that follows another too closely, so a quick double
    // tap does not submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    target.textinputlayoutPassword = Utils.findRequiredViewAsType(source, R.id.textinputlayout_password, "field 'textinputlayoutPassword'", TextInputLayout.class);
    target.etConfirm = Utils.findRequiredViewAsType(source, R.id.et_confirm, "field 'etConfirm'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn, "field 'btn' and method 'onViewClicked'");
    target.btn = Utils.castView(view, R.id.btn, "field 'btn'", Button.class);
    btnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ResetPwActivity target = this.target;
    // A second unbind throws instead of silently clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.etPassword = null;
    target.textinputlayoutPassword = null;
    target.etConfirm = null;
    target.btn = null;

    // Listeners are removed from the kept views so the views no longer reference the activity
    // through these anonymous classes.
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    btnClickView.setOnClickListener(null);
    btnClickView = null;
  }
}
