/*
 * Fills the fourteen view fields of TestGeneseListActivity from its inflated layout and clears
 * them again. ButterKnife.bind(this) in the activity reaches bind. For each field, bind looks the
 * view up by id with findRequiredView and casts it to the field's type with castView, and unbind
 * sets the same fourteen fields to null. The quoted field description in each call only feeds
 * ButterKnife's error message when a lookup or cast fails.
 */
package com.syviren.android.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.leelay.freshlayout.verticalre.VRefreshLayout;
import com.syviren.android.R;

/**
 * The bound type T may be the activity or a subclass of it. The fields are package-private, which
 * lets this class in the same package assign them directly.
 */
public class TestGeneseListActivity$$ViewBinder<T extends TestGeneseListActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws an exception naming the field when the id is missing, so every
        // id here must exist in the layout set before binding. A view of another type fails in
        // castView instead.
        view = finder.findRequiredView(source, R.id.zheniv_share, "field 'zhenivShare'");
        target.zhenivShare = finder.castView(view, R.id.zheniv_share, "field 'zhenivShare'");
        view = finder.findRequiredView(source, R.id.iv_share, "field 'ivShare'");
        target.ivShare = finder.castView(view, R.id.iv_share, "field 'ivShare'");
        view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
        target.toolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'toolbarTitle'");
        view = finder.findRequiredView(source, R.id.iv_jiantou, "field 'ivJiantou'");
        target.ivJiantou = finder.castView(view, R.id.iv_jiantou, "field 'ivJiantou'");
        view = finder.findRequiredView(source, R.id.rl_toolbar_title, "field 'rlToolbarTitle'");
        target.rlToolbarTitle = finder.castView(view, R.id.rl_toolbar_title, "field 'rlToolbarTitle'");
        view = finder.findRequiredView(source, R.id.progressBar2, "field 'progressBar2'");
        target.progressBar2 = finder.castView(view, R.id.progressBar2, "field 'progressBar2'");
        view = finder.findRequiredView(source, R.id.loading_more, "field 'loadingMore'");
        target.loadingMore = finder.castView(view, R.id.loading_more, "field 'loadingMore'");
        view = finder.findRequiredView(source, R.id.sava, "field 'sava'");
        target.sava = finder.castView(view, R.id.sava, "field 'sava'");
        view = finder.findRequiredView(source, R.id.tv_bianji, "field 'tvBianji'");
        target.tvBianji = finder.castView(view, R.id.tv_bianji, "field 'tvBianji'");
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
        view = finder.findRequiredView(source, R.id.iv_imag, "field 'ivImag'");
        target.ivImag = finder.castView(view, R.id.iv_imag, "field 'ivImag'");
        view = finder.findRequiredView(source, R.id.rl_nodata, "field 'rlNodata'");
        target.rlNodata = finder.castView(view, R.id.rl_nodata, "field 'rlNodata'");
        view = finder.findRequiredView(source, R.id.mlist, "field 'mlist'");
        target.mlist = finder.castView(view, R.id.mlist, "field 'mlist'");
        // freshLayout is bound last; the activity uses it to register pull-to-refresh and to end
        // the refresh indicator.
        view = finder.findRequiredView(source, R.id.freshLayout, "field 'freshLayout'");
        target.freshLayout = finder.castView(view, R.id.freshLayout, "field 'freshLayout'");
    }

    @Override
    public void unbind(T target) {
        // Clearing the fields drops the activity's references to its views, so code that touches
        // them afterwards, such as the freshLayout checks in the response callbacks, would see
        // null.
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
        target.ivImag = null;
        target.rlNodata = null;
        target.mlist = null;
        target.freshLayout = null;
    }
}
