/*
 * Binds thirteen views of MachineLinkActivity's layout into its fields and attaches no listeners.
 * These are the same search box, select-all check box, count, refreshable recycler list and bottom
 * bar as the choose screen, plus a sava text view. The constructor fills the fields in order and
 * throws at the first absent or mistyped view. unbind is allowed once and nulls all thirteen.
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

public class MachineLinkActivity_ViewBinding implements Unbinder {
  private MachineLinkActivity target;

  public MachineLinkActivity_ViewBinding(MachineLinkActivity target) {
    // The decor view is the root for every lookup, so setContentView must have run before this.
    this(target, target.getWindow().getDecorView());
  }

  public MachineLinkActivity_ViewBinding(MachineLinkActivity target, View source) {
    this.target = target;

    // edSearch must be the app's ClearEditText; a plain EditText under this id fails the type
    // check and throws.
    target.edSearch = Utils.findRequiredViewAsType(source, R.id.ed_search, "field 'edSearch'", ClearEditText.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.cbAll = Utils.findRequiredViewAsType(source, R.id.cb_all, "field 'cbAll'", CheckBox.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
    target.rvRecycle = Utils.findRequiredViewAsType(source, R.id.rv_recycle, "field 'rvRecycle'", RecyclerView.class);
    target.freshLayout = Utils.findRequiredViewAsType(source, R.id.fresh_layout, "field 'freshLayout'", VRefreshLayout.class);
    target.tvYixuan = Utils.findRequiredViewAsType(source, R.id.tv_yixuan, "field 'tvYixuan'", TextView.class);
    target.tvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAll'", TextView.class);
    // tv_save is resolved through com.calvavia.mvvm.R; every other id here comes from the app's R.
    target.tvSave = Utils.findRequiredViewAsType(source, com.calvavia.mvvm.R.id.tv_save, "field 'tvSave'", TextView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    // sava is looked up through the app's R.id.sava and tvSave through the mvvm module's tv_save,
    // so the layout needs both ids, each on a TextView.
    target.sava = Utils.findRequiredViewAsType(source, R.id.sava, "field 'sava'", TextView.class);
  }

  @Override
  public void unbind() {
    MachineLinkActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // With target already null, a second unbind fails here before any field is touched.
    this.target = null;

    target.edSearch = null;
    target.tvSearch = null;
    target.llSearch = null;
    target.tvCount = null;
    target.cbAll = null;
    target.llItem = null;
    target.rvRecycle = null;
    target.freshLayout = null;
    target.tvYixuan = null;
    target.tvAll = null;
    target.tvSave = null;
    target.llBottom = null;
    target.sava = null;
  }
}
