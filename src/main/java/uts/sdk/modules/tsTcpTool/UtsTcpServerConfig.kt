/*
 * Server settings: the listen port is required, while a null optional field leaves the matching
 * native setting untouched at creation.
 */
package uts.sdk.modules.tsTcpTool

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class UtsTcpServerConfig(
  @JsonNotNull
  open var listenPort: Number,
  open var dataType: String? = null,
  open var tcpKeepAlive: Boolean? = null,
  open var backlog: Number? = null,
  open var soTimeout: Number? = null,
  open var receiveBufferSize: Number? = null,
  open var sendBufferSize: Number? = null) : UTSObject() {
}
