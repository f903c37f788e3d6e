/*
 * Copies views out of the WXPayEntryActivity layout into that activity's fields, and clears them
 * again. bind looks up each id in source through the ButterKnife Finder. It casts each view to the
 * type of the field that receives it and then assigns it. unbind sets the same nineteen fields
 * back to null. bind needs source to hold the inflated layout already, and unbind only undoes what
 * a bind assigned.
 */
package com.syviren.android.wxapi;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.syviren.android.R;

/**
 * The type parameter lets one binder fill any subclass of WXPayEntryActivity, because only fields
 * declared on WXPayEntryActivity are touched.
 */
public class WXPayEntryActivity$$ViewBinder<T extends WXPayEntryActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Lookups run in the order written and stop at the first failure. A missing id therefore leaves
   * every field after it unassigned, while the fields before it already hold their views.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Each lookup is required: a missing id or a view of another type throws here, naming the
    // field in the message.
    target.toolbarTitle = finder.castView(finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'"), R.id.toolbar_title, "field 'toolbarTitle'");
    target.progressBar2 = finder.castView(finder.findRequiredView(source, R.id.progressBar2, "field 'progressBar2'"), R.id.progressBar2, "field 'progressBar2'");
    // Bound as a LinearLayout despite the field's name; the layout's view with this id must be
    // that type.
    target.ivShare = finder.castView(finder.findRequiredView(source, R.id.iv_share, "field 'ivShare'"), R.id.iv_share, "field 'ivShare'");
    target.loadingMore = finder.castView(finder.findRequiredView(source, R.id.loading_more, "field 'loadingMore'"), R.id.loading_more, "field 'loadingMore'");
    target.sava = finder.castView(finder.findRequiredView(source, R.id.sava, "field 'sava'"), R.id.sava, "field 'sava'");
    target.tvBianji = finder.castView(finder.findRequiredView(source, R.id.tv_bianji, "field 'tvBianji'"), R.id.tv_bianji, "field 'tvBianji'");
    target.toolbar = finder.castView(finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
    target.textView11 = finder.castView(finder.findRequiredView(source, R.id.textView11, "field 'textView11'"), R.id.textView11, "field 'textView11'");
    target.tvTime = finder.castView(finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'"), R.id.tv_time, "field 'tvTime'");
    target.tvDingdanbianhao = finder.castView(finder.findRequiredView(source, R.id.tv_dingdanbianhao, "field 'tvDingdanbianhao'"), R.id.tv_dingdanbianhao, "field 'tvDingdanbianhao'");
    target.tvDingdanzhuangtai = finder.castView(finder.findRequiredView(source, R.id.tv_dingdanzhuangtai, "field 'tvDingdanzhuangtai'"), R.id.tv_dingdanzhuangtai, "field 'tvDingdanzhuangtai'");
    target.tvShenyuzhifushijian = finder.castView(finder.findRequiredView(source, R.id.tv_shenyuzhifushijian, "field 'tvShenyuzhifushijian'"), R.id.tv_shenyuzhifushijian, "field 'tvShenyuzhifushijian'");
    target.tvShangpinmingcheng = finder.castView(finder.findRequiredView(source, R.id.tv_shangpinmingcheng, "field 'tvShangpinmingcheng'"), R.id.tv_shangpinmingcheng, "field 'tvShangpinmingcheng'");
    target.tvShangpinjine = finder.castView(finder.findRequiredView(source, R.id.tv_shangpinjine, "field 'tvShangpinjine'"), R.id.tv_shangpinjine, "field 'tvShangpinjine'");
    target.ivTupian = finder.castView(finder.findRequiredView(source, R.id.iv_tupian, "field 'ivTupian'"), R.id.iv_tupian, "field 'ivTupian'");
    target.lvMlist = finder.castView(finder.findRequiredView(source, R.id.lv_mlist, "field 'lvMlist'"), R.id.lv_mlist, "field 'lvMlist'");
    target.tvLijishouquan = finder.castView(finder.findRequiredView(source, R.id.tv_lijishouquan, "field 'tvLijishouquan'"), R.id.tv_lijishouquan, "field 'tvLijishouquan'");
    target.tvName = finder.castView(finder.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'");
    target.llYijingzhifu = finder.castView(finder.findRequiredView(source, R.id.ll_yijingzhifu, "field 'llYijingzhifu'"), R.id.ll_yijingzhifu, "field 'llYijingzhifu'");
  }

  /**
   * No lookup happens here, so unbind also runs after a bind that failed partway; fields that were
   * never bound are set to null again.
   */
  @Override
  public void unbind(T target) {
    // Nulling every bound field leaves the activity holding no views after unbind.
    target.toolbarTitle = null;
    // The assignments are independent of one another, so their order carries no meaning here.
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
    // From here until the next bind, any code that reads these fields gets null.
    target.llYijingzhifu = null;
  }
}
