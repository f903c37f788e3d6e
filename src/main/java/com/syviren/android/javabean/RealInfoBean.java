/*
 * Holds one snapshot of generator, mains, bus, engine, controller and location readings as a flat,
 * mutable record with no behaviour beyond storing and printing values. Callers can reach every
 * field except one either directly as a public field or through its getter and setter. Both routes
 * touch the same storage, so a write through one is seen at once through the other. No setter
 * checks, converts or links values. toString concatenates the stored values into one line for
 * logging.
 */
package com.syviren.android.javabean;

import java.util.Date;
import java.util.List;

/**
 * No constructor is declared, so the implicit no-argument one applies and every field starts at
 * its Java default: 0 for the numeric fields, false for the boolean flags, and null for strings,
 * lists, the Date, the boxed Short and the Led/Input/Output objects. A reading of 0 therefore
 * looks the same as one that was never set.
 */
public class RealInfoBean {
    /**
     * Kept apart from the int LoadStatus; nothing in this class derives one from the other, so a
     * caller that updates only one leaves the pair disagreeing.
     */
    public String LoadStatusString;
    /**
     * The only private field; outside code can reach it only through getSignalForce and
     * setSignalForce, unlike every other field here.
     */
    private int SignalForce;
    public int EngineIntakeAirTemperature;
    /**
     * RuningStatusString and RunningStateString are two separately stored strings; setting one
     * leaves the other untouched, so callers must fill whichever one their readers use.
     */
    public String RuningStatusString;
    public String RunningStateString;
    /**
     * Holds whatever list reference the caller assigns; the class creates no list itself, so it
     * stays null until set.
     */
    public List<String> LocalizatedAlamText;
    public List<String> LocalizatedWarningText;
    /**
     * An int, separate from EngineTemperature; the two are not kept in step by this class.
     */
    public int WaterTemperature;
    /**
     * DauInput and DauOutput are plain strings, unrelated in this class to the Input and Output
     * objects held further down.
     */
    public String DauInput;
    public String DauOutput;
    public int DauSensor1;
    public int DauSensor2;
    public int DauSensor3;
    public int DauSensor4;
    public int DauSensor5;
    public int DauSensor6;
    /**
     * ExciteVolt and ExciteCurrent are stored as text rather than numbers, so any arithmetic on
     * them needs parsing first, and a null or non-numeric string would make that parse fail.
     */
    public String ExciteVolt;
    public String ExciteCurrent;
    /**
     * The 980 controller's digital inputs 1-4 and its fuel and start outputs, on or off.
     */
    public boolean Basic_Input_1;
    /**
     * These six flags have no getters or setters, so code reads and writes them only as public
     * fields. They start false and toString does not print them, so a logged bean shows nothing of
     * their state.
     */
    public boolean Basic_Input_2;
    public boolean Basic_Input_3;
    public boolean Basic_Input_4;
    public boolean Basic_Output_1;
    public boolean Basic_Output_2;
    /**
     * Whole-number readings; any fractional part must already have been scaled or dropped before
     * the value is stored.
     */
    public int ActuatorVolt;
    /**
     * Stored apart from EngineSpeed; both may be filled from different sources, and neither is
     * copied into the other here.
     */
    public int DauEngineSpeed;
    public int DauGeneratorFrequency;
    public int DauGeneratorVoltage;
    public int DauGeneratorCurrent;
    public int DauGeneratorWatts;
    public int DauGeneratorVA;
    public int DauGeneratorVAr;
    public int DauGeneratorPowerFactor;
    /**
     * An int, while the similarly named BatteryVoltage is a String; the two are independent
     * fields.
     */
    public int DauBatteryVoltage;
    /**
     * java.util.Date is mutable and is stored by reference, so a caller that changes the Date
     * object after setting it also changes what this bean reports.
     */
    public Date CurrentDate;
    /**
     * A raw int; no flag or option meaning is decoded in this class.
     */
    public int GpsOptions;
    /**
     * Lng and Lat are floats, with about seven significant digits. Near 113 degrees the gap
     * between adjacent float values is 2^-17, about 0.0000076 degrees, so finer detail from a
     * double source is rounded away on assignment.
     */
    public float Lng;
    public float Lat;
    /**
     * LastBoot and LastShutdown are free-form strings; no date format is enforced, so parsing them
     * is left to whoever reads them.
     */
    public String LastBoot;
    public String LastShutdown;
    /**
     * Separate from NumberOfStarts; the class does not compare or combine the two counts.
     */
    public int NumberOfStartSuccess;

    /**
     * ControlMode, SMtimer, SMStatus, LoadStatus and MainsStatus are stored as raw ints with no
     * decoding here, so any meaning of their values lives in the code that fills or reads them.
     */
    public int ControlMode;
    public int SMtimer;
    public int SMStatus;
    public int LoadStatus;
    public int MainsStatus;

    public String ChannelStatus;
    /**
     * The generator measurements mix storage types: frequency and most per-phase values are
     * Strings, while the L1 voltages are floats and the per-phase power factors are ints. Each one
     * must be handled according to its own type.
     */
    public String GeneratorFrequency;
    /**
     * Only the L1 phase-to-neutral voltage is a float; L2N and L3N are Strings. Averaging the
     * three phases therefore means parsing two strings and using one float as is.
     */
    public float GeneratorVoltageL1N;
    public String GeneratorVoltageL2N;
    public String GeneratorVoltageL3N;

    /**
     * Same split as the phase-to-neutral group: L1L is a float, while L2L and L3L are Strings.
     */
    public float GeneratorVoltageL1L;
    public String GeneratorVoltageL2L;
    public String GeneratorVoltageL3L;
    public String GeneratorCurrentL1;

    public String GeneratorCurrentL2;
    public String GeneratorCurrentL3;
    public String GeneratorWattsL1;
    public String GeneratorWattsL2;

    public String GeneratorWattsL3;

    /**
     * The totals are their own fields and are not computed from the per-phase values, so a caller
     * that sets only the L1 to L3 watts leaves GeneratorTotalWatts null.
     */
    public String GeneratorTotalWatts;

    public String GeneratorVArL1;
    public String GeneratorVArL2;
    public String GeneratorVArL3;

    public String GeneratorTotalVAr;
    public String GeneratorVAL1;

    public String GeneratorVAL2;
    public String GeneratorVAL3;
    public String GeneratorTotalVA;

    /**
     * The three per-phase power factors are ints, while the average is a String; nothing here
     * computes the average from them.
     */
    public int GeneratorPowerFactorL1;
    public int GeneratorPowerFactorL2;
    public int GeneratorPowerFactorL3;
    public String GeneratorAveragePowerFactor;

    /**
     * Unlike the generator group, every mains value is an int.
     */
    public int MainsFrequency;

