/*
 * Mutable holder for two relays' enable and type values.
 */
package com.calvavia.mvvm.ui.config980.output.model

class RelayOutputBean {
    var RelayOutput1Active: Int = 0

    var RelayOutput1Type: Int = 0

    var RelayOutput2Active: Int = 0

    var RelayOutput2Type: Int = 0
}
