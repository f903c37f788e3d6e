/*
 * Binds the CreateTeamActivity layout's toolbar views and its form inputs to the activity's
 * fields, and clears them on unbind. The constructor resolves sixteen ids under a root view and
 * type-checks each one. unbind nulls the same sixteen fields after guarding against a repeated
 * call. No click listeners are attached here, so unbind has nothing to detach.
 */
package com.syviren.android.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syviren.android.R;
import com.syviren.android.view.CircleImageView;
import com.syviren.android.view.MyEditText;

public class CreateTeamActivity_ViewBinding implements Unbinder {
  private CreateTeamActivity target;

  /**
   * Searches the decor view, so the layout must already be set as the content view.
   */
  public CreateTeamActivity_ViewBinding(CreateTeamActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CreateTeamActivity_ViewBinding(CreateTeamActivity target, View source) {
    this.target = target;

    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.progressBar2 = Utils.findRequiredViewAsType(source, R.id.progressBar2, "field 'progressBar2'", ProgressBar.class);
    target.loadingMore = Utils.findRequiredViewAsType(source, R.id.loading_more, "field 'loadingMore'", TextView.class);
    target.sava = Utils.findRequiredViewAsType(source, R.id.sava, "field 'sava'", TextView.class);
    target.tvBianji = Utils.findRequiredViewAsType(source, R.id.tv_bianji, "field 'tvBianji'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Most of these inputs are bound as MyEditText, but etSuoshuhangye is bound as a plain
    // TextView. The field type declared on the activity must accept the class given here.
    target.etTuanduimingcheng = Utils.findRequiredViewAsType(source, R.id.et_tuanduimingcheng, "field 'etTuanduimingcheng'", MyEditText.class);
    target.etSuoshuhangye = Utils.findRequiredViewAsType(source, R.id.et_suoshuhangye, "field 'etSuoshuhangye'", TextView.class);
    // cvLogo is checked against the project's CircleImageView, so a plain ImageView under that id
    // would fail the type check.
    target.cvLogo = Utils.findRequiredViewAsType(source, R.id.cv_logo, "field 'cvLogo'", CircleImageView.class);
    target.llTuanduimingcheng = Utils.findRequiredViewAsType(source, R.id.ll_tuanduimingcheng, "field 'llTuanduimingcheng'", LinearLayout.class);
    target.etLianxiren = Utils.findRequiredViewAsType(source, R.id.et_lianxiren, "field 'etLianxiren'", MyEditText.class);
    target.etShouji = Utils.findRequiredViewAsType(source, R.id.et_shouji, "field 'etShouji'", MyEditText.class);
    target.etDianhua = Utils.findRequiredViewAsType(source, R.id.et_dianhua, "field 'etDianhua'", MyEditText.class);
    target.etYouxiang = Utils.findRequiredViewAsType(source, R.id.et_youxiang, "field 'etYouxiang'", MyEditText.class);
    target.etDizhi = Utils.findRequiredViewAsType(source, R.id.et_dizhi, "field 'etDizhi'", MyEditText.class);
    target.tvLijizhifu = Utils.findRequiredViewAsType(source, R.id.tv_lijizhifu, "field 'tvLijizhifu'", TextView.class);
  }

  @Override
  public void unbind() {
    CreateTeamActivity target = this.target;
    // Throws on a second call; target is cleared first so that any later call hits this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.progressBar2 = null;
    target.loadingMore = null;
    target.sava = null;
    target.tvBianji = null;
    target.toolbar = null;
    target.etTuanduimingcheng = null;
    target.etSuoshuhangye = null;
    target.cvLogo = null;
    target.llTuanduimingcheng = null;
    target.etLianxiren = null;
    target.etShouji = null;
    target.etDianhua = null;
    target.etYouxiang = null;
    target.etDizhi = null;
    target.tvLijizhifu = null;
  }
}
