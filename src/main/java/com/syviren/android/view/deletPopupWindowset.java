/*
 * Builds a white popup in code: a tip that shows the number of selected messages, a red Delete
 * button and a Cancel button. Delete posts a RealEvent on the default EventBus and then closes the
 * popup; Cancel only closes it. The constructor sets the content and size only; the caller still
 * has to show the popup.
 */
package com.syviren.android.view;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.syviren.android.R;
import com.syviren.android.bus.RealEvent;

import de.greenrobot.event.EventBus;

/**
 * Bottom popup of the message list that asks before deleting the selected messages. Delete posts
 * RealEvent("shanchu"), on which the list deletes them; both buttons close the popup.
 */
public class deletPopupWindowset extends PopupWindow {

    public deletPopupWindowset(Activity context, int count) {
        super(context);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(pad, pad, pad, pad);
        TextView tip = new TextView(context);
        tip.setGravity(Gravity.CENTER);
        // count fills the placeholder in the string resource, e.g. 3 for three selected messages.
        tip.setText(context.getString(R.string.delete_messages_tip, count));
        root.addView(tip);
        Button delete = new Button(context);
        delete.setText(R.string.delete);
        delete.setTextColor(Color.RED);
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The event goes to every subscriber on the default bus; the popup does not wait
                // for the deletion before it closes.
                EventBus.getDefault().post(new RealEvent("shanchu"));
                dismiss();
            }
        });
        root.addView(delete, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        Button cancel = new Button(context);
        cancel.setText(R.string.cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        root.addView(cancel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(root);
        // The popup spans the full width and is as tall as its content.
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
