/*
 * Connects GooutDetailsActivity to its layout through ButterKnife, filling each view field by a
 * required id lookup and cast. The tv_jujue and tv_tongyi views both forward debounced clicks to
 * the same onViewClicked(View), so the activity tells the two actions apart by the view it is
 * given. unbind() nulls every field set here, then detaches both listeners, and it throws if run
 * twice.
 */
package com.syviren.android.activity;

import android.view.View;
import android.widget.EditText;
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
import com.syviren.android.view.MyGridView;

public class GooutDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Activity receiving the views; unbind() nulls this to mark the binding as cleared.
   */
  private GooutDetailsActivity target;

  /**
   * The tv_jujue view, held only so unbind() can remove its listener.
   */
  private View view2131299230;

  /**
   * The tv_tongyi view, held for the same reason.
   */
  private View view2131299607;

  /**
   * Uses the decor view as the search root, so setContentView must have run first.
   */
  public GooutDetailsActivity_ViewBinding(GooutDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in order, and the first missing or wrongly typed view throws IllegalStateException
   * with the quoted description, leaving earlier fields set.
   */
  public GooutDetailsActivity_ViewBinding(final GooutDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.progressBar2 = Utils.findRequiredViewAsType(source, R.id.progressBar2, "field 'progressBar2'", ProgressBar.class);
    target.loadingMore = Utils.findRequiredViewAsType(source, R.id.loading_more, "field 'loadingMore'", TextView.class);
    target.sava = Utils.findRequiredViewAsType(source, R.id.sava, "field 'sava'", TextView.class);
    target.tvBianji = Utils.findRequiredViewAsType(source, R.id.tv_bianji, "field 'tvBianji'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // CircleImageView comes from this app's view package; the lookup checks that the found view is
    // an instance of it.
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
    // The field lvFujian is bound to a MyGridView, not a ListView, so the target field must accept
    // that type.
    target.lvFujian = Utils.findRequiredViewAsType(source, R.id.lv_fujian, "field 'lvFujian'", MyGridView.class);
    target.llFujian = Utils.findRequiredViewAsType(source, R.id.ll_fujian, "field 'llFujian'", LinearLayout.class);
    target.rcShenpiren = Utils.findRequiredViewAsType(source, R.id.rc_shenpiren, "field 'rcShenpiren'", RecyclerView.class);
    target.rcChaosongren = Utils.findRequiredViewAsType(source, R.id.rc_chaosongren, "field 'rcChaosongren'", RecyclerView.class);
    // tvPizhu is bound as an EditText, so the type check fails if the layout has a plain TextView
    // at this id.
    target.tvPizhu = Utils.findRequiredViewAsType(source, R.id.tv_pizhu, "field 'tvPizhu'", EditText.class);
    target.llPizhu = Utils.findRequiredViewAsType(source, R.id.ll_pizhu, "field 'llPizhu'", LinearLayout.class);
    // The local view is reused for the second click target below, so each view is copied into its
    // own field before the local is overwritten.
    view = Utils.findRequiredView(source, R.id.tv_jujue, "field 'tvJujue' and method 'onViewClicked'");
    target.tvJujue = Utils.castView(view, R.id.tv_jujue, "field 'tvJujue'", TextView.class);
    view2131299230 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing p0 lets onViewClicked see which of the two views was clicked.
        target.onViewClicked(p0);
      }
    });
    // Reassigning view here loses nothing, since the tv_jujue reference is already stored in
    // view2131299230.
    view = Utils.findRequiredView(source, R.id.tv_tongyi, "field 'tvTongyi' and method 'onViewClicked'");
    target.tvTongyi = Utils.castView(view, R.id.tv_tongyi, "field 'tvTongyi'", TextView.class);
    view2131299607 = view;
    // Uses the same handler as tv_jujue; debouncing keeps a quick double tap from firing it twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining containers and list views, including rl_nodata and rl_havedata, are looked up
    // with no listeners.
    target.llShenpi = Utils.findRequiredViewAsType(source, R.id.ll_shenpi, "field 'llShenpi'", LinearLayout.class);
    target.lvPizhu = Utils.findRequiredViewAsType(source, R.id.lv_pizhu, "field 'lvPizhu'", ListView.class);
    target.llChaosongren = Utils.findRequiredViewAsType(source, R.id.ll_chaosongren, "field 'llChaosongren'", LinearLayout.class);
    target.rlNodata = Utils.findRequiredViewAsType(source, R.id.rl_nodata, "field 'rlNodata'", RelativeLayout.class);
    target.rlHavedata = Utils.findRequiredViewAsType(source, R.id.rl_havedata, "field 'rlHavedata'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    GooutDetailsActivity target = this.target;
    // Throws on a repeat call; target is cleared next so this guard holds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field set in the constructor is nulled, including tvJujue and tvTongyi, whose views
    // still carry listeners until the lines below.
    target.toolbarTitle = null;
    target.progressBar2 = null;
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
    target.lvFujian = null;
    target.llFujian = null;
    target.rcShenpiren = null;
    target.rcChaosongren = null;
    target.tvPizhu = null;
    target.llPizhu = null;
    target.tvJujue = null;
    target.tvTongyi = null;
    target.llShenpi = null;
    target.lvPizhu = null;
    target.llChaosongren = null;
    target.rlNodata = null;
    target.rlHavedata = null;

    // Both listeners capture the activity, so they are removed before the stored views are
    // released.
    view2131299230.setOnClickListener(null);
    view2131299230 = null;
    view2131299607.setOnClickListener(null);
    view2131299607 = null;
  }
}
