/*
 * Screen that reads a set of timer parameters through TimerViewModel, shows them in progress-bar
 * editors, and writes the edited values back. Choosing read in the toolbar menu calls vm.getTimer.
 * The timerBean observer registered in initVM then fills every editor and sets hasRead. A write is
 * refused until hasRead is true. After that, each editor's value is collected into a new TimerBean
 * and passed to vm.setTimer, and any value arriving on setState shows a success toast. Twelve
 * values are integers taken from EditProgressBar and two are floats taken from
 * EditProgressFloatBar.
 */
package com.calvavia.mvvm.ui.config.timer

import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.calvavia.mvvm.R
import com.calvavia.mvvm.ui.base.BaseActivity
import com.calvavia.mvvm.ui.config.timer.model.TimerBean
import com.calvavia.mvvm.ui.view.EditProgressBar
import com.calvavia.mvvm.ui.view.EditProgressFloatBar
import com.calvavia.mvvm.utils.ToastUtil

class StartTimerActivity : BaseActivity<TimerViewModel>() {


    /**
     * Set only by the timerBean observer and never cleared, so once any value has arrived, writes
     * stay allowed for the life of this activity instance. LiveData redelivers its latest value to
     * a new observer, so if the view model already holds a timer value, this becomes true right
     * after initVM registers the observer.
     */
    private var hasRead = false

    override fun initView() {
        // 导航条
        findViewById<Toolbar>(R.id.tb_main).inflateMenu(R.menu.main_menu)
        findViewById<TextView>(R.id.tv_title).text = "起动定时器"
    }

    override fun initData() {
    }

    override fun initClick() {
        findViewById<Toolbar>(R.id.tb_main).setNavigationOnClickListener { finish() }
        // Returns true for every item, including ids not matched below, so the toolbar treats each
        // menu click as handled.
        findViewById<Toolbar>(R.id.tb_main).setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.read -> {
                    // This only starts the request; the editors are filled later by the timerBean
                    // observer in initVM, not here.
                    vm.getTimer();
                }
                R.id.write -> {
                    if (!hasRead) {
                        ToastUtil.showToast(mContext, "请先读取，再写入")
                    } else {
                        // The bean is built from the current editor contents, so a write sends
                        // whatever the user has changed since the last read.
                        val bean = TimerBean()
                        bean.timerStartDelay =
                            findViewById<EditProgressBar>(R.id.ep_start_delay).progress
                        bean.timerStopDelay =
                            findViewById<EditProgressBar>(R.id.ep_stop_delay).progress
                        bean.timerPreheatDelay =
                            findViewById<EditProgressBar>(R.id.ep_preheat_delay).progress
                        bean.timerCrankingTime =
                            findViewById<EditProgressBar>(R.id.ep_cranking_time).progress
                        bean.timerCrankRestTime =
                            findViewById<EditProgressBar>(R.id.ep_cranking_rest_time).progress
                        bean.timerSafetyOnDelay =
                            findViewById<EditProgressBar>(R.id.ep_safe_run_delay).progress
                        bean.timerStartIdleTime =
                            findViewById<EditProgressBar>(R.id.ep_start_idle_time).progress
                        bean.timerWarmingUpTime =
                            findViewById<EditProgressBar>(R.id.ep_warming_up_time).progress
                        bean.timerCoolingTime =
                            findViewById<EditProgressBar>(R.id.ep_cooling_time).progress
                        bean.timerStopIdleTime =
                            findViewById<EditProgressBar>(R.id.ep_stop_idle_time).progress
                        bean.timerETSHoldTime =
                            findViewById<EditProgressBar>(R.id.ep_ets_hole_time).progress
                        bean.timerWaitStopTime =
                            findViewById<EditProgressBar>(R.id.ep_wait_stop_time).progress
                        // The last two values come from float editors through getProgressFloat
                        // rather than the integer progress property.
                        bean.timerSwitchClosingPulse =
                            findViewById<EditProgressFloatBar>(R.id.ep_switch_closing_pulse).getProgressFloat()
                        bean.timerSwitchingTime =
                            findViewById<EditProgressFloatBar>(R.id.ep_switch_time).getProgressFloat()
                        vm.setTimer(
                            bean
                        )
                    }
                }
            }
            true
        }
    }

    override fun initVM() {
        val timerBean = vm.timerBean
        // Runs on the main thread while this activity is at least started; each delivery
        // overwrites all fourteen editors, discarding any unsaved edits.
        timerBean.observe(this) {
            hasRead = true
            findViewById<EditProgressBar>(R.id.ep_start_delay).setProgress(it.timerStartDelay)
            findViewById<EditProgressBar>(R.id.ep_stop_delay).setProgress(it.timerStopDelay)
            findViewById<EditProgressBar>(R.id.ep_preheat_delay).setProgress(it.timerPreheatDelay)
            findViewById<EditProgressBar>(R.id.ep_cranking_time).setProgress(it.timerCrankingTime)
            findViewById<EditProgressBar>(R.id.ep_cranking_rest_time).setProgress(
                it.timerCrankRestTime)
            findViewById<EditProgressBar>(R.id.ep_safe_run_delay).setProgress(it.timerSafetyOnDelay)
            findViewById<EditProgressBar>(R.id.ep_start_idle_time).setProgress(it.timerStartIdleTime)
            findViewById<EditProgressBar>(R.id.ep_warming_up_time).setProgress(it.timerWarmingUpTime)
            findViewById<EditProgressBar>(R.id.ep_cooling_time).setProgress(it.timerCoolingTime)
            findViewById<EditProgressBar>(R.id.ep_stop_idle_time).setProgress(it.timerStopIdleTime)
            findViewById<EditProgressBar>(R.id.ep_ets_hole_time).setProgress(it.timerETSHoldTime)
            findViewById<EditProgressBar>(R.id.ep_wait_stop_time).setProgress(it.timerWaitStopTime)
            findViewById<EditProgressFloatBar>(R.id.ep_switch_closing_pulse).setProgress(it.timerSwitchClosingPulse)
            findViewById<EditProgressFloatBar>(R.id.ep_switch_time).setProgress(it.timerSwitchingTime)
        }

        // The delivered value itself is ignored; whatever is set on setState produces the same
        // toast.
        vm.setState.observe(this) {
            ToastUtil.showToast(mContext, "写入成功")
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_start_timer

}
