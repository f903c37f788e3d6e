/*
 * Declares the server calls that the configuration screens use to read and write controller
 * settings, as a Retrofit interface. Retrofit builds the implementation at runtime, and each path
 * is resolved against the base URL of the Retrofit instance that creates it. The calls come in
 * get/set pairs, one pair per settings group, plus one pair that reads or writes a single Int
 * chosen by optionParam. Every method is suspend, so it must be called from a coroutine; an HTTP
 * error status surfaces as an HttpException and a transport failure as an IOException, not as a
 * BaseResult. Every set except setCommonSingle sends its whole group in one form, so a caller must
 * pass every value, unchanged ones included, and deviceId always comes last.
 */
package com.calvavia.mvvm.api

import com.calvavia.mvvm.api.response.BaseResult
import com.calvavia.mvvm.ui.adjust.model.AdjustBean
import com.calvavia.mvvm.ui.config.config.model.ConfigBean
import com.calvavia.mvvm.ui.config.engine.model.ChargeBatteryBean
import com.calvavia.mvvm.ui.config.engine.model.EngineOptionsBean
import com.calvavia.mvvm.ui.config.engine.model.EngineRotateBean
import com.calvavia.mvvm.ui.config.input_output.model.InputBean
import com.calvavia.mvvm.ui.config.input_output.model.OutputBean
import com.calvavia.mvvm.ui.config.lc66x0.model.Lc66ConfigBean
import com.calvavia.mvvm.ui.config.lc66x0.model.NetWorkConfigBean
import com.calvavia.mvvm.ui.config.mains.model.MainsBean
import com.calvavia.mvvm.ui.config.maintenance.model.MaintenanceBean
import com.calvavia.mvvm.ui.config.power_generation.model.GeneratorBean
import com.calvavia.mvvm.ui.config.power_generation.model.LoadBean
import com.calvavia.mvvm.ui.config.power_generation.model.VoltageFrequencyBean
import com.calvavia.mvvm.ui.config.sensor.model.LiquidLevelBean
import com.calvavia.mvvm.ui.config.sensor.model.PressureBean
import com.calvavia.mvvm.ui.config.sensor.model.Programmable1Bean
import com.calvavia.mvvm.ui.config.sensor.model.Programmable2Bean
import com.calvavia.mvvm.ui.config.sensor.model.TempBean
import com.calvavia.mvvm.ui.config.timer.model.TimerBean
import com.calvavia.mvvm.ui.config980.gprs.model.GprsSettingBean
import com.calvavia.mvvm.ui.config980.input.model.DigitalInputBean
import com.calvavia.mvvm.ui.config980.interface_.model.DevicePortBean
import com.calvavia.mvvm.ui.config980.output.model.CustomTime1OutputBean
import com.calvavia.mvvm.ui.config980.output.model.CustomTime2OutputBean
import com.calvavia.mvvm.ui.config980.output.model.RelayOutputBean
import com.calvavia.mvvm.ui.config980.rf433.model.RF433DigitalBean
import com.calvavia.mvvm.ui.config980.sampling.model.SamplingDurationBean
import com.calvavia.mvvm.ui.config980.sensor.model.Sensor1SettingBean
import com.calvavia.mvvm.ui.config980.sensor.model.Sensor2SettingBean
import com.calvavia.mvvm.ui.config980.sensor.model.Sensor3SettingBean
import com.calvavia.mvvm.ui.config980.wifi.model.WifiSettingBean
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * The configuration server's API. Every call is a form POST on a path named after the method; its
 * fields carry the beans' JSON keys and the device (collect serial) as deviceId. A get answers
 * with the bean in data, a set with the outcome only.
 */
interface ApiService {
    @FormUrlEncoded
    @POST("getAdjust")
    suspend fun getAdjust(@Field("deviceId") deviceId: String): BaseResult<AdjustBean>

    /**
     * The two counters are Int and the four energy totals are Double. Retrofit turns each value
     * into text with toString, so 1234.5 goes out as 1234.5. A total of 12345678.0 goes out as
     * 1.2345678E7, because Double.toString switches to exponent form from ten million up. The
     * answer's payload is typed Any, so only the outcome is of use.
     */
    @FormUrlEncoded
    @POST("setAdjust")
    suspend fun setAdjust(
        @Field("EngineRunTime") engineRunTime: Int,
        @Field("NumberOfStarts") numberOfStarts: Int,
        @Field("GeneratorPositiveKWHours") generatorPositiveKWHours: Double,
        @Field("GeneratorNegativeKWHours") generatorNegativeKWHours: Double,
        @Field("GeneratorKVAHours") generatorKVAHours: Double,
        @Field("GeneratorKVArHours") generatorKVArHours: Double,
        @Field("deviceId") deviceId: String
    ): BaseResult<Any>

    /**
     * Fetches the general module group as ConfigBean from the ui.config package. The three values
     * that setConfig takes as String have to be passed back as String, whatever type the bean
     * gives them.
     */
    @FormUrlEncoded
    @POST("getConfig")
    suspend fun getConfig(@Field("deviceId") deviceId: String): BaseResult<ConfigBean>

    /**
     * Sends eighteen settings plus deviceId. ApplicationUnite, GenCloseFailDelay and
     * ModuleCfgDescription are String and are percent-encoded by Retrofit, so a description
     * containing spaces, & or = does not break the form; the other fifteen are Int. set66Config
     * also sends an ApplicationUnite key, but as Int, so a value moved between the two calls needs
     * converting.
     */
    @FormUrlEncoded
    @POST("setConfig")
    suspend fun setConfig(
        @Field("ModelLanguage") modelLanguage: Int,
        @Field("ModelAddress") modelAddress: Int,
        @Field("ApplicationUnite") applicationUnite: String,
        @Field("EngineStartAlarmOpt") engineStartAlarmOpt: Int,
        @Field("BacklightTimer") backlightTimer: Int,
        @Field("ScrollTimer") scrollTimer: Int,
        @Field("MainDetectOpt") mainDetectOpt: Int,
        @Field("ManuallyForciblyStart") manuallyForciblyStart: Int,
        @Field("LoadForbidden") loadForbidden: Int,
        @Field("LoadFastOnOpt") loadFastOnOpt: Int,
        @Field("MainDropoutControl") mainDropoutControl: Int,
        @Field("GenDetectOpt") genDetectOpt: Int,
        @Field("ATSController") aTSController: Int,
        @Field("HomepageEnlarged") homepageEnlarged: Int,
        @Field("ModulePowerOnMode") modulePowerOnMode: Int,
        @Field("GenCloseFailDelay") genCloseFailDelay: String,
        @Field("LoadRatedKVA") loadRatedKVA: Int,
        @Field("ModuleCfgDescription") moduleCfgDescription: String,
        @Field("deviceId") deviceId: String
    ): BaseResult<Any>

    /**
     * Reads one setting chosen by name. optionParam travels as a form value, not as a key, so this
     * interface accepts any string and the server alone decides which setting it names. The
     * payload is the Int itself rather than a bean.
     */
    @FormUrlEncoded
    @POST("getCommonSingle")
    suspend fun getCommonSingle(
        @Field("optionParam") optionParam: String,
        @Field("deviceId") deviceId: String
    ): BaseResult<Int>

    /**
     * Writes one Int under the name given in optionParam. For example, optionParam "X" with value
     * 3 produces the body optionParam=X&value=3&deviceId=…. Nothing here limits value to a range,
     * so any check has to happen before the call.
     */
    @FormUrlEncoded
    @POST("setCommonSingle")
    suspend fun setCommonSingle(
        @Field("optionParam") optionParam: String,
        @Field("value") value: Int,
        @Field("deviceId") deviceId: String
    ): BaseResult<Any>

    /**
     * Fetches the battery group that setChargeBattery writes, decoded as ChargeBatteryBean.
     */
    @FormUrlEncoded
    @POST("getChargeBattery")
    suspend fun getChargeBattery(@Field("deviceId") deviceId: String): BaseResult<ChargeBatteryBean>

    /**
     * All three trip levels are Float and go out through Float.toString. So 11.5f is sent as 11.5,
     * and a whole value such as 12f is sent as 12.0, never as 12.
     */
    @FormUrlEncoded
    @POST("setChargeBattery")
    suspend fun setChargeBattery(
        @Field("ChargeAltFailWarnTrip") chargeAltFailWarnTrip: Float,
        @Field("PlantBatUnderVoltsTrip") plantBatUnderVoltsTrip: Float,
        @Field("PlantBatyOverVoltsTrip") plantBatyOverVoltsTrip: Float,
        @Field("deviceId") deviceId: String
    ): BaseResult<Any>

    /**
     * Fetches the engine option group as EngineOptionsBean; setEngineOption sends the same group
     * back.
     */
    @FormUrlEncoded
    @POST("getEngineOption")
    suspend fun getEngineOption(@Field("deviceId") deviceId: String): BaseResult<EngineOptionsBean>

    /**
     * Sends fourteen settings. Each crank-disconnect condition comes as an Opt followed by its
     * Val, but the Val types differ: CrankDisFreqVal and CrankDisDPlusVal are Float, while the
     * speed and oil-pressure values are Int. GenRatedFreq is Float here, so 50f goes out as 50.0.
     * EngineRatedSpeed is also sent, under the same key, by setEngineSpeed.
     */
    @FormUrlEncoded
    @POST("setEngineOption")
    suspend fun setEngineOption(
        @Field("EngineRatedSpeed") engineRatedSpeed: Int,
        @Field("GenRatedFreq") genRatedFreq: Float,
        @Field("EngineMagneticPickupOpt") engineMagneticPickupOpt: Int,
        @Field("EngineFlywheelTeeth") engineFlywheelTeeth: Int,
        @Field("EngineNumberOfStart") engineNumberOfStart: Int,
        @Field("CrankDisFreqOpt") crankDisFreqOpt: Int,
        @Field("CrankDisFreqVal") crankDisFreqVal: Float,
        @Field("CrankDisSpeedOpt") crankDisSpeedOpt: Int,
        @Field("CrankDisSpeedVal") crankDisSpeedVal: Int,
        @Field("CrankDisOilPressOpt") crankDisOilPressOpt: Int,
        @Field("CrankDisOilPressVal") crankDisOilPressVal: Int,
        @Field("EngineType_132_0") engineType_132_0: Int,
        @Field("CrankDisDPlusOpt") crankDisDPlusOpt: Int,
        @Field("CrankDisDPlusVal") crankDisDPlusVal: Float,
        @Field("deviceId") deviceId: String
    ): BaseResult<Any>

    /**
     * Fetches the engine speed group. The bean type is EngineRotateBean, which is not named after
     * the path.
     */
    @FormUrlEncoded
    @POST("getEngineSpeed")
    suspend fun getEngineSpeed(@Field("deviceId") deviceId: String): BaseResult<EngineRotateBean>

    /**
     * Of the five values, only EngineLossOfSpeedDelay is Float, so a delay of 2f goes out as 2.0.
     * The rated speed uses the same EngineRatedSpeed key that setEngineOption sends.
     */
    @FormUrlEncoded
    @POST("setEngineSpeed")
    suspend fun setEngineSpeed(
        @Field("EngineRatedSpeed") engineRatedSpeed: Int,
        @Field("EngineLossOfSpeedAction") engineLossOfSpeedAction: Int,
        @Field("EngineLossOfSpeedDelay") engineLossOfSpeedDelay: Float,
        @Field("EngineUnderSpeedShutdownTrip") engineUnderSpeedShutdownTrip: Int,
        @Field("EngineOverSpeedShutdownTrip") engineOverSpeedShutdownTrip: Int,
        @Field("deviceId") deviceId: String
    ): BaseResult<Any>

