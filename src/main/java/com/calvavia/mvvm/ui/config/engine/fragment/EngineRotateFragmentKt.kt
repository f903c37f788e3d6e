@file:JvmName("EngineRotateFragmentKt")

package com.calvavia.mvvm.ui.config.engine.fragment

/**
 * Matches the literal key that newInstance stores and onCreate reads.
 */
private const val ARG_PARAM1 = "param1"
