package com.syviren.android.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syviren.android.R;

/**
 * Looks up every annotated view of FragmentParam980 and wires the four relay buttons to
 * onViewClicked.
 */
public class FragmentParam980_ViewBinding implements Unbinder {
  private FragmentParam980 target;

  /**
   * Kept so unbind can detach each click listener.
   */
  private View tvRelayOutput1View;
  private View tvRelayOutput12View;
  private View tvRelayOutput22View;
  private View tvRelayOutput2View;

  /**
   * Each lookup is required. A layout missing any of these ids throws IllegalStateException here,
   * naming the field.
   */
  public FragmentParam980_ViewBinding(final FragmentParam980 target, View source) {
    this.target = target;

    View view;
    target.tvInputV = Utils.findRequiredViewAsType(source, R.id.tv_input_v, "field 'tvInputV'", TextView.class);
    target.tvSensorInput1 = Utils.findRequiredViewAsType(source, R.id.tv_sensor_input1, "field 'tvSensorInput1'", TextView.class);
    target.tvSensorInput3 = Utils.findRequiredViewAsType(source, R.id.tv_sensor_input3, "field 'tvSensorInput3'", TextView.class);
    target.tvInputA = Utils.findRequiredViewAsType(source, R.id.tv_input_a, "field 'tvInputA'", TextView.class);
    target.tvSensorInput2 = Utils.findRequiredViewAsType(source, R.id.tv_sensor_input2, "field 'tvSensorInput2'", TextView.class);
    target.ivShuru1 = Utils.findRequiredViewAsType(source, R.id.iv_shuru1, "field 'ivShuru1'", ImageView.class);
    target.ivShuru3 = Utils.findRequiredViewAsType(source, R.id.iv_shuru3, "field 'ivShuru3'", ImageView.class);
    target.ivShuru2 = Utils.findRequiredViewAsType(source, R.id.iv_shuru2, "field 'ivShuru2'", ImageView.class);
    target.ivShuru4 = Utils.findRequiredViewAsType(source, R.id.iv_shuru4, "field 'ivShuru4'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_relay_output1, "field 'tvRelayOutput1' and method 'onViewClicked'");
    target.tvRelayOutput1 = Utils.castView(view, R.id.tv_relay_output1, "field 'tvRelayOutput1'", TextView.class);
    tvRelayOutput1View = view;
    // The debouncing listener drops a repeat click that arrives before the previous one is
    // handled, so a quick double tap opens one dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivRanyoushuchu = Utils.findRequiredViewAsType(source, R.id.iv_ranyoushuchu, "field 'ivRanyoushuchu'", ImageView.class);
    target.ivQidongshuchu = Utils.findRequiredViewAsType(source, R.id.iv_qidongshuchu, "field 'ivQidongshuchu'", ImageView.class);
    target.llLayout1 = Utils.findRequiredViewAsType(source, R.id.ll_layout1, "field 'llLayout1'", LinearLayout.class);
    target.tvInputV2 = Utils.findRequiredViewAsType(source, R.id.tv_input_v2, "field 'tvInputV2'", TextView.class);
    target.tvInputA2 = Utils.findRequiredViewAsType(source, R.id.tv_input_a2, "field 'tvInputA2'", TextView.class);
    target.tvSensorInput12 = Utils.findRequiredViewAsType(source, R.id.tv_sensor_input12, "field 'tvSensorInput12'", TextView.class);
    target.tvSensorInput22 = Utils.findRequiredViewAsType(source, R.id.tv_sensor_input22, "field 'tvSensorInput22'", TextView.class);
    target.tvSensorInput32 = Utils.findRequiredViewAsType(source, R.id.tv_sensor_input32, "field 'tvSensorInput32'", TextView.class);
    target.ivShuru12 = Utils.findRequiredViewAsType(source, R.id.iv_shuru12, "field 'ivShuru12'", ImageView.class);
    target.ivShuru22 = Utils.findRequiredViewAsType(source, R.id.iv_shuru22, "field 'ivShuru22'", ImageView.class);
    target.ivShuru32 = Utils.findRequiredViewAsType(source, R.id.iv_shuru32, "field 'ivShuru32'", ImageView.class);
    target.ivShuru42 = Utils.findRequiredViewAsType(source, R.id.iv_shuru42, "field 'ivShuru42'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_relay_output12, "field 'tvRelayOutput12' and method 'onViewClicked'");
    target.tvRelayOutput12 = Utils.castView(view, R.id.tv_relay_output12, "field 'tvRelayOutput12'", TextView.class);
    tvRelayOutput12View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivRanyoushuchu2 = Utils.findRequiredViewAsType(source, R.id.iv_ranyoushuchu2, "field 'ivRanyoushuchu2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_relay_output22, "field 'tvRelayOutput22' and method 'onViewClicked'");
    target.tvRelayOutput22 = Utils.castView(view, R.id.tv_relay_output22, "field 'tvRelayOutput22'", TextView.class);
    tvRelayOutput22View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivQidongshuchu2 = Utils.findRequiredViewAsType(source, R.id.iv_qidongshuchu2, "field 'ivQidongshuchu2'", ImageView.class);
    target.llLayout2 = Utils.findRequiredViewAsType(source, R.id.ll_layout2, "field 'llLayout2'", LinearLayout.class);
    // tv_relay_output2 has no field in the fragment, only the click handler. The id must still
    // exist in the layout.
    view = Utils.findRequiredView(source, R.id.tv_relay_output2, "method 'onViewClicked'");
    tvRelayOutput2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FragmentParam980 target = this.target;
    // A second unbind without a new bind fails here. onDestroyView calls it once per onCreateView.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so that a repeated call is detected even if the clearing below throws.
    this.target = null;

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
    target.llLayout2 = null;

    // Removing the listeners stops the views from keeping the fragment reachable after its view is
    // destroyed.
    tvRelayOutput1View.setOnClickListener(null);
    tvRelayOutput1View = null;
    tvRelayOutput12View.setOnClickListener(null);
    tvRelayOutput12View = null;
    tvRelayOutput22View.setOnClickListener(null);
    tvRelayOutput22View = null;
    tvRelayOutput2View.setOnClickListener(null);
    tvRelayOutput2View = null;
  }
}
