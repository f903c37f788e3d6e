/*
 * Binds five views of the CustomMessageActivity layout to the activity's fields and clears them on
 * unbind. Three are ClearEditText inputs looked up through this app's R class. tvSave's id comes
 * from the com.calvavia.mvvm R class instead, so that view must be present under that id.
 */
package com.syviren.android.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syviren.android.R;
import com.syviren.android.view.ClearEditText;

public class CustomMessageActivity_ViewBinding implements Unbinder {
  private CustomMessageActivity target;

  /**
   * The decor view is the search root, so the content view must be set first or the lookups throw.
   */
  public CustomMessageActivity_ViewBinding(CustomMessageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CustomMessageActivity_ViewBinding(CustomMessageActivity target, View source) {
    this.target = target;

    target.edCustomerName = Utils.findRequiredViewAsType(source, R.id.ed_customer_name, "field 'edCustomerName'", ClearEditText.class);
    target.ed_company_name = Utils.findRequiredViewAsType(source, R.id.ed_company_name, "field 'ed_company_name'", ClearEditText.class);
    target.edContactPhone = Utils.findRequiredViewAsType(source, R.id.ed_contact_phone, "field 'edContactPhone'", ClearEditText.class);
    target.sava = Utils.findRequiredViewAsType(source, R.id.sava, "field 'sava'", TextView.class);
    target.tvSave = Utils.findRequiredViewAsType(source, com.calvavia.mvvm.R.id.tv_save, "field 'tvSave'", TextView.class);
  }

  @Override
  public void unbind() {
    // unbind is single use: a repeated call throws here.
    CustomMessageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edCustomerName = null;
    target.ed_company_name = null;
    target.edContactPhone = null;
    target.sava = null;
    target.tvSave = null;
  }
}
