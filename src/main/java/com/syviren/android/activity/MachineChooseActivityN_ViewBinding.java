/*
 * Binds twelve views of MachineChooseActivityN's layout into the activity's fields: a search box,
 * a select-all check box, a count, a recycler list inside a VRefreshLayout, and a bottom bar. No
 * listeners are set here. The constructor fills the fields once, in order. unbind is callable only
 * once and nulls all twelve.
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

public class MachineChooseActivityN_ViewBinding implements Unbinder {
  private MachineChooseActivityN target;

  public MachineChooseActivityN_ViewBinding(MachineChooseActivityN target) {
    // Uses the decor view as the search root, so the content view must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public MachineChooseActivityN_ViewBinding(MachineChooseActivityN target, View source) {
    this.target = target;

    // edSearch must be the app's ClearEditText in the layout. Each lookup throws
    // IllegalStateException if its id is missing or its view has another type, which stops the
    // binding at that field.
    target.edSearch = Utils.findRequiredViewAsType(source, R.id.ed_search, "field 'edSearch'", ClearEditText.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.cbAll = Utils.findRequiredViewAsType(source, R.id.cb_all, "field 'cbAll'", CheckBox.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
    // rvRecycle and freshLayout are found independently by id; nothing here checks that the list
    // sits inside the refresh layout.
    target.rvRecycle = Utils.findRequiredViewAsType(source, R.id.rv_recycle, "field 'rvRecycle'", RecyclerView.class);
    target.freshLayout = Utils.findRequiredViewAsType(source, R.id.fresh_layout, "field 'freshLayout'", VRefreshLayout.class);
    target.tvYixuan = Utils.findRequiredViewAsType(source, R.id.tv_yixuan, "field 'tvYixuan'", TextView.class);
    target.tvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAll'", TextView.class);
    // This id is resolved through com.calvavia.mvvm.R, while every other lookup here uses the app's
    // R. The binding therefore depends on that module declaring tv_save.
    target.tvSave = Utils.findRequiredViewAsType(source, com.calvavia.mvvm.R.id.tv_save, "field 'tvSave'", TextView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MachineChooseActivityN target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling this.target before touching the fields makes any later unbind throw instead of
    // clearing twice.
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
  }
}
