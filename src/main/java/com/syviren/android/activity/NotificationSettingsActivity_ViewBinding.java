/*
 * Wires NotificationSettingsActivity's view fields to views in its inflated layout and routes taps
 * on six of them to the activity's onViewClicked. The constructor looks up each id under the
 * source view, casts it to the field's type and stores it on the activity. The six clickable views
 * are also kept in this object's own fields. unbind reverses this: it clears the activity's
 * fields, removes the six listeners and drops the held views, and it may run only once per
 * binding. The activity's layout must be in place before construction, since every lookup is
 * required.
 */
package com.syviren.android.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syviren.android.R;

public class NotificationSettingsActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields receive the views; unbind sets this to null, which is what marks the
     * binding as spent.
     */
    private NotificationSettingsActivity target;

    /**
     * Views that carry a click listener, held here so unbind can still reach them to detach the
     * listeners after the activity's own fields have been cleared.
     */
    private View kaijitongzhiView;
    private View tingjitongzhiView;
    private View baojintongzhiView;
    private View liuliangtixingView;
    private View suojiView;
    private View lockBtnView;

    /**
     * Searches the activity's window decor view, so setContentView must already have run;
     * otherwise the first required lookup throws.
     */
    public NotificationSettingsActivity_ViewBinding(NotificationSettingsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup below throws IllegalStateException naming the field when the id is absent under
     * source or the view has another class, so a layout change that drops or retypes one of these
     * views fails here rather than later at use.
     */
    public NotificationSettingsActivity_ViewBinding(final NotificationSettingsActivity target, View source) {
        this.target = target;


        // The view with id iv_share must be a LinearLayout or a subclass of it for this cast to
        // succeed.
        target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", LinearLayout.class);
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.ivJiantou = Utils.findRequiredViewAsType(source, R.id.iv_jiantou, "field 'ivJiantou'", ImageView.class);
        target.rlToolbarTitle = Utils.findRequiredViewAsType(source, R.id.rl_toolbar_title, "field 'rlToolbarTitle'", RelativeLayout.class);
        target.progressBar2 = Utils.findRequiredViewAsType(source, R.id.progressBar2, "field 'progressBar2'", ProgressBar.class);
        target.loadingMore = Utils.findRequiredViewAsType(source, R.id.loading_more, "field 'loadingMore'", TextView.class);
        target.sava = Utils.findRequiredViewAsType(source, R.id.sava, "field 'sava'", TextView.class);
        target.tvBianji = Utils.findRequiredViewAsType(source, R.id.tv_bianji, "field 'tvBianji'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // Reused holder for each clickable view: it is found untyped first so the same instance
        // can be cast into the activity field, saved for unbind and given a listener.
        View view;
        view = Utils.findRequiredView(source, R.id.iv_kaijitongzhi, "field 'ivKaijitongzhi' and method 'onViewClicked'");
        target.ivKaijitongzhi = Utils.castView(view, R.id.iv_kaijitongzhi, "field 'ivKaijitongzhi'", ImageView.class);
        kaijitongzhiView = view;
        // DebouncingOnClickListener drops a click that arrives before the previous click's
        // re-enable has run on the main thread, so a fast double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // All six clickable views share this one handler, so the activity must branch on
                // clickedView's id; for example, a tap on iv_suoji arrives with that view and its
                // id.
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_tingjitongzhi, "field 'ivTingjitongzhi' and method 'onViewClicked'");
        target.ivTingjitongzhi = Utils.castView(view, R.id.iv_tingjitongzhi, "field 'ivTingjitongzhi'", ImageView.class);
        tingjitongzhiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_baojintongzhi, "field 'ivBaojintongzhi' and method 'onViewClicked'");
        target.ivBaojintongzhi = Utils.castView(view, R.id.iv_baojintongzhi, "field 'ivBaojintongzhi'", ImageView.class);
        baojintongzhiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // These row containers get no listener; only the iv_* image views and tv_lock_btn react to
        // taps.
        target.llKaijitongzhi = Utils.findRequiredViewAsType(source, R.id.ll_kaijitongzhi, "field 'llKaijitongzhi'", LinearLayout.class);
        target.llTingjitongzhi = Utils.findRequiredViewAsType(source, R.id.ll_tingjitongzhi, "field 'llTingjitongzhi'", LinearLayout.class);
        target.llBaojingtongzhi = Utils.findRequiredViewAsType(source, R.id.ll_baojingtongzhi, "field 'llBaojingtongzhi'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_liuliangtixing, "field 'ivLiuliangtixing' and method 'onViewClicked'");
        target.ivLiuliangtixing = Utils.castView(view, R.id.iv_liuliangtixing, "field 'ivLiuliangtixing'", ImageView.class);
        liuliangtixingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.llLiuliangtixingtongzhi = Utils.findRequiredViewAsType(source, R.id.ll_liuliangtixingtongzhi, "field 'llLiuliangtixingtongzhi'", LinearLayout.class);
        target.llTongzhi = Utils.findRequiredViewAsType(source, R.id.ll_tongzhi, "field 'llTongzhi'", LinearLayout.class);
        target.llSuoji = Utils.findRequiredViewAsType(source, R.id.ll_suoji, "field 'llSuoji'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_suoji, "field 'ivSuoji' and method 'onViewClicked'");
        target.ivSuoji = Utils.castView(view, R.id.iv_suoji, "field 'ivSuoji'", ImageView.class);
        suojiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.ll_all_view = Utils.findRequiredViewAsType(source, R.id.ll_all_view, "field 'll_all_view'", LinearLayout.class);
        target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
        target.tvGetState = Utils.findRequiredViewAsType(source, R.id.tv_get_state, "field 'tvGetState'", TextView.class);
        // tv_lock_btn is the only TextView among the six clickable views; it follows the same
        // find, cast, keep and listen sequence as the image views.
        view = Utils.findRequiredView(source, R.id.tv_lock_btn, "field 'tvLockBtn' and method 'onViewClicked'");
        target.tvLockBtn = Utils.castView(view, R.id.tv_lock_btn, "field 'tvLockBtn'", TextView.class);
        lockBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.llNewLock = Utils.findRequiredViewAsType(source, R.id.ll_new_lock, "field 'llNewLock'", LinearLayout.class);
        target.tvTip1 = Utils.findRequiredViewAsType(source, R.id.tv_tip1, "field 'tvTip1'", TextView.class);
        target.tvTip2 = Utils.findRequiredViewAsType(source, R.id.tv_tip2, "field 'tvTip2'", TextView.class);
    }

    @Override
    public void unbind() {
        NotificationSettingsActivity target = this.target;
        // A second unbind finds target already null and throws, so callers must unbind at most
        // once per binding object.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulled before anything else so the guard above trips on any later call.
        this.target = null;


        // Drops the activity's references to every bound view, so after unbind these fields read
        // as null.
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

        // Removing each listener drops the anonymous listener's reference to target, so a tap on
        // these views no longer calls into the activity after unbind.
        kaijitongzhiView.setOnClickListener(null);
        kaijitongzhiView = null;
        tingjitongzhiView.setOnClickListener(null);
        tingjitongzhiView = null;
        baojintongzhiView.setOnClickListener(null);
        baojintongzhiView = null;
        liuliangtixingView.setOnClickListener(null);
        liuliangtixingView = null;
        suojiView.setOnClickListener(null);
        suojiView = null;
        lockBtnView.setOnClickListener(null);
        lockBtnView = null;
    }
}
