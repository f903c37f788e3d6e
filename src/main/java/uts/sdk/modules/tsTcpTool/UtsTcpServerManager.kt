/*
 * Adapts a native TCP server to the UTS layer. createTcpServer copies the UTS config into a native
 * TcpServerConfig. It also wraps the caller's handlers in listeners that turn native sessions,
 * data and errors into UTS objects, then hands both to the native server. sendMessage and
 * broadcastMessage check outgoing payloads and copy them into native messages, and the query
 * methods convert native results back into UTS types. Every method acts on the one tcpServer
 * instance held for the manager's lifetime.
 */
package uts.sdk.modules.tsTcpTool

import com.lordarix.uniplugin.tcp.common.Constants
import com.lordarix.uniplugin.tcp.server.ClientBroadcastMessage
import com.lordarix.uniplugin.tcp.server.ClientData
import com.lordarix.uniplugin.tcp.server.ClientSession
import com.lordarix.uniplugin.tcp.server.ClientUnicastMessage
import com.lordarix.uniplugin.tcp.server.ErrorMessage
import com.lordarix.uniplugin.tcp.server.TcpServerConfig
import com.lordarix.uniplugin.tcp.server.TcpServerManager

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSNumber
import io.dcloud.uts.compareTo
import io.dcloud.uts.inc
import io.dcloud.uts.numberEquals

open class UtsTcpServerManager{
    /**
     * Created with the manager and never reassigned, so closing and creating the server again
     * reuse this same instance.
     */
    private var tcpServer: TcpServerManager = TcpServerManager()
    /**
     * Kept from the latest createTcpServer call, which replaces it together with callbackObj.
     */
    private var serverConfig: UtsTcpServerConfig? = null
    private var callbackObj: UtsTcpServerCallback? = null

    /**
     * Asserts that sessionId, host, port, lastActiveTime and createTime are all non-null, so a
     * session missing any of them throws here instead of reaching the handler.
     */
    private fun parseClientSession (clientSession: ClientSession): UtsClientSession {
        return UtsClientSession(clientSession.sessionId!!, clientSession.host!!,
            UTSNumber.from(clientSession.port!!), UTSNumber.from(clientSession.lastActiveTime!!),
            UTSNumber.from(clientSession.createTime!!))
    }

    open fun createTcpServer(serverConfig:UtsTcpServerConfig,
                             callbackObj: UtsTcpServerCallback,
                             resultCallback: ((res: UtsErrorMessage) -> Unit)?
    ){
        this.serverConfig = serverConfig
        this.callbackObj = callbackObj

        // Each listener reads the handler property on callbackObj when the event fires, so a
        // handler assigned on that object later is still used.
        val onConnectedListener: (ClientSession) -> Unit = {
            clientSession: ClientSession ->
            callbackObj.onConnected?.invoke(parseClientSession(clientSession))
        }

        val onReceivedListener: (ClientSession, ClientData) -> Unit = {
            clientSession: ClientSession, clientData: ClientData ->
            val uClientData = UtsClientMessage(clientData.dataType!!, "",
                UTSArray<Number>())
            if (clientData.dataType!! == "byte") {
                uClientData.byteData = UTSArray.fromNative<Number>(clientData.byteData!!)
            } else {
                uClientData.data = clientData.data
            }
            callbackObj.onReceivedData?.invoke(parseClientSession(clientSession), uClientData)
        }

        val onDisconnectedListener: (ClientSession) -> Unit = {clientSession: ClientSession ->
            callbackObj.onDisconnected?.invoke(parseClientSession(clientSession))
        }

        // Captured and changed by onResultListener, so it lasts across all result events of this
        // one call, and each createTcpServer call starts with a fresh false.
        var resultReported = false
        // Errors always reach onErrorStr, not just the first one, with a null msg turned into an
        // empty string.
        val onErrorListener: (ErrorMessage) -> Unit = {
            errMsg: ErrorMessage ->

            val errMsgStr = errMsg.msg ?: ""
            callbackObj.onErrorStr?.invoke(UtsErrorMessage(errMsg.code, errMsgStr))
        }

        // Only the first result is reported to resultCallback
        val onResultListener: (ErrorMessage) -> Unit = {
            errMsg: ErrorMessage ->
            if (!resultReported) {
                // The flag below is set after the first event even when resultCallback is null, so
                // no later result is ever reported.
                val errMsgStr = errMsg.msg ?: ""
                resultCallback?.invoke(UtsErrorMessage(errMsg.code, errMsgStr))
            }
            resultReported = true
        }

        // Only listenPort is always set; each optional field is copied only when non-null,
        // otherwise the value TcpServerConfig() starts with is kept.
        val tcpServerConfig = TcpServerConfig()
        // toInt() truncates a fractional port, e.g. 8080.7 becomes 8080.
        tcpServerConfig.listenPort = serverConfig.listenPort.toInt()
        serverConfig.dataType?.let { tcpServerConfig.dataType = it }
        serverConfig.backlog?.let { tcpServerConfig.backlog = it.toInt()  }
        serverConfig.soTimeout?.let { tcpServerConfig.soTimeout = it.toInt() }
        serverConfig.receiveBufferSize?.let {
            tcpServerConfig.receiveBufferSize = it.toInt()
        }
        serverConfig.sendBufferSize?.let {
            tcpServerConfig.sendBufferSize = it.toInt()
        }
        serverConfig.tcpKeepAlive?.let {
            tcpServerConfig.tcpKeepAlive = it
        }

        // Listeners go in the order this native method takes them: received, connected,
        // disconnected, error, then result.
        tcpServer.createTcpServer(tcpServerConfig,
            onReceivedListener,
            onConnectedListener,
            onDisconnectedListener,
            onErrorListener,
            onResultListener
        )
    }

