/*
 * Fills the six view fields of TransientAdapter.ViewHolder from a row view and clears them again.
 * It sets no click listeners, so this binding adds no tap handling to the row.
 */
package com.syviren.android.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.syviren.android.R;

/**
 * Assigns each ViewHolder field. findRequiredView throws IllegalStateException when an id is
 * absent or the view has another type.
 */
public class TransientAdapter$ViewHolder$$ViewBinder<T extends TransientAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // castView checks that the found view fits the field's type. The id and a field description
    // are passed so a failure can say which field broke.
    target.tvTime = finder.castView(finder.findRequiredView(source, R.id.tvTime, "field 'tvTime'"), R.id.tvTime, "field 'tvTime'");
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.tvRiqi = finder.castView(finder.findRequiredView(source, R.id.tv_riqi, "field 'tvRiqi'"), R.id.tv_riqi, "field 'tvRiqi'");
    target.tvGuzhang = finder.castView(finder.findRequiredView(source, R.id.tv_guzhang, "field 'tvGuzhang'"), R.id.tv_guzhang, "field 'tvGuzhang'");
    // The last two fields are RelativeLayouts, so the views under rl_xiangqing and rl_zuixin must
    // be of that class.
    target.rlXiangqing = finder.castView(finder.findRequiredView(source, R.id.rl_xiangqing, "field 'rlXiangqing'"), R.id.rl_xiangqing, "field 'rlXiangqing'");
    target.rlZuixin = finder.castView(finder.findRequiredView(source, R.id.rl_zuixin, "field 'rlZuixin'"), R.id.rl_zuixin, "field 'rlZuixin'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields drops the holder's references to the row's views.
    target.tvTime = null;
    target.tvTitle = null;
    target.tvRiqi = null;
    target.tvGuzhang = null;
    target.rlXiangqing = null;
    target.rlZuixin = null;
  }
}
