/*
 * Connects a SensorFragment to the TextViews inside its layout and later disconnects them. The
 * constructor looks up twelve views in the given source view by resource id and writes each one
 * into a field of the fragment. unbind then nulls those same fields and forgets the fragment. The
 * constructor must run before unbind, and unbind may succeed only once per binding object, because
 * the second call finds the target already cleared.
 */
package com.syviren.android.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syviren.android.R;

public class SensorFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment being bound; it becomes null after unbind, which is how a repeated unbind
   * is detected.
   */
  private SensorFragment target;

  public SensorFragment_ViewBinding(SensorFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is absent from source or the view is not a
    // TextView, and the quoted field name goes into that error message. A layout that drops any of
    // these ids therefore fails here instead of leaving a null field.
    target.tvZhouchenwendu = Utils.findRequiredViewAsType(source, R.id.tv_zhouchenwendu, "field 'tvZhouchenwendu'", TextView.class);
    target.tvRaozuwendu2 = Utils.findRequiredViewAsType(source, R.id.tv_raozuwendu2, "field 'tvRaozuwendu2'", TextView.class);
    target.tvRaozuwendu4 = Utils.findRequiredViewAsType(source, R.id.tv_raozuwendu4, "field 'tvRaozuwendu4'", TextView.class);
    target.tvRaozuwendu1 = Utils.findRequiredViewAsType(source, R.id.tv_raozuwendu1, "field 'tvRaozuwendu1'", TextView.class);
    target.tvRaozuwendu3 = Utils.findRequiredViewAsType(source, R.id.tv_raozuwendu3, "field 'tvRaozuwendu3'", TextView.class);
    target.tvRaozuwendu5 = Utils.findRequiredViewAsType(source, R.id.tv_raozuwendu5, "field 'tvRaozuwendu5'", TextView.class);
    target.tvDanweiZhouchengwendu = Utils.findRequiredViewAsType(source, R.id.tv_danwei_zhouchengwendu, "field 'tvDanweiZhouchengwendu'", TextView.class);
    target.tvDanweiRaozuwendu2 = Utils.findRequiredViewAsType(source, R.id.tv_danwei_raozuwendu2, "field 'tvDanweiRaozuwendu2'", TextView.class);
    target.tvDanweiRaozuwendu4 = Utils.findRequiredViewAsType(source, R.id.tv_danwei_raozuwendu4, "field 'tvDanweiRaozuwendu4'", TextView.class);
    target.tvDanweiZhouchengwendu1 = Utils.findRequiredViewAsType(source, R.id.tv_danwei_zhouchengwendu1, "field 'tvDanweiZhouchengwendu1'", TextView.class);
    target.tvDanweiZhouchengwendu3 = Utils.findRequiredViewAsType(source, R.id.tv_danwei_zhouchengwendu3, "field 'tvDanweiZhouchengwendu3'", TextView.class);
    target.tvDanweiZhouchengwendu5 = Utils.findRequiredViewAsType(source, R.id.tv_danwei_zhouchengwendu5, "field 'tvDanweiZhouchengwendu5'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copying to a local first lets the method clear this.target and still reach the fragment's
    // fields below.
    SensorFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field set in the constructor is cleared here so the fragment stops holding views; a
    // field added to one list must also be added to the other.
    target.tvZhouchenwendu = null;
    target.tvRaozuwendu2 = null;
    target.tvRaozuwendu4 = null;
    target.tvRaozuwendu1 = null;
    target.tvRaozuwendu3 = null;
    target.tvRaozuwendu5 = null;
    target.tvDanweiZhouchengwendu = null;
    target.tvDanweiRaozuwendu2 = null;
    target.tvDanweiRaozuwendu4 = null;
    target.tvDanweiZhouchengwendu1 = null;
    target.tvDanweiZhouchengwendu3 = null;
    target.tvDanweiZhouchengwendu5 = null;
  }
}
