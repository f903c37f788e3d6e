/*
 * The two level names PluginSetting accepts, matched case-insensitively.
 */
package com.lordarix.uniplugin.tcp.log

object LoggerConstants {
    const val LOG_LEVEL_OFF: String = "OFF"
    const val LOG_LEVEL_DEBUG: String = "DEBUG"
}
