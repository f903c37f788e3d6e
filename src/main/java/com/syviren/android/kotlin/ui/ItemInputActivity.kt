/*
 * Shows one item's text for editing, preloaded from the "data" extra. On save, it posts the text
 * with the item's "index" through EventBus and closes.
 */
package com.syviren.android.kotlin.ui

import android.os.Bundle

import com.syviren.android.R
import com.syviren.android.base.MyApplication
import com.syviren.android.kotlin.BaseActivity
import com.syviren.android.kotlin.bean.StrEvent

import de.greenrobot.event.EventBus
import kotlinx.android.synthetic.main.activity_item_input.*

class ItemInputActivity: BaseActivity() {

    // Position of the edited item, taken from the "index" extra and 0 when that extra is absent;
    // it is sent back inside StrEvent.
    var index = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_item_input)

        initToolbar(R.id.toolbar, getString(R.string.daily_content))
        index = intent.getIntExtra("index", 0)
        val data = intent.getStringExtra("data")
        ed_text.setText(data)

        tv_save.setOnClickListener {
            // The toast does not return early, so empty text is still posted and the screen still
            // finishes.
            if (ed_text.text.toString().isEmpty()){
                MyApplication.showToast(getString(R.string.daily_content))
            }
            EventBus.getDefault().post(StrEvent(index, ed_text.text.toString()))
            finish()
        }
    }
}
