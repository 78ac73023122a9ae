/*
 * ListView adapter base built the same way as CBaseAdapter: it owns its item list, creates an
 * inflater once, and renders rows through getItemView, using the position as each row's id.
 */
package com.midavia.kzlyds.ui.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class PandaBaseAdapter<T> extends BaseAdapter {
    private Context mContext;
    private List<T> mData = new ArrayList<T>();
    private LayoutInflater mInflater;

    public PandaBaseAdapter(Context context) {
        super();
        mContext = context;
        mInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return mData == null ? 0 : mData.size();
    }

    @Override
    public T getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public abstract View getItemView(int position, View convertView,
                                     ViewGroup parent, List<T> mData, LayoutInflater mInflater, Context context);

    public void listclean() {
        // Clears without notifying, so the old rows stay on screen until the adapter is next
        // notified.
        mData.clear();
    }

    /**
     * Appends instead of replacing, so successive pages accumulate; call listclean first to
     * replace the contents. A null list is ignored. For example, setting a three-item list twice
     * gives a count of six.
     */
    public void setListDate(List<T> t) {
        if (t != null) {
            mData.addAll(t);
            notifyDataSetChanged();
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return getItemView(position, convertView, parent, mData, mInflater,
                mContext);
    }
}
