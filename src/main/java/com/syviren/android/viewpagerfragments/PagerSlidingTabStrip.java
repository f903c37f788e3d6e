/*
 * Builds one TextView tab per adapter page inside a horizontal LinearLayout that scrolls. Tab taps
 * call setCurrentItem on the pager. The pager's page listener updates currentPosition, recolours
 * the tabs, scrolls the selected tab to the middle and redraws the underline. currentPosition is
 * shared by that listener, notifyDataSetChanged and onDraw. setViewPager must be called before
 * notifyDataSetChanged can produce any tabs.
 */
package com.syviren.android.viewpagerfragments;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * A scrollable row of tab titles over a ViewPager, one per page (the adapter's page titles). A
 * tap on a tab shows its page; the current tab is highlighted and underlined.
 */
public class PagerSlidingTabStrip extends HorizontalScrollView {

    private static final int SELECTED_COLOR = Color.rgb(0x12, 0xA8, 0xF5);

    private final LinearLayout tabsContainer;
    private final Paint indicatorPaint = new Paint();
    private ViewPager pager;
    /**
     * Index of the highlighted tab; onDraw uses it to find which tab to underline.
     */
    private int currentPosition;

    public PagerSlidingTabStrip(Context context) {
        this(context, null);
    }

    public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Lets the weighted tabs stretch to fill the strip when together they are narrower than
        // it.
        setFillViewport(true);
        // The underline is drawn in onDraw, which only runs for this layout once drawing is
        // enabled.
        setWillNotDraw(false);
        setHorizontalScrollBarEnabled(false);
        tabsContainer = new LinearLayout(context);
        tabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(tabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicatorPaint.setColor(SELECTED_COLOR);
    }

    public void setViewPager(ViewPager pager) {
        this.pager = pager;
        // A new listener is added on every call, so calling this twice on one pager adds two
        // listeners.
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                currentPosition = position;
                updateTabStyles();
                View tab = tabsContainer.getChildAt(position);
                if (tab != null) {
                    // Centres the tab: with its left edge at 400, a width of 100 and a strip width
                    // of 300, the strip scrolls to 400 − 150 + 50 = 300.
                    smoothScrollTo(tab.getLeft() - getWidth() / 2 + tab.getWidth() / 2, 0);
                }
                invalidate();
            }
        });
        notifyDataSetChanged();
    }

    /** Rebuilds the tabs from the pager's adapter. */
    public void notifyDataSetChanged() {
        tabsContainer.removeAllViews();
        // With no pager or no adapter, count is 0 and the strip ends up empty.
        PagerAdapter adapter = pager == null ? null : pager.getAdapter();
        int count = adapter == null ? 0 : adapter.getCount();
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < count; i++) {
            // Each tab's handler keeps its own copy of the loop index.
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(adapter.getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            tab.setSingleLine();
            tab.setPadding(pad, 0, pad, 0);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    pager.setCurrentItem(position);
                }
            });
            tabsContainer.addView(tab, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, 1));
        }
        // Keeps the highlight in step with the pager after a rebuild.
        currentPosition = pager == null ? 0 : pager.getCurrentItem();
        updateTabStyles();
    }

    /**
     * The cast relies on this class adding only TextViews to the container.
     */
    private void updateTabStyles() {
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            ((TextView) tabsContainer.getChildAt(i)).setTextColor(i == currentPosition ? SELECTED_COLOR : Color.DKGRAY);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // getChildAt returns null for an index with no tab, e.g. when there are no tabs, and then
        // no underline is drawn.
        View tab = tabsContainer.getChildAt(currentPosition);
        if (tab != null) {
            // The bar is 3 dp high along the bottom edge and spans the selected tab from its left
            // to its right edge.
            float h = 3 * getResources().getDisplayMetrics().density;
            canvas.drawRect(tab.getLeft(), getHeight() - h, tab.getRight(), getHeight(), indicatorPaint);
        }
    }
}
