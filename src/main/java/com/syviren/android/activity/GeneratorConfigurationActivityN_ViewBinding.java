/*
 * Looks up every view the activity uses under one root view and stores each in a field of
 * GeneratorConfigurationActivityN, checking that each one exists and has the expected type. It
 * also gives eight of these views a debounced click listener, and every one of those listeners
 * forwards to the activity's single onViewClicked method. Those eight views are also kept in this
 * object, because unbind needs them to remove the listeners. The expected order is one constructor
 * call after the layout is in place, then at most one unbind call. Unbind clears the activity's
 * fields and detaches the listeners.
 */
package com.syviren.android.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syviren.android.R;
import com.syviren.android.view.ClearEditText;

/**
 * Holds the activity being bound and the eight clickable views. The activity's own view fields are
 * written here directly rather than returned, so the target's fields must not be private.
 */
public class GeneratorConfigurationActivityN_ViewBinding implements Unbinder {
    /**
     * Doubles as the bound or unbound flag: unbind sets it to null, and a second unbind detects
     * that and throws.
     */
    private GeneratorConfigurationActivityN target;

    /**
     * Each field holds a view as returned by the lookup, before casting, purely so unbind can call
     * setOnClickListener(null) on it. The typed copy of the same view lives on the activity.
     */
    private View ivTakePicView;
    private View rlCaijiqixinhaoView;
    private View ivYoujiantouView;
    private View tvTongxunduankouOneView;
    private View tvDingweifangshiOneView;
    private View tvXuanzeshiquView;
    private View rlXuanxiangjiView;
    private View tvXiayibuView;

