/*
 * Mutable holder for the nine settings, each an Int that starts at 0 until it is assigned.
 */
package com.calvavia.mvvm.ui.config980.sampling.model

class SamplingDurationBean {
    var SamplingDuration1 = 0
    var SamplingDuration2 = 0
    var SamplingDuration3 = 0
    var SamplingDuration4 = 0
    var SamplingDuration5 = 0
    var SamplingDuration6 = 0
    var SamplingDuration7 = 0
    var SamplingDuration8 = 0
    var DTUData_ReportTiming = 0
}
