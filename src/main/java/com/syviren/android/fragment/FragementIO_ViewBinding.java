/*
 * Fills FragementIO's image fields and containers from its layout and clears them on unbind. The
 * 39 fields are two matching groups of 19, each with eighteen ImageViews followed by a
 * LinearLayout container, plus ll_tab, which belongs to neither group. The second group repeats
 * the first group's image names with a trailing "2" and ends in llLayout2. The constructor does
 * all lookups at once, and unbind is valid only once per binding.
 */
package com.syviren.android.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syviren.android.R;

public class FragementIO_ViewBinding implements Unbinder {
  /**
   * Held only until unbind, which nulls it and relies on that null to reject a repeat call.
   */
  private FragementIO target;

  public FragementIO_ViewBinding(FragementIO target, View source) {
    this.target = target;

    // Each lookup is confined to source and throws IllegalStateException naming the field if the
    // id is missing or the view is not an ImageView, so a layout mismatch surfaces when the
    // binding is constructed.
    target.ivJitingshuru = Utils.findRequiredViewAsType(source, R.id.iv_jitingshuru, "field 'ivJitingshuru'", ImageView.class);
    target.ivShuru1 = Utils.findRequiredViewAsType(source, R.id.iv_shuru1, "field 'ivShuru1'", ImageView.class);
    target.ivShuru2 = Utils.findRequiredViewAsType(source, R.id.iv_shuru2, "field 'ivShuru2'", ImageView.class);
    target.ivShuru3 = Utils.findRequiredViewAsType(source, R.id.iv_shuru3, "field 'ivShuru3'", ImageView.class);
    target.ivShuru4 = Utils.findRequiredViewAsType(source, R.id.iv_shuru4, "field 'ivShuru4'", ImageView.class);
    target.ivShuru5 = Utils.findRequiredViewAsType(source, R.id.iv_shuru5, "field 'ivShuru5'", ImageView.class);
    target.ivShuru6 = Utils.findRequiredViewAsType(source, R.id.iv_shuru6, "field 'ivShuru6'", ImageView.class);
    target.ivShuru7 = Utils.findRequiredViewAsType(source, R.id.iv_shuru7, "field 'ivShuru7'", ImageView.class);
    // ivShuru runs to 8 while ivShuchu below stops at 7, so code that indexes the two numbered
    // series together must not assume equal counts.
    target.ivShuru8 = Utils.findRequiredViewAsType(source, R.id.iv_shuru8, "field 'ivShuru8'", ImageView.class);
    target.ivRanyoushuchu = Utils.findRequiredViewAsType(source, R.id.iv_ranyoushuchu, "field 'ivRanyoushuchu'", ImageView.class);
    target.ivQidongshuchu = Utils.findRequiredViewAsType(source, R.id.iv_qidongshuchu, "field 'ivQidongshuchu'", ImageView.class);
    target.ivShuchu1 = Utils.findRequiredViewAsType(source, R.id.iv_shuchu1, "field 'ivShuchu1'", ImageView.class);
    target.ivShuchu2 = Utils.findRequiredViewAsType(source, R.id.iv_shuchu2, "field 'ivShuchu2'", ImageView.class);
    target.ivShuchu3 = Utils.findRequiredViewAsType(source, R.id.iv_shuchu3, "field 'ivShuchu3'", ImageView.class);
    target.ivShuchu4 = Utils.findRequiredViewAsType(source, R.id.iv_shuchu4, "field 'ivShuchu4'", ImageView.class);
    target.ivShuchu5 = Utils.findRequiredViewAsType(source, R.id.iv_shuchu5, "field 'ivShuchu5'", ImageView.class);
    target.ivShuchu6 = Utils.findRequiredViewAsType(source, R.id.iv_shuchu6, "field 'ivShuchu6'", ImageView.class);
    target.ivShuchu7 = Utils.findRequiredViewAsType(source, R.id.iv_shuchu7, "field 'ivShuchu7'", ImageView.class);
    // llLayout1 closes the first group and is checked as a LinearLayout.
    target.llLayout1 = Utils.findRequiredViewAsType(source, R.id.ll_layout1, "field 'llLayout1'", LinearLayout.class);
    // Each second-group field and id adds a trailing "2" to a first-group name, e.g. ivShuru1
    // becomes ivShuru12 and ivShuru8 becomes ivShuru82. So ivShuru12 is the first input of group
    // two, not input twelve.
    target.ivJitingshuru2 = Utils.findRequiredViewAsType(source, R.id.iv_jitingshuru2, "field 'ivJitingshuru2'", ImageView.class);
    target.ivShuru12 = Utils.findRequiredViewAsType(source, R.id.iv_shuru12, "field 'ivShuru12'", ImageView.class);
    target.ivShuru22 = Utils.findRequiredViewAsType(source, R.id.iv_shuru22, "field 'ivShuru22'", ImageView.class);
    target.ivShuru32 = Utils.findRequiredViewAsType(source, R.id.iv_shuru32, "field 'ivShuru32'", ImageView.class);
    target.ivShuru42 = Utils.findRequiredViewAsType(source, R.id.iv_shuru42, "field 'ivShuru42'", ImageView.class);
    target.ivShuru52 = Utils.findRequiredViewAsType(source, R.id.iv_shuru52, "field 'ivShuru52'", ImageView.class);
    target.ivShuru62 = Utils.findRequiredViewAsType(source, R.id.iv_shuru62, "field 'ivShuru62'", ImageView.class);
    target.ivShuru72 = Utils.findRequiredViewAsType(source, R.id.iv_shuru72, "field 'ivShuru72'", ImageView.class);
    target.ivShuru82 = Utils.findRequiredViewAsType(source, R.id.iv_shuru82, "field 'ivShuru82'", ImageView.class);
    target.ivRanyoushuchu2 = Utils.findRequiredViewAsType(source, R.id.iv_ranyoushuchu2, "field 'ivRanyoushuchu2'", ImageView.class);
    target.ivQidongshuchu2 = Utils.findRequiredViewAsType(source, R.id.iv_qidongshuchu2, "field 'ivQidongshuchu2'", ImageView.class);
    target.ivShuchu12 = Utils.findRequiredViewAsType(source, R.id.iv_shuchu12, "field 'ivShuchu12'", ImageView.class);
    target.ivShuchu22 = Utils.findRequiredViewAsType(source, R.id.iv_shuchu22, "field 'ivShuchu22'", ImageView.class);
    target.ivShuchu32 = Utils.findRequiredViewAsType(source, R.id.iv_shuchu32, "field 'ivShuchu32'", ImageView.class);
    target.ivShuchu42 = Utils.findRequiredViewAsType(source, R.id.iv_shuchu42, "field 'ivShuchu42'", ImageView.class);
    target.ivShuchu52 = Utils.findRequiredViewAsType(source, R.id.iv_shuchu52, "field 'ivShuchu52'", ImageView.class);
    target.ivShuchu62 = Utils.findRequiredViewAsType(source, R.id.iv_shuchu62, "field 'ivShuchu62'", ImageView.class);
    target.ivShuchu72 = Utils.findRequiredViewAsType(source, R.id.iv_shuchu72, "field 'ivShuchu72'", ImageView.class);
    target.llLayout2 = Utils.findRequiredViewAsType(source, R.id.ll_layout2, "field 'llLayout2'", LinearLayout.class);
    // ll_tab is the only field bound outside the two groups, and its field name keeps the id's
    // underscore form instead of camel case.
    target.ll_tab = Utils.findRequiredViewAsType(source, R.id.ll_tab, "field 'll_tab'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The local copy keeps the fragment reachable for the nulling below after the field is
    // cleared.
    FragementIO target = this.target;
    // Guards against a second unbind, which finds target already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments every bound field is null, so fragment code using these views after
    // unbind would throw NullPointerException.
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
    target.llLayout1 = null;
    target.ivJitingshuru2 = null;
    target.ivShuru12 = null;
    target.ivShuru22 = null;
    target.ivShuru32 = null;
    target.ivShuru42 = null;
    target.ivShuru52 = null;
    target.ivShuru62 = null;
    target.ivShuru72 = null;
    target.ivShuru82 = null;
    target.ivRanyoushuchu2 = null;
    target.ivQidongshuchu2 = null;
    target.ivShuchu12 = null;
    target.ivShuchu22 = null;
    target.ivShuchu32 = null;
    target.ivShuchu42 = null;
    target.ivShuchu52 = null;
    target.ivShuchu62 = null;
    target.ivShuchu72 = null;
    target.llLayout2 = null;
    // ll_tab is cleared last, matching its place in the constructor. Any field added to the
    // constructor needs a matching line here, or the fragment keeps a reference to a view from its
    // old layout.
    target.ll_tab = null;
  }
}
