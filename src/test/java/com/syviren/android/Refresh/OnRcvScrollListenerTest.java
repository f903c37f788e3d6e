/*
 * Feeds a bottom-detecting scroll listener the callbacks RecyclerView would give after a scroll.
 * The list is laid out by hand at 100 × 200 px, and the test counts how often the listener reports
 * the bottom.
 */
package com.syviren.android.Refresh;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class OnRcvScrollListenerTest {

    /**
     * How many times onBottom ran; the subclass still calls super, so the listener's own behaviour
     * is kept.
     */
    private int bottoms;
    private final OnRcvScrollListener listener = new OnRcvScrollListener() {
        @Override
        public void onBottom() {
            super.onBottom();
            bottoms++;
        }
    };

    @Test
    public void aListLoadsMoreOnlyWhenItsLastRowIsOnScreen() {
        // 20 rows of 50 px make 1000 px, so the 200 px window shows rows 0 to 3 and no bottom is
        // reported.
        RecyclerView list = list(20);
        settle(list);
        assertEquals(0, bottoms);

        // scrollToPosition only takes effect at the next layout, hence the layOut before the
        // listener is told the scroll ended.
        list.scrollToPosition(19);
        layOut(list);
        settle(list);
        assertEquals(1, bottoms);
    }

    @Test
    public void aShortListIsAtItsBottomAtOnce() {
        // 3 rows take 150 px, less than the 200 px window, so the last row is visible without any
        // scroll.
        settle(list(3));
        assertEquals(1, bottoms);
    }

    /** A 200 px high list of rows 50 px high, laid out at its top. */
    private RecyclerView list(final int rows) {
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        list.setLayoutManager(new LinearLayoutManager(list.getContext()));
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View row = new View(parent.getContext());
                row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 50));
                return new RecyclerView.ViewHolder(row) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return rows;
            }
        });
        layOut(list);
        return list;
    }

    private static void layOut(RecyclerView list) {
        // Exact measure specs give the list a fixed size; without measure and layout it would have
        // no child rows for the listener to find.
        list.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 100, 200);
    }

    /** What RecyclerView reports when a scroll has moved the rows and come to rest. */
    private void settle(RecyclerView list) {
        listener.onScrolled(list, 0, 0);
        listener.onScrollStateChanged(list, RecyclerView.SCROLL_STATE_IDLE);
    }
}