    /**
     * The lower-case "v" in MainsvoltageL1N through MainsvoltageL3L is carried into the accessor
     * names, such as getMainsvoltageL1N, so renaming the fields also renames their accessors.
     */
    public int MainsvoltageL1N;
    public int MainsvoltageL2N;
    public int MainsvoltageL3N;
    public int MainsvoltageL1L;

    public int MainsvoltageL2L;
    public int MainsvoltageL3L;
    /**
     * Every bus reading from frequency through power factor is an int, so values with fractions
     * must already have been scaled to whole numbers.
     */
    public int BusFrequency;
    public int BusVoltageL1N;

    public int BusVoltageL2N;
    public int BusVoltageL3N;
    public int BusVoltageL1L;
    public int BusVoltageL2L;

    public int BusVoltageL3L;
    public int BusCurrentL1;
    public int BusCurrentL2;
    public int BusCurrentL3;
    public int BusActivePowerL1;
    public int BusActivePowerL2;

    public int BusActivePowerL3;
    /**
     * BusActivePowerTotal is stored, not summed. With L1 = 10, L2 = 20 and L3 = 30 it still reads
     * 0 unless a caller also sets the total to 60.
     */
    public int BusActivePowerTotal;
    public int BusReactivePowerL1;
    public int BusReactivePowerL2;
    public int BusReactivePowerL3;
    public int BusReactivePowerTotal;

    public int BusApparentPowerL1;
    public int BusApparentPowerL2;
    public int BusApparentPowerL3;
    /**
     * As with active power, the apparent-power total is independent of the three per-phase values.
     */
    public int BusApparentPowerTotal;
    public int BusPowerFactorL1;
    public int BusPowerFactorL2;

    public int BusPowerFactorL3;
    public int BusPowerFactorAvg;
    /**
     * OilPressure and EngineOilPressure are separate ints; setting one does not update the other.
     */
    public int OilPressure;
    public int EngineTemperature;
    public int FuelLevel;

    public int ChargeAlternatorVoltage;
    /**
     * A String, in contrast to the int battery voltages such as DauBatteryVoltage and
     * CustomerBatteryVoltage.
     */
    public String BatteryVoltage;
    public int EngineSpeed;

    public int GeneratorRoomBatteryVoltage;
    public int RoomTemperature;
    public int CustomerBatteryVoltage;
    /**
     * Sensor1 to Sensor5 are ints, while Sensor1Value is a separate String; the class does not
     * relate Sensor1Value to Sensor1.
     */
    public int Sensor1;
    public int Sensor2;
    public int Sensor3;
    public int Sensor4;
    public int Sensor5;
    public String Sensor1Value;
    /**
     * A boxed Short, so it starts as null rather than 0. Code that unboxes it, for example short s
     * = bean.getAlarmStatus(), throws a NullPointerException until a value has been set.
     */
    public Short AlarmStatus;
    public String RoomBatVolt;

    /**
     * OilTemperature and EngineOilTemperature are both doubles but are stored apart, so each must
     * be filled on its own.
     */
    public double OilTemperature;
    public int BoostPressure;
    public int LoadFactorKVA;
    public int Torque;
    public int FuelConsumptionRate;

    public int EngineWaterPressure;
    public int EngineOilPressure;
    public int EngineInletTemperature;
    public double EngineOilTemperature;
    public int EngineExhaustTemperature;

    /**
     * The Ecu values are raw ints; any codes or bit layout they carry are not interpreted here.
     */
    public int EcuSpan;
    public int EcuSpan1;
    public int EcuError;
    public int EcuErrorData;
    public int EcuWarning;

    public int EcuStopError;
    /**
     * The runtime, start-count and energy totals from here on are ints, whose largest value is
     * 2,147,483,647. Arithmetic on them past that wraps to a negative number.
     */
    public int GeneratorTotalRuntime;
    public int NumberOfStarts;
    public int GeneratorKVAhours;
    public int GeneratorPositiveKWhours;

    public int GeneratorKVArhours;
    public int BusKWhours;
    public int BusKVAhours;
    public int BusKVArhours;
    public int GeneratorEarthCurrent;

    public int ModuleTemp;
    public int RunningTime;
    public int PercentageKW;

    public String AuxiliarySenderCategory1;
    public String AuxiliarySenderCategory2;

    /**
     * A float kept apart from the int BusReactivePowerTotal and the per-phase ints; none of them
     * is derived from the others.
     */
    public float BusReactivePower;
    /**
     * Each of these three fields has the same name as its type. Inside this class a bare Led,
     * Input or Output in expression context means the field, because Java gives a variable
     * precedence over a type there. A static member of the type must therefore be reached through
     * its qualified name.
     */
    public Led Led;
    public Input Input;
    public Output Output;
    /**
     * A single String, alongside the LocalizatedAlamText list; the two are not synchronised.
     */
    public String AlarmText;
    public String WarningText;


    /**
     * Exposes the private SignalForce, the one field with no public access.
     */
    public int getSignalForce() {
        return SignalForce;
    }

    /**
     * Stores any int without a range check; negative or out-of-scale values pass through
     * unchanged.
     */
    public void setSignalForce(int signalForce) {
        this.SignalForce = signalForce;
    }

    public int getEngineIntakeAirTemperature() {
        return EngineIntakeAirTemperature;
    }

    public void setEngineIntakeAirTemperature(int engineIntakeAirTemperature) {
        this.EngineIntakeAirTemperature = engineIntakeAirTemperature;
    }

    public String getRuningStatusString() {
        return RuningStatusString;
    }

    public void setRuningStatusString(String runingStatusString) {
        this.RuningStatusString = runingStatusString;
    }

    public String getRunningStateString() {
        return RunningStateString;
    }

    public void setRunningStateString(String runningStateString) {
        this.RunningStateString = runningStateString;
    }

    /**
     * Returns the stored list itself, not a copy, so adding to or clearing the returned list
     * changes the bean's contents.
     */
    public List<String> getLocalizatedAlamText() {
        return LocalizatedAlamText;
    }

    /**
     * Keeps the caller's list reference, so later edits the caller makes to that list show through
     * this bean. A null argument is accepted and stored.
     */
    public void setLocalizatedAlamText(List<String> localizatedAlamText) {
        this.LocalizatedAlamText = localizatedAlamText;
    }

    public List<String> getLocalizatedWarningText() {
        return LocalizatedWarningText;
    }

    public void setLocalizatedWarningText(List<String> localizatedWarningText) {
        this.LocalizatedWarningText = localizatedWarningText;
    }

    public String getLoadStatusString() {
        return LoadStatusString;
    }

    public void setLoadStatusString(String loadStatusString) {
        this.LoadStatusString = loadStatusString;
    }

    /**
     * Can return null when the field has never been set, because the field is a boxed Short.
     */
    public Short getAlarmStatus() {
        return AlarmStatus;
    }

    /**
     * Accepts null, which puts the field back into its unset state.
     */
    public void setAlarmStatus(Short alarmStatus) {
        this.AlarmStatus = alarmStatus;
    }

