/*
 * Shows a two-option chooser for the title passed in the intent and reports the choice over
 * EventBus. Tapping either row shows one check icon and hides the other, so the icons' visibility
 * is the only record of the choice. Save reads that visibility, posts a ChooseEvent and closes the
 * screen.
 */
package com.syviren.android.kotlin.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.syviren.android.R
import com.syviren.android.bus.ChooseEvent
import com.syviren.android.kotlin.BaseActivity

import de.greenrobot.event.EventBus
import kotlinx.android.synthetic.main.activity_acceptance_choose.*

class AcceptanceChooseActivity : BaseActivity() {
    private var title = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_acceptance_choose)
        // A missing extra becomes an empty title, which never matches the string below.
        title = intent.getStringExtra("title") ?: ""
        initToolbar(R.id.toolbar, title)

        // The row labels are swapped only when the title equals this exact localized string.
        if (title == getString(R.string.Training_presentation))
        {
            tv_pass.text=getString(R.string.Satisfactory)
            tv_unPass.text=getString(R.string.Unsatisfactory)
        }

        ll_pass.setOnClickListener {
            iv_pass_state.visibility = View.VISIBLE
            iv_state.visibility = View.GONE
        }
        ll_not_pass.setOnClickListener {
            iv_pass_state.visibility = View.GONE
            iv_state.visibility = View.VISIBLE
        }

        tv_save.setOnClickListener {
            // True only when the pass icon is visible at save time, so it reflects the last row
            // tapped or, if none was tapped, the layout's initial state.
            val chooseEvent = ChooseEvent(title, iv_pass_state.visibility == View.VISIBLE)
            EventBus.getDefault().post(chooseEvent)
            finish()
        }
    }

    companion object {
        /**
         * The type argument becomes the toolbar title and the event key.
         */
        fun startActivity(type: String, context: Context) {
            val intent = Intent(context, AcceptanceChooseActivity::class.java)
            intent.putExtra("title", type)
            context.startActivity(intent)

        }
    }
}
