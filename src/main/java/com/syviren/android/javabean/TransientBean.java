/*
 * Carries a response made of a message string, an int code, a long count and a list of records,
 * where each record is an instance of the inner class list holding fifty String fields. The
 * classes only store and return values: nothing is parsed, validated or converted. Every
 * numeric-looking reading stays a String, and every field stays null, or 0 for code and count,
 * until its setter runs. A record can exist only alongside an outer instance, because list is a
 * non-static inner class.
 */
package com.syviren.android.javabean;

import java.util.List;

/**
 * No constructor is declared, so the implicit one leaves msg and data null and code and count at
 * 0.
 */
public class TransientBean extends Entity {
    private String msg;
    /**
     * As a primitive int it reads 0 when never set, so a caller cannot tell a missing code from a
     * code of 0.
     */
    private int code;
    /**
     * Being a long, it holds counts past the int limit of 2147483647 without wrapping; like code
     * it defaults to 0.
     */
    private long count;
    /**
     * The element type is the inner class list, told apart from java.util.List only by case. It
     * stays null until setData is called, so code that iterates it must check for null first.
     */
    private List<list> data;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public long getCount() {
        return count;
    }

    public void setCount(long count) {
        this.count = count;
    }

    /**
     * Returns the stored reference itself, so adding to or removing from the returned list changes
     * this bean's contents.
     */
    public List<list> getData() {
        return data;
    }

    /**
     * Keeps the caller's list object without copying it: later changes the caller makes show
     * through getData, and passing null clears the data.
     */
    public void setData(List<list> data) {
        this.data = data;
    }

    /**
     * Non-static inner class, so each record needs an enclosing TransientBean. Outside the class
     * it is created as outer.new list(), and each record keeps a hidden reference to that outer
     * bean. Its implicit constructor takes the outer instance as a hidden parameter, so there is
     * no true no-argument constructor for tools that create instances by reflection.
     */
    public class list extends Entity{

        /**
         * Every field here is a String, including the ones named after voltages, speeds and
         * levels. Arithmetic on them needs an explicit parse that copes with null and with text
         * that is not a number.
         */
        private String ActuatorVolt;
        private String BatteryVoltage;
        private String ChargeAlternatorVoltage;
        /**
         * CurrentDate is plain text too; no date format is imposed or checked here.
         */
        private String CurrentDate;
        private String EmergencyInput;
        private String EngineSpeed;
        private String ExciteVolt;
        private String FuelLevel;
        /**
         * The L1, L2 and L3 suffixes recur across the current, generator voltage and mains voltage
         * fields, giving three parallel fields per group. There is no indexed access, so a loop
         * over them has to call each getter by name.
         */
        private String GeneratorCurrentL1;
        private String GeneratorCurrentL2;
        private String GeneratorCurrentL3;
        private String GeneratorFrequency;
        private String GeneratorRoomBatteryVoltage;
        private String GeneratorTotalVAr;
        private String GeneratorTotalWatts;
        private String GeneratorVoltageL1L;
        private String GeneratorVoltageL1N;
        private String GeneratorVoltageL2L;
        private String GeneratorVoltageL2N;
        private String GeneratorVoltageL3L;
        private String GeneratorVoltageL3N;
        /**
         * Input1 to Input8 and Output1 to Output8 are eight separately named fields each, not
         * arrays. A ninth channel would need a new field, getter and setter.
         */
        private String Input1;
        private String Input2;
        private String Input3;
        private String Input4;
        private String Input5;
        private String Input6;
        private String Input7;
        private String Input8;
        private String MainsvoltageL1L;
        private String MainsvoltageL1N;
        private String MainsvoltageL2L;
        private String MainsvoltageL2N;
        private String MainsvoltageL3L;
        private String MainsvoltageL3N;
        private String OilOutput;
        private String OilPressure;
        private String Output1;
        private String Output2;
        private String Output3;
        private String Output4;
        private String Output5;
        private String Output6;
        private String Output7;
        private String Output8;
        private String Sensor1;
        private String Sensor2;
        private String SignalForce;
        private String StartOutput;
        private String WaterTemperature;

        /**
         * Getters return the stored String as it is, which is null for any field never set.
         */
        public String getActuatorVolt() {
            return ActuatorVolt;
        }

        /**
         * The parameter has the field's exact name and shadows it, so the this. qualifier is what
         * makes the assignment reach the field. Without it the parameter would be assigned to
         * itself and the field would stay null.
         */
        public void setActuatorVolt(String ActuatorVolt) {
            this.ActuatorVolt = ActuatorVolt;
        }

        public String getBatteryVoltage() {
            return BatteryVoltage;
        }

        public void setBatteryVoltage(String BatteryVoltage) {
            this.BatteryVoltage = BatteryVoltage;
        }

        public String getChargeAlternatorVoltage() {
            return ChargeAlternatorVoltage;
        }

