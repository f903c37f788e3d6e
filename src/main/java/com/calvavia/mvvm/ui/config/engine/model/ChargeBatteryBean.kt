/*
 * Gson-mapped model for the alternator charge-failure warning and the plant battery under- and
 * over-voltage settings, each holding a Float trip value with Int return and delay values.
 */
package com.calvavia.mvvm.ui.config.engine.model

import com.google.gson.annotations.SerializedName

/**
 * 充电，电瓶设置
 */
class ChargeBatteryBean {


    @SerializedName("ChargeAltFailWarnTrip") var chargeAltFailWarnTrip: Float = 0F

    var ChargeAltFailWarnReturn = 0

    var ChargeAltFailWarnDelay = 0


    @SerializedName("PlantBatUnderVoltsTrip") var plantBatUnderVoltsTrip: Float = 0F

    var PlantBatUnderVoltsReturn = 0

    var PlantBatUnderVoltDelay: Int = 0


    @SerializedName("PlantBatyOverVoltsTrip") var plantBatyOverVoltsTrip: Float = 0F
    var PlantBatOverVoltsReturn: Int = 0
    var PlantBatOverVoltsDelay: Int = 0
}
