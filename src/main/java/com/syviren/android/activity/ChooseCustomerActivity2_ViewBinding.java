/*
 * Looks up ChooseCustomerActivity2's save text, search box, search text and container, list and
 * refresh layout by id, then stores each one in a field of the activity. No listeners are set
 * here. unbind may run once and only clears those fields.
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

public class ChooseCustomerActivity2_ViewBinding implements Unbinder {
    private ChooseCustomerActivity2 target;

    /**
     * Uses the window's decor view as the root, so the activity's content has to be set first.
     */
    public ChooseCustomerActivity2_ViewBinding(ChooseCustomerActivity2 target) {
        this(target, target.getWindow().getDecorView());
    }

    public ChooseCustomerActivity2_ViewBinding(ChooseCustomerActivity2 target, View source) {
        this.target = target;

        // Throws IllegalStateException if sava is missing or is not a TextView. The quoted text
        // names the field in the message.
        target.sava = Utils.findRequiredViewAsType(source, R.id.sava, "field 'sava'", TextView.class);
        // The view must be a ClearEditText or a subclass of it; a plain EditText fails the cast.
        target.edSearch = Utils.findRequiredViewAsType(source, R.id.ed_search, "field 'edSearch'", ClearEditText.class);
        target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
        target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
        target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
        // The refresh layout is a VRefreshLayout from a library, so the view in the layout has to
        // be of that class.
        target.freshLayout = Utils.findRequiredViewAsType(source, R.id.fresh_layout, "field 'freshLayout'", VRefreshLayout.class);
    }

    @Override
    public void unbind() {
        ChooseCustomerActivity2 target = this.target;
        // After the first call this.target is null, so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.sava = null;
        target.edSearch = null;
        target.tvSearch = null;
        target.llSearch = null;
        target.recycle = null;
        target.freshLayout = null;
    }
}
