package com.calvavia.mvvm.ui.config.sensor.fragment

/**
 * Being top-level and private, this key is visible only within this file.
 */
private val ARG_PARAM1 = "param1"
