/*
 * Connects NotificationSettingsActivity's view fields to the inflated layout and routes taps on
 * six of those views to its onViewClicked method. bind looks up each view by resource id, casts it
 * to the field's declared type and stores it on the target. The six switch and lock views also get
 * a debounced click listener. unbind later clears all 27 fields. bind must have run before the
 * activity touches any of these fields.
 */
package com.syviren.android.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.syviren.android.R;

/**
 * The bound T accepts NotificationSettingsActivity or a subclass. The binder writes the target's
 * fields directly, which works because they are package-private and this class is in the same
 * package. Making any of them private would break these assignments.
 */
public class NotificationSettingsActivity$$ViewBinder<T extends NotificationSettingsActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local reference is reused for every lookup. Each value matters only between its own
        // find step and its cast or listener step.
        View view;
        // findRequiredView throws at bind time with the quoted description when source has no view
        // with this id. A layout that drops any of these ids therefore fails when the screen
        // opens, instead of leaving a null field.
        view = finder.findRequiredView(source, R.id.iv_share, "field 'ivShare'");
        // castView converts to the field type inferred from the assignment, for example
        // LinearLayout for ivShare. If the layout uses another widget class for this id, binding
        // fails with the same description.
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
        // The description names both the field and onViewClicked, so a missing iv_kaijitongzhi
        // view is reported as needed by the click handler as well as by the field.
        view = finder.findRequiredView(source, R.id.iv_kaijitongzhi, "field 'ivKaijitongzhi' and method 'onViewClicked'");
        target.ivKaijitongzhi = finder.castView(view, R.id.iv_kaijitongzhi, "field 'ivKaijitongzhi'");
        // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
        // still being handled, so a fast double tap reaches onViewClicked once. This matters here
        // because each call flips a flag and sends a request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // target is final so the anonymous listener can capture it. The clicked view is
                // passed on so that onViewClicked can tell the sources apart by getId.
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_tingjitongzhi, "field 'ivTingjitongzhi' and method 'onViewClicked'");
        target.ivTingjitongzhi = finder.castView(view, R.id.iv_tingjitongzhi, "field 'ivTingjitongzhi'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_baojintongzhi, "field 'ivBaojintongzhi' and method 'onViewClicked'");
        target.ivBaojintongzhi = finder.castView(view, R.id.iv_baojintongzhi, "field 'ivBaojintongzhi'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_kaijitongzhi, "field 'llKaijitongzhi'");
        target.llKaijitongzhi = finder.castView(view, R.id.ll_kaijitongzhi, "field 'llKaijitongzhi'");
        view = finder.findRequiredView(source, R.id.ll_tingjitongzhi, "field 'llTingjitongzhi'");
        target.llTingjitongzhi = finder.castView(view, R.id.ll_tingjitongzhi, "field 'llTingjitongzhi'");
        view = finder.findRequiredView(source, R.id.ll_baojingtongzhi, "field 'llBaojingtongzhi'");
        target.llBaojingtongzhi = finder.castView(view, R.id.ll_baojingtongzhi, "field 'llBaojingtongzhi'");
        view = finder.findRequiredView(source, R.id.iv_liuliangtixing, "field 'ivLiuliangtixing' and method 'onViewClicked'");
        target.ivLiuliangtixing = finder.castView(view, R.id.iv_liuliangtixing, "field 'ivLiuliangtixing'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_liuliangtixingtongzhi, "field 'llLiuliangtixingtongzhi'");
        target.llLiuliangtixingtongzhi = finder.castView(view, R.id.ll_liuliangtixingtongzhi, "field 'llLiuliangtixingtongzhi'");
        view = finder.findRequiredView(source, R.id.ll_tongzhi, "field 'llTongzhi'");
        target.llTongzhi = finder.castView(view, R.id.ll_tongzhi, "field 'llTongzhi'");
        view = finder.findRequiredView(source, R.id.ll_suoji, "field 'llSuoji'");
        target.llSuoji = finder.castView(view, R.id.ll_suoji, "field 'llSuoji'");
        // iv_suoji and tv_lock_btn (bound below) share one branch in onViewClicked, so either one
        // opens the same lock or unlock confirmation.
        view = finder.findRequiredView(source, R.id.iv_suoji, "field 'ivSuoji' and method 'onViewClicked'");
        target.ivSuoji = finder.castView(view, R.id.iv_suoji, "field 'ivSuoji'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The field and the id share the name ll_all_view. initData shows it after a successful
        // load and hides it when the server reports an error.
        view = finder.findRequiredView(source, R.id.ll_all_view, "field 'll_all_view'");
        target.ll_all_view = finder.castView(view, R.id.ll_all_view, "field 'll_all_view'");
        view = finder.findRequiredView(source, R.id.tv_state, "field 'tvState'");
        target.tvState = finder.castView(view, R.id.tv_state, "field 'tvState'");
        // tv_get_state gets no listener here; the activity attaches its own plain click listener
        // to it after binding.
        view = finder.findRequiredView(source, R.id.tv_get_state, "field 'tvGetState'");
        target.tvGetState = finder.castView(view, R.id.tv_get_state, "field 'tvGetState'");
        view = finder.findRequiredView(source, R.id.tv_lock_btn, "field 'tvLockBtn' and method 'onViewClicked'");
        target.tvLockBtn = finder.castView(view, R.id.tv_lock_btn, "field 'tvLockBtn'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_new_lock, "field 'llNewLock'");
        target.llNewLock = finder.castView(view, R.id.ll_new_lock, "field 'llNewLock'");
        view = finder.findRequiredView(source, R.id.tv_tip1, "field 'tvTip1'");
        target.tvTip1 = finder.castView(view, R.id.tv_tip1, "field 'tvTip1'");
        view = finder.findRequiredView(source, R.id.tv_tip2, "field 'tvTip2'");
        target.tvTip2 = finder.castView(view, R.id.tv_tip2, "field 'tvTip2'");
    }

    /**
     * Each field bound above is set to null. The click listeners stay attached to the views, and
     * any activity code that reads these fields afterwards gets null.
     */
    @Override
    public void unbind(T target) {
        target.ivShare = null;
        target.toolbarTitle = null;
        target.ivJiantou = null;
        target.rlToolbarTitle = null;
        target.progressBar2 = null;
        target.loadingMore = null;
        target.sava = null;
        target.tvBianji = null;
        target.toolbar = null;
        target.ivKaijitongzhi = null;
        target.ivTingjitongzhi = null;
        target.ivBaojintongzhi = null;
        target.llKaijitongzhi = null;
        target.llTingjitongzhi = null;
        target.llBaojingtongzhi = null;
        target.ivLiuliangtixing = null;
        target.llLiuliangtixingtongzhi = null;
        target.llTongzhi = null;
        target.llSuoji = null;
        target.ivSuoji = null;
        target.ll_all_view = null;
        target.tvState = null;
        target.tvGetState = null;
        target.tvLockBtn = null;
        target.llNewLock = null;
        target.tvTip1 = null;
        target.tvTip2 = null;
    }
}
