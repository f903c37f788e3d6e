/*
 * Binds the six fields of FaultAdapter.ViewHolder to their views by id for ButterKnife. bind looks
 * up each id in the source and casts the result to the field's type. findRequiredView fails with a
 * message naming the field if the id is not present. unbind sets all six fields back to null so
 * the views are no longer referenced.
 */
package com.syviren.android.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.syviren.android.R;

public class FaultAdapter$ViewHolder$$ViewBinder<T extends FaultAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    /**
     * Each pair of lines finds one required view by id and casts it, so a layout without any of
     * these ids stops the bind at that field.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
        target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.tv_riqi, "field 'tvRiqi'");
        target.tvRiqi = finder.castView(view, R.id.tv_riqi, "field 'tvRiqi'");
        view = finder.findRequiredView(source, R.id.tv_guzhang, "field 'tvGuzhang'");
        target.tvGuzhang = finder.castView(view, R.id.tv_guzhang, "field 'tvGuzhang'");
        view = finder.findRequiredView(source, R.id.rl_xiangqing, "field 'rlXiangqing'");
        target.rlXiangqing = finder.castView(view, R.id.rl_xiangqing, "field 'rlXiangqing'");
        view = finder.findRequiredView(source, R.id.rl_zuixin, "field 'rlZuixin'");
        target.rlZuixin = finder.castView(view, R.id.rl_zuixin, "field 'rlZuixin'");
    }

    /**
     * Clears exactly the fields that bind set.
     */
    @Override public void unbind(T target) {
        target.tvTime = null;
        target.tvTitle = null;
        target.tvRiqi = null;
        target.tvGuzhang = null;
        target.rlXiangqing = null;
        target.rlZuixin = null;
    }
}
