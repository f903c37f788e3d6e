/*
 * Binds fourteen views of TestGeneseListActivity's layout to its fields and clears them in unbind:
 * toolbar parts, a no-data panel, a ListView and a VRefreshLayout. No view gets a listener here,
 * so the binding keeps no view references of its own and tracks only the target.
 */
package com.syviren.android.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.leelay.freshlayout.verticalre.VRefreshLayout;
import com.syviren.android.R;

public class TestGeneseListActivity_ViewBinding implements Unbinder {
  private TestGeneseListActivity target;

  public TestGeneseListActivity_ViewBinding(TestGeneseListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is not final here because no anonymous listener captures it.
   */
  public TestGeneseListActivity_ViewBinding(TestGeneseListActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from source or the view has another class, so the
    // layout must hold all fourteen ids with exactly these types.
    target.zhenivShare = Utils.findRequiredViewAsType(source, R.id.zheniv_share, "field 'zhenivShare'", ImageView.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", LinearLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.ivJiantou = Utils.findRequiredViewAsType(source, R.id.iv_jiantou, "field 'ivJiantou'", ImageView.class);
    target.rlToolbarTitle = Utils.findRequiredViewAsType(source, R.id.rl_toolbar_title, "field 'rlToolbarTitle'", RelativeLayout.class);
    target.progressBar2 = Utils.findRequiredViewAsType(source, R.id.progressBar2, "field 'progressBar2'", ProgressBar.class);
    target.loadingMore = Utils.findRequiredViewAsType(source, R.id.loading_more, "field 'loadingMore'", TextView.class);
    target.sava = Utils.findRequiredViewAsType(source, R.id.sava, "field 'sava'", TextView.class);
    target.tvBianji = Utils.findRequiredViewAsType(source, R.id.tv_bianji, "field 'tvBianji'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ivImag = Utils.findRequiredViewAsType(source, R.id.iv_imag, "field 'ivImag'", ImageView.class);
    target.rlNodata = Utils.findRequiredViewAsType(source, R.id.rl_nodata, "field 'rlNodata'", RelativeLayout.class);
    target.mlist = Utils.findRequiredViewAsType(source, R.id.mlist, "field 'mlist'", ListView.class);
    // The fresh_layout view must be the library's VRefreshLayout class, not just any layout.
    target.freshLayout = Utils.findRequiredViewAsType(source, R.id.fresh_layout, "field 'freshLayout'", VRefreshLayout.class);
  }

  @Override
  public void unbind() {
    TestGeneseListActivity target = this.target;
    // A repeat call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields is all unbind does; with no listeners there is nothing else to detach.
    target.zhenivShare = null;
    target.ivShare = null;
    target.toolbarTitle = null;
    target.ivJiantou = null;
    target.rlToolbarTitle = null;
    target.progressBar2 = null;
    target.loadingMore = null;
    target.sava = null;
    target.tvBianji = null;
    target.toolbar = null;
    target.ivImag = null;
    target.rlNodata = null;
    target.mlist = null;
    target.freshLayout = null;
  }
}
