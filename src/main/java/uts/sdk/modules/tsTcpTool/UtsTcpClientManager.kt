/*
 * Wraps one TcpClientManager so that TCP client connections can be created, queried, fed data and
 * closed using UTS types. createNewConnection turns a UtsTcpClientConfig into a TcpClientConfig
 * and adapts the caller's UtsTcpConnectionCallback into a TcpConnectionCallbackImpl, so connection
 * events come back as UTS values. Every later call finds the connection again by the connectionId
 * given at creation. sendMessage checks and converts the payload before passing it to the manager.
 */
package uts.sdk.modules.tsTcpTool

import com.lordarix.uniplugin.tcp.client.TcpClientConfig
import com.lordarix.uniplugin.tcp.common.Constants
import com.lordarix.uniplugin.tcp.client.TcpClientConnection
import com.lordarix.uniplugin.tcp.client.TcpClientManager
import com.lordarix.uniplugin.tcp.client.TcpClientMessage
import com.lordarix.uniplugin.tcp.client.TcpConnectionCallbackImpl

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSNumber

@Suppress("UNUSED_ANONYMOUS_PARAMETER")
open class UtsTcpClientManager {
    /**
     * Each instance owns its own TcpClientManager, and every method below goes through it.
     */
    private var tcpClientManager:TcpClientManager = TcpClientManager()
    /**
     * Null server or client addresses become "". A client port of 0 stays the literal 0, while any
     * other port goes through UTSNumber.from, so 5000 becomes UTSNumber.from(5000).
     */
    open fun parseTcpClientConnection(tcpClientConnection: TcpClientConnection): UtsTcpClientConnection {
        return UtsTcpClientConnection(
            tcpClientConnection.connectionId,
            tcpClientConnection.getServerAddress() ?: "",
            tcpClientConnection.getServerPort(),
            tcpClientConnection.clientAdrress ?: "",
            if(tcpClientConnection.clientPort == 0) 0 else UTSNumber.from(tcpClientConnection.clientPort)
        )
    }

    open fun createNewConnection(connectionId: String, config: UtsTcpClientConfig, callbackObj: UtsTcpConnectionCallback, resultCallback: ((errObj:UtsErrorMessage) -> Unit)?)
    {
        // Optional fields are copied only when set, so TcpClientConfig keeps its own defaults
        // otherwise. Numbers are narrowed with toInt(), which truncates, so 1500.7 becomes 1500.
        val clientConfig = TcpClientConfig().also {
            it.serverAddress = config.serverAddress
            it.serverPort = config.serverPort.toInt()
            config.connectTimeout?.let { value ->  it.connectTimeout = value.toInt()}
            config.readDataTimeout?.let { value -> it.readDataTimeout = value.toInt() }
            config.receiveBufferSize?.let { value-> it.receiveBufferSize = value.toInt() }
            config.sendBufferSize?.let { value-> it.sendBufferSize = value.toInt() }
            config.tcpKeepAlive?.let { value-> it.tcpKeepAlive = value }
            config.dataType?.let { value-> it.dataType = value }
        }
        // Routes library events to callbackObj. Each received message is rewrapped as a
        // UtsTcpClientMessage, and dataType!! throws inside the callback if the library delivers a
        // message with no dataType.
        val callback = TcpConnectionCallbackImpl(
            onConnectError = { clientId: String, error: String -> callbackObj.onConnectError(clientId, error) },
            onConnected = { clientId: String -> callbackObj.onConnected(clientId)} ,
            onReceivedData = { clientId: String, tcpClientMessage: TcpClientMessage ->
                var tmpByteData: UTSArray<Number> = UTSArray()
                tcpClientMessage.byteData?.let {
                    // tmpByteData starts as an empty array, so onReceivedMessage always gets a
                    // non-null byteData, even for a text message.
                    tmpByteData = UTSArray.fromNative(it)
                }
                callbackObj.onReceivedMessage(UtsTcpClientMessage(clientId, tcpClientMessage.dataType!!, tcpClientMessage.data, tmpByteData))
            },
            onDisconnected = { clientId: String -> callbackObj.onDisconnected(clientId) }
        )
        // the result callback is only reported once
        var isErrorCb = false
        // The flag is a captured local, so it applies to each createNewConnection call, not to the
        // manager. It is also set when resultCallback is null.
        this.tcpClientManager.createTcpConnection(connectionId, clientConfig, callback) { error ->
            if (!isErrorCb) {
                resultCallback?.invoke(UtsErrorMessage(error.code, error.msg ?: ""))
            }
            isErrorCb = true
        }
    }

    open fun getConnection(connectionId: String): UtsTcpClientConnection?
    {
        // An unknown id gives null instead of throwing.
        var tcpClientConnection = this.tcpClientManager.getConnectionById(connectionId) ?: return null
        return parseTcpClientConnection(tcpClientConnection)
    }

    open fun getAllConnection(): UtsTcpClientConnectionList
    {
        val result = UTSArray<UtsTcpClientConnection>()
        // Converts the connections in the order the manager returns them. A manager with no
        // connections yields an empty list.
        this.tcpClientManager.getAllConnections().forEach {
            val one = parseTcpClientConnection(it) ?: return@forEach
            result.push(one)
        }
        return UtsTcpClientConnectionList(result)
    }

    open fun isConnectionAlive(connectionId: String): Boolean
    {
        // An unknown id counts as not alive.
        var tcpClientConnection = this.tcpClientManager.getConnectionById(connectionId) ?: return false
        return tcpClientConnection.isConnected()
    }

    open fun sendMessage(message: UtsTcpClientMessage, callback: ((errObj:UtsErrorMessage) -> Unit)?)
    {
        // Starts with empty text and bytes, and only the field that matches dataType is filled.
        // Exactly "byte" takes the byte path, and any other dataType sends data.
        val sendData = TcpClientMessage(message.dataType, "", byteArrayOf())
        if (message.dataType == "byte") {
            // A missing or empty payload is reported with RESULT_CODE_FAIL and never reaches the
            // manager. With a null callback the call just returns.
            if (message.byteData == null || message.byteData!!.length == 0) {
                callback?.invoke(UtsErrorMessage(Constants.RESULT_CODE_FAIL, "byteData is empty"))
                return
            }
            val byteData = message.byteData ?: return
            // Each Number is narrowed with toByte(), which keeps the low 8 bits, so 255 becomes -1
            // and 256 becomes 0.
            val tmpSendData = ByteArray(byteData.length.toInt())
            val allIndex = 0 until byteData.length.toInt()
            allIndex.forEach {
                tmpSendData[it] = byteData[it].toByte()
            }
            sendData.byteData = tmpSendData
        } else {
            if (message.data == null || message.data == "") {
                callback?.invoke(UtsErrorMessage(Constants.RESULT_CODE_FAIL, "data is empty"))
                return
            }
            sendData.data = message.data
        }

        // Whatever code and msg the manager reports are passed on unchanged as a UtsErrorMessage.
        this.tcpClientManager.sendMessage(message.connectionId, sendData) { code: Int, msg: String ->
            callback?.invoke(UtsErrorMessage(code, msg))
        }
    }

    open fun closeConnection(connectionId: String): Boolean
    {
        // Returns the manager's own boolean for removing this id.
        return this.tcpClientManager.removeConnection(connectionId)
    }

    open fun closeAllConnection()
    {
        this.tcpClientManager.removeAllConnection()
    }
}