    public String getSensor1Value() {
        return Sensor1Value;
    }

    public void setSensor1Value(String sensor1Value) {
        this.Sensor1Value = sensor1Value;
    }

    public String getRoomBatVolt() {
        return RoomBatVolt;
    }

    public void setRoomBatVolt(String roomBatVolt) {
        this.RoomBatVolt = roomBatVolt;
    }

    public int getSMStatus() {
        return SMStatus;
    }

    /**
     * The parameter has the same name as the field, so the this. prefix is needed; without it the
     * assignment would write the parameter to itself and leave the field unchanged.
     */
    public void setSMStatus(int SMStatus) {
        this.SMStatus = SMStatus;
    }

    public int getLoadStatus() {
        return LoadStatus;
    }

    public void setLoadStatus(int loadStatus) {
        this.LoadStatus = loadStatus;
    }

    public int getWaterTemperature() {
        return WaterTemperature;
    }

    public void setWaterTemperature(int waterTemperature) {
        this.WaterTemperature = waterTemperature;
    }

    public String getDauInput() {
        return DauInput;
    }

    public void setDauInput(String dauInput) {
        this.DauInput = dauInput;
    }

    public String getDauOutput() {
        return DauOutput;
    }

    public void setDauOutput(String dauOutput) {
        this.DauOutput = dauOutput;
    }

    public int getDauSensor1() {
        return DauSensor1;
    }

    public void setDauSensor1(int dauSensor1) {
        this.DauSensor1 = dauSensor1;
    }

    public int getDauSensor2() {
        return DauSensor2;
    }

    public void setDauSensor2(int dauSensor2) {
        this.DauSensor2 = dauSensor2;
    }

    public int getDauSensor3() {
        return DauSensor3;
    }

    public void setDauSensor3(int dauSensor3) {
        this.DauSensor3 = dauSensor3;
    }

    public int getDauSensor4() {
        return DauSensor4;
    }

    public void setDauSensor4(int dauSensor4) {
        this.DauSensor4 = dauSensor4;
    }

    public int getDauSensor5() {
        return DauSensor5;
    }

    public void setDauSensor5(int dauSensor5) {
        this.DauSensor5 = dauSensor5;
    }

    public int getDauSensor6() {
        return DauSensor6;
    }

    public void setDauSensor6(int dauSensor6) {
        this.DauSensor6 = dauSensor6;
    }

    public String getExciteVolt() {
        return ExciteVolt;
    }

    public void setExciteVolt(String exciteVolt) {
        this.ExciteVolt = exciteVolt;
    }

    public String getExciteCurrent() {
        return ExciteCurrent;
    }

    public void setExciteCurrent(String exciteCurrent) {
        this.ExciteCurrent = exciteCurrent;
    }

    public int getActuatorVolt() {
        return ActuatorVolt;
    }

    public void setActuatorVolt(int actuatorVolt) {
        this.ActuatorVolt = actuatorVolt;
    }

    public int getDauEngineSpeed() {
        return DauEngineSpeed;
    }

    public void setDauEngineSpeed(int dauEngineSpeed) {
        this.DauEngineSpeed = dauEngineSpeed;
    }

    public int getDauGeneratorFrequency() {
        return DauGeneratorFrequency;
    }

    public void setDauGeneratorFrequency(int dauGeneratorFrequency) {
        this.DauGeneratorFrequency = dauGeneratorFrequency;
    }

    public int getDauGeneratorVoltage() {
        return DauGeneratorVoltage;
    }

    public void setDauGeneratorVoltage(int dauGeneratorVoltage) {
        this.DauGeneratorVoltage = dauGeneratorVoltage;
    }

    public int getDauGeneratorCurrent() {
        return DauGeneratorCurrent;
    }

    public void setDauGeneratorCurrent(int dauGeneratorCurrent) {
        this.DauGeneratorCurrent = dauGeneratorCurrent;
    }

    public int getDauGeneratorWatts() {
        return DauGeneratorWatts;
    }

    public void setDauGeneratorWatts(int dauGeneratorWatts) {
        this.DauGeneratorWatts = dauGeneratorWatts;
    }

    public int getDauGeneratorVA() {
        return DauGeneratorVA;
    }

    public void setDauGeneratorVA(int dauGeneratorVA) {
        this.DauGeneratorVA = dauGeneratorVA;
    }

    public int getDauGeneratorVAr() {
        return DauGeneratorVAr;
    }

    public void setDauGeneratorVAr(int dauGeneratorVAr) {
        this.DauGeneratorVAr = dauGeneratorVAr;
    }

    public int getDauGeneratorPowerFactor() {
        return DauGeneratorPowerFactor;
    }

    public void setDauGeneratorPowerFactor(int dauGeneratorPowerFactor) {
        this.DauGeneratorPowerFactor = dauGeneratorPowerFactor;
    }

    public int getDauBatteryVoltage() {
        return DauBatteryVoltage;
    }

    public void setDauBatteryVoltage(int dauBatteryVoltage) {
        this.DauBatteryVoltage = dauBatteryVoltage;
    }

    /**
     * Returns the stored Date object, so calling setTime on the result changes the bean's date as
     * well.
     */
    public Date getCurrentDate() {
        return CurrentDate;
    }

    /**
     * Stores the reference as given; null is allowed and prints as "null" in toString.
     */
    public void setCurrentDate(Date currentDate) {
        this.CurrentDate = currentDate;
    }

    public int getGpsOptions() {
        return GpsOptions;
    }

    public void setGpsOptions(int gpsOptions) {
        this.GpsOptions = gpsOptions;
    }

    public float getLng() {
        return Lng;
    }

    /**
     * Takes a float, so a double longitude must be narrowed by the caller, losing the precision
     * noted at the field.
     */
    public void setLng(float lng) {
        this.Lng = lng;
    }

    public float getLat() {
        return Lat;
    }

    public void setLat(float lat) {
        this.Lat = lat;
    }

    public String getLastBoot() {
        return LastBoot;
    }

    public void setLastBoot(String lastBoot) {
        this.LastBoot = lastBoot;
    }

    public String getLastShutdown() {
        return LastShutdown;
    }

    public void setLastShutdown(String lastShutdown) {
        this.LastShutdown = lastShutdown;
    }

    public int getNumberOfStartSuccess() {
        return NumberOfStartSuccess;
    }

    public void setNumberOfStartSuccess(int numberOfStartSuccess) {
        this.NumberOfStartSuccess = numberOfStartSuccess;
    }

    public int getControlMode() {
        return ControlMode;
    }

    public void setControlMode(int controlMode) {
        this.ControlMode = controlMode;
    }

    public int getSMtimer() {
        return SMtimer;
    }

    /**
     * As with setSMStatus, the parameter name matches the field, so the this. prefix is required
     * for the assignment to reach the field.
     */
    public void setSMtimer(int SMtimer) {
        this.SMtimer = SMtimer;
    }

