/*
 * Connects a ChangNetCardActivity to the views of its layout: each view is looked up by resource
 * id, cast to the declared class and stored in a field of the activity, and clicks on tv_bianji
 * are routed to the activity's onViewClicked. The constructor must run after the activity's
 * content is set, because every lookup is required and fails if its view is missing. A later
 * unbind reverses this exactly once by clearing the fields and the listener.
 */
package com.syviren.android.activity;

import android.view.View;
import android.widget.EditText;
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

public class ChangNetCardActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind. Unbind sets it to null, and that is how a second call is
     * detected.
     */
    private ChangNetCardActivity target;

    /**
     * Keeps the clickable view itself. Unbind nulls the activity's tvBianji field before it
     * removes the listener, so it needs this separate reference.
     */
    private View tvBianjiView;

    public ChangNetCardActivity_ViewBinding(ChangNetCardActivity target) {
        // Uses the window's decor view as the search root, so a view with a matching id is found
        // anywhere in the window.
        this(target, target.getWindow().getDecorView());
    }

    public ChangNetCardActivity_ViewBinding(final ChangNetCardActivity target, View source) {
        this.target = target;

        // Throws IllegalStateException if the id is absent or the view is not of the given class.
        // The quoted text names the field in that message.
        target.zhenivShare = Utils.findRequiredViewAsType(source, R.id.zheniv_share, "field 'zhenivShare'", ImageView.class);
        target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", LinearLayout.class);
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.ivJiantou = Utils.findRequiredViewAsType(source, R.id.iv_jiantou, "field 'ivJiantou'", ImageView.class);
        target.rlToolbarTitle = Utils.findRequiredViewAsType(source, R.id.rl_toolbar_title, "field 'rlToolbarTitle'", RelativeLayout.class);
        target.progressBar2 = Utils.findRequiredViewAsType(source, R.id.progressBar2, "field 'progressBar2'", ProgressBar.class);
        target.loadingMore = Utils.findRequiredViewAsType(source, R.id.loading_more, "field 'loadingMore'", TextView.class);
        target.sava = Utils.findRequiredViewAsType(source, R.id.sava, "field 'sava'", TextView.class);
        View view;
        // Finds the view and casts it in two separate steps, because the raw View is also kept for
        // removing the listener later.
        view = Utils.findRequiredView(source, R.id.tv_bianji, "field 'tvBianji' and method 'onViewClicked'");
        target.tvBianji = Utils.castView(view, R.id.tv_bianji, "field 'tvBianji'", TextView.class);
        tvBianjiView = view;
        // The debouncing listener drops a click that arrives before an earlier one has been
        // handled. onViewClicked takes no argument, so the clicked view is not passed on.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.modifyOldPass = Utils.findRequiredViewAsType(source, R.id.modify_old_pass, "field 'modifyOldPass'", EditText.class);
        target.modifyOldPassDelete = Utils.findRequiredViewAsType(source, R.id.modify_old_pass_delete, "field 'modifyOldPassDelete'", ImageView.class);
    }

    @Override
    public void unbind() {
        ChangNetCardActivity target = this.target;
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
        target.modifyOldPass = null;
        target.modifyOldPassDelete = null;

        // The anonymous listener captures the final target. Left on the view, it would keep the
        // activity reachable from that view.
        tvBianjiView.setOnClickListener(null);
        tvBianjiView = null;
    }
}
