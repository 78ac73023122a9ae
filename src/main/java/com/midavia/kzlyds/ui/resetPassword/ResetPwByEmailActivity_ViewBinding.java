/*
 * Binds ResetPwByEmailActivity's views and sends clicks on the back arrow, the question-route
 * link, the submit button and the get-code label to its single onViewClicked, which switches on
 * the view id. Each lookup fails if the id is missing or of the wrong type. The four clickable
 * views are kept so that unbind can detach their listeners and clear every bound field. unbind is
 * allowed only once.
 */
package com.midavia.kzlyds.ui.resetPassword;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.midavia.kzlyds.R;

public class ResetPwByEmailActivity_ViewBinding implements Unbinder {
  private ResetPwByEmailActivity target;

  private View ivBackClickView;

  private View tvQaResetClickView;

  private View btnClickView;

  private View tvGetCodeClickView;

  @UiThread
  public ResetPwByEmailActivity_ViewBinding(ResetPwByEmailActivity target) {
    // With no explicit root, lookups search the activity's decor view, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResetPwByEmailActivity_ViewBinding(final ResetPwByEmailActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_qa_reset, "field 'tvQaReset' and method 'onViewClicked'");
    target.tvQaReset = Utils.castView(view, R.id.tv_qa_reset, "field 'tvQaReset'", TextView.class);
    tvQaResetClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", EditText.class);
    // The code field is looked up under et_password, matching the activity's own binding for
    // etCode.
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn, "field 'btn' and method 'onViewClicked'");
    target.btn = Utils.castView(view, R.id.btn, "field 'btn'", Button.class);
    btnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onViewClicked'");
    target.tvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
    tvGetCodeClickView = view;
    // This listener stays attached during the countdown; the activity blocks repeat requests with
    // setClickable(false) instead.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ResetPwByEmailActivity target = this.target;
    // Calling unbind again throws rather than clearing fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvQaReset = null;
    target.etEmail = null;
    target.etCode = null;
    target.btn = null;
    target.tvGetCode = null;

    // Detaching the listeners drops the anonymous classes' references to the activity from the
    // views.
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    tvQaResetClickView.setOnClickListener(null);
    tvQaResetClickView = null;
    btnClickView.setOnClickListener(null);
    btnClickView = null;
    tvGetCodeClickView.setOnClickListener(null);
    tvGetCodeClickView = null;
  }
}
