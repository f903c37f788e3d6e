/*
 * Binds the views of FragmentParam980 in two parallel groups, the second marked by a trailing 2 in
 * its field and id names. Clicks on four relay views go to the fragment's single onViewClicked
 * handler. bind must run before the fragment reads any field, and unbind nulls the same fields
 * afterwards. Fields are assigned in order, so a failed lookup leaves the fields before it set and
 * the ones after it untouched.
 */
package com.syviren.android.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.syviren.android.R;

/**
 * Looks up every annotated view of FragmentParam980 and wires the four relay buttons to
 * onViewClicked.
 */
public class FragmentParam980$$ViewBinder<T extends FragmentParam980> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is required. A layout missing any of these ids throws IllegalStateException here,
   * naming the field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Holds each click target between its lookup and its listener setup, because the same view
    // object both fills the field and receives the listener.
    View view;
    // castView casts to the field's declared type, so changing a view's class in the layout
    // without changing the field fails at bind time.
    target.tvInputV = finder.castView(finder.findRequiredView(source, R.id.tv_input_v, "field 'tvInputV'"), R.id.tv_input_v, "field 'tvInputV'");
    target.tvSensorInput1 = finder.castView(finder.findRequiredView(source, R.id.tv_sensor_input1, "field 'tvSensorInput1'"), R.id.tv_sensor_input1, "field 'tvSensorInput1'");
    target.tvSensorInput3 = finder.castView(finder.findRequiredView(source, R.id.tv_sensor_input3, "field 'tvSensorInput3'"), R.id.tv_sensor_input3, "field 'tvSensorInput3'");
    target.tvInputA = finder.castView(finder.findRequiredView(source, R.id.tv_input_a, "field 'tvInputA'"), R.id.tv_input_a, "field 'tvInputA'");
    target.tvSensorInput2 = finder.castView(finder.findRequiredView(source, R.id.tv_sensor_input2, "field 'tvSensorInput2'"), R.id.tv_sensor_input2, "field 'tvSensorInput2'");
    target.ivShuru1 = finder.castView(finder.findRequiredView(source, R.id.iv_shuru1, "field 'ivShuru1'"), R.id.iv_shuru1, "field 'ivShuru1'");
    target.ivShuru3 = finder.castView(finder.findRequiredView(source, R.id.iv_shuru3, "field 'ivShuru3'"), R.id.iv_shuru3, "field 'ivShuru3'");
    target.ivShuru2 = finder.castView(finder.findRequiredView(source, R.id.iv_shuru2, "field 'ivShuru2'"), R.id.iv_shuru2, "field 'ivShuru2'");
    target.ivShuru4 = finder.castView(finder.findRequiredView(source, R.id.iv_shuru4, "field 'ivShuru4'"), R.id.iv_shuru4, "field 'ivShuru4'");
    // The description names both the field and the method, so a missing id reports both uses in
    // one message.
    view = finder.findRequiredView(source, R.id.tv_relay_output1, "field 'tvRelayOutput1' and method 'onViewClicked'");
    // castView reuses the view found above, so this id is looked up only once.
    target.tvRelayOutput1 = finder.castView(view, R.id.tv_relay_output1, "field 'tvRelayOutput1'");
    // The debouncing listener drops a repeat click that arrives before the previous one is
    // handled, so a quick double tap opens one dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view itself is passed on, so onViewClicked tells the four relay views apart
        // by their ids.
        target.onViewClicked(p0);
      }
    });
    // A lookup without a listener, like this one, only fills a field.
    target.ivRanyoushuchu = finder.castView(finder.findRequiredView(source, R.id.iv_ranyoushuchu, "field 'ivRanyoushuchu'"), R.id.iv_ranyoushuchu, "field 'ivRanyoushuchu'");
    target.ivQidongshuchu = finder.castView(finder.findRequiredView(source, R.id.iv_qidongshuchu, "field 'ivQidongshuchu'"), R.id.iv_qidongshuchu, "field 'ivQidongshuchu'");
    target.llLayout1 = finder.castView(finder.findRequiredView(source, R.id.ll_layout1, "field 'llLayout1'"), R.id.ll_layout1, "field 'llLayout1'");
    target.tvInputV2 = finder.castView(finder.findRequiredView(source, R.id.tv_input_v2, "field 'tvInputV2'"), R.id.tv_input_v2, "field 'tvInputV2'");
    target.tvInputA2 = finder.castView(finder.findRequiredView(source, R.id.tv_input_a2, "field 'tvInputA2'"), R.id.tv_input_a2, "field 'tvInputA2'");
    target.tvSensorInput12 = finder.castView(finder.findRequiredView(source, R.id.tv_sensor_input12, "field 'tvSensorInput12'"), R.id.tv_sensor_input12, "field 'tvSensorInput12'");
    target.tvSensorInput22 = finder.castView(finder.findRequiredView(source, R.id.tv_sensor_input22, "field 'tvSensorInput22'"), R.id.tv_sensor_input22, "field 'tvSensorInput22'");
    target.tvSensorInput32 = finder.castView(finder.findRequiredView(source, R.id.tv_sensor_input32, "field 'tvSensorInput32'"), R.id.tv_sensor_input32, "field 'tvSensorInput32'");
    target.ivShuru12 = finder.castView(finder.findRequiredView(source, R.id.iv_shuru12, "field 'ivShuru12'"), R.id.iv_shuru12, "field 'ivShuru12'");
    target.ivShuru22 = finder.castView(finder.findRequiredView(source, R.id.iv_shuru22, "field 'ivShuru22'"), R.id.iv_shuru22, "field 'ivShuru22'");
    target.ivShuru32 = finder.castView(finder.findRequiredView(source, R.id.iv_shuru32, "field 'ivShuru32'"), R.id.iv_shuru32, "field 'ivShuru32'");
    target.ivShuru42 = finder.castView(finder.findRequiredView(source, R.id.iv_shuru42, "field 'ivShuru42'"), R.id.iv_shuru42, "field 'ivShuru42'");
    // The second group's relay view gets its own listener instance, wired to the same handler as
    // the first group's.
    view = finder.findRequiredView(source, R.id.tv_relay_output12, "field 'tvRelayOutput12' and method 'onViewClicked'");
    target.tvRelayOutput12 = finder.castView(view, R.id.tv_relay_output12, "field 'tvRelayOutput12'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivRanyoushuchu2 = finder.castView(finder.findRequiredView(source, R.id.iv_ranyoushuchu2, "field 'ivRanyoushuchu2'"), R.id.iv_ranyoushuchu2, "field 'ivRanyoushuchu2'");
    // tvRelayOutput22 is looked up and wired the same way as tvRelayOutput12.
    view = finder.findRequiredView(source, R.id.tv_relay_output22, "field 'tvRelayOutput22' and method 'onViewClicked'");
    target.tvRelayOutput22 = finder.castView(view, R.id.tv_relay_output22, "field 'tvRelayOutput22'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivQidongshuchu2 = finder.castView(finder.findRequiredView(source, R.id.iv_qidongshuchu2, "field 'ivQidongshuchu2'"), R.id.iv_qidongshuchu2, "field 'ivQidongshuchu2'");
    target.llLayout2 = finder.castView(finder.findRequiredView(source, R.id.ll_layout2, "field 'llLayout2'"), R.id.ll_layout2, "field 'llLayout2'");
    // tv_relay_output2 has no field in the fragment, only the click handler. The id must still
    // exist in the layout.
    view = finder.findRequiredView(source, R.id.tv_relay_output2, "method 'onViewClicked'");
    // This listener is the binder's only reference to tv_relay_output2, so unbind has no field to
    // clear for it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears the twenty-seven view fields in the order bind set them. The click listeners are not
   * removed and stay on the views, which go with the fragment's view hierarchy.
   */
  @Override
  public void unbind(T target) {
    // A field added to bind needs a matching null here, or the fragment keeps a reference to its
    // old view after unbinding.
    target.tvInputV = null;
    target.tvSensorInput1 = null;
    target.tvSensorInput3 = null;
    target.tvInputA = null;
    target.tvSensorInput2 = null;
    target.ivShuru1 = null;
    target.ivShuru3 = null;
    target.ivShuru2 = null;
    target.ivShuru4 = null;
    target.tvRelayOutput1 = null;
    target.ivRanyoushuchu = null;
    target.ivQidongshuchu = null;
    target.llLayout1 = null;
    target.tvInputV2 = null;
    target.tvInputA2 = null;
    target.tvSensorInput12 = null;
    target.tvSensorInput22 = null;
    target.tvSensorInput32 = null;
    target.ivShuru12 = null;
    target.ivShuru22 = null;
    target.ivShuru32 = null;
    target.ivShuru42 = null;
    target.tvRelayOutput12 = null;
    target.ivRanyoushuchu2 = null;
    target.tvRelayOutput22 = null;
    target.ivQidongshuchu2 = null;
    // llLayout2 is cleared last, matching its place as the last field bind assigns.
    target.llLayout2 = null;
  }
}
