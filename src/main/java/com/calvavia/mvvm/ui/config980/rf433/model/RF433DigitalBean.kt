/*
 * Holds integer settings for eight RF433 inputs, all starting at 0. Each input has a delay, an
 * enable value, a sum, a timeout, four code values and a type. Fields are grouped by setting, and
 * each group lists inputs 1 to 8 in order. So the value of input n for one setting is the nth
 * field of that group. The class has no logic of its own and only stores the values that are
 * assigned to it.
 */
package com.calvavia.mvvm.ui.config980.rf433.model

class RF433DigitalBean {
    /**
     * Alarm delay for each input. Like every field here it stays 0 until it is assigned.
     */
    var RF433Input1AlarmDelay: Int = 0
    var RF433Input2AlarmDelay: Int = 0
    var RF433Input3AlarmDelay: Int = 0
    var RF433Input4AlarmDelay: Int = 0
    var RF433Input5AlarmDelay: Int = 0
    var RF433Input6AlarmDelay: Int = 0
    var RF433Input7AlarmDelay: Int = 0
    var RF433Input8AlarmDelay: Int = 0
    /**
     * The enable value is an Int rather than a Boolean, so the field accepts any integer. Nothing
     * in this class limits it to 0 or 1.
     */
    var RF433Input1AlarmEnable: Int = 0
    var RF433Input2AlarmEnable: Int = 0
    var RF433Input3AlarmEnable: Int = 0
    var RF433Input4AlarmEnable: Int = 0
    var RF433Input5AlarmEnable: Int = 0
    var RF433Input6AlarmEnable: Int = 0
    var RF433Input7AlarmEnable: Int = 0
    var RF433Input8AlarmEnable: Int = 0
    /**
     * Alarm sum for each input. It sits in its own group, separate from the delay and timeout
     * groups.
     */
    var RF433Input1AlarmSum: Int = 0
    var RF433Input2AlarmSum: Int = 0
    var RF433Input3AlarmSum: Int = 0
    var RF433Input4AlarmSum: Int = 0
    var RF433Input5AlarmSum: Int = 0
    var RF433Input6AlarmSum: Int = 0
    var RF433Input7AlarmSum: Int = 0
    var RF433Input8AlarmSum: Int = 0
    /**
     * Alarm timeout for each input, in the same input order as the groups above.
     */
    var RF433Input1AlarmTimeOut: Int = 0
    var RF433Input2AlarmTimeOut: Int = 0
    var RF433Input3AlarmTimeOut: Int = 0
    var RF433Input4AlarmTimeOut: Int = 0
    var RF433Input5AlarmTimeOut: Int = 0
    var RF433Input6AlarmTimeOut: Int = 0
    var RF433Input7AlarmTimeOut: Int = 0
    var RF433Input8AlarmTimeOut: Int = 0
    /**
     * Each input has four code slots, split across the Code1 to Code4 groups. For example, input 3
     * uses RF433Input3Code1 through RF433Input3Code4.
     */
    var RF433Input1Code1: Int = 0
    var RF433Input2Code1: Int = 0
    var RF433Input3Code1: Int = 0
    var RF433Input4Code1: Int = 0
    var RF433Input5Code1: Int = 0
    var RF433Input6Code1: Int = 0
    var RF433Input7Code1: Int = 0
    var RF433Input8Code1: Int = 0
    var RF433Input1Code2: Int = 0
    var RF433Input2Code2: Int = 0
    var RF433Input3Code2: Int = 0
    var RF433Input4Code2: Int = 0
    var RF433Input5Code2: Int = 0
    var RF433Input6Code2: Int = 0
    var RF433Input7Code2: Int = 0
    var RF433Input8Code2: Int = 0
    var RF433Input1Code3: Int = 0
    var RF433Input2Code3: Int = 0
    var RF433Input3Code3: Int = 0
    var RF433Input4Code3: Int = 0
    var RF433Input5Code3: Int = 0
    var RF433Input6Code3: Int = 0
    var RF433Input7Code3: Int = 0
    var RF433Input8Code3: Int = 0
    var RF433Input1Code4: Int = 0
    var RF433Input2Code4: Int = 0
    var RF433Input3Code4: Int = 0
    var RF433Input4Code4: Int = 0
    var RF433Input5Code4: Int = 0
    var RF433Input6Code4: Int = 0
    var RF433Input7Code4: Int = 0
    var RF433Input8Code4: Int = 0
    /**
     * Type value for each input. This is the last group in the class.
     */
    var RF433Input1Type: Int = 0
    var RF433Input2Type: Int = 0
    var RF433Input3Type: Int = 0
    var RF433Input4Type: Int = 0
    var RF433Input5Type: Int = 0
    var RF433Input6Type: Int = 0
    var RF433Input7Type: Int = 0
    var RF433Input8Type: Int = 0
}