    public int getMainsStatus() {
        return MainsStatus;
    }

    public void setMainsStatus(int mainsStatus) {
        this.MainsStatus = mainsStatus;
    }

    public String getChannelStatus() {
        return ChannelStatus;
    }

    public void setChannelStatus(String channelStatus) {
        this.ChannelStatus = channelStatus;
    }

    public String getGeneratorFrequency() {
        return GeneratorFrequency;
    }

    public void setGeneratorFrequency(String generatorFrequency) {
        this.GeneratorFrequency = generatorFrequency;
    }

    /**
     * Returns a float, unlike getGeneratorVoltageL2N and getGeneratorVoltageL3N, which return
     * Strings.
     */
    public float getGeneratorVoltageL1N() {
        return GeneratorVoltageL1N;
    }

    public void setGeneratorVoltageL1N(float generatorVoltageL1N) {
        this.GeneratorVoltageL1N = generatorVoltageL1N;
    }

    /**
     * Returns null until a value has been set, since the field is a String with no default.
     */
    public String getGeneratorVoltageL2N() {
        return GeneratorVoltageL2N;
    }

    public void setGeneratorVoltageL2N(String generatorVoltageL2N) {
        this.GeneratorVoltageL2N = generatorVoltageL2N;
    }

    public String getGeneratorVoltageL3N() {
        return GeneratorVoltageL3N;
    }

    public void setGeneratorVoltageL3N(String generatorVoltageL3N) {
        this.GeneratorVoltageL3N = generatorVoltageL3N;
    }

    public float getGeneratorVoltageL1L() {
        return GeneratorVoltageL1L;
    }

    public void setGeneratorVoltageL1L(float generatorVoltageL1L) {
        this.GeneratorVoltageL1L = generatorVoltageL1L;
    }

    public String getGeneratorVoltageL2L() {
        return GeneratorVoltageL2L;
    }

    public void setGeneratorVoltageL2L(String generatorVoltageL2L) {
        this.GeneratorVoltageL2L = generatorVoltageL2L;
    }

    public String getGeneratorVoltageL3L() {
        return GeneratorVoltageL3L;
    }

    public void setGeneratorVoltageL3L(String generatorVoltageL3L) {
        this.GeneratorVoltageL3L = generatorVoltageL3L;
    }

    public String getGeneratorCurrentL1() {
        return GeneratorCurrentL1;
    }

    public void setGeneratorCurrentL1(String generatorCurrentL1) {
        this.GeneratorCurrentL1 = generatorCurrentL1;
    }

    public String getGeneratorCurrentL2() {
        return GeneratorCurrentL2;
    }

    public void setGeneratorCurrentL2(String generatorCurrentL2) {
        this.GeneratorCurrentL2 = generatorCurrentL2;
    }

    public String getGeneratorCurrentL3() {
        return GeneratorCurrentL3;
    }

    public void setGeneratorCurrentL3(String generatorCurrentL3) {
        this.GeneratorCurrentL3 = generatorCurrentL3;
    }

    public String getGeneratorWattsL1() {
        return GeneratorWattsL1;
    }

    public void setGeneratorWattsL1(String generatorWattsL1) {
        this.GeneratorWattsL1 = generatorWattsL1;
    }

    public String getGeneratorWattsL2() {
        return GeneratorWattsL2;
    }

    public void setGeneratorWattsL2(String generatorWattsL2) {
        this.GeneratorWattsL2 = generatorWattsL2;
    }

    public String getGeneratorWattsL3() {
        return GeneratorWattsL3;
    }

    public void setGeneratorWattsL3(String generatorWattsL3) {
        this.GeneratorWattsL3 = generatorWattsL3;
    }

    /**
     * Returns only what a caller stored; the per-phase watts are not added up here.
     */
    public String getGeneratorTotalWatts() {
        return GeneratorTotalWatts;
    }

    public void setGeneratorTotalWatts(String generatorTotalWatts) {
        this.GeneratorTotalWatts = generatorTotalWatts;
    }

    public String getGeneratorVArL1() {
        return GeneratorVArL1;
    }

    public void setGeneratorVArL1(String generatorVArL1) {
        this.GeneratorVArL1 = generatorVArL1;
    }

    public String getGeneratorVArL2() {
        return GeneratorVArL2;
    }

    public void setGeneratorVArL2(String generatorVArL2) {
        this.GeneratorVArL2 = generatorVArL2;
    }

    public String getGeneratorVArL3() {
        return GeneratorVArL3;
    }

    public void setGeneratorVArL3(String generatorVArL3) {
        this.GeneratorVArL3 = generatorVArL3;
    }

    public String getGeneratorTotalVAr() {
        return GeneratorTotalVAr;
    }

    public void setGeneratorTotalVAr(String generatorTotalVAr) {
        this.GeneratorTotalVAr = generatorTotalVAr;
    }

    public String getGeneratorVAL1() {
        return GeneratorVAL1;
    }

    public void setGeneratorVAL1(String generatorVAL1) {
        this.GeneratorVAL1 = generatorVAL1;
    }

    public String getGeneratorVAL2() {
        return GeneratorVAL2;
    }

    public void setGeneratorVAL2(String generatorVAL2) {
        this.GeneratorVAL2 = generatorVAL2;
    }

    public String getGeneratorVAL3() {
        return GeneratorVAL3;
    }

    public void setGeneratorVAL3(String generatorVAL3) {
        this.GeneratorVAL3 = generatorVAL3;
    }

    public String getGeneratorTotalVA() {
        return GeneratorTotalVA;
    }

    public void setGeneratorTotalVA(String generatorTotalVA) {
        this.GeneratorTotalVA = generatorTotalVA;
    }

    public int getGeneratorPowerFactorL1() {
        return GeneratorPowerFactorL1;
    }

    public void setGeneratorPowerFactorL1(int generatorPowerFactorL1) {
        this.GeneratorPowerFactorL1 = generatorPowerFactorL1;
    }

    public int getGeneratorPowerFactorL2() {
        return GeneratorPowerFactorL2;
    }

    public void setGeneratorPowerFactorL2(int generatorPowerFactorL2) {
        this.GeneratorPowerFactorL2 = generatorPowerFactorL2;
    }

    public int getGeneratorPowerFactorL3() {
        return GeneratorPowerFactorL3;
    }

    public void setGeneratorPowerFactorL3(int generatorPowerFactorL3) {
        this.GeneratorPowerFactorL3 = generatorPowerFactorL3;
    }

    /**
     * A String, even though the per-phase factors it would summarise are ints.
     */
    public String getGeneratorAveragePowerFactor() {
        return GeneratorAveragePowerFactor;
    }

    public void setGeneratorAveragePowerFactor(String generatorAveragePowerFactor) {
        this.GeneratorAveragePowerFactor = generatorAveragePowerFactor;
    }

    public int getMainsFrequency() {
        return MainsFrequency;
    }

