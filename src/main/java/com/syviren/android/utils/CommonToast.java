/*
 * Collects the message, icon and gravity through setters and applies them only when show runs.
 * show inflates a fresh view and Toast each time, so settings must be made before show, and one
 * instance can be shown again with changed values.
 */
package com.syviren.android.utils;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.syviren.android.R;

/**
 * A short toast with a message, an optional icon and a position, drawn with the app's toast
 * layout.
 */
public class CommonToast {

    private final Context mContext;
    private String mMessage;
    private int mIcon;
    /**
     * Without setLayoutGravity, the toast sits at the bottom with no x or y offset.
     */
    private int mGravity = Gravity.BOTTOM;

    public CommonToast(Context context) {
        mContext = context;
    }

    public void setMessage(String message) {
        mMessage = message;
    }

    /** A drawable id; 0 shows no icon. */
    public void setMessageIc(int icon) {
        mIcon = icon;
    }

    public void setLayoutGravity(int gravity) {
        mGravity = gravity;
    }

    public void show() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.view_toast, null);
        ((TextView) view.findViewById(R.id.title_tv)).setText(mMessage);
        // With no icon set, the icon view is left as the layout defines it.
        if (mIcon != 0) {
            ImageView icon = view.findViewById(R.id.icon_iv);
            icon.setImageResource(mIcon);
            icon.setVisibility(View.VISIBLE);
        }
        Toast toast = new Toast(mContext);
        toast.setView(view);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setGravity(mGravity, 0, 0);
        toast.show();
    }
}
