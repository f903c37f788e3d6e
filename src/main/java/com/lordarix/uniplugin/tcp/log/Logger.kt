/*
 * Prints tagged messages to the UTS console only while PluginSetting's level equals DEBUG,
 * ignoring case; info and error produce identical output.
 */
package com.lordarix.uniplugin.tcp.log

import com.lordarix.uniplugin.tcp.common.PluginSetting
import io.dcloud.uts.console

object Logger {
    private const val TAG = "TCP_TOOL_PLUGIN"

    fun info(text: String?) {
        if (LoggerConstants.LOG_LEVEL_DEBUG.equals(PluginSetting.logLevelString, true)) {
            console.log("[$TAG] $text")
        }
    }
    fun error(text: String?) {
        if (LoggerConstants.LOG_LEVEL_DEBUG.equals(PluginSetting.logLevelString, true)) {
            console.log("[$TAG] $text")
        }
    }
}
