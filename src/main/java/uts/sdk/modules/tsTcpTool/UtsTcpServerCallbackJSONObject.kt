/*
 * Holds connect, data, disconnect and error hooks as generic callbacks on a JSON object, each null
 * until set.
 */
package uts.sdk.modules.tsTcpTool

import io.dcloud.uts.UTSCallback
import io.dcloud.uts.UTSJSONObject

open class UtsTcpServerCallbackJSONObject : UTSJSONObject() {
  open var onConnected: UTSCallback? = null
  open var onReceivedData: UTSCallback? = null
  open var onDisconnected: UTSCallback? = null
  open var onErrorStr: UTSCallback? = null
}
