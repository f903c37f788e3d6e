/*
 * Shows a line chart of points passed by intent and lets the user set a chosen point by typing
 * coordinates. initView reads pointList, the units and the title, sets up the LineChart and draws
 * the points as one wave. The chart's point callback copies the selected point into the x and y
 * fields. The setting button parses those fields and calls setChoosePoint. The config view returns
 * the list under pointResultList with result code 999.
 */
package com.calvavia.mvvm.ui

import android.content.Intent
import android.graphics.PointF
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.calvavia.mvvm.R
import com.calvavia.mvvm.ui.base.BaseActivity
import com.calvavia.mvvm.ui.base.BaseViewModel
import com.calvavia.mvvm.ui.view.LineChart
import com.calvavia.mvvm.widget.clicks

class GraphActivity : BaseActivity<BaseViewModel>() {
    var list : ArrayList<PointF>?= null
    override fun getLayoutId(): Int = R.layout.activity_graph

    override fun initView() {
        // May be null, in which case no wave is drawn.
        list = intent.getParcelableArrayListExtra("pointList")
        val xUnit = intent.getStringExtra("xUnit")
        val yUnit = intent.getStringExtra("yUnit")
        findViewById<TextView>(R.id.tv_unit_x).text = xUnit
        findViewById<TextView>(R.id.tv_unit_y).text = yUnit
        findViewById<TextView>(R.id.tv_title).text = intent.getStringExtra("title")
        findViewById<LineChart>(R.id.lc_chart).setupCoordinator(xUnit,yUnit)
        list?.let {
            findViewById<LineChart>(R.id.lc_chart).addWave(ContextCompat.getColor(mContext, R.color.main_blue),false,it)
        }
        findViewById<LineChart>(R.id.lc_chart).addPointChangeCallback {
            if(it != null){
                // toInt truncates, so 12.7 shows as "12".
                findViewById<EditText>(R.id.ed_x).setText(it.x.toInt().toString())
                findViewById<EditText>(R.id.ed_y).setText(it.y.toInt().toString())
            }
        }
    }

    override fun initVM() {
    }

    override fun initClick() {
        findViewById<Toolbar>(R.id.tb_main).setNavigationOnClickListener{
            finish()
        }
        findViewById<TextView>(R.id.tv_config).clicks{
            val intent = Intent()
            intent.putParcelableArrayListExtra("pointResultList",list)
            // Callers must check for result code 999, not RESULT_OK.
            setResult(999,intent)
            finish()
        }
        findViewById<Button>(R.id.btn_setting).clicks {
            // An empty field such as "" throws on toFloat, so the chart is left unchanged; "3.5"
            // parses.
            try {
                val x = findViewById<EditText>(R.id.ed_x).text.toString().trim().toFloat()
                val y = findViewById<EditText>(R.id.ed_y).text.toString().trim().toFloat()
                findViewById<LineChart>(R.id.lc_chart).setChoosePoint(PointF(x,y))
            }catch (e:Exception){
                // 输入不是数字时忽略
            }
        }
    }



    override fun initData() {
    }
}