    public void setMainsFrequency(int mainsFrequency) {
        this.MainsFrequency = mainsFrequency;
    }

    public int getMainsvoltageL2N() {
        return MainsvoltageL2N;
    }

    public void setMainsvoltageL2N(int mainsvoltageL2N) {
        this.MainsvoltageL2N = mainsvoltageL2N;
    }

    public int getMainsvoltageL1N() {
        return MainsvoltageL1N;
    }

    public void setMainsvoltageL1N(int mainsvoltageL1N) {
        this.MainsvoltageL1N = mainsvoltageL1N;
    }

    public int getMainsvoltageL3N() {
        return MainsvoltageL3N;
    }

    public void setMainsvoltageL3N(int mainsvoltageL3N) {
        this.MainsvoltageL3N = mainsvoltageL3N;
    }

    public int getMainsvoltageL1L() {
        return MainsvoltageL1L;
    }

    public void setMainsvoltageL1L(int mainsvoltageL1L) {
        this.MainsvoltageL1L = mainsvoltageL1L;
    }

    public int getMainsvoltageL2L() {
        return MainsvoltageL2L;
    }

    public void setMainsvoltageL2L(int mainsvoltageL2L) {
        this.MainsvoltageL2L = mainsvoltageL2L;
    }

    public int getMainsvoltageL3L() {
        return MainsvoltageL3L;
    }

    public void setMainsvoltageL3L(int mainsvoltageL3L) {
        this.MainsvoltageL3L = mainsvoltageL3L;
    }

    public int getBusFrequency() {
        return BusFrequency;
    }

    public void setBusFrequency(int busFrequency) {
        this.BusFrequency = busFrequency;
    }

    public int getBusVoltageL1N() {
        return BusVoltageL1N;
    }

    public void setBusVoltageL1N(int busVoltageL1N) {
        this.BusVoltageL1N = busVoltageL1N;
    }

    public int getBusVoltageL2N() {
        return BusVoltageL2N;
    }

    public void setBusVoltageL2N(int busVoltageL2N) {
        this.BusVoltageL2N = busVoltageL2N;
    }

    public int getBusVoltageL3N() {
        return BusVoltageL3N;
    }

    public void setBusVoltageL3N(int busVoltageL3N) {
        this.BusVoltageL3N = busVoltageL3N;
    }

    public int getBusVoltageL1L() {
        return BusVoltageL1L;
    }

    public void setBusVoltageL1L(int busVoltageL1L) {
        this.BusVoltageL1L = busVoltageL1L;
    }

    public int getBusVoltageL2L() {
        return BusVoltageL2L;
    }

    public void setBusVoltageL2L(int busVoltageL2L) {
        this.BusVoltageL2L = busVoltageL2L;
    }

    public int getBusCurrentL1() {
        return BusCurrentL1;
    }

    public void setBusCurrentL1(int busCurrentL1) {
        this.BusCurrentL1 = busCurrentL1;
    }

    public int getBusVoltageL3L() {
        return BusVoltageL3L;
    }

    public void setBusVoltageL3L(int busVoltageL3L) {
        this.BusVoltageL3L = busVoltageL3L;
    }

    public int getBusCurrentL3() {
        return BusCurrentL3;
    }

    public void setBusCurrentL3(int busCurrentL3) {
        this.BusCurrentL3 = busCurrentL3;
    }

    public int getBusCurrentL2() {
        return BusCurrentL2;
    }

    public void setBusCurrentL2(int busCurrentL2) {
        this.BusCurrentL2 = busCurrentL2;
    }

    public int getBusActivePowerL1() {
        return BusActivePowerL1;
    }

    public void setBusActivePowerL1(int busActivePowerL1) {
        this.BusActivePowerL1 = busActivePowerL1;
    }

    public int getBusActivePowerL2() {
        return BusActivePowerL2;
    }

    public void setBusActivePowerL2(int busActivePowerL2) {
        this.BusActivePowerL2 = busActivePowerL2;
    }

    public int getBusActivePowerL3() {
        return BusActivePowerL3;
    }

    public void setBusActivePowerL3(int busActivePowerL3) {
        this.BusActivePowerL3 = busActivePowerL3;
    }

    /**
     * Reports only the stored total; it is never recomputed from BusActivePowerL1 to L3.
     */
    public int getBusActivePowerTotal() {
        return BusActivePowerTotal;
    }

    public void setBusActivePowerTotal(int busActivePowerTotal) {
        this.BusActivePowerTotal = busActivePowerTotal;
    }

    public int getBusReactivePowerL1() {
        return BusReactivePowerL1;
    }

    public void setBusReactivePowerL1(int busReactivePowerL1) {
        this.BusReactivePowerL1 = busReactivePowerL1;
    }

    public int getBusReactivePowerL2() {
        return BusReactivePowerL2;
    }

    public void setBusReactivePowerL2(int busReactivePowerL2) {
        this.BusReactivePowerL2 = busReactivePowerL2;
    }

    public int getBusReactivePowerL3() {
        return BusReactivePowerL3;
    }

    public void setBusReactivePowerL3(int busReactivePowerL3) {
        this.BusReactivePowerL3 = busReactivePowerL3;
    }

    public int getBusApparentPowerL1() {
        return BusApparentPowerL1;
    }

    public void setBusApparentPowerL1(int busApparentPowerL1) {
        this.BusApparentPowerL1 = busApparentPowerL1;
    }

    public int getBusReactivePowerTotal() {
        return BusReactivePowerTotal;
    }

    public void setBusReactivePowerTotal(int busReactivePowerTotal) {
        this.BusReactivePowerTotal = busReactivePowerTotal;
    }

    public int getBusApparentPowerL2() {
        return BusApparentPowerL2;
    }

    public void setBusApparentPowerL2(int busApparentPowerL2) {
        this.BusApparentPowerL2 = busApparentPowerL2;
    }

    public int getBusApparentPowerTotal() {
        return BusApparentPowerTotal;
    }

    public void setBusApparentPowerTotal(int busApparentPowerTotal) {
        this.BusApparentPowerTotal = busApparentPowerTotal;
    }

    public int getBusApparentPowerL3() {
        return BusApparentPowerL3;
    }

    public void setBusApparentPowerL3(int busApparentPowerL3) {
        this.BusApparentPowerL3 = busApparentPowerL3;
    }

    public int getBusPowerFactorL1() {
        return BusPowerFactorL1;
    }

    public void setBusPowerFactorL1(int busPowerFactorL1) {
        this.BusPowerFactorL1 = busPowerFactorL1;
    }

    public int getBusPowerFactorL2() {
        return BusPowerFactorL2;
    }

    public void setBusPowerFactorL2(int busPowerFactorL2) {
        this.BusPowerFactorL2 = busPowerFactorL2;
    }

    public int getBusPowerFactorL3() {
        return BusPowerFactorL3;
    }

