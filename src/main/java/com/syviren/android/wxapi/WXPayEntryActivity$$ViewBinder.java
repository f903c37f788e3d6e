package com.syviren.android.wxapi;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syviren.android.R;

public class WXPayEntryActivity_ViewBinding implements Unbinder {
  private WXPayEntryActivity target;

  public WXPayEntryActivity_ViewBinding(WXPayEntryActivity target) {
    // Views are looked up under the window's decor view, so this must run after the activity's
    // content view is set.
    this(target, target.getWindow().getDecorView());
  }

  public WXPayEntryActivity_ViewBinding(WXPayEntryActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another type throws here, naming the
    // field in the message.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.progressBar2 = Utils.findRequiredViewAsType(source, R.id.progressBar2, "field 'progressBar2'", ProgressBar.class);
    // Bound as a LinearLayout despite the field's name; the layout's view with this id must be
    // that type.
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", LinearLayout.class);
    target.loadingMore = Utils.findRequiredViewAsType(source, R.id.loading_more, "field 'loadingMore'", TextView.class);
    target.sava = Utils.findRequiredViewAsType(source, R.id.sava, "field 'sava'", TextView.class);
    target.tvBianji = Utils.findRequiredViewAsType(source, R.id.tv_bianji, "field 'tvBianji'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.textView11 = Utils.findRequiredViewAsType(source, R.id.textView11, "field 'textView11'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvDingdanbianhao = Utils.findRequiredViewAsType(source, R.id.tv_dingdanbianhao, "field 'tvDingdanbianhao'", TextView.class);
    target.tvDingdanzhuangtai = Utils.findRequiredViewAsType(source, R.id.tv_dingdanzhuangtai, "field 'tvDingdanzhuangtai'", TextView.class);
    target.tvShenyuzhifushijian = Utils.findRequiredViewAsType(source, R.id.tv_shenyuzhifushijian, "field 'tvShenyuzhifushijian'", TextView.class);
    target.tvShangpinmingcheng = Utils.findRequiredViewAsType(source, R.id.tv_shangpinmingcheng, "field 'tvShangpinmingcheng'", TextView.class);
    target.tvShangpinjine = Utils.findRequiredViewAsType(source, R.id.tv_shangpinjine, "field 'tvShangpinjine'", TextView.class);
    target.ivTupian = Utils.findRequiredViewAsType(source, R.id.iv_tupian, "field 'ivTupian'", ImageView.class);
    target.lvMlist = Utils.findRequiredViewAsType(source, R.id.lv_mlist, "field 'lvMlist'", ListView.class);
    target.tvLijishouquan = Utils.findRequiredViewAsType(source, R.id.tv_lijishouquan, "field 'tvLijishouquan'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.llYijingzhifu = Utils.findRequiredViewAsType(source, R.id.ll_yijingzhifu, "field 'llYijingzhifu'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    WXPayEntryActivity target = this.target;
    // Unbinding twice throws, because the first call clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so a repeat call fails at the check above rather
    // than touching the activity again.
    this.target = null;

    // Nulling every bound field leaves the activity holding no views after unbind.
    target.toolbarTitle = null;
    target.progressBar2 = null;
    target.ivShare = null;
    target.loadingMore = null;
    target.sava = null;
    target.tvBianji = null;
    target.toolbar = null;
    target.textView11 = null;
    target.tvTime = null;
    target.tvDingdanbianhao = null;
    target.tvDingdanzhuangtai = null;
    target.tvShenyuzhifushijian = null;
    target.tvShangpinmingcheng = null;
    target.tvShangpinjine = null;
    target.ivTupian = null;
    target.lvMlist = null;
    target.tvLijishouquan = null;
    target.tvName = null;
    target.llYijingzhifu = null;
  }
}
