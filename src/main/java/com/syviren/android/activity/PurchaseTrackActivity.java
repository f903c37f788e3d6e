/*
 * Shows the user's purchase orders as five fragment pages in a ViewPager, with a row of tabs above
 * it and a thin indicator line beneath. onCreate first checks that a user is logged in; if not, it
 * opens WXEntryActivity and finishes. When a user is present it builds the fragment list, attaches
 * the adapter, installs the page listener and sizes the indicator. Tab taps go through
 * onViewClicked to setCurrentItem, and the resulting page callbacks slide the indicator and
 * recolor the tab labels, so both follow swipes and taps alike. The progress dialog is created
 * only on the logged-in path.
 */
package com.syviren.android.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.syviren.android.R;
import com.syviren.android.base.MyApplication;
import com.syviren.android.fragment.PurchaseTrackFragmentfive;
import com.syviren.android.fragment.PurchaseTrackFragmentfour;
import com.syviren.android.fragment.PurchaseTrackFragmentone;
import com.syviren.android.fragment.PurchaseTrackFragmentthree;
import com.syviren.android.fragment.PurchaseTrackFragmenttwo;
import com.syviren.android.wxapi.WXEntryActivity;
import com.nineoldandroids.view.ViewPropertyAnimator;

import java.util.ArrayList;
import java.util.List;

public class PurchaseTrackActivity extends BaseActivity {

    /**
     * Package-private so the ViewBinder in the same package can assign these during
     * ButterKnife.bind and clear them on unbind.
     */
    TextView toolbarTitle;
    ProgressBar progressBar2;
    LinearLayout ivShare;
    TextView loadingMore;
    TextView sava;
    TextView tvBianji;
    Toolbar toolbar;
    TextView tvTabAll;
    LinearLayout llTabAll;
    TextView tvTabDaifukuan;
    LinearLayout llTabDaifukaun;
    LinearLayout llTabYiwancheng;
    TextView tvTabYunshuzhong;
    LinearLayout llTabYunshuzhong;
    LinearLayout llTabYiyanshou;
    LinearLayout llQuanbu;
    View vIndicateLine;
    ViewPager viewPager;

