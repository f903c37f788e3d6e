/*
 * Binds NotifyListActivity's RecyclerView and VRefreshLayout from its layout by id, and clears
 * both on unbind, which may be called only once.
 */
package com.syviren.android.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.leelay.freshlayout.verticalre.VRefreshLayout;
import com.syviren.android.R;

public class NotifyListActivity_ViewBinding implements Unbinder {
    private NotifyListActivity target;

    public NotifyListActivity_ViewBinding(NotifyListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Both ids must exist under source with the stated types; otherwise construction throws
     * IllegalStateException.
     */
    public NotifyListActivity_ViewBinding(NotifyListActivity target, View source) {
        this.target = target;

        target.rvRecycle = Utils.findRequiredViewAsType(source, R.id.rv_recycle, "field 'rvRecycle'", RecyclerView.class);
        target.freshLayout = Utils.findRequiredViewAsType(source, R.id.freshLayout, "field 'freshLayout'", VRefreshLayout.class);
    }

    @Override
    public void unbind() {
        NotifyListActivity target = this.target;
        // Guards against a repeated unbind, since the first call nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.rvRecycle = null;
        target.freshLayout = null;

    }
}
