/*
 * Holds the plugin-wide log level that Logger checks on every call; it starts at OFF and only
 * changes to a recognized level.
 */
package com.lordarix.uniplugin.tcp.common

import com.lordarix.uniplugin.tcp.log.Logger
import com.lordarix.uniplugin.tcp.log.LoggerConstants

object PluginSetting {
    var logLevelString:String = LoggerConstants.LOG_LEVEL_OFF

    /**
     * Empty input is ignored silently; anything other than DEBUG or OFF, compared
     * case-insensitively so "debug" passes, is logged and dropped, keeping the previous level.
     */
    fun setLogLevel(level: String) {
        if (level.isEmpty()) {
            return
        }
        if (!isLogLevelValid(level)) {
            Logger.error("log level is not valid: ${level}")
            return
        }
        logLevelString = level
    }

    private fun isLogLevelValid(level: String): Boolean {
        if (LoggerConstants.LOG_LEVEL_DEBUG.equals(level, true)) {
            return true
        }
        if (LoggerConstants.LOG_LEVEL_OFF.equals(level, true)) {
            return true
        }
        return false
    }
}