    private ViewPageAdapter mAdapter;
    private List<Fragment> fragmentList;
    private PurchaseTrackFragmentone purchaseTrackFragmentone;
    private PurchaseTrackFragmenttwo purchaseTrackFragmenttwo;
    private PurchaseTrackFragmentthree purchaseTrackFragmentthree;
    private PurchaseTrackFragmentfour purchaseTrackFragmentfour;
    private PurchaseTrackFragmentfive purchaseTrackFragmentfive;
    TextView tvTabDaiyanshou;
    TextView tvTabYiwanchen;
    private ProgressDialog mProgressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purchasetrack);
        // Must follow setContentView, since the binder looks each view up in the inflated layout;
        // viewPager and the tab fields are null before this call.
        ButterKnife.bind(this);
        initToolbar(R.id.toolbar, getString(R.string.Order_Lists));
        // With no user the method stops after starting the login screen, so the adapter, listener
        // and dialog are never set up and mProgressDialog stays null; the dialog helpers below
        // check for that.
        if (MyApplication.user == null) {
            Intent intent = new Intent(PurchaseTrackActivity.this, WXEntryActivity.class);
            startActivity(intent);
            finish();
        } else {
            mProgressDialog = new ProgressDialog(this, R.style.wait_dialog_two);
            mProgressDialog.setCanceledOnTouchOutside(false);
            // List order fixes each fragment's page index, from index 0 for fragment one to index
            // 4 for fragment five, matching the indexes used by onViewClicked and
            // textLightAndScale.
            fragmentList = new ArrayList<>();
            purchaseTrackFragmentone = new PurchaseTrackFragmentone();
            purchaseTrackFragmenttwo = new PurchaseTrackFragmenttwo();
            purchaseTrackFragmentthree = new PurchaseTrackFragmentthree();
            purchaseTrackFragmentfour = new PurchaseTrackFragmentfour();
            purchaseTrackFragmentfive = new PurchaseTrackFragmentfive();
            fragmentList.add(purchaseTrackFragmentone);
            fragmentList.add(purchaseTrackFragmenttwo);
            fragmentList.add(purchaseTrackFragmentthree);
            fragmentList.add(purchaseTrackFragmentfour);
            fragmentList.add(purchaseTrackFragmentfive);
            mAdapter = new ViewPageAdapter(getSupportFragmentManager());
            viewPager.setAdapter(mAdapter);
            // A limit of 5 exceeds the four neighbours any page can have among five pages, so once
            // created no page is torn down when switching tabs.
            viewPager.setOffscreenPageLimit(5);
            // Both of these run after setAdapter. The sizing happens before the first layout pass,
            // so the new width applies without a further layout request.
            initListener();
            computeIndicateLineWidth();  //计算下划线宽度
            setSwipeBackEnable(false);
        }
    }


    /**
     * Routes taps from the five tab containers to pages 0 to 4; any other id is ignored. The line
     * and label colors are not updated here but by the page-change callbacks that setCurrentItem
     * triggers.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.ll_tab_all:
                viewPager.setCurrentItem(0);
                break;
            case R.id.ll_tab_daifukaun:
                viewPager.setCurrentItem(1);
                break;
            case R.id.ll_tab_yiwancheng:
                viewPager.setCurrentItem(2);
                break;
            case R.id.ll_tab_yunshuzhong:
                viewPager.setCurrentItem(3);
                break;
            case R.id.ll_tab_yiyanshou:
                viewPager.setCurrentItem(4);
                break;
        }
    }

    /*viewpager加载的布局*/
    class ViewPageAdapter extends FragmentPagerAdapter {

        public ViewPageAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * FragmentPagerAdapter asks for a fragment only when none exists yet for a position, so
         * returning the stored instances keeps each page's fragment stable; a null list yields no
         * item.
         */
        @Override
        public Fragment getItem(int position) {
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

        /**
         * Positions at or past the list size wrap modulo the size before delegating, so with 5
         * fragments position 7 becomes 2; positions below the size pass through unchanged.
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            return super.instantiateItem(container, fragmentList.size() <= position ? position % fragmentList.size() : position);
        }
    }

    public void initListener() {
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // The line is a fifth of the screen wide and moves one line width per page, so the
                // page's pixel offset is scaled by 1/5. For example, on a 1080-pixel screen the
                // line is 216 wide; at position 1 with 540 pixels scrolled it sits at 540/5 +
                // 1*216 = 324.
                int scrollHpxOfViewPage = positionOffsetPixels / 5;
                int distanceOfIndicateLineMoveBetweenTwoPage = vIndicateLine.getWidth();
                // setDuration(0) makes each move take effect at once, so the line tracks the
                // finger instead of easing behind each scroll callback.
                ViewPropertyAnimator.animate(vIndicateLine).translationX(
                        scrollHpxOfViewPage + position * distanceOfIndicateLineMoveBetweenTwoPage).setDuration(0);

            }

            @Override
            public void onPageSelected(int position) {
                // Recolors the labels whenever a new page is selected, whether by swipe or by tab
                // tap.
                textLightAndScale();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Runs on every scroll-state change, so the soft keyboard is hidden as a swipe
                // starts or settles; HIDE_NOT_ALWAYS leaves a keyboard the user forced open.
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        });
    }

    private void computeIndicateLineWidth() {
        //获取屏幕的宽度
        WindowManager wm = this.getWindowManager();
        // For example, a 1080-pixel-wide display gives each of the five tabs a 216-pixel indicator
        // line.
        int width = wm.getDefaultDisplay().getWidth();
        vIndicateLine.getLayoutParams().width = width / 5;
    }

    /**
     * 文字高亮效果
     */
    private void textLightAndScale() {
        // Indexes 0 to 4 highlight tvTabAll, tvTabDaifukuan, tvTabDaiyanshou, tvTabYunshuzhong and
        // tvTabYiwanchen in that order, and every other label is reset to black_text. Since this
        // runs only from onPageSelected, the colors before the first page change come from the
        // layout.
        int toPageIndex = viewPager.getCurrentItem();
        tvTabAll.setTextColor(toPageIndex == 0 ? getResources().getColor(R.color.colorAccent)
                : getResources().getColor(R.color.black_text));
        tvTabDaifukuan.setTextColor(toPageIndex == 1 ? getResources().getColor(R.color.colorAccent)
                : getResources().getColor(R.color.black_text));
        tvTabDaiyanshou.setTextColor(toPageIndex == 2 ? getResources().getColor(R.color.colorAccent)
                : getResources().getColor(R.color.black_text));
        tvTabYunshuzhong.setTextColor(toPageIndex == 3 ? getResources().getColor(R.color.colorAccent)
                : getResources().getColor(R.color.black_text));
        tvTabYiwanchen.setTextColor(toPageIndex == 4 ? getResources().getColor(R.color.colorAccent)
                : getResources().getColor(R.color.black_text));
    }

    /**
     * show() comes before setContentView so the dialog's own layout is installed first and then
     * replaced by the given view. While the dialog is already showing, or on the no-user path
     * where it was never created, the call does nothing.
     */
    protected void showProgressDialog(View mSubmitFlagL) {
        if (mProgressDialog != null && !mProgressDialog.isShowing()) {
            mProgressDialog.show();
            mProgressDialog.setContentView(mSubmitFlagL);
        }
    }

    @Override
    protected void dissmissProgressDialog() {
        // The dialog is null only when onCreate took the no-user path; dismiss on a dialog that is
        // not showing simply returns.
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }
}