    /**
     * Reads the seven-input group for the ui.config screens. getDigitalInput is a separate
     * four-input group from the config980 package, with different keys.
     */
    @FormUrlEncoded
    @POST("getInput")
    suspend fun getInput(@Field("deviceId") deviceId: String): BaseResult<InputBean>

    /**
     * Takes seven inputs, each as Type, Active, Action, Period, Delay and Name, in that order;
     * only Name is a String. Neighbouring Int arguments can be swapped in a positional call and it
     * still compiles, so callers must match this order exactly. The result is typed
     * BaseResult<Any?>, so its payload may be read as null.
     */
    @FormUrlEncoded
    @POST("setInput")
    suspend fun setInput(
        @Field("DigitalInput1Type") digitalInput1Type: Int,
        @Field("DigitalInput1Active") digitalInput1Active: Int,
        @Field("DigitalInput1Action") digitalInput1Action: Int,
        @Field("DigitalInput1Period") digitalInput1Period: Int,
        @Field("DigitalInput1Delay") digitalInput1Delay: Int,
        @Field("DigitalInput1Name") digitalInput1Name: String,
        @Field("DigitalInput2Type") digitalInput2Type: Int,
        @Field("DigitalInput2Active") digitalInput2Active: Int,
        @Field("DigitalInput2Action") digitalInput2Action: Int,
        @Field("DigitalInput2Period") digitalInput2Period: Int,
        @Field("DigitalInput2Delay") digitalInput2Delay: Int,
        @Field("DigitalInput2Name") digitalInput2Name: String,
        @Field("DigitalInput3Type") digitalInput3Type: Int,
        @Field("DigitalInput3Active") digitalInput3Active: Int,
        @Field("DigitalInput3Action") digitalInput3Action: Int,
        @Field("DigitalInput3Period") digitalInput3Period: Int,
        @Field("DigitalInput3Delay") digitalInput3Delay: Int,
        @Field("DigitalInput3Name") digitalInput3Name: String,
        @Field("DigitalInput4Type") digitalInput4Type: Int,
        @Field("DigitalInput4Active") digitalInput4Active: Int,
        @Field("DigitalInput4Action") digitalInput4Action: Int,
        @Field("DigitalInput4Period") digitalInput4Period: Int,
        @Field("DigitalInput4Delay") digitalInput4Delay: Int,
        @Field("DigitalInput4Name") digitalInput4Name: String,
        @Field("DigitalInput5Type") digitalInput5Type: Int,
        @Field("DigitalInput5Active") digitalInput5Active: Int,
        @Field("DigitalInput5Action") digitalInput5Action: Int,
        @Field("DigitalInput5Period") digitalInput5Period: Int,
        @Field("DigitalInput5Delay") digitalInput5Delay: Int,
        @Field("DigitalInput5Name") digitalInput5Name: String,
        @Field("DigitalInput6Type") digitalInput6Type: Int,
        @Field("DigitalInput6Active") digitalInput6Active: Int,
        @Field("DigitalInput6Action") digitalInput6Action: Int,
        @Field("DigitalInput6Period") digitalInput6Period: Int,
        @Field("DigitalInput6Delay") digitalInput6Delay: Int,
        @Field("DigitalInput6Name") digitalInput6Name: String,
        @Field("DigitalInput7Type") digitalInput7Type: Int,
        @Field("DigitalInput7Active") digitalInput7Active: Int,
        @Field("DigitalInput7Action") digitalInput7Action: Int,
        @Field("DigitalInput7Period") digitalInput7Period: Int,
        @Field("DigitalInput7Delay") digitalInput7Delay: Int,
        @Field("DigitalInput7Name") digitalInput7Name: String,
        @Field("deviceId") deviceId: String
    ): BaseResult<Any?>

    /**
     * Reads the six-relay output group as OutputBean from the ui.config package.
     */
    @FormUrlEncoded
    @POST("getOutput")
    suspend fun getOutput(@Field("deviceId") deviceId: String): BaseResult<OutputBean>

    /**
     * Six relays, each sent as Active then Type, both Int. This puts Active before Type, the
     * reverse of the Type-first order that setInput uses for inputs, which matters to any caller
     * that passes arguments by position.
     */
    @FormUrlEncoded
    @POST("setOutput")
    suspend fun setOutput(
        @Field("RelayOutput1Active") relayOutput1Active: Int,
        @Field("RelayOutput1Type") relayOutput1Type: Int,
        @Field("RelayOutput2Active") relayOutput2Active: Int,
        @Field("RelayOutput2Type") relayOutput2Type: Int,
        @Field("RelayOutput3Active") relayOutput3Active: Int,
        @Field("RelayOutput3Type") relayOutput3Type: Int,
        @Field("RelayOutput4Active") relayOutput4Active: Int,
        @Field("RelayOutput4Type") relayOutput4Type: Int,
        @Field("RelayOutput5Active") relayOutput5Active: Int,
        @Field("RelayOutput5Type") relayOutput5Type: Int,
        @Field("RelayOutput6Active") relayOutput6Active: Int,
        @Field("RelayOutput6Type") relayOutput6Type: Int,
        @Field("deviceId") deviceId: String
    ): BaseResult<Any>

    /**
     * Fetches the group that set66Config writes, decoded as Lc66ConfigBean from the lc66x0
     * package.
     */
    @FormUrlEncoded
    @POST("get66Config")
    suspend fun get66Config(@Field("deviceId") deviceId: String): BaseResult<Lc66ConfigBean>

    /**
     * ApplicationUnite is Int here, while setConfig sends the same key as String; Int.toString
     * turns 2 into 2, so the text matches, but the Kotlin types do not. The excitation and
     * actuator groups each send an Opt, a Float trip and an Int delay, so 27.5f goes out as 27.5.
     * DTUData_ReportTiming is also written by setSamplingDuration.
     */
    @FormUrlEncoded
    @POST("set66Config")
    suspend fun set66Config(
        @Field("ApplicationUnite") applicationUnite: Int,
        @Field("ExcitationOverVoltageOpt") excitationOverVoltageOpt: Int,
        @Field("ExcitationOverVoltageTrip") excitationOverVoltageTrip: Float,
        @Field("ExcitationOverVoltageDelay") excitationOverVoltageDelay: Int,
        @Field("ActuatorOverpressureOpt") actuatorOverpressureOpt: Int,
        @Field("ActuatorOverpressureTrip") actuatorOverpressureTrip: Float,
        @Field("ActuatorOverpressureDelay") actuatorOverpressureDelay: Int,
        @Field("DataUpOpt") dataUpOpt: Int,
        @Field("RealTimeRecordInterval") realTimeRecordInterval: Int,
        @Field("DTUData_ReportTiming") dTUData_ReportTiming: Int,
        @Field("deviceId") deviceId: String
    ): BaseResult<Any>

    /**
     * Fetches the router and server group as NetWorkConfigBean.
     */
    @FormUrlEncoded
    @POST("getNetworkConfig")
    suspend fun getNetworkConfig(@Field("deviceId") deviceId: String): BaseResult<NetWorkConfigBean>

    /**
     * Every value except WifiPoweronMode is a String, including ServerPortNumber, so the port goes
     * out as whatever text the caller passes, with no numeric check here. Retrofit percent-encodes
     * each value, so an & or = inside the router password stays part of that one field.
     */
    @FormUrlEncoded
    @POST("setNetworkConfig")
    suspend fun setNetworkConfig(
        @Field("RouterAccount") routerAccount: String,
        @Field("RouterPassword") routerPassword: String,
        @Field("DnsAddress") dnsAddress: String,
        @Field("ServerAddress") serverAddress: String,
        @Field("ServerPortNumber") serverPortNumber: String,
        @Field("RouterAuthEncrMethod") routerAuthEncrMethod: String,
        @Field("WifiPoweronMode") wifiPoweronMode: Int,
        @Field("deviceId") deviceId: String
    ): BaseResult<Any>

    /**
     * Fetches the mains group that setMains writes, decoded as MainsBean.
     */
    @FormUrlEncoded
    @POST("getMains")
    suspend fun getMains(@Field("deviceId") deviceId: String): BaseResult<MainsBean>

    /**
     * Sends sixteen Int values in this order: rule, rated voltage and two delays; then under- and
     * over-voltage, each as Opt and Trip; then under- and over-frequency, each as Opt, Trip,
     * Return and Delay. Because every value is Int, a caller holding a fractional limit such as
     * 49.5 has to turn it into an Int before calling.
     */
    @FormUrlEncoded
    @POST("setMains")
    suspend fun setMains(
        @Field("MainsNormalRule") mainsNormalRule: Int,
        @Field("MainRatedVolt") mainRatedVolt: Int,
        @Field("MainNormalDelay") mainNormalDelay: Int,
        @Field("MainAbnormaDelay") mainAbnormaDelay: Int,
        @Field("MainUnderVoltAlarmOpt") mainUnderVoltAlarmOpt: Int,
        @Field("MainUnderVoltTrip") mainUnderVoltTrip: Int,
        @Field("MainOverVoltAlarmOpt") mainOverVoltAlarmOpt: Int,
        @Field("MainOverVoltTrip") mainOverVoltTrip: Int,
        @Field("MainUnderFreqAlarmOpt") mainUnderFreqAlarmOpt: Int,
        @Field("MainUnderFreqTrip") mainUnderFreqTrip: Int,
        @Field("MainUnderFreqReturn") mainUnderFreqReturn: Int,
        @Field("MainUnderFreqDelay") mainUnderFreqDelay: Int,
        @Field("MainOverFreqAlarmOpt") mainOverFreqAlarmOpt: Int,
        @Field("MainOverFreqTrip") mainOverFreqTrip: Int,
        @Field("MainOverFreqReturn") mainOverFreqReturn: Int,
        @Field("MainOverFreqDelay") mainOverFreqDelay: Int,
        @Field("deviceId") deviceId: String
    ): BaseResult<Any>

    /**
     * Fetches the scheduled start and maintenance group as MaintenanceBean.
     */
    @FormUrlEncoded
    @POST("getMaintenance")
    suspend fun getMaintenance(@Field("deviceId") deviceId: String): BaseResult<MaintenanceBean>

    /**
     * Both scheduled starts share one Opt, LoadSet and CycleSet. Each start then has its own
     * WeekNum, WeekOrd, Clock and RunTime. Three maintenance items follow, each as Opt,
     * Description, Action, TimeInterval, MaxGapOpt and MaxGapVal. The three Description strings
     * are the only values that are not Int.
     */
    @FormUrlEncoded
    @POST("setMaintenance")
    suspend fun setMaintenance(
        @Field("ScheduledStartOnOpt") scheduledStartOnOpt: Int,
        @Field("ScheduledStartOnLoadSet") scheduledStartOnLoadSet: Int,
        @Field("ScheduledStartOnCycleSet") scheduledStartOnCycleSet: Int,
        @Field("ScheduledStart1RunWeekNum") scheduledStart1RunWeekNum: Int,
        @Field("ScheduledStart1RunWeekOrd") scheduledStart1RunWeekOrd: Int,
        @Field("ScheduledStart1RunClock") scheduledStart1RunClock: Int,
        @Field("ScheduledStart1RunTime") scheduledStart1RunTime: Int,
        @Field("ScheduledStart2RunWeekNum") scheduledStart2RunWeekNum: Int,
        @Field("ScheduledStart2RunWeekOrd") scheduledStart2RunWeekOrd: Int,
        @Field("ScheduledStart2RunClock") scheduledStart2RunClock: Int,
        @Field("ScheduledStart2RunTime") scheduledStart2RunTime: Int,
        @Field("Maintenance1Opt") maintenance1Opt: Int,
        @Field("Maintenance1Description") maintenance1Description: String,
        @Field("Maintenance1Action") maintenance1Action: Int,
        @Field("Maintenance1TimeInterval") maintenance1TimeInterval: Int,
        @Field("Maintenance1MaxGapOpt") maintenance1MaxGapOpt: Int,
        @Field("Maintenance1MaxGapVal") maintenance1MaxGapVal: Int,
        @Field("Maintenance2Opt") maintenance2Opt: Int,
        @Field("Maintenance2Description") maintenance2Description: String,
        @Field("Maintenance2Action") maintenance2Action: Int,
        @Field("Maintenance2TimeInterval") maintenance2TimeInterval: Int,
        @Field("Maintenance2MaxGapOpt") maintenance2MaxGapOpt: Int,
        @Field("Maintenance2MaxGapVal") maintenance2MaxGapVal: Int,
        @Field("Maintenance3Opt") maintenance3Opt: Int,
        @Field("Maintenance3Description") maintenance3Description: String,
        @Field("Maintenance3Action") maintenance3Action: Int,
        @Field("Maintenance3TimeInterval") maintenance3TimeInterval: Int,
        @Field("Maintenance3MaxGapOpt") maintenance3MaxGapOpt: Int,
        @Field("Maintenance3MaxGapVal") maintenance3MaxGapVal: Int,
        @Field("deviceId") deviceId: String
    ): BaseResult<Any>

