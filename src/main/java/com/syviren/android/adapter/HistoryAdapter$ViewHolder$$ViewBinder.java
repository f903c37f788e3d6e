/*
 * Assigns each field of HistoryAdapter.ViewHolder from the matching view of a history row, and
 * clears them all in unbind. bind repeats one pattern for each field. findRequiredView finds the
 * id in source and fails, naming the quoted field, if the layout lacks that id. castView then
 * converts the view to the field's declared type.
 */
package com.syviren.android.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.syviren.android.R;

public class HistoryAdapter$ViewHolder$$ViewBinder<T extends com.syviren.android.adapter.HistoryAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.iv_moshi, "field 'ivMoshi'");
    target.ivMoshi = finder.castView(view, R.id.iv_moshi, "field 'ivMoshi'");
    view = finder.findRequiredView(source, R.id.tv_run_date, "field 'tvRunDate'");
    target.tvRunDate = finder.castView(view, R.id.tv_run_date, "field 'tvRunDate'");
    view = finder.findRequiredView(source, R.id.tv_moshi, "field 'tvMoshi'");
    target.tvMoshi = finder.castView(view, R.id.tv_moshi, "field 'tvMoshi'");
    view = finder.findRequiredView(source, R.id.tv_kaijiyonghu, "field 'tvKaijiyonghu'");
    target.tvKaijiyonghu = finder.castView(view, R.id.tv_kaijiyonghu, "field 'tvKaijiyonghu'");
    view = finder.findRequiredView(source, R.id.tv_guanjiyonghu, "field 'tvGuanjiyonghu'");
    target.tvGuanjiyonghu = finder.castView(view, R.id.tv_guanjiyonghu, "field 'tvGuanjiyonghu'");
    view = finder.findRequiredView(source, R.id.tv_tweet_label, "field 'tvTweetLabel'");
    target.tvTweetLabel = finder.castView(view, R.id.tv_tweet_label, "field 'tvTweetLabel'");
    view = finder.findRequiredView(source, R.id.tv_start_date, "field 'tvStartDate'");
    target.tvStartDate = finder.castView(view, R.id.tv_start_date, "field 'tvStartDate'");
    view = finder.findRequiredView(source, R.id.tv_end_date, "field 'tvEndDate'");
    target.tvEndDate = finder.castView(view, R.id.tv_end_date, "field 'tvEndDate'");
    // The two RelativeLayout fields come last. rlZuixin is the one the adapter shows only on the
    // first row.
    view = finder.findRequiredView(source, R.id.rl_xiangqing, "field 'rlXiangqing'");
    target.rlXiangqing = finder.castView(view, R.id.rl_xiangqing, "field 'rlXiangqing'");
    view = finder.findRequiredView(source, R.id.rl_zuixin, "field 'rlZuixin'");
    target.rlZuixin = finder.castView(view, R.id.rl_zuixin, "field 'rlZuixin'");
  }

  /**
   * unbind must clear the same eleven fields that bind sets, so a field added to one method must
   * be added to the other.
   */
  @Override public void unbind(T target) {
    target.tvTime = null;
    target.ivMoshi = null;
    target.tvRunDate = null;
    target.tvMoshi = null;
    target.tvKaijiyonghu = null;
    target.tvGuanjiyonghu = null;
    target.tvTweetLabel = null;
    target.tvStartDate = null;
    target.tvEndDate = null;
    target.rlXiangqing = null;
    target.rlZuixin = null;
  }
}
