/*
 * Checks BaseFragment's lazy-load rule inside a ViewPager. Page marks itself prepared in
 * onCreateView and calls lazyLoad, which counts a load only when both isPrepared and the inherited
 * isVisible are true. Two pages go into a FragmentPagerAdapter; after the pager is measured and
 * laid out, the first page has loaded once and the neighbour built beside it not at all. Moving to
 * page 1 loads the second once and leaves the first at one.
 */
package com.syviren.android.base;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BaseFragmentTest {

    /** A page written as the app's pages are: it loads only once its view exists and it shows. */
    public static class Page extends BaseFragment {
        /**
         * Set only in onCreateView, so lazyLoad does nothing until the page's view is being
         * created.
         */
        private boolean isPrepared;
        /**
         * Counts loads; package access lets the test read it.
         */
        int loads;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            mInflater = inflater;
            isPrepared = true;
            // This call counts a page that is already shown when its view is created; a page shown
            // later is counted only if lazyLoad runs again at that point.
            lazyLoad();
            return new View(inflater.getContext());
        }

        @Override
        protected void lazyLoad() {
            if (!isPrepared || !isVisible) {
                return;
            }
            loads++;
        }
    }

    @Test
    public void aPagerPageLoadsWhenItIsShown() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        final Page first = new Page();
        final Page second = new Page();
        ViewPager pager = new ViewPager(activity);
        // FragmentPagerAdapter adds its fragments into the pager's container by id, so the pager
        // needs one.
        pager.setId(View.generateViewId());
        activity.setContentView(pager);
        pager.setAdapter(new FragmentPagerAdapter(activity.getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // The same two instances are always returned, so the counts the test reads belong
                // to the pages the pager shows.
                return position == 0 ? first : second;
            }

            @Override
            public int getCount() {
                return 2;
            }
        });
        // The pager builds its pages when it is laid out.
        pager.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        // Layout makes the pager build the current page and its neighbour; before it, neither page
        // exists.
        pager.layout(0, 0, 100, 100);
        assertEquals(1, first.loads);
        // The next page is built beside the shown one but not loaded before it shows.
        assertEquals(0, second.loads);

        // Passing false switches at once, with no scroll animation left to run.
        pager.setCurrentItem(1, false);
        assertEquals(1, second.loads);
        assertEquals(1, first.loads);
    }
}
