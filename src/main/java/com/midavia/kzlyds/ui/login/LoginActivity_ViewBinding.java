/*
 * Finds each LoginActivity view by id in a source view, casts it to its field's type and stores it
 * on the activity, then gives nine of them one shared click listener; unbind clears all of it. The
 * clicks are not told apart here: each reaches LoginActivity.onViewClicked with the clicked view.
 * Build it on the UI thread once the layout is set, and unbind it only once.
 */
package com.midavia.kzlyds.ui.login;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.midavia.kzlyds.R;

/**
 * Binds LoginActivity's views and routes its nine click targets to onViewClicked. Every view is
 * required, so a missing id throws while binding.
 */
public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private LoginActivity target;

  /**
   * Each ...ClickView field keeps a click target so unbind can remove its listener after the
   * activity's fields are already nulled.
   */
  private View ivWechatClickView;

  private View ivKakaoClickView;

  private View ivFaceBookClickView;

  private View ivVisitorClickView;

  private View tvForgetClickView;

  private View tvPrivacyClickView;

  private View btnClickView;

  private View tvRegisterClickView;

  private View llLanguageClickView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view, so the activity's content view must be set first or every
    // lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    // One debouncing listener serves every click target; it drops rapid repeat clicks.
    DebouncingOnClickListener listener = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing the clicked view lets onViewClicked tell the nine targets apart.
        target.onViewClicked(p0);
      }
    };
    // view is reused for each click target: it is found, cast into the field, kept, then given the
    // listener.
    View view;
    // Views that take no click only need a field, so finding and casting happen in one call.
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    // The description names both the field and the method, so a missing id fails with a message
    // saying what needed it.
    view = Utils.findRequiredView(source, R.id.iv_wechat, "field 'ivWechat' and method 'onViewClicked'");
    // Throws, naming the field, if the found view is not an ImageView.
    target.ivWechat = Utils.castView(view, R.id.iv_wechat, "field 'ivWechat'", ImageView.class);
    ivWechatClickView = view;
    view.setOnClickListener(listener);
    view = Utils.findRequiredView(source, R.id.iv_kakao, "field 'ivKakao' and method 'onViewClicked'");
    target.ivKakao = Utils.castView(view, R.id.iv_kakao, "field 'ivKakao'", ImageView.class);
    ivKakaoClickView = view;
    view.setOnClickListener(listener);
    view = Utils.findRequiredView(source, R.id.iv_face_book, "field 'ivFaceBook' and method 'onViewClicked'");
    target.ivFaceBook = Utils.castView(view, R.id.iv_face_book, "field 'ivFaceBook'", ImageView.class);
    ivFaceBookClickView = view;
    view.setOnClickListener(listener);
    view = Utils.findRequiredView(source, R.id.iv_visitor, "field 'ivVisitor' and method 'onViewClicked'");
    target.ivVisitor = Utils.castView(view, R.id.iv_visitor, "field 'ivVisitor'", ImageView.class);
    ivVisitorClickView = view;
    view.setOnClickListener(listener);
    // tvOther, tvAccount, etAccount, tvPw and etPassword are field-only; clicks on them never
    // reach onViewClicked.
    target.tvOther = Utils.findRequiredViewAsType(source, R.id.tv_other, "field 'tvOther'", TextView.class);
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
    target.etAccount = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'etAccount'", EditText.class);
    target.tvPw = Utils.findRequiredViewAsType(source, R.id.tv_pw, "field 'tvPw'", TextView.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_forget, "field 'tvForget' and method 'onViewClicked'");
    target.tvForget = Utils.castView(view, R.id.tv_forget, "field 'tvForget'", TextView.class);
    tvForgetClickView = view;
    view.setOnClickListener(listener);
    target.textinputlayoutPassword = Utils.findRequiredViewAsType(source, R.id.textinputlayout_password, "field 'textinputlayoutPassword'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_privacy, "field 'tvPrivacy' and method 'onViewClicked'");
    target.tvPrivacy = Utils.castView(view, R.id.tv_privacy, "field 'tvPrivacy'", TextView.class);
    tvPrivacyClickView = view;
    view.setOnClickListener(listener);
    // The checkbox gets no listener, so toggling it is not routed to onViewClicked.
    target.cb = Utils.findRequiredViewAsType(source, R.id.cb, "field 'cb'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.btn, "field 'btn' and method 'onViewClicked'");
    target.btn = Utils.castView(view, R.id.btn, "field 'btn'", Button.class);
    btnClickView = view;
    view.setOnClickListener(listener);
    view = Utils.findRequiredView(source, R.id.tv_register, "field 'tvRegister' and method 'onViewClicked'");
    target.tvRegister = Utils.castView(view, R.id.tv_register, "field 'tvRegister'", TextView.class);
    tvRegisterClickView = view;
    view.setOnClickListener(listener);
    // tvLanguage is field-only; the language click target is llLanguage, bound next.
    target.tvLanguage = Utils.findRequiredViewAsType(source, R.id.tv_language, "field 'tvLanguage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_language, "field 'llLanguage' and method 'onViewClicked'");
    target.llLanguage = Utils.castView(view, R.id.ll_language, "field 'llLanguage'", LinearLayout.class);
    llLanguageClickView = view;
    view.setOnClickListener(listener);
    // Last lookup; if any earlier required id is missing, the constructor throws partway, leaving
    // the fields before it set on the activity.
    target.tvAppName = Utils.findRequiredViewAsType(source, R.id.tv_app_name, "field 'tvAppName'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local first so the rest of unbind can still reach the activity after the field
    // is cleared.
    LoginActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All nineteen bound fields are nulled, field-only views included, so the activity keeps no
    // view after unbind.
    target.ivBg = null;
    target.ivWechat = null;
    target.ivKakao = null;
    target.ivFaceBook = null;
    target.ivVisitor = null;
    target.tvOther = null;
    target.tvAccount = null;
    target.etAccount = null;
    target.tvPw = null;
    target.etPassword = null;
    target.tvForget = null;
    target.textinputlayoutPassword = null;
    target.tvPrivacy = null;
    target.cb = null;
    target.btn = null;
    target.tvRegister = null;
    target.tvLanguage = null;
    target.llLanguage = null;
    target.tvAppName = null;

    // Listeners are removed so the views no longer reference the activity.
    ivWechatClickView.setOnClickListener(null);
    // Each listener is removed before the view reference is dropped. A new click target needs its
    // own field, a setOnClickListener call in the constructor and a pair of lines here.
    ivWechatClickView = null;
    ivKakaoClickView.setOnClickListener(null);
    ivKakaoClickView = null;
    ivFaceBookClickView.setOnClickListener(null);
    ivFaceBookClickView = null;
    ivVisitorClickView.setOnClickListener(null);
    ivVisitorClickView = null;
    tvForgetClickView.setOnClickListener(null);
    tvForgetClickView = null;
    tvPrivacyClickView.setOnClickListener(null);
    tvPrivacyClickView = null;
    btnClickView.setOnClickListener(null);
    btnClickView = null;
    tvRegisterClickView.setOnClickListener(null);
    tvRegisterClickView = null;
    llLanguageClickView.setOnClickListener(null);
    llLanguageClickView = null;
  }
}
