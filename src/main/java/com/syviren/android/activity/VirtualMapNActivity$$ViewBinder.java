/*
 * Binds the five view fields of VirtualMapNActivity from its layout and clears them again. bind
 * looks up each view by resource id as a required view through the Finder and casts it to the
 * field's type, with the quoted field name used in the Finder's messages. unbind sets the same
 * five fields back to null.
 */
package com.syviren.android.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.baidu.mapapi.map.MapView;
import com.syviren.android.R;

public class VirtualMapNActivity$$ViewBinder<T extends VirtualMapNActivity>  implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {

        target.baiduMap = (MapView) finder.castView((View) finder.findRequiredView(source, R.id.baidu_map, "field 'baiduMap'"), R.id.baidu_map, "field 'baiduMap'");
        target.tvBanjing = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_banjing, "field 'tvBanjing'"), R.id.tv_banjing, "field 'tvBanjing'");
        target.sbBanjing = (SeekBar) finder.castView((View) finder.findRequiredView(source, R.id.sb_banjing, "field 'sbBanjing'"), R.id.sb_banjing, "field 'sbBanjing'");
        target.ivSwitch = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_switch, "field 'ivSwitch'"), R.id.iv_switch,"field 'ivSwitch'");
        target.tvSave  = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_save, "field 'tvSave'"), R.id.tv_save, "field 'tvSave'");

    }

    @Override
    public void unbind(T target) {
        // Only the fields are cleared, not the views, so the map's own teardown has to run before
        // this, as the activity's onDestroy does.
        target.baiduMap = null;
        target.tvBanjing = null;
        target.sbBanjing = null;
        target.ivSwitch = null;
        target.tvSave = null;
    }
}
