/*
 * Loads and saves the device configuration as a ConfigBean by wrapping two httpUtil calls in the
 * base class launch helper. getConfig targets configBean and setConfig targets setConfigState, so
 * screens observe those two LiveData fields for the read result and the write outcome. Both calls
 * default to the app's current deviceId and to showing loading.
 */
package com.calvavia.mvvm.ui.config.config

import androidx.lifecycle.MutableLiveData
import com.calvavia.mvvm.App
import com.calvavia.mvvm.ui.base.BaseViewModel
import com.calvavia.mvvm.ui.config.config.model.ConfigBean

class ConfigViewModel : BaseViewModel() {

    var configBean: MutableLiveData<ConfigBean> = MutableLiveData()
    var setConfigState: MutableLiveData<Any> = MutableLiveData()

    /**
     * 获取参数
     */
    fun getConfig(deviceId: String = App.instance.deviceId, isShowLoading: Boolean = true) {
        launch(
            {
                httpUtil.getConfig(deviceId)
            },
            configBean,
            isShowLoading
        )
    }

    /**
     * 设置参数
     */
    fun setConfig(
        bean: ConfigBean,
        deviceId: String = App.instance.deviceId,
        isShowLoading: Boolean = true
    ) {
        launch(
            {
                // with(bean) lets the positional arguments below read the bean's fields directly.
                // Their order must match httpUtil.setConfig's parameter list, and the three
                // nullable fields are sent as an empty string when null.
                with(bean) {
                    httpUtil.setConfig(
                        modelLanguage,
                        modelAddress,
                        ApplicationUnite ?: "",
                        engineStartAlarmOpt,
                        backlightTimer,
                        scrollTimer,
                        mainDetectOpt,
                        manuallyForciblyStart,
                        loadForbidden,
                        loadFastOnOpt,
                        mainDropoutControl,
                        genDetectOpt,
                        ATSController,
                        homepageEnlarged,
                        modulePowerOnMode,
                        genCloseFailDelay ?: "",
                        loadRatedKVA,
                        moduleCfgDescription ?: "",
                        deviceId
                    )
                }
            },
            setConfigState,
            isShowLoading
        )


    }
}
