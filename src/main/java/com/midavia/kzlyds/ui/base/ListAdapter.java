/*
 * RecyclerView adapter base that holds a list of models and binds each one to its typed
 * ListViewHolder, leaving subclasses only to create the holders.
 */
package com.midavia.kzlyds.ui.base;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class ListAdapter<T, H extends ListViewHolder<T>> extends RecyclerView.Adapter<H> {
    protected List<T> dataList = new ArrayList<>();

    public void addModels(List<T> list) {
        dataList.addAll(list);
        notifyDataSetChanged();
    }

    public void clear() {
        // Does not notify the RecyclerView; the next addModels call refreshes the whole list.
        dataList.clear();
    }

    @Override
    public void onBindViewHolder(@NonNull H holder, int position) {
        if (dataList.size() > 0)
            holder.bind(dataList.get(position), position);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }
}
