/*
 * ButterKnife binding for LceRecyclerFragment. The constructor finds each annotated view by id in
 * the source view, casts it into the fragment's fields and attaches the retry click; unbind
 * reverses all of it. The button view is kept in its own field so its listener can still be
 * removed after the fragment's fields are nulled.
 */
package com.midavia.kzlyds.ui.base;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.midavia.kzlyds.R;
import com.midavia.kzlyds.ui.widget.refreshview.RefreshRecyclerView;

public class LceRecyclerFragment_ViewBinding implements Unbinder {
  private LceRecyclerFragment target;

  private View retryBtnView;

  @UiThread
  public LceRecyclerFragment_ViewBinding(final LceRecyclerFragment target, View source) {
    this.target = target;

    // The findRequired helpers throw an IllegalStateException naming the field when an id is
    // missing or its view has the wrong type, so any layout used here must contain all seven ids.
    target.container = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'container'", LinearLayout.class);
    target.exceptionView = Utils.findRequiredView(source, R.id.ll_exception, "field 'exceptionView'");
    target.exceptionImageView = Utils.findRequiredViewAsType(source, R.id.iv_exception, "field 'exceptionImageView'", ImageView.class);
    target.exceptionTextView = Utils.findRequiredViewAsType(source, R.id.tv_exception, "field 'exceptionTextView'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_retry, "field 'retryBtn' and method 'retry'");
    target.retryBtn = Utils.castView(view, R.id.btn_retry, "field 'retryBtn'", TextView.class);
    retryBtnView = view;
    // The debouncing listener drops clicks that arrive in quick succession before calling retry.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.retry();
      }
    });
    target.contentView = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'contentView'", RefreshRecyclerView.class);
    target.blankLayout = Utils.findRequiredViewAsType(source, R.id.frame_layout_blank, "field 'blankLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LceRecyclerFragment target = this.target;
    // A second unbind fails here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.exceptionView = null;
    target.exceptionImageView = null;
    target.exceptionTextView = null;
    target.retryBtn = null;
    target.contentView = null;
    target.blankLayout = null;

    retryBtnView.setOnClickListener(null);
    retryBtnView = null;
  }
}
