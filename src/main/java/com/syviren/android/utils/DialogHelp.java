package com.syviren.android.utils;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * Dialogs shared by the screens.
 */
public class DialogHelp {

    /**
     * A spinning wait dialog with the given message; the caller shows it.
     */
    public static ProgressDialog getWaitDialog(Context context, String message) {
        ProgressDialog waitDialog = new ProgressDialog(context);
        waitDialog.setMessage(message);
        waitDialog.setCanceledOnTouchOutside(false);
        return waitDialog;
    }
}
