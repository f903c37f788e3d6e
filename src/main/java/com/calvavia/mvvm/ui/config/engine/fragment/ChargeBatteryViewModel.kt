/*
 * Wraps the charge-battery network calls: a fetch publishes into dataBean and a write publishes
 * into writeState. Both go through the base class launch, with an optional loading indicator.
 */
package com.calvavia.mvvm.ui.config.engine.fragment

import androidx.lifecycle.MutableLiveData
import com.calvavia.mvvm.App
import com.calvavia.mvvm.ui.base.BaseViewModel
import com.calvavia.mvvm.ui.config.engine.model.ChargeBatteryBean

class ChargeBatteryViewModel : BaseViewModel() {
        var dataBean: MutableLiveData<ChargeBatteryBean> = MutableLiveData()

        var writeState: MutableLiveData<Any> = MutableLiveData()

        /**
         * launch posts the result into dataBean. deviceId defaults to App.instance.deviceId.
         */
        fun getChargeBattery(deviceId:String = App.instance.deviceId,isShowLoading:Boolean = true) {
                launch({
                        httpUtil.getChargeBattery(deviceId)
                }, dataBean,isShowLoading)
        }

        /**
         * The dataBean parameter shadows the property, so the body reads the bean that was passed
         * in. The deviceId default is evaluated on each call, so it picks up the current
         * App.instance.deviceId.
         */
        fun setChargeBattery(dataBean: ChargeBatteryBean,deviceId:String = App.instance.deviceId,isShowLoading:Boolean = true) {
                launch({
                        httpUtil.setChargeBattery(dataBean.chargeAltFailWarnTrip,
                                dataBean.plantBatUnderVoltsTrip,
                                dataBean.plantBatyOverVoltsTrip,deviceId)
                }, writeState,isShowLoading)
        }


}
