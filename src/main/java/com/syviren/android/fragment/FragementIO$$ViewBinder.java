/*
 * Connects a FragementIO to its inflated layout. bind finds eighteen views by resource id and
 * stores each, cast to ImageView, in the matching field of the target, and unbind sets those
 * eighteen fields back to null. The fragment's ButterKnife.bind call in onCreateView reaches bind,
 * and ButterKnife.unbind in onDestroyView reaches unbind, so the image fields are usable only
 * between them. Nine fields are driven by the Input part of the bean and nine by the Output part,
 * and this list must match the @Bind fields in FragementIO one for one.
 */
package com.syviren.android.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.syviren.android.R;

/**
 * The type bound lets bind and unbind reach the package-visible image fields on FragementIO or any
 * subclass.
 */
public class FragementIO$$ViewBinder<T extends com.syviren.android.fragment.FragementIO>
        implements ButterKnife.ViewBinder<T> {
    /**
     * source is the root view handed to ButterKnife.bind. A lookup raises an error quoting the
     * field description when the id is missing from that layout, and the cast raises one likewise
     * when the found view is not an ImageView. Either error leaves every later field unassigned.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.iv_jitingshuru, "field 'ivJitingshuru'");
        target.ivJitingshuru = finder.castView(view, R.id.iv_jitingshuru, "field 'ivJitingshuru'");
        view = finder.findRequiredView(source, R.id.iv_shuru1, "field 'ivShuru1'");
        target.ivShuru1 = finder.castView(view, R.id.iv_shuru1, "field 'ivShuru1'");
        view = finder.findRequiredView(source, R.id.iv_shuru2, "field 'ivShuru2'");
        target.ivShuru2 = finder.castView(view, R.id.iv_shuru2, "field 'ivShuru2'");
        view = finder.findRequiredView(source, R.id.iv_shuru3, "field 'ivShuru3'");
        target.ivShuru3 = finder.castView(view, R.id.iv_shuru3, "field 'ivShuru3'");
        view = finder.findRequiredView(source, R.id.iv_shuru4, "field 'ivShuru4'");
        target.ivShuru4 = finder.castView(view, R.id.iv_shuru4, "field 'ivShuru4'");
        view = finder.findRequiredView(source, R.id.iv_shuru5, "field 'ivShuru5'");
        target.ivShuru5 = finder.castView(view, R.id.iv_shuru5, "field 'ivShuru5'");
        view = finder.findRequiredView(source, R.id.iv_shuru6, "field 'ivShuru6'");
        target.ivShuru6 = finder.castView(view, R.id.iv_shuru6, "field 'ivShuru6'");
        view = finder.findRequiredView(source, R.id.iv_shuru7, "field 'ivShuru7'");
        target.ivShuru7 = finder.castView(view, R.id.iv_shuru7, "field 'ivShuru7'");
        view = finder.findRequiredView(source, R.id.iv_shuru8, "field 'ivShuru8'");
        target.ivShuru8 = finder.castView(view, R.id.iv_shuru8, "field 'ivShuru8'");
        // The fields from here on are the ones FragementIO.fillUI switches between red and gray
        // dots from the Output part.
        view = finder.findRequiredView(source, R.id.iv_ranyoushuchu, "field 'ivRanyoushuchu'");
        target.ivRanyoushuchu = finder.castView(view, R.id.iv_ranyoushuchu, "field 'ivRanyoushuchu'");
        view = finder.findRequiredView(source, R.id.iv_qidongshuchu, "field 'ivQidongshuchu'");
        target.ivQidongshuchu = finder.castView(view, R.id.iv_qidongshuchu, "field 'ivQidongshuchu'");
        view = finder.findRequiredView(source, R.id.iv_shuchu1, "field 'ivShuchu1'");
        target.ivShuchu1 = finder.castView(view, R.id.iv_shuchu1, "field 'ivShuchu1'");
        view = finder.findRequiredView(source, R.id.iv_shuchu2, "field 'ivShuchu2'");
        target.ivShuchu2 = finder.castView(view, R.id.iv_shuchu2, "field 'ivShuchu2'");
        view = finder.findRequiredView(source, R.id.iv_shuchu3, "field 'ivShuchu3'");
        target.ivShuchu3 = finder.castView(view, R.id.iv_shuchu3, "field 'ivShuchu3'");
        view = finder.findRequiredView(source, R.id.iv_shuchu4, "field 'ivShuchu4'");
        target.ivShuchu4 = finder.castView(view, R.id.iv_shuchu4, "field 'ivShuchu4'");
        view = finder.findRequiredView(source, R.id.iv_shuchu5, "field 'ivShuchu5'");
        target.ivShuchu5 = finder.castView(view, R.id.iv_shuchu5, "field 'ivShuchu5'");
        view = finder.findRequiredView(source, R.id.iv_shuchu6, "field 'ivShuchu6'");
        target.ivShuchu6 = finder.castView(view, R.id.iv_shuchu6, "field 'ivShuchu6'");
        view = finder.findRequiredView(source, R.id.iv_shuchu7, "field 'ivShuchu7'");
        target.ivShuchu7 = finder.castView(view, R.id.iv_shuchu7, "field 'ivShuchu7'");
    }

    /**
     * Nulls exactly the eighteen fields that bind set, so the fragment holds no views of a
     * destroyed layout; a fillUI reached after this throws on its first image update.
     */
    @Override public void unbind(T target) {
        target.ivJitingshuru = null;
        target.ivShuru1 = null;
        target.ivShuru2 = null;
        target.ivShuru3 = null;
        target.ivShuru4 = null;
        target.ivShuru5 = null;
        target.ivShuru6 = null;
        target.ivShuru7 = null;
        target.ivShuru8 = null;
        target.ivRanyoushuchu = null;
        target.ivQidongshuchu = null;
        target.ivShuchu1 = null;
        target.ivShuchu2 = null;
        target.ivShuchu3 = null;
        target.ivShuchu4 = null;
        target.ivShuchu5 = null;
        target.ivShuchu6 = null;
        target.ivShuchu7 = null;
    }
}