    /**
     * Fetches the generator group as GeneratorBean from the power_generation package.
     */
    @FormUrlEncoded
    @POST("getGenerator")
    suspend fun getGenerator(@Field("deviceId") deviceId: String): BaseResult<GeneratorBean>

    /**
     * Sends six Int settings. GenRatedVolt and GenRatedFreq are also sent, under the same keys, by
     * setVoltageFrequency. setEngineOption sends GenRatedFreq as a Float, so a frequency of 50 is
     * sent as 50 here and as 50.0 there.
     */
    @FormUrlEncoded
    @POST("setGenerator")
    suspend fun setGenerator(
        @Field("GenACSystem") genACSystem: Int,
        @Field("GenPoles") genPoles: Int,
        @Field("GenRatedVolt") genRatedVolt: Int,
        @Field("GenRatedFreq") genRatedFreq: Int,
        @Field("GenLossOfPhaseOpt") genLossOfPhaseOpt: Int,
        @Field("GenReversePhaseOpt") genReversePhaseOpt: Int,
        @Field("deviceId") deviceId: String
    ): BaseResult<Any>

    /**
     * Fetches the load and over-current group as LoadBean.
     */
    @FormUrlEncoded
    @POST("getLoad")
    suspend fun getLoad(@Field("deviceId") deviceId: String): BaseResult<LoadBean>

    /**
     * Sends seven Int settings: current transformer, rated current, and the over-current trip,
     * action, delay type and delay value. LoadOverCurrTimeMulti is also Int, so this signature
     * cannot carry a fractional multiplier.
     */
    @FormUrlEncoded
    @POST("setLoad")
    suspend fun setLoad(
        @Field("LoadCurrTransform") loadCurrTransform: Int,
        @Field("LoadRatedCurr") loadRatedCurr: Int,
        @Field("LoadOverCurrTrip") loadOverCurrTrip: Int,
        @Field("LoadOverCurrAction") loadOverCurrAction: Int,
        @Field("LoadOverCurrDelayType") loadOverCurrDelayType: Int,
        @Field("LoadOverCurrDelayVal") loadOverCurrDelayVal: Int,
        @Field("LoadOverCurrTimeMulti") loadOverCurrTimeMulti: Int,
        @Field("deviceId") deviceId: String
    ): BaseResult<Any>

    /**
     * Fetches the voltage and frequency limits as VoltageFrequencyBean.
     */
    @FormUrlEncoded
    @POST("getVoltageFrequency")
    suspend fun getVoltageFrequency(@Field("deviceId") deviceId: String): BaseResult<VoltageFrequencyBean>

    /**
     * Sends eleven settings in this order: rated voltage and frequency; over-voltage as Opt, Trip
     * and Delay; under-voltage as Opt and Trip; then under- and over-frequency, each as Opt and a
     * Float Trip. Voltages are Int while the two frequency trips are Float, so 47.5f goes out as
     * 47.5.
     */
    @FormUrlEncoded
    @POST("setVoltageFrequency")
    suspend fun setVoltageFrequency(
        @Field("GenRatedVolt") genRatedVolt: Int,
        @Field("GenRatedFreq") genRatedFreq: Int,
        @Field("GenOverVoltShutdownOpt") genOverVoltShutdownOpt: Int,
        @Field("GenOverVoltShutdownTrip") genOverVoltShutdownTrip: Int,
        @Field("GenOverVoltShutdownDelay") genOverVoltShutdownDelay: Int,
        @Field("GenUnderVoltShutdownOpt") genUnderVoltShutdownOpt: Int,
        @Field("GenUnderVoltShutdownTrip") genUnderVoltShutdownTrip: Int,
        @Field("GenUnderFreqShutdownOpt") genUnderFreqShutdownOpt: Int,
        @Field("GenUnderFreqShutdownTrip") genUnderFreqShutdownTrip: Float,
        @Field("GenOverFreqShutdownOpt") genOverFreqShutdownOpt: Int,
        @Field("GenOverFreqShutdownTrip") genOverFreqShutdownTrip: Float,
        @Field("deviceId") deviceId: String
    ): BaseResult<Any>

    /**
     * Fetches the fuel level group, curve included, as LiquidLevelBean.
     */
    @FormUrlEncoded
    @POST("getLiquidLevel")
    suspend fun getLiquidLevel(@Field("deviceId") deviceId: String): BaseResult<LiquidLevelBean>

    /**
     * Seven fuel settings come first. The user-defined curve follows as all eight Y values,
     * Curve_Y_0 to Curve_Y_7, and then all eight X values, not as X/Y pairs. Point n is therefore
     * Curve_X_n with Curve_Y_n: a point (30, 45) at index 2 goes out as FuelUserDef1Curve_X_2=30
     * and FuelUserDef1Curve_Y_2=45.
     */
    @FormUrlEncoded
    @POST("setLiquidLevel")
    suspend fun setLiquidLevel(
        @Field("FuelCurveType") fuelCurveType: Int,
        @Field("FuelOpenCircuitAction") fuelOpenCircuitAction: Int,
        @Field("FuelUnderWarnOpt") fuelUnderWarnOpt: Int,
        @Field("FuelUnderWarnAction") fuelUnderWarnAction: Int,
        @Field("FuelUnderWarnTrip") fuelUnderWarnTrip: Int,
        @Field("FuelPumpOnVal") fuelPumpOnVal: Int,
        @Field("FuelPumpOffVal") fuelPumpOffVal: Int,
        @Field("FuelUserDef1Curve_Y_0") fuelUserDef1Curve_Y_0: Int,
        @Field("FuelUserDef1Curve_Y_1") fuelUserDef1Curve_Y_1: Int,
        @Field("FuelUserDef1Curve_Y_2") fuelUserDef1Curve_Y_2: Int,
        @Field("FuelUserDef1Curve_Y_3") fuelUserDef1Curve_Y_3: Int,
        @Field("FuelUserDef1Curve_Y_4") fuelUserDef1Curve_Y_4: Int,
        @Field("FuelUserDef1Curve_Y_5") fuelUserDef1Curve_Y_5: Int,
        @Field("FuelUserDef1Curve_Y_6") fuelUserDef1Curve_Y_6: Int,
        @Field("FuelUserDef1Curve_Y_7") fuelUserDef1Curve_Y_7: Int,
        @Field("FuelUserDef1Curve_X_0") fuelUserDef1Curve_X_0: Int,
        @Field("FuelUserDef1Curve_X_1") fuelUserDef1Curve_X_1: Int,
        @Field("FuelUserDef1Curve_X_2") fuelUserDef1Curve_X_2: Int,
        @Field("FuelUserDef1Curve_X_3") fuelUserDef1Curve_X_3: Int,
        @Field("FuelUserDef1Curve_X_4") fuelUserDef1Curve_X_4: Int,
        @Field("FuelUserDef1Curve_X_5") fuelUserDef1Curve_X_5: Int,
        @Field("FuelUserDef1Curve_X_6") fuelUserDef1Curve_X_6: Int,
        @Field("FuelUserDef1Curve_X_7") fuelUserDef1Curve_X_7: Int,
        @Field("deviceId") deviceId: String
    ): BaseResult<Any>

    /**
     * Fetches the oil pressure group, curve included, as PressureBean.
     */
    @FormUrlEncoded
    @POST("getPressures")
    suspend fun getPressures(@Field("deviceId") deviceId: String): BaseResult<PressureBean>

    /**
     * Uses the same curve layout as setLiquidLevel under the Oil prefix: five settings, then Y_0
     * to Y_7, then X_0 to X_7, all Int. These keys put underscores around the axis letter, while
     * the Sensor keys use CurveY0, so copying a parameter block between the two families means
     * changing the key text as well as the prefix.
     */
    @FormUrlEncoded
    @POST("setPressures")
    suspend fun setPressures(
        @Field("OilPressCurveType") oilPressCurveType: Int,
        @Field("OilPressOpenCircuitAction") oilPressOpenCircuitAction: Int,
        @Field("OilPressAlarmOpt") oilPressAlarmOpt: Int,
        @Field("OilPressShutdownTrip") oilPressShutdownTrip: Int,
        @Field("OilPressAlarmAction") oilPressAlarmAction: Int,
        @Field("OilUserDef1Curve_Y_0") oilUserDef1Curve_Y_0: Int,
        @Field("OilUserDef1Curve_Y_1") oilUserDef1Curve_Y_1: Int,
        @Field("OilUserDef1Curve_Y_2") oilUserDef1Curve_Y_2: Int,
        @Field("OilUserDef1Curve_Y_3") oilUserDef1Curve_Y_3: Int,
        @Field("OilUserDef1Curve_Y_4") oilUserDef1Curve_Y_4: Int,
        @Field("OilUserDef1Curve_Y_5") oilUserDef1Curve_Y_5: Int,
        @Field("OilUserDef1Curve_Y_6") oilUserDef1Curve_Y_6: Int,
        @Field("OilUserDef1Curve_Y_7") oilUserDef1Curve_Y_7: Int,
        @Field("OilUserDef1Curve_X_0") oilUserDef1Curve_X_0: Int,
        @Field("OilUserDef1Curve_X_1") oilUserDef1Curve_X_1: Int,
        @Field("OilUserDef1Curve_X_2") oilUserDef1Curve_X_2: Int,
        @Field("OilUserDef1Curve_X_3") oilUserDef1Curve_X_3: Int,
        @Field("OilUserDef1Curve_X_4") oilUserDef1Curve_X_4: Int,
        @Field("OilUserDef1Curve_X_5") oilUserDef1Curve_X_5: Int,
        @Field("OilUserDef1Curve_X_6") oilUserDef1Curve_X_6: Int,
        @Field("OilUserDef1Curve_X_7") oilUserDef1Curve_X_7: Int,
        @Field("deviceId") deviceId: String
    ): BaseResult<Any>

    /**
     * Fetches programmable sensor 1 for the ui.config screens as Programmable1Bean. The config980
     * screens read their sensor 1 through getSensorSetting1 instead.
     */
    @FormUrlEncoded
    @POST("getSensor1")
    suspend fun getSensor1(@Field("deviceId") deviceId: String): BaseResult<Programmable1Bean>

