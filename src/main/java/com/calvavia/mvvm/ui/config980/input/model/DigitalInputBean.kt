/*
 * Holds the settings of four digital inputs as flat mutable fields. Each input has six integer
 * values and a name, which default to 0 and an empty string. DigitalInputViewModel receives a
 * filled bean from its fetch and reads every field back out when it writes.
 */
package com.calvavia.mvvm.ui.config980.input.model

class DigitalInputBean {
    var DigitalInput1Active = 0
    var DigitalInput1AlarmDelay = 0
    var DigitalInput1AlarmEnable = 0
    var DigitalInput1AlarmSum = 0
    var DigitalInput1AlarmTimeOut = 0
    var DigitalInput1Type = 0

    var DigitalInput2Active = 0
    var DigitalInput2AlarmDelay = 0
    var DigitalInput2AlarmEnable = 0
    var DigitalInput2AlarmSum = 0
    var DigitalInput2AlarmTimeOut = 0
    var DigitalInput2Type = 0

    var DigitalInput3Active = 0
    var DigitalInput3AlarmDelay = 0
    var DigitalInput3AlarmEnable = 0
    var DigitalInput3AlarmSum = 0
    var DigitalInput3AlarmTimeOut = 0
    var DigitalInput3Type = 0

    var DigitalInput4Active = 0
    var DigitalInput4AlarmDelay = 0
    var DigitalInput4AlarmEnable = 0
    var DigitalInput4AlarmSum = 0
    var DigitalInput4AlarmTimeOut = 0
    var DigitalInput4Type = 0

    /**
     * The names sit apart from the integer fields. In setDigitalInput, each name is passed between
     * that input's AlarmTimeOut and Type.
     */
    var DigitalInput1Name = ""
    var DigitalInput2Name = ""
    var DigitalInput3Name = ""
    var DigitalInput4Name = ""
}
