/*
 * Mutable holder for one time period's output settings, each defaulting to zero.
 */
package com.calvavia.mvvm.ui.config980.output.model

class CustomTime1OutputBean {
    var UserCfgTime1Active: Int = 0

    var UserCfgTime1OutputDelay: Int = 0

    var UserCfgTime1OutputTime: Int = 0

    var UserCfgTime1Type: Int = 0

    var UserCfgTime1VailTime: Int = 0
}
