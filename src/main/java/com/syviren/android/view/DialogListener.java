package com.syviren.android.view;

/**
 * Receives the result of a dialog, e.g. the signature Bitmap of WritePadDialog.
 */
public interface DialogListener {
    void refreshActivity(Object object);
}
