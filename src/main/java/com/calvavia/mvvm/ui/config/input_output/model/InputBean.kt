package com.calvavia.mvvm.ui.config.input_output.model

/**
 * Seven digital inputs, each with the same six fields. A new instance holds 0 for every number and
 * an empty Name, so a field never filled looks the same as a real zero.
 */
class InputBean {
    var DigitalInput1Action = 0
    var DigitalInput1Active = 0
    var DigitalInput1Delay = 0
    var DigitalInput1Name = ""
    var DigitalInput1Period = 0
    var DigitalInput1Type = 0
    var DigitalInput2Action = 0
    var DigitalInput2Active = 0
    var DigitalInput2Delay = 0
    var DigitalInput2Name = ""
    var DigitalInput2Period = 0
    var DigitalInput2Type = 0
    var DigitalInput3Action = 0
    var DigitalInput3Active = 0
    var DigitalInput3Delay = 0
    var DigitalInput3Name = ""
    var DigitalInput3Period = 0
    var DigitalInput3Type = 0
    var DigitalInput4Action = 0
    var DigitalInput4Active = 0
    var DigitalInput4Delay = 0
    var DigitalInput4Name = ""
    var DigitalInput4Period = 0
    var DigitalInput4Type = 0
    var DigitalInput5Action = 0
    var DigitalInput5Active = 0
    var DigitalInput5Delay = 0
    var DigitalInput5Name = ""
    var DigitalInput5Period = 0
    var DigitalInput5Type = 0
    var DigitalInput6Action = 0
    var DigitalInput6Active = 0
    var DigitalInput6Delay = 0
    var DigitalInput6Name = ""
    var DigitalInput6Period = 0
    var DigitalInput6Type = 0
    var DigitalInput7Action = 0
    var DigitalInput7Active = 0
    var DigitalInput7Delay = 0
    var DigitalInput7Name = ""
    var DigitalInput7Period = 0
    var DigitalInput7Type = 0
}
