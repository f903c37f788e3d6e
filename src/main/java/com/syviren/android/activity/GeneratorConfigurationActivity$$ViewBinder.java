/*
 * Connects the views of an already-inflated layout to the fields of a
 * GeneratorConfigurationActivity, following ButterKnife's ViewBinder contract. bind finds each
 * view by resource id in the source, casts it to the type of its field and stores it on the
 * target. Some controls also get a debouncing click listener that forwards to the target's single
 * onViewClicked handler. unbind later sets every field that bind filled back to null, so the two
 * calls must happen in that order and only once the layout exists.
 */
package com.syviren.android.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.syviren.android.R;

/**
 * The type parameter lets ButterKnife use this binder for GeneratorConfigurationActivity or any
 * subclass, because every assignment goes through fields declared on that class.
 */
public class GeneratorConfigurationActivity$$ViewBinder<T extends GeneratorConfigurationActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is looked up with findRequiredView, so a layout missing any one of these ids makes
   * binding fail with an error that quotes the matching description string. No field is optional
   * here, and every view lookup and cast happens once, in source order, on a single call.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local holds whichever view was found last; it is reassigned before each field, so a
    // listener attached below always belongs to the view found just before it.
    View view;
    view = finder.findRequiredView(source, R.id.view, "field 'view'");
    // castView converts the found View to the declared type of the field and fails with the same
    // description if the layout's view is of a different class.
    target.view = finder.castView(view, R.id.view, "field 'view'");
    view = finder.findRequiredView(source, R.id.iv_jizumingcheng, "field 'ivJizumingcheng'");
    target.ivJizumingcheng = finder.castView(view, R.id.iv_jizumingcheng, "field 'ivJizumingcheng'");
    // tv_jizumningcheng and tv_jizumingcheng on the next line are two separate ids bound to two
    // separate fields, so a change to one spelling leaves the other binding as it is.
    view = finder.findRequiredView(source, R.id.tv_jizumningcheng, "field 'tvJizumningcheng'");
    target.tvJizumningcheng = finder.castView(view, R.id.tv_jizumningcheng, "field 'tvJizumningcheng'");
    view = finder.findRequiredView(source, R.id.tv_jizumingcheng, "field 'tvJizumingcheng'");
    target.tvJizumingcheng = finder.castView(view, R.id.tv_jizumingcheng, "field 'tvJizumingcheng'");
    view = finder.findRequiredView(source, R.id.rl_jizumincheng, "field 'rlJizumincheng'");
    target.rlJizumincheng = finder.castView(view, R.id.rl_jizumincheng, "field 'rlJizumincheng'");
    view = finder.findRequiredView(source, R.id.view3, "field 'view3'");
    // This view is stored without castView, so its field can hold a plain View taken from the
    // layout as it is.
    target.view3 = view;
    view = finder.findRequiredView(source, R.id.iv_caijiqixinhao, "field 'ivCaijiqixinhao'");
    target.ivCaijiqixinhao = finder.castView(view, R.id.iv_caijiqixinhao, "field 'ivCaijiqixinhao'");
    view = finder.findRequiredView(source, R.id.tv_caijiqixinhao, "field 'tvCaijiqixinhao'");
    target.tvCaijiqixinhao = finder.castView(view, R.id.tv_caijiqixinhao, "field 'tvCaijiqixinhao'");
    view = finder.findRequiredView(source, R.id.tv_shebeixinhao, "field 'tvShebeixinhao'");
    target.tvShebeixinhao = finder.castView(view, R.id.tv_shebeixinhao, "field 'tvShebeixinhao'");
    // The description names both the field and onViewClicked, so if the id is missing the error
    // shows that the click handler depends on this view too.
    view = finder.findRequiredView(source, R.id.rl_caijiqixinhao, "field 'rlCaijiqixinhao' and method 'onViewClicked'");
    target.rlCaijiqixinhao = finder.castView(view, R.id.rl_caijiqixinhao, "field 'rlCaijiqixinhao'");
    // DebouncingOnClickListener passes a click to doClick but drops further clicks that arrive
    // right after it, so a quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Every clickable view here calls the same handler with itself as the argument, so the
        // handler has to tell which control fired from the View it receives.
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.view5, "field 'view5'");
    target.view5 = view;
    view = finder.findRequiredView(source, R.id.iv_id, "field 'ivId'");
    target.ivId = finder.castView(view, R.id.iv_id, "field 'ivId'");
    view = finder.findRequiredView(source, R.id.tv_caijiqi, "field 'tvCaijiqi'");
    target.tvCaijiqi = finder.castView(view, R.id.tv_caijiqi, "field 'tvCaijiqi'");
    view = finder.findRequiredView(source, R.id.ed_caijiqiid, "field 'edCaijiqiid'");
    target.edCaijiqiid = finder.castView(view, R.id.ed_caijiqiid, "field 'edCaijiqiid'");
    // This view is a field and also a click source, like rl_caijiqixinhao above; the listener is
    // set on the view that was just found, before the local is reused.
    view = finder.findRequiredView(source, R.id.iv_youjiantou, "field 'ivYoujiantou' and method 'onViewClicked'");
    target.ivYoujiantou = finder.castView(view, R.id.iv_youjiantou, "field 'ivYoujiantou'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // rl_jizumingcheng differs from the rl_jizumincheng bound earlier; both lookups must succeed,
    // so the layout needs both ids.
    view = finder.findRequiredView(source, R.id.rl_jizumingcheng, "field 'rlJizumingcheng'");
    target.rlJizumingcheng = finder.castView(view, R.id.rl_jizumingcheng, "field 'rlJizumingcheng'");
    view = finder.findRequiredView(source, R.id.view4, "field 'view4'");
    target.view4 = view;
    view = finder.findRequiredView(source, R.id.tvcaijiqi, "field 'tvcaijiqi'");
    target.tvcaijiqi = finder.castView(view, R.id.tvcaijiqi, "field 'tvcaijiqi'");
    // The tv_tongxunduankou_one and tv_dingweifangshi_one controls below have their own listeners,
    // separate from the tv_tongxunduankou and tv_dingweifangshi ones bound later, and all four go
    // to the same handler.
    view = finder.findRequiredView(source, R.id.tv_tongxunduankou_one, "field 'tvTongxunduankouOne' and method 'onViewClicked'");
    target.tvTongxunduankouOne = finder.castView(view, R.id.tv_tongxunduankou_one, "field 'tvTongxunduankouOne'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_tongxunduankou, "field 'llTongxunduankou'");
    target.llTongxunduankou = finder.castView(view, R.id.ll_tongxunduankou, "field 'llTongxunduankou'");
    // Like view3, this is assigned as a raw View and is not clickable here.
    view = finder.findRequiredView(source, R.id.v_tongxunduankou, "field 'vTongxunduankou'");
    target.vTongxunduankou = view;
    view = finder.findRequiredView(source, R.id.tv_dingweifangshi_one, "field 'tvDingweifangshiOne' and method 'onViewClicked'");
    target.tvDingweifangshiOne = finder.castView(view, R.id.tv_dingweifangshi_one, "field 'tvDingweifangshiOne'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_shuruid, "field 'rlShuruid'");
    target.rlShuruid = finder.castView(view, R.id.rl_shuruid, "field 'rlShuruid'");
    view = finder.findRequiredView(source, R.id.tv_kongzhiqichangshang, "field 'tvKongzhiqichangshang' and method 'onViewClicked'");
    target.tvKongzhiqichangshang = finder.castView(view, R.id.tv_kongzhiqichangshang, "field 'tvKongzhiqichangshang'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_kongzhiqixinhao, "field 'tvKongzhiqixinhao' and method 'onViewClicked'");
    target.tvKongzhiqixinhao = finder.castView(view, R.id.tv_kongzhiqixinhao, "field 'tvKongzhiqixinhao'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The listeners from here down to tv_dingweifangshi follow the same pattern, while
    // tv_tongxundizhi between them gets no listener, so its taps never reach onViewClicked.
    view = finder.findRequiredView(source, R.id.tv_tongxunduankou, "field 'tvTongxunduankou' and method 'onViewClicked'");
    target.tvTongxunduankou = finder.castView(view, R.id.tv_tongxunduankou, "field 'tvTongxunduankou'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_tongxundizhi, "field 'tvTongxundizhi'");
    target.tvTongxundizhi = finder.castView(view, R.id.tv_tongxundizhi, "field 'tvTongxundizhi'");
    view = finder.findRequiredView(source, R.id.tv_botelv, "field 'tvBotelv' and method 'onViewClicked'");
    target.tvBotelv = finder.castView(view, R.id.tv_botelv, "field 'tvBotelv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_dingweifangshi, "field 'tvDingweifangshi' and method 'onViewClicked'");
    target.tvDingweifangshi = finder.castView(view, R.id.tv_dingweifangshi, "field 'tvDingweifangshi'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_peizhicanshu, "field 'llPeizhicanshu'");
    target.llPeizhicanshu = finder.castView(view, R.id.ll_peizhicanshu, "field 'llPeizhicanshu'");
    view = finder.findRequiredView(source, R.id.rl_tongxunone, "field 'rlTongxunone'");
    target.rlTongxunone = finder.castView(view, R.id.rl_tongxunone, "field 'rlTongxunone'");
    // tv_xiayibu is one of the clickable views; the layout rows bound after it up to
    // tv_xuanzeshiqu get only fields.
    view = finder.findRequiredView(source, R.id.tv_xiayibu, "field 'tvXiayibu' and method 'onViewClicked'");
    target.tvXiayibu = finder.castView(view, R.id.tv_xiayibu, "field 'tvXiayibu'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The views from here down to toolbar are stored and cast only, with no listeners, so any
    // behaviour they have must be set up by the target itself.
    view = finder.findRequiredView(source, R.id.imageView3, "field 'imageView3'");
    target.imageView3 = finder.castView(view, R.id.imageView3, "field 'imageView3'");
    view = finder.findRequiredView(source, R.id.tv_success, "field 'tvSuccess'");
    target.tvSuccess = finder.castView(view, R.id.tv_success, "field 'tvSuccess'");
    view = finder.findRequiredView(source, R.id.bt_peizhicaijiqi, "field 'btPeizhicaijiqi'");
    target.btPeizhicaijiqi = finder.castView(view, R.id.bt_peizhicaijiqi, "field 'btPeizhicaijiqi'");
    view = finder.findRequiredView(source, R.id.bt_wancheng, "field 'btWancheng'");
    target.btWancheng = finder.castView(view, R.id.bt_wancheng, "field 'btWancheng'");
    view = finder.findRequiredView(source, R.id.tv_wenxintishi, "field 'tvWenxintishi'");
    target.tvWenxintishi = finder.castView(view, R.id.tv_wenxintishi, "field 'tvWenxintishi'");
    view = finder.findRequiredView(source, R.id.rl_tianjiachenggong, "field 'rlTianjiachenggong'");
    target.rlTianjiachenggong = finder.castView(view, R.id.rl_tianjiachenggong, "field 'rlTianjiachenggong'");
    view = finder.findRequiredView(source, R.id.zheniv_share, "field 'zhenivShare'");
    target.zhenivShare = finder.castView(view, R.id.zheniv_share, "field 'zhenivShare'");
    view = finder.findRequiredView(source, R.id.iv_share, "field 'ivShare'");
    target.ivShare = finder.castView(view, R.id.iv_share, "field 'ivShare'");
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
    target.toolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'toolbarTitle'");
    view = finder.findRequiredView(source, R.id.iv_jiantou, "field 'ivJiantou'");
    target.ivJiantou = finder.castView(view, R.id.iv_jiantou, "field 'ivJiantou'");
    view = finder.findRequiredView(source, R.id.rl_toolbar_title, "field 'rlToolbarTitle'");
    target.rlToolbarTitle = finder.castView(view, R.id.rl_toolbar_title, "field 'rlToolbarTitle'");
    view = finder.findRequiredView(source, R.id.progressBar2, "field 'progressBar2'");
    target.progressBar2 = finder.castView(view, R.id.progressBar2, "field 'progressBar2'");
    view = finder.findRequiredView(source, R.id.loading_more, "field 'loadingMore'");
    target.loadingMore = finder.castView(view, R.id.loading_more, "field 'loadingMore'");
    view = finder.findRequiredView(source, R.id.sava, "field 'sava'");
    target.sava = finder.castView(view, R.id.sava, "field 'sava'");
    view = finder.findRequiredView(source, R.id.tv_bianji, "field 'tvBianji'");
    target.tvBianji = finder.castView(view, R.id.tv_bianji, "field 'tvBianji'");
    // castView types the toolbar to whatever class the field declares; a layout that uses another
    // toolbar class would make this cast fail.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.tv_lc66, "field 'tvLc66'");
    target.tvLc66 = finder.castView(view, R.id.tv_lc66, "field 'tvLc66'");
    // tv_xuanzeshiqu and tv_xuanzeshiqu2 are bound as two independent clickable views that share
    // the same handler.
    view = finder.findRequiredView(source, R.id.tv_xuanzeshiqu, "field 'tvXuanzeshiqu' and method 'onViewClicked'");
    target.tvXuanzeshiqu = finder.castView(view, R.id.tv_xuanzeshiqu, "field 'tvXuanzeshiqu'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_xuanzeshiqu2, "field 'tvXuanzeshiqu2' and method 'onViewClicked'");
    target.tvXuanzeshiqu2 = finder.castView(view, R.id.tv_xuanzeshiqu2, "field 'tvXuanzeshiqu2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The field name iv_take_pic is used as it stands in the description, because the error text
    // quotes the Java field name, not the id.
    view = finder.findRequiredView(source, R.id.iv_take_pic, "field 'iv_take_pic' and method 'onViewClicked'");
    target.iv_take_pic = finder.castView(view, R.id.iv_take_pic, "field 'iv_take_pic'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_xiangji, "field 'ivXiangji'");
    target.ivXiangji = finder.castView(view, R.id.iv_xiangji, "field 'ivXiangji'");
    view = finder.findRequiredView(source, R.id.tv_xiangji, "field 'tvXiangji'");
    target.tvXiangji = finder.castView(view, R.id.tv_xiangji, "field 'tvXiangji'");
    view = finder.findRequiredView(source, R.id.tv_xiangji_name, "field 'tvXiangjiName'");
    target.tvXiangjiName = finder.castView(view, R.id.tv_xiangji_name, "field 'tvXiangjiName'");
    // rl_xuanxiangji is clickable, while the icon and two text views inside the same group of ids
    // above it are bound without listeners.
    view = finder.findRequiredView(source, R.id.rl_xuanxiangji, "field 'rlXuanxiangji' and method 'onViewClicked'");
    target.rlXuanxiangji = finder.castView(view, R.id.rl_xuanxiangji, "field 'rlXuanxiangji'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // From here on the rows repeat one pattern: a plain View, then an image, a text view, an input
    // and a container, each cast to the type of its field.
    view = finder.findRequiredView(source, R.id.v_xiangji, "field 'vXiangji'");
    target.vXiangji = view;
    view = finder.findRequiredView(source, R.id.iv_xuliehao, "field 'ivXuliehao'");
    target.ivXuliehao = finder.castView(view, R.id.iv_xuliehao, "field 'ivXuliehao'");
    view = finder.findRequiredView(source, R.id.tv_xuliehao, "field 'tvXuliehao'");
    target.tvXuliehao = finder.castView(view, R.id.tv_xuliehao, "field 'tvXuliehao'");
    view = finder.findRequiredView(source, R.id.ed_xuliehao, "field 'edXuliehao'");
    target.edXuliehao = finder.castView(view, R.id.ed_xuliehao, "field 'edXuliehao'");
    view = finder.findRequiredView(source, R.id.rl_xuliehao, "field 'rlXuliehao'");
    target.rlXuliehao = finder.castView(view, R.id.rl_xuliehao, "field 'rlXuliehao'");
    // None of the views from here to the end of bind get click listeners; the last clickable
    // binding is rl_xuanxiangji.
    view = finder.findRequiredView(source, R.id.v_yanzhengma, "field 'vYanzhengma'");
    target.vYanzhengma = view;
    view = finder.findRequiredView(source, R.id.iv_yanzhengma, "field 'ivYanzhengma'");
    target.ivYanzhengma = finder.castView(view, R.id.iv_yanzhengma, "field 'ivYanzhengma'");
    view = finder.findRequiredView(source, R.id.tv_yanzhengma, "field 'tvYanzhengma'");
    target.tvYanzhengma = finder.castView(view, R.id.tv_yanzhengma, "field 'tvYanzhengma'");
    view = finder.findRequiredView(source, R.id.ed_yanzhengma, "field 'edYanzhengma'");
    target.edYanzhengma = finder.castView(view, R.id.ed_yanzhengma, "field 'edYanzhengma'");
    view = finder.findRequiredView(source, R.id.rl_yanzhengma, "field 'rlYanzhengma'");
    target.rlYanzhengma = finder.castView(view, R.id.rl_yanzhengma, "field 'rlYanzhengma'");
    view = finder.findRequiredView(source, R.id.v_mima, "field 'vMima'");
    target.vMima = view;
    view = finder.findRequiredView(source, R.id.iv_mima, "field 'ivMima'");
    target.ivMima = finder.castView(view, R.id.iv_mima, "field 'ivMima'");
    view = finder.findRequiredView(source, R.id.tv_mima, "field 'tvMima'");
    target.tvMima = finder.castView(view, R.id.tv_mima, "field 'tvMima'");
    view = finder.findRequiredView(source, R.id.ed_mima, "field 'edMima'");
    target.edMima = finder.castView(view, R.id.ed_mima, "field 'edMima'");
    view = finder.findRequiredView(source, R.id.rl_mima, "field 'rlMima'");
    target.rlMima = finder.castView(view, R.id.rl_mima, "field 'rlMima'");
    view = finder.findRequiredView(source, R.id.v_edinggonglv, "field 'vEdinggonglv'");
    target.vEdinggonglv = view;
    view = finder.findRequiredView(source, R.id.iv_edinggonglv, "field 'ivEdinggonglv'");
    target.ivEdinggonglv = finder.castView(view, R.id.iv_edinggonglv, "field 'ivEdinggonglv'");
    view = finder.findRequiredView(source, R.id.tv_edinggonglv, "field 'tvEdinggonglv'");
    target.tvEdinggonglv = finder.castView(view, R.id.tv_edinggonglv, "field 'tvEdinggonglv'");
    // ed_edinggonglv is the last lookup, so a failure here comes only after every earlier field
    // has already been assigned on the target.
    view = finder.findRequiredView(source, R.id.ed_edinggonglv, "field 'edEdinggonglv'");
    target.edEdinggonglv = finder.castView(view, R.id.ed_edinggonglv, "field 'edEdinggonglv'");
  }

  /**
   * unbind only nulls the target's fields; it does not remove the click listeners bind attached,
   * and those listeners still hold the target they were created with.
   */
  @Override
  public void unbind(T target) {
    // Fields are cleared in the same order bind assigned them, which makes it easy to check that
    // every bound field is also released.
    target.view = null;
    target.ivJizumingcheng = null;
    target.tvJizumningcheng = null;
    target.tvJizumingcheng = null;
    target.rlJizumincheng = null;
    target.view3 = null;
    target.ivCaijiqixinhao = null;
    target.tvCaijiqixinhao = null;
    target.tvShebeixinhao = null;
    target.rlCaijiqixinhao = null;
    target.view5 = null;
    target.ivId = null;
    target.tvCaijiqi = null;
    target.edCaijiqiid = null;
    target.ivYoujiantou = null;
    target.rlJizumingcheng = null;
    target.view4 = null;
    target.tvcaijiqi = null;
    target.tvTongxunduankouOne = null;
    target.llTongxunduankou = null;
    target.vTongxunduankou = null;
    target.tvDingweifangshiOne = null;
    target.rlShuruid = null;
    target.tvKongzhiqichangshang = null;
    target.tvKongzhiqixinhao = null;
    target.tvTongxunduankou = null;
    target.tvTongxundizhi = null;
    target.tvBotelv = null;
    target.tvDingweifangshi = null;
    target.llPeizhicanshu = null;
    target.rlTongxunone = null;
    target.tvXiayibu = null;
    target.imageView3 = null;
    target.tvSuccess = null;
    target.btPeizhicaijiqi = null;
    target.btWancheng = null;
    target.tvWenxintishi = null;
    target.rlTianjiachenggong = null;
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
    target.tvLc66 = null;
    target.tvXuanzeshiqu = null;
    target.tvXuanzeshiqu2 = null;
    // iv_take_pic is cleared like the others, even though it uses a different naming style from
    // the fields around it.
    target.iv_take_pic = null;
    target.ivXiangji = null;
    target.tvXiangji = null;
    target.tvXiangjiName = null;
    target.rlXuanxiangji = null;
    target.vXiangji = null;
    target.ivXuliehao = null;
    target.tvXuliehao = null;
    target.edXuliehao = null;
    target.rlXuliehao = null;
    target.vYanzhengma = null;
    target.ivYanzhengma = null;
    target.tvYanzhengma = null;
    target.edYanzhengma = null;
    target.rlYanzhengma = null;
    target.vMima = null;
    target.ivMima = null;
    target.tvMima = null;
    target.edMima = null;
    target.rlMima = null;
    target.vEdinggonglv = null;
    target.ivEdinggonglv = null;
    target.tvEdinggonglv = null;
    // After this line any use of these fields on the target gets null, so code that runs after
    // unbind must not touch the views through them.
    target.edEdinggonglv = null;
  }
}
