/*
 * Connects ChannelSelectionActivity's widget fields to the views in its inflated layout and undoes
 * that link again. bind looks up each view by its resource id, casts it to the field's declared
 * type and stores it on the target activity. It also gives the save view and each of the fifteen
 * row layouts a click listener that forwards to the activity's single onClick, where the view id
 * decides what happens. unbind clears the same thirty-five fields in the same order, so none of
 * them keeps a reference to the view tree once the target is released.
 */
package com.syviren.android.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.syviren.android.R;

public class ChannelSelectionActivity$$ViewBinder<T extends ChannelSelectionActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Runs once after the activity has set its content view; source is the object the finder
   * searches (here the activity itself). Each lookup goes through findRequiredView, which throws
   * with the quoted description if the id is not in the layout. Binding therefore stops at the
   * first missing view, and any later fields stay null. View ids and field types have to match the
   * layout, or castView fails on that field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each field takes two steps: find the raw View, then cast it to the field's declared type
    // (TextView, ProgressBar, Toolbar, ImageView or LinearLayout). The same description string is
    // passed to both calls so that either failure names the field.
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
    target.toolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'toolbarTitle'");
    view = finder.findRequiredView(source, R.id.progressBar2, "field 'progressBar2'");
    target.progressBar2 = finder.castView(view, R.id.progressBar2, "field 'progressBar2'");
    view = finder.findRequiredView(source, R.id.loading_more, "field 'loadingMore'");
    target.loadingMore = finder.castView(view, R.id.loading_more, "field 'loadingMore'");
    // The description mentions both the field and onClick because this view is also a click
    // source. Tapping it reaches the activity's save branch, which posts the chosen channel and
    // finishes the screen.
    view = finder.findRequiredView(source, R.id.sava, "field 'sava' and method 'onClick'");
    target.sava = finder.castView(view, R.id.sava, "field 'sava'");
    // DebouncingOnClickListener ignores a repeat click that arrives before it has re-enabled
    // itself. This keeps a fast double tap from posting the result twice or calling finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      // Every listener in this method forwards to the same target.onClick. The activity tells the
      // sources apart by view.getId(), so each id bound here needs a matching case there, or the
      // tap does nothing.
      @Override public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.iv_can, "field 'ivCan'");
    target.ivCan = finder.castView(view, R.id.iv_can, "field 'ivCan'");
    // Rows come in pairs: an ImageView check mark (iv*) and the LinearLayout row (ll*) that owns
    // the click listener. Only the rows are clickable here; the images are just shown or hidden by
    // the activity.
    view = finder.findRequiredView(source, R.id.ll_can, "field 'llCan' and method 'onClick'");
    target.llCan = finder.castView(view, R.id.ll_can, "field 'llCan'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_usb, "field 'ivUsb'");
    target.ivUsb = finder.castView(view, R.id.iv_usb, "field 'ivUsb'");
    view = finder.findRequiredView(source, R.id.ll_usb, "field 'llUsb' and method 'onClick'");
    target.llUsb = finder.castView(view, R.id.ll_usb, "field 'llUsb'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_link, "field 'ivLink'");
    target.ivLink = finder.castView(view, R.id.iv_link, "field 'ivLink'");
    view = finder.findRequiredView(source, R.id.ll_link, "field 'llLink' and method 'onClick'");
    target.llLink = finder.castView(view, R.id.ll_link, "field 'llLink'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_rs232, "field 'ivRs232'");
    target.ivRs232 = finder.castView(view, R.id.iv_rs232, "field 'ivRs232'");
    view = finder.findRequiredView(source, R.id.ll_rs232, "field 'llRs232' and method 'onClick'");
    target.llRs232 = finder.castView(view, R.id.ll_rs232, "field 'llRs232'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_RS485, "field 'ivRS485'");
    target.ivRS485 = finder.castView(view, R.id.iv_RS485, "field 'ivRS485'");
    view = finder.findRequiredView(source, R.id.ll_rs485, "field 'llRs485' and method 'onClick'");
    target.llRs485 = finder.castView(view, R.id.ll_rs485, "field 'llRs485'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The numbered RS485 entries, 1 through 9, repeat the same pair pattern as the plain RS485
    // entry. Their image ids use the upper-case iv_RS485_n form, while the row ids use ll_rs485_n.
    view = finder.findRequiredView(source, R.id.iv_RS485_1, "field 'ivRS4851'");
    target.ivRS4851 = finder.castView(view, R.id.iv_RS485_1, "field 'ivRS4851'");
    view = finder.findRequiredView(source, R.id.ll_rs485_1, "field 'llRs4851' and method 'onClick'");
    target.llRs4851 = finder.castView(view, R.id.ll_rs485_1, "field 'llRs4851'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_RS485_2, "field 'ivRS4852'");
    target.ivRS4852 = finder.castView(view, R.id.iv_RS485_2, "field 'ivRS4852'");
    view = finder.findRequiredView(source, R.id.ll_rs485_2, "field 'llRs4852' and method 'onClick'");
    target.llRs4852 = finder.castView(view, R.id.ll_rs485_2, "field 'llRs4852'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_RS485_3, "field 'ivRS4853'");
    target.ivRS4853 = finder.castView(view, R.id.iv_RS485_3, "field 'ivRS4853'");
    view = finder.findRequiredView(source, R.id.ll_rs485_3, "field 'llRs4853' and method 'onClick'");
    target.llRs4853 = finder.castView(view, R.id.ll_rs485_3, "field 'llRs4853'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_RS485_4, "field 'ivRS4854'");
    target.ivRS4854 = finder.castView(view, R.id.iv_RS485_4, "field 'ivRS4854'");
    view = finder.findRequiredView(source, R.id.ll_rs485_4, "field 'llRs4854' and method 'onClick'");
    target.llRs4854 = finder.castView(view, R.id.ll_rs485_4, "field 'llRs4854'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_RS485_5, "field 'ivRS4855'");
    target.ivRS4855 = finder.castView(view, R.id.iv_RS485_5, "field 'ivRS4855'");
    view = finder.findRequiredView(source, R.id.ll_rs485_5, "field 'llRs4855' and method 'onClick'");
    target.llRs4855 = finder.castView(view, R.id.ll_rs485_5, "field 'llRs4855'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_RS485_6, "field 'ivRS4856'");
    target.ivRS4856 = finder.castView(view, R.id.iv_RS485_6, "field 'ivRS4856'");
    view = finder.findRequiredView(source, R.id.ll_rs485_6, "field 'llRs4856' and method 'onClick'");
    target.llRs4856 = finder.castView(view, R.id.ll_rs485_6, "field 'llRs4856'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_RS485_7, "field 'ivRS4857'");
    target.ivRS4857 = finder.castView(view, R.id.iv_RS485_7, "field 'ivRS4857'");
    view = finder.findRequiredView(source, R.id.ll_rs485_7, "field 'llRs4857' and method 'onClick'");
    target.llRs4857 = finder.castView(view, R.id.ll_rs485_7, "field 'llRs4857'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_RS485_8, "field 'ivRS4858'");
    target.ivRS4858 = finder.castView(view, R.id.iv_RS485_8, "field 'ivRS4858'");
    view = finder.findRequiredView(source, R.id.ll_rs485_8, "field 'llRs4858' and method 'onClick'");
    target.llRs4858 = finder.castView(view, R.id.ll_rs485_8, "field 'llRs4858'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_RS485_9, "field 'ivRS4859'");
    target.ivRS4859 = finder.castView(view, R.id.iv_RS485_9, "field 'ivRS4859'");
    view = finder.findRequiredView(source, R.id.ll_rs485_9, "field 'llRs4859' and method 'onClick'");
    target.llRs4859 = finder.castView(view, R.id.ll_rs485_9, "field 'llRs4859'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The LC66 pair is bound last. The activity declares llRs4859 after the LC66 fields, but that
    // order has no effect because each field is assigned by name.
    view = finder.findRequiredView(source, R.id.iv_lc66, "field 'ivLc66'");
    target.ivLc66 = finder.castView(view, R.id.iv_lc66, "field 'ivLc66'");
    view = finder.findRequiredView(source, R.id.ll_lc66, "field 'llLc66' and method 'onClick'");
    target.llLc66 = finder.castView(view, R.id.ll_lc66, "field 'llLc66'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  /**
   * Sets every field assigned in bind back to null. No listeners are removed here; they stay on
   * the views and are released together with the view tree. After this call, any activity code
   * that touches these fields would throw a NullPointerException.
   */
  @Override public void unbind(T target) {
    target.toolbarTitle = null;
    target.progressBar2 = null;
    target.loadingMore = null;
    target.sava = null;
    target.toolbar = null;
    target.ivCan = null;
    target.llCan = null;
    target.ivUsb = null;
    target.llUsb = null;
    target.ivLink = null;
    target.llLink = null;
    target.ivRs232 = null;
    target.llRs232 = null;
    target.ivRS485 = null;
    target.llRs485 = null;
    target.ivRS4851 = null;
    target.llRs4851 = null;
    target.ivRS4852 = null;
    target.llRs4852 = null;
    target.ivRS4853 = null;
    target.llRs4853 = null;
    target.ivRS4854 = null;
    target.llRs4854 = null;
    target.ivRS4855 = null;
    target.llRs4855 = null;
    target.ivRS4856 = null;
    target.llRs4856 = null;
    target.ivRS4857 = null;
    target.llRs4857 = null;
    target.ivRS4858 = null;
    target.llRs4858 = null;
    target.ivRS4859 = null;
    target.llRs4859 = null;
    target.ivLc66 = null;
    target.llLc66 = null;
  }
}
