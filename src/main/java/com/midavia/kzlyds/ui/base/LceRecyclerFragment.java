/*
 * Fragment base for a pull-to-refresh list that turns MvpView calls into loading, empty, error and
 * content states. onCreateView relies on views already bound by super.onCreateView. It wires the
 * subclass's layout manager, optional decoration and adapter into the list, routes swipe refresh
 * and load-more to onRefreshPage and onLoadNextPage, and then calls initLoad. Playing videos are
 * released when the fragment pauses or is hidden.
 */
package com.midavia.kzlyds.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.IntDef;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.Jzvd;

import com.midavia.kzlyds.ErrorHandler;
import com.midavia.kzlyds.R;
import com.midavia.kzlyds.mvp.MvpView;
import com.midavia.kzlyds.ui.widget.refreshview.RefreshRecyclerView;

import dagger.android.support.AndroidSupportInjection;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public abstract class LceRecyclerFragment extends BaseFragment implements MvpView {
    @BindView(R.id.ll_container)
    protected LinearLayout container;
    @BindView(R.id.ll_exception)
    View exceptionView;
    @BindView(R.id.iv_exception)
    ImageView exceptionImageView;
    @BindView(R.id.tv_exception)
    TextView exceptionTextView;
    @BindView(R.id.btn_retry)
    TextView retryBtn;
    @BindView(R.id.rv_content)
    protected RefreshRecyclerView contentView;
    @BindView(R.id.frame_layout_blank)
    protected FrameLayout blankLayout;

    /**
     * Set true by the refresh callback and false by load-more, so subclasses can tell a first page
     * from a next page. It starts true for the first load.
     */
    protected boolean isRefresh = true;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        AndroidSupportInjection.inject(this);
        blankLayout.setVisibility(View.GONE);
        contentView.setLayoutManager(getLayoutManager());
        // The default returns null, so no decoration is added unless a subclass overrides it.
        if (getItemDecoration() != null)
            contentView.addItemDecoration(getItemDecoration());
        contentView.setAdapter(getAdapter());
        contentView.setRefreshCallback(new RefreshRecyclerView.RefreshCallback() {
            @Override
            public void onRefresh() {
                isRefresh = true;
                onRefreshPage();
            }

            @Override
            public void onLoadMore() {
                isRefresh = false;
                onLoadNextPage();
            }
        });

        // initLoad runs last, once the adapter and callbacks are in place to receive its results.
        initLoad();
        return view;
    }

    protected abstract void initLoad();

    public void addStickHeaderView(View headerView) {
        // Index 0 puts the header above everything else in the container, and the exception view
        // then gets a 30dp top padding.
        container.addView(headerView, 0);
        exceptionView.setPadding(0, getResources().getDimensionPixelSize(R.dimen.dimen_30dp), 0, 0);
    }

    public void clearHorizontalMargin() {
        // Replaces the list's params outright with MATCH_PARENT FrameLayout params, so any margins
        // or other params from the layout file are dropped.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        params.leftMargin = 0;
        params.rightMargin = 0;
        contentView.setLayoutParams(params);
    }

    protected abstract void onRefreshPage();

    protected abstract void onLoadNextPage();

    protected abstract RecyclerView.Adapter getAdapter();

    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getActivity());
    }

    protected RecyclerView.ItemDecoration getItemDecoration() {
        return null;
    }

    public void disableSwipeRefresh() {
        contentView.disableSwipeRefresh();
    }

    @Override
    public void showLoading() {
        setState(State.LOADING);
    }

    @Override
    public void showEmptyView() {
        setState(State.EMPTY);
    }

    @Override
    public void showError(Throwable e, boolean pullToRefresh, String msg) {
        // Only a network failure during pull-to-refresh switches to the full error page with
        // retry. In every other case the spinner stops, ErrorHandler reports the error, and the
        // current list stays on screen.
        if (pullToRefresh && ErrorHandler.isNetworkError(e)) {
            setState(State.ERROR);
        } else {
            contentView.setRefreshing(false);
            ErrorHandler.handlerError(getActivity(), e, msg);
        }
    }

    @Override
    public void showContentView() {
        setState(State.CONTENT);
    }

    @Override
    @LayoutRes
    protected int getLayoutResId() {
        return R.layout.fragment_base_refresh;
    }

    @OnClick(R.id.btn_retry)
    void retry() {
        // Retry calls onRefreshPage directly rather than through the refresh callback, so
        // isRefresh keeps its last value.
        onRefreshPage();
    }

    /**
     * Every state except LOADING stops the spinner. EMPTY and ERROR both hide the list and show
     * the exception image and text, and differ only in whether the retry button is shown. CONTENT
     * shows the list and hides the image and text.
     */
    private void setState(@LceRecyclerFragment.State int state) {
        switch (state) {
            case State.LOADING:
                contentView.setRefreshing(true);
                break;
            case State.EMPTY:
                contentView.setRefreshing(false);
                showExceptionView(getEmptyDrawableId(), getEmptyStringId());
                retryBtn.setVisibility(View.GONE);
                contentView.setVisibility(View.GONE);
                break;
            case State.ERROR:
                contentView.setRefreshing(false);
                // The error page always uses the launcher icon and the network error string,
                // whatever the empty-state overrides return.
                showExceptionView(R.mipmap.ic_launcher, R.string.error_network);
                retryBtn.setVisibility(View.VISIBLE);
                contentView.setVisibility(View.GONE);
                break;
            case State.CONTENT:
                contentView.setRefreshing(false);
                contentView.setVisibility(View.VISIBLE);
                hideExceptionView();
                retryBtn.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    protected int getEmptyDrawableId() {
        return R.mipmap.ic_launcher;
    }

    protected int getEmptyStringId() {
        return -1;
    }

    protected String getFlexibleEmptyString() {
        return "";
    }

    private void showExceptionView(int imageId, int stringId) {
        exceptionImageView.setImageResource(imageId);
        // For example, the default empty state passes -1 here, so the text becomes
        // getFlexibleEmptyString(), which is an empty string unless overridden.
        if (stringId == -1) {
            exceptionTextView.setText(getFlexibleEmptyString());
        } else {
            exceptionTextView.setText(stringId);
        }
        exceptionImageView.setVisibility(View.VISIBLE);
        exceptionTextView.setVisibility(View.VISIBLE);
    }

    private void hideExceptionView() {
        exceptionImageView.setVisibility(View.GONE);
        exceptionTextView.setVisibility(View.GONE);
    }

    /**
     * Source retention means the annotation only lets lint check setState arguments; at runtime
     * the states are plain ints.
     */
    @IntDef({State.LOADING, State.EMPTY, State.ERROR, State.CONTENT})
    @Retention(RetentionPolicy.SOURCE)
    public @interface State {
        int LOADING = 0;
        int EMPTY = 1;
        int ERROR = 2;
        int CONTENT = 3;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Releases every Jzvd player, so a video playing in a list row stops when the fragment
        // pauses.
        Jzvd.releaseAllVideos();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Videos are also released when the fragment stops being the visible page, such as when it
        // is swiped away in a pager.
        if (!isVisibleToUser)
            Jzvd.releaseAllVideos();
    }
}
