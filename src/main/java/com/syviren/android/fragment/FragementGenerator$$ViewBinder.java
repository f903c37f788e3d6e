/*
 * Connects a FragementGenerator to its inflated layout. bind looks up twenty views by resource id
 * and stores each in the matching package-visible TextView field of the target, and unbind sets
 * those same twenty fields back to null. ButterKnife.bind(this, view) in the fragment's
 * onCreateView reaches bind, and ButterKnife.unbind(this) in onDestroyView reaches unbind, so the
 * fields hold views only between those two calls. The pairs of lines here must match the @Bind
 * fields in FragementGenerator one for one; a field added there without a pair here stays null.
 */
package com.syviren.android.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.syviren.android.R;

/**
 * The type bound lets one binder serve FragementGenerator or any subclass, since every assignment
 * goes through fields declared on FragementGenerator.
 */
public class FragementGenerator$$ViewBinder<T extends com.syviren.android.fragment.FragementGenerator>
        implements ButterKnife.ViewBinder<T> {
    /**
     * source is the root view handed to ButterKnife.bind. Each pair of lines first finds a view by
     * id inside it, raising an error that quotes the given field description if the id is absent.
     * It then casts that view to the field's type, raising the same kind of error if it is not a
     * TextView. An error stops binding there, so the fields after it stay unassigned.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup; it only carries each found view into the cast that
        // follows.
        View view;
        view = finder.findRequiredView(source, R.id.tv_ul_l_l1, "field 'tvUlLL1'");
        target.tvUlLL1 = finder.castView(view, R.id.tv_ul_l_l1, "field 'tvUlLL1'");
        view = finder.findRequiredView(source, R.id.tv_ul_l_l2, "field 'tvUlLL2'");
        target.tvUlLL2 = finder.castView(view, R.id.tv_ul_l_l2, "field 'tvUlLL2'");
        view = finder.findRequiredView(source, R.id.tv_ul_l_l3, "field 'tvUlLL3'");
        target.tvUlLL3 = finder.castView(view, R.id.tv_ul_l_l3, "field 'tvUlLL3'");
        view = finder.findRequiredView(source, R.id.tv_pinglv, "field 'tvPinglv'");
        target.tvPinglv = finder.castView(view, R.id.tv_pinglv, "field 'tvPinglv'");
        view = finder.findRequiredView(source, R.id.tv_raozuwendu1, "field 'tvRaozuwendu1'");
        target.tvRaozuwendu1 = finder.castView(view, R.id.tv_raozuwendu1, "field 'tvRaozuwendu1'");
        // The *Danwei views are bound like the value views; onCreateView writes the unit symbol
        // into them right after binding, so they must be present in the layout.
        view = finder.findRequiredView(source, R.id.tv_raozuwendu1_danwei, "field 'tvRaozuwendu1Danwei'");
        target.tvRaozuwendu1Danwei = finder.castView(view, R.id.tv_raozuwendu1_danwei, "field 'tvRaozuwendu1Danwei'");
        view = finder.findRequiredView(source, R.id.tv_raozuwendu3, "field 'tvRaozuwendu3'");
        target.tvRaozuwendu3 = finder.castView(view, R.id.tv_raozuwendu3, "field 'tvRaozuwendu3'");
        view = finder.findRequiredView(source, R.id.tv_raozuwendu3_danwei, "field 'tvRaozuwendu3Danwei'");
        target.tvRaozuwendu3Danwei = finder.castView(view, R.id.tv_raozuwendu3_danwei, "field 'tvRaozuwendu3Danwei'");
        view = finder.findRequiredView(source, R.id.tv_raozuwendu5, "field 'tvRaozuwendu5'");
        target.tvRaozuwendu5 = finder.castView(view, R.id.tv_raozuwendu5, "field 'tvRaozuwendu5'");
        view = finder.findRequiredView(source, R.id.tv_raozuwendu5_danwei, "field 'tvRaozuwendu5Danwei'");
        target.tvRaozuwendu5Danwei = finder.castView(view, R.id.tv_raozuwendu5_danwei, "field 'tvRaozuwendu5Danwei'");
        view = finder.findRequiredView(source, R.id.tv_n_l_l1, "field 'tvNLL1'");
        target.tvNLL1 = finder.castView(view, R.id.tv_n_l_l1, "field 'tvNLL1'");
        view = finder.findRequiredView(source, R.id.tv_n_l_l2, "field 'tvNLL2'");
        target.tvNLL2 = finder.castView(view, R.id.tv_n_l_l2, "field 'tvNLL2'");
        view = finder.findRequiredView(source, R.id.tv_n_l_l3, "field 'tvNLL3'");
        target.tvNLL3 = finder.castView(view, R.id.tv_n_l_l3, "field 'tvNLL3'");
        view = finder.findRequiredView(source, R.id.tv_licidianya, "field 'tvLicidianya'");
        target.tvLicidianya = finder.castView(view, R.id.tv_licidianya, "field 'tvLicidianya'");
        view = finder.findRequiredView(source, R.id.tv_raozuwendu2, "field 'tvRaozuwendu2'");
        target.tvRaozuwendu2 = finder.castView(view, R.id.tv_raozuwendu2, "field 'tvRaozuwendu2'");
        view = finder.findRequiredView(source, R.id.tv_raozuwendu2_danwei, "field 'tvRaozuwendu2Danwei'");
        target.tvRaozuwendu2Danwei = finder.castView(view, R.id.tv_raozuwendu2_danwei, "field 'tvRaozuwendu2Danwei'");
        view = finder.findRequiredView(source, R.id.tv_raozuwendu4, "field 'tvRaozuwendu4'");
        target.tvRaozuwendu4 = finder.castView(view, R.id.tv_raozuwendu4, "field 'tvRaozuwendu4'");
        view = finder.findRequiredView(source, R.id.tv_raozuwendu4_danwei, "field 'tvRaozuwendu4Danwei'");
        target.tvRaozuwendu4Danwei = finder.castView(view, R.id.tv_raozuwendu4_danwei, "field 'tvRaozuwendu4Danwei'");
        view = finder.findRequiredView(source, R.id.tv_zhouchengwendu, "field 'tvZhouchengwendu'");
        target.tvZhouchengwendu = finder.castView(view, R.id.tv_zhouchengwendu, "field 'tvZhouchengwendu'");
        view = finder.findRequiredView(source, R.id.tv_zhouchengwendu_danwei, "field 'tvZhouchengwenduDanwei'");
        target.tvZhouchengwenduDanwei = finder.castView(view, R.id.tv_zhouchengwendu_danwei, "field 'tvZhouchengwenduDanwei'");
    }

    /**
     * Nulls exactly the twenty fields that bind filled, so the fragment keeps no reference to
     * views of a destroyed layout; code that reads these fields afterwards sees null.
     */
    @Override public void unbind(T target) {
        target.tvUlLL1 = null;
        target.tvUlLL2 = null;
        target.tvUlLL3 = null;
        target.tvPinglv = null;
        target.tvRaozuwendu1 = null;
        target.tvRaozuwendu1Danwei = null;
        target.tvRaozuwendu3 = null;
        target.tvRaozuwendu3Danwei = null;
        target.tvRaozuwendu5 = null;
        target.tvRaozuwendu5Danwei = null;
        target.tvNLL1 = null;
        target.tvNLL2 = null;
        target.tvNLL3 = null;
        target.tvLicidianya = null;
        target.tvRaozuwendu2 = null;
        target.tvRaozuwendu2Danwei = null;
        target.tvRaozuwendu4 = null;
        target.tvRaozuwendu4Danwei = null;
        target.tvZhouchengwendu = null;
        target.tvZhouchengwenduDanwei = null;
    }
}
