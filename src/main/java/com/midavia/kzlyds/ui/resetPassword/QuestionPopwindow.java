/*
 * Builds a full-width, content-high PopupWindow whose RecyclerView lists questions through a
 * shared QuestionAdapter. create must run before getPopupWindow returns a window: it inflates
 * layout_question_pop, sets up the window and attaches the adapter to the list. It also hands the
 * adapter the context and a reference back to this object. The adapter exists from construction,
 * so callers can attach listeners and data to it around create. The screen size read at the start
 * of create is only logged.
 */
package com.midavia.kzlyds.ui.resetPassword;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.midavia.kzlyds.R;
import com.midavia.kzlyds.ui.resetPassword.adapter.QuestionAdapter;

public class QuestionPopwindow {
    private PopupWindow popupWindow;
    private View rootVew;

    public PopupWindow getPopupWindow() {
        return popupWindow;
    }

    public void setPopupWindow(PopupWindow popupWindow) {
        this.popupWindow = popupWindow;
    }

    public void create(Context context, Activity activity){
        // Screen size is measured here only for the two log lines below; the popup's width comes
        // from MATCH_PARENT instead.
        WindowManager manager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        Display display = manager.getDefaultDisplay();
        Point outPoint = new Point();
        display.getSize(outPoint);
        Log.i("zlqPointx",String.valueOf(outPoint.x));
        Log.i("zlqPointy",String.valueOf(outPoint.y));
        //获取pop的view
        rootVew = LayoutInflater.from(context).inflate(R.layout.layout_question_pop, null);
        //获取控件
        RelativeLayout rl = rootVew.findViewById(R.id.rl);
        RecyclerView rv = rootVew.findViewById(R.id.rv);
        //创建弹窗并设置相关属性
        popupWindow = new PopupWindow(rootVew, ViewGroup.LayoutParams.MATCH_PARENT,  ViewGroup.LayoutParams.WRAP_CONTENT);

        // Not focusable, so the popup does not take input focus away from the activity's fields
        // while it is open.
        popupWindow.setFocusable(false);
        //设置背景,
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // A touch outside the popup dismisses it; the transparent background set above leaves only
        // the list itself visible.
        popupWindow.setOutsideTouchable(true);

        //获取控件
        initView(rootVew);
        rv.setLayoutManager(new LinearLayoutManager(context));
        adapter.setmContext(context);
        rv.setAdapter(adapter);
        // Gives the adapter a reference back to this wrapper and, through it, to the window.
        adapter.setPopwindow(this);

    }

    private void initView(View rootView) {
        rv = rootView.findViewById(R.id.rv);

    }

    protected View rootView;
    protected RecyclerView rv;
    /**
     * Created along with the object, so the activity can set its click listener right after create
     * and feed it lists later.
     */
    public QuestionAdapter adapter = new QuestionAdapter();


}
