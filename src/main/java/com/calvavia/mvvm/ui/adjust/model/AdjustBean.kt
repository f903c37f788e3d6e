package com.calvavia.mvvm.ui.adjust.model

/**
 * Every field starts at zero, so any field left unset is written as zero.
 */
class AdjustBean {
    var EngineRunTime = 0
    var NumberOfStarts = 0
    var GeneratorPositiveKWHours = 0.0
    var GeneratorNegativeKWHours = 0.0
    var GeneratorKVAHours = 0.0
    var GeneratorKVArHours = 0.0
}