    public void setBusPowerFactorL3(int busPowerFactorL3) {
        this.BusPowerFactorL3 = busPowerFactorL3;
    }

    public int getBusPowerFactorAvg() {
        return BusPowerFactorAvg;
    }

    public void setBusPowerFactorAvg(int busPowerFactorAvg) {
        this.BusPowerFactorAvg = busPowerFactorAvg;
    }

    public int getOilPressure() {
        return OilPressure;
    }

    public void setOilPressure(int oilPressure) {
        this.OilPressure = oilPressure;
    }

    public int getEngineTemperature() {
        return EngineTemperature;
    }

    public void setEngineTemperature(int engineTemperature) {
        this.EngineTemperature = engineTemperature;
    }

    public int getFuelLevel() {
        return FuelLevel;
    }

    public void setFuelLevel(int fuelLevel) {
        this.FuelLevel = fuelLevel;
    }

    public int getChargeAlternatorVoltage() {
        return ChargeAlternatorVoltage;
    }

    public void setChargeAlternatorVoltage(int chargeAlternatorVoltage) {
        this.ChargeAlternatorVoltage = chargeAlternatorVoltage;
    }

    /**
     * Returns text, which may be null; numeric comparisons need a parse, with a null check first.
     */
    public String getBatteryVoltage() {
        return BatteryVoltage;
    }

    public void setBatteryVoltage(String batteryVoltage) {
        this.BatteryVoltage = batteryVoltage;
    }

    public int getEngineSpeed() {
        return EngineSpeed;
    }

    public void setEngineSpeed(int engineSpeed) {
        this.EngineSpeed = engineSpeed;
    }

    public int getGeneratorRoomBatteryVoltage() {
        return GeneratorRoomBatteryVoltage;
    }

    public void setGeneratorRoomBatteryVoltage(int generatorRoomBatteryVoltage) {
        this.GeneratorRoomBatteryVoltage = generatorRoomBatteryVoltage;
    }

    public int getRoomTemperature() {
        return RoomTemperature;
    }

    public void setRoomTemperature(int roomTemperature) {
        this.RoomTemperature = roomTemperature;
    }

    public int getCustomerBatteryVoltage() {
        return CustomerBatteryVoltage;
    }

    public void setCustomerBatteryVoltage(int customerBatteryVoltage) {
        this.CustomerBatteryVoltage = customerBatteryVoltage;
    }

    public int getSensor1() {
        return Sensor1;
    }

    public void setSensor1(int sensor1) {
        this.Sensor1 = sensor1;
    }

    public int getSensor2() {
        return Sensor2;
    }

    public void setSensor2(int sensor2) {
        this.Sensor2 = sensor2;
    }

    public int getSensor3() {
        return Sensor3;
    }

    public void setSensor3(int sensor3) {
        this.Sensor3 = sensor3;
    }

    public int getSensor4() {
        return Sensor4;
    }

    public void setSensor4(int sensor4) {
        this.Sensor4 = sensor4;
    }

    public int getSensor5() {
        return Sensor5;
    }

    public void setSensor5(int sensor5) {
        this.Sensor5 = sensor5;
    }

    /**
     * Returns a double holding whatever the caller last stored, or 0.0 if nothing was set.
     */
    public double getOilTemperature() {
        return OilTemperature;
    }

    public void setOilTemperature(double oilTemperature) {
        this.OilTemperature = oilTemperature;
    }

    public int getBoostPressure() {
        return BoostPressure;
    }

    public void setBoostPressure(int boostPressure) {
        this.BoostPressure = boostPressure;
    }

    public int getLoadFactorKVA() {
        return LoadFactorKVA;
    }

    public void setLoadFactorKVA(int loadFactorKVA) {
        this.LoadFactorKVA = loadFactorKVA;
    }

    public int getTorque() {
        return Torque;
    }

    public void setTorque(int torque) {
        this.Torque = torque;
    }

    public int getFuelConsumptionRate() {
        return FuelConsumptionRate;
    }

    public void setFuelConsumptionRate(int fuelConsumptionRate) {
        this.FuelConsumptionRate = fuelConsumptionRate;
    }

    public int getEngineWaterPressure() {
        return EngineWaterPressure;
    }

    public void setEngineWaterPressure(int engineWaterPressure) {
        this.EngineWaterPressure = engineWaterPressure;
    }

    public int getEngineOilPressure() {
        return EngineOilPressure;
    }

    public void setEngineOilPressure(int engineOilPressure) {
        this.EngineOilPressure = engineOilPressure;
    }

    public int getEngineInletTemperature() {
        return EngineInletTemperature;
    }

    public void setEngineInletTemperature(int engineInletTemperature) {
        this.EngineInletTemperature = engineInletTemperature;
    }

    public double getEngineOilTemperature() {
        return EngineOilTemperature;
    }

    public void setEngineOilTemperature(double engineOilTemperature) {
        this.EngineOilTemperature = engineOilTemperature;
    }

    public int getEngineExhaustTemperature() {
        return EngineExhaustTemperature;
    }

    public void setEngineExhaustTemperature(int engineExhaustTemperature) {
        this.EngineExhaustTemperature = engineExhaustTemperature;
    }

    public int getEcuSpan() {
        return EcuSpan;
    }

    public void setEcuSpan(int ecuSpan) {
        this.EcuSpan = ecuSpan;
    }

    public int getEcuSpan1() {
        return EcuSpan1;
    }

    public void setEcuSpan1(int ecuSpan1) {
        this.EcuSpan1 = ecuSpan1;
    }

    public int getEcuError() {
        return EcuError;
    }

    public void setEcuError(int ecuError) {
        this.EcuError = ecuError;
    }

    public int getEcuErrorData() {
        return EcuErrorData;
    }

    public void setEcuErrorData(int ecuErrorData) {
        this.EcuErrorData = ecuErrorData;
    }

    public int getEcuWarning() {
        return EcuWarning;
    }

    public void setEcuWarning(int ecuWarning) {
        this.EcuWarning = ecuWarning;
    }

    public int getEcuStopError() {
        return EcuStopError;
    }

    public void setEcuStopError(int ecuStopError) {
        this.EcuStopError = ecuStopError;
    }

    /**
     * The int return limits the total to 2,147,483,647 in whatever unit callers use.
     */
    public int getGeneratorTotalRuntime() {
        return GeneratorTotalRuntime;
    }

    public void setGeneratorTotalRuntime(int generatorTotalRuntime) {
        this.GeneratorTotalRuntime = generatorTotalRuntime;
    }

    public int getNumberOfStarts() {
        return NumberOfStarts;
    }

    public void setNumberOfStarts(int numberOfStarts) {
        this.NumberOfStarts = numberOfStarts;
    }

    public int getGeneratorKVAhours() {
        return GeneratorKVAhours;
    }

    public void setGeneratorKVAhours(int generatorKVAhours) {
        this.GeneratorKVAhours = generatorKVAhours;
    }