        public void setChargeAlternatorVoltage(String ChargeAlternatorVoltage) {
            this.ChargeAlternatorVoltage = ChargeAlternatorVoltage;
        }

        public String getCurrentDate() {
            return CurrentDate;
        }

        public void setCurrentDate(String CurrentDate) {
            this.CurrentDate = CurrentDate;
        }

        public String getEmergencyInput() {
            return EmergencyInput;
        }

        public void setEmergencyInput(String EmergencyInput) {
            this.EmergencyInput = EmergencyInput;
        }

        public String getEngineSpeed() {
            return EngineSpeed;
        }

        public void setEngineSpeed(String EngineSpeed) {
            this.EngineSpeed = EngineSpeed;
        }

        public String getExciteVolt() {
            return ExciteVolt;
        }

        public void setExciteVolt(String ExciteVolt) {
            this.ExciteVolt = ExciteVolt;
        }

        public String getFuelLevel() {
            return FuelLevel;
        }

        public void setFuelLevel(String FuelLevel) {
            this.FuelLevel = FuelLevel;
        }

        public String getGeneratorCurrentL1() {
            return GeneratorCurrentL1;
        }

        /**
         * Setters accept any String, including null or empty, and overwrite the previous value
         * without any check.
         */
        public void setGeneratorCurrentL1(String GeneratorCurrentL1) {
            this.GeneratorCurrentL1 = GeneratorCurrentL1;
        }

        public String getGeneratorCurrentL2() {
            return GeneratorCurrentL2;
        }

        public void setGeneratorCurrentL2(String GeneratorCurrentL2) {
            this.GeneratorCurrentL2 = GeneratorCurrentL2;
        }

        public String getGeneratorCurrentL3() {
            return GeneratorCurrentL3;
        }

        public void setGeneratorCurrentL3(String GeneratorCurrentL3) {
            this.GeneratorCurrentL3 = GeneratorCurrentL3;
        }

        public String getGeneratorFrequency() {
            return GeneratorFrequency;
        }

        public void setGeneratorFrequency(String GeneratorFrequency) {
            this.GeneratorFrequency = GeneratorFrequency;
        }

        public String getGeneratorRoomBatteryVoltage() {
            return GeneratorRoomBatteryVoltage;
        }

        public void setGeneratorRoomBatteryVoltage(String GeneratorRoomBatteryVoltage) {
            this.GeneratorRoomBatteryVoltage = GeneratorRoomBatteryVoltage;
        }

        public String getGeneratorTotalVAr() {
            return GeneratorTotalVAr;
        }

        public void setGeneratorTotalVAr(String GeneratorTotalVAr) {
            this.GeneratorTotalVAr = GeneratorTotalVAr;
        }

        public String getGeneratorTotalWatts() {
            return GeneratorTotalWatts;
        }

        public void setGeneratorTotalWatts(String GeneratorTotalWatts) {
            this.GeneratorTotalWatts = GeneratorTotalWatts;
        }

        public String getGeneratorVoltageL1L() {
            return GeneratorVoltageL1L;
        }

        public void setGeneratorVoltageL1L(String GeneratorVoltageL1L) {
            this.GeneratorVoltageL1L = GeneratorVoltageL1L;
        }

        public String getGeneratorVoltageL1N() {
            return GeneratorVoltageL1N;
        }

        public void setGeneratorVoltageL1N(String GeneratorVoltageL1N) {
            this.GeneratorVoltageL1N = GeneratorVoltageL1N;
        }

        public String getGeneratorVoltageL2L() {
            return GeneratorVoltageL2L;
        }

        public void setGeneratorVoltageL2L(String GeneratorVoltageL2L) {
            this.GeneratorVoltageL2L = GeneratorVoltageL2L;
        }

        public String getGeneratorVoltageL2N() {
            return GeneratorVoltageL2N;
        }

        public void setGeneratorVoltageL2N(String GeneratorVoltageL2N) {
            this.GeneratorVoltageL2N = GeneratorVoltageL2N;
        }

        public String getGeneratorVoltageL3L() {
            return GeneratorVoltageL3L;
        }

        public void setGeneratorVoltageL3L(String GeneratorVoltageL3L) {
            this.GeneratorVoltageL3L = GeneratorVoltageL3L;
        }

        public String getGeneratorVoltageL3N() {
            return GeneratorVoltageL3N;
        }

        public void setGeneratorVoltageL3N(String GeneratorVoltageL3N) {
            this.GeneratorVoltageL3N = GeneratorVoltageL3N;
        }

        public String getInput1() {
            return Input1;
        }

        public void setInput1(String Input1) {
            this.Input1 = Input1;
        }

        public String getInput2() {
            return Input2;
        }

        public void setInput2(String Input2) {
            this.Input2 = Input2;
        }

        public String getInput3() {
            return Input3;
        }

