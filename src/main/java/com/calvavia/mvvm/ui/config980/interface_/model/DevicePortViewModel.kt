/*
 * Loads and saves one device's port configuration through the shared httpUtil client, handing each
 * request to the inherited launch helper. getDevicePort sends a device ID and gives launch
 * dataBean as the destination for the returned DevicePortBean. setDevicePort flattens an edited
 * bean into one long positional argument list and gives launch setConfigState as the destination
 * for the save response. Screens observe these two LiveData fields, and the class keeps no other
 * state.
 */
package com.calvavia.mvvm.ui.config980.interface_.model

import androidx.lifecycle.MutableLiveData
import com.calvavia.mvvm.App
import com.calvavia.mvvm.api.ApiService
import com.calvavia.mvvm.ui.base.BaseViewModel

class DevicePortViewModel : BaseViewModel() {
    /**
     * Receives the loaded configuration. It is a var, so assigning a new MutableLiveData here
     * leaves observers of the old instance without later loads.
     */
    var dataBean = MutableLiveData<DevicePortBean>()
    /**
     * Typed Any, so observers of a save get an untyped outcome rather than a DevicePortBean.
     */
    var setConfigState = MutableLiveData<Any>()
    /**
     * Kotlin evaluates default arguments on every call, so App.instance.deviceId is read fresh
     * each time instead of being fixed when the view model is built.
     */
    fun getDevicePort(
        deviceId: String = App.instance.deviceId,
        isShowLoading: Boolean = true
    ) {
        // The lambda is passed unrun. launch decides when to run it and is given dataBean as the
        // LiveData the result is meant for.
        launch(
            { httpUtil.getDevicePort(deviceId) },
            dataBean,
            isShowLoading
        )
    }

