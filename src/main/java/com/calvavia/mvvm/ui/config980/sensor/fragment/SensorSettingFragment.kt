package com.calvavia.mvvm.ui.config980.sensor.fragment

/**
 * Argument key for this file. Code that reads the argument must use the same string.
 */
private const val ARG_PARAM1 = "param1"