        public void setInput3(String Input3) {
            this.Input3 = Input3;
        }

        public String getInput4() {
            return Input4;
        }

        public void setInput4(String Input4) {
            this.Input4 = Input4;
        }

        public String getInput5() {
            return Input5;
        }

        public void setInput5(String Input5) {
            this.Input5 = Input5;
        }

        public String getInput6() {
            return Input6;
        }

        public void setInput6(String Input6) {
            this.Input6 = Input6;
        }

        public String getInput7() {
            return Input7;
        }

        public void setInput7(String Input7) {
            this.Input7 = Input7;
        }

        public String getInput8() {
            return Input8;
        }

        public void setInput8(String Input8) {
            this.Input8 = Input8;
        }

        /**
         * The accessor keeps the spelling with a lowercase v, getMainsvoltageL1L, unlike the
         * GeneratorVoltage accessors, so callers must match each spelling exactly.
         */
        public String getMainsvoltageL1L() {
            return MainsvoltageL1L;
        }

        public void setMainsvoltageL1L(String MainsvoltageL1L) {
            this.MainsvoltageL1L = MainsvoltageL1L;
        }

        public String getMainsvoltageL1N() {
            return MainsvoltageL1N;
        }

        public void setMainsvoltageL1N(String MainsvoltageL1N) {
            this.MainsvoltageL1N = MainsvoltageL1N;
        }

        public String getMainsvoltageL2L() {
            return MainsvoltageL2L;
        }

        public void setMainsvoltageL2L(String MainsvoltageL2L) {
            this.MainsvoltageL2L = MainsvoltageL2L;
        }

        public String getMainsvoltageL2N() {
            return MainsvoltageL2N;
        }

        public void setMainsvoltageL2N(String MainsvoltageL2N) {
            this.MainsvoltageL2N = MainsvoltageL2N;
        }

        public String getMainsvoltageL3L() {
            return MainsvoltageL3L;
        }

        public void setMainsvoltageL3L(String MainsvoltageL3L) {
            this.MainsvoltageL3L = MainsvoltageL3L;
        }

        public String getMainsvoltageL3N() {
            return MainsvoltageL3N;
        }

        public void setMainsvoltageL3N(String MainsvoltageL3N) {
            this.MainsvoltageL3N = MainsvoltageL3N;
        }

        public String getOilOutput() {
            return OilOutput;
        }

        public void setOilOutput(String OilOutput) {
            this.OilOutput = OilOutput;
        }

        public String getOilPressure() {
            return OilPressure;
        }

        public void setOilPressure(String OilPressure) {
            this.OilPressure = OilPressure;
        }

        public String getOutput1() {
            return Output1;
        }

        public void setOutput1(String Output1) {
            this.Output1 = Output1;
        }

        public String getOutput2() {
            return Output2;
        }

        public void setOutput2(String Output2) {
            this.Output2 = Output2;
        }

        public String getOutput3() {
            return Output3;
        }

        public void setOutput3(String Output3) {
            this.Output3 = Output3;
        }

        public String getOutput4() {
            return Output4;
        }

        public void setOutput4(String Output4) {
            this.Output4 = Output4;
        }

        public String getOutput5() {
            return Output5;
        }

        public void setOutput5(String Output5) {
            this.Output5 = Output5;
        }

        public String getOutput6() {
            return Output6;
        }

        public void setOutput6(String Output6) {
            this.Output6 = Output6;
        }

        public String getOutput7() {
            return Output7;
        }

        public void setOutput7(String Output7) {
            this.Output7 = Output7;
        }

        public String getOutput8() {
            return Output8;
        }

        public void setOutput8(String Output8) {
            this.Output8 = Output8;
        }

        /**
         * Sensor1 and Sensor2 are two fixed fields, read and written independently like the
         * numbered input and output channels.
         */
        public String getSensor1() {
            return Sensor1;
        }

        public void setSensor1(String Sensor1) {
            this.Sensor1 = Sensor1;
        }

        public String getSensor2() {
            return Sensor2;
        }

        public void setSensor2(String Sensor2) {
            this.Sensor2 = Sensor2;
        }

        public String getSignalForce() {
            return SignalForce;
        }

        public void setSignalForce(String SignalForce) {
            this.SignalForce = SignalForce;
        }

        public String getStartOutput() {
            return StartOutput;
        }

        public void setStartOutput(String StartOutput) {
            this.StartOutput = StartOutput;
        }

        /**
         * Like every reading in the record it comes back as text with no unit stored beside it, so
         * a display has to supply any unit label itself.
         */
        public String getWaterTemperature() {
            return WaterTemperature;
        }

        /**
         * As in the other setters, the assignment only swaps the reference; the old String is
         * immutable and stays unchanged for anyone still holding it.
         */
        public void setWaterTemperature(String WaterTemperature) {
            this.WaterTemperature = WaterTemperature;
        }
    }
}
