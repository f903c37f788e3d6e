/*
 * Wraps one listener thread for a TCP server and converts payloads between raw bytes and the hex,
 * UTF-8 text or byte forms the callers use. createTcpServer must run first: it stores the config
 * and starts the thread, whose callbacks convert incoming bytes by the config's dataType before
 * calling onReceived. sendMessage and broadcastMessage encode outgoing data through toBytes, then
 * use the handlers in the thread's activeSessions map, keyed by session id. While the current
 * thread is not closed, another createTcpServer is refused through onResult.
 */
package com.lordarix.uniplugin.tcp.server

import com.lordarix.uniplugin.tcp.common.Constants
import com.lordarix.uniplugin.tcp.log.Logger
import com.lordarix.uniplugin.tcp.util.HexUtil

/**
 * TCP服务管理器: runs one TcpServerListenerThread and converts data between bytes and the
 * hex/text/byte forms.
 */
class TcpServerManager {
    private var listenerThread: TcpServerListenerThread? = null
    private var tcpServerConfig: TcpServerConfig? = null

    /**
     * 启动TCP服务; the bind result arrives through onResult on the listener thread.
     */
    fun createTcpServer(config: TcpServerConfig,
                        onReceived: (ClientSession, ClientData) -> Unit,
                        onConnected: (ClientSession) -> Unit,
                        onDisconnected: (ClientSession) -> Unit,
                        onError: (ErrorMessage) -> Unit,
                        onResult: (ErrorMessage) -> Unit) {
        // After the old thread reports itself closed, this check passes and a new thread replaces
        // it.
        if (isTcpServerAlive()) {
            onResult(ErrorMessage(Constants.RESULT_CODE_FAIL, "tcp server is alive"))
            return
        }
        // Stored so toBytes can fall back to this format when an outgoing message has no dataType.
        tcpServerConfig = config
        val messageCallback = object : ClientMessageCallback {
            override fun connected(session: ClientSession?) {
                onConnected(session!!)
            }

            override fun disconnected(session: ClientSession?) {
                onDisconnected(session!!)
            }

            override fun receivedData(session: ClientSession?, data: ByteArray?) {
                // Incoming data is converted by the configured dataType.
                val dataType = config.dataType
                // Matching ignores case, so "HEX" and "hex" pick the same branch. Only the field
                // for the chosen form is filled, and the other stays null.
                val clientData = when {
                    Constants.DATA_TYPE_HEX.equals(dataType, true) -> ClientData(Constants.DATA_TYPE_HEX, HexUtil.bytesToHex(data), null)
                    Constants.DATA_TYPE_TEXT.equals(dataType, true) -> ClientData(Constants.DATA_TYPE_TEXT, data?.toString(Charsets.UTF_8), null)
                    Constants.DATA_TYPE_BYTE.equals(dataType, true) -> ClientData(Constants.DATA_TYPE_BYTE, null, data)
                    else -> {
                        // With an unknown format, the error goes to onError and the bytes are
                        // dropped; the return skips onReceived.
                        errorStr(session, "not support data type: $dataType")
                        return
                    }
                }
                onReceived(session!!, clientData)
            }

            override fun errorStr(session: ClientSession?, errorStr: String?) {
                onError(ErrorMessage(errorStr))
            }
        }
        // The field is replaced before start, so isTcpServerAlive checks the new thread from here
        // on.
        listenerThread = TcpServerListenerThread(this, config, messageCallback, onError, onResult)
        listenerThread!!.start()
    }

    /**
     * 向一个客户端发送消息
     */
    fun sendMessage(message: ClientUnicastMessage, resultCallback: (Int, String) -> Unit) {
        // Encoding comes first, so an empty or unconvertible payload fails before any session is
        // looked up. toBytes also gives null for an unknown dataType.
        val bytes = toBytes(message.dataType, message.data, message.byteData)
        if (bytes == null || bytes.isEmpty()) {
            resultCallback(Constants.RESULT_CODE_FAIL, "message data is empty")
            return
        }
        // A null sessionId and a server that was never created both end here with "session is not
        // existed".
        val handler = listenerThread?.activeSessions?.get(message.sessionId ?: "")
        if (handler == null) {
            resultCallback(Constants.RESULT_CODE_FAIL, "session is not existed")
            return
        }
        sendResult(handler.sendData(bytes), resultCallback)
    }

    /**
     * 向全部客户端发送消息; the result is reported per session.
     */
    fun broadcastMessage(message: ClientBroadcastMessage, resultCallback: (ClientSession, Int, String) -> Unit) {
        val bytes = toBytes(message.dataType, message.data, message.byteData)
        if (bytes == null || bytes.isEmpty()) {
            // Unlike sendMessage, an empty payload is only logged and resultCallback is not
            // called.
            Logger.error("message data is empty")
            return
        }
        // With no server the method returns without any callback. Otherwise each handler gets its
        // own send and its own callback, so one failed send does not stop the rest.
        val handlers = listenerThread?.activeSessions?.values ?: return
        for (handler in handlers) {
            sendResult(handler.sendData(bytes)) { code, msg -> resultCallback(handler.session, code, msg) }
        }
    }

    /**
     * Maps sendData's boolean onto RESULT_CODE_SUCCESS with "success", or RESULT_CODE_FAIL with
     * "send failed".
     */
    private fun sendResult(sent: Boolean, resultCallback: (Int, String) -> Unit) {
        if (sent) {
            resultCallback(Constants.RESULT_CODE_SUCCESS, "success")
        } else {
            resultCallback(Constants.RESULT_CODE_FAIL, "send failed")
        }
    }

    /**
     * An empty dataType takes the configured one; "hex" and "text" read data, "byte" reads byteData.
     */
    private fun toBytes(type: String?, data: String?, byteData: ByteArray?): ByteArray? {
        // Before createTcpServer the stored config is null, so a message with no dataType resolves
        // to null and takes the else branch.
        val dataType = if (type.isNullOrEmpty()) tcpServerConfig?.dataType else type
        return when {
            Constants.DATA_TYPE_HEX.equals(dataType, true) -> HexUtil.hexToBytes(data)
            // Text is encoded as UTF-8, the same charset receivedData uses to decode.
            Constants.DATA_TYPE_TEXT.equals(dataType, true) -> data?.toByteArray(Charsets.UTF_8)
            Constants.DATA_TYPE_BYTE.equals(dataType, true) -> byteData
            else -> {
                Logger.info("not support data type: $dataType")
                null
            }
        }
    }

    /**
     * 断开一个客户端
     */
    fun removeSession(sessionId: String) {
        // With no server there is nothing to remove, and the call does nothing.
        if (listenerThread?.activeSessions != null) {
            listenerThread!!.removeSession(sessionId)
        }
    }

    fun isTcpServerAlive(): Boolean {
        // False before the first createTcpServer and after the thread reports itself closed.
        return listenerThread != null && !listenerThread!!.isTcpServerClose()
    }

    /**
     * Builds a new list from each active handler's session; it is empty when no server exists.
     */
    val connectedSessionList: List<ClientSession?>
        get() = listenerThread?.activeSessions?.values?.map { it.session } ?: emptyList()

    /**
     * 关闭TCP服务及全部客户端连接
     */
    fun closeTcpServer() {
        // Does nothing before createTcpServer. listenerThread stays set afterwards, so
        // isTcpServerAlive then depends on isTcpServerClose.
        listenerThread?.shutdown()
    }

    fun getTcpServerConfig(): TcpServerConfig? {
        return tcpServerConfig
    }
}
