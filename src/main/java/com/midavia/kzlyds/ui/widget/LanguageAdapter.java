/*
 * Shows LanguageModel items as item_language rows. They are inflated with the parent's context,
 * so, unlike QuestionAdapter, no context setter is needed. A tap passes the bound position to the
 * listener from setOnClickListener, which must be set before any row is tapped.
 */
package com.midavia.kzlyds.ui.widget;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.midavia.kzlyds.R;
import com.midavia.kzlyds.model.LanguageModel;
import com.midavia.kzlyds.ui.base.ListAdapter;
import com.midavia.kzlyds.ui.base.ListViewHolder;

import java.util.List;

/**
 * Rows of SwitchLanguageDialog: each shows a language's name and reports its position when tapped.
 */
public class LanguageAdapter extends ListAdapter<LanguageModel, LanguageAdapter.Holder> {
    private ClickListener onClickListener;

    public void setmList(List<LanguageModel> list) {
        clear();
        // Clears first, so the call replaces the list instead of appending; the new items go in
        // through the base class's addModels.
        addModels(list);
    }

    public void setOnClickListener(ClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_language, parent, false));
    }

    class Holder extends ListViewHolder<LanguageModel> {
        Holder(View itemView) {
            super(itemView);
        }

        @Override
        protected void bind(LanguageModel model, int position) {
            ((TextView) itemView.findViewById(R.id.tv_language)).setText(model.getLanguage());
            // The lambda keeps the position given at bind time and reads onClickListener only when
            // the row is tapped.
            itemView.setOnClickListener(v -> onClickListener.onClick(position));
        }
    }

    public interface ClickListener {
        void onClick(int position);
    }
}