    /**
     * All values are Int. After type, curve type and open-circuit action, the limits come in four
     * groups: over shutdown, over pre-alarm, under pre-alarm, under shutdown. The pre-alarm groups
     * carry a Return between Trip and Delay; the shutdown groups carry only Trip and Delay. The
     * eight Y and then eight X curve values close the form. These keys spell Prealarm with a
     * lower-case a, unlike the PreAlarm keys of setSensorSetting1.
     */
    @FormUrlEncoded
    @POST("setSensor1")
    suspend fun setSensor1(
        @Field("Sensor1SensorType") sensor1SensorType: Int,
        @Field("Sensor1CurveType") sensor1CurveType: Int,
        @Field("Sensor1OpenCircuitAction") sensor1OpenCircuitAction: Int,
        @Field("Sensor1OverShutdownOpt") sensor1OverShutdownOpt: Int,
        @Field("Sensor1OverShutdownTrip") sensor1OverShutdownTrip: Int,
        @Field("Sensor1OverShutdownDelay") sensor1OverShutdownDelay: Int,
        @Field("Sensor1OverPrealarmOpt") sensor1OverPrealarmOpt: Int,
        @Field("Sensor1OverPrealarmTrip") sensor1OverPrealarmTrip: Int,
        @Field("Sensor1OverPrealarmReturn") sensor1OverPrealarmReturn: Int,
        @Field("Sensor1OverPrealarmDelay") sensor1OverPrealarmDelay: Int,
        @Field("Sensor1UnderPrealarmOpt") sensor1UnderPrealarmOpt: Int,
        @Field("Sensor1UnderPrealarmTrip") sensor1UnderPrealarmTrip: Int,
        @Field("Sensor1UnderPrealarmReturn") sensor1UnderPrealarmReturn: Int,
        @Field("Sensor1UnderPrealarmDelay") sensor1UnderPrealarmDelay: Int,
        @Field("Sensor1UnderrShutdownOpt") sensor1UnderrShutdownOpt: Int,
        @Field("Sensor1UnderShutdownTrip") sensor1UnderShutdownTrip: Int,
        @Field("Sensor1UnderShutdownDelay") sensor1UnderShutdownDelay: Int,
        @Field("Sensor1UserDef1CurveY0") sensor1UserDef1CurveY0: Int,
        @Field("Sensor1UserDef1CurveY1") sensor1UserDef1CurveY1: Int,
        @Field("Sensor1UserDef1CurveY2") sensor1UserDef1CurveY2: Int,
        @Field("Sensor1UserDef1CurveY3") sensor1UserDef1CurveY3: Int,
        @Field("Sensor1UserDef1CurveY4") sensor1UserDef1CurveY4: Int,
        @Field("Sensor1UserDef1CurveY5") sensor1UserDef1CurveY5: Int,
        @Field("Sensor1UserDef1CurveY6") sensor1UserDef1CurveY6: Int,
        @Field("Sensor1UserDef1CurveY7") sensor1UserDef1CurveY7: Int,
        @Field("Sensor1UserDef1CurveX0") sensor1UserDef1CurveX0: Int,
        @Field("Sensor1UserDef1CurveX1") sensor1UserDef1CurveX1: Int,
        @Field("Sensor1UserDef1CurveX2") sensor1UserDef1CurveX2: Int,
        @Field("Sensor1UserDef1CurveX3") sensor1UserDef1CurveX3: Int,
        @Field("Sensor1UserDef1CurveX4") sensor1UserDef1CurveX4: Int,
        @Field("Sensor1UserDef1CurveX5") sensor1UserDef1CurveX5: Int,
        @Field("Sensor1UserDef1CurveX6") sensor1UserDef1CurveX6: Int,
        @Field("Sensor1UserDef1CurveX7") sensor1UserDef1CurveX7: Int,
        @Field("deviceId") deviceId: String
    ): BaseResult<Any>

    /**
     * Fetches programmable sensor 2 for the ui.config screens as Programmable2Bean.
     */
    @FormUrlEncoded
    @POST("getSensor2")
    suspend fun getSensor2(@Field("deviceId") deviceId: String): BaseResult<Programmable2Bean>

    /**
     * Matches setSensor1 parameter for parameter, with Sensor2 in every key, so keeping the two in
     * step means editing both. Retrofit sends only the key strings written here, so a key left
     * with Sensor1 in it would go out from this call unchanged.
     */
    @FormUrlEncoded
    @POST("setSensor2")
    suspend fun setSensor2(
        @Field("Sensor2SensorType") sensor2SensorType: Int,
        @Field("Sensor2CurveType") sensor2CurveType: Int,
        @Field("Sensor2OpenCircuitAction") sensor2OpenCircuitAction: Int,
        @Field("Sensor2OverShutdownOpt") sensor2OverShutdownOpt: Int,
        @Field("Sensor2OverShutdownTrip") sensor2OverShutdownTrip: Int,
        @Field("Sensor2OverShutdownDelay") sensor2OverShutdownDelay: Int,
        @Field("Sensor2OverPrealarmOpt") sensor2OverPrealarmOpt: Int,
        @Field("Sensor2OverPrealarmTrip") sensor2OverPrealarmTrip: Int,
        @Field("Sensor2OverPrealarmReturn") sensor2OverPrealarmReturn: Int,
        @Field("Sensor2OverPrealarmDelay") sensor2OverPrealarmDelay: Int,
        @Field("Sensor2UnderPrealarmOpt") sensor2UnderPrealarmOpt: Int,
        @Field("Sensor2UnderPrealarmTrip") sensor2UnderPrealarmTrip: Int,
        @Field("Sensor2UnderPrealarmReturn") sensor2UnderPrealarmReturn: Int,
        @Field("Sensor2UnderPrealarmDelay") sensor2UnderPrealarmDelay: Int,
        @Field("Sensor2UnderrShutdownOpt") sensor2UnderrShutdownOpt: Int,
        @Field("Sensor2UnderShutdownTrip") sensor2UnderShutdownTrip: Int,
        @Field("Sensor2UnderShutdownDelay") sensor2UnderShutdownDelay: Int,
        @Field("Sensor2UserDef1CurveY0") sensor2UserDef1CurveY0: Int,
        @Field("Sensor2UserDef1CurveY1") sensor2UserDef1CurveY1: Int,
        @Field("Sensor2UserDef1CurveY2") sensor2UserDef1CurveY2: Int,
        @Field("Sensor2UserDef1CurveY3") sensor2UserDef1CurveY3: Int,
        @Field("Sensor2UserDef1CurveY4") sensor2UserDef1CurveY4: Int,
        @Field("Sensor2UserDef1CurveY5") sensor2UserDef1CurveY5: Int,
        @Field("Sensor2UserDef1CurveY6") sensor2UserDef1CurveY6: Int,
        @Field("Sensor2UserDef1CurveY7") sensor2UserDef1CurveY7: Int,
        @Field("Sensor2UserDef1CurveX0") sensor2UserDef1CurveX0: Int,
        @Field("Sensor2UserDef1CurveX1") sensor2UserDef1CurveX1: Int,
        @Field("Sensor2UserDef1CurveX2") sensor2UserDef1CurveX2: Int,
        @Field("Sensor2UserDef1CurveX3") sensor2UserDef1CurveX3: Int,
        @Field("Sensor2UserDef1CurveX4") sensor2UserDef1CurveX4: Int,
        @Field("Sensor2UserDef1CurveX5") sensor2UserDef1CurveX5: Int,
        @Field("Sensor2UserDef1CurveX6") sensor2UserDef1CurveX6: Int,
        @Field("Sensor2UserDef1CurveX7") sensor2UserDef1CurveX7: Int,
        @Field("deviceId") deviceId: String
    ): BaseResult<Any>

    /**
     * Fetches the temperature group, curve included, as TempBean.
     */
    @FormUrlEncoded
    @POST("getTemps")
    suspend fun getTemps(@Field("deviceId") deviceId: String): BaseResult<TempBean>

    /**
     * Mirrors setPressures with the Temp prefix: curve type, open-circuit action, and the over
     * alarm as Opt, Trip and Action, followed by the eight Y and eight X curve values with
     * underscore keys. All values are Int, so any scaling of a fractional temperature is up to the
     * caller.
     */
    @FormUrlEncoded
    @POST("setTemps")
    suspend fun setTemps(
        @Field("TempCurveType") tempCurveType: Int,
        @Field("TempOpenCircuitAction") tempOpenCircuitAction: Int,
        @Field("TempOverAlarmOpt") tempOverAlarmOpt: Int,
        @Field("TempOverShutdownTrip") tempOverShutdownTrip: Int,
        @Field("TempOverAlarmAction") tempOverAlarmAction: Int,
        @Field("TempUserDef1Curve_Y_0") tempUserDef1Curve_Y_0: Int,
        @Field("TempUserDef1Curve_Y_1") tempUserDef1Curve_Y_1: Int,
        @Field("TempUserDef1Curve_Y_2") tempUserDef1Curve_Y_2: Int,
        @Field("TempUserDef1Curve_Y_3") tempUserDef1Curve_Y_3: Int,
        @Field("TempUserDef1Curve_Y_4") tempUserDef1Curve_Y_4: Int,
        @Field("TempUserDef1Curve_Y_5") tempUserDef1Curve_Y_5: Int,
        @Field("TempUserDef1Curve_Y_6") tempUserDef1Curve_Y_6: Int,
        @Field("TempUserDef1Curve_Y_7") tempUserDef1Curve_Y_7: Int,
        @Field("TempUserDef1Curve_X_0") tempUserDef1Curve_X_0: Int,
        @Field("TempUserDef1Curve_X_1") tempUserDef1Curve_X_1: Int,
        @Field("TempUserDef1Curve_X_2") tempUserDef1Curve_X_2: Int,
        @Field("TempUserDef1Curve_X_3") tempUserDef1Curve_X_3: Int,
        @Field("TempUserDef1Curve_X_4") tempUserDef1Curve_X_4: Int,
        @Field("TempUserDef1Curve_X_5") tempUserDef1Curve_X_5: Int,
        @Field("TempUserDef1Curve_X_6") tempUserDef1Curve_X_6: Int,
        @Field("TempUserDef1Curve_X_7") tempUserDef1Curve_X_7: Int,
        @Field("deviceId") deviceId: String
    ): BaseResult<Any>

    /**
     * Fetches the timer group as TimerBean.
     */
    @FormUrlEncoded
    @POST("getTimer")
    suspend fun getTimer(@Field("deviceId") deviceId: String): BaseResult<TimerBean>

    /**
     * Twelve Int delays and times come first, then TimerSwitchingTime and TimerSwitchClosingPulse
     * as Float. Those two go out through Float.toString, so 0.5f becomes 0.5 and 1f becomes 1.0,
     * while the Int timers go out with no decimal point.
     */
    @FormUrlEncoded
    @POST("setTimer")
    suspend fun setTimer(
        @Field("TimerStartDelay") timerStartDelay: Int,
        @Field("TimerStopDelay") timerStopDelay: Int,
        @Field("TimerPreheatDelay") timerPreheatDelay: Int,
        @Field("TimerCrankingTime") timerCrankingTime: Int,
        @Field("TimerCrankRestTime") timerCrankRestTime: Int,
        @Field("TimerSafetyOnDelay") timerSafetyOnDelay: Int,
        @Field("TimerStartIdleTime") timerStartIdleTime: Int,
        @Field("TimerWarmingUpTime") timerWarmingUpTime: Int,
        @Field("TimerCoolingTime") timerCoolingTime: Int,
        @Field("TimerStopIdleTime") timerStopIdleTime: Int,
        @Field("TimerETSHoldTime") timerETSHoldTime: Int,
        @Field("TimerWaitStopTime") timerWaitStopTime: Int,
        @Field("TimerSwitchingTime") timerSwitchingTime: Float,
        @Field("TimerSwitchClosingPulse") timerSwitchClosingPulse: Float,
        @Field("deviceId") deviceId: String
    ): BaseResult<Any>

    /**
     * Fetches the DTUGPRS_ group for the config980 screens as GprsSettingBean.
     */
    @FormUrlEncoded
    @POST("getGprsSetting")
    suspend fun getGprsSetting(@Field("deviceId") deviceId: String): BaseResult<GprsSettingBean>

