/*
 * JSON-object form of the server settings; listenPort is lateinit, so reading it before it is
 * assigned throws.
 */
package uts.sdk.modules.tsTcpTool

import io.dcloud.uts.UTSJSONObject

open class UtsTcpServerConfigJSONObject : UTSJSONObject() {
  open lateinit var listenPort: Number
  open var dataType: String? = null
  open var tcpKeepAlive: Boolean? = null
  open var backlog: Number? = null
  open var soTimeout: Number? = null
  open var receiveBufferSize: Number? = null
  open var sendBufferSize: Number? = null
}
