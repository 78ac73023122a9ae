/*
 * Shows SecretQuModel items as item_question rows, marking each row selected from the model's
 * flag. setmContext, setPopwindow and setOnClickListener must be called before rows are created or
 * tapped. Inflation uses the stored context, and a tap dismisses the stored popup and then calls
 * the listener with the row's position.
 */
package com.midavia.kzlyds.ui.resetPassword.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.midavia.kzlyds.R;
import com.midavia.kzlyds.model.SecretQuModel;
import com.midavia.kzlyds.ui.base.ListAdapter;
import com.midavia.kzlyds.ui.base.ListViewHolder;
import com.midavia.kzlyds.ui.resetPassword.QuestionPopwindow;

import java.util.List;

/**
 * Rows of QuestionPopwindow: questions already chosen show as selected; a tap closes the popup and
 * reports the position.
 */
public class QuestionAdapter extends ListAdapter<SecretQuModel, QuestionAdapter.Holder> {
    private Context mContext;
    private QuestionPopwindow popwindow;
    private ClickListener onClickListener;

    public void setmContext(Context mContext) {
        this.mContext = mContext;
    }

    public void setmList(List<SecretQuModel> list) {
        // Replaces the old rows rather than appending; the items are added straight to dataList.
        clear();
        dataList.addAll(list);
    }

    public void setPopwindow(QuestionPopwindow popwindow) {
        this.popwindow = popwindow;
    }

    public void setOnClickListener(ClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(mContext).inflate(R.layout.item_question, parent, false));
    }

    class Holder extends ListViewHolder<SecretQuModel> {
        Holder(View itemView) {
            super(itemView);
        }

        @Override
        protected void bind(SecretQuModel model, int position) {
            TextView content = itemView.findViewById(R.id.tv_content);
            content.setText(model.getContent());
            // The selected state drives the row's look, so questions whose model is marked
            // selected stand out from the rest.
            content.setSelected(model.isSelect());
            itemView.setOnClickListener(v -> {
                // Dismissed before reporting, so the listener runs with the popup already closed.
                popwindow.getPopupWindow().dismiss();
                onClickListener.onClick(position);
            });
        }
    }

    public interface ClickListener {
        void onClick(int position);
    }
}
