/*
 * Holds the settings of seven digital inputs, six per input: action, active, delay, name, period
 * and type. Each numeric property is bound to its capitalized JSON key by @SerializedName. The
 * name properties carry no annotation, so Gson matches them by their own capitalized names. Every
 * property has an initializer, so the class gets a no-argument constructor, and any key absent
 * from the JSON leaves 0 or an empty string in place.
 */
package com.calvavia.mvvm.ui.config.input_output.model

import com.google.gson.annotations.SerializedName

class InputBean {
    /**
     * The same pattern repeats for inputs 1 to 7; for example, the key "DigitalInput3Delay" fills
     * digitalInput3Delay. Renaming a property keeps the mapping while its annotation stays, but
     * editing the annotation string changes which key is read.
     */
    @SerializedName("DigitalInput1Action") var digitalInput1Action = 0
    @SerializedName("DigitalInput1Active") var digitalInput1Active = 0
    @SerializedName("DigitalInput1Delay") var digitalInput1Delay = 0
    /**
     * With no annotation, Gson uses the backing field name, so renaming this property changes the
     * JSON key it reads and writes.
     */
    var DigitalInput1Name = ""
    @SerializedName("DigitalInput1Period") var digitalInput1Period = 0
    @SerializedName("DigitalInput1Type") var digitalInput1Type = 0
    @SerializedName("DigitalInput2Action") var digitalInput2Action = 0
    @SerializedName("DigitalInput2Active") var digitalInput2Active = 0
    @SerializedName("DigitalInput2Delay") var digitalInput2Delay = 0
    var DigitalInput2Name = ""
    @SerializedName("DigitalInput2Period") var digitalInput2Period = 0
    @SerializedName("DigitalInput2Type") var digitalInput2Type = 0
    @SerializedName("DigitalInput3Action") var digitalInput3Action = 0
    @SerializedName("DigitalInput3Active") var digitalInput3Active = 0
    @SerializedName("DigitalInput3Delay") var digitalInput3Delay = 0
    var DigitalInput3Name = ""
    @SerializedName("DigitalInput3Period") var digitalInput3Period = 0
    @SerializedName("DigitalInput3Type") var digitalInput3Type = 0
    @SerializedName("DigitalInput4Action") var digitalInput4Action = 0
    @SerializedName("DigitalInput4Active") var digitalInput4Active = 0
    @SerializedName("DigitalInput4Delay") var digitalInput4Delay = 0
    var DigitalInput4Name = ""
    @SerializedName("DigitalInput4Period") var digitalInput4Period = 0
    @SerializedName("DigitalInput4Type") var digitalInput4Type = 0
    @SerializedName("DigitalInput5Action") var digitalInput5Action = 0
    @SerializedName("DigitalInput5Active") var digitalInput5Active = 0
    @SerializedName("DigitalInput5Delay") var digitalInput5Delay = 0
    var DigitalInput5Name = ""
    @SerializedName("DigitalInput5Period") var digitalInput5Period = 0
    @SerializedName("DigitalInput5Type") var digitalInput5Type = 0
    @SerializedName("DigitalInput6Action") var digitalInput6Action = 0
    @SerializedName("DigitalInput6Active") var digitalInput6Active = 0
    @SerializedName("DigitalInput6Delay") var digitalInput6Delay = 0
    var DigitalInput6Name = ""
    @SerializedName("DigitalInput6Period") var digitalInput6Period = 0
    @SerializedName("DigitalInput6Type") var digitalInput6Type = 0
    @SerializedName("DigitalInput7Action") var digitalInput7Action = 0
    @SerializedName("DigitalInput7Active") var digitalInput7Active = 0
    @SerializedName("DigitalInput7Delay") var digitalInput7Delay = 0
    var DigitalInput7Name = ""
    @SerializedName("DigitalInput7Period") var digitalInput7Period = 0
    @SerializedName("DigitalInput7Type") var digitalInput7Type = 0
}
