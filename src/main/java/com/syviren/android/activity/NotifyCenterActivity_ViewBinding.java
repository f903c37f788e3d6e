/*
 * Looks up the search box, list, refresh layout and three ImageView and LinearLayout pairs in
 * NotifyCenterActivity's layout, and stores each on the activity. unbind clears them again. No
 * listeners are set, so unbind only nulls fields, and it throws on a second call.
 */
package com.syviren.android.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.leelay.freshlayout.verticalre.VRefreshLayout;
import com.syviren.android.R;
import com.syviren.android.view.ClearEditText;

public class NotifyCenterActivity_ViewBinding implements Unbinder {
    private NotifyCenterActivity target;

    /**
     * Uses the window decor view as the search root, so the activity's content must be set before
     * this runs.
     */
    public NotifyCenterActivity_ViewBinding(NotifyCenterActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup is required: a missing id or a view of another class raises
     * IllegalStateException naming the field, for example if freshLayout were not a
     * VRefreshLayout.
     */
    public NotifyCenterActivity_ViewBinding(NotifyCenterActivity target, View source) {
        this.target = target;

        // ed_search must be the app's ClearEditText view, not a plain EditText, for the cast to
        // succeed.
        target.ed_search = Utils.findRequiredViewAsType(source, R.id.ed_search, "field 'ed_search'", ClearEditText.class);
        target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
        target.tv_search = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tv_search'", TextView.class);
        target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
        target.freshLayout = Utils.findRequiredViewAsType(source, R.id.freshLayout, "field 'freshLayout'", VRefreshLayout.class);
        target.ivAll = Utils.findRequiredViewAsType(source, R.id.iv_all, "field 'ivAll'", ImageView.class);
        // This id comes from the com.calvavia.mvvm module's R class, not this app's. The layout must
        // carry a view with that id, and it must be a LinearLayout.
        target.llAll = Utils.findRequiredViewAsType(source, com.calvavia.mvvm.R.id.ll_all, "field 'llAll'", LinearLayout.class);
        target.ivMonth = Utils.findRequiredViewAsType(source, R.id.iv_month, "field 'ivMonth'", ImageView.class);
        target.llMonth = Utils.findRequiredViewAsType(source, R.id.ll_month, "field 'llMonth'", LinearLayout.class);
        target.ivWeek = Utils.findRequiredViewAsType(source, R.id.iv_week, "field 'ivWeek'", ImageView.class);
        target.llWeek = Utils.findRequiredViewAsType(source, R.id.ll_week, "field 'llWeek'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        NotifyCenterActivity target = this.target;
        // target doubles as the bound flag; once it is nulled below, any later unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        // Nulls each of the eleven fields the constructor set, in the same order.
        target.ed_search = null;
        target.llSearch = null;
        target.tv_search = null;
        target.recycle = null;
        target.freshLayout = null;
        target.ivAll = null;
        target.llAll = null;
        target.ivMonth = null;
        target.llMonth = null;
        target.ivWeek = null;
        target.llWeek = null;

    }
}
