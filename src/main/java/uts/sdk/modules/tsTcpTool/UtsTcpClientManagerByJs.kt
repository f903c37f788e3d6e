/*
 * Adapts UtsTcpClientManager for JS callers. JSON-object configs, callbacks and messages are
 * copied into the typed UTS classes, and each UTSCallback is wrapped in a Kotlin lambda before the
 * inherited method is called. The other ByJs methods simply forward, so all connection state lives
 * in the inherited tcpClientManager.
 */
package uts.sdk.modules.tsTcpTool

import com.lordarix.uniplugin.tcp.client.TcpClientConnection

import io.dcloud.uts.UTSCallback

@Suppress("UNUSED_ANONYMOUS_PARAMETER")
open class UtsTcpClientManagerByJs : UtsTcpClientManager() {
    open fun parseTcpClientConnectionByJs(tcpClientConnection: TcpClientConnection): UtsTcpClientConnection {
        return parseTcpClientConnection(tcpClientConnection)
    }

    open fun createNewConnectionByJs(connectionId: String, config: UtsTcpClientConfigJSONObject, callbackObj: UtsTcpConnectionCallbackJSONObject, resultCallback: UTSCallback?)
    {
        // The arguments are positional, so their order has to follow UtsTcpClientConfig's
        // constructor.
        val clientConfig = UtsTcpClientConfig(config.serverAddress, config.serverPort, config.dataType, config.tcpKeepAlive, config.connectTimeout, config.readDataTimeout, config.receiveBufferSize, config.sendBufferSize)
        // Named arguments keep each event tied to the matching UTSCallback, even though this order
        // differs from the constructor's parameter order.
        val callback = UtsTcpConnectionCallback(
            onConnectError = { connectionId: String, errMsg: String -> callbackObj.onConnectError(connectionId, errMsg) },
            onConnected = { connectionId: String -> callbackObj.onConnected(connectionId) },
            onReceivedMessage = { message: UtsTcpClientMessage ->callbackObj.onReceivedMessage(message)},
            onDisconnected = { connectionId: String -> callbackObj.onDisconnected(connectionId) }
        )
        // resultCallback receives the UtsErrorMessage object itself, at most once per connection
        // attempt because of the guard in createNewConnection.
        createNewConnection(connectionId, clientConfig, callback) { error ->  resultCallback?.invoke(error)}
    }

    open fun getConnectionByJs(connectionId: String): UtsTcpClientConnection?
    {
        return getConnection(connectionId)
    }

    open fun getAllConnectionByJs(): UtsTcpClientConnectionList
    {
        return getAllConnection()
    }

    open fun isConnectionAliveByJs(connectionId: String): Boolean
    {
        return isConnectionAlive(connectionId)
    }

    open fun sendMessageByJs(message: UtsTcpClientMessageJSONObject, callback: UTSCallback?)
    {
        // byteData is passed on unchanged, and sendMessage does the empty check and the byte
        // conversion.
        val clientMessage = UtsTcpClientMessage(message.connectionId, message.dataType, message.data, message.byteData)
        sendMessage(clientMessage) { error ->  callback?.invoke(error)}
    }

    open fun closeConnectionByJs(connectionId: String): Boolean
    {
        return closeConnection(connectionId)
    }

    open fun closeAllConnectionByJs()
    {
        closeAllConnection()
    }
}
