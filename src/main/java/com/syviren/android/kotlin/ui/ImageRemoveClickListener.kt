/*
 * Removes the tapped picture from the activity's list, keeps a trailing "upload_select_pic"
 * placeholder while fewer than five entries remain, and then redraws the adapter.
 */
package com.syviren.android.kotlin.ui

import android.view.View

import com.syviren.android.javabean.RepairBeanPic

internal class ImageRemoveClickListener(private val adapter: InputMaintenanceActivity.ImageAdapter, private val position: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        val listPath = adapter.activity.listPath
        // A position past the end of the list is ignored instead of throwing.
        if (this.position >= listPath.size) {
            return
        }
        listPath.removeAt(this.position)
        if (listPath.size <= 0) {
            val model = RepairBeanPic()
            model.name = "upload_select_pic"
            listPath.add(model)
        } else if (listPath.size < 5) {
            if ("upload_select_pic" != listPath[listPath.size - 1].name) {
                val model = RepairBeanPic()
                model.name = "upload_select_pic"
                listPath.add(model)
            }
        }
        adapter.notifyDataSetChanged()
    }
}
