/*
 * Wires the views of a ChooseCustomerActivity layout into that activity's fields and clears them
 * again when the activity no longer needs them. The constructor looks up each field's view by id
 * under a root view and assigns it. unbind nulls the same six fields and may be called at most
 * once after construction.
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

public class ChooseCustomerActivity_ViewBinding implements Unbinder {
  private ChooseCustomerActivity target;

  /**
   * Uses the window's decor view as the search root, so it should run after the activity's content
   * view is set. Before that, the required lookups below find nothing and throw.
   */
  public ChooseCustomerActivity_ViewBinding(ChooseCustomerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChooseCustomerActivity_ViewBinding(ChooseCustomerActivity target, View source) {
    this.target = target;

    target.sava = Utils.findRequiredViewAsType(source, R.id.sava, "field 'sava'", TextView.class);
    target.edSearch = Utils.findRequiredViewAsType(source, R.id.ed_search, "field 'edSearch'", ClearEditText.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
    target.freshLayout = Utils.findRequiredViewAsType(source, R.id.freshLayout, "field 'freshLayout'", VRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ChooseCustomerActivity target = this.target;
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
