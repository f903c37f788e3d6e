/*
 * Reads and writes a device's GPRS settings through httpUtil and exposes the outcomes as LiveData.
 * Each method hands a request block, a target LiveData and the loading flag to the inherited
 * launch, so fetched settings go into dataBean and write results into writeState.
 */
package com.calvavia.mvvm.ui.config980.gprs.model

import androidx.lifecycle.MutableLiveData
import com.calvavia.mvvm.App
import com.calvavia.mvvm.ui.base.BaseViewModel

class GprsSettingViewModel : BaseViewModel() {

    /**
     * setGprsSetting's parameter of the same name shadows this field, so that method sends the
     * bean it is given, not this LiveData's value.
     */
    var dataBean: MutableLiveData<GprsSettingBean> = MutableLiveData()

    //写入结果
    var writeState: MutableLiveData<Any> = MutableLiveData()

    /**
     * The deviceId default is evaluated on each call, so later changes to deviceId apply.
     */
    fun getGprsSetting(
        deviceId: String = App.instance.deviceId,
        isShowLoading: Boolean = true
    ) {
        //请求GPRS参数
        launch({
            httpUtil.getGprsSetting(deviceId)
        }, dataBean, isShowLoading)
    }


    /**
     * 提交GPRS参数
     */
    fun setGprsSetting(
        dataBean: GprsSettingBean,
        deviceId: String = App.instance.deviceId,
        isShowLoading: Boolean = true
    ) {
        launch({
            // Arguments are positional, with deviceId last. Neighbouring fields share String or
            // Int types, so swapping two of them still compiles but sends the values into the
            // wrong settings.
            httpUtil.setGprsSetting(
                dataBean.DTUGPRS_APN,
                dataBean.DTUGPRS_BEATOVER,
                dataBean.DTUGPRS_BEATTIM,
                dataBean.DTUGPRS_DNS,
                dataBean.DTUGPRS_DTUID,
                dataBean.DTUGPRS_DTUPWD,
                dataBean.DTUGPRS_HDVER,
                dataBean.DTUGPRS_PHONE,
                dataBean.DTUGPRS_PWD,
                dataBean.DTUGPRS_SVRIP,
                dataBean.DTUGPRS_SVRNAME,
                dataBean.DTUGPRS_SVRPORT,
                dataBean.DTUGPRS_SVRPWD,
                dataBean.DTUGPRS_SWVER,
                dataBean.DTUGPRS_TRYGAP,
                dataBean.DTUGPRS_TRYINCGAP,
                dataBean.DTUGPRS_TRYMAXGAP,
                dataBean.DTUGPRS_TRYPAUSEGAP,
                dataBean.DTUGPRS_TRYSVRTIM,
                dataBean.DTUGPRS_USERPHONE1,
                dataBean.DTUGPRS_USERPHONE2,
                dataBean.DTUGPRS_USERPHONE3,
                dataBean.DTUGPRS_USERPHONE4,
                dataBean.DTUGPRS_USERPHONE5,
                dataBean.DTUGPRS_USERPHONE6,
                dataBean.DTUGPRS_USRNAM,
                deviceId
            )
        }, writeState, isShowLoading)
    }

}
