/*
 * Mutable holder for the second period's output settings, each defaulting to zero.
 */
package com.calvavia.mvvm.ui.config980.output.model

class CustomTime2OutputBean {
    var UserCfgTime2Active: Int = 0

    var UserCfgTime2OutputDelay: Int = 0

    var UserCfgTime2OutputTime: Int = 0

    var UserCfgTime2Type: Int = 0

    var UserCfgTime2VailTime: Int = 0

}
