/*
 * Binds ChooseCustomerActivityN's views by id and stores them in the activity's fields, without
 * attaching any listeners. Six ids come from the app's R class and one from another module's R
 * class. unbind, allowed once, nulls all seven fields.
 */
package com.syviren.android.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.leelay.freshlayout.verticalre.VRefreshLayout;
import com.syviren.android.R;
import com.syviren.android.view.ClearEditText;

public class ChooseCustomerActivityN_ViewBinding implements Unbinder {
    private ChooseCustomerActivityN target;

    /**
     * Binds against the whole window, which requires the content view to be set before this runs.
     */
    public ChooseCustomerActivityN_ViewBinding(ChooseCustomerActivityN target) {
        this(target, target.getWindow().getDecorView());
    }

    public ChooseCustomerActivityN_ViewBinding(ChooseCustomerActivityN target, View source) {
        this.target = target;

        // Each required lookup stops construction with IllegalStateException if its id is absent
        // or has the wrong class.
        target.sava = Utils.findRequiredViewAsType(source, R.id.sava, "field 'sava'", TextView.class);
        target.edSearch = Utils.findRequiredViewAsType(source, R.id.ed_search, "field 'edSearch'", ClearEditText.class);
        target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
        target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
        // The field is named rvRecycle, but it is bound to the id recycle. Renaming the field does
        // not change the lookup.
        target.rvRecycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'rvRecycle'", RecyclerView.class);
        // The class VRefreshLayout must match what the layout inflates for fresh_layout.
        target.freshLayout = Utils.findRequiredViewAsType(source, R.id.fresh_layout, "field 'freshLayout'", VRefreshLayout.class);
        // This id comes from com.calvavia.mvvm's R class, not the app's own. The layout must use
        // that id for the view to be found.
        target.tvSave = Utils.findRequiredViewAsType(source, com.calvavia.mvvm.R.id.tv_save, "field 'tvSave'", TextView.class);
    }

    @Override
    public void unbind() {
        ChooseCustomerActivityN target = this.target;
        // A null value shows that unbind has already run, so the call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.sava = null;
        target.edSearch = null;
        target.tvSearch = null;
        target.llSearch = null;
        target.rvRecycle = null;
        target.freshLayout = null;
        // This also clears the view found through the other module's id. No listener was set, so
        // there is nothing else to detach.
        target.tvSave = null;
    }
}
