package com.syviren.android.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syviren.android.R;

/**
 * Assigns each ViewHolder field. findRequiredViewAsType throws IllegalStateException when an id is
 * absent or the view has another type.
 */
public class TransientAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TransientAdapter.ViewHolder target;

  public TransientAdapter$ViewHolder_ViewBinding(TransientAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvTime = Utils.findRequiredViewAsType(source, 2131299583, "field 'tvTime'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRiqi = Utils.findRequiredViewAsType(source, R.id.tv_riqi, "field 'tvRiqi'", TextView.class);
    target.tvGuzhang = Utils.findRequiredViewAsType(source, R.id.tv_guzhang, "field 'tvGuzhang'", TextView.class);
    target.rlXiangqing = Utils.findRequiredViewAsType(source, R.id.rl_xiangqing, "field 'rlXiangqing'", RelativeLayout.class);
    target.rlZuixin = Utils.findRequiredViewAsType(source, R.id.rl_zuixin, "field 'rlZuixin'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    TransientAdapter.ViewHolder target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row's views.
    target.tvTime = null;
    target.tvTitle = null;
    target.tvRiqi = null;
    target.tvGuzhang = null;
    target.rlXiangqing = null;
    target.rlZuixin = null;
  }
}
