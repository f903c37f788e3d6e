/*
 * Finds each view of a TravelDetailsActivity layout by resource id, stores it in the activity's
 * matching field, and sends clicks on the tv_jujue and tv_tongyi views to the activity's
 * onViewClicked. The constructor does all the binding in one pass. unbind reverses it: it nulls
 * every bound field and then detaches both click listeners. The object holds the activity until
 * unbind runs, so each of these is meant to run once, in that order.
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

/**
 * Keeps the bound activity and the two clickable views, so the listeners can still be detached
 * after unbind has cleared the activity's own fields.
 */
public class TravelDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. A null value marks the bindings as already
   * released, and unbind uses it to reject a second call.
   */
  private TravelDetailsActivity target;

  /**
   * The same object as target.tvJujue. It is held here so that unbind can remove its click
   * listener after the activity's field is already null.
   */
  private View tvJujueView;

  /**
   * The counterpart of tvJujueView for the tv_tongyi view, used the same way in unbind.
   */
  private View tvTongyiView;

  /**
   * Uses the window's decor view as the search root. This only works once the activity's content
   * view, which holds all these ids, has been set. Before that, the first lookup throws.
   */
  public TravelDetailsActivity_ViewBinding(TravelDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every id is searched for under source. A missing id, or a view of a different class, throws
   * IllegalStateException, and the quoted description names the field in the message.
   */
  public TravelDetailsActivity_ViewBinding(final TravelDetailsActivity target, View source) {
    this.target = target;

    // Reused holder for the two views that need both a field and a click listener. Those views are
    // first looked up untyped and cast afterwards.
    View view;
    // The lookups run in this order. If one of them throws, the fields assigned before it stay set
    // and the later ones stay unassigned.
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
    target.lvFujian = Utils.findRequiredViewAsType(source, R.id.lv_fujian, "field 'lvFujian'", MyGridView.class);
    target.llFujian = Utils.findRequiredViewAsType(source, R.id.ll_fujian, "field 'llFujian'", LinearLayout.class);
    target.rcShenpiren = Utils.findRequiredViewAsType(source, R.id.rc_shenpiren, "field 'rcShenpiren'", RecyclerView.class);
    target.rcChaosongren = Utils.findRequiredViewAsType(source, R.id.rc_chaosongren, "field 'rcChaosongren'", RecyclerView.class);
    target.tvPizhu = Utils.findRequiredViewAsType(source, R.id.tv_pizhu, "field 'tvPizhu'", EditText.class);
    target.llPizhu = Utils.findRequiredViewAsType(source, R.id.ll_pizhu, "field 'llPizhu'", LinearLayout.class);
    // Looked up as a plain View so the same object can take a listener. castView then checks that
    // it is a TextView before storing it on the activity.
    view = Utils.findRequiredView(source, R.id.tv_jujue, "field 'tvJujue' and method 'onViewClicked'");
    target.tvJujue = Utils.castView(view, R.id.tv_jujue, "field 'tvJujue'", TextView.class);
    tvJujueView = view;
    // The debouncing listener ignores further clicks on any debounced view until the main thread
    // runs its next queued task. So a quick double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view through. tv_jujue and tv_tongyi both reach this same method, so
        // any difference between them has to come from the p0 argument.
        target.onViewClicked(p0);
      }
    });
    // Follows the same steps as tv_jujue: an untyped lookup, a TextView cast, and the view kept so
    // its listener can be removed later.
    view = Utils.findRequiredView(source, R.id.tv_tongyi, "field 'tvTongyi' and method 'onViewClicked'");
    target.tvTongyi = Utils.castView(view, R.id.tv_tongyi, "field 'tvTongyi'", TextView.class);
    tvTongyiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llShenpi = Utils.findRequiredViewAsType(source, R.id.ll_shenpi, "field 'llShenpi'", LinearLayout.class);
    target.lvPizhu = Utils.findRequiredViewAsType(source, R.id.lv_pizhu, "field 'lvPizhu'", ListView.class);
    target.tvGongdanbianhao = Utils.findRequiredViewAsType(source, R.id.tv_gongdanbianhao, "field 'tvGongdanbianhao'", TextView.class);
    target.llGongdanbianhao = Utils.findRequiredViewAsType(source, R.id.ll_gongdanbianhao, "field 'llGongdanbianhao'", LinearLayout.class);
    target.tvChuchaididian = Utils.findRequiredViewAsType(source, R.id.tv_chuchaididian, "field 'tvChuchaididian'", TextView.class);
    target.llChuchaididian = Utils.findRequiredViewAsType(source, R.id.ll_chuchaididian, "field 'llChuchaididian'", LinearLayout.class);
    target.llChaosongren = Utils.findRequiredViewAsType(source, R.id.ll_chaosongren, "field 'llChaosongren'", LinearLayout.class);
    target.rlNodata = Utils.findRequiredViewAsType(source, R.id.rl_nodata, "field 'rlNodata'", RelativeLayout.class);
    target.rlHavedata = Utils.findRequiredViewAsType(source, R.id.rl_havedata, "field 'rlHavedata'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // Copies the field into a local before clearing it. The rest of the method can still reach the
    // activity, while the binding already reads as released.
    TravelDetailsActivity target = this.target;
    // A second unbind call ends here and throws, because the first call already dropped the
    // activity reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on, every view field of the activity is null. Activity code that reads these
    // fields after unbind will get a NullPointerException.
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
    target.tvGongdanbianhao = null;
    target.llGongdanbianhao = null;
    target.tvChuchaididian = null;
    target.llChuchaididian = null;
    target.llChaosongren = null;
    target.rlNodata = null;
    target.rlHavedata = null;

    // Listeners are removed through the saved views because target.tvJujue and target.tvTongyi are
    // already null at this point. Removing them also drops the anonymous listeners' captured
    // reference to the activity.
    tvJujueView.setOnClickListener(null);
    tvJujueView = null;
    tvTongyiView.setOnClickListener(null);
    tvTongyiView = null;
  }
}
