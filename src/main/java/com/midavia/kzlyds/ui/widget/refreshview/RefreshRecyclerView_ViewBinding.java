/*
 * ButterKnife binding for RefreshRecyclerView: the constructor finds the two required views by id
 * in the source view and assigns them to the target's package-visible fields, and unbind clears
 * those fields again.
 */
package com.midavia.kzlyds.ui.widget.refreshview;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.midavia.kzlyds.R;

public class RefreshRecyclerView_ViewBinding implements Unbinder {
    private RefreshRecyclerView target;

    public RefreshRecyclerView_ViewBinding(RefreshRecyclerView target) {
        // The target is its own source view, which matches the ButterKnife.bind(this) call in
        // init.
        this(target, target);
    }

    public RefreshRecyclerView_ViewBinding(RefreshRecyclerView target, View source) {
        this.target = target;

        // Throws if the id is missing or the view has another type; the quoted field name appears
        // in that error.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'refreshLayout'", SwipeRefreshLayout.class);
        target.dataView = Utils.findRequiredViewAsType(source, R.id.rv_data_set, "field 'dataView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        RefreshRecyclerView target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.refreshLayout = null;
        target.dataView = null;
    }
}
