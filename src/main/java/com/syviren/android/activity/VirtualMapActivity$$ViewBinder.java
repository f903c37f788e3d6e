/*
 * Connects the views of VirtualMapActivity's layout to the activity's fields and clears them
 * again. bind looks up each view by resource id inside source, casts it to the field's widget type
 * and assigns it. unbind sets the same nine fields back to null. The activity calls
 * ButterKnife.bind in onCreate, before any of these fields is used, and ButterKnife.unbind at the
 * end of onDestroy.
 */
package com.syviren.android.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.baidu.mapapi.map.MapView;
import com.syviren.android.R;

public class VirtualMapActivity$$ViewBinder<T extends com.syviren.android.activity.VirtualMapActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is "required": the quoted field description is what ButterKnife reports when the
    // id is absent from the layout or the view has a different type.
    view = finder.findRequiredView(source, R.id.toolbar_search_edit, "field 'toolbarSearchEdit'");
    target.toolbarSearchEdit = finder.<EditText>castView(view, R.id.toolbar_search_edit, "field 'toolbarSearchEdit'");
    view = finder.findRequiredView(source, R.id.toolbar_search_text, "field 'toolbarSearchText'");
    target.toolbarSearchText = finder.<TextView>castView(view, R.id.toolbar_search_text, "field 'toolbarSearchText'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.<Toolbar>castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.baidu_map, "field 'baiduMap'");
    target.baiduMap = finder.<MapView>castView(view, R.id.baidu_map, "field 'baiduMap'");
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack'");
    target.ivBack = finder.<ImageView>castView(view, R.id.iv_back, "field 'ivBack'");
    view = finder.findRequiredView(source, R.id.tv_banjing, "field 'tvBanjing'");
    target.tvBanjing = finder.<TextView>castView(view, R.id.tv_banjing, "field 'tvBanjing'");
    view = finder.findRequiredView(source, R.id.sb_banjing, "field 'sbBanjing'");
    target.sbBanjing = finder.<SeekBar>castView(view, R.id.sb_banjing, "field 'sbBanjing'");
    view = finder.findRequiredView(source, R.id.tv_save, "field 'tvSave'");
    target.tvSave = finder.<TextView>castView(view, R.id.tv_save, "field 'tvSave'");
    view = finder.findRequiredView(source, R.id.tv_search_type, "field 'tv_search_type'");
    target.tv_search_type = finder.<TextView>castView(view, R.id.tv_search_type, "field 'tv_search_type'");
  }

  /**
   * Must mirror bind field for field: a view added there has to be nulled here as well, or the
   * activity keeps holding it after unbinding.
   */
  @Override public void unbind(T target) {
    target.toolbarSearchEdit = null;
    target.toolbarSearchText = null;
    target.toolbar = null;
    target.baiduMap = null;
    target.ivBack = null;
    target.tvBanjing = null;
    target.sbBanjing = null;
    target.tvSave = null;
    target.tv_search_type = null;
  }
}
