/*
 * Acts as the remote-configuration menu screen. It records the device serial and model from its
 * launch intent on the App singleton, then wires each row of the layout to open a separate
 * settings screen. initView runs the intent handling, so the values are set on App.instance before
 * any row can be tapped. The toolbar's navigation button finishes the activity. With a plain
 * BaseViewModel, initVM and initData have nothing to observe or load.
 */
package com.calvavia.mvvm.ui.config

import android.content.Intent
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import com.calvavia.mvvm.App
import com.calvavia.mvvm.R
import com.calvavia.mvvm.ui.adjust.AdjustActivity
import com.calvavia.mvvm.ui.base.BaseActivity
import com.calvavia.mvvm.ui.base.BaseViewModel
import com.calvavia.mvvm.ui.config.config.ConfigTabActivity
import com.calvavia.mvvm.ui.config.engine.EngineTabActivity
import com.calvavia.mvvm.ui.config.input_output.InputActivity
import com.calvavia.mvvm.ui.config.input_output.OutputActivity
import com.calvavia.mvvm.ui.config.lc66x0.Lc66x0TabActivity
import com.calvavia.mvvm.ui.config.mains.MainsActivity
import com.calvavia.mvvm.ui.config.maintenance.MaintenanceActivity
import com.calvavia.mvvm.ui.config.power_generation.PowerGenerationTabActivity
import com.calvavia.mvvm.ui.config.sensor.SensorTabActivity
import com.calvavia.mvvm.ui.config.timer.StartTimerActivity
import com.calvavia.mvvm.widget.clicks

class ConfigActivity : BaseActivity<BaseViewModel>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_config
    }

    override fun initView() {
        val title = findViewById<TextView>(R.id.tv_title)
        title.text = "远程配置"

        // The serial arrives under the extra key "collectserial". A launch without this extra
        // leaves the previously stored App.instance.deviceId untouched instead of clearing it.
        val deviceId = intent.getStringExtra("collectserial")
        if (deviceId != null) {
            App.instance.deviceId = deviceId
        }
        // Same rule as the serial: a missing "model" extra keeps whatever model was stored
        // earlier.
        val model = intent.getStringExtra("model")
        if (model != null) {
            App.instance.model = model
        }
    }

    override fun initClick() {
        findViewById<Toolbar>(R.id.tb_main).setNavigationOnClickListener {
            finish()
        }

        //模块与杂项
        val btnGroup = findViewById<RelativeLayout>(R.id.rl_config)
        // Each row only starts its target activity and passes no extras, so the target gets
        // nothing from this screen's intent.
        btnGroup.clicks { startActivity(Intent(mContext, ConfigTabActivity::class.java))}
        //66X0设置
        val btnSetting66x0 = findViewById<RelativeLayout>(R.id.rl_66X0)
        btnSetting66x0.clicks { startActivity(Intent(mContext, Lc66x0TabActivity::class.java))}
        //启停参数
        val btnStartStop = findViewById<RelativeLayout>(R.id.rl_timer)
        btnStartStop.clicks { startActivity(Intent(mContext, StartTimerActivity::class.java))}
        //市电设置
        val btnMians = findViewById<RelativeLayout>(R.id.rl_mains)
        btnMians.clicks { startActivity(Intent(mContext, MainsActivity::class.java)) }
        //机组设置
        val btnEngine = findViewById<RelativeLayout>(R.id.rl_engine)
        btnEngine.clicks { startActivity(Intent(mContext, EngineTabActivity::class.java)) }
        //电压设置
        val btnVoltage = findViewById<RelativeLayout>(R.id.rl_power_generation)
        btnVoltage.clicks { startActivity(Intent(mContext, PowerGenerationTabActivity::class.java))}
        //传感器设置
        val btnSensor = findViewById<RelativeLayout>(R.id.rl_sensor)
        btnSensor.clicks { startActivity(Intent(mContext, SensorTabActivity::class.java)) }

        //输入输出
        val bntInput = findViewById<RelativeLayout>(R.id.rl_input)
        // Input and output settings are two separate rows that open two different activities.
        bntInput.clicks { startActivity(Intent(mContext, InputActivity::class.java)) }
        val btnOutput = findViewById<RelativeLayout>(R.id.rl_output)
        btnOutput.clicks { startActivity(Intent(mContext, OutputActivity::class.java)) }

        //远程保养
        val btnService = findViewById<RelativeLayout>(R.id.rl_maintain)
        btnService.clicks { startActivity(Intent(mContext, MaintenanceActivity::class.java)) }
        //远程调频调压
        val btnAdjust = findViewById<RelativeLayout>(R.id.rl_adjust)
        btnAdjust.clicks { startActivity(Intent(mContext, AdjustActivity::class.java)) }
    }

    /**
     * This screen has no view-model state to observe.
     */
    override fun initVM() {

    }

    override fun initData() {

    }
}
