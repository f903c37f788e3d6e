/*
 * Copies a checkbox's new state into the bound MaintItemBean's isCheck flag on every check change.
 */
package com.syviren.android.kotlin.ui

import android.widget.CompoundButton

import com.syviren.android.kotlin.bean.MaintItemBean

class MaitItemCheckedListener(private val bean: MaintItemBean) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        bean.isCheck = isChecked
    }
}
