/*
 * Shows an edit-style SweetAlertDialog with the given title and localized cancel and confirm
 * labels. Cancel only dismisses it with animation. Confirm is handed entirely to the caller's
 * listener, which receives the dialog and must dismiss it itself.
 */
package com.syviren.android.utils;

import android.content.Context;

import com.syviren.android.R;
import com.syviren.android.view.SweetAlert.SweetAlertDialog;

public class DialogUtil {
    public static void showEditDialog(Context context, String title, SweetAlertDialog.OnSweetClickListener listener) {
        SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(context, SweetAlertDialog.EDIT_TYPE)
                .setTitleText(title)
                .setCancelText(context.getString(R.string.lb_to_cancel))
                .setConfirmText(context.getString(R.string.lb_to_ok))
                .showCancelButton(true)
                .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sDialog) {
                        sDialog.dismissWithAnimation();
                    }
                })
                .setConfirmClickListener(listener);
        sweetAlertDialog.show();
        // Called only after show(), so it acts on the dialog already on screen.
        sweetAlertDialog.dissmissEdit();
    }
}
