/*
 * Looks up ten views of the ControllerVendorActivity layout by id, checks each against its
 * expected class and stores it in the activity's field of the same name. unbind sets those fields
 * back to null. The two constructors differ only in the root searched. The binding is single use:
 * after one unbind it cannot be unbound again.
 */
package com.syviren.android.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.leelay.freshlayout.verticalre.VRefreshLayout;
import com.syviren.android.R;

public class ControllerVendorActivity_ViewBinding implements Unbinder {
  private ControllerVendorActivity target;

  /**
   * The decor view is used as the root, and it holds the activity's content only once
   * setContentView has run.
   */
  public ControllerVendorActivity_ViewBinding(ControllerVendorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ControllerVendorActivity_ViewBinding(ControllerVendorActivity target,
      View source) {
    this.target = target;

    // A missing id or a view of another class fails here with an IllegalStateException naming the
    // field, so the layout and the field types must stay in step.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.progressBar2 = Utils.findRequiredViewAsType(source, R.id.progressBar2, "field 'progressBar2'", ProgressBar.class);
    target.loadingMore = Utils.findRequiredViewAsType(source, R.id.loading_more, "field 'loadingMore'", TextView.class);
    target.sava = Utils.findRequiredViewAsType(source, R.id.sava, "field 'sava'", TextView.class);
    target.tvBianji = Utils.findRequiredViewAsType(source, R.id.tv_bianji, "field 'tvBianji'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.lvMlist = Utils.findRequiredViewAsType(source, R.id.lv_mlist, "field 'lvMlist'", ListView.class);
    target.ivImag = Utils.findRequiredViewAsType(source, R.id.iv_imag, "field 'ivImag'", ImageView.class);
    target.rlNodata = Utils.findRequiredViewAsType(source, R.id.rl_nodata, "field 'rlNodata'", RelativeLayout.class);
    target.freshLayout = Utils.findRequiredViewAsType(source, R.id.freshLayout, "field 'freshLayout'", VRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ControllerVendorActivity target = this.target;
    // The null check guards against a second unbind. target is cleared before the fields, so the
    // guard trips on any later call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.progressBar2 = null;
    target.loadingMore = null;
    target.sava = null;
    target.tvBianji = null;
    target.toolbar = null;
    target.lvMlist = null;
    target.ivImag = null;
    target.rlNodata = null;
    target.freshLayout = null;
  }
}
