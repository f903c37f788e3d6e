/*
 * Shows a two-page order list. A ViewPager holds an order-processing fragment at page 0 and an
 * order-complete fragment at page 1, with two tab headers above it and an indicator line under
 * them. onCreate binds views, builds fragmentList, attaches ViewPageAdapter (which reads that
 * list), then registers the page listener and sizes the indicator. A tap on a tab header switches
 * pages through onViewClicked. Scrolling moves the indicator and hides the keyboard, and selecting
 * a page recolors the tab titles.
 */
package com.syviren.android.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.syviren.android.R;
import com.syviren.android.fragment.Fragment_OrderComplet;
import com.syviren.android.fragment.Fragment_OrderProcessing;
import com.nineoldandroids.view.ViewPropertyAnimator;

import java.util.ArrayList;
import java.util.List;

public class OrderListActivity extends BaseActivity {


    ImageView zhenivShare;
    LinearLayout ivShare;
    TextView toolbarTitle;
    ImageView ivJiantou;
    RelativeLayout rlToolbarTitle;
    ProgressBar progressBar2;
    TextView loadingMore;
    TextView sava;
    TextView tvBianji;
    Toolbar toolbar;
    ViewPageAdapter mAdapter;
    TextView tvTabAll;
    TextView tvTabDaifukuan;
    LinearLayout llQuanbu;
    LinearLayout llTabAll;
    LinearLayout llTabDaifukaun;
    View vIndicateLine;
    ViewPager viewPager;
    Fragment_OrderComplet fragment_ordercomplet;
    Fragment_OrderProcessing fragment_orderprocessing;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // fragmentList must be filled before setAdapter, because the adapter's getCount and
        // getItem read it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_orderlist);
        ButterKnife.bind(this);
        initToolbar(R.id.toolbar, getString(R.string.Order_Lists));
        fragmentList = new ArrayList<>();
        fragment_orderprocessing = new Fragment_OrderProcessing();
        fragment_ordercomplet = new Fragment_OrderComplet();
        fragmentList.add(fragment_orderprocessing);
        fragmentList.add(fragment_ordercomplet);

        mAdapter = new ViewPageAdapter(getSupportFragmentManager());
        viewPager.setAdapter(mAdapter);
        // A limit of 2 is more than the two pages need, so both fragments stay created while the
        // user swipes between them.
        viewPager.setOffscreenPageLimit(2);
        initListener();
        computeIndicateLineWidth();
        setSwipeBackEnable(false);

    }

    /**
     * The indicator spans half the screen because there are two tabs. For example, a
     * 1080-pixel-wide display gives a 540-pixel line.
     */
    private void computeIndicateLineWidth() {
        WindowManager wm = this.getWindowManager();
        int width = wm.getDefaultDisplay().getWidth();
        ViewGroup.LayoutParams layoutParams = vIndicateLine.getLayoutParams();
        layoutParams.width = width / 2;
    }

    /**
     * Holds the pager's pages in order: processing at index 0, complete at index 1. These indexes
     * match the ones used in onViewClicked and textLightAndScale.
     */
    private List<Fragment> fragmentList;

    public void initListener() {
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // The offset moves the line by whole tab widths per page, plus half the swipe
                // distance, since the line is half the page width. For example, with a 540 line,
                // position 0 and 540 pixels swiped, it moves to 0 + 270. Integer division drops
                // odd pixels. Duration 0 makes the line follow the finger with no lag.
                ViewPropertyAnimator.animate(vIndicateLine)
                        .translationX((vIndicateLine.getWidth() * position) + positionOffsetPixels / 2)
                        .setDuration(0);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                //滑动ViewPager的时候，隐藏输入法
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                // This runs on every scroll state change, so any swipe, including one started by a
                // tab tap, closes the soft keyboard.
                imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }

            @Override
            public void onPageSelected(int position) {
                // textLightAndScale reads the pager's current item instead of this position. Both
                // agree once the page is selected.
                textLightAndScale();
            }
        });
    }

    private void textLightAndScale() {
        int currentItem = viewPager.getCurrentItem();
        // Only the text color changes: accent for the selected tab, black_text for the other.
        // Nothing is scaled.
        tvTabAll.setTextColor(currentItem == 0 ? getResources().getColor(R.color.colorAccent) : getResources().getColor(R.color.black_text));
        tvTabDaifukuan.setTextColor(currentItem == 1 ? getResources().getColor(R.color.colorAccent) : getResources().getColor(R.color.black_text));

    }

    /**
     * setCurrentItem fires onPageSelected, which updates the tab colors. Ids other than the two
     * tab containers are ignored.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_tab_all:
                viewPager.setCurrentItem(0);
                break;
            case R.id.ll_tab_daifukaun:
                viewPager.setCurrentItem(1);
                break;
        }
    }

    class ViewPageAdapter extends FragmentPagerAdapter {

        public ViewPageAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Returns null instead of throwing if the list has not been built yet.
            return fragmentList != null ? fragmentList.get(position) : null;
        }

        @Override
        public int getCount() {
            return fragmentList != null ? fragmentList.size() : 0;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            super.destroyItem(container, position, object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // A position at or beyond the list size wraps by modulo. For example, size 2 and
            // position 3 gives fragment 1. Because getCount equals the size, positions normally
            // fall in range unchanged.
            return super.instantiateItem(container, fragmentList.size() <= position ? position % fragmentList.size() : position);
        }
    }


}
