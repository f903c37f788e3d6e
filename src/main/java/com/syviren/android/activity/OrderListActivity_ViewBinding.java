/*
 * Binds OrderListActivity's toolbar views, the two tabs, an indicator view and a ViewPager from
 * its layout, and routes taps on the two tab containers to the activity's onViewClicked. The
 * constructor stores each view on the activity and keeps the two clickable containers in its own
 * fields. unbind nulls the activity's fields, then detaches those two listeners, and it may run
 * only once per binding.
 */
package com.syviren.android.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syviren.android.R;

public class OrderListActivity_ViewBinding implements Unbinder {
    private OrderListActivity target;

    /**
     * Held apart from the activity's fields so unbind can still reach these views to remove their
     * listeners.
     */
    private View llTabAllView;
    private View llTabDaifukaunView;

    public OrderListActivity_ViewBinding(OrderListActivity target) {
        // Uses the decor view, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Any absent id or wrong view class makes the matching lookup throw IllegalStateException
     * naming the field.
     */
    public OrderListActivity_ViewBinding(final OrderListActivity target, View source) {
        this.target = target;


        target.zhenivShare = Utils.findRequiredViewAsType(source, R.id.zheniv_share, "field 'zhenivShare'", ImageView.class);
        target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", LinearLayout.class);
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.ivJiantou = Utils.findRequiredViewAsType(source, R.id.iv_jiantou, "field 'ivJiantou'", ImageView.class);
        target.rlToolbarTitle = Utils.findRequiredViewAsType(source, R.id.rl_toolbar_title, "field 'rlToolbarTitle'", RelativeLayout.class);
        target.progressBar2 = Utils.findRequiredViewAsType(source, R.id.progressBar2, "field 'progressBar2'", ProgressBar.class);
        target.loadingMore = Utils.findRequiredViewAsType(source, R.id.loading_more, "field 'loadingMore'", TextView.class);
        target.sava = Utils.findRequiredViewAsType(source, R.id.sava, "field 'sava'", TextView.class);
        target.tvBianji = Utils.findRequiredViewAsType(source, R.id.tv_bianji, "field 'tvBianji'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tvTabAll = Utils.findRequiredViewAsType(source, R.id.tv_tab_all, "field 'tvTabAll'", TextView.class);
        target.tvTabDaifukuan = Utils.findRequiredViewAsType(source, R.id.tv_tab_daifukuan, "field 'tvTabDaifukuan'", TextView.class);
        // llQuanbu gets no listener; only ll_tab_all and ll_tab_daifukaun are clickable here.
        target.llQuanbu = Utils.findRequiredViewAsType(source, R.id.ll_quanbu, "field 'llQuanbu'", LinearLayout.class);
        // vIndicateLine is fetched with no cast, so any View subclass works for v_indicate_line.
        target.vIndicateLine = Utils.findRequiredView(source, R.id.v_indicate_line, "field 'vIndicateLine'");
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        View view;
        // Each tab container is found, cast into its field, saved, then given a listener. Both
        // share onViewClicked, so the activity tells them apart by the clicked view's id,
        // ll_tab_all or ll_tab_daifukaun.
        view = Utils.findRequiredView(source, R.id.ll_tab_all, "field 'llTabAll' and method 'onViewClicked'");
        target.llTabAll = Utils.castView(view, R.id.ll_tab_all, "field 'llTabAll'", LinearLayout.class);
        llTabAllView = view;
        // Debounced: a second tap that arrives before the first one's re-enable has run on the
        // main thread is dropped.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_tab_daifukaun, "field 'llTabDaifukaun' and method 'onViewClicked'");
        target.llTabDaifukaun = Utils.castView(view, R.id.ll_tab_daifukaun, "field 'llTabDaifukaun'", LinearLayout.class);
        llTabDaifukaunView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        OrderListActivity target = this.target;
        // target is nulled on the first call, so a repeated unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.zhenivShare = null;
        target.ivShare = null;
        target.toolbarTitle = null;
        target.ivJiantou = null;
        target.rlToolbarTitle = null;
        target.progressBar2 = null;
        target.loadingMore = null;
        target.sava = null;
        target.tvBianji = null;
        target.toolbar = null;
        target.tvTabAll = null;
        target.tvTabDaifukuan = null;
        target.llQuanbu = null;
        target.vIndicateLine = null;
        target.viewPager = null;
        target.llTabAll = null;
        target.llTabDaifukaun = null;

        // Clears the listeners so these views no longer call into the activity after unbind.
        llTabAllView.setOnClickListener(null);
        llTabAllView = null;
        llTabDaifukaunView.setOnClickListener(null);
        llTabDaifukaunView = null;
    }
}
