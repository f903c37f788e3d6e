/*
 * Connects the twelve text fields of SensorFragment to the views of its layout and clears them
 * again. bind does one lookup per field: findRequiredView fails with an error naming the field
 * when the id is absent, and castView fails when the view is not a TextView. unbind takes the same
 * target after the view is destroyed and nulls every field, so the fragment stops referencing the
 * old view tree.
 */
package com.syviren.android.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.syviren.android.R;

/**
 * Generic over T so the binder also serves subclasses of SensorFragment, writing its package-level
 * fields directly.
 */
public class SensorFragment$$ViewBinder<T extends com.syviren.android.fragment.SensorFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        // One local is reused for every lookup and holds the raw view before the cast.
        View view;
        // The six value fields are bound first and then the six unit labels; each lookup is
        // independent, so the order has no effect.
        view = finder.findRequiredView(source, R.id.tv_zhouchenwendu, "field 'tvZhouchenwendu'");
        target.tvZhouchenwendu = (TextView) finder.castView(view, R.id.tv_zhouchenwendu, "field 'tvZhouchenwendu'");
        view = finder.findRequiredView(source, R.id.tv_raozuwendu2, "field 'tvRaozuwendu2'");
        target.tvRaozuwendu2 = (TextView) finder.castView(view, R.id.tv_raozuwendu2, "field 'tvRaozuwendu2'");
        view = finder.findRequiredView(source, R.id.tv_raozuwendu4, "field 'tvRaozuwendu4'");
        target.tvRaozuwendu4 = (TextView) finder.castView(view, R.id.tv_raozuwendu4, "field 'tvRaozuwendu4'");
        view = finder.findRequiredView(source, R.id.tv_raozuwendu1, "field 'tvRaozuwendu1'");
        target.tvRaozuwendu1 = (TextView) finder.castView(view, R.id.tv_raozuwendu1, "field 'tvRaozuwendu1'");
        view = finder.findRequiredView(source, R.id.tv_raozuwendu3, "field 'tvRaozuwendu3'");
        target.tvRaozuwendu3 = (TextView) finder.castView(view, R.id.tv_raozuwendu3, "field 'tvRaozuwendu3'");
        view = finder.findRequiredView(source, R.id.tv_raozuwendu5, "field 'tvRaozuwendu5'");
        target.tvRaozuwendu5 = (TextView) finder.castView(view, R.id.tv_raozuwendu5, "field 'tvRaozuwendu5'");
        // Unit label views, which SensorFragment.lazyLoad fills with the current temperature unit.
        view = finder.findRequiredView(source, R.id.tv_danwei_zhouchengwendu, "field 'tvDanweiZhouchengwendu'");
        target.tvDanweiZhouchengwendu = (TextView) finder.castView(view, R.id.tv_danwei_zhouchengwendu, "field 'tvDanweiZhouchengwendu'");
        view = finder.findRequiredView(source, R.id.tv_danwei_raozuwendu2, "field 'tvDanweiRaozuwendu2'");
        target.tvDanweiRaozuwendu2 = (TextView) finder.castView(view, R.id.tv_danwei_raozuwendu2, "field 'tvDanweiRaozuwendu2'");
        view = finder.findRequiredView(source, R.id.tv_danwei_raozuwendu4, "field 'tvDanweiRaozuwendu4'");
        target.tvDanweiRaozuwendu4 = (TextView) finder.castView(view, R.id.tv_danwei_raozuwendu4, "field 'tvDanweiRaozuwendu4'");
        view = finder.findRequiredView(source, R.id.tv_danwei_zhouchengwendu1, "field 'tvDanweiZhouchengwendu1'");
        target.tvDanweiZhouchengwendu1 = (TextView) finder.castView(view, R.id.tv_danwei_zhouchengwendu1, "field 'tvDanweiZhouchengwendu1'");
        view = finder.findRequiredView(source, R.id.tv_danwei_zhouchengwendu3, "field 'tvDanweiZhouchengwendu3'");
        target.tvDanweiZhouchengwendu3 = (TextView) finder.castView(view, R.id.tv_danwei_zhouchengwendu3, "field 'tvDanweiZhouchengwendu3'");
        view = finder.findRequiredView(source, R.id.tv_danwei_zhouchengwendu5, "field 'tvDanweiZhouchengwendu5'");
        target.tvDanweiZhouchengwendu5 = (TextView) finder.castView(view, R.id.tv_danwei_zhouchengwendu5, "field 'tvDanweiZhouchengwendu5'");
    }

    @Override
    public void unbind(T target) {
        // Nulling all twelve fields lets the SensorFragment event handler see tvZhouchenwendu as
        // null and skip updates once the view is gone.
        target.tvZhouchenwendu = null;
        target.tvRaozuwendu2 = null;
        target.tvRaozuwendu4 = null;
        target.tvRaozuwendu1 = null;
        target.tvRaozuwendu3 = null;
        target.tvRaozuwendu5 = null;
        target.tvDanweiZhouchengwendu = null;
        target.tvDanweiRaozuwendu2 = null;
        target.tvDanweiRaozuwendu4 = null;
        target.tvDanweiZhouchengwendu1 = null;
        target.tvDanweiZhouchengwendu3 = null;
        target.tvDanweiZhouchengwendu5 = null;
    }
}
