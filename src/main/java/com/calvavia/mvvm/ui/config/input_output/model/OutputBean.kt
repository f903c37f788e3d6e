/*
 * Holds an active flag and a type code for each of six relay outputs, all defaulting to 0;
 * OutputViewModel.setOutput sends them relay by relay, Active then Type.
 */
package com.calvavia.mvvm.ui.config.input_output.model

class OutputBean {
    var RelayOutput1Active = 0
    var RelayOutput1Type = 0
    var RelayOutput2Active = 0
    var RelayOutput2Type = 0
    var RelayOutput3Active = 0
    var RelayOutput3Type = 0
    var RelayOutput4Active = 0
    var RelayOutput4Type = 0
    var RelayOutput5Active = 0
    var RelayOutput5Type = 0
    var RelayOutput6Active = 0
    var RelayOutput6Type = 0
}