    /**
     * The 26 keys are listed in alphabetical order of their names, not grouped by purpose, so a
     * positional caller must follow this list and not the screen layout. Eight are Int: BEATOVER,
     * BEATTIM, SVRPORT and the five TRY values. The rest, including the six USERPHONE slots, are
     * String and are percent-encoded by Retrofit.
     */
    @FormUrlEncoded
    @POST("setGprsSetting")
    suspend fun setGprsSetting(
        @Field("DTUGPRS_APN") dTUGPRS_APN: String,
        @Field("DTUGPRS_BEATOVER") dTUGPRS_BEATOVER: Int,
        @Field("DTUGPRS_BEATTIM") dTUGPRS_BEATTIM: Int,
        @Field("DTUGPRS_DNS") dTUGPRS_DNS: String,
        @Field("DTUGPRS_DTUID") dTUGPRS_DTUID: String,
        @Field("DTUGPRS_DTUPWD") dTUGPRS_DTUPWD: String,
        @Field("DTUGPRS_HDVER") dTUGPRS_HDVER: String,
        @Field("DTUGPRS_PHONE") dTUGPRS_PHONE: String,
        @Field("DTUGPRS_PWD") dTUGPRS_PWD: String,
        @Field("DTUGPRS_SVRIP") dTUGPRS_SVRIP: String,
        @Field("DTUGPRS_SVRNAME") dTUGPRS_SVRNAME: String,
        @Field("DTUGPRS_SVRPORT") dTUGPRS_SVRPORT: Int,
        @Field("DTUGPRS_SVRPWD") dTUGPRS_SVRPWD: String,
        @Field("DTUGPRS_SWVER") dTUGPRS_SWVER: String,
        @Field("DTUGPRS_TRYGAP") dTUGPRS_TRYGAP: Int,
        @Field("DTUGPRS_TRYINCGAP") dTUGPRS_TRYINCGAP: Int,
        @Field("DTUGPRS_TRYMAXGAP") dTUGPRS_TRYMAXGAP: Int,
        @Field("DTUGPRS_TRYPAUSEGAP") dTUGPRS_TRYPAUSEGAP: Int,
        @Field("DTUGPRS_TRYSVRTIM") dTUGPRS_TRYSVRTIM: Int,
        @Field("DTUGPRS_USERPHONE1") dTUGPRS_USERPHONE1: String,
        @Field("DTUGPRS_USERPHONE2") dTUGPRS_USERPHONE2: String,
        @Field("DTUGPRS_USERPHONE3") dTUGPRS_USERPHONE3: String,
        @Field("DTUGPRS_USERPHONE4") dTUGPRS_USERPHONE4: String,
        @Field("DTUGPRS_USERPHONE5") dTUGPRS_USERPHONE5: String,
        @Field("DTUGPRS_USERPHONE6") dTUGPRS_USERPHONE6: String,
        @Field("DTUGPRS_USRNAM") dTUGPRS_USRNAM: String,
        @Field("deviceId") deviceId: String
    ): BaseResult<Any>

    /**
     * Reads the four-input group for the config980 screens as DigitalInputBean. It is unrelated to
     * getInput's seven-input group.
     */
    @FormUrlEncoded
    @POST("getDigitalInput")
    suspend fun getDigitalInput(@Field("deviceId") deviceId: String): BaseResult<DigitalInputBean>

    /**
     * Sends four inputs of seven keys each, sorted by name within each input: Active, AlarmDelay,
     * AlarmEnable, AlarmSum, AlarmTimeOut, Name, Type. That puts Type last here, while setInput
     * puts it first. Only Name is a String.
     */
    @FormUrlEncoded
    @POST("setDigitalInput")
    suspend fun setDigitalInput(
        @Field("DigitalInput1Active") digitalInput1Active: Int,
        @Field("DigitalInput1AlarmDelay") digitalInput1AlarmDelay: Int,
        @Field("DigitalInput1AlarmEnable") digitalInput1AlarmEnable: Int,
        @Field("DigitalInput1AlarmSum") digitalInput1AlarmSum: Int,
        @Field("DigitalInput1AlarmTimeOut") digitalInput1AlarmTimeOut: Int,
        @Field("DigitalInput1Name") digitalInput1Name: String,
        @Field("DigitalInput1Type") digitalInput1Type: Int,
        @Field("DigitalInput2Active") digitalInput2Active: Int,
        @Field("DigitalInput2AlarmDelay") digitalInput2AlarmDelay: Int,
        @Field("DigitalInput2AlarmEnable") digitalInput2AlarmEnable: Int,
        @Field("DigitalInput2AlarmSum") digitalInput2AlarmSum: Int,
        @Field("DigitalInput2AlarmTimeOut") digitalInput2AlarmTimeOut: Int,
        @Field("DigitalInput2Name") digitalInput2Name: String,
        @Field("DigitalInput2Type") digitalInput2Type: Int,
        @Field("DigitalInput3Active") digitalInput3Active: Int,
        @Field("DigitalInput3AlarmDelay") digitalInput3AlarmDelay: Int,
        @Field("DigitalInput3AlarmEnable") digitalInput3AlarmEnable: Int,
        @Field("DigitalInput3AlarmSum") digitalInput3AlarmSum: Int,
        @Field("DigitalInput3AlarmTimeOut") digitalInput3AlarmTimeOut: Int,
        @Field("DigitalInput3Name") digitalInput3Name: String,
        @Field("DigitalInput3Type") digitalInput3Type: Int,
        @Field("DigitalInput4Active") digitalInput4Active: Int,
        @Field("DigitalInput4AlarmDelay") digitalInput4AlarmDelay: Int,
        @Field("DigitalInput4AlarmEnable") digitalInput4AlarmEnable: Int,
        @Field("DigitalInput4AlarmSum") digitalInput4AlarmSum: Int,
        @Field("DigitalInput4AlarmTimeOut") digitalInput4AlarmTimeOut: Int,
        @Field("DigitalInput4Name") digitalInput4Name: String,
        @Field("DigitalInput4Type") digitalInput4Type: Int,
        @Field("deviceId") deviceId: String
    ): BaseResult<Any>

    /**
     * Fetches the port settings for every interface as DevicePortBean.
     */
    @FormUrlEncoded
    @POST("getDevicePort")
    suspend fun getDevicePort(@Field("deviceId") deviceId: String): BaseResult<DevicePortBean>

