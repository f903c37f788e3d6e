// Stand-in for hss01248 DialogUtil's StyledDialog: a loading dialog (ProgressDialog) that
// dismissLoading closes, an alert whose confirm/cancel buttons call onFirst/onSecond, and a list
// whose items call onItemClick with their position and whose cancel button calls onBottomBtnClick.
package com.hss01248.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;

import com.hss01248.dialog.config.ConfigBean;
import com.hss01248.dialog.interfaces.MyDialogListener;
import com.hss01248.dialog.interfaces.MyItemDialogListener;

import java.util.List;

/**
 * Builds plain platform dialogs and wraps each in a ConfigBean that shows it; only the loading
 * dialog is kept, in one static field, so a later buildLoading or dismissLoading closes the
 * previous one.
 */
public class StyledDialog {
    private static Dialog loading;

    public static ConfigBean buildLoading(Context context, CharSequence msg, boolean cancelable, boolean outsideTouchable) {
        dismissLoading();
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setIndeterminate(true);
        dialog.setMessage(msg);
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(outsideTouchable);
        loading = dialog;
        return new ConfigBean(dialog);
    }

    public static void dismissLoading() {
        Dialog dialog = loading;
        loading = null;
        if (dialog != null && dialog.isShowing()) {
            try {
                dialog.dismiss();
            } catch (RuntimeException e) {
                // its window is gone with its activity
            }
        }
    }

    public static ConfigBean buildIosAlert(Context context, CharSequence title, CharSequence msg, final MyDialogListener listener) {
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(msg)
                .setPositiveButton(android.R.string.ok, (d, which) -> listener.onFirst())
                .setNegativeButton(android.R.string.cancel, (d, which) -> listener.onSecond())
                .create();
        return new ConfigBean(dialog);
    }

    public static ConfigBean buildIosSingleChoose(Context context, List<? extends CharSequence> words, final MyItemDialogListener listener) {
        final CharSequence[] items = words.toArray(new CharSequence[0]);
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setItems(items, (d, which) -> listener.onItemClick(items[which], which))
                .setNegativeButton(android.R.string.cancel, (d, which) -> listener.onBottomBtnClick())
                .create();
        return new ConfigBean(dialog);
    }
}
