package com.syviren.android.interfaces;

import android.app.ProgressDialog;

/**
 * Shows and hides a screen's wait dialog.
 */
public interface DialogControl {
    ProgressDialog showWaitDialog();

    ProgressDialog showWaitDialog(int resid);

    ProgressDialog showWaitDialog(String text);

    void hideWaitDialog();
}
