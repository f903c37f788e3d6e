/*
 * Fills ReimbursementDetailsActivity's thirty-five view fields from its layout. These include two
 * RecyclerViews, a MyGridView, a ListView and an EditText. Only tvJujue and tvTongyi get click
 * listeners, and both forward to the activity's one onViewClicked method, so that method has to
 * tell them apart by the view it receives. unbind undoes the constructor exactly once: it nulls
 * every field and then detaches the two listeners.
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

public class ReimbursementDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Kept until unbind; setting it to null there is what makes a repeated unbind throw.
   */
  private ReimbursementDetailsActivity target;

  /**
   * These two fields exist only for unbind, which still needs the clickable views after the
   * activity's fields have been cleared.
   */
  private View view7f09042f;

  private View view7f0903f8;

  /**
   * Uses the decor view as the search root, so it requires the content view to be set already, or
   * the first lookup throws.
   */
  public ReimbursementDetailsActivity_ViewBinding(ReimbursementDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the click listeners below capture it. Every lookup is required: a
   * missing id or a view of the wrong class throws IllegalStateException, and the quoted field
   * name appears in the message.
   */
  public ReimbursementDetailsActivity_ViewBinding(final ReimbursementDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.progressBar2 = Utils.findRequiredViewAsType(source, R.id.progressBar2, "field 'progressBar2'", ProgressBar.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", LinearLayout.class);
    target.loadingMore = Utils.findRequiredViewAsType(source, R.id.loading_more, "field 'loadingMore'", TextView.class);
    target.sava = Utils.findRequiredViewAsType(source, R.id.faceToLocalAddress, "field 'sava'", TextView.class);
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
    // The layout view must be a MyGridView or a subclass, and the activity's lvFujian field must
    // accept that type for the assignment to compile.
    target.lvFujian = Utils.findRequiredViewAsType(source, R.id.lv_fujian, "field 'lvFujian'", MyGridView.class);
    target.llFujian = Utils.findRequiredViewAsType(source, R.id.ll_fujian, "field 'llFujian'", LinearLayout.class);
    target.rcShenpiren = Utils.findRequiredViewAsType(source, R.id.rc_shenpiren, "field 'rcShenpiren'", RecyclerView.class);
    target.rcChaosongren = Utils.findRequiredViewAsType(source, R.id.rc_chaosongren, "field 'rcChaosongren'", RecyclerView.class);
    // tvPizhu is looked up as an EditText, so the layout must hold an EditText or a subclass at
    // this id or the lookup throws.
    target.tvPizhu = Utils.findRequiredViewAsType(source, R.id.tv_pizhu, "field 'tvPizhu'", EditText.class);
    target.llPizhu = Utils.findRequiredViewAsType(source, R.id.ll_pizhu, "field 'llPizhu'", LinearLayout.class);
    // Found as plain View so that one reference serves the field, the listener and the cleanup in
    // unbind.
    view = Utils.findRequiredView(source, R.id.tv_jujue, "field 'tvJujue' and method 'onViewClicked'");
    target.tvJujue = Utils.castView(view, R.id.tv_jujue, "field 'tvJujue'", TextView.class);
    view7f09042f = view;
    // The debouncing listener ignores further clicks until its reset runs after the current click,
    // so a quick double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Goes to the same onViewClicked as tvJujue; the handler receives the tapped view as p0 and
    // must branch on it.
    view = Utils.findRequiredView(source, R.id.tv_tongyi, "field 'tvTongyi' and method 'onViewClicked'");
    target.tvTongyi = Utils.castView(view, R.id.tv_tongyi, "field 'tvTongyi'", TextView.class);
    view7f0903f8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llShenpi = Utils.findRequiredViewAsType(source, R.id.ll_shenpi, "field 'llShenpi'", LinearLayout.class);
    target.lvPizhu = Utils.findRequiredViewAsType(source, R.id.lv_pizhu, "field 'lvPizhu'", ListView.class);
    target.llChaosongren = Utils.findRequiredViewAsType(source, R.id.ll_chaosongren, "field 'llChaosongren'", LinearLayout.class);
    target.rlNodata = Utils.findRequiredViewAsType(source, R.id.rl_nodata, "field 'rlNodata'", RelativeLayout.class);
    target.rlHavedata = Utils.findRequiredViewAsType(source, R.id.rl_havedata, "field 'rlHavedata'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ReimbursementDetailsActivity target = this.target;
    // Throws on a second call rather than nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that this binding drops its reference to the activity first.
    this.target = null;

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

    // Detaching the listeners releases the activity they captured, so later taps on these views no
    // longer call into it.
    view7f09042f.setOnClickListener(null);
    view7f09042f = null;
    view7f0903f8.setOnClickListener(null);
    view7f0903f8 = null;
  }
}
