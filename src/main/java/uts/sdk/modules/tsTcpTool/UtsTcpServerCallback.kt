/*
 * Holds four optional server event handlers, for connect, received data, disconnect and error; a
 * null handler is simply skipped.
 */
package uts.sdk.modules.tsTcpTool

import io.dcloud.uts.UTSObject

open class UtsTcpServerCallback(
  open var onConnected: ((client: UtsClientSession) -> Unit)? = null,
  open var onReceivedData: ((client: UtsClientSession, data: UtsClientMessage) -> Unit)? = null,
  open var onDisconnected: ((client: UtsClientSession) -> Unit)? = null,
  open var onErrorStr: ((data: UtsErrorMessage) -> Unit)? = null
) : UTSObject()
