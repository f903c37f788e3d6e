/*
 * Sends each read or write as a block to the base class's launch, pairing getMaintenance with
 * dataBean and setMaintenance with writeState. The write copies twenty-nine values out of the
 * passed bean: three scheduled-start values, two scheduled-start slots of four values each and
 * three maintenance slots of six values each. It forwards them by name, together with the device
 * id, to httpUtil.setMaintenance. Nothing here orders a write after a pending read.
 */
package com.calvavia.mvvm.ui.config.maintenance

import androidx.lifecycle.MutableLiveData

import com.calvavia.mvvm.App
import com.calvavia.mvvm.ui.base.BaseViewModel
import com.calvavia.mvvm.ui.config.maintenance.model.MaintenanceBean

/**
 * Reads and writes one device's scheduled-start and maintenance settings. The device defaults to
 * App's deviceId.
 */
class MaintenanceViewModel : BaseViewModel() {

    /**
     * Target handed to launch for getMaintenance. setMaintenance never reads this field, because
     * its dataBean parameter hides it inside the write block.
     */
    var dataBean: MutableLiveData<MaintenanceBean> = MutableLiveData()
    /**
     * Writes report here and not to dataBean, so within this class, observers of the loaded
     * settings see no change from a write until getMaintenance runs again. Because it is typed
     * Any, it carries no MaintenanceBean shape.
     */
    var writeState = MutableLiveData<Any>()

    /**
     * deviceId defaults to App.instance.deviceId, evaluated at each call, and isShowLoading goes
     * straight through to launch.
     */
    fun getMaintenance(deviceId: String = App.instance.deviceId, isShowLoading: Boolean = true) {
        launch({
            httpUtil.getMaintenance(deviceId)
        }, dataBean, isShowLoading = isShowLoading)
    }

    fun setMaintenance(dataBean: MaintenanceBean, deviceId: String = App.instance.deviceId, isShowLoading: Boolean = true) {
        launch({
            // These reads run inside the block, so they capture the bean as it is when launch runs
            // the block, not when setMaintenance is called. Editing the same bean object in
            // between changes what gets sent.
            val scheduledStartOnOpt = dataBean.scheduledStartOnOpt
            val scheduledStartOnLoadSet = dataBean.scheduledStartOnLoadSet
            val scheduledStartOnCycleSet = dataBean.scheduledStartOnCycleSet
            // Slots 1 and 2 each carry a week number, a week order, a clock and a run time. Keep
            // both slots in step when adding a field.
            val scheduledStart1RunWeekNum = dataBean.scheduledStart1RunWeekNum
            val scheduledStart1RunWeekOrd = dataBean.scheduledStart1RunWeekOrd
            val scheduledStart1RunClock = dataBean.scheduledStart1RunClock
            val scheduledStart1RunTime = dataBean.scheduledStart1RunTime
            val scheduledStart2RunWeekNum = dataBean.scheduledStart2RunWeekNum
            val scheduledStart2RunWeekOrd = dataBean.scheduledStart2RunWeekOrd
            val scheduledStart2RunClock = dataBean.scheduledStart2RunClock
            val scheduledStart2RunTime = dataBean.scheduledStart2RunTime
            // Maintenance slots 1 to 3 each carry the same six values: option, description,
            // action, time interval and a max-gap option with its value.
            val maintenance1Opt = dataBean.maintenance1Opt
            val maintenance1Description = dataBean.maintenance1Description
            val maintenance1Action = dataBean.maintenance1Action
            val maintenance1TimeInterval = dataBean.maintenance1TimeInterval
            val maintenance1MaxGapOpt = dataBean.maintenance1MaxGapOpt
            val maintenance1MaxGapVal = dataBean.maintenance1MaxGapVal
            val maintenance2Opt = dataBean.maintenance2Opt
            val maintenance2Description = dataBean.maintenance2Description
            val maintenance2Action = dataBean.maintenance2Action
            val maintenance2TimeInterval = dataBean.maintenance2TimeInterval
            val maintenance2MaxGapOpt = dataBean.maintenance2MaxGapOpt
            val maintenance2MaxGapVal = dataBean.maintenance2MaxGapVal
            val maintenance3Opt = dataBean.maintenance3Opt
            val maintenance3Description = dataBean.maintenance3Description
            val maintenance3Action = dataBean.maintenance3Action
            val maintenance3TimeInterval = dataBean.maintenance3TimeInterval
            val maintenance3MaxGapOpt = dataBean.maintenance3MaxGapOpt
            val maintenance3MaxGapVal = dataBean.maintenance3MaxGapVal
            // Every argument is named, so their order here need not match the parameter order of
            // httpUtil.setMaintenance. A new bean field is only sent if it is read above and also
            // passed here.
            httpUtil.setMaintenance(
                scheduledStartOnOpt = scheduledStartOnOpt,
                scheduledStartOnLoadSet = scheduledStartOnLoadSet,
                scheduledStartOnCycleSet = scheduledStartOnCycleSet,
                scheduledStart1RunWeekNum = scheduledStart1RunWeekNum,
                scheduledStart1RunWeekOrd = scheduledStart1RunWeekOrd,
                scheduledStart1RunClock = scheduledStart1RunClock,
                scheduledStart1RunTime = scheduledStart1RunTime,
                scheduledStart2RunWeekNum = scheduledStart2RunWeekNum,
                scheduledStart2RunWeekOrd = scheduledStart2RunWeekOrd,
                scheduledStart2RunClock = scheduledStart2RunClock,
                scheduledStart2RunTime = scheduledStart2RunTime,
                maintenance1Opt = maintenance1Opt,
                maintenance1Description = maintenance1Description,
                maintenance1Action = maintenance1Action,
                maintenance1TimeInterval = maintenance1TimeInterval,
                maintenance1MaxGapOpt = maintenance1MaxGapOpt,
                maintenance1MaxGapVal = maintenance1MaxGapVal,
                maintenance2Opt = maintenance2Opt,
                maintenance2Description = maintenance2Description,
                maintenance2Action = maintenance2Action,
                maintenance2TimeInterval = maintenance2TimeInterval,
                maintenance2MaxGapOpt = maintenance2MaxGapOpt,
                maintenance2MaxGapVal = maintenance2MaxGapVal,
                maintenance3Opt = maintenance3Opt,
                maintenance3Description = maintenance3Description,
                maintenance3Action = maintenance3Action,
                maintenance3TimeInterval = maintenance3TimeInterval,
                maintenance3MaxGapOpt = maintenance3MaxGapOpt,
                maintenance3MaxGapVal = maintenance3MaxGapVal,
                deviceId = deviceId
            )
        }, writeState, isShowLoading = isShowLoading)
    }

}
