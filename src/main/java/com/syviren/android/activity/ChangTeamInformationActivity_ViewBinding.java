/*
 * Connects a ChangTeamInformationActivity to its layout's toolbar, progress, text and edit views
 * by id, and routes clicks on tv_bianji to the activity's onViewClicked. Construction needs the
 * activity's content to be in place, since each lookup is required. unbind may be called only once
 * and then releases both the fields and the listener.
 */
package com.syviren.android.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syviren.android.R;

public class ChangTeamInformationActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind. A null value here marks the bindings as already cleared.
     */
    private ChangTeamInformationActivity target;

    /**
     * Stays set after the activity's tvBianji field is cleared, so that unbind can still detach
     * the click listener.
     */
    private View tvBianjiView;

    public ChangTeamInformationActivity_ViewBinding(ChangTeamInformationActivity target) {
        // Searches the whole window, starting from the decor view.
        this(target, target.getWindow().getDecorView());
    }

    public ChangTeamInformationActivity_ViewBinding(final ChangTeamInformationActivity target, View source) {
        this.target = target;

        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.progressBar2 = Utils.findRequiredViewAsType(source, R.id.progressBar2, "field 'progressBar2'", ProgressBar.class);
        target.loadingMore = Utils.findRequiredViewAsType(source, R.id.loading_more, "field 'loadingMore'", TextView.class);
        target.sava = Utils.findRequiredViewAsType(source, R.id.sava, "field 'sava'", TextView.class);
        View view;
        // The text in quotes only appears in the exception thrown when tv_bianji is missing or is
        // not a TextView.
        view = Utils.findRequiredView(source, R.id.tv_bianji, "field 'tvBianji' and method 'onViewClicked'");
        target.tvBianji = Utils.castView(view, R.id.tv_bianji, "field 'tvBianji'", TextView.class);
        tvBianjiView = view;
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
        ChangTeamInformationActivity target = this.target;
        // A second unbind fails here instead of running into null fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarTitle = null;
        target.progressBar2 = null;
        target.loadingMore = null;
        target.sava = null;
        target.tvBianji = null;
        target.toolbar = null;
        target.modifyOldPass = null;
        target.modifyOldPassDelete = null;

        // Removing the listener drops the view's hold on the captured activity.
        tvBianjiView.setOnClickListener(null);
        tvBianjiView = null;
    }
}
