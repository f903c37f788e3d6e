/*
 * Binds a RecyclerView, a VRefreshLayout, a ClearEditText and a TextView from the
 * CustomerListActivityN layout to the activity's fields, and nulls them on unbind. Lookups run
 * under a root view and fail with an exception if an id is missing or holds a view of another
 * class.
 */
package com.syviren.android.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.leelay.freshlayout.verticalre.VRefreshLayout;
import com.syviren.android.R;
import com.syviren.android.view.ClearEditText;

public class CustomerListActivityN_ViewBinding implements Unbinder {
  private CustomerListActivityN target;

  /**
   * Roots the search at the decor view, so it must follow setContentView.
   */
  public CustomerListActivityN_ViewBinding(CustomerListActivityN target) {
    this(target, target.getWindow().getDecorView());
  }

  public CustomerListActivityN_ViewBinding(CustomerListActivityN target, View source) {
    this.target = target;

    target.custom_recycle = Utils.findRequiredViewAsType(source, R.id.custom_recycle, "field 'custom_recycle'", RecyclerView.class);
    target.freshLayout = Utils.findRequiredViewAsType(source, R.id.freshLayout, "field 'freshLayout'", VRefreshLayout.class);
    target.ed_search = Utils.findRequiredViewAsType(source, R.id.ed_search, "field 'ed_search'", ClearEditText.class);
    target.tv_search = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tv_search'", TextView.class);
  }

  @Override
  public void unbind() {
    // The null check makes a second unbind throw.
    CustomerListActivityN target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.custom_recycle = null;
    target.freshLayout = null;
    target.ed_search = null;
    target.tv_search = null;
  }
}