    /**
     * Sends one block per port: CAN, LINK, RS232, USB and RS485_0 to RS485_9. Each block has nine
     * Int keys: ACSystem, BAUD, ID, five Rate values and TYPE. DTUCfg_ECU_Mode follows the CAN
     * block, and the fourteen NAME strings come together just before deviceId. The order does not
     * follow the blocks exactly, since DTUCfg_RS232_ACSystem sits between LINK_RateVolt and
     * LINK_TYPE, so a positional caller must copy this list. RS485 keys join the index and the
     * field with no separator, as in RS485_3BAUD.
     */
    @FormUrlEncoded
    @POST("setDevicePort")
    suspend fun setDevicePort(
        @Field("DTUCfg_CAN_ACSystem") dtuCfg_CAN_ACSystem: Int,
        @Field("DTUCfg_CAN_BAUD") dtuCfg_CAN_BAUD: Int,
        @Field("DTUCfg_CAN_ID") dtuCfg_CAN_ID: Int,
        @Field("DTUCfg_CAN_RateCurrent") dtuCfg_CAN_RateCurrent: Int,
        @Field("DTUCfg_CAN_RateFreq") dtuCfg_CAN_RateFreq: Int,
        @Field("DTUCfg_CAN_RatePower") dtuCfg_CAN_RatePower: Int,
        @Field("DTUCfg_CAN_RateSpeed") dtuCfg_CAN_RateSpeed: Int,
        @Field("DTUCfg_CAN_RateVolt") dtuCfg_CAN_RateVolt: Int,
        @Field("DTUCfg_CAN_TYPE") dtuCfg_CAN_TYPE: Int,
        @Field("DTUCfg_ECU_Mode") dtuCfg_ECU_Mode: Int,
        @Field("DTUCfg_LINK_ACSystem") dtuCfg_LINK_ACSystem: Int,
        @Field("DTUCfg_LINK_BAUD") dtuCfg_LINK_BAUD: Int,
        @Field("DTUCfg_LINK_ID") dtuCfg_LINK_ID: Int,
        @Field("DTUCfg_LINK_RateCurrent") dtuCfg_LINK_RateCurrent: Int,
        @Field("DTUCfg_LINK_RateFreq") dtuCfg_LINK_RateFreq: Int,
        @Field("DTUCfg_LINK_RatePower") dtuCfg_LINK_RatePower: Int,
        @Field("DTUCfg_LINK_RateSpeed") dtuCfg_LINK_RateSpeed: Int,
        @Field("DTUCfg_LINK_RateVolt") dtuCfg_LINK_RateVolt: Int,
        @Field("DTUCfg_RS232_ACSystem") dtuCfg_RS232_ACSystem: Int,
        @Field("DTUCfg_LINK_TYPE") dtuCfg_LINK_TYPE: Int,
        @Field("DTUCfg_RS232_BAUD") dtuCfg_RS232_BAUD: Int,
        @Field("DTUCfg_RS232_ID") dtuCfg_RS232_ID: Int,
        @Field("DTUCfg_RS232_RateCurrent") dtuCfg_RS232_RateCurrent: Int,
        @Field("DTUCfg_RS232_RateFreq") dtuCfg_RS232_RateFreq: Int,
        @Field("DTUCfg_RS232_RatePower") dtuCfg_RS232_RatePower: Int,
        @Field("DTUCfg_RS232_RateSpeed") dtuCfg_RS232_RateSpeed: Int,
        @Field("DTUCfg_RS232_RateVolt") dtuCfg_RS232_RateVolt: Int,
        @Field("DTUCfg_RS232_TYPE") dtuCfg_RS232_TYPE: Int,
        @Field("DTUCfg_USB_ACSystem") dtuCfg_USB_ACSystem: Int,
        @Field("DTUCfg_USB_BAUD") dtuCfg_USB_BAUD: Int,
        @Field("DTUCfg_USB_ID") dtuCfg_USB_ID: Int,
        @Field("DTUCfg_USB_RateCurrent") dtuCfg_USB_RateCurrent: Int,
        @Field("DTUCfg_USB_RateFreq") dtuCfg_USB_RateFreq: Int,
        @Field("DTUCfg_USB_RatePower") dtuCfg_USB_RatePower: Int,
        @Field("DTUCfg_USB_RateSpeed") dtuCfg_USB_RateSpeed: Int,
        @Field("DTUCfg_USB_RateVolt") dtuCfg_USB_RateVolt: Int,
        @Field("DTUCfg_USB_TYPE") dtuCfg_USB_TYPE: Int,
        @Field("DTUCfg_RS485_0ACSystem") dtuCfg_RS485_0ACSystem: Int,
        @Field("DTUCfg_RS485_0BAUD") dtuCfg_RS485_0BAUD: Int,
        @Field("DTUCfg_RS485_0ID") dtuCfg_RS485_0ID: Int,
        @Field("DTUCfg_RS485_0RateCurrent") dtuCfg_RS485_0RateCurrent: Int,
        @Field("DTUCfg_RS485_0RateFreq") dtuCfg_RS485_0RateFreq: Int,
        @Field("DTUCfg_RS485_0RatePower") dtuCfg_RS485_0RatePower: Int,
        @Field("DTUCfg_RS485_0RateSpeed") dtuCfg_RS485_0RateSpeed: Int,
        @Field("DTUCfg_RS485_0RateVolt") dtuCfg_RS485_0RateVolt: Int,
        @Field("DTUCfg_RS485_0TYPE") dtuCfg_RS485_0TYPE: Int,
        @Field("DTUCfg_RS485_1ACSystem") dtuCfg_RS485_1ACSystem: Int,
        @Field("DTUCfg_RS485_1BAUD") dtuCfg_RS485_1BAUD: Int,
        @Field("DTUCfg_RS485_1ID") dtuCfg_RS485_1ID: Int,
        @Field("DTUCfg_RS485_1RateCurrent") dtuCfg_RS485_1RateCurrent: Int,
        @Field("DTUCfg_RS485_1RateFreq") dtuCfg_RS485_1RateFreq: Int,
        @Field("DTUCfg_RS485_1RatePower") dtuCfg_RS485_1RatePower: Int,
        @Field("DTUCfg_RS485_1RateSpeed") dtuCfg_RS485_1RateSpeed: Int,
        @Field("DTUCfg_RS485_1RateVolt") dtuCfg_RS485_1RateVolt: Int,
        @Field("DTUCfg_RS485_1TYPE") dtuCfg_RS485_1TYPE: Int,
        @Field("DTUCfg_RS485_2ACSystem") dtuCfg_RS485_2ACSystem: Int,
        @Field("DTUCfg_RS485_2BAUD") dtuCfg_RS485_2BAUD: Int,
        @Field("DTUCfg_RS485_2ID") dtuCfg_RS485_2ID: Int,
        @Field("DTUCfg_RS485_2RateCurrent") dtuCfg_RS485_2RateCurrent: Int,
        @Field("DTUCfg_RS485_2RateFreq") dtuCfg_RS485_2RateFreq: Int,
        @Field("DTUCfg_RS485_2RatePower") dtuCfg_RS485_2RatePower: Int,
        @Field("DTUCfg_RS485_2RateSpeed") dtuCfg_RS485_2RateSpeed: Int,
        @Field("DTUCfg_RS485_2RateVolt") dtuCfg_RS485_2RateVolt: Int,
        @Field("DTUCfg_RS485_2TYPE") dtuCfg_RS485_2TYPE: Int,
        @Field("DTUCfg_RS485_3ACSystem") dtuCfg_RS485_3ACSystem: Int,
        @Field("DTUCfg_RS485_3BAUD") dtuCfg_RS485_3BAUD: Int,
        @Field("DTUCfg_RS485_3ID") dtuCfg_RS485_3ID: Int,
        @Field("DTUCfg_RS485_3RateCurrent") dtuCfg_RS485_3RateCurrent: Int,
        @Field("DTUCfg_RS485_3RateFreq") dtuCfg_RS485_3RateFreq: Int,
        @Field("DTUCfg_RS485_3RatePower") dtuCfg_RS485_3RatePower: Int,
        @Field("DTUCfg_RS485_3RateSpeed") dtuCfg_RS485_3RateSpeed: Int,
        @Field("DTUCfg_RS485_3RateVolt") dtuCfg_RS485_3RateVolt: Int,
        @Field("DTUCfg_RS485_3TYPE") dtuCfg_RS485_3TYPE: Int,
        @Field("DTUCfg_RS485_4ACSystem") dtuCfg_RS485_4ACSystem: Int,
        @Field("DTUCfg_RS485_4BAUD") dtuCfg_RS485_4BAUD: Int,
        @Field("DTUCfg_RS485_4ID") dtuCfg_RS485_4ID: Int,
        @Field("DTUCfg_RS485_4RateCurrent") dtuCfg_RS485_4RateCurrent: Int,
        @Field("DTUCfg_RS485_4RateFreq") dtuCfg_RS485_4RateFreq: Int,
        @Field("DTUCfg_RS485_4RatePower") dtuCfg_RS485_4RatePower: Int,
        @Field("DTUCfg_RS485_4RateSpeed") dtuCfg_RS485_4RateSpeed: Int,
        @Field("DTUCfg_RS485_4RateVolt") dtuCfg_RS485_4RateVolt: Int,
        @Field("DTUCfg_RS485_4TYPE") dtuCfg_RS485_4TYPE: Int,
        @Field("DTUCfg_RS485_5ACSystem") dtuCfg_RS485_5ACSystem: Int,
        @Field("DTUCfg_RS485_5BAUD") dtuCfg_RS485_5BAUD: Int,
        @Field("DTUCfg_RS485_5ID") dtuCfg_RS485_5ID: Int,
        @Field("DTUCfg_RS485_5RateCurrent") dtuCfg_RS485_5RateCurrent: Int,
        @Field("DTUCfg_RS485_5RateFreq") dtuCfg_RS485_5RateFreq: Int,
        @Field("DTUCfg_RS485_5RatePower") dtuCfg_RS485_5RatePower: Int,
        @Field("DTUCfg_RS485_5RateSpeed") dtuCfg_RS485_5RateSpeed: Int,
        @Field("DTUCfg_RS485_5RateVolt") dtuCfg_RS485_5RateVolt: Int,
        @Field("DTUCfg_RS485_5TYPE") dtuCfg_RS485_5TYPE: Int,
        @Field("DTUCfg_RS485_6ACSystem") dtuCfg_RS485_6ACSystem: Int,
        @Field("DTUCfg_RS485_6BAUD") dtuCfg_RS485_6BAUD: Int,
        @Field("DTUCfg_RS485_6ID") dtuCfg_RS485_6ID: Int,
        @Field("DTUCfg_RS485_6RateCurrent") dtuCfg_RS485_6RateCurrent: Int,
        @Field("DTUCfg_RS485_6RateFreq") dtuCfg_RS485_6RateFreq: Int,
        @Field("DTUCfg_RS485_6RatePower") dtuCfg_RS485_6RatePower: Int,
        @Field("DTUCfg_RS485_6RateSpeed") dtuCfg_RS485_6RateSpeed: Int,
        @Field("DTUCfg_RS485_6RateVolt") dtuCfg_RS485_6RateVolt: Int,
        @Field("DTUCfg_RS485_6TYPE") dtuCfg_RS485_6TYPE: Int,
        @Field("DTUCfg_RS485_7ACSystem") dtuCfg_RS485_7ACSystem: Int,
        @Field("DTUCfg_RS485_7BAUD") dtuCfg_RS485_7BAUD: Int,
        @Field("DTUCfg_RS485_7ID") dtuCfg_RS485_7ID: Int,
        @Field("DTUCfg_RS485_7RateCurrent") dtuCfg_RS485_7RateCurrent: Int,
        @Field("DTUCfg_RS485_7RateFreq") dtuCfg_RS485_7RateFreq: Int,
        @Field("DTUCfg_RS485_7RatePower") dtuCfg_RS485_7RatePower: Int,
        @Field("DTUCfg_RS485_7RateSpeed") dtuCfg_RS485_7RateSpeed: Int,
        @Field("DTUCfg_RS485_7RateVolt") dtuCfg_RS485_7RateVolt: Int,
        @Field("DTUCfg_RS485_7TYPE") dtuCfg_RS485_7TYPE: Int,
        @Field("DTUCfg_RS485_8ACSystem") dtuCfg_RS485_8ACSystem: Int,
        @Field("DTUCfg_RS485_8BAUD") dtuCfg_RS485_8BAUD: Int,
        @Field("DTUCfg_RS485_8ID") dtuCfg_RS485_8ID: Int,
        @Field("DTUCfg_RS485_8RateCurrent") dtuCfg_RS485_8RateCurrent: Int,
        @Field("DTUCfg_RS485_8RateFreq") dtuCfg_RS485_8RateFreq: Int,
        @Field("DTUCfg_RS485_8RatePower") dtuCfg_RS485_8RatePower: Int,
        @Field("DTUCfg_RS485_8RateSpeed") dtuCfg_RS485_8RateSpeed: Int,
        @Field("DTUCfg_RS485_8RateVolt") dtuCfg_RS485_8RateVolt: Int,
        @Field("DTUCfg_RS485_8TYPE") dtuCfg_RS485_8TYPE: Int,
        @Field("DTUCfg_RS485_9ACSystem") dtuCfg_RS485_9ACSystem: Int,
        @Field("DTUCfg_RS485_9BAUD") dtuCfg_RS485_9BAUD: Int,
        @Field("DTUCfg_RS485_9ID") dtuCfg_RS485_9ID: Int,
        @Field("DTUCfg_RS485_9RateCurrent") dtuCfg_RS485_9RateCurrent: Int,
        @Field("DTUCfg_RS485_9RateFreq") dtuCfg_RS485_9RateFreq: Int,
        @Field("DTUCfg_RS485_9RatePower") dtuCfg_RS485_9RatePower: Int,
        @Field("DTUCfg_RS485_9RateSpeed") dtuCfg_RS485_9RateSpeed: Int,
        @Field("DTUCfg_RS485_9RateVolt") dtuCfg_RS485_9RateVolt: Int,
        @Field("DTUCfg_RS485_9TYPE") dtuCfg_RS485_9TYPE: Int,
        @Field("DTUCfg_CAN_NAME") dtuCfg_CAN_NAME: String,
        @Field("DTUCfg_LINK_NAME") dtuCfg_LINK_NAME: String,
        @Field("DTUCfg_RS232_NAME") dtuCfg_RS232_NAME: String,
        @Field("DTUCfg_USB_NAME") dtuCfg_USB_NAME: String,
        @Field("DTUCfg_RS485_0NAME") dtuCfg_RS485_0NAME: String,
        @Field("DTUCfg_RS485_1NAME") dtuCfg_RS485_1NAME: String,
        @Field("DTUCfg_RS485_2NAME") dtuCfg_RS485_2NAME: String,
        @Field("DTUCfg_RS485_3NAME") dtuCfg_RS485_3NAME: String,
        @Field("DTUCfg_RS485_4NAME") dtuCfg_RS485_4NAME: String,
        @Field("DTUCfg_RS485_5NAME") dtuCfg_RS485_5NAME: String,
        @Field("DTUCfg_RS485_6NAME") dtuCfg_RS485_6NAME: String,
        @Field("DTUCfg_RS485_7NAME") dtuCfg_RS485_7NAME: String,
        @Field("DTUCfg_RS485_8NAME") dtuCfg_RS485_8NAME: String,
        @Field("DTUCfg_RS485_9NAME") dtuCfg_RS485_9NAME: String,
        @Field("deviceId") deviceId: String
    ): BaseResult<Any>

    /**
     * Fetches the first timed output as CustomTime1OutputBean.
     */
    @FormUrlEncoded
    @POST("getCustomTimeOutput1")
    suspend fun getCustomTimeOutput1(@Field("deviceId") deviceId: String): BaseResult<CustomTime1OutputBean>

    /**
     * Sends five Int keys under UserCfgTime1, sorted by name: Active, OutputDelay, OutputTime,
     * Type, VailTime. setCustomTimeOutput2 sends the same five under UserCfgTime2, so the two
     * forms share no key.
     */
    @FormUrlEncoded
    @POST("setCustomTimeOutput1")
    suspend fun setCustomTimeOutput1(
        @Field("UserCfgTime1Active") userCfgTime1Active: Int,
        @Field("UserCfgTime1OutputDelay") userCfgTime1OutputDelay: Int,
        @Field("UserCfgTime1OutputTime") userCfgTime1OutputTime: Int,
        @Field("UserCfgTime1Type") userCfgTime1Type: Int,
        @Field("UserCfgTime1VailTime") userCfgTime1VailTime: Int,
        @Field("deviceId") deviceId: String
    ): BaseResult<Any>

    /**
     * Fetches the second timed output, with its own bean type CustomTime2OutputBean.
     */
    @FormUrlEncoded
    @POST("getCustomTimeOutput2")
    suspend fun getCustomTimeOutput2(@Field("deviceId") deviceId: String): BaseResult<CustomTime2OutputBean>

