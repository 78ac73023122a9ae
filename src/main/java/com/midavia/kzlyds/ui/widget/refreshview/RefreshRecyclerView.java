/*
 * Wraps a RecyclerView in a SwipeRefreshLayout and forwards pull-to-refresh and near-end scrolling
 * to a RefreshCallback. The endless scroll listener exists only after setLayoutManager, and both
 * the refresh handler and scroll2Top reset it, so setLayoutManager must run first. The callback
 * must be set before either event fires. A second scroll listener releases every Jzvd video each
 * time scrolling stops, and it records the first visible position and child count.
 */
package com.midavia.kzlyds.ui.widget.refreshview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.midavia.kzlyds.R;

public class RefreshRecyclerView extends FrameLayout {

    @BindView(R.id.srl_refresh)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.rv_data_set)
    RecyclerView dataView;

    private RefreshCallback refreshCallback;

    private EndlessRecyclerViewScrollListener endlessScrollListener;

    public RefreshRecyclerView(Context context) {
        this(context, null);
    }

    public RefreshRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public void setRefreshCallback(RefreshCallback refreshCallback) {
        this.refreshCallback = refreshCallback;
    }

    private void init() {
        // Inflating with this as the parent attaches the layout's children, which ButterKnife.bind
        // then looks up by id.
        inflate(getContext(), R.layout.view_refresh, this);
        ButterKnife.bind(this);

        // Lets items scroll through the padding set by setPaddingTop or setPaddingStart.
        dataView.setClipToPadding(false);
        refreshLayout.setColorSchemeResources(R.color.colorPrimary);
        refreshLayout.setOnRefreshListener(() -> {
            // The reset comes before onRefresh, so paging counts from page 0 again for the
            // reloaded data.
            endlessScrollListener.reset();
            refreshCallback.onRefresh();
        });
        dataView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Acts only once scrolling settles.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    autoPlayVideo(recyclerView);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager) {
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                    // Returns early while the first visible position is unchanged, so the two
                    // fields change only when it moves.
                    if (firstVisible == linearLayoutManager.findFirstVisibleItemPosition()) {
                        return;
                    }

                    firstVisible = linearLayoutManager.findFirstVisibleItemPosition();
                    visibleCount = linearLayoutManager.getChildCount();//可视区域内的视频播放总数
                }
            }
        });
    }
    private int firstVisible;//可视区域的第一个视频
    private int visibleCount;
    private JzvdStd currPlayer;
    /**
     * Ignores its argument and stops every Jzvd player.
     */
    private void autoPlayVideo(RecyclerView view) {
        Jzvd.releaseAllVideos();
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        dataView.setLayoutManager(layoutManager);
        // Each call adds a new listener; the field holds only the latest, which is the one reset
        // by refresh and scroll2Top.
        endlessScrollListener = new EndlessRecyclerViewScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount) {
                refreshCallback.onLoadMore();
            }
        };
        dataView.addOnScrollListener(endlessScrollListener);
    }

    public void addItemDecoration(RecyclerView.ItemDecoration itemDecoration) {
        dataView.addItemDecoration(itemDecoration);
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        dataView.setAdapter(adapter);
    }

    public void setRefreshing(boolean refreshing) {
        refreshLayout.setRefreshing(refreshing);
    }

    public void setPaddingTop(int padding) {
        // Takes a dimension resource id rather than pixels and sets the other sides to 0, so this
        // and setPaddingStart overwrite each other.
        dataView.setPadding(0, getResources().getDimensionPixelSize(padding), 0, 0);
    }

    public void setPaddingStart(int paddingStart) {
        dataView.setPadding(getResources().getDimensionPixelSize(paddingStart), 0, 0, 0);
    }

    /**
     * onRefresh follows a swipe; onLoadMore follows scrolling near the end.
     */
    public interface RefreshCallback {

        void onRefresh();

        void onLoadMore();
    }


    public void disableSwipeRefresh() {
        refreshLayout.setEnabled(false);
    }

    /**
     * Going back to the top also resets paging, so the next load is page 1 again.
     */
    public void scroll2Top() {
        dataView.scrollToPosition(0);
        endlessScrollListener.reset();
    }
}
