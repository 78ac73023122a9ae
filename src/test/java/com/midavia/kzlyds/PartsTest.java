/*
 * Tests shared UI parts outside any real screen. Host and Numbers give LceRecyclerFragment a
 * minimal home and a subclass that logs each hook the base calls, so one test can walk it through
 * loading, pull-to-refresh, paging, empty and error states. Rows fakes a grid's item count and
 * last visible row. pages feeds a sequence of those values to EndlessRecyclerViewScrollListener
 * and records the latest page it asked for after each step. The remaining tests check the
 * replacing and appending adapters, and DragView's movement, clamping and drop report.
 */
package com.midavia.kzlyds;

import android.content.Context;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.midavia.kzlyds.ui.base.CBaseAdapter;
import com.midavia.kzlyds.ui.base.LceRecyclerFragment;
import com.midavia.kzlyds.ui.base.ListAdapter;
import com.midavia.kzlyds.ui.base.ListViewHolder;
import com.midavia.kzlyds.ui.base.PandaBaseAdapter;
import com.midavia.kzlyds.ui.login.BlankFragment;
import com.midavia.kzlyds.ui.widget.dragview.DragView;
import com.midavia.kzlyds.ui.widget.refreshview.EndlessRecyclerViewScrollListener;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import dagger.android.AndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Jobs 15, 16 and 17: the refreshable list fragment and its scroll listener, the list adapters,
 * the draggable label.
 */
public class PartsTest extends AppTestCase {

    /** A host that hands its fragments an injector, as a screen of the app would. */
    public static class Host extends AppCompatActivity implements HasSupportFragmentInjector {
        final List<Fragment> injected = new ArrayList<>();

        @Override
        public AndroidInjector<Fragment> supportFragmentInjector() {
            // The injector just records each fragment it is handed, so a test can see which
            // fragments asked to be injected without any real Dagger wiring.
            return injected::add;
        }
    }

    /** The shortest list screen: it records what the base class asks of it. */
    public static class Numbers extends LceRecyclerFragment {
        final List<String> calls = new ArrayList<>();
        final Words adapter = new Words();

        @Override
        protected void initLoad() {
            calls.add("load");
            // Calling showLoading here is what makes the swipe layout show its refreshing spinner
            // as soon as the fragment is attached.
            showLoading();
        }

        @Override
        protected void onRefreshPage() {
            calls.add("refresh");
        }

        @Override
        protected void onLoadNextPage() {
            calls.add("more");
        }

        @Override
        protected RecyclerView.Adapter getAdapter() {
            return adapter;
        }

        @Override
        protected String getFlexibleEmptyString() {
            return "nothing yet";
        }

        @Override
        public void finshActivity() {
        }
    }

