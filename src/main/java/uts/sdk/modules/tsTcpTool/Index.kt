/*
 * Both entry points forward a log level string unchanged to PluginSetting.setLogLevel.
 */
package uts.sdk.modules.tsTcpTool

import com.lordarix.uniplugin.tcp.common.PluginSetting

val utsSetTcpPluginLogLevel: (String) -> Unit = { level: String ->
    PluginSetting.setLogLevel(level)
}

fun utsSetTcpPluginLogLevelByJs(level: String) {
    utsSetTcpPluginLogLevel(level)
}
