/*
 * Copies fifteen views from the activity's layout into the matching fields of an
 * AuthorizedShowActivity, and clears them again when unbound. ButterKnife picks this class from
 * the activity's class name and calls bind once the layout is set and unbind when the binding is
 * released. Each field takes its view by resource id. The quoted field name in each step only
 * labels the error raised when a view is absent or has the wrong type.
 */
package com.syviren.android.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.syviren.android.R;

/**
 * The bound fields have no access modifier, so this class can assign them only because it sits in
 * the same package as the activity.
 */
public class AuthorizedShowActivity$$ViewBinder<T extends AuthorizedShowActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each field takes two steps: findRequiredView fails with the quoted field name if the id
        // is not in the layout, then castView converts the view to the field's declared type.
        view = finder.findRequiredView(source, R.id.iv_boot, "field 'ivBoot'");
        target.ivBoot = finder.castView(view, R.id.iv_boot, "field 'ivBoot'");
        view = finder.findRequiredView(source, R.id.iv_shutdown, "field 'ivShutdown'");
        target.ivShutdown = finder.castView(view, R.id.iv_shutdown, "field 'ivShutdown'");
        view = finder.findRequiredView(source, R.id.iv_history, "field 'ivHistory'");
        target.ivHistory = finder.castView(view, R.id.iv_history, "field 'ivHistory'");
        view = finder.findRequiredView(source, R.id.iv_malfunction, "field 'ivMalfunction'");
        target.ivMalfunction = finder.castView(view, R.id.iv_malfunction, "field 'ivMalfunction'");
        view = finder.findRequiredView(source, R.id.iv_real_view, "field 'ivRealView'");
        target.ivRealView = finder.castView(view, R.id.iv_real_view, "field 'ivRealView'");
        view = finder.findRequiredView(source, R.id.iv_upkeep, "field 'ivUpkeep'");
        target.ivUpkeep = finder.castView(view, R.id.iv_upkeep, "field 'ivUpkeep'");
        view = finder.findRequiredView(source, R.id.iv_lock, "field 'ivLock'");
        target.ivLock = finder.castView(view, R.id.iv_lock, "field 'ivLock'");
        // castView's generic return adapts to the field type, so this one becomes a TextView while
        // every other field becomes an ImageView.
        view = finder.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm'");
        target.tvConfirm = finder.castView(view, R.id.tv_confirm, "field 'tvConfirm'");
        view = finder.findRequiredView(source, R.id.iv_receive_notifications, "field 'ivReceiveNotifications'");
        target.ivReceiveNotifications = finder.castView(view, R.id.iv_receive_notifications, "field 'ivReceiveNotifications'");
        view = finder.findRequiredView(source, R.id.iv_update_name, "field 'ivUpdateName'");
        target.ivUpdateName = finder.castView(view, R.id.iv_update_name, "field 'ivUpdateName'");
        view = finder.findRequiredView(source, R.id.iv_update_all, "field 'ivUpdateAll'");
        target.ivUpdateAll = finder.castView(view, R.id.iv_update_all, "field 'ivUpdateAll'");
        view = finder.findRequiredView(source, R.id.iv_delete, "field 'ivDelete'");
        target.ivDelete = finder.castView(view, R.id.iv_delete, "field 'ivDelete'");
        view = finder.findRequiredView(source, R.id.iv_wulianka, "field 'ivWulianka'");
        target.ivWulianka = finder.castView(view, R.id.iv_wulianka, "field 'ivWulianka'");
        view = finder.findRequiredView(source, R.id.iv_feedback, "field 'ivFeedback'");
        target.ivFeedback = finder.castView(view, R.id.iv_feedback, "field 'ivFeedback'");
        view = finder.findRequiredView(source, R.id.iv_auth_other, "field 'iv_auth_other'");
        target.iv_auth_other = finder.castView(view, R.id.iv_auth_other, "field 'iv_auth_other'");
    }

    @Override
    public void unbind(T target) {
        target.ivBoot = null;
        target.ivShutdown = null;
        target.ivHistory = null;
        target.ivMalfunction = null;
        target.ivRealView = null;
        target.ivUpkeep = null;
        target.ivLock = null;
        target.tvConfirm = null;
        target.ivReceiveNotifications = null;
        target.ivUpdateName = null;
        target.ivUpdateAll = null;
        target.ivDelete = null;
        target.ivWulianka = null;
        target.ivFeedback = null;
        target.iv_auth_other = null;
    }
}
