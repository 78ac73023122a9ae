/*
 * Shows a full-screen dialog listing seven fixed languages and reports the tapped row's language
 * code and display label to a listener. The constructor inflates the layout, sizes the window,
 * binds the RecyclerView and then fills the list, so the rows exist once the dialog is built. The
 * listener must be set before the first tap, because the click handler calls it directly.
 */
package com.midavia.kzlyds.ui.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.midavia.kzlyds.R;
import com.midavia.kzlyds.model.LanguageModel;

import java.util.ArrayList;
import java.util.List;

public class SwitchLanguageDialog extends Dialog {
    @BindView(R.id.rv)
    RecyclerView rv;

    OnSwitchLanguageListener onSwitchLanguageListener;

    public void setOnSwitchLanguageListener(OnSwitchLanguageListener onSwitchLanguageListener) {
        this.onSwitchLanguageListener = onSwitchLanguageListener;
    }

    private List<LanguageModel> list = new ArrayList<>();
    LanguageAdapter adapter;
    private Context context;

    public SwitchLanguageDialog(Context context, Activity activity) {
        super(context, R.style.MyDialogStyle);
        this.context = context;
        View view = View.inflate(context, R.layout.dialog_switch_language, null);
        Window dialogWindow = getWindow();
        // The content view fills the dialog window in both directions.
        dialogWindow.setContentView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;    //新位置X坐标
        // Vertical offset is the activity's display height in pixels; where that puts the window
        // depends on the gravity set by the dialog style.
        lp.y = activity.getWindowManager().getDefaultDisplay().getHeight();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;    //宽度
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;   //高度
        // Applies the edited attributes to the dialog window.
        onWindowAttributesChanged(lp);
        setCanceledOnTouchOutside(true);
        // Binding must follow the inflate and come before initView, because initView uses rv.
        ButterKnife.bind(this, view);
        initView();
    }

    void initView() {
        // The first argument is the code and the second the label; the listener gets them in that
        // same order.
        LanguageModel chinese = new LanguageModel("zh", "简体中文");
        LanguageModel english = new LanguageModel("en", "English");
        LanguageModel japan = new LanguageModel("ja", "日本語");
        LanguageModel korean = new LanguageModel("ko", "한국어");
        LanguageModel russian = new LanguageModel("ru", "русский язык");
        LanguageModel german = new LanguageModel("de", "Deutsche");
        LanguageModel traditionalChinese = new LanguageModel("zh-hant", "繁體中文");
        // The order of these adds fixes row order, and the click position indexes straight back
        // into this list.
        list.add(chinese);
        list.add(english);
        list.add(japan);
        list.add(korean);
        list.add(russian);
        list.add(german);
        list.add(traditionalChinese);
        adapter = new LanguageAdapter();
        adapter.setmList(list);
        // The adapter reports a row position, which is mapped to its entry in list to get the code
        // and label.
        adapter.setOnClickListener(position -> {
            onSwitchLanguageListener.onSwitch(list.get(position).getCode(), list.get(position).getLanguage());
        });
        rv.setLayoutManager(new LinearLayoutManager(this.context));
        rv.setAdapter(adapter);
    }

    public interface OnSwitchLanguageListener {
        void onSwitch(String language, String label);
    }
}