    /**
     * Uses the same five keys and order as setCustomTimeOutput1, with index 2. Code copied from
     * the first call has to take its values from CustomTime2OutputBean and call this method
     * instead.
     */
    @FormUrlEncoded
    @POST("setCustomTimeOutput2")
    suspend fun setCustomTimeOutput2(
        @Field("UserCfgTime2Active") userCfgTime2Active: Int,
        @Field("UserCfgTime2OutputDelay") userCfgTime2OutputDelay: Int,
        @Field("UserCfgTime2OutputTime") userCfgTime2OutputTime: Int,
        @Field("UserCfgTime2Type") userCfgTime2Type: Int,
        @Field("UserCfgTime2VailTime") userCfgTime2VailTime: Int,
        @Field("deviceId") deviceId: String
    ): BaseResult<Any>

    /**
     * Fetches the relay group for the config980 screens as RelayOutputBean. getOutput serves a
     * separate six-relay group under ui.config.
     */
    @FormUrlEncoded
    @POST("getRelayOutput")
    suspend fun getRelayOutput(@Field("deviceId") deviceId: String): BaseResult<RelayOutputBean>

    /**
     * Sends RelayOutput1 and RelayOutput2 as Active then Type. These are the same four key names
     * that setOutput sends first, so the two requests differ by path and by the four further keys
     * setOutput adds.
     */
    @FormUrlEncoded
    @POST("setRelayOutput")
    suspend fun setRelayOutput(
        @Field("RelayOutput1Active") relayOutput1Active: Int,
        @Field("RelayOutput1Type") relayOutput1Type: Int,
        @Field("RelayOutput2Active") relayOutput2Active: Int,
        @Field("RelayOutput2Type") relayOutput2Type: Int,
        @Field("deviceId") deviceId: String
    ): BaseResult<Any>

    /**
     * Fetches the RF433 input group as RF433DigitalBean.
     */
    @FormUrlEncoded
    @POST("getRF433Digital")
    suspend fun getRF433Digital(@Field("deviceId") deviceId: String): BaseResult<RF433DigitalBean>

    /**
     * Sends eight inputs, each with nine Int keys sorted by name: AlarmDelay, AlarmEnable,
     * AlarmSum, AlarmTimeOut, Code1 to Code4, Type. Each input's code is carried in four separate
     * Int fields, and this form has no String field.
     */
    @FormUrlEncoded
    @POST("setRF433Digital")
    suspend fun setRF433Digital(
        @Field("RF433Input1AlarmDelay") rF433Input1AlarmDelay: Int,
        @Field("RF433Input1AlarmEnable") rF433Input1AlarmEnable: Int,
        @Field("RF433Input1AlarmSum") rF433Input1AlarmSum: Int,
        @Field("RF433Input1AlarmTimeOut") rF433Input1AlarmTimeOut: Int,
        @Field("RF433Input1Code1") rF433Input1Code1: Int,
        @Field("RF433Input1Code2") rF433Input1Code2: Int,
        @Field("RF433Input1Code3") rF433Input1Code3: Int,
        @Field("RF433Input1Code4") rF433Input1Code4: Int,
        @Field("RF433Input1Type") rF433Input1Type: Int,
        @Field("RF433Input2AlarmDelay") rF433Input2AlarmDelay: Int,
        @Field("RF433Input2AlarmEnable") rF433Input2AlarmEnable: Int,
        @Field("RF433Input2AlarmSum") rF433Input2AlarmSum: Int,
        @Field("RF433Input2AlarmTimeOut") rF433Input2AlarmTimeOut: Int,
        @Field("RF433Input2Code1") rF433Input2Code1: Int,
        @Field("RF433Input2Code2") rF433Input2Code2: Int,
        @Field("RF433Input2Code3") rF433Input2Code3: Int,
        @Field("RF433Input2Code4") rF433Input2Code4: Int,
        @Field("RF433Input2Type") rF433Input2Type: Int,
        @Field("RF433Input3AlarmDelay") rF433Input3AlarmDelay: Int,
        @Field("RF433Input3AlarmEnable") rF433Input3AlarmEnable: Int,
        @Field("RF433Input3AlarmSum") rF433Input3AlarmSum: Int,
        @Field("RF433Input3AlarmTimeOut") rF433Input3AlarmTimeOut: Int,
        @Field("RF433Input3Code1") rF433Input3Code1: Int,
        @Field("RF433Input3Code2") rF433Input3Code2: Int,
        @Field("RF433Input3Code3") rF433Input3Code3: Int,
        @Field("RF433Input3Code4") rF433Input3Code4: Int,
        @Field("RF433Input3Type") rF433Input3Type: Int,
        @Field("RF433Input4AlarmDelay") rF433Input4AlarmDelay: Int,
        @Field("RF433Input4AlarmEnable") rF433Input4AlarmEnable: Int,
        @Field("RF433Input4AlarmSum") rF433Input4AlarmSum: Int,
        @Field("RF433Input4AlarmTimeOut") rF433Input4AlarmTimeOut: Int,
        @Field("RF433Input4Code1") rF433Input4Code1: Int,
        @Field("RF433Input4Code2") rF433Input4Code2: Int,
        @Field("RF433Input4Code3") rF433Input4Code3: Int,
        @Field("RF433Input4Code4") rF433Input4Code4: Int,
        @Field("RF433Input4Type") rF433Input4Type: Int,
        @Field("RF433Input5AlarmDelay") rF433Input5AlarmDelay: Int,
        @Field("RF433Input5AlarmEnable") rF433Input5AlarmEnable: Int,
        @Field("RF433Input5AlarmSum") rF433Input5AlarmSum: Int,
        @Field("RF433Input5AlarmTimeOut") rF433Input5AlarmTimeOut: Int,
        @Field("RF433Input5Code1") rF433Input5Code1: Int,
        @Field("RF433Input5Code2") rF433Input5Code2: Int,
        @Field("RF433Input5Code3") rF433Input5Code3: Int,
        @Field("RF433Input5Code4") rF433Input5Code4: Int,
        @Field("RF433Input5Type") rF433Input5Type: Int,
        @Field("RF433Input6AlarmDelay") rF433Input6AlarmDelay: Int,
        @Field("RF433Input6AlarmEnable") rF433Input6AlarmEnable: Int,
        @Field("RF433Input6AlarmSum") rF433Input6AlarmSum: Int,
        @Field("RF433Input6AlarmTimeOut") rF433Input6AlarmTimeOut: Int,
        @Field("RF433Input6Code1") rF433Input6Code1: Int,
        @Field("RF433Input6Code2") rF433Input6Code2: Int,
        @Field("RF433Input6Code3") rF433Input6Code3: Int,
        @Field("RF433Input6Code4") rF433Input6Code4: Int,
        @Field("RF433Input6Type") rF433Input6Type: Int,
        @Field("RF433Input7AlarmDelay") rF433Input7AlarmDelay: Int,
        @Field("RF433Input7AlarmEnable") rF433Input7AlarmEnable: Int,
        @Field("RF433Input7AlarmSum") rF433Input7AlarmSum: Int,
        @Field("RF433Input7AlarmTimeOut") rF433Input7AlarmTimeOut: Int,
        @Field("RF433Input7Code1") rF433Input7Code1: Int,
        @Field("RF433Input7Code2") rF433Input7Code2: Int,
        @Field("RF433Input7Code3") rF433Input7Code3: Int,
        @Field("RF433Input7Code4") rF433Input7Code4: Int,
        @Field("RF433Input7Type") rF433Input7Type: Int,
        @Field("RF433Input8AlarmDelay") rF433Input8AlarmDelay: Int,
        @Field("RF433Input8AlarmEnable") rF433Input8AlarmEnable: Int,
        @Field("RF433Input8AlarmSum") rF433Input8AlarmSum: Int,
        @Field("RF433Input8AlarmTimeOut") rF433Input8AlarmTimeOut: Int,
        @Field("RF433Input8Code1") rF433Input8Code1: Int,
        @Field("RF433Input8Code2") rF433Input8Code2: Int,
        @Field("RF433Input8Code3") rF433Input8Code3: Int,
        @Field("RF433Input8Code4") rF433Input8Code4: Int,
        @Field("RF433Input8Type") rF433Input8Type: Int,
        @Field("deviceId") deviceId: String
    ): BaseResult<Any>

    /**
     * Fetches the sampling durations and report timing as SamplingDurationBean.
     */
    @FormUrlEncoded
    @POST("getSamplingDuration")
    suspend fun getSamplingDuration(@Field("deviceId") deviceId: String): BaseResult<SamplingDurationBean>

    /**
     * Sends eight durations, SamplingDuration1 to SamplingDuration8, then DTUData_ReportTiming.
     * set66Config sends that same key, also as Int, so both screens send this value.
     */
    @FormUrlEncoded
    @POST("setSamplingDuration")
    suspend fun setSamplingDuration(
        @Field("SamplingDuration1") samplingDuration1: Int,
        @Field("SamplingDuration2") samplingDuration2: Int,
        @Field("SamplingDuration3") samplingDuration3: Int,
        @Field("SamplingDuration4") samplingDuration4: Int,
        @Field("SamplingDuration5") samplingDuration5: Int,
        @Field("SamplingDuration6") samplingDuration6: Int,
        @Field("SamplingDuration7") samplingDuration7: Int,
        @Field("SamplingDuration8") samplingDuration8: Int,
        @Field("DTUData_ReportTiming") dTUData_ReportTiming: Int,
        @Field("deviceId") deviceId: String
    ): BaseResult<Any>

    /**
     * Fetches sensor 1 for the config980 screens as Sensor1SettingBean. This is a different bean
     * from the Programmable1Bean that getSensor1 returns.
     */
    @FormUrlEncoded
    @POST("getSensorSetting1")
    suspend fun getSensorSetting1(@Field("deviceId") deviceId: String): BaseResult<Sensor1SettingBean>

    /**
     * Follows setSensor1's layout, but adds Sensor1Name right after CurveType and spells its keys
     * PreAlarm and UnderShutdownOpt. Because the third parameter is a String here and an Int in
     * setSensor1, argument lists copied between the two fail to compile instead of shifting
     * silently. Every value except the name is Int.
     */
    @FormUrlEncoded
    @POST("setSensorSetting1")
    suspend fun setSensorSetting1(
        @Field("Sensor1SensorType") sensor1SensorType: Int,
        @Field("Sensor1CurveType") sensor1CurveType: Int,
        @Field("Sensor1Name") sensor1Name: String,
        @Field("Sensor1OpenCircuitAction") sensor1OpenCircuitAction: Int,
        @Field("Sensor1OverShutdownOpt") sensor1OverShutdownOpt: Int,
        @Field("Sensor1OverShutdownTrip") sensor1OverShutdownTrip: Int,
        @Field("Sensor1OverShutdownDelay") sensor1OverShutdownDelay: Int,
        @Field("Sensor1OverPreAlarmOpt") sensor1OverPreAlarmOpt: Int,
        @Field("Sensor1OverPreAlarmTrip") sensor1OverPreAlarmTrip: Int,
        @Field("Sensor1OverPreAlarmReturn") sensor1OverPreAlarmReturn: Int,
        @Field("Sensor1OverPreAlarmDelay") sensor1OverPreAlarmDelay: Int,
        @Field("Sensor1UnderPreAlarmOpt") sensor1UnderPreAlarmOpt: Int,
        @Field("Sensor1UnderPreAlarmTrip") sensor1UnderPreAlarmTrip: Int,
        @Field("Sensor1UnderPreAlarmReturn") sensor1UnderPreAlarmReturn: Int,
        @Field("Sensor1UnderPreAlarmDelay") sensor1UnderPreAlarmDelay: Int,
        @Field("Sensor1UnderShutdownOpt") sensor1UnderShutdownOpt: Int,
        @Field("Sensor1UnderShutdownTrip") sensor1UnderShutdownTrip: Int,
        @Field("Sensor1UnderShutdownDelay") sensor1UnderShutdownDelay: Int,
        @Field("Sensor1UserDef1CurveY0") sensor1UserDef1CurveY0: Int,
        @Field("Sensor1UserDef1CurveY1") sensor1UserDef1CurveY1: Int,
        @Field("Sensor1UserDef1CurveY2") sensor1UserDef1CurveY2: Int,
        @Field("Sensor1UserDef1CurveY3") sensor1UserDef1CurveY3: Int,
        @Field("Sensor1UserDef1CurveY4") sensor1UserDef1CurveY4: Int,
        @Field("Sensor1UserDef1CurveY5") sensor1UserDef1CurveY5: Int,
        @Field("Sensor1UserDef1CurveY6") sensor1UserDef1CurveY6: Int,
        @Field("Sensor1UserDef1CurveY7") sensor1UserDef1CurveY7: Int,
        @Field("Sensor1UserDef1CurveX0") sensor1UserDef1CurveX0: Int,
        @Field("Sensor1UserDef1CurveX1") sensor1UserDef1CurveX1: Int,
        @Field("Sensor1UserDef1CurveX2") sensor1UserDef1CurveX2: Int,
        @Field("Sensor1UserDef1CurveX3") sensor1UserDef1CurveX3: Int,
        @Field("Sensor1UserDef1CurveX4") sensor1UserDef1CurveX4: Int,
        @Field("Sensor1UserDef1CurveX5") sensor1UserDef1CurveX5: Int,
        @Field("Sensor1UserDef1CurveX6") sensor1UserDef1CurveX6: Int,
        @Field("Sensor1UserDef1CurveX7") sensor1UserDef1CurveX7: Int,
        @Field("deviceId") deviceId: String
    ): BaseResult<Any>

