/*
 * Connects a UniversalWebActivity to its layout. The constructor looks up the three annotated
 * views in the source view, stores them in the activity's fields and routes clicks on
 * title_bar_right and ll_back to onViewClicked. unbind reverses this once, clearing the fields and
 * listeners, and a second call throws because target is already null.
 */
package com.midavia.kzlyds.ui.base;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.midavia.kzlyds.R;

public class UniversalWebActivity_ViewBinding implements Unbinder {
    private UniversalWebActivity target;

    private View titleBarRightView;
    private View llBackView;

    /**
     * With no explicit source, the window's decor view is searched, so the activity's content view
     * must already be set when this runs.
     */
    public UniversalWebActivity_ViewBinding(UniversalWebActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public UniversalWebActivity_ViewBinding(final UniversalWebActivity target, View source) {
        this.target = target;

        target.titleContent = Utils.findRequiredViewAsType(source, R.id.title_content, "field 'titleContent'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.title_bar_right, "field 'titleBarRight' and method 'onViewClicked'");
        target.titleBarRight = Utils.castView(view, R.id.title_bar_right, "field 'titleBarRight'", ImageView.class);
        titleBarRightView = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap on either
        // view reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.universalWeb = Utils.findRequiredViewAsType(source, R.id.universal_web, "field 'universalWeb'", WebView.class);
        view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
        llBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        UniversalWebActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleContent = null;
        target.titleBarRight = null;
        target.universalWeb = null;

        // The view references are kept only so their listeners can be detached here, after the
        // activity fields have been cleared.
        titleBarRightView.setOnClickListener(null);
        titleBarRightView = null;
        llBackView.setOnClickListener(null);
        llBackView = null;
    }
}
