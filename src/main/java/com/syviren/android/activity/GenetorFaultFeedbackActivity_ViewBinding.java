/*
 * Wires GenetorFaultFeedbackActivity to its layout using ButterKnife. The constructor looks up
 * each required view by resource id, casts it and stores it in the matching field of the activity.
 * It also attaches a debouncing click listener to the feedback_commit button, which calls the
 * activity's onViewClicked(). unbind() reverses this by nulling every assigned field and detaching
 * the listener, and it may run only once per binding.
 */
package com.syviren.android.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syviren.android.R;
import com.syviren.android.view.ClearEditText;

public class GenetorFaultFeedbackActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind() sets this to null, which is how a second unbind()
   * call is detected.
   */
  private GenetorFaultFeedbackActivity target;

  /**
   * The feedback_commit view, kept so unbind() can remove the click listener set on it; nulling
   * the target field alone would lose that reference.
   */
  private View view2131297138;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set or
   * the required lookups below fail.
   */
  public GenetorFaultFeedbackActivity_ViewBinding(GenetorFaultFeedbackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequiredView or findRequiredViewAsType call throws if the id is not found under
   * source or the view is not of the requested class, and the quoted string names the field and
   * method in that error message.
   */
  public GenetorFaultFeedbackActivity_ViewBinding(final GenetorFaultFeedbackActivity target,
      View source) {
    this.target = target;

    View view;
    target.zhenivShare = Utils.findRequiredViewAsType(source, R.id.zheniv_share, "field 'zhenivShare'", ImageView.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", LinearLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.ivJiantou = Utils.findRequiredViewAsType(source, R.id.iv_jiantou, "field 'ivJiantou'", ImageView.class);
    target.rlToolbarTitle = Utils.findRequiredViewAsType(source, R.id.rl_toolbar_title, "field 'rlToolbarTitle'", RelativeLayout.class);
    target.progressBar2 = Utils.findRequiredViewAsType(source, R.id.progressBar2, "field 'progressBar2'", ProgressBar.class);
    target.loadingMore = Utils.findRequiredViewAsType(source, R.id.loading_more, "field 'loadingMore'", TextView.class);
    target.sava = Utils.findRequiredViewAsType(source, R.id.sava, "field 'sava'", TextView.class);
    target.tvBianji = Utils.findRequiredViewAsType(source, R.id.tv_bianji, "field 'tvBianji'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvJizumingcheng = Utils.findRequiredViewAsType(source, R.id.tv_jizumingcheng, "field 'tvJizumingcheng'", TextView.class);
    target.llTongxunduankou = Utils.findRequiredViewAsType(source, R.id.ll_tongxunduankou, "field 'llTongxunduankou'", LinearLayout.class);
    // Looked up as a plain View, so no cast is done for this field.
    target.vTongxunduankou = Utils.findRequiredView(source, R.id.v_tongxunduankou, "field 'vTongxunduankou'");
    target.tvCaijiqiid = Utils.findRequiredViewAsType(source, R.id.tv_caijiqiid, "field 'tvCaijiqiid'", TextView.class);
    target.llDingweifangshi = Utils.findRequiredViewAsType(source, R.id.ll_dingweifangshi, "field 'llDingweifangshi'", LinearLayout.class);
    target.vDingweifangshi = Utils.findRequiredView(source, R.id.v_dingweifangshi, "field 'vDingweifangshi'");
    target.etLianxiren = Utils.findRequiredViewAsType(source, R.id.et_lianxiren, "field 'etLianxiren'", ClearEditText.class);
    target.etLianxidianhua = Utils.findRequiredViewAsType(source, R.id.et_lianxidianhua, "field 'etLianxidianhua'", ClearEditText.class);
    target.feedbackInto = Utils.findRequiredViewAsType(source, R.id.feedback_into, "field 'feedbackInto'", EditText.class);
    target.feedbackText = Utils.findRequiredViewAsType(source, R.id.feedback_text, "field 'feedbackText'", TextView.class);
    target.feedbackPhone = Utils.findRequiredViewAsType(source, R.id.feedback_phone, "field 'feedbackPhone'", EditText.class);
    target.feedbackRecycle = Utils.findRequiredViewAsType(source, R.id.feedback_recycle, "field 'feedbackRecycle'", RecyclerView.class);
    // The commit view is fetched once as a plain View so the same reference can be cast into the
    // field, stored for unbind() and given the listener.
    view = Utils.findRequiredView(source, R.id.feedback_commit, "field 'feedbackCommit' and method 'onViewClicked'");
    target.feedbackCommit = Utils.castView(view, R.id.feedback_commit, "field 'feedbackCommit'", Button.class);
    view2131297138 = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a fast double
    // tap reaches onViewClicked() once; the anonymous class captures target, which is why the
    // parameter is final.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
  }

  @Override
  public void unbind() {
    GenetorFaultFeedbackActivity target = this.target;
    // A second unbind() finds target already null and fails here instead of nulling the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these references stops the activity from holding its views after unbind().
    target.zhenivShare = null;
    target.ivShare = null;
    target.toolbarTitle = null;
    target.ivJiantou = null;
    target.rlToolbarTitle = null;
    target.progressBar2 = null;
    target.loadingMore = null;
    target.sava = null;
    target.tvBianji = null;
    target.toolbar = null;
    target.tvJizumingcheng = null;
    target.llTongxunduankou = null;
    target.vTongxunduankou = null;
    target.tvCaijiqiid = null;
    target.llDingweifangshi = null;
    target.vDingweifangshi = null;
    target.etLianxiren = null;
    target.etLianxidianhua = null;
    target.feedbackInto = null;
    target.feedbackText = null;
    target.feedbackPhone = null;
    target.feedbackRecycle = null;
    target.feedbackCommit = null;
    target.view = null;

    // Removing the listener matters because it captures the activity; left attached, the view
    // would still reach the activity.
    view2131297138.setOnClickListener(null);
    view2131297138 = null;
  }
}
