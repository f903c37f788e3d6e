/*
 * Holds six values that Gson maps to and from capitalized JSON keys: two integer counters and four
 * doubles, each keeping zero when its key is absent.
 */
package com.calvavia.mvvm.ui.adjust.model

import com.google.gson.annotations.SerializedName

class AdjustBean {
    @SerializedName("EngineRunTime") var engineRunTime = 0
    @SerializedName("NumberOfStarts") var numberOfStarts = 0
    @SerializedName("GeneratorPositiveKWHours") var generatorPositiveKWHours = 0.0
    @SerializedName("GeneratorNegativeKWHours") var generatorNegativeKWHours = 0.0
    @SerializedName("GeneratorKVAHours") var generatorKVAHours = 0.0
    @SerializedName("GeneratorKVArHours") var generatorKVArHours = 0.0
}
