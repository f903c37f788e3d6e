/*
 * Builds the whole dialog layout in code: a coloured circle, a spinner, a title, a masked input
 * and two buttons, stacked vertically. changeAlertType decides which of these show, and it can be
 * called again on an open dialog. showCancel and alertType are shared state: either call, made in
 * any order, keeps the cancel button hidden while the type is progress. A click on either button
 * goes to its listener if one is set; otherwise the click dismisses the dialog.
 */
package com.syviren.android.view.SweetAlert;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.InputType;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.syviren.android.R;

/**
 * Alert dialog with a state mark (error red, success green), an optional spinner (progress), a
 * title, an optional input field (type 6) and confirm/cancel buttons. The type can
 * be changed while the dialog shows. Without a listener a button just closes the dialog.
 */
public class SweetAlertDialog extends Dialog implements View.OnClickListener {

    /**
     * Type values 3 and 4 have no case; any value outside these four gets no mark, no spinner and
     * no input, and the confirm button shows.
     */
    public static final int ERROR_TYPE = 1;
    public static final int SUCCESS_TYPE = 2;
    public static final int PROGRESS_TYPE = 5;
    /** A dialog with a text input, e.g. for a PIN; dissmissEdit() hides the input again. */
    public static final int EDIT_TYPE = 6;

    public interface OnSweetClickListener {
        void onClick(SweetAlertDialog sweetAlertDialog);
    }

    /**
     * Read by showCancelButton, so a later showCancelButton(true) still keeps cancel hidden during
     * progress.
     */
    private int alertType;
    private final View markView;
    private final ProgressBar progressBar;
    private final TextView titleView;
    private final EditText editText;
    private final Button confirmButton;
    private final Button cancelButton;
    /**
     * Remembered so that leaving the progress type brings the cancel button back if it was asked
     * for.
     */
    private boolean showCancel;
    private OnSweetClickListener confirmListener;
    private OnSweetClickListener cancelListener;

