package com.calvavia.mvvm.ui.config.engine.model

/**
 * 充电，电瓶设置
 */
class ChargeBatteryBean {


    /**
     * Trip thresholds are Float, while the matching Return and Delay values are whole numbers.
     */
    var ChargeAltFailWarnTrip: Float = 0F

    var ChargeAltFailWarnReturn = 0

    var ChargeAltFailWarnDelay = 0


    var PlantBatUnderVoltsTrip: Float = 0F

    var PlantBatUnderVoltsReturn = 0

    var PlantBatUnderVoltDelay: Int = 0


    var PlantBatyOverVoltsTrip: Float = 0F
    var PlantBatOverVoltsReturn: Int = 0
    var PlantBatOverVoltsDelay: Int = 0
}