    static class Words extends ListAdapter<String, Words.Holder> {
        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView row = new TextView(parent.getContext());
            row.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100));
            return new Holder(row);
        }

        static class Holder extends ListViewHolder<String> {
            Holder(View itemView) {
                super(itemView);
            }

            @Override
            protected void bind(String model, int position) {
                ((TextView) itemView).setText(position + ":" + model);
            }
        }
    }

    private static List<String> words(int count) {
        List<String> words = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            words.add("w" + i);
        }
        return words;
    }

    @Test
    public void listFragmentLoadsRefreshesPagesAndShowsItsStates() throws Exception {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        Numbers list = new Numbers();
        // commitNow attaches the fragment synchronously, so injection and initLoad have already
        // run when the next assertions read the logs.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, list).commitNow();
        assertEquals(Collections.singletonList(list), host.injected);
        assertEquals(Collections.singletonList("load"), list.calls);
        View root = list.getView();
        SwipeRefreshLayout swipe = root.findViewById(R.id.srl_refresh);
        assertTrue(swipe.isRefreshing());
        assertEquals(View.GONE, root.findViewById(R.id.frame_layout_blank).getVisibility());

        // SwipeRefreshLayout has no getter for its refresh listener, so the private mListener
        // field is read by reflection to simulate a pull. This ties the test to that field name.
        Field pull = SwipeRefreshLayout.class.getDeclaredField("mListener");
        pull.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) pull.get(swipe)).onRefresh();
        assertEquals("refresh", list.calls.get(1));

        list.adapter.addModels(words(30));
        list.showContentView();
        RecyclerView rows = root.findViewById(R.id.rv_data_set);
        // 500 by 1000 px with 100 px rows shows about ten of the thirty rows. Scrolling by 2000 px
        // therefore reaches the end and fires the next-page hook.
        rows.measure(View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 500, 1000);
        assertEquals("0:w0", ((TextView) rows.getChildAt(0)).getText().toString());
        // showContentView stops the spinner, and laying out calls no hook, so only load and
        // refresh have been logged at this point.
        assertFalse(swipe.isRefreshing());
        assertEquals(2, list.calls.size());
        rows.scrollBy(0, 2000);
        assertEquals("more", list.calls.get(2));

        // The empty state shows the subclass's empty text and hides both the content and the retry
        // button.
        list.showEmptyView();
        TextView message = root.findViewById(R.id.tv_exception);
        assertEquals("nothing yet", message.getText().toString());
        assertEquals(View.GONE, root.findViewById(R.id.rv_content).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.btn_retry).getVisibility());

        // With retry enabled, an unknown-host error shows the network error string, and the retry
        // button calls onRefreshPage.
        list.showError(new UnknownHostException(), true, "list");
        assertEquals(host.getString(R.string.error_network), message.getText().toString());
        click(root.findViewById(R.id.btn_retry));
        assertEquals("refresh", list.calls.get(3));

        list.showContentView();
        assertEquals(View.VISIBLE, root.findViewById(R.id.rv_content).getVisibility());
        assertEquals(View.GONE, message.getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.btn_retry).getVisibility());
    }

    @Test
    public void blankFragmentIsInjectedByTheApplication() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // This host offers no fragment injector of its own, yet the fragment must still attach and
        // create its view.
        BlankFragment blank = new BlankFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, blank).commitNow();
        assertTrue(blank.getView() != null);
    }

    /** A layout manager whose item count and last visible row a test sets. */
    static class Rows extends GridLayoutManager {
        int count;
        int last;

        Rows(int spans) {
            super(RuntimeEnvironment.getApplication(), spans);
        }

        @Override
        public int getItemCount() {
            return count;
        }

        @Override
        public int findLastVisibleItemPosition() {
            return last;
        }
    }

    /**
     * Each step sets the faked count and last visible position, then scrolls down by 1. seen[i] is
     * the last page requested so far, or 0 if none has been requested yet.
     */
    private static int[] pages(Rows rows, int[][] scrolls) {
        List<Integer> loads = new ArrayList<>();
        EndlessRecyclerViewScrollListener listener = new EndlessRecyclerViewScrollListener(rows) {
            @Override
            public void onLoadMore(int page, int totalItemsCount) {
                loads.add(page);
            }
        };
        int[] seen = new int[scrolls.length];
        for (int i = 0; i < scrolls.length; i++) {
            rows.count = scrolls[i][0];
            rows.last = scrolls[i][1];
            // The RecyclerView argument is null, so the listener has to read its state from the
            // layout manager it was built with.
            listener.onScrolled(null, 0, 1);
            seen[i] = loads.isEmpty() ? 0 : loads.get(loads.size() - 1);
        }
        return seen;
    }

    @Test
    public void scrollListenerWaitsForGrowthAndRestartsOnANewList() {
        // count, last visible: near the end loads page 1; no more until the list grows; growth
        // ends the pending load, page 2; an emptied list waits for growth and restarts at page 1
        int[] seen = pages(new Rows(1), new int[][]{{20, 10}, {20, 16}, {20, 19}, {30, 20}, {30, 26}, {0, 0}, {0, 0}, {10, 6}});
        assertEquals("[0, 1, 1, 1, 2, 2, 2, 1]", Arrays.toString(seen));
    }

    @Test
    public void gridThresholdGrowsWithItsSpans() {
        // Three spans trigger at position 36 of 50, 14 short of the end, but not at 35. The
        // single-span case above triggered 4 short of 20 but not 10 short, so the grid triggers
        // further from the end.
        assertEquals("[0]", Arrays.toString(pages(new Rows(3), new int[][]{{50, 35}})));
        assertEquals("[1]", Arrays.toString(pages(new Rows(3), new int[][]{{50, 36}})));
    }

    static TextView row(Context context, Object item) {
        TextView view = new TextView(context);
        view.setText(String.valueOf(item));
        return view;
    }

    static class Names<T> extends CBaseAdapter<T> {
        Names(Context context) {
            super(context);
        }

        @Override
        public View getItemView(int position, View convertView, ViewGroup parent, List<T> data, LayoutInflater inflater, Context context) {
            return row(context, data.get(position));
        }
    }

    static class Appending<T> extends PandaBaseAdapter<T> {
        Appending(Context context) {
            super(context);
        }

        @Override
        public View getItemView(int position, View convertView, ViewGroup parent, List<T> data, LayoutInflater inflater, Context context) {
            return row(context, data.get(position));
        }
    }

    @Test
    public void adaptersReplaceOrAppend() {
        Context context = RuntimeEnvironment.getApplication();
        Names<String> names = new Names<>(context);
        // CBaseAdapter replaces its list, so after the second call only c is left, at position 0.
        names.setListDate(Arrays.asList("a", "b"));
        names.setListDate(Collections.singletonList("c"));
        assertEquals(1, names.getCount());
        assertEquals("c", ((TextView) names.getView(0, null, null)).getText().toString());

        Appending<String> appending = new Appending<>(context);
        appending.setListDate(Arrays.asList("a", "b"));
        // PandaBaseAdapter appends instead. A null list is accepted and adds nothing, so the end
        // result is a, b, c.
        appending.setListDate(null);
        appending.setListDate(Collections.singletonList("c"));
        assertEquals(3, appending.getCount());
        assertEquals("c", ((TextView) appending.getView(2, null, null)).getText().toString());

        Words words = new Words();
        // ListAdapter.addModels also appends, so z lands at index 2 and binds as 2:z.
        words.addModels(Arrays.asList("x", "y"));
        words.addModels(Collections.singletonList("z"));
        assertEquals(3, words.getItemCount());
        Words.Holder holder = words.onCreateViewHolder(new android.widget.FrameLayout(context), 0);
        words.onBindViewHolder(holder, 2);
        assertEquals("2:z", ((TextView) holder.itemView).getText().toString());
    }

    private static void touch(View view, int action, float rawX, float rawY, float x, float y) {
        // obtain puts the raw and local coordinates at the same point. offsetLocation then shifts
        // the local ones to x, y, so each event carries the screen point and the in-view point
        // separately.
        MotionEvent event = MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, rawX, rawY, 0);
        event.offsetLocation(x - rawX, y - rawY);
        view.onTouchEvent(event);
    }

    @Test
    public void dragViewFollowsTheFingerClampsAtZeroAndReportsTheDrop() {
        DragView label = new DragView(RuntimeEnvironment.getApplication());
        float[] drop = new float[3];
        label.setDragViewListener((y, view, startX, startY) -> {
            drop[0] = y;
            drop[1] = startX;
            drop[2] = startY;
        });
        label.setX(40);
        label.setY(60);
        touch(label, MotionEvent.ACTION_DOWN, 150, 170, 10, 10);
        touch(label, MotionEvent.ACTION_MOVE, 300, 400, 10, 10);
        // The view follows the raw coordinates. Raw x moved 150, from 150 to 300, so x goes from
        // 40 to 190; raw y moved 230, so y goes from 60 to 290.
        assertEquals(190f, label.getX(), 0.01);
        assertEquals(290f, label.getY(), 0.01);
        touch(label, MotionEvent.ACTION_MOVE, 50, 60, 10, 10);
        // Raw 50, 60 lies 100 left of and 110 above the touch-down point, which would put the view
        // at -60, -50. Both coordinates are clamped to 0.
        assertEquals(0f, label.getX(), 0.01);
        assertEquals(0f, label.getY(), 0.01);
        touch(label, MotionEvent.ACTION_UP, 50, 60, 10, 10);
        // The drop reports the final y, 0, along with the position the view had before the drag,
        // 40 and 60.
        assertEquals(0f, drop[0], 0.01);
        assertEquals(40f, drop[1], 0.01);
        assertEquals(60f, drop[2], 0.01);
    }
}
