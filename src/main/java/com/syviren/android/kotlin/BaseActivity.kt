/*
 * Gives the app's activities a shared helper that builds an edit-type SweetAlertDialog with the
 * given title and localized cancel and OK labels, then shows it.
 */
package com.syviren.android.kotlin

import com.syviren.android.R
import com.syviren.android.view.SweetAlert.SweetAlertDialog

abstract class BaseActivity : com.syviren.android.activity.BaseActivity() {
    /**
     * 输入编辑框
     */
    fun showEditDialog(str: String, listener: SweetAlertDialog.OnSweetClickListener) {
        // Cancel only dismisses the dialog with animation, while the confirm action is left
        // entirely to the caller's listener.
        val sweetAlertDialog = SweetAlertDialog(this, SweetAlertDialog.EDIT_TYPE).setTitleText(str)
            .setCancelText(getString(R.string.lb_to_cancel)).setConfirmText(getString(R.string.lb_to_ok))
            .showCancelButton(true).setCancelClickListener { sDialog -> sDialog.dismissWithAnimation() }
            .setConfirmClickListener(listener);
        sweetAlertDialog.show()
        sweetAlertDialog.dissmissEdit()
    }
}
