/*
 * Shows a configuration menu whose rows each open one settings screen, and records which device
 * those screens are for. initView sets the title and copies the "collectserial" extra into
 * App.instance.deviceId, while initClick wires the toolbar back button and eight rows. Every row
 * starts its screen with a bare Intent, so the chosen device reaches those screens only through
 * the shared deviceId in App.
 */
package com.calvavia.mvvm.ui.config980

import android.content.Intent
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import com.calvavia.mvvm.App
import com.calvavia.mvvm.R
import com.calvavia.mvvm.ui.base.BaseActivity
import com.calvavia.mvvm.ui.base.BaseViewModel
import com.calvavia.mvvm.ui.config980.gprs.GprsSettingActivity
import com.calvavia.mvvm.ui.config980.input.DigitalInputActivity
import com.calvavia.mvvm.ui.config980.interface_.DevicePortActivity
import com.calvavia.mvvm.ui.config980.output.OutputTabActivity
import com.calvavia.mvvm.ui.config980.rf433.RF433DigitalInputActivity
import com.calvavia.mvvm.ui.config980.sampling.SamplingDurationActivity
import com.calvavia.mvvm.ui.config980.sensor.SensorTab980Activity
import com.calvavia.mvvm.ui.config980.wifi.WifiSettingActivity
import com.calvavia.mvvm.widget.clicks

/**
 * No view model work is done here, because initVM and initData are both empty.
 */
class Config980Activity : BaseActivity<BaseViewModel>() {
    override fun initVM() {
    }

    override fun getLayoutId(): Int= R.layout.activity_config980

    override fun initView() {
        val title:TextView=findViewById(R.id.tv_title)
        title.text="远程配置"
            val collectstring = intent.getStringExtra("collectserial")
            // When "collectserial" is missing, the device id is not set, so this screen leaves
            // the device id in App as it was.
            if (collectstring!=null){
                // Stored on the app-wide App instance, so the screens started below can read it
                // without any intent extra.
                App.instance.deviceId = collectstring
            }
    }

    override fun initClick() {
        val toolbar:Toolbar=findViewById(R.id.tb_main)
        // The navigation icon only finishes this activity, which returns to the screen that
        // launched it.
        toolbar.setNavigationOnClickListener {
            finish()
        }
        val rl_gprs=findViewById<RelativeLayout>(R.id.rl_gprs)
        // Each row uses mContext and passes no extras, so the target screen depends on the
        // deviceId that initView set in App.
        rl_gprs.clicks {
            startActivity(Intent(mContext,GprsSettingActivity::class.java))
        }
        val rl_wifi=findViewById<RelativeLayout>(R.id.rl_wifi)
        rl_wifi.clicks {
            startActivity(Intent(mContext, WifiSettingActivity::class.java))
        }
        val rl_interface=findViewById<RelativeLayout>(R.id.rl_interface)
        rl_interface.clicks {
            startActivity(Intent(mContext, DevicePortActivity::class.java))
        }
        val rl_sampling=findViewById<RelativeLayout>(R.id.rl_sampling)
        rl_sampling.clicks {
            startActivity(Intent(mContext, SamplingDurationActivity::class.java))
        }
        val rl_sensor=findViewById<RelativeLayout>(R.id.rl_sensor)
        rl_sensor.clicks {
            startActivity(Intent(mContext, SensorTab980Activity::class.java))
        }
        val rl_input=findViewById<RelativeLayout>(R.id.rl_input)
        rl_input.clicks {
            startActivity(Intent(mContext, DigitalInputActivity::class.java))
        }
        // This row's view id is rl_rf433_input, which differs from the variable name.
        val rl_rf433=findViewById<RelativeLayout>(R.id.rl_rf433_input)
        rl_rf433.clicks {
            startActivity(Intent(mContext, RF433DigitalInputActivity::class.java))
        }
        val rl_output=findViewById<RelativeLayout>(R.id.rl_output)
        rl_output.clicks {
            startActivity(Intent(mContext, OutputTabActivity::class.java))
        }
    }

    override fun initData() {
    }

}
