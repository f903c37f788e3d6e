/*
 * Opens the picture viewer when an image is tapped. It passes the absolute path of the local file
 * when one exists, and otherwise the picture's name.
 */
package com.syviren.android.kotlin.ui

import android.content.Intent
import android.view.View

import com.syviren.android.activity.PicViewActivity
import com.syviren.android.javabean.RepairBeanPic

import java.io.File

internal class ImageOpenClickListener(private val adapter: InputMaintenanceActivity.ImageAdapter, private val path: String, private val repairBeanPic: RepairBeanPic) : View.OnClickListener {
    override fun onClick(view: View) {
        try {
            var paths: String? = ""
            // An empty path or a path whose file does not exist both fall back to
            // repairBeanPic.name, so the "info" extra carries a name rather than a file path in
            // those cases.
            if ("" != path) {
                val file = File(path)
                if (file.exists()) {
                    paths = file.absolutePath
                } else {
                    paths = repairBeanPic.name
                }
            } else {
                paths = repairBeanPic.name
            }
            val showPicIntent = Intent(adapter.context, PicViewActivity::class.java)
            showPicIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            showPicIntent.putExtra("info", paths)
            adapter.context.startActivity(showPicIntent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