    /**
     * An empty payload is reported through callback with RESULT_CODE_FAIL and returns before
     * anything reaches the native server.
     */
    open fun sendMessage(message: UtsClientUnicastMessage,
                     callback: ((res: UtsErrorMessage) -> Unit)?
    ){
        val uClientData = ClientUnicastMessage(message.sessionId, message.dataType,
            "", ByteArray(0))
        if (message.dataType == "byte") {
            if (message.byteData == null || numberEquals(message.byteData!!.length, 0)) {
                callback?.invoke(UtsErrorMessage(Constants.RESULT_CODE_FAIL, "byteData is empty"))
                return
            } else {
                // Each number is narrowed with toByte(), which keeps the low 8 bits, so 255
                // becomes -1 and 256 becomes 0.
                uClientData.byteData = ByteArray(message.byteData!!.length.toInt())
                var i : Number = 0
                while (i < message.byteData!!.length) {
                    val idx = i.toInt()
                    uClientData.byteData!![idx] = message.byteData!![idx].toByte()
                    i ++
                }
            }
        } else {
            // An empty string counts as missing, the same as null.
            if (message.data == null || message.data == "") {
                callback?.invoke(UtsErrorMessage(Constants.RESULT_CODE_FAIL, "data is empty"))
                return
            } else {
                uClientData.data = message.data!!
            }
        }

        // Adapts callback to the native (code, message) signature; with a null callback it does
        // nothing.
        fun errCallback(errorCode: Number, msg: String) {
            callback?.invoke(UtsErrorMessage(errorCode, msg))
        }

        tcpServer.sendMessage(uClientData, ::errCallback)
    }

    /**
     * Runs the same payload checks as sendMessage, but an empty payload returns silently because
     * this method takes no callback.
     */
    open fun broadcastMessage(message: UtsClientBroadcastMessage){
        val uClientData = ClientBroadcastMessage(message.dataType,
            "", ByteArray(0))
        if (message.dataType == "byte") {
            if (message.byteData == null || numberEquals(message.byteData!!.length, 0)) {
                return
            } else {
                uClientData.byteData = ByteArray(message.byteData!!.length.toInt())
                var i : Number = 0
                while (i < message.byteData!!.length) {
                    val idx = i.toInt()
                    uClientData.byteData!![idx] = message.byteData!![idx].toByte()
                    i ++
                }
            }
        } else {
            if (message.data == null || message.data == "") {
                return
            } else {
                uClientData.data = message.data!!
            }
        }

        // This empty handler discards every per-session failure reported during the broadcast.
        fun errCallback(session:ClientSession, code: Number, msg: String) {}
        tcpServer.broadcastMessage(uClientData, ::errCallback)
    }

    open fun removeSession(sessionId: String){
        tcpServer.removeSession(sessionId)
    }

    open fun isTcpServerAlive(): Boolean {
        return tcpServer.isTcpServerAlive()
    }

    /**
     * Builds a new UTS array on each call, and a null entry in the native list throws at the !!
     * assertion.
     */
    open fun connectedSessionList(): UtsClientSessionList {
        val sessionData = tcpServer.connectedSessionList
        val sessionArray = UTSArray<UtsClientSession>()
        var i: Number = 0
        while (i < sessionData.size) {
            val sessionItem = sessionData[i.toInt()]
            sessionArray.push(parseClientSession(sessionItem!!))
            i ++
        }
        return UtsClientSessionList(sessionArray)
    }

    open fun closeTcpServer(){
        tcpServer.closeTcpServer()
    }
}
