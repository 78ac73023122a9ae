/*
 * Looks up RegisterActivity's views by id, casts them and stores them in its fields, and routes
 * back-icon and submit-button clicks to onViewClicked. unbind later clears those fields and
 * listeners. The binding keeps the activity and both clickable views so that unbind can undo
 * exactly what the constructor set.
 */
package com.midavia.kzlyds.ui.register;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.midavia.kzlyds.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  private View ivBackClickView;

  private View btnClickView;

  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout, so a renamed view fails at
    // bind time instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.etAccount = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'etAccount'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    target.textinputlayoutPassword = Utils.findRequiredViewAsType(source, R.id.textinputlayout_password, "field 'textinputlayoutPassword'", TextInputLayout.class);
    target.etConfirm = Utils.findRequiredViewAsType(source, R.id.et_confirm, "field 'etConfirm'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn, "field 'btn' and method 'onViewClicked'");
    target.btn = Utils.castView(view, R.id.btn, "field 'btn'", Button.class);
    btnClickView = view;
    // DebouncingOnClickListener suppresses rapid repeat taps, which keeps a quick double tap from
    // sending two registration requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.etAccount = null;
    target.etPassword = null;
    target.textinputlayoutPassword = null;
    target.etConfirm = null;
    target.btn = null;

    // Removing the listeners stops the views from holding the activity after unbinding.
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    btnClickView.setOnClickListener(null);
    btnClickView = null;
  }
}
