/*
 * Binds the views of a layout to fields of GeneratorConfigurationActivityN and sends taps on some
 * of them to the activity's single onViewClicked(View) method, through Butter Knife's ViewBinder
 * interface. bind runs once per inflated layout. For each resource id it asks the Finder for that
 * view inside source, casts it to the declared type of the field and stores it on the target. For
 * eight ids it also adds a debouncing click listener. unbind sets every field that bind filled
 * back to null, in the same order, so the two must be used as a pair: bind after the layout exists
 * and unbind when its views are discarded.
 */
package com.syviren.android.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.syviren.android.R;

/**
 * The bound T extends the activity type, so this binder works for the activity and for any
 * subclass of it. Because the fields are written directly, each must be visible from this package,
 * which rules out private fields.
 */
public class GeneratorConfigurationActivityN$$ViewBinder<T extends com.syviren.android.activity.GeneratorConfigurationActivityN>
    implements ButterKnife.ViewBinder<T> {
  /**
   * The Finder decides how source is searched; for an activity that means its content, and for a
   * view its children. The steps run top to bottom with no rollback. If a required id is missing,
   * findRequiredView throws: the fields and listeners set before that point stay in place and the
   * rest stay unset. So a layout change that drops one of these ids fails when bind runs, not on
   * first use.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Holds each of the eight views that needs both a field and a listener. It is reassigned
    // before each use, so it only refers to the view handled at the current step.
    View view;
    // findRequiredView fails when the id is missing and puts the quoted text into its error to
    // name the field. castView then casts to the type of the field being assigned. A layout
    // element of a different class therefore fails here with a message naming the same field,
    // instead of at first use.
    target.view = finder.castView((View) finder.findRequiredView(source, R.id.view, "field 'view'"), R.id.view, "field 'view'");
    target.ivGenImage = finder.castView((View) finder.findRequiredView(source, R.id.iv_gen_image, "field 'ivGenImage'"), R.id.iv_gen_image, "field 'ivGenImage'");
    target.tvGenImage = finder.castView((View) finder.findRequiredView(source, R.id.tv_gen_image, "field 'tvGenImage'"), R.id.tv_gen_image, "field 'tvGenImage'");
    target.ivMore = finder.castView((View) finder.findRequiredView(source, R.id.iv_more, "field 'ivMore'"), R.id.iv_more, "field 'ivMore'");
    // The description names both the field and onViewClicked because one lookup serves both. The
    // view is found once and kept in view, then stored and given a listener, so it is not looked
    // up twice.
    view = finder.findRequiredView(source, R.id.iv_takePic, "field 'ivTakePic' and method 'onViewClicked'");
    target.ivTakePic = finder.castView(view, R.id.iv_takePic, "field 'ivTakePic'");
    // DebouncingOnClickListener drops extra clicks that arrive before the pending one has been
    // handled, so a quick double tap reaches onViewClicked once. The anonymous class captures
    // target, which is why target is declared final in the parameter list.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Each wired view passes itself as p0, and all eight listeners call this same method.
        // onViewClicked must therefore tell them apart by the view it receives. A new clickable id
        // has to be wired here and also handled there.
        target.onViewClicked(p0);
      }
    });
    target.rlImage = finder.castView((View) finder.findRequiredView(source, R.id.rl_image, "field 'rlImage'"), R.id.rl_image, "field 'rlImage'");
    // There is no castView call here because the field takes a plain View, so the result of
    // findRequiredView is assigned as it is. The same applies to view3, view5, view4 and the
    // v-prefixed fields further down.
    target.viewNew = finder.findRequiredView(source, R.id.view_new, "field 'viewNew'");
    target.ivJizumingcheng = finder.castView((View) finder.findRequiredView(source, R.id.iv_jizumingcheng, "field 'ivJizumingcheng'"), R.id.iv_jizumingcheng, "field 'ivJizumingcheng'");
    target.tvJizumningcheng = finder.castView((View) finder.findRequiredView(source, R.id.tv_jizumningcheng, "field 'tvJizumningcheng'"), R.id.tv_jizumningcheng, "field 'tvJizumningcheng'");
    target.tvJizumingcheng = finder.castView((View) finder.findRequiredView(source, R.id.tv_jizumingcheng, "field 'tvJizumingcheng'"), R.id.tv_jizumingcheng, "field 'tvJizumingcheng'");
    target.rlJizumincheng = finder.castView((View) finder.findRequiredView(source, R.id.rl_jizumincheng, "field 'rlJizumincheng'"), R.id.rl_jizumincheng, "field 'rlJizumincheng'");
    target.view3 = finder.findRequiredView(source, R.id.view3, "field 'view3'");
    target.ivCaijiqixinhao = finder.castView((View) finder.findRequiredView(source, R.id.iv_caijiqixinhao, "field 'ivCaijiqixinhao'"), R.id.iv_caijiqixinhao, "field 'ivCaijiqixinhao'");
    target.tvCaijiqixinhao = finder.castView((View) finder.findRequiredView(source, R.id.tv_caijiqixinhao, "field 'tvCaijiqixinhao'"), R.id.tv_caijiqixinhao, "field 'tvCaijiqixinhao'");
    target.tvShebeixinhao = finder.castView((View) finder.findRequiredView(source, R.id.tv_shebeixinhao, "field 'tvShebeixinhao'"), R.id.tv_shebeixinhao, "field 'tvShebeixinhao'");
    // This is the second view that gets both a field and a listener, built the same way as
    // ivTakePic. The views bound just before it are stored only and get no listener from this
    // binder.
    view = finder.findRequiredView(source, R.id.rl_caijiqixinhao, "field 'rlCaijiqixinhao' and method 'onViewClicked'");
    target.rlCaijiqixinhao = finder.castView(view, R.id.rl_caijiqixinhao, "field 'rlCaijiqixinhao'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.view5 = finder.findRequiredView(source, R.id.view5, "field 'view5'");
    target.ivId = finder.castView((View) finder.findRequiredView(source, R.id.iv_id, "field 'ivId'"), R.id.iv_id, "field 'ivId'");
    target.tvCaijiqi = finder.castView((View) finder.findRequiredView(source, R.id.tv_caijiqi, "field 'tvCaijiqi'"), R.id.tv_caijiqi, "field 'tvCaijiqi'");
    target.tvLc66 = finder.castView((View) finder.findRequiredView(source, R.id.tv_lc66, "field 'tvLc66'"), R.id.tv_lc66, "field 'tvLc66'");
    // The target type for ed-prefixed ids comes from the declared type of the field, as with every
    // castView call here, not from the id prefix. An id whose element class does not match its
    // field fails here.
    target.edCaijiqiid = finder.castView((View) finder.findRequiredView(source, R.id.ed_caijiqiid, "field 'edCaijiqiid'"), R.id.ed_caijiqiid, "field 'edCaijiqiid'");
    view = finder.findRequiredView(source, R.id.iv_youjiantou, "field 'ivYoujiantou' and method 'onViewClicked'");
    target.ivYoujiantou = finder.castView(view, R.id.iv_youjiantou, "field 'ivYoujiantou'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlJizumingcheng = finder.castView((View) finder.findRequiredView(source, R.id.rl_jizumingcheng, "field 'rlJizumingcheng'"), R.id.rl_jizumingcheng, "field 'rlJizumingcheng'");
    target.view4 = finder.findRequiredView(source, R.id.view4, "field 'view4'");
    target.tvcaijiqi = finder.castView((View) finder.findRequiredView(source, R.id.tvcaijiqi, "field 'tvcaijiqi'"), R.id.tvcaijiqi, "field 'tvcaijiqi'");
    // tv_tongxunduankou_one, tv_dingweifangshi_one and tv_xuanzeshiqu below each get a listener.
    // The ll- and v-prefixed views bound between them are only stored.
    view = finder.findRequiredView(source, R.id.tv_tongxunduankou_one, "field 'tvTongxunduankouOne' and method 'onViewClicked'");
    target.tvTongxunduankouOne = finder.castView(view, R.id.tv_tongxunduankou_one, "field 'tvTongxunduankouOne'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llTongxunduankou = finder.castView((View) finder.findRequiredView(source, R.id.ll_tongxunduankou, "field 'llTongxunduankou'"), R.id.ll_tongxunduankou, "field 'llTongxunduankou'");
    target.vTongxunduankou = finder.findRequiredView(source, R.id.v_tongxunduankou, "field 'vTongxunduankou'");
    view = finder.findRequiredView(source, R.id.tv_dingweifangshi_one, "field 'tvDingweifangshiOne' and method 'onViewClicked'");
    target.tvDingweifangshiOne = finder.castView(view, R.id.tv_dingweifangshi_one, "field 'tvDingweifangshiOne'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llDingweifangshi = finder.castView((View) finder.findRequiredView(source, R.id.ll_dingweifangshi, "field 'llDingweifangshi'"), R.id.ll_dingweifangshi, "field 'llDingweifangshi'");
    target.vDingweifangshi = finder.findRequiredView(source, R.id.v_dingweifangshi, "field 'vDingweifangshi'");
    view = finder.findRequiredView(source, R.id.tv_xuanzeshiqu, "field 'tvXuanzeshiqu' and method 'onViewClicked'");
    target.tvXuanzeshiqu = finder.castView(view, R.id.tv_xuanzeshiqu, "field 'tvXuanzeshiqu'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llXuanshiqu = finder.castView((View) finder.findRequiredView(source, R.id.ll_xuanshiqu, "field 'llXuanshiqu'"), R.id.ll_xuanshiqu, "field 'llXuanshiqu'");
    target.rlShuruid = finder.castView((View) finder.findRequiredView(source, R.id.rl_shuruid, "field 'rlShuruid'"), R.id.rl_shuruid, "field 'rlShuruid'");
    target.ivXiangji = finder.castView((View) finder.findRequiredView(source, R.id.iv_xiangji, "field 'ivXiangji'"), R.id.iv_xiangji, "field 'ivXiangji'");
    target.tvXiangji = finder.castView((View) finder.findRequiredView(source, R.id.tv_xiangji, "field 'tvXiangji'"), R.id.tv_xiangji, "field 'tvXiangji'");
    target.tvXiangjiName = finder.castView((View) finder.findRequiredView(source, R.id.tv_xiangji_name, "field 'tvXiangjiName'"), R.id.tv_xiangji_name, "field 'tvXiangjiName'");
    // This is the last wired view before the long run of stored-only fields. The fields from
    // vXiangji through rlTongxunone receive no listener from this binder.
    view = finder.findRequiredView(source, R.id.rl_xuanxiangji, "field 'rlXuanxiangji' and method 'onViewClicked'");
    target.rlXuanxiangji = finder.castView(view, R.id.rl_xuanxiangji, "field 'rlXuanxiangji'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.vXiangji = finder.findRequiredView(source, R.id.v_xiangji, "field 'vXiangji'");
    target.ivXuliehao = finder.castView((View) finder.findRequiredView(source, R.id.iv_xuliehao, "field 'ivXuliehao'"), R.id.iv_xuliehao, "field 'ivXuliehao'");
    target.tvXuliehao = finder.castView((View) finder.findRequiredView(source, R.id.tv_xuliehao, "field 'tvXuliehao'"), R.id.tv_xuliehao, "field 'tvXuliehao'");
    target.edXuliehao = finder.castView((View) finder.findRequiredView(source, R.id.ed_xuliehao, "field 'edXuliehao'"), R.id.ed_xuliehao, "field 'edXuliehao'");
    target.rlXuliehao = finder.castView((View) finder.findRequiredView(source, R.id.rl_xuliehao, "field 'rlXuliehao'"), R.id.rl_xuliehao, "field 'rlXuliehao'");
    target.vYanzhengma = finder.findRequiredView(source, R.id.v_yanzhengma, "field 'vYanzhengma'");
    target.ivYanzhengma = finder.castView((View) finder.findRequiredView(source, R.id.iv_yanzhengma, "field 'ivYanzhengma'"), R.id.iv_yanzhengma, "field 'ivYanzhengma'");
    target.tvYanzhengma = finder.castView((View) finder.findRequiredView(source, R.id.tv_yanzhengma, "field 'tvYanzhengma'"), R.id.tv_yanzhengma, "field 'tvYanzhengma'");
    target.edYanzhengma = finder.castView((View) finder.findRequiredView(source, R.id.ed_yanzhengma, "field 'edYanzhengma'"), R.id.ed_yanzhengma, "field 'edYanzhengma'");
    target.rlYanzhengma = finder.castView((View) finder.findRequiredView(source, R.id.rl_yanzhengma, "field 'rlYanzhengma'"), R.id.rl_yanzhengma, "field 'rlYanzhengma'");
    target.vMima = finder.findRequiredView(source, R.id.v_mima, "field 'vMima'");
    target.ivMima = finder.castView((View) finder.findRequiredView(source, R.id.iv_mima, "field 'ivMima'"), R.id.iv_mima, "field 'ivMima'");
    target.tvMima = finder.castView((View) finder.findRequiredView(source, R.id.tv_mima, "field 'tvMima'"), R.id.tv_mima, "field 'tvMima'");
    target.edMima = finder.castView((View) finder.findRequiredView(source, R.id.ed_mima, "field 'edMima'"), R.id.ed_mima, "field 'edMima'");
    target.rlMima = finder.castView((View) finder.findRequiredView(source, R.id.rl_mima, "field 'rlMima'"), R.id.rl_mima, "field 'rlMima'");
    target.vEdinggonglv = finder.findRequiredView(source, R.id.v_edinggonglv, "field 'vEdinggonglv'");
    target.ivEdinggonglv = finder.castView((View) finder.findRequiredView(source, R.id.iv_edinggonglv, "field 'ivEdinggonglv'"), R.id.iv_edinggonglv, "field 'ivEdinggonglv'");
    target.tvEdinggonglv = finder.castView((View) finder.findRequiredView(source, R.id.tv_edinggonglv, "field 'tvEdinggonglv'"), R.id.tv_edinggonglv, "field 'tvEdinggonglv'");
    target.edEdinggonglv = finder.castView((View) finder.findRequiredView(source, R.id.ed_edinggonglv, "field 'edEdinggonglv'"), R.id.ed_edinggonglv, "field 'edEdinggonglv'");
    target.rlEdinggonglv = finder.castView((View) finder.findRequiredView(source, R.id.rl_edinggonglv, "field 'rlEdinggonglv'"), R.id.rl_edinggonglv, "field 'rlEdinggonglv'");
    target.ivWulianka = finder.castView((View) finder.findRequiredView(source, R.id.iv_wulianka, "field 'ivWulianka'"), R.id.iv_wulianka, "field 'ivWulianka'");
    target.tvWulianka = finder.castView((View) finder.findRequiredView(source, R.id.tv_wulianka, "field 'tvWulianka'"), R.id.tv_wulianka, "field 'tvWulianka'");
    target.edWulianka = finder.castView((View) finder.findRequiredView(source, R.id.ed_wulianka, "field 'edWulianka'"), R.id.ed_wulianka, "field 'edWulianka'");
    target.rlWulianka = finder.castView((View) finder.findRequiredView(source, R.id.rl_wulianka, "field 'rlWulianka'"), R.id.rl_wulianka, "field 'rlWulianka'");
    target.rlTongxunone = finder.castView((View) finder.findRequiredView(source, R.id.rl_tongxunone, "field 'rlTongxunone'"), R.id.rl_tongxunone, "field 'rlTongxunone'");
    // tv_xiayibu is the last of the eight ids that get a listener. Every view bound after it is
    // stored only, so this binder adds no click handling for any of them.
    view = finder.findRequiredView(source, R.id.tv_xiayibu, "field 'tvXiayibu' and method 'onViewClicked'");
    target.tvXiayibu = finder.castView(view, R.id.tv_xiayibu, "field 'tvXiayibu'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imageView3 = finder.castView((View) finder.findRequiredView(source, R.id.imageView3, "field 'imageView3'"), R.id.imageView3, "field 'imageView3'");
    target.tvSuccess = finder.castView((View) finder.findRequiredView(source, R.id.tv_success, "field 'tvSuccess'"), R.id.tv_success, "field 'tvSuccess'");
    // btPeizhicaijiqi and btWancheng are stored like the other fields but get no listener here. A
    // click on them reaches onViewClicked only if some other code wires it.
    target.btPeizhicaijiqi = finder.castView((View) finder.findRequiredView(source, R.id.bt_peizhicaijiqi, "field 'btPeizhicaijiqi'"), R.id.bt_peizhicaijiqi, "field 'btPeizhicaijiqi'");
    target.btWancheng = finder.castView((View) finder.findRequiredView(source, R.id.bt_wancheng, "field 'btWancheng'"), R.id.bt_wancheng, "field 'btWancheng'");
    target.tvWenxintishi = finder.castView((View) finder.findRequiredView(source, R.id.tv_wenxintishi, "field 'tvWenxintishi'"), R.id.tv_wenxintishi, "field 'tvWenxintishi'");
    target.rlTianjiachenggong = finder.castView((View) finder.findRequiredView(source, R.id.rl_tianjiachenggong, "field 'rlTianjiachenggong'"), R.id.rl_tianjiachenggong, "field 'rlTianjiachenggong'");
    target.zhenivShare = finder.castView((View) finder.findRequiredView(source, R.id.zheniv_share, "field 'zhenivShare'"), R.id.zheniv_share, "field 'zhenivShare'");
    target.ivShare = finder.castView((View) finder.findRequiredView(source, R.id.iv_share, "field 'ivShare'"), R.id.iv_share, "field 'ivShare'");
    target.toolbarTitle = finder.castView((View) finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'"), R.id.toolbar_title, "field 'toolbarTitle'");
    target.ivJiantou = finder.castView((View) finder.findRequiredView(source, R.id.iv_jiantou, "field 'ivJiantou'"), R.id.iv_jiantou, "field 'ivJiantou'");
    target.rlToolbarTitle = finder.castView((View) finder.findRequiredView(source, R.id.rl_toolbar_title, "field 'rlToolbarTitle'"), R.id.rl_toolbar_title, "field 'rlToolbarTitle'");
    target.ivSignal = finder.castView((View) finder.findRequiredView(source, R.id.iv_signal, "field 'ivSignal'"), R.id.iv_signal, "field 'ivSignal'");
    target.tvSignal = finder.castView((View) finder.findRequiredView(source, R.id.tv_signal, "field 'tvSignal'"), R.id.tv_signal, "field 'tvSignal'");
    target.llSignal = finder.castView((View) finder.findRequiredView(source, R.id.ll_signal, "field 'llSignal'"), R.id.ll_signal, "field 'llSignal'");
    target.progressBar2 = finder.castView((View) finder.findRequiredView(source, R.id.progressBar2, "field 'progressBar2'"), R.id.progressBar2, "field 'progressBar2'");
    target.loadingMore = finder.castView((View) finder.findRequiredView(source, R.id.loading_more, "field 'loadingMore'"), R.id.loading_more, "field 'loadingMore'");
    // The field and id names are used exactly as spelled. Butter Knife matches only on the R.id
    // constant and the assigned field, so the quoted description only affects error messages.
    target.sava = finder.castView((View) finder.findRequiredView(source, R.id.sava, "field 'sava'"), R.id.sava, "field 'sava'");
    target.tvBianji = finder.castView((View) finder.findRequiredView(source, R.id.tv_bianji, "field 'tvBianji'"), R.id.tv_bianji, "field 'tvBianji'");
    target.toolbar = finder.castView((View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
    // This is the last required lookup. Reaching the end of bind means every id above was found
    // and matched its field's type, and all eight listeners are in place.
    target.generatorConfig = finder.castView((View) finder.findRequiredView(source, R.id.generator_config, "field 'generatorConfig'"), R.id.generator_config, "field 'generatorConfig'");
  }

  /**
   * Drops the references that bind stored, so the target holds no views once its layout is gone.
   * Listeners added by bind are not removed: they stay on the views and keep capturing target
   * until the views themselves are released.
   */
  @Override
  public void unbind(T target) {
    // The order mirrors bind. A field added to bind needs a matching line here, or its view stays
    // referenced after unbind.
    target.view = null;
    target.ivGenImage = null;
    target.tvGenImage = null;
    target.ivMore = null;
    target.ivTakePic = null;
    target.rlImage = null;
    target.viewNew = null;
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
    target.tvLc66 = null;
    target.edCaijiqiid = null;
    target.ivYoujiantou = null;
    target.rlJizumingcheng = null;
    target.view4 = null;
    target.tvcaijiqi = null;
    target.tvTongxunduankouOne = null;
    target.llTongxunduankou = null;
    target.vTongxunduankou = null;
    target.tvDingweifangshiOne = null;
    target.llDingweifangshi = null;
    target.vDingweifangshi = null;
    target.tvXuanzeshiqu = null;
    target.llXuanshiqu = null;
    target.rlShuruid = null;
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
    target.edEdinggonglv = null;
    target.rlEdinggonglv = null;
    target.ivWulianka = null;
    target.tvWulianka = null;
    target.edWulianka = null;
    target.rlWulianka = null;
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
    target.ivSignal = null;
    target.tvSignal = null;
    target.llSignal = null;
    target.progressBar2 = null;
    target.loadingMore = null;
    target.sava = null;
    target.tvBianji = null;
    target.toolbar = null;
    // Calling unbind twice is harmless because it only writes nulls. Using any of these fields
    // after unbind and before the next bind gives a NullPointerException.
    target.generatorConfig = null;
  }
}
