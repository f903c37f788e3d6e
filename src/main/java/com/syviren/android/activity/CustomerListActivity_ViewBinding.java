/*
 * Looks up the four views CustomerListActivity needs and stores them in the activity's fields,
 * then clears those fields again in unbind. The constructor does every lookup at once, so the
 * layout must already be in place. unbind may run only once per binding, because after the first
 * call the target is null and a second call throws.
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

public class CustomerListActivity_ViewBinding implements Unbinder {
  private CustomerListActivity target;

  /**
   * Searches from the window's decor view, so call this only after the activity's content view has
   * been set; otherwise the required lookups fail.
   */
  public CustomerListActivity_ViewBinding(CustomerListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CustomerListActivity_ViewBinding(CustomerListActivity target, View source) {
    this.target = target;

    target.custom_recycle = Utils.findRequiredViewAsType(source, R.id.custom_recycle, "field 'custom_recycle'", RecyclerView.class);
    target.freshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'freshLayout'", VRefreshLayout.class);
    target.ed_search = Utils.findRequiredViewAsType(source, R.id.ed_search, "field 'ed_search'", ClearEditText.class);
    target.tv_search = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tv_search'", TextView.class);
  }

  @Override
  public void unbind() {
    CustomerListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.custom_recycle = null;
    target.freshLayout = null;
    target.ed_search = null;
    target.tv_search = null;
  }
}