    public SweetAlertDialog(Context context, int alertType) {
        super(context);
        // Pixels per dp; with density 2, the 16 dp padding becomes 32 px and the mark 96 px
        // square.
        float dp = context.getResources().getDisplayMetrics().density;
        int pad = (int) (16 * dp);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        root.setPadding(pad, pad, pad, pad);
        root.setBackgroundColor(Color.WHITE);

        markView = new View(context);
        root.addView(markView, new LinearLayout.LayoutParams((int) (48 * dp), (int) (48 * dp)));
        progressBar = new ProgressBar(context);
        root.addView(progressBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        titleView = new TextView(context);
        titleView.setTextSize(18);
        titleView.setTextColor(Color.BLACK);
        titleView.setGravity(Gravity.CENTER);
        titleView.setPadding(0, pad / 2, 0, 0);
        root.addView(titleView);
        editText = new EditText(context);
        // The text is masked as it is typed.
        editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        root.addView(editText, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout buttons = new LinearLayout(context);
        buttons.setGravity(Gravity.CENTER);
        buttons.setPadding(0, pad / 2, 0, 0);
        cancelButton = new Button(context);
        cancelButton.setText(R.string.lb_to_cancel);
        cancelButton.setOnClickListener(this);
        buttons.addView(cancelButton);
        confirmButton = new Button(context);
        confirmButton.setText(R.string.lb_to_ok);
        confirmButton.setOnClickListener(this);
        buttons.addView(confirmButton);
        root.addView(buttons);

        setContentView(root);
        // Back closes the dialog, but a tap outside it does not.
        setCancelable(true);
        setCanceledOnTouchOutside(false);
        changeAlertType(alertType);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setLayout needs the window; this makes the dialog 300 dp wide and as tall as its
        // content.
        if (getWindow() != null) {
            getWindow().setLayout((int) (300 * getContext().getResources().getDisplayMetrics().density),
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * Example: PROGRESS_TYPE hides the mark, shows the spinner and hides both buttons; switching
     * then to SUCCESS_TYPE shows a green circle, shows confirm, and shows cancel only if
     * showCancel is set.
     */
    public SweetAlertDialog changeAlertType(int alertType) {
        this.alertType = alertType;
        int markColor;
        switch (alertType) {
            case ERROR_TYPE:
                markColor = Color.rgb(0xF2, 0x74, 0x74);
                break;
            case SUCCESS_TYPE:
                markColor = Color.rgb(0xA5, 0xDC, 0x86);
                break;
            default:
                markColor = 0;
                break;
        }
        // Zero stands for "no mark"; neither colour above is zero, because Color.rgb sets full
        // alpha.
        if (markColor != 0) {
            GradientDrawable circle = new GradientDrawable();
            circle.setShape(GradientDrawable.OVAL);
            circle.setColor(markColor);
            markView.setBackground(circle);
            markView.setVisibility(View.VISIBLE);
        } else {
            markView.setVisibility(View.GONE);
        }
        boolean progress = alertType == PROGRESS_TYPE;
        progressBar.setVisibility(progress ? View.VISIBLE : View.GONE);
        // A spinner waits for a result, so it offers no buttons.
        confirmButton.setVisibility(progress ? View.GONE : View.VISIBLE);
        // Same rule as showCancelButton: cancel shows only outside progress and only when asked
        // for.
        cancelButton.setVisibility(!progress && showCancel ? View.VISIBLE : View.GONE);
        editText.setVisibility(alertType == EDIT_TYPE ? View.VISIBLE : View.GONE);
        return this;
    }

    /**
     * Same as changeAlertType(int); the flag is accepted for callers that pass one.
     */
    public SweetAlertDialog changeAlertType(int alertType, boolean fromCreate) {
        return changeAlertType(alertType);
    }

    public SweetAlertDialog setTitleText(String text) {
        titleView.setText(text);
        return this;
    }

    public SweetAlertDialog setConfirmText(String text) {
        confirmButton.setText(text);
        return this;
    }

    public SweetAlertDialog setCancelText(String text) {
        cancelButton.setText(text);
        return this;
    }

    /**
     * Takes effect at once and is also stored for later type changes.
     */
    public SweetAlertDialog showCancelButton(boolean show) {
        showCancel = show;
        cancelButton.setVisibility(show && alertType != PROGRESS_TYPE ? View.VISIBLE : View.GONE);
        return this;
    }

    /**
     * Once a listener is set, that button no longer dismisses the dialog itself; the listener has
     * to close it if it should close.
     */
    public SweetAlertDialog setConfirmClickListener(OnSweetClickListener listener) {
        confirmListener = listener;
        return this;
    }

    public SweetAlertDialog setCancelClickListener(OnSweetClickListener listener) {
        cancelListener = listener;
        return this;
    }

    /** Hides the input field, turning an edit-type dialog into a plain confirm dialog. */
    public void dissmissEdit() {
        // Only the visibility changes; a later changeAlertType sets it again from the type, so
        // EDIT_TYPE shows the field once more.
        editText.setVisibility(View.GONE);
    }

    public EditText getContenEdit() {
        return editText;
    }

    /**
     * Returns an empty string if nothing was typed.
     */
    public String getContenEditText() {
        return editText.getText().toString();
    }

    /**
     * Closes the dialog directly through dismiss().
     */
    public void dismissWithAnimation() {
        dismiss();
    }

    @Override
    public void onClick(View v) {
        // Buttons are told apart by identity; clicks from any other view do nothing.
        if (v == confirmButton) {
            if (confirmListener != null) {
                confirmListener.onClick(this);
            } else {
                dismissWithAnimation();
            }
        } else if (v == cancelButton) {
            if (cancelListener != null) {
                cancelListener.onClick(this);
            } else {
                dismissWithAnimation();
            }
        }
    }
}
