/*
 * RecyclerView holder base that binds its ButterKnife fields to the item view when constructed and
 * then receives one model on each bind call.
 */
package com.midavia.kzlyds.ui.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

public abstract class ListViewHolder<T> extends RecyclerView.ViewHolder {
    protected ListViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    protected abstract void bind(T model, int position);
}
