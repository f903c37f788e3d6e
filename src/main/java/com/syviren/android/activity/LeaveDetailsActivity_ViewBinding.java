/*
 * Binds the leave-details screen's views into the fields of a LeaveDetailsActivity and wires its
 * two action views, tvJujue and tvTongyi, to the activity's onViewClicked. The constructor
 * performs required, typed lookups from a root view; only the two clickable views are also kept
 * here so unbind can detach their listeners after nulling every target field. unbind is valid once
 * and throws on a repeat call.
 */
package com.syviren.android.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syviren.android.R;
import com.syviren.android.view.CircleImageView;

public class LeaveDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Nulled at the start of unbind; a null value is what makes a second unbind throw
   * IllegalStateException.
   */
  private LeaveDetailsActivity target;

  /**
   * Kept so their listeners can be removed in unbind even though target.tvJujue and
   * target.tvTongyi are nulled first.
   */
  private View tvJujueView;
  private View tvTongyiView;

  public LeaveDetailsActivity_ViewBinding(LeaveDetailsActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout holding every id
    // below must already be set or the first missing id throws.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws IllegalStateException with the quoted field description when the id is
   * absent, and fails when the found view is not of the requested class; assignments made before
   * the failure stay in place.
   */
  public LeaveDetailsActivity_ViewBinding(final LeaveDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.progressBar2 = Utils.findRequiredViewAsType(source, R.id.progressBar2, "field 'progressBar2'", ProgressBar.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", LinearLayout.class);
    target.loadingMore = Utils.findRequiredViewAsType(source, R.id.loading_more, "field 'loadingMore'", TextView.class);
    target.sava = Utils.findRequiredViewAsType(source, R.id.sava, "field 'sava'", TextView.class);
    target.tvBianji = Utils.findRequiredViewAsType(source, R.id.tv_bianji, "field 'tvBianji'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.llMingzi = Utils.findRequiredViewAsType(source, R.id.ll_mingzi, "field 'llMingzi'", LinearLayout.class);
    target.tvQingjialeixin = Utils.findRequiredViewAsType(source, R.id.tv_qingjialeixin, "field 'tvQingjialeixin'", TextView.class);
    target.llQingjialeiixing = Utils.findRequiredViewAsType(source, R.id.ll_qingjialeiixing, "field 'llQingjialeiixing'", LinearLayout.class);
    target.tvKaishishijian = Utils.findRequiredViewAsType(source, R.id.tv_kaishishijian, "field 'tvKaishishijian'", TextView.class);
    target.llKaishijian = Utils.findRequiredViewAsType(source, R.id.ll_kaishijian, "field 'llKaishijian'", LinearLayout.class);
    target.tvJieshushijian = Utils.findRequiredViewAsType(source, R.id.tv_jieshushijian, "field 'tvJieshushijian'", TextView.class);
    target.llJieshushijan = Utils.findRequiredViewAsType(source, R.id.ll_jieshushijan, "field 'llJieshushijan'", LinearLayout.class);
    target.tvQingjiatianshu = Utils.findRequiredViewAsType(source, R.id.tv_qingjiatianshu, "field 'tvQingjiatianshu'", TextView.class);
    target.llQingjiatianshu = Utils.findRequiredViewAsType(source, R.id.ll_qingjiatianshu, "field 'llQingjiatianshu'", LinearLayout.class);
    target.tvQingjiahsiyou = Utils.findRequiredViewAsType(source, R.id.tv_qingjiahsiyou, "field 'tvQingjiahsiyou'", TextView.class);
    target.llQingjiashiyou = Utils.findRequiredViewAsType(source, R.id.ll_qingjiashiyou, "field 'llQingjiashiyou'", LinearLayout.class);
    // tvPizhu is looked up as an EditText, not a TextView, so the layout must provide an EditText
    // at this id.
    target.tvPizhu = Utils.findRequiredViewAsType(source, R.id.tv_pizhu, "field 'tvPizhu'", EditText.class);
    target.llPizhu = Utils.findRequiredViewAsType(source, R.id.ll_pizhu, "field 'llPizhu'", LinearLayout.class);
    // Fetched untyped and then cast because the same view is also kept in tvJujueView and given a
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_jujue, "field 'tvJujue' and method 'onViewClicked'");
    target.tvJujue = Utils.castView(view, R.id.tv_jujue, "field 'tvJujue'", TextView.class);
    tvJujueView = view;
    // Both tvJujue and tvTongyi forward to the same onViewClicked(View), so the clicked view is
    // the only argument that distinguishes the two actions; the debouncing base drops a click that
    // follows another before clicks are re-enabled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tongyi, "field 'tvTongyi' and method 'onViewClicked'");
    target.tvTongyi = Utils.castView(view, R.id.tv_tongyi, "field 'tvTongyi'", TextView.class);
    tvTongyiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.llShenpi = Utils.findRequiredViewAsType(source, R.id.ll_shenpi, "field 'llShenpi'", LinearLayout.class);
    // lvFujian is bound as a GridView here, so the layout at this id must hold a GridView.
    target.lvFujian = Utils.findRequiredViewAsType(source, R.id.lv_fujian, "field 'lvFujian'", GridView.class);
    target.llFujian = Utils.findRequiredViewAsType(source, R.id.ll_fujian, "field 'llFujian'", LinearLayout.class);
    target.lvPizhu = Utils.findRequiredViewAsType(source, R.id.lv_pizhu, "field 'lvPizhu'", ListView.class);
    target.rcShenpiren = Utils.findRequiredViewAsType(source, R.id.rc_shenpiren, "field 'rcShenpiren'", RecyclerView.class);
    target.rcChaosongren = Utils.findRequiredViewAsType(source, R.id.rc_chaosongren, "field 'rcChaosongren'", RecyclerView.class);
    target.llChaosongren = Utils.findRequiredViewAsType(source, R.id.ll_chaosongren, "field 'llChaosongren'", LinearLayout.class);
    // rlNodata and rlHavedata are bound like every other view; both ids must exist in the layout
    // even if only one is shown at a time.
    target.rlNodata = Utils.findRequiredViewAsType(source, R.id.rl_nodata, "field 'rlNodata'", RelativeLayout.class);
    target.rlHavedata = Utils.findRequiredViewAsType(source, R.id.rl_havedata, "field 'rlHavedata'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // Read into a local before the field is nulled, so the clearing below still has the activity
    // to work on.
    LeaveDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every target field assigned in the constructor is reset here, so the activity holds no views
    // from this binding afterwards.
    target.toolbarTitle = null;
    target.progressBar2 = null;
    target.ivShare = null;
    target.loadingMore = null;
    target.sava = null;
    target.tvBianji = null;
    target.toolbar = null;
    target.ivImg = null;
    target.tvName = null;
    target.tvState = null;
    target.tvTime = null;
    target.llMingzi = null;
    target.tvQingjialeixin = null;
    target.llQingjialeiixing = null;
    target.tvKaishishijian = null;
    target.llKaishijian = null;
    target.tvJieshushijian = null;
    target.llJieshushijan = null;
    target.tvQingjiatianshu = null;
    target.llQingjiatianshu = null;
    target.tvQingjiahsiyou = null;
    target.llQingjiashiyou = null;
    target.tvPizhu = null;
    target.llPizhu = null;
    target.tvJujue = null;
    target.tvTongyi = null;
    target.llShenpi = null;
    target.lvFujian = null;
    target.llFujian = null;
    target.lvPizhu = null;
    target.rcShenpiren = null;
    target.rcChaosongren = null;
    target.llChaosongren = null;
    target.rlNodata = null;
    target.rlHavedata = null;

    // Detaching the listeners drops their captured reference to the activity; the kept view fields
    // are then nulled as well.
    tvJujueView.setOnClickListener(null);
    tvJujueView = null;
    tvTongyiView.setOnClickListener(null);
    tvTongyiView = null;
  }
}
