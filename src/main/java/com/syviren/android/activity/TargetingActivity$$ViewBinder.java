/*
 * Binds a TargetingActivity's eleven view fields after its layout is set, and clears them again.
 * bind looks up each view by resource id through the finder, casts it to the field's type and
 * stores it on the target. The two rows ll_gpsdingwei and ll_gudingdingwei also get a click
 * listener that forwards to target.onViewClicked. bind must run before any of these fields is
 * read, and unbind nulls the same eleven fields.
 */
package com.syviren.android.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.syviren.android.R;

public class TargetingActivity$$ViewBinder<T extends TargetingActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // The quoted field name is the text ButterKnife puts in its exception when the view is
        // absent or has the wrong type.
        target.ivShare = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.iv_share, "field 'ivShare'"), R.id.iv_share, "field 'ivShare'");
        target.toolbarTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'"), R.id.toolbar_title, "field 'toolbarTitle'");
        target.progressBar2 = (ProgressBar) finder.castView((View) finder.findRequiredView(source, R.id.progressBar2, "field 'progressBar2'"), R.id.progressBar2, "field 'progressBar2'");
        target.loadingMore = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.loading_more, "field 'loadingMore'"), R.id.loading_more, "field 'loadingMore'");
        target.sava = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.sava, "field 'sava'"), R.id.sava, "field 'sava'");
        target.tvBianji = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_bianji, "field 'tvBianji'"), R.id.tv_bianji, "field 'tvBianji'");
        target.toolbar = (Toolbar) finder.castView((View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
        target.ivGpsdingwei = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_gpsdingwei, "field 'ivGpsdingwei'"), R.id.iv_gpsdingwei, "field 'ivGpsdingwei'");
        // The view is kept in a local so one lookup serves both the field and the click listener,
        // which is why its description names both uses.
        View view = (View) finder.findRequiredView(source, R.id.ll_gpsdingwei, "field 'llGpsdingwei' and method 'onViewClicked'");
        target.llGpsdingwei = (LinearLayout) finder.castView(view, R.id.ll_gpsdingwei, "field 'llGpsdingwei'");
        // The debouncing listener drops a second click that arrives before the first one has been
        // handled on the main thread, so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivGudingdingwei = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_gudingdingwei, "field 'ivGudingdingwei'"), R.id.iv_gudingdingwei, "field 'ivGudingdingwei'");
        // The local is reused for the second clickable row, and both listeners call the same
        // onViewClicked, which tells them apart by view id.
        view = (View) finder.findRequiredView(source, R.id.ll_gudingdingwei, "field 'llGudingdingwei' and method 'onViewClicked'");
        target.llGudingdingwei = (LinearLayout) finder.castView(view, R.id.ll_gudingdingwei, "field 'llGudingdingwei'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.ivShare = null;
        target.toolbarTitle = null;
        target.progressBar2 = null;
        target.loadingMore = null;
        target.sava = null;
        target.tvBianji = null;
        target.toolbar = null;
        target.ivGpsdingwei = null;
        target.llGpsdingwei = null;
        target.ivGudingdingwei = null;
        target.llGudingdingwei = null;
    }
}
