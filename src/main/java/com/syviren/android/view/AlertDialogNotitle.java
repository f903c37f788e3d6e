/*
 * Builds a small confirm dialog entirely in code. builder creates a white vertical panel that
 * holds a title line, a 64dp picture, the message and a row of two buttons, and wraps it in a
 * Dialog 85% of the screen wide. The setters then fill those views and return the same object for
 * chaining, so builder must run before any of them, or they reach null fields. The title, the
 * picture and both buttons start hidden and appear only when set; show puts the dialog on screen.
 */
package com.syviren.android.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

/**
 * A plain confirm dialog built in chained calls: new AlertDialogNotitle(ctx).builder().setTitle(..)
 * .setMsg(..).setNegativeButton(..).setPositiveButton(..).show(). An empty title hides the title
 * line. Each button runs its listener and closes the dialog.
 */
public class AlertDialogNotitle {

    private final Context context;
    /**
     * Created by builder along with the views below; null before it runs.
     */
    private Dialog dialog;
    private TextView titleView;
    private TextView msgView;
    private ImageView imageView;
    private Button negativeButton;
    private Button positiveButton;

    public AlertDialogNotitle(Context context) {
        this.context = context;
    }

    public AlertDialogNotitle builder() {
        // Sizes are written in dp and turned into pixels with the screen density: at density 2,
        // pad is 32 px and the picture is 128 px square.
        float dp = context.getResources().getDisplayMetrics().density;
        int pad = (int) (16 * dp);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        root.setPadding(pad, pad, pad, pad);
        root.setBackgroundColor(Color.WHITE);
        titleView = new TextView(context);
        titleView.setTextSize(18);
        titleView.setTextColor(Color.BLACK);
        titleView.setVisibility(View.GONE);
        root.addView(titleView);
        imageView = new ImageView(context);
        imageView.setVisibility(View.GONE);
        root.addView(imageView, new LinearLayout.LayoutParams((int) (64 * dp), (int) (64 * dp)));
        msgView = new TextView(context);
        msgView.setGravity(Gravity.CENTER);
        msgView.setTextColor(Color.DKGRAY);
        msgView.setPadding(0, pad / 2, 0, pad / 2);
        root.addView(msgView);
        LinearLayout buttons = new LinearLayout(context);
        buttons.setGravity(Gravity.CENTER);
        negativeButton = new Button(context);
        negativeButton.setVisibility(View.GONE);
        // A width of 0 with weight 1 splits the row equally among the visible buttons; a GONE
        // button takes no share, so a single button fills the row.
        buttons.addView(negativeButton, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        positiveButton = new Button(context);
        positiveButton.setVisibility(View.GONE);
        buttons.addView(positiveButton, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(buttons, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        dialog = new Dialog(context);
        // The panel is 85% of the screen width at content height, e.g. 918 px on a screen 1080 px
        // wide.
        dialog.setContentView(root, new ViewGroup.LayoutParams((int) (context.getResources().getDisplayMetrics().widthPixels * 0.85),
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return this;
    }

    public AlertDialogNotitle setTitle(String title) {
        titleView.setText(title);
        // TextUtils.isEmpty treats null and "" alike and hides the title line; a title made only
        // of spaces still shows.
        titleView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        return this;
    }

    public AlertDialogNotitle setMsg(String msg) {
        msgView.setText(msg);
        return this;
    }

    /** Shows the picture at the given address above the message. */
    public AlertDialogNotitle setimag(String url) {
        imageView.setVisibility(View.VISIBLE);
        // Glide loads the picture asynchronously, so it may appear only after the dialog is
        // already on screen.
        Glide.with(context).load(url).into(imageView);
        return this;
    }

    public AlertDialogNotitle setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public AlertDialogNotitle setPositiveButton(String text, final View.OnClickListener listener) {
        bindButton(positiveButton, text, listener);
        return this;
    }

    public AlertDialogNotitle setNegativeButton(String text, final View.OnClickListener listener) {
        bindButton(negativeButton, text, listener);
        return this;
    }

    private void bindButton(Button button, String text, final View.OnClickListener listener) {
        button.setText(text);
        button.setVisibility(View.VISIBLE);
        // The listener runs first and the dialog closes afterwards in every case; a null listener
        // only closes it, and binding a button again replaces both its text and its listener.
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(v);
                }
                dialog.dismiss();
            }
        });
    }

    public void show() {
        dialog.show();
    }
}
