/*
 * Runs the two network-config calls of httpUtil through BaseViewModel's launch, giving launch the
 * LiveData that receives each result. getNetworkConfig reads the device's settings into
 * netWorkConfig. setNetworkConfig sends seven fields of a NetWorkConfigBean and reports the reply
 * through writeState. Both calls default to the app-wide device id and to showing the loading
 * indicator.
 */
package com.calvavia.mvvm.ui.config.lc66x0.fragment

import androidx.lifecycle.MutableLiveData
import com.calvavia.mvvm.App
import com.calvavia.mvvm.ui.base.BaseViewModel
import com.calvavia.mvvm.ui.config.lc66x0.model.NetWorkConfigBean

class NetWorkSetViewModel : BaseViewModel() {
    var netWorkConfig = MutableLiveData<NetWorkConfigBean>()

    fun getNetworkConfig(
        deviceId: String = App.instance.deviceId,
        isShowLoading: Boolean = true
    ) {
        launch({ httpUtil.getNetworkConfig(deviceId) }, netWorkConfig, isShowLoading)
    }

    /**
     * NetworkSetFragment only reacts to a value arriving here and ignores its content.
     */
    var writeState = MutableLiveData<Any>()

    fun setNetworkConfig(
        configBean: NetWorkConfigBean,
        deviceId: String = App.instance.deviceId,
        isShowLoading: Boolean = true
    ) {
        launch(
            {
                httpUtil.setNetworkConfig(
                    configBean.routerAccount,
                    configBean.routerPassword,
                    configBean.dnsAddress,
                    configBean.serverAddress,
                    configBean.serverPortNumber,
                    configBean.routerAuthEncrMethod,
                    configBean.wifiPoweronMode,
                    deviceId
                )
            }, writeState, isShowLoading
        )
    }
}
