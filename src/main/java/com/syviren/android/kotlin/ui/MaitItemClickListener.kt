/*
 * Opens ItemInputActivity for one maintenance item. It passes the item's list position as "index"
 * and its current text as "data", and that screen returns both in a StrEvent after saving.
 */
package com.syviren.android.kotlin.ui

import android.content.Intent
import android.view.View

import com.syviren.android.kotlin.bean.MaintItemBean

internal class MaitItemClickListener(private val adapter: InputMaintenanceActivity.MaitItemAdapter, private val position: Int, private val bean: MaintItemBean) : View.OnClickListener {
    override fun onClick(view: View) {
        val intent = Intent(adapter.context, ItemInputActivity::class.java)
        intent.putExtra("index", position)// 记录点击位置
        intent.putExtra("data", bean.itemText)
        adapter.context.startActivity(intent)
    }
}
