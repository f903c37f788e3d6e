/*
 * Binds GenseListActivity's toolbar, list, progress and refresh-layout views into its fields
 * through ButterKnife. It also routes clicks on the machine_recycle view to onClick(View).
 * unbind() nulls those fields and detaches the listener, and it may run only once.
 */
package com.syviren.android.activity;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.leelay.freshlayout.verticalre.VRefreshLayout;
import com.syviren.android.R;

public class GenseListActivity_ViewBinding implements Unbinder {
  private GenseListActivity target;

  /**
   * The machine_recycle view, retained so unbind() can clear its click listener.
   */
  private View view2131297919;

  public GenseListActivity_ViewBinding(GenseListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GenseListActivity_ViewBinding(final GenseListActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The listener is set on the RecyclerView itself, not on its items, and onClick receives that
    // RecyclerView as p0.
    view = Utils.findRequiredView(source, R.id.machine_recycle, "field 'machineRecycle' and method 'onClick'");
    target.machineRecycle = Utils.castView(view, R.id.machine_recycle, "field 'machineRecycle'", RecyclerView.class);
    view2131297919 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These lookups come after the listener is set, so a missing id here still throws and leaves
    // the activity partly bound.
    target.progressBar2 = Utils.findRequiredViewAsType(source, R.id.progressBar2, "field 'progressBar2'", ProgressBar.class);
    target.loadingMore = Utils.findRequiredViewAsType(source, R.id.loading_more, "field 'loadingMore'", TextView.class);
    target.sava = Utils.findRequiredViewAsType(source, R.id.sava, "field 'sava'", TextView.class);
    target.tvBianji = Utils.findRequiredViewAsType(source, R.id.tv_bianji, "field 'tvBianji'", TextView.class);
    target.freshLayout = Utils.findRequiredViewAsType(source, R.id.fresh_layout, "field 'freshLayout'", VRefreshLayout.class);
  }

  @Override
  public void unbind() {
    GenseListActivity target = this.target;
    // Guards against a second unbind(); target is cleared right after so the check works the next
    // time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.machineRecycle = null;
    target.progressBar2 = null;
    target.loadingMore = null;
    target.sava = null;
    target.tvBianji = null;
    target.freshLayout = null;

    // Detached because the anonymous listener holds the activity.
    view2131297919.setOnClickListener(null);
    view2131297919 = null;
  }
}
