/*
 * Forwards a tap on a SelectViewHolder to the activity's getImage, passing the tapped view along.
 */
package com.syviren.android.kotlin.ui

import android.view.View

internal class SelectViewHolderClickListener(private val holder: InputMaintenanceActivity.ImageAdapter.SelectViewHolder) : View.OnClickListener {
    override fun onClick(view: View) {
        holder.adapter.activity.getImage(view)
    }
}