    public int getGeneratorPositiveKWhours() {
        return GeneratorPositiveKWhours;
    }

    public void setGeneratorPositiveKWhours(int generatorPositiveKWhours) {
        this.GeneratorPositiveKWhours = generatorPositiveKWhours;
    }

    public int getGeneratorKVArhours() {
        return GeneratorKVArhours;
    }

    public void setGeneratorKVArhours(int generatorKVArhours) {
        this.GeneratorKVArhours = generatorKVArhours;
    }

    public int getBusKWhours() {
        return BusKWhours;
    }

    public void setBusKWhours(int busKWhours) {
        this.BusKWhours = busKWhours;
    }

    public int getBusKVAhours() {
        return BusKVAhours;
    }

    public void setBusKVAhours(int busKVAhours) {
        this.BusKVAhours = busKVAhours;
    }

    public int getBusKVArhours() {
        return BusKVArhours;
    }

    public void setBusKVArhours(int busKVArhours) {
        this.BusKVArhours = busKVArhours;
    }

    public int getGeneratorEarthCurrent() {
        return GeneratorEarthCurrent;
    }

    public void setGeneratorEarthCurrent(int generatorEarthCurrent) {
        this.GeneratorEarthCurrent = generatorEarthCurrent;
    }

    public int getModuleTemp() {
        return ModuleTemp;
    }

    public void setModuleTemp(int moduleTemp) {
        this.ModuleTemp = moduleTemp;
    }

    public int getRunningTime() {
        return RunningTime;
    }

    public void setRunningTime(int runningTime) {
        this.RunningTime = runningTime;
    }

    public int getPercentageKW() {
        return PercentageKW;
    }

    public void setPercentageKW(int percentageKW) {
        this.PercentageKW = percentageKW;
    }

    public String getAuxiliarySenderCategory1() {
        return AuxiliarySenderCategory1;
    }

    public void setAuxiliarySenderCategory1(String auxiliarySenderCategory1) {
        this.AuxiliarySenderCategory1 = auxiliarySenderCategory1;
    }

    public String getAuxiliarySenderCategory2() {
        return AuxiliarySenderCategory2;
    }

    public void setAuxiliarySenderCategory2(String auxiliarySenderCategory2) {
        this.AuxiliarySenderCategory2 = auxiliarySenderCategory2;
    }

    /**
     * A float getter beside the int getBusReactivePowerTotal; the two read different fields.
     */
    public float getBusReactivePower() {
        return BusReactivePower;
    }

    public void setBusReactivePower(float busReactivePower) {
        this.BusReactivePower = busReactivePower;
    }

    /**
     * Returns the stored object itself, so changes made through it affect this bean.
     */
    public Led getLed() {
        return Led;
    }

    /**
     * Stores the caller's object without copying; null is accepted.
     */
    public void setLed(Led led) {
        this.Led = led;
    }

    public Input getInput() {
        return Input;
    }

    public void setInput(Input input) {
        this.Input = input;
    }

    public Output getOutput() {
        return Output;
    }

    public void setOutput(Output output) {
        this.Output = output;
    }

    public String getAlarmText() {
        return AlarmText;
    }

    public void setAlarmText(String alarmText) {
        this.AlarmText = alarmText;
    }

    public String getWarningText() {
        return WarningText;
    }

    public void setWarningText(String warningText) {
        this.WarningText = warningText;
    }

