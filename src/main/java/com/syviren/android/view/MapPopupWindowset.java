/*
 * Builds the navigation chooser. Each app's row is shown only when its flag is true, and a tap on
 * a row hands the choice to every subscriber for RestEvent on the default EventBus. The cancel row
 * closes the popup, while picking an app posts the event without calling dismiss here.
 */
package com.syviren.android.view;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.syviren.android.R;
import com.syviren.android.bus.RestEvent;

import de.greenrobot.event.EventBus;

/**
 * Bottom popup that offers the installed navigation apps. A choice posts RestEvent("baidu") or
 * RestEvent("gaode"), on which the map screen starts the route; an app that is not installed is
 * not offered.
 */
public class MapPopupWindowset extends PopupWindow {

    public MapPopupWindowset(Activity context, boolean hasBaidu, boolean hasGaode) {
        super(context);
        // Inflated without a parent, so the popup's size comes from setWidth and setHeight below.
        View view = LayoutInflater.from(context).inflate(R.layout.daohang_popwindow, null);
        View baidu = view.findViewById(R.id.tv_baidu);
        View gaode = view.findViewById(R.id.tv_gaode);
        // GONE rather than INVISIBLE, so a hidden app leaves no empty row.
        baidu.setVisibility(hasBaidu ? View.VISIBLE : View.GONE);
        gaode.setVisibility(hasGaode ? View.VISIBLE : View.GONE);
        baidu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new RestEvent("baidu"));
            }
        });
        gaode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new RestEvent("gaode"));
            }
        });
        view.findViewById(R.id.personalinfo_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
