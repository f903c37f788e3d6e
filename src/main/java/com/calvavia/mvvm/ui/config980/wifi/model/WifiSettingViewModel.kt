/*
 * Reads and writes a device's network and GPS settings by handing one httpUtil call to launch,
 * together with a LiveData and a loading flag: dataBean for reads, writeState for writes.
 */
package com.calvavia.mvvm.ui.config980.wifi.model

import androidx.lifecycle.MutableLiveData

import com.calvavia.mvvm.App
import com.calvavia.mvvm.api.ApiService
import com.calvavia.mvvm.ui.base.BaseViewModel

class WifiSettingViewModel : BaseViewModel() {
   var dataBean=MutableLiveData<WifiSettingBean>()

    var writeState=MutableLiveData<Any>()

    /**
     * When deviceId is omitted, its default is read from App.instance on each call.
     */
    fun getEthernetWifi(deviceId:String=App.instance.deviceId,isShowLoading:Boolean=true){
        launch({
            httpUtil.getEthernetWifi(deviceId)
        },dataBean,isShowLoading)
    }

    /**
     * The dataBean parameter shadows the dataBean LiveData, and its fields are passed positionally
     * in declaration order with deviceId last, so the argument order must match
     * httpUtil.setEthernetWifi.
     */
    fun setEthernetWifi(dataBean: WifiSettingBean,deviceId:String=App.instance.deviceId,isShowLoading:Boolean=true){
        launch({
            httpUtil.setEthernetWifi(dataBean.DTUGPRS_GPSOption,dataBean.DTUGPRS_Latitude,dataBean.DTUGPRS_Longitude,
                dataBean.DTUNetwork_DNS1Address,dataBean.DTUNetwork_DNS2Address,dataBean.DTUNetwork_EncryptType,dataBean.DTUNetwork_Gateway
                ,dataBean.DTUNetwork_IPAddress,dataBean.DTUNetwork_InstallDate,dataBean.DTUNetwork_InstallPhone,dataBean.DTUNetwork_InstallUTC,
                dataBean.DTUNetwork_Installer,dataBean.DTUNetwork_NetworkNAME,dataBean.DTUNetwork_NetworkOpt,dataBean.DTUNetwork_PassWord,dataBean.DTUNetwork_SubnetMask,deviceId)
        },writeState,isShowLoading)
    }
}