    /**
     * Uses the window's decor view as the search root, so the activity's content view must already
     * be set when this runs. Otherwise the first required lookup finds nothing and throws
     * IllegalStateException.
     */
    public GeneratorConfigurationActivityN_ViewBinding(GeneratorConfigurationActivityN target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup below is required: a missing id or a view of another class makes Butter Knife
     * throw IllegalStateException. The quoted description string goes into that message, so the
     * constructor either binds all fields or fails partway with a named field.
     */
    public GeneratorConfigurationActivityN_ViewBinding(final GeneratorConfigurationActivityN target,
                                                           View source) {
        this.target = target;

        // Each findRequiredViewAsType call both finds the id under source and casts it to the
        // given class. The class argument must match the element type in the layout.
        target.view = Utils.findRequiredViewAsType(source, R.id.view, "field 'view'", ImageView.class);
        target.ivGenImage = Utils.findRequiredViewAsType(source, R.id.iv_gen_image, "field 'ivGenImage'", ImageView.class);
        target.tvGenImage = Utils.findRequiredViewAsType(source, R.id.tv_gen_image, "field 'tvGenImage'", TextView.class);
        target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
        // Clickable views take two steps. The untyped view is fetched first, then cast for the
        // field. The uncast reference is kept for the listener and for unbind. Its description
        // names both the field and onViewClicked so a failure message points at both uses.
        View view_ivTakePic = Utils.findRequiredView(source, R.id.iv_take_pic, "field 'ivTakePic' and method 'onViewClicked'");
        target.ivTakePic = Utils.castView(view_ivTakePic, R.id.iv_take_pic, "field 'ivTakePic'", ImageView.class);
        ivTakePicView = view_ivTakePic;
        // DebouncingOnClickListener ignores a click that arrives before the main thread re-enables
        // clicks after the previous one. A quick double tap therefore reaches onViewClicked only
        // once.
        view_ivTakePic.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All eight listeners call the same method with the clicked view, so the activity
                // has to tell the sources apart, typically by p0's id.
                target.onViewClicked(p0);
            }
        });
        target.rlImage = Utils.findRequiredViewAsType(source, R.id.rl_image, "field 'rlImage'", RelativeLayout.class);
        // findRequiredView without a class gives a plain View. That suits fields the activity
        // treats only as generic views, such as dividers or containers.
        target.viewNew = Utils.findRequiredView(source, R.id.view_new, "field 'viewNew'");

        target.ivJizumingcheng = Utils.findRequiredViewAsType(source, R.id.iv_jizumingcheng, "field 'ivJizumingcheng'", ImageView.class);
        target.tvJizumningcheng = Utils.findRequiredViewAsType(source, R.id.tv_jizumningcheng, "field 'tvJizumningcheng'", TextView.class);
        // Despite the tv prefix, this field is bound as a ClearEditText, while tvJizumningcheng,
        // one letter apart, is a TextView under a different id. Changing either layout element's
        // type means changing the class argument here.
        target.tvJizumingcheng = Utils.findRequiredViewAsType(source, R.id.tv_jizumingcheng, "field 'tvJizumingcheng'", ClearEditText.class);
        target.rlJizumincheng = Utils.findRequiredViewAsType(source, R.id.rl_jizumincheng, "field 'rlJizumincheng'", RelativeLayout.class);
        target.view3 = Utils.findRequiredView(source, R.id.view3, "field 'view3'");
        target.ivCaijiqixinhao = Utils.findRequiredViewAsType(source, R.id.iv_caijiqixinhao, "field 'ivCaijiqixinhao'", ImageView.class);
        target.tvCaijiqixinhao = Utils.findRequiredViewAsType(source, R.id.tv_caijiqixinhao, "field 'tvCaijiqixinhao'", TextView.class);
        target.tvShebeixinhao = Utils.findRequiredViewAsType(source, R.id.tv_shebeixinhao, "field 'tvShebeixinhao'", TextView.class);
        // Same two-step pattern as ivTakePic: the whole RelativeLayout row is the click target,
        // and the inner views of that row bound just above carry no listener of their own.
        View view_rlCaijiqixinhao = Utils.findRequiredView(source, R.id.rl_caijiqixinhao, "field 'rlCaijiqixinhao' and method 'onViewClicked'");
        target.rlCaijiqixinhao = Utils.castView(view_rlCaijiqixinhao, R.id.rl_caijiqixinhao, "field 'rlCaijiqixinhao'", RelativeLayout.class);
        rlCaijiqixinhaoView = view_rlCaijiqixinhao;
        view_rlCaijiqixinhao.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.view5 = Utils.findRequiredView(source, R.id.view5, "field 'view5'");
        target.ivId = Utils.findRequiredViewAsType(source, R.id.iv_id, "field 'ivId'", ImageView.class);
        target.tvCaijiqi = Utils.findRequiredViewAsType(source, R.id.tv_caijiqi, "field 'tvCaijiqi'", TextView.class);
        target.tvLc66 = Utils.findRequiredViewAsType(source, R.id.tv_lc66, "field 'tvLc66'", TextView.class);
        // edCaijiqiid is another ClearEditText input. The TextViews bound on the two lines before
        // it are separate ids and take no input.
        target.edCaijiqiid = Utils.findRequiredViewAsType(source, R.id.ed_caijiqiid, "field 'edCaijiqiid'", ClearEditText.class);
        View view_ivYoujiantou = Utils.findRequiredView(source, R.id.iv_youjiantou, "field 'ivYoujiantou' and method 'onViewClicked'");
        target.ivYoujiantou = Utils.castView(view_ivYoujiantou, R.id.iv_youjiantou, "field 'ivYoujiantou'", ImageView.class);
        ivYoujiantouView = view_ivYoujiantou;
        view_ivYoujiantou.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // rlJizumingcheng and rlJizumincheng (bound earlier) are two different ids and two
        // different fields. Swapping their spellings would silently bind the other row.
        target.rlJizumingcheng = Utils.findRequiredViewAsType(source, R.id.rl_jizumingcheng, "field 'rlJizumingcheng'", RelativeLayout.class);
        target.view4 = Utils.findRequiredView(source, R.id.view4, "field 'view4'");
        // tvcaijiqi differs from tvCaijiqi only by letter case, yet it is a separate field bound
        // to a separate id.
        target.tvcaijiqi = Utils.findRequiredViewAsType(source, R.id.tvcaijiqi, "field 'tvcaijiqi'", TextView.class);
        // Each of the three TextViews from here through tvXuanzeshiqu is clickable and listed with
        // its own saved View field, so all three are released in unbind.
        View view_tvTongxunduankouOne = Utils.findRequiredView(source, R.id.tv_tongxunduankou_one, "field 'tvTongxunduankouOne' and method 'onViewClicked'");
        target.tvTongxunduankouOne = Utils.castView(view_tvTongxunduankouOne, R.id.tv_tongxunduankou_one, "field 'tvTongxunduankouOne'", TextView.class);
        tvTongxunduankouOneView = view_tvTongxunduankouOne;
        view_tvTongxunduankouOne.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llTongxunduankou = Utils.findRequiredViewAsType(source, R.id.ll_tongxunduankou, "field 'llTongxunduankou'", LinearLayout.class);
        target.vTongxunduankou = Utils.findRequiredView(source, R.id.v_tongxunduankou, "field 'vTongxunduankou'");
        View view_tvDingweifangshiOne = Utils.findRequiredView(source, R.id.tv_dingweifangshi_one, "field 'tvDingweifangshiOne' and method 'onViewClicked'");
        target.tvDingweifangshiOne = Utils.castView(view_tvDingweifangshiOne, R.id.tv_dingweifangshi_one, "field 'tvDingweifangshiOne'", TextView.class);
        tvDingweifangshiOneView = view_tvDingweifangshiOne;
        view_tvDingweifangshiOne.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llDingweifangshi = Utils.findRequiredViewAsType(source, R.id.ll_dingweifangshi, "field 'llDingweifangshi'", LinearLayout.class);
        target.vDingweifangshi = Utils.findRequiredView(source, R.id.v_dingweifangshi, "field 'vDingweifangshi'");
        View view_tvXuanzeshiqu = Utils.findRequiredView(source, R.id.tv_xuanzeshiqu, "field 'tvXuanzeshiqu' and method 'onViewClicked'");
        target.tvXuanzeshiqu = Utils.castView(view_tvXuanzeshiqu, R.id.tv_xuanzeshiqu, "field 'tvXuanzeshiqu'", TextView.class);
        tvXuanzeshiquView = view_tvXuanzeshiqu;
        view_tvXuanzeshiqu.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llXuanshiqu = Utils.findRequiredViewAsType(source, R.id.ll_xuanshiqu, "field 'llXuanshiqu'", LinearLayout.class);
        target.rlShuruid = Utils.findRequiredViewAsType(source, R.id.rl_shuruid, "field 'rlShuruid'", RelativeLayout.class);
        target.ivXiangji = Utils.findRequiredViewAsType(source, R.id.iv_xiangji, "field 'ivXiangji'", ImageView.class);
        target.tvXiangji = Utils.findRequiredViewAsType(source, R.id.tv_xiangji, "field 'tvXiangji'", TextView.class);
        target.tvXiangjiName = Utils.findRequiredViewAsType(source, R.id.tv_xiangji_name, "field 'tvXiangjiName'", TextView.class);
        // The RelativeLayout row is clickable, while ivXiangji, tvXiangji and tvXiangjiName inside
        // or beside it are bound only for display.
        View view_rlXuanxiangji = Utils.findRequiredView(source, R.id.rl_xuanxiangji, "field 'rlXuanxiangji' and method 'onViewClicked'");
        target.rlXuanxiangji = Utils.castView(view_rlXuanxiangji, R.id.rl_xuanxiangji, "field 'rlXuanxiangji'", RelativeLayout.class);
        rlXuanxiangjiView = view_rlXuanxiangji;
        view_rlXuanxiangji.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.vXiangji = Utils.findRequiredView(source, R.id.v_xiangji, "field 'vXiangji'");
        target.ivXuliehao = Utils.findRequiredViewAsType(source, R.id.iv_xuliehao, "field 'ivXuliehao'", ImageView.class);
        target.tvXuliehao = Utils.findRequiredViewAsType(source, R.id.tv_xuliehao, "field 'tvXuliehao'", TextView.class);
        // Input fields such as edXuliehao, edYanzhengma, edMima, edEdinggonglv and edWulianka are
        // all bound as ClearEditText, so each layout element must be that class or a subclass.
        target.edXuliehao = Utils.findRequiredViewAsType(source, R.id.ed_xuliehao, "field 'edXuliehao'", ClearEditText.class);
        target.rlXuliehao = Utils.findRequiredViewAsType(source, R.id.rl_xuliehao, "field 'rlXuliehao'", RelativeLayout.class);
        target.vYanzhengma = Utils.findRequiredView(source, R.id.v_yanzhengma, "field 'vYanzhengma'");
        target.ivYanzhengma = Utils.findRequiredViewAsType(source, R.id.iv_yanzhengma, "field 'ivYanzhengma'", ImageView.class);
        target.tvYanzhengma = Utils.findRequiredViewAsType(source, R.id.tv_yanzhengma, "field 'tvYanzhengma'", TextView.class);
        target.edYanzhengma = Utils.findRequiredViewAsType(source, R.id.ed_yanzhengma, "field 'edYanzhengma'", ClearEditText.class);
        target.rlYanzhengma = Utils.findRequiredViewAsType(source, R.id.rl_yanzhengma, "field 'rlYanzhengma'", RelativeLayout.class);
        target.vMima = Utils.findRequiredView(source, R.id.v_mima, "field 'vMima'");
        target.ivMima = Utils.findRequiredViewAsType(source, R.id.iv_mima, "field 'ivMima'", ImageView.class);
        target.tvMima = Utils.findRequiredViewAsType(source, R.id.tv_mima, "field 'tvMima'", TextView.class);
        target.edMima = Utils.findRequiredViewAsType(source, R.id.ed_mima, "field 'edMima'", ClearEditText.class);
        target.rlMima = Utils.findRequiredViewAsType(source, R.id.rl_mima, "field 'rlMima'", RelativeLayout.class);
        target.vEdinggonglv = Utils.findRequiredView(source, R.id.v_edinggonglv, "field 'vEdinggonglv'");
        target.ivEdinggonglv = Utils.findRequiredViewAsType(source, R.id.iv_edinggonglv, "field 'ivEdinggonglv'", ImageView.class);
        target.tvEdinggonglv = Utils.findRequiredViewAsType(source, R.id.tv_edinggonglv, "field 'tvEdinggonglv'", TextView.class);
        target.edEdinggonglv = Utils.findRequiredViewAsType(source, R.id.ed_edinggonglv, "field 'edEdinggonglv'", ClearEditText.class);
        target.rlEdinggonglv = Utils.findRequiredViewAsType(source, R.id.rl_edinggonglv, "field 'rlEdinggonglv'", RelativeLayout.class);
        target.ivWulianka = Utils.findRequiredViewAsType(source, R.id.iv_wulianka, "field 'ivWulianka'", ImageView.class);
        target.tvWulianka = Utils.findRequiredViewAsType(source, R.id.tv_wulianka, "field 'tvWulianka'", TextView.class);
        target.edWulianka = Utils.findRequiredViewAsType(source, R.id.ed_wulianka, "field 'edWulianka'", ClearEditText.class);
        target.rlWulianka = Utils.findRequiredViewAsType(source, R.id.rl_wulianka, "field 'rlWulianka'", RelativeLayout.class);
        target.rlTongxunone = Utils.findRequiredViewAsType(source, R.id.rl_tongxunone, "field 'rlTongxunone'", RelativeLayout.class);
        // tvXiayibu is the eighth and last view given a listener. The views bound after it are
        // display-only here, including the two Buttons, whose clicks are not routed through this
        // binding.
        View view_tvXiayibu = Utils.findRequiredView(source, R.id.tv_xiayibu, "field 'tvXiayibu' and method 'onViewClicked'");
        target.tvXiayibu = Utils.castView(view_tvXiayibu, R.id.tv_xiayibu, "field 'tvXiayibu'", TextView.class);
        tvXiayibuView = view_tvXiayibu;
        view_tvXiayibu.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.imageView3 = Utils.findRequiredViewAsType(source, R.id.imageView3, "field 'imageView3'", ImageView.class);
        target.tvSuccess = Utils.findRequiredViewAsType(source, R.id.tv_success, "field 'tvSuccess'", TextView.class);
        // The two Buttons are bound only as fields with no listener attached here, so any click
        // handling for them has to be set up by the activity itself.
        target.btPeizhicaijiqi = Utils.findRequiredViewAsType(source, R.id.bt_peizhicaijiqi, "field 'btPeizhicaijiqi'", Button.class);
        target.btWancheng = Utils.findRequiredViewAsType(source, R.id.bt_wancheng, "field 'btWancheng'", Button.class);
        target.tvWenxintishi = Utils.findRequiredViewAsType(source, R.id.tv_wenxintishi, "field 'tvWenxintishi'", TextView.class);
        target.rlTianjiachenggong = Utils.findRequiredViewAsType(source, R.id.rl_tianjiachenggong, "field 'rlTianjiachenggong'", RelativeLayout.class);
        target.zhenivShare = Utils.findRequiredViewAsType(source, R.id.zheniv_share, "field 'zhenivShare'", ImageView.class);
        // Despite the iv prefix, this field is bound as a LinearLayout, and llSignal below is
        // bound as a RelativeLayout. The class argument, not the name, decides the required type.
        target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", LinearLayout.class);

        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.ivJiantou = Utils.findRequiredViewAsType(source, R.id.iv_jiantou, "field 'ivJiantou'", ImageView.class);
        target.rlToolbarTitle = Utils.findRequiredViewAsType(source, R.id.rl_toolbar_title, "field 'rlToolbarTitle'", RelativeLayout.class);
        target.ivSignal = Utils.findRequiredViewAsType(source, R.id.iv_signal, "field 'ivSignal'", ImageView.class);
        target.tvSignal = Utils.findRequiredViewAsType(source, R.id.tv_signal, "field 'tvSignal'", TextView.class);
        target.llSignal = Utils.findRequiredViewAsType(source, R.id.ll_signal, "field 'llSignal'", RelativeLayout.class);
        target.progressBar2 = Utils.findRequiredViewAsType(source, R.id.progressBar2, "field 'progressBar2'", ProgressBar.class);
        target.loadingMore = Utils.findRequiredViewAsType(source, R.id.loading_more, "field 'loadingMore'", TextView.class);
        target.sava = Utils.findRequiredViewAsType(source, R.id.sava, "field 'sava'", TextView.class);
        target.tvBianji = Utils.findRequiredViewAsType(source, R.id.tv_bianji, "field 'tvBianji'", TextView.class);
        // Expects the androidx Toolbar class; a layout using the platform Toolbar would fail the
        // cast check.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.generatorConfig = Utils.findRequiredViewAsType(source, R.id.generator_config, "field 'generatorConfig'", RelativeLayout.class);


    }

    /**
     * The target is copied into a local and the field is cleared before anything else. A second
     * call then sees null and throws, instead of nulling fields twice or calling
     * setOnClickListener on views it no longer tracks.
     */
    @Override
    public void unbind() {
        GeneratorConfigurationActivityN target = this.target;
        // An IllegalStateException here means unbind ran twice for the same binding object.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every field the constructor assigned, so the activity stops referencing its views
        // after unbind. A field added to the constructor must also be added here, or it keeps its
        // view.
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
        target.generatorConfig = null;

        // Removing the listeners matters because each anonymous listener holds the final target,
        // so a view that outlives the binding would otherwise keep the activity reachable. These
        // eight fields are non-null here because the constructor assigns all of them or throws
        // before an instance exists.
        ivTakePicView.setOnClickListener(null);
        ivTakePicView = null;
        rlCaijiqixinhaoView.setOnClickListener(null);
        rlCaijiqixinhaoView = null;
        ivYoujiantouView.setOnClickListener(null);
        ivYoujiantouView = null;
        tvTongxunduankouOneView.setOnClickListener(null);
        tvTongxunduankouOneView = null;
        tvDingweifangshiOneView.setOnClickListener(null);
        tvDingweifangshiOneView = null;
        tvXuanzeshiquView.setOnClickListener(null);
        tvXuanzeshiquView = null;
        rlXuanxiangjiView.setOnClickListener(null);
        rlXuanxiangjiView = null;
        // The saved reference is cleared after its listener is removed, so the binding object
        // holds no views once unbind returns.
        tvXiayibuView.setOnClickListener(null);
        tvXiayibuView = null;
    }
}
