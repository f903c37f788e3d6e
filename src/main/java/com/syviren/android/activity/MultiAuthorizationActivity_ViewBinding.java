/*
 * Looks up the views of the multi-authorization screen (search box, count, select-all checkbox,
 * list, refresh layout) and stores them in the activity's fields. No click listeners are set up
 * here, so unbind only has to null the fields. Calling unbind a second time throws.
 */
package com.syviren.android.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.leelay.freshlayout.verticalre.VRefreshLayout;
import com.syviren.android.R;
import com.syviren.android.view.ClearEditText;

/**
 * Keeps the bound activity so unbind can reach its fields; the field is null once unbinding is
 * done.
 */
public class MultiAuthorizationActivity_ViewBinding implements Unbinder {
  private MultiAuthorizationActivity target;

  public MultiAuthorizationActivity_ViewBinding(MultiAuthorizationActivity target) {
    // Searches the window's decor view, so it needs the content view to be set first.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is required and checks the type, so a missing id or a view of the wrong class
   * throws with the quoted field name.
   */
  public MultiAuthorizationActivity_ViewBinding(MultiAuthorizationActivity target, View source) {
    this.target = target;

    target.edSearch = Utils.findRequiredViewAsType(source, R.id.ed_search, "field 'edSearch'", ClearEditText.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.cbAll = Utils.findRequiredViewAsType(source, R.id.cb_all, "field 'cbAll'", CheckBox.class);
    target.rvRecycle = Utils.findRequiredViewAsType(source, R.id.rv_recycle, "field 'rvRecycle'", RecyclerView.class);
    target.tvYixuan = Utils.findRequiredViewAsType(source, R.id.tv_yixuan, "field 'tvYixuan'", TextView.class);
    // This id comes from the com.calvavia.mvvm module's R class. The view must exist under that id
    // in the inflated layout, or the lookup throws.
    target.tvSave = Utils.findRequiredViewAsType(source, com.calvavia.mvvm.R.id.tv_save, "field 'tvSave'", TextView.class);
    // Most ids here come from the app's own R class; only the save text uses the other module's R.
    target.freshLayout = Utils.findRequiredViewAsType(source, R.id.fresh_layout, "field 'freshLayout'", VRefreshLayout.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
    target.tvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAll'", TextView.class);
  }

  @Override
  public void unbind() {
    MultiAuthorizationActivity target = this.target;
    // Guards against a second unbind, since the first one sets the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Set to null before the fields are cleared, so the binding counts as released from here on.
    this.target = null;

    target.edSearch = null;
    target.tvSearch = null;
    target.tvCount = null;
    target.cbAll = null;
    target.rvRecycle = null;
    target.tvYixuan = null;
    target.tvSave = null;
    target.freshLayout = null;
    target.llItem = null;
    target.tvAll = null;
  }
}