    /**
     * Fetches sensor 2 for the config980 screens as Sensor2SettingBean.
     */
    @FormUrlEncoded
    @POST("getSensorSetting2")
    suspend fun getSensorSetting2(@Field("deviceId") deviceId: String): BaseResult<Sensor2SettingBean>

    /**
     * Matches setSensorSetting1 key for key with the Sensor2 prefix, Sensor2Name included. All
     * three setSensorSetting calls have to change together to stay alike.
     */
    @FormUrlEncoded
    @POST("setSensorSetting2")
    suspend fun setSensorSetting2(
        @Field("Sensor2SensorType") sensor2SensorType: Int,
        @Field("Sensor2CurveType") sensor2CurveType: Int,
        @Field("Sensor2Name") sensor2Name: String,
        @Field("Sensor2OpenCircuitAction") sensor2OpenCircuitAction: Int,
        @Field("Sensor2OverShutdownOpt") sensor2OverShutdownOpt: Int,
        @Field("Sensor2OverShutdownTrip") sensor2OverShutdownTrip: Int,
        @Field("Sensor2OverShutdownDelay") sensor2OverShutdownDelay: Int,
        @Field("Sensor2OverPreAlarmOpt") sensor2OverPreAlarmOpt: Int,
        @Field("Sensor2OverPreAlarmTrip") sensor2OverPreAlarmTrip: Int,
        @Field("Sensor2OverPreAlarmReturn") sensor2OverPreAlarmReturn: Int,
        @Field("Sensor2OverPreAlarmDelay") sensor2OverPreAlarmDelay: Int,
        @Field("Sensor2UnderPreAlarmOpt") sensor2UnderPreAlarmOpt: Int,
        @Field("Sensor2UnderPreAlarmTrip") sensor2UnderPreAlarmTrip: Int,
        @Field("Sensor2UnderPreAlarmReturn") sensor2UnderPreAlarmReturn: Int,
        @Field("Sensor2UnderPreAlarmDelay") sensor2UnderPreAlarmDelay: Int,
        @Field("Sensor2UnderShutdownOpt") sensor2UnderShutdownOpt: Int,
        @Field("Sensor2UnderShutdownTrip") sensor2UnderShutdownTrip: Int,
        @Field("Sensor2UnderShutdownDelay") sensor2UnderShutdownDelay: Int,
        @Field("Sensor2UserDef1CurveY0") sensor2UserDef1CurveY0: Int,
        @Field("Sensor2UserDef1CurveY1") sensor2UserDef1CurveY1: Int,
        @Field("Sensor2UserDef1CurveY2") sensor2UserDef1CurveY2: Int,
        @Field("Sensor2UserDef1CurveY3") sensor2UserDef1CurveY3: Int,
        @Field("Sensor2UserDef1CurveY4") sensor2UserDef1CurveY4: Int,
        @Field("Sensor2UserDef1CurveY5") sensor2UserDef1CurveY5: Int,
        @Field("Sensor2UserDef1CurveY6") sensor2UserDef1CurveY6: Int,
        @Field("Sensor2UserDef1CurveY7") sensor2UserDef1CurveY7: Int,
        @Field("Sensor2UserDef1CurveX0") sensor2UserDef1CurveX0: Int,
        @Field("Sensor2UserDef1CurveX1") sensor2UserDef1CurveX1: Int,
        @Field("Sensor2UserDef1CurveX2") sensor2UserDef1CurveX2: Int,
        @Field("Sensor2UserDef1CurveX3") sensor2UserDef1CurveX3: Int,
        @Field("Sensor2UserDef1CurveX4") sensor2UserDef1CurveX4: Int,
        @Field("Sensor2UserDef1CurveX5") sensor2UserDef1CurveX5: Int,
        @Field("Sensor2UserDef1CurveX6") sensor2UserDef1CurveX6: Int,
        @Field("Sensor2UserDef1CurveX7") sensor2UserDef1CurveX7: Int,
        @Field("deviceId") deviceId: String
    ): BaseResult<Any>

    /**
     * Fetches sensor 3 as Sensor3SettingBean. Only the config980 screens have a third sensor call;
     * the ui.config paths stop at getSensor2.
     */
    @FormUrlEncoded
    @POST("getSensorSetting3")
    suspend fun getSensorSetting3(@Field("deviceId") deviceId: String): BaseResult<Sensor3SettingBean>

    /**
     * Matches setSensorSetting1 with the Sensor3 prefix in every key: type, curve type, name,
     * open-circuit action, the four limit groups, then the eight Y and eight X curve values.
     */
    @FormUrlEncoded
    @POST("setSensorSetting3")
    suspend fun setSensorSetting3(
        @Field("Sensor3SensorType") sensor3SensorType: Int,
        @Field("Sensor3CurveType") sensor3CurveType: Int,
        @Field("Sensor3Name") sensor3Name: String,
        @Field("Sensor3OpenCircuitAction") sensor3OpenCircuitAction: Int,
        @Field("Sensor3OverShutdownOpt") sensor3OverShutdownOpt: Int,
        @Field("Sensor3OverShutdownTrip") sensor3OverShutdownTrip: Int,
        @Field("Sensor3OverShutdownDelay") sensor3OverShutdownDelay: Int,
        @Field("Sensor3OverPreAlarmOpt") sensor3OverPreAlarmOpt: Int,
        @Field("Sensor3OverPreAlarmTrip") sensor3OverPreAlarmTrip: Int,
        @Field("Sensor3OverPreAlarmReturn") sensor3OverPreAlarmReturn: Int,
        @Field("Sensor3OverPreAlarmDelay") sensor3OverPreAlarmDelay: Int,
        @Field("Sensor3UnderPreAlarmOpt") sensor3UnderPreAlarmOpt: Int,
        @Field("Sensor3UnderPreAlarmTrip") sensor3UnderPreAlarmTrip: Int,
        @Field("Sensor3UnderPreAlarmReturn") sensor3UnderPreAlarmReturn: Int,
        @Field("Sensor3UnderPreAlarmDelay") sensor3UnderPreAlarmDelay: Int,
        @Field("Sensor3UnderShutdownOpt") sensor3UnderShutdownOpt: Int,
        @Field("Sensor3UnderShutdownTrip") sensor3UnderShutdownTrip: Int,
        @Field("Sensor3UnderShutdownDelay") sensor3UnderShutdownDelay: Int,
        @Field("Sensor3UserDef1CurveY0") sensor3UserDef1CurveY0: Int,
        @Field("Sensor3UserDef1CurveY1") sensor3UserDef1CurveY1: Int,
        @Field("Sensor3UserDef1CurveY2") sensor3UserDef1CurveY2: Int,
        @Field("Sensor3UserDef1CurveY3") sensor3UserDef1CurveY3: Int,
        @Field("Sensor3UserDef1CurveY4") sensor3UserDef1CurveY4: Int,
        @Field("Sensor3UserDef1CurveY5") sensor3UserDef1CurveY5: Int,
        @Field("Sensor3UserDef1CurveY6") sensor3UserDef1CurveY6: Int,
        @Field("Sensor3UserDef1CurveY7") sensor3UserDef1CurveY7: Int,
        @Field("Sensor3UserDef1CurveX0") sensor3UserDef1CurveX0: Int,
        @Field("Sensor3UserDef1CurveX1") sensor3UserDef1CurveX1: Int,
        @Field("Sensor3UserDef1CurveX2") sensor3UserDef1CurveX2: Int,
        @Field("Sensor3UserDef1CurveX3") sensor3UserDef1CurveX3: Int,
        @Field("Sensor3UserDef1CurveX4") sensor3UserDef1CurveX4: Int,
        @Field("Sensor3UserDef1CurveX5") sensor3UserDef1CurveX5: Int,
        @Field("Sensor3UserDef1CurveX6") sensor3UserDef1CurveX6: Int,
        @Field("Sensor3UserDef1CurveX7") sensor3UserDef1CurveX7: Int,
        @Field("deviceId") deviceId: String
    ): BaseResult<Any>

    /**
     * Returns the network, GPS and installer group as WifiSettingBean, although the path is named
     * getEthernetWifi.
     */
    @FormUrlEncoded
    @POST("getEthernetWifi")
    suspend fun getEthernetWifi(@Field("deviceId") deviceId: String): BaseResult<WifiSettingBean>

    /**
     * Sends sixteen keys under two prefixes: three DTUGPRS_ values for GPS, then thirteen
     * DTUNetwork_ values, each set sorted by name. Only GPSOption, InstallUTC and NetworkOpt are
     * Int. Latitude and longitude go out as String, so no Float rounding happens on the way:
     * 12.3456789 stays exactly that text.
     */
    @FormUrlEncoded
    @POST("setEthernetWifi")
    suspend fun setEthernetWifi(
        @Field("DTUGPRS_GPSOption") dTUGPRS_GPSOption: Int,
        @Field("DTUGPRS_Latitude") dTUGPRS_Latitude: String,
        @Field("DTUGPRS_Longitude") dTUGPRS_Longitude: String,
        @Field("DTUNetwork_DNS1Address") dTUNetwork_DNS1Address: String,
        @Field("DTUNetwork_DNS2Address") dTUNetwork_DNS2Address: String,
        @Field("DTUNetwork_EncryptType") dTUNetwork_EncryptType: String,
        @Field("DTUNetwork_Gateway") dTUNetwork_Gateway: String,
        @Field("DTUNetwork_IPAddress") dTUNetwork_IPAddress: String,
        @Field("DTUNetwork_InstallDate") dTUNetwork_InstallDate: String,
        @Field("DTUNetwork_InstallPhone") dTUNetwork_InstallPhone: String,
        @Field("DTUNetwork_InstallUTC") dTUNetwork_InstallUTC: Int,
        @Field("DTUNetwork_Installer") dTUNetwork_Installer: String,
        @Field("DTUNetwork_NetworkNAME") dTUNetwork_NetworkNAME: String,
        @Field("DTUNetwork_NetworkOpt") dTUNetwork_NetworkOpt: Int,
        @Field("DTUNetwork_PassWord") dTUNetwork_PassWord: String,
        @Field("DTUNetwork_SubnetMask") dTUNetwork_SubnetMask: String,
        @Field("deviceId") deviceId: String
    ): BaseResult<Any>
}