    /**
     * Builds a one-line dump by string concatenation, in the order written below rather than
     * declaration order.
     */
    @Override
    public String toString() {
        // String fields are wrapped in single quotes and others are printed bare. A fresh bean
        // therefore begins RealInfoBean{LoadStatusString='null', SignalForce=0,
        // EngineIntakeAirTemperature=0, so an unset String and the literal text "null" look the
        // same. Floats print with a decimal point, for example 230.0 for GeneratorVoltageL1N, the
        // lists use their own toString, such as [a, b], and Led, Input and Output print through
        // their own toString or as null. Each new field has to be added here by hand.
        return "RealInfoBean{" +
                "LoadStatusString='" + LoadStatusString + '\'' +
                ", SignalForce=" + SignalForce +
                ", EngineIntakeAirTemperature=" + EngineIntakeAirTemperature +
                ", RuningStatusString='" + RuningStatusString + '\'' +
                ", RunningStateString='" + RunningStateString + '\'' +
                ", LocalizatedAlamText=" + LocalizatedAlamText +
                ", LocalizatedWarningText=" + LocalizatedWarningText +
                ", WaterTemperature=" + WaterTemperature +
                ", DauInput='" + DauInput + '\'' +
                ", DauOutput='" + DauOutput + '\'' +
                ", DauSensor1=" + DauSensor1 +
                ", DauSensor2=" + DauSensor2 +
                ", DauSensor3=" + DauSensor3 +
                ", DauSensor4=" + DauSensor4 +
                ", DauSensor5=" + DauSensor5 +
                ", DauSensor6=" + DauSensor6 +
                ", ExciteVolt='" + ExciteVolt + '\'' +
                ", ActuatorVolt=" + ActuatorVolt +
                ", DauEngineSpeed=" + DauEngineSpeed +
                ", DauGeneratorFrequency=" + DauGeneratorFrequency +
                ", DauGeneratorVoltage=" + DauGeneratorVoltage +
                ", DauGeneratorCurrent=" + DauGeneratorCurrent +
                ", DauGeneratorWatts=" + DauGeneratorWatts +
                ", DauGeneratorVA=" + DauGeneratorVA +
                ", DauGeneratorVAr=" + DauGeneratorVAr +
                ", DauGeneratorPowerFactor=" + DauGeneratorPowerFactor +
                ", DauBatteryVoltage=" + DauBatteryVoltage +
                ", CurrentDate=" + CurrentDate +
                ", GpsOptions=" + GpsOptions +
                ", Lng=" + Lng +
                ", Lat=" + Lat +
                ", LastBoot='" + LastBoot + '\'' +
                ", LastShutdown='" + LastShutdown + '\'' +
                ", NumberOfStartSuccess=" + NumberOfStartSuccess +
                ", ControlMode=" + ControlMode +
                ", SMtimer=" + SMtimer +
                ", SMStatus=" + SMStatus +
                ", LoadStatus=" + LoadStatus +
                ", MainsStatus=" + MainsStatus +
                ", ChannelStatus='" + ChannelStatus + '\'' +
                ", GeneratorFrequency='" + GeneratorFrequency + '\'' +
                ", GeneratorVoltageL1N=" + GeneratorVoltageL1N +
                ", GeneratorVoltageL2N='" + GeneratorVoltageL2N + '\'' +
                ", GeneratorVoltageL3N='" + GeneratorVoltageL3N + '\'' +
                ", GeneratorVoltageL1L=" + GeneratorVoltageL1L +
                ", GeneratorVoltageL2L='" + GeneratorVoltageL2L + '\'' +
                ", GeneratorVoltageL3L='" + GeneratorVoltageL3L + '\'' +
                ", GeneratorCurrentL1='" + GeneratorCurrentL1 + '\'' +
                ", GeneratorCurrentL2='" + GeneratorCurrentL2 + '\'' +
                ", GeneratorCurrentL3='" + GeneratorCurrentL3 + '\'' +
                ", GeneratorWattsL1='" + GeneratorWattsL1 + '\'' +
                ", GeneratorWattsL2='" + GeneratorWattsL2 + '\'' +
                ", GeneratorWattsL3='" + GeneratorWattsL3 + '\'' +
                ", GeneratorTotalWatts='" + GeneratorTotalWatts + '\'' +
                ", GeneratorVArL1='" + GeneratorVArL1 + '\'' +
                ", GeneratorVArL2='" + GeneratorVArL2 + '\'' +
                ", GeneratorVArL3='" + GeneratorVArL3 + '\'' +
                ", GeneratorTotalVAr='" + GeneratorTotalVAr + '\'' +
                ", GeneratorVAL1='" + GeneratorVAL1 + '\'' +
                ", GeneratorVAL2='" + GeneratorVAL2 + '\'' +
                ", GeneratorVAL3='" + GeneratorVAL3 + '\'' +
                ", GeneratorTotalVA='" + GeneratorTotalVA + '\'' +
                ", GeneratorPowerFactorL1=" + GeneratorPowerFactorL1 +
                ", GeneratorPowerFactorL2=" + GeneratorPowerFactorL2 +
                ", GeneratorPowerFactorL3=" + GeneratorPowerFactorL3 +
                ", GeneratorAveragePowerFactor='" + GeneratorAveragePowerFactor + '\'' +
                ", MainsFrequency=" + MainsFrequency +
                ", MainsvoltageL1N=" + MainsvoltageL1N +
                ", MainsvoltageL2N=" + MainsvoltageL2N +
                ", MainsvoltageL3N=" + MainsvoltageL3N +
                ", MainsvoltageL1L=" + MainsvoltageL1L +
                ", MainsvoltageL2L=" + MainsvoltageL2L +
                ", MainsvoltageL3L=" + MainsvoltageL3L +
                ", BusFrequency=" + BusFrequency +
                ", BusVoltageL1N=" + BusVoltageL1N +
                ", BusVoltageL2N=" + BusVoltageL2N +
                ", BusVoltageL3N=" + BusVoltageL3N +
                ", BusVoltageL1L=" + BusVoltageL1L +
                ", BusVoltageL2L=" + BusVoltageL2L +
                ", BusVoltageL3L=" + BusVoltageL3L +
                ", BusCurrentL1=" + BusCurrentL1 +
                ", BusCurrentL2=" + BusCurrentL2 +
                ", BusCurrentL3=" + BusCurrentL3 +
                ", BusActivePowerL1=" + BusActivePowerL1 +
                ", BusActivePowerL2=" + BusActivePowerL2 +
                ", BusActivePowerL3=" + BusActivePowerL3 +
                ", BusActivePowerTotal=" + BusActivePowerTotal +
                ", BusReactivePowerL1=" + BusReactivePowerL1 +
                ", BusReactivePowerL2=" + BusReactivePowerL2 +
                ", BusReactivePowerL3=" + BusReactivePowerL3 +
                ", BusReactivePowerTotal=" + BusReactivePowerTotal +
                ", BusApparentPowerL1=" + BusApparentPowerL1 +
                ", BusApparentPowerL2=" + BusApparentPowerL2 +
                ", BusApparentPowerL3=" + BusApparentPowerL3 +
                ", BusApparentPowerTotal=" + BusApparentPowerTotal +
                ", BusPowerFactorL1=" + BusPowerFactorL1 +
                ", BusPowerFactorL2=" + BusPowerFactorL2 +
                ", BusPowerFactorL3=" + BusPowerFactorL3 +
                ", BusPowerFactorAvg=" + BusPowerFactorAvg +
                ", OilPressure=" + OilPressure +
                ", EngineTemperature=" + EngineTemperature +
                ", FuelLevel=" + FuelLevel +
                ", ChargeAlternatorVoltage=" + ChargeAlternatorVoltage +
                ", BatteryVoltage='" + BatteryVoltage + '\'' +
                ", EngineSpeed=" + EngineSpeed +
                ", GeneratorRoomBatteryVoltage=" + GeneratorRoomBatteryVoltage +
                ", RoomTemperature=" + RoomTemperature +
                ", CustomerBatteryVoltage=" + CustomerBatteryVoltage +
                ", Sensor1=" + Sensor1 +
                ", Sensor2=" + Sensor2 +
                ", Sensor3=" + Sensor3 +
                ", Sensor4=" + Sensor4 +
                ", Sensor5=" + Sensor5 +
                ", OilTemperature=" + OilTemperature +
                ", BoostPressure=" + BoostPressure +
                ", LoadFactorKVA=" + LoadFactorKVA +
                ", Torque=" + Torque +
                ", FuelConsumptionRate=" + FuelConsumptionRate +
                ", EngineWaterPressure=" + EngineWaterPressure +
                ", EngineOilPressure=" + EngineOilPressure +
                ", EngineInletTemperature=" + EngineInletTemperature +
                ", EngineOilTemperature=" + EngineOilTemperature +
                ", EngineExhaustTemperature=" + EngineExhaustTemperature +
                ", EcuSpan=" + EcuSpan +
                ", EcuSpan1=" + EcuSpan1 +
                ", EcuError=" + EcuError +
                ", EcuErrorData=" + EcuErrorData +
                ", EcuWarning=" + EcuWarning +
                ", EcuStopError=" + EcuStopError +
                ", GeneratorTotalRuntime=" + GeneratorTotalRuntime +
                ", NumberOfStarts=" + NumberOfStarts +
                ", GeneratorPositiveKWhours=" + GeneratorPositiveKWhours +
                ", GeneratorKVAhours=" + GeneratorKVAhours +
                ", GeneratorKVArhours=" + GeneratorKVArhours +
                ", BusKWhours=" + BusKWhours +
                ", BusKVAhours=" + BusKVAhours +
                ", BusKVArhours=" + BusKVArhours +
                ", GeneratorEarthCurrent=" + GeneratorEarthCurrent +
                ", ModuleTemp=" + ModuleTemp +
                ", RunningTime=" + RunningTime +
                ", PercentageKW=" + PercentageKW +
                ", AuxiliarySenderCategory1='" + AuxiliarySenderCategory1 + '\'' +
                ", AuxiliarySenderCategory2='" + AuxiliarySenderCategory2 + '\'' +
                ", BusReactivePower=" + BusReactivePower +
                ", Led=" + Led +
                ", Input=" + Input +
                ", Output=" + Output +
                ", AlarmText='" + AlarmText + '\'' +
                ", WarningText='" + WarningText + '\'' +
                '}';
    }
}
