/*
 * Binds views from a layout to fields of PurchaseDetailsActivity, wires four of them to its
 * onViewClicked handler, and undoes both in unbind. Construction looks up every id under one root
 * view. Any missing id, or a view of the wrong class, throws before the constructor returns, so a
 * binding either fills all fields or none. The binding keeps the target and the four clickable
 * views so unbind can null the activity's fields and detach the listeners. unbind works once per
 * binding; a second call throws.
 */
package com.syviren.android.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.leelay.freshlayout.verticalre.VRefreshLayout;
import com.syviren.android.R;
import com.syviren.android.view.ListViewForScrollView;

public class PurchaseDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. A null value marks the binding as spent, which
   * is what unbind checks to reject a repeat call.
   */
  private PurchaseDetailsActivity target;

  /**
   * Untyped references to the four views that get click listeners. They are kept only so unbind
   * can remove those listeners; the typed copies live on the activity and are nulled separately.
   */
  private View rlZhuangtaishuomingView;

  private View rlYuanchengyanshouView;

  private View tvChakanwuliuView;

  private View tvLianxichangjiaView;

  public PurchaseDetailsActivity_ViewBinding(PurchaseDetailsActivity target) {
    // Uses the window's decor view as the root, so ids anywhere in the window can be found,
    // toolbar included. The content view must already be set, or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  public PurchaseDetailsActivity_ViewBinding(final PurchaseDetailsActivity target, View source) {
    // Stored so unbind can later reach the same activity and clear the fields this constructor
    // fills.
    this.target = target;

    // Reused holder for each clickable view, carried from its lookup to its cast and listener
    // setup.
    View view;
    // Each required lookup throws an IllegalStateException naming the field if the id is absent
    // under source or the view is not the stated class. This list therefore fixes which ids and
    // view classes the layout must provide.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.progressBar2 = Utils.findRequiredViewAsType(source, R.id.progressBar2, "field 'progressBar2'", ProgressBar.class);
    // ivShare is bound as a LinearLayout, not an image view. The view with id iv_share must be a
    // LinearLayout or a subclass, or binding fails here.
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", LinearLayout.class);
    target.loadingMore = Utils.findRequiredViewAsType(source, R.id.loading_more, "field 'loadingMore'", TextView.class);
    target.sava = Utils.findRequiredViewAsType(source, R.id.sava, "field 'sava'", TextView.class);
    target.tvBianji = Utils.findRequiredViewAsType(source, R.id.tv_bianji, "field 'tvBianji'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvDingdanbianhaoName = Utils.findRequiredViewAsType(source, R.id.tv_dingdanbianhao_name, "field 'tvDingdanbianhaoName'", TextView.class);
    target.tvDingdanbianhao = Utils.findRequiredViewAsType(source, R.id.tv_dingdanbianhao, "field 'tvDingdanbianhao'", TextView.class);
    target.tvZhuangtai = Utils.findRequiredViewAsType(source, R.id.tv_zhuangtai, "field 'tvZhuangtai'", TextView.class);
    target.rlDingdanbianhao = Utils.findRequiredViewAsType(source, R.id.rl_dingdanbianhao, "field 'rlDingdanbianhao'", RelativeLayout.class);
    target.ivDingdanzhuangtaishuoming = Utils.findRequiredViewAsType(source, R.id.iv_dingdanzhuangtaishuoming, "field 'ivDingdanzhuangtaishuoming'", ImageView.class);
    target.tvDingdanshuoming = Utils.findRequiredViewAsType(source, R.id.tv_dingdanshuoming, "field 'tvDingdanshuoming'", TextView.class);
    target.tvDingdanzhuangtaishuomingJiantou = Utils.findRequiredViewAsType(source, R.id.tv_dingdanzhuangtaishuoming_jiantou, "field 'tvDingdanzhuangtaishuomingJiantou'", ImageView.class);
    // The view is looked up untyped first so the same View can be cast into the field and also
    // kept for listener removal. The description names both the field and the handler, so a
    // missing id reports both uses.
    view = Utils.findRequiredView(source, R.id.rl_zhuangtaishuoming, "field 'rlZhuangtaishuoming' and method 'onViewClicked'");
    target.rlZhuangtaishuoming = Utils.castView(view, R.id.rl_zhuangtaishuoming, "field 'rlZhuangtaishuoming'", RelativeLayout.class);
    rlZhuangtaishuomingView = view;
    // The debouncing listener ignores a click while an earlier debounced click's re-enable is
    // still pending on the main thread. A fast double tap therefore reaches the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four clickable views call this one handler and pass the clicked view through, so the
        // handler can tell which one fired, for example by its id.
        target.onViewClicked(p0);
      }
    });
    target.ivLianxiren = Utils.findRequiredViewAsType(source, R.id.iv_lianxiren, "field 'ivLianxiren'", ImageView.class);
    target.tvLianxiren = Utils.findRequiredViewAsType(source, R.id.tv_lianxiren, "field 'tvLianxiren'", TextView.class);
    target.tvLianxirenDianhua = Utils.findRequiredViewAsType(source, R.id.tv_lianxiren_dianhua, "field 'tvLianxirenDianhua'", TextView.class);
    target.tvLianxirenDizhi = Utils.findRequiredViewAsType(source, R.id.tv_lianxiren_dizhi, "field 'tvLianxirenDizhi'", TextView.class);
    target.llLianxiren = Utils.findRequiredViewAsType(source, R.id.ll_lianxiren, "field 'llLianxiren'", LinearLayout.class);
    target.tvGongsimingcheng = Utils.findRequiredViewAsType(source, R.id.tv_gongsimingcheng, "field 'tvGongsimingcheng'", TextView.class);
    target.llGongsimingcheng = Utils.findRequiredViewAsType(source, R.id.ll_gongsimingcheng, "field 'llGongsimingcheng'", LinearLayout.class);
    // lvChanpin and, further down, lvFukuanxinxi are bound as ListViewForScrollView. A plain
    // ListView in the layout would fail the type check.
    target.lvChanpin = Utils.findRequiredViewAsType(source, R.id.lv_chanpin, "field 'lvChanpin'", ListViewForScrollView.class);
    target.tvDingdanzongjiaName = Utils.findRequiredViewAsType(source, R.id.tv_dingdanzongjia_name, "field 'tvDingdanzongjiaName'", TextView.class);
    target.tvDingdanzongjia = Utils.findRequiredViewAsType(source, R.id.tv_dingdanzongjia, "field 'tvDingdanzongjia'", TextView.class);
    target.tvYunfeiName = Utils.findRequiredViewAsType(source, R.id.tv_yunfei_name, "field 'tvYunfeiName'", TextView.class);
    target.tvYunfei = Utils.findRequiredViewAsType(source, R.id.tv_yunfei, "field 'tvYunfei'", TextView.class);
    target.tvShanpinzongjiaName = Utils.findRequiredViewAsType(source, R.id.tv_shanpinzongjia_name, "field 'tvShanpinzongjiaName'", TextView.class);
    target.tvShanpinzongjia = Utils.findRequiredViewAsType(source, R.id.tv_shanpinzongjia, "field 'tvShanpinzongjia'", TextView.class);
    target.llShangpinzongjia = Utils.findRequiredViewAsType(source, R.id.ll_shangpinzongjia, "field 'llShangpinzongjia'", LinearLayout.class);
    target.tvYuanchengyanshouName = Utils.findRequiredViewAsType(source, R.id.tv_yuanchengyanshou_name, "field 'tvYuanchengyanshouName'", TextView.class);
    target.tvYuanchengyanshouJiantou = Utils.findRequiredViewAsType(source, R.id.tv_yuanchengyanshou_jiantou, "field 'tvYuanchengyanshouJiantou'", ImageView.class);
    // Same steps as for rl_zhuangtaishuoming: untyped lookup, cast into the field, keep the raw
    // view, then attach a debouncing listener that forwards to the shared handler.
    view = Utils.findRequiredView(source, R.id.rl_yuanchengyanshou, "field 'rlYuanchengyanshou' and method 'onViewClicked'");
    target.rlYuanchengyanshou = Utils.castView(view, R.id.rl_yuanchengyanshou, "field 'rlYuanchengyanshou'", RelativeLayout.class);
    rlYuanchengyanshouView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_chakanwuliu is a TextView that acts as a click target, handled the same way as the row
    // layouts.
    view = Utils.findRequiredView(source, R.id.tv_chakanwuliu, "field 'tvChakanwuliu' and method 'onViewClicked'");
    target.tvChakanwuliu = Utils.castView(view, R.id.tv_chakanwuliu, "field 'tvChakanwuliu'", TextView.class);
    tvChakanwuliuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvQuerenshouhuo = Utils.findRequiredViewAsType(source, R.id.tv_querenshouhuo, "field 'tvQuerenshouhuo'", TextView.class);
    target.tvQihuoxinxi = Utils.findRequiredViewAsType(source, R.id.tv_qihuoxinxi, "field 'tvQihuoxinxi'", TextView.class);
    target.rlQihuoxinxi = Utils.findRequiredViewAsType(source, R.id.rl_qihuoxinxi, "field 'rlQihuoxinxi'", RelativeLayout.class);
    target.lvFukuanxinxi = Utils.findRequiredViewAsType(source, R.id.lv_fukuanxinxi, "field 'lvFukuanxinxi'", ListViewForScrollView.class);
    target.ivDingdanbianhao = Utils.findRequiredViewAsType(source, R.id.iv_dingdanbianhao, "field 'ivDingdanbianhao'", ImageView.class);
    target.ivDingdanbeizhu = Utils.findRequiredViewAsType(source, R.id.iv_dingdanbeizhu, "field 'ivDingdanbeizhu'", ImageView.class);
    target.tvDingdanbeizhu = Utils.findRequiredViewAsType(source, R.id.tv_dingdanbeizhu, "field 'tvDingdanbeizhu'", TextView.class);
    target.tvDingdanbeizhuXiangqing = Utils.findRequiredViewAsType(source, R.id.tv_dingdanbeizhu_xiangqing, "field 'tvDingdanbeizhuXiangqing'", TextView.class);
    target.llDingdanbeizhu = Utils.findRequiredViewAsType(source, R.id.ll_dingdanbeizhu, "field 'llDingdanbeizhu'", LinearLayout.class);
    // The fourth and last clickable view; unbind detaches listeners from exactly these four.
    view = Utils.findRequiredView(source, R.id.tv_lianxichangjia, "field 'tvLianxichangjia' and method 'onViewClicked'");
    target.tvLianxichangjia = Utils.castView(view, R.id.tv_lianxichangjia, "field 'tvLianxichangjia'", TextView.class);
    tvLianxichangjiaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvXiadanshijian = Utils.findRequiredViewAsType(source, R.id.tv_xiadanshijian, "field 'tvXiadanshijian'", TextView.class);
    target.rlXiadanshijian = Utils.findRequiredViewAsType(source, R.id.rl_xiadanshijian, "field 'rlXiadanshijian'", RelativeLayout.class);
    target.tvShenchanshijian = Utils.findRequiredViewAsType(source, R.id.tv_shenchanshijian, "field 'tvShenchanshijian'", TextView.class);
    target.rlShenchanshijian = Utils.findRequiredViewAsType(source, R.id.rl_shenchanshijian, "field 'rlShenchanshijian'", RelativeLayout.class);
    target.tvYanshoushijian = Utils.findRequiredViewAsType(source, R.id.tv_yanshoushijian, "field 'tvYanshoushijian'", TextView.class);
    target.rlYanshoushijian = Utils.findRequiredViewAsType(source, R.id.rl_yanshoushijian, "field 'rlYanshoushijian'", RelativeLayout.class);
    target.tvFahuoshijian = Utils.findRequiredViewAsType(source, R.id.tv_fahuoshijian, "field 'tvFahuoshijian'", TextView.class);
    target.rlFahuoshijian = Utils.findRequiredViewAsType(source, R.id.rl_fahuoshijian, "field 'rlFahuoshijian'", RelativeLayout.class);
    target.tvChenjiaoshijian = Utils.findRequiredViewAsType(source, R.id.tv_chenjiaoshijian, "field 'tvChenjiaoshijian'", TextView.class);
    target.rlChenjiaoshijian = Utils.findRequiredViewAsType(source, R.id.rl_chenjiaoshijian, "field 'rlChenjiaoshijian'", RelativeLayout.class);
    target.tvFukuanxinxi = Utils.findRequiredViewAsType(source, R.id.tv_fukuanxinxi, "field 'tvFukuanxinxi'", TextView.class);
    target.tvYuanchengyanshou = Utils.findRequiredViewAsType(source, R.id.tv_yuanchengyanshou, "field 'tvYuanchengyanshou'", TextView.class);
    target.rlFukuanxinxi = Utils.findRequiredViewAsType(source, R.id.rl_fukuanxinxi, "field 'rlFukuanxinxi'", RelativeLayout.class);
    // freshLayout must be the library's VRefreshLayout class; any other container under
    // fresh_layout fails the cast.
    target.freshLayout = Utils.findRequiredViewAsType(source, R.id.fresh_layout, "field 'freshLayout'", VRefreshLayout.class);
    target.llButton = Utils.findRequiredViewAsType(source, R.id.ll_button, "field 'llButton'", LinearLayout.class);
    // Bound as a plain View with no cast, so any view class under v_yuanchengyanshou is accepted.
    target.vYuanchengyanshou = Utils.findRequiredView(source, R.id.v_yuanchengyanshou, "field 'vYuanchengyanshou'");
  }

  @Override
  public void unbind() {
    // target is copied locally and the field cleared before any view is released. A second unbind
    // therefore finds null and throws instead of running again.
    PurchaseDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's references to its views. After unbind, any
    // code that reads these fields gets null.
    target.toolbarTitle = null;
    target.progressBar2 = null;
    target.ivShare = null;
    target.loadingMore = null;
    target.sava = null;
    target.tvBianji = null;
    target.toolbar = null;
    target.tvDingdanbianhaoName = null;
    target.tvDingdanbianhao = null;
    target.tvZhuangtai = null;
    target.rlDingdanbianhao = null;
    target.ivDingdanzhuangtaishuoming = null;
    target.tvDingdanshuoming = null;
    target.tvDingdanzhuangtaishuomingJiantou = null;
    target.rlZhuangtaishuoming = null;
    target.ivLianxiren = null;
    target.tvLianxiren = null;
    target.tvLianxirenDianhua = null;
    target.tvLianxirenDizhi = null;
    target.llLianxiren = null;
    target.tvGongsimingcheng = null;
    target.llGongsimingcheng = null;
    target.lvChanpin = null;
    target.tvDingdanzongjiaName = null;
    target.tvDingdanzongjia = null;
    target.tvYunfeiName = null;
    target.tvYunfei = null;
    target.tvShanpinzongjiaName = null;
    target.tvShanpinzongjia = null;
    target.llShangpinzongjia = null;
    target.tvYuanchengyanshouName = null;
    target.tvYuanchengyanshouJiantou = null;
    target.rlYuanchengyanshou = null;
    target.tvChakanwuliu = null;
    target.tvQuerenshouhuo = null;
    target.tvQihuoxinxi = null;
    target.rlQihuoxinxi = null;
    target.lvFukuanxinxi = null;
    target.ivDingdanbianhao = null;
    target.ivDingdanbeizhu = null;
    target.tvDingdanbeizhu = null;
    target.tvDingdanbeizhuXiangqing = null;
    target.llDingdanbeizhu = null;
    target.tvLianxichangjia = null;
    target.tvXiadanshijian = null;
    target.rlXiadanshijian = null;
    target.tvShenchanshijian = null;
    target.rlShenchanshijian = null;
    target.tvYanshoushijian = null;
    target.rlYanshoushijian = null;
    target.tvFahuoshijian = null;
    target.rlFahuoshijian = null;
    target.tvChenjiaoshijian = null;
    target.rlChenjiaoshijian = null;
    target.tvFukuanxinxi = null;
    target.tvYuanchengyanshou = null;
    target.rlFukuanxinxi = null;
    target.freshLayout = null;
    target.llButton = null;
    target.vYuanchengyanshou = null;

    // Each anonymous listener captures target, so removing it stops the view from calling back
    // into, and holding on to, an unbound activity. These raw references are non-null here because
    // the constructor set all four.
    rlZhuangtaishuomingView.setOnClickListener(null);
    rlZhuangtaishuomingView = null;
    rlYuanchengyanshouView.setOnClickListener(null);
    rlYuanchengyanshouView = null;
    tvChakanwuliuView.setOnClickListener(null);
    tvChakanwuliuView = null;
    tvLianxichangjiaView.setOnClickListener(null);
    tvLianxichangjiaView = null;
  }
}
