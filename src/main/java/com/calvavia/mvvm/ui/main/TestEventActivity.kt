/*
 * Test screen with one button that posts a REFRESH event on the shared Event instance. It sets up
 * no views, data or view model.
 */
package com.calvavia.mvvm.ui.main

import com.calvavia.mvvm.R
import com.calvavia.mvvm.event.Event
import com.calvavia.mvvm.event.EventCode
import com.calvavia.mvvm.event.EventMessage
import com.calvavia.mvvm.ui.base.BaseActivity
import com.calvavia.mvvm.ui.base.BaseViewModel
import com.calvavia.mvvm.widget.clicks
import kotlinx.android.synthetic.main.activity_test_event.*

class TestEventActivity : BaseActivity<BaseViewModel>() {
    override fun getLayoutId(): Int = R.layout.activity_test_event

    override fun initView() {

    }

    override fun initClick() {
        btn.clicks {
            // Each tap builds and posts a fresh EventMessage.
            Event.instance.post(EventMessage(EventCode.REFRESH))
        }
    }

    override fun initData() {

    }

    override fun initVM() {

    }
}
