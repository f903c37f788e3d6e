/*
 * Binds OrderTrackingActivity's toolbar views, four text values with their row containers, a
 * ListViewForScrollView list and a VRefreshLayout from its layout into the activity's fields. Only
 * lookups happen here; no listener is installed, so unbind just nulls each field, and it rejects a
 * second call.
 */
package com.syviren.android.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.leelay.freshlayout.verticalre.VRefreshLayout;
import com.syviren.android.R;
import com.syviren.android.view.ListViewForScrollView;

public class OrderTrackingActivity_ViewBinding implements Unbinder {
    private OrderTrackingActivity target;

    /**
     * Looks inside the window's decor view, which holds the bound ids only once the content view
     * is set.
     */
    public OrderTrackingActivity_ViewBinding(OrderTrackingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each findRequiredViewAsType throws IllegalStateException naming the field when its id is
     * missing under source or the view has another class, so construction stops at the first such
     * failure.
     */
    public OrderTrackingActivity_ViewBinding(OrderTrackingActivity target, View source) {
        this.target = target;

        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.progressBar2 = Utils.findRequiredViewAsType(source, R.id.progressBar2, "field 'progressBar2'", ProgressBar.class);
        // The iv_share view is cast to LinearLayout, so the layout must declare it as one.
        target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", LinearLayout.class);
        target.loadingMore = Utils.findRequiredViewAsType(source, R.id.loading_more, "field 'loadingMore'", TextView.class);
        target.sava = Utils.findRequiredViewAsType(source, R.id.sava, "field 'sava'", TextView.class);
        target.tvBianji = Utils.findRequiredViewAsType(source, R.id.tv_bianji, "field 'tvBianji'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tvdingdanbianhao = Utils.findRequiredViewAsType(source, R.id.tvdingdanbianhao, "field 'tvdingdanbianhao'", TextView.class);
        target.tvshangpinzhuangtai = Utils.findRequiredViewAsType(source, R.id.tvshangpinzhuangtai, "field 'tvshangpinzhuangtai'", TextView.class);
        target.tvchengyunlaiyuan = Utils.findRequiredViewAsType(source, R.id.tvchengyunlaiyuan, "field 'tvchengyunlaiyuan'", TextView.class);
        target.tvyundanbianhao = Utils.findRequiredViewAsType(source, R.id.tvyundanbianhao, "field 'tvyundanbianhao'", TextView.class);
        // lv_kuaidixinxi must be the app's ListViewForScrollView, not a plain ListView, for the
        // cast to succeed.
        target.lvKuaidixinxi = Utils.findRequiredViewAsType(source, R.id.lv_kuaidixinxi, "field 'lvKuaidixinxi'", ListViewForScrollView.class);
        target.freshLayout = Utils.findRequiredViewAsType(source, R.id.freshLayout, "field 'freshLayout'", VRefreshLayout.class);
        target.llDingdanbianhao = Utils.findRequiredViewAsType(source, R.id.ll_dingdanbianhao, "field 'llDingdanbianhao'", LinearLayout.class);
        target.llShangpinzhuangtai = Utils.findRequiredViewAsType(source, R.id.ll_shangpinzhuangtai, "field 'llShangpinzhuangtai'", LinearLayout.class);
        target.llChenyunlaiyuan = Utils.findRequiredViewAsType(source, R.id.ll_chenyunlaiyuan, "field 'llChenyunlaiyuan'", LinearLayout.class);
        target.llyundanbianhao = Utils.findRequiredViewAsType(source, R.id.llyundanbianhao, "field 'llyundanbianhao'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        OrderTrackingActivity target = this.target;
        // The first unbind nulls target, so any later call throws at this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        // Nulls the seventeen fields the constructor set; afterwards the activity reads them as
        // null.
        target.toolbarTitle = null;
        target.progressBar2 = null;
        target.ivShare = null;
        target.loadingMore = null;
        target.sava = null;
        target.tvBianji = null;
        target.toolbar = null;
        target.tvdingdanbianhao = null;
        target.tvshangpinzhuangtai = null;
        target.tvchengyunlaiyuan = null;
        target.tvyundanbianhao = null;
        target.lvKuaidixinxi = null;
        target.freshLayout = null;
        target.llDingdanbianhao = null;
        target.llShangpinzhuangtai = null;
        target.llChenyunlaiyuan = null;
        target.llyundanbianhao = null;

    }
}
