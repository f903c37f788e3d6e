/*
 * Holds the four connection-event handlers as mutable fields, so they can be replaced after
 * construction. UtsTcpClientManager calls them from the library's callbacks with the connection
 * id, an error text or a converted message.
 */
package uts.sdk.modules.tsTcpTool

import io.dcloud.uts.UTSObject

open class UtsTcpConnectionCallback(
    onConnected:(connectionId: String) -> Unit,
    onReceivedMessage:(message: UtsTcpClientMessage) -> Unit,
    onDisconnected:(connectionId: String) -> Unit,
    onConnectError:(connectionId: String, errMsg: String) -> Unit
) : UTSObject() {
    var onConnected: (connectionId: String) -> Unit = onConnected
    var onReceivedMessage: (message: UtsTcpClientMessage) -> Unit = onReceivedMessage
    var onDisconnected: (connectionId: String) -> Unit = onDisconnected
    var onConnectError: (connectionId: String, errMsg: String) -> Unit = onConnectError
}
