/*
 * Holds load overcurrent settings as integers tied by Gson to the JSON keys in each
 * SerializedName. Each field starts at 0, so it stays 0 if its key is absent.
 */
package com.calvavia.mvvm.ui.config.power_generation.model

import com.google.gson.annotations.SerializedName

class LoadBean {
    @SerializedName("LoadRatedCurr") var loadRatedCurr: Int = 0//额定电流
    @SerializedName("LoadCurrTransform") var loadCurrTransform: Int = 0//负载电流线表设定
    @SerializedName("LoadOverCurrTrip") var loadOverCurrTrip: Int = 0//过流告警/跳闸值
    @SerializedName("LoadOverCurrDelayType") var loadOverCurrDelayType: Int = 0//延时类型
    @SerializedName("LoadOverCurrDelayVal") var loadOverCurrDelayVal: Int = 0//延时数值
    @SerializedName("LoadOverCurrTimeMulti") var loadOverCurrTimeMulti: Int = 0//时间倍数
    @SerializedName("LoadOverCurrAction") var loadOverCurrAction: Int = 0//动作
}
