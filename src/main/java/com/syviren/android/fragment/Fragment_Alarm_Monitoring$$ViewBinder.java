/*
 * Connects the alarm-monitoring fragment's view fields to the views of its inflated layout and
 * takes them away again. bind looks up each required view id in the source, casts it to the
 * field's declared type and stores it on the target. It also routes clicks on the door,
 * emergency-stop and alarm-reset buttons to the target's single onViewClicked handler. unbind is
 * the counterpart: it nulls every field that bind assigned.
 */
package com.syviren.android.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.syviren.android.R;

/**
 * Works only because the target's view fields are package-private and this class is in the same
 * package; making a field private would stop the matching assignment below from compiling.
 */
public class Fragment_Alarm_Monitoring$$ViewBinder<T extends Fragment_Alarm_Monitoring> implements ButterKnife.ViewBinder<T> {
  /**
   * The finder decides how source is searched, for example as a root View. The description strings
   * are only used in the error message when an id is absent or of the wrong class.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails at once with an exception naming the field if the layout has no view
    // with this id, so every id listed here must exist in fragment_alarm_monitoring.
    view = finder.findRequiredView(source, R.id.tv_yunxingliucheng, "field 'tvYunxingliucheng'");
    // castView casts to the type of the assigned field, so the layout's widget class must be
    // compatible with it, e.g. an ImageButton for ivKaimen and a RelativeLayout for rlRanyouliang;
    // otherwise binding throws.
    target.tvYunxingliucheng = finder.castView(view, R.id.tv_yunxingliucheng, "field 'tvYunxingliucheng'");
    view = finder.findRequiredView(source, R.id.txt_ranyouliang, "field 'txtRanyouliang'");
    target.txtRanyouliang = finder.castView(view, R.id.txt_ranyouliang, "field 'txtRanyouliang'");
    view = finder.findRequiredView(source, R.id.rl_ranyouliang, "field 'rlRanyouliang'");
    target.rlRanyouliang = finder.castView(view, R.id.rl_ranyouliang, "field 'rlRanyouliang'");
    view = finder.findRequiredView(source, R.id.tv_jiyouliang, "field 'tvJiyouliang'");
    target.tvJiyouliang = finder.castView(view, R.id.tv_jiyouliang, "field 'tvJiyouliang'");
    view = finder.findRequiredView(source, R.id.txt_jiyouliang, "field 'txtJiyouliang'");
    target.txtJiyouliang = finder.castView(view, R.id.txt_jiyouliang, "field 'txtJiyouliang'");
    view = finder.findRequiredView(source, R.id.rl_jiyouliang, "field 'rlJiyouliang'");
    target.rlJiyouliang = finder.castView(view, R.id.rl_jiyouliang, "field 'rlJiyouliang'");
    view = finder.findRequiredView(source, R.id.ib_jiyouwei, "field 'ibJiyouwei'");
    target.ibJiyouwei = finder.castView(view, R.id.ib_jiyouwei, "field 'ibJiyouwei'");
    view = finder.findRequiredView(source, R.id.ib_menkan, "field 'ibMenkan'");
    target.ibMenkan = finder.castView(view, R.id.ib_menkan, "field 'ibMenkan'");
    view = finder.findRequiredView(source, R.id.ib_qingxiekaiguan, "field 'ibQingxiekaiguan'");
    target.ibQingxiekaiguan = finder.castView(view, R.id.ib_qingxiekaiguan, "field 'ibQingxiekaiguan'");
    // The first of three ids that get both a field and a click listener. The description mentions
    // the method so a missing view is reported against both.
    view = finder.findRequiredView(source, R.id.iv_kaimen, "field 'ivKaimen' and method 'onViewClicked'");
    target.ivKaimen = finder.castView(view, R.id.iv_kaimen, "field 'ivKaimen'");
    // The debouncing listener drops a second click that arrives before the first has been
    // dispatched, so a double tap opens only one password dialog. All three listeners call the
    // same onViewClicked, which tells the buttons apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_item2_light, "field 'ivItem2Light'");
    target.ivItem2Light = finder.castView(view, R.id.iv_item2_light, "field 'ivItem2Light'");
    view = finder.findRequiredView(source, R.id.tv_item2, "field 'tvItem2'");
    target.tvItem2 = finder.castView(view, R.id.tv_item2, "field 'tvItem2'");
    // The emergency-stop button follows the same pattern: store the field, then route clicks to
    // onViewClicked.
    view = finder.findRequiredView(source, R.id.iv_jingjitingji, "field 'ivJingjitingji' and method 'onViewClicked'");
    target.ivJingjitingji = finder.castView(view, R.id.iv_jingjitingji, "field 'ivJingjitingji'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_item3_light, "field 'ivItem3Light'");
    target.ivItem3Light = finder.castView(view, R.id.iv_item3_light, "field 'ivItem3Light'");
    view = finder.findRequiredView(source, R.id.tv_item3, "field 'tvItem3'");
    target.tvItem3 = finder.castView(view, R.id.tv_item3, "field 'tvItem3'");
    // The alarm-reset button is the last clickable view; the views bound after it only display
    // values.
    view = finder.findRequiredView(source, R.id.iv_baojingfuwei, "field 'ivBaojingfuwei' and method 'onViewClicked'");
    target.ivBaojingfuwei = finder.castView(view, R.id.iv_baojingfuwei, "field 'ivBaojingfuwei'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_item4_light, "field 'ivItem4Light'");
    target.ivItem4Light = finder.castView(view, R.id.iv_item4_light, "field 'ivItem4Light'");
    view = finder.findRequiredView(source, R.id.tv_item4, "field 'tvItem4'");
    target.tvItem4 = finder.castView(view, R.id.tv_item4, "field 'tvItem4'");
    view = finder.findRequiredView(source, R.id.tv_jiyouwei, "field 'tvJiyouwei'");
    target.tvJiyouwei = finder.castView(view, R.id.tv_jiyouwei, "field 'tvJiyouwei'");
    view = finder.findRequiredView(source, R.id.tv_menkan, "field 'tvMenkan'");
    target.tvMenkan = finder.castView(view, R.id.tv_menkan, "field 'tvMenkan'");
    view = finder.findRequiredView(source, R.id.tv_qingxiekaiguan, "field 'tvQingxiekaiguan'");
    target.tvQingxiekaiguan = finder.castView(view, R.id.tv_qingxiekaiguan, "field 'tvQingxiekaiguan'");
    view = finder.findRequiredView(source, R.id.tv_dianchizudianya, "field 'tvDianchizudianya'");
    target.tvDianchizudianya = finder.castView(view, R.id.tv_dianchizudianya, "field 'tvDianchizudianya'");
    view = finder.findRequiredView(source, R.id.txt_dianchizudianya, "field 'txtDianchizudianya'");
    target.txtDianchizudianya = finder.castView(view, R.id.txt_dianchizudianya, "field 'txtDianchizudianya'");
    view = finder.findRequiredView(source, R.id.rl_dianchizudianya, "field 'rlDianchizudianya'");
    target.rlDianchizudianya = finder.castView(view, R.id.rl_dianchizudianya, "field 'rlDianchizudianya'");
  }

  /**
   * Clears exactly the fields set in bind. Click listeners stay attached to the views, but those
   * views are dropped together with the fragment's view hierarchy. Touching any of these fields
   * after unbind raises a NullPointerException.
   */
  @Override public void unbind(T target) {
    target.tvYunxingliucheng = null;
    target.txtRanyouliang = null;
    target.rlRanyouliang = null;
    target.tvJiyouliang = null;
    target.txtJiyouliang = null;
    target.rlJiyouliang = null;
    target.ibJiyouwei = null;
    target.ibMenkan = null;
    target.ibQingxiekaiguan = null;
    target.ivKaimen = null;
    target.ivItem2Light = null;
    target.tvItem2 = null;
    target.ivJingjitingji = null;
    target.ivItem3Light = null;
    target.tvItem3 = null;
    target.ivBaojingfuwei = null;
    target.ivItem4Light = null;
    target.tvItem4 = null;
    target.tvJiyouwei = null;
    target.tvMenkan = null;
    target.tvQingxiekaiguan = null;
    target.tvDianchizudianya = null;
    target.txtDianchizudianya = null;
    target.rlDianchizudianya = null;
  }
}
