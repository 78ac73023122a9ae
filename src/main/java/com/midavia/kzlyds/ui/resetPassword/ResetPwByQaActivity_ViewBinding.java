/*
 * Looks up each of ResetPwByQaActivity's fourteen views in a source view and stores them in the
 * activity's fields. It attaches one shared click listener to the six tappable views and keeps
 * those six in its own fields. unbind reverses both steps and then refuses a second call. The
 * one-argument constructor binds against the activity's whole window, so it must run after the
 * content view is set; otherwise the first required lookup throws.
 */
package com.midavia.kzlyds.ui.resetPassword;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.midavia.kzlyds.R;

/**
 * Binds ResetPwByQaActivity's views and routes its six click targets to onViewClicked. Every view
 * is required, so a missing id throws while binding.
 */
public class ResetPwByQaActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run; unbind uses it to tell whether the bindings are already cleared.
   */
  private ResetPwByQaActivity target;

  /**
   * Kept, with the five click-view fields below, so unbind can still reach each view to detach the
   * listener after the activity's fields are nulled.
   */
  private View ivBackClickView;

  private View tvQaResetClickView;

  private View rlQa1ClickView;

  private View rlQa2ClickView;

  private View rlQa3ClickView;

  private View btnClickView;

  @UiThread
  public ResetPwByQaActivity_ViewBinding(ResetPwByQaActivity target) {
    // The decor view spans the whole window, so every id placed by setContentView can be found
    // under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResetPwByQaActivity_ViewBinding(final ResetPwByQaActivity target, View source) {
    this.target = target;

    // One debouncing listener serves every click target; it drops rapid repeat clicks.
    DebouncingOnClickListener listener = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes on the tapped view itself, the same View object kept in the matching click-view
        // field.
        target.onViewClicked(p0);
      }
    };
    View view;
    // Each clickable view is found once as a plain View and then cast for the field, so one object
    // gets both the field and the listener. The description string goes into the exception when
    // the id is missing or the view has another type.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClickView = view;
    view.setOnClickListener(listener);
    view = Utils.findRequiredView(source, R.id.tv_qa_reset, "field 'tvQaReset' and method 'onViewClicked'");
    target.tvQaReset = Utils.castView(view, R.id.tv_qa_reset, "field 'tvQaReset'", TextView.class);
    tvQaResetClickView = view;
    view.setOnClickListener(listener);
    // Views that take no click are looked up and cast in a single call.
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", EditText.class);
    target.tvQa1 = Utils.findRequiredViewAsType(source, R.id.tv_qa_1, "field 'tvQa1'", TextView.class);
    target.etQa1 = Utils.findRequiredViewAsType(source, R.id.et_qa_1, "field 'etQa1'", EditText.class);
    view = Utils.findRequiredView(source, R.id.rl_qa_1, "field 'rlQa1' and method 'onViewClicked'");
    target.rlQa1 = Utils.castView(view, R.id.rl_qa_1, "field 'rlQa1'", RelativeLayout.class);
    rlQa1ClickView = view;
    view.setOnClickListener(listener);
    target.tvQa2 = Utils.findRequiredViewAsType(source, R.id.tv_qa_2, "field 'tvQa2'", TextView.class);
    target.etQa2 = Utils.findRequiredViewAsType(source, R.id.et_qa_2, "field 'etQa2'", EditText.class);
    view = Utils.findRequiredView(source, R.id.rl_qa_2, "field 'rlQa2' and method 'onViewClicked'");
    target.rlQa2 = Utils.castView(view, R.id.rl_qa_2, "field 'rlQa2'", RelativeLayout.class);
    rlQa2ClickView = view;
    view.setOnClickListener(listener);
    target.tvQa3 = Utils.findRequiredViewAsType(source, R.id.tv_qa_3, "field 'tvQa3'", TextView.class);
    target.etQa3 = Utils.findRequiredViewAsType(source, R.id.et_qa_3, "field 'etQa3'", EditText.class);
    view = Utils.findRequiredView(source, R.id.rl_qa_3, "field 'rlQa3' and method 'onViewClicked'");
    target.rlQa3 = Utils.castView(view, R.id.rl_qa_3, "field 'rlQa3'", RelativeLayout.class);
    rlQa3ClickView = view;
    view.setOnClickListener(listener);
    view = Utils.findRequiredView(source, R.id.btn, "field 'btn' and method 'onViewClicked'");
    target.btn = Utils.castView(view, R.id.btn, "field 'btn'", Button.class);
    btnClickView = view;
    view.setOnClickListener(listener);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ResetPwByQaActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so a later unbind stops at the check above.
    this.target = null;

    // Nulling the activity's view fields drops its references to the views; code that reads them
    // after unbind gets null.
    target.ivBack = null;
    target.tvQaReset = null;
    target.etEmail = null;
    target.tvQa1 = null;
    target.etQa1 = null;
    target.rlQa1 = null;
    target.tvQa2 = null;
    target.etQa2 = null;
    target.rlQa2 = null;
    target.tvQa3 = null;
    target.etQa3 = null;
    target.rlQa3 = null;
    target.btn = null;
    target.ll = null;

    // Listeners are removed so the views no longer reference the activity.
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    tvQaResetClickView.setOnClickListener(null);
    tvQaResetClickView = null;
    rlQa1ClickView.setOnClickListener(null);
    rlQa1ClickView = null;
    rlQa2ClickView.setOnClickListener(null);
    rlQa2ClickView = null;
    rlQa3ClickView.setOnClickListener(null);
    rlQa3ClickView = null;
    btnClickView.setOnClickListener(null);
    btnClickView = null;
  }
}