    /**
     * There is no partial update: every field of bean goes into the request, including ports whose
     * values were not changed.
     */
    fun setDevicePort(
        bean: DevicePortBean,
        deviceId: String = App.instance.deviceId,
        isShowLoading: Boolean = true
    ) {
        // Same pattern as getDevicePort, but the response goes to setConfigState, and nothing here
        // refreshes dataBean. It keeps its old value until getDevicePort runs again.
        launch(
            {
                // The arguments are positional. First come 127 settings: nine per port for CAN,
                // LINK, RS232, USB and RS485_0 to RS485_9, plus ECU_Mode. Then come the 14 names,
                // then deviceId, for 142 in all. The order must match setDevicePort's parameter
                // list exactly, and it is not strictly grouped by port: RS232_ACSystem sits
                // between LINK_RateVolt and LINK_TYPE. Only the NAME fields are defaulted with ?:,
                // so a null name is sent as "".
                httpUtil.setDevicePort(
                    bean.DTUCfg_CAN_ACSystem, bean.DTUCfg_CAN_BAUD, bean.DTUCfg_CAN_ID,
                    bean.DTUCfg_CAN_RateCurrent, bean.DTUCfg_CAN_RateFreq, bean.DTUCfg_CAN_RatePower,
                    bean.DTUCfg_CAN_RateSpeed, bean.DTUCfg_CAN_RateVolt, bean.DTUCfg_CAN_TYPE,
                    bean.DTUCfg_ECU_Mode, bean.DTUCfg_LINK_ACSystem, bean.DTUCfg_LINK_BAUD,
                    bean.DTUCfg_LINK_ID, bean.DTUCfg_LINK_RateCurrent, bean.DTUCfg_LINK_RateFreq,
                    bean.DTUCfg_LINK_RatePower, bean.DTUCfg_LINK_RateSpeed, bean.DTUCfg_LINK_RateVolt,
                    bean.DTUCfg_RS232_ACSystem, bean.DTUCfg_LINK_TYPE, bean.DTUCfg_RS232_BAUD,
                    bean.DTUCfg_RS232_ID, bean.DTUCfg_RS232_RateCurrent, bean.DTUCfg_RS232_RateFreq,
                    bean.DTUCfg_RS232_RatePower, bean.DTUCfg_RS232_RateSpeed, bean.DTUCfg_RS232_RateVolt,
                    bean.DTUCfg_RS232_TYPE, bean.DTUCfg_USB_ACSystem, bean.DTUCfg_USB_BAUD,
                    bean.DTUCfg_USB_ID, bean.DTUCfg_USB_RateCurrent, bean.DTUCfg_USB_RateFreq,
                    bean.DTUCfg_USB_RatePower, bean.DTUCfg_USB_RateSpeed, bean.DTUCfg_USB_RateVolt,
                    bean.DTUCfg_USB_TYPE, bean.DTUCfg_RS485_0ACSystem, bean.DTUCfg_RS485_0BAUD,
                    bean.DTUCfg_RS485_0ID, bean.DTUCfg_RS485_0RateCurrent, bean.DTUCfg_RS485_0RateFreq,
                    bean.DTUCfg_RS485_0RatePower, bean.DTUCfg_RS485_0RateSpeed, bean.DTUCfg_RS485_0RateVolt,
                    bean.DTUCfg_RS485_0TYPE, bean.DTUCfg_RS485_1ACSystem, bean.DTUCfg_RS485_1BAUD,
                    bean.DTUCfg_RS485_1ID, bean.DTUCfg_RS485_1RateCurrent, bean.DTUCfg_RS485_1RateFreq,
                    bean.DTUCfg_RS485_1RatePower, bean.DTUCfg_RS485_1RateSpeed, bean.DTUCfg_RS485_1RateVolt,
                    bean.DTUCfg_RS485_1TYPE, bean.DTUCfg_RS485_2ACSystem, bean.DTUCfg_RS485_2BAUD,
                    bean.DTUCfg_RS485_2ID, bean.DTUCfg_RS485_2RateCurrent, bean.DTUCfg_RS485_2RateFreq,
                    bean.DTUCfg_RS485_2RatePower, bean.DTUCfg_RS485_2RateSpeed, bean.DTUCfg_RS485_2RateVolt,
                    bean.DTUCfg_RS485_2TYPE, bean.DTUCfg_RS485_3ACSystem, bean.DTUCfg_RS485_3BAUD,
                    bean.DTUCfg_RS485_3ID, bean.DTUCfg_RS485_3RateCurrent, bean.DTUCfg_RS485_3RateFreq,
                    bean.DTUCfg_RS485_3RatePower, bean.DTUCfg_RS485_3RateSpeed, bean.DTUCfg_RS485_3RateVolt,
                    bean.DTUCfg_RS485_3TYPE, bean.DTUCfg_RS485_4ACSystem, bean.DTUCfg_RS485_4BAUD,
                    bean.DTUCfg_RS485_4ID, bean.DTUCfg_RS485_4RateCurrent, bean.DTUCfg_RS485_4RateFreq,
                    bean.DTUCfg_RS485_4RatePower, bean.DTUCfg_RS485_4RateSpeed, bean.DTUCfg_RS485_4RateVolt,
                    bean.DTUCfg_RS485_4TYPE, bean.DTUCfg_RS485_5ACSystem, bean.DTUCfg_RS485_5BAUD,
                    bean.DTUCfg_RS485_5ID, bean.DTUCfg_RS485_5RateCurrent, bean.DTUCfg_RS485_5RateFreq,
                    bean.DTUCfg_RS485_5RatePower, bean.DTUCfg_RS485_5RateSpeed, bean.DTUCfg_RS485_5RateVolt,
                    bean.DTUCfg_RS485_5TYPE, bean.DTUCfg_RS485_6ACSystem, bean.DTUCfg_RS485_6BAUD,
                    bean.DTUCfg_RS485_6ID, bean.DTUCfg_RS485_6RateCurrent, bean.DTUCfg_RS485_6RateFreq,
                    bean.DTUCfg_RS485_6RatePower, bean.DTUCfg_RS485_6RateSpeed, bean.DTUCfg_RS485_6RateVolt,
                    bean.DTUCfg_RS485_6TYPE, bean.DTUCfg_RS485_7ACSystem, bean.DTUCfg_RS485_7BAUD,
                    bean.DTUCfg_RS485_7ID, bean.DTUCfg_RS485_7RateCurrent, bean.DTUCfg_RS485_7RateFreq,
                    bean.DTUCfg_RS485_7RatePower, bean.DTUCfg_RS485_7RateSpeed, bean.DTUCfg_RS485_7RateVolt,
                    bean.DTUCfg_RS485_7TYPE, bean.DTUCfg_RS485_8ACSystem, bean.DTUCfg_RS485_8BAUD,
                    bean.DTUCfg_RS485_8ID, bean.DTUCfg_RS485_8RateCurrent, bean.DTUCfg_RS485_8RateFreq,
                    bean.DTUCfg_RS485_8RatePower, bean.DTUCfg_RS485_8RateSpeed, bean.DTUCfg_RS485_8RateVolt,
                    bean.DTUCfg_RS485_8TYPE, bean.DTUCfg_RS485_9ACSystem, bean.DTUCfg_RS485_9BAUD,
                    bean.DTUCfg_RS485_9ID, bean.DTUCfg_RS485_9RateCurrent, bean.DTUCfg_RS485_9RateFreq,
                    bean.DTUCfg_RS485_9RatePower, bean.DTUCfg_RS485_9RateSpeed, bean.DTUCfg_RS485_9RateVolt,
                    bean.DTUCfg_RS485_9TYPE, bean.DTUCfg_CAN_NAME?:"", bean.DTUCfg_LINK_NAME?:"",
                    bean.DTUCfg_RS232_NAME?:"",bean.DTUCfg_USB_NAME?:"",bean.DTUCfg_RS485_0NAME?:"",
                    bean.DTUCfg_RS485_1NAME?:"",bean.DTUCfg_RS485_2NAME?:"",bean.DTUCfg_RS485_3NAME?:"",
                    bean.DTUCfg_RS485_4NAME?:"",bean.DTUCfg_RS485_5NAME?:"",bean.DTUCfg_RS485_6NAME?:"",
                    bean.DTUCfg_RS485_7NAME?:"",bean.DTUCfg_RS485_8NAME?:"",bean.DTUCfg_RS485_9NAME?:"", deviceId
                )
            }, setConfigState, isShowLoading
        )
    }
}
