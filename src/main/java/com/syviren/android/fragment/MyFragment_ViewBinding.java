/*
 * Connects thirteen views of a MyFragment layout to the fragment: a CircleImageView, five
 * TextViews and seven LinearLayouts. The constructor resolves each id in the given view tree and
 * fails on the first one that is absent or of the wrong type. Unbind nulls the same thirteen
 * fields once, and a second call throws.
 */
package com.syviren.android.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syviren.android.R;
import com.syviren.android.view.CircleImageView;

public class MyFragment_ViewBinding implements Unbinder {
  private MyFragment target;

  public MyFragment_ViewBinding(MyFragment target, View source) {
    this.target = target;

    // The head image must be a CircleImageView in the layout; an ordinary ImageView under
    // my_head_img would fail the type check.
    target.myHeadImg = Utils.findRequiredViewAsType(source, R.id.my_head_img, "field 'myHeadImg'", CircleImageView.class);
    target.companyName = Utils.findRequiredViewAsType(source, R.id.company_name, "field 'companyName'", TextView.class);
    target.companyPosition = Utils.findRequiredViewAsType(source, R.id.company_position, "field 'companyPosition'", TextView.class);
    // Several rows are bound only as LinearLayout containers, so the layout must use LinearLayout
    // or a subclass for my_info_layout, ll_shiyongzhinan, my_feedback and my_setting.
    target.myInfoLayout = Utils.findRequiredViewAsType(source, R.id.my_info_layout, "field 'myInfoLayout'", LinearLayout.class);
    target.llShiyongzhinan = Utils.findRequiredViewAsType(source, R.id.ll_shiyongzhinan, "field 'llShiyongzhinan'", LinearLayout.class);
    target.myFeedback = Utils.findRequiredViewAsType(source, R.id.my_feedback, "field 'myFeedback'", LinearLayout.class);
    target.mySetting = Utils.findRequiredViewAsType(source, R.id.my_setting, "field 'mySetting'", LinearLayout.class);
    // tv_my, tv_focus and tv_customer are each followed by their own LinearLayout id, and all six
    // are separate required lookups.
    target.tvMy = Utils.findRequiredViewAsType(source, R.id.tv_my, "field 'tvMy'", TextView.class);
    target.llMy = Utils.findRequiredViewAsType(source, R.id.ll_my, "field 'llMy'", LinearLayout.class);
    target.tvFocus = Utils.findRequiredViewAsType(source, R.id.tv_focus, "field 'tvFocus'", TextView.class);
    target.llFocus = Utils.findRequiredViewAsType(source, R.id.ll_focus, "field 'llFocus'", LinearLayout.class);
    target.tvCustomer = Utils.findRequiredViewAsType(source, R.id.tv_customer, "field 'tvCustomer'", TextView.class);
    target.llCustomer = Utils.findRequiredViewAsType(source, R.id.ll_customer, "field 'llCustomer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The order matches the constructor; keep both lists in step when adding a view.
    target.myHeadImg = null;
    target.companyName = null;
    target.companyPosition = null;
    target.myInfoLayout = null;
    target.llShiyongzhinan = null;
    target.myFeedback = null;
    target.mySetting = null;
    target.tvMy = null;
    target.llMy = null;
    target.tvFocus = null;
    target.llFocus = null;
    target.tvCustomer = null;
    target.llCustomer = null;
  }
}
