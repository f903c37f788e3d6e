/*
 * Wraps one client socket to a server and runs all its work on a three-thread pool. connect opens
 * the socket on the pool and then submits a receive loop that reads until end of stream or an
 * error. sendMessage encodes text, hex or raw bytes and writes them on the same pool. The socket,
 * its streams and the atomic connected flag are shared by these tasks. disconnect flips the flag
 * once, closes everything, reports the new state to the manager's listener and the optional
 * TcpConnectionCallback, then shuts the pool down.
 */
package com.lordarix.uniplugin.tcp.client

import com.lordarix.uniplugin.tcp.common.Constants
import com.lordarix.uniplugin.tcp.log.Logger
import com.lordarix.uniplugin.tcp.server.ErrorMessage
import com.lordarix.uniplugin.tcp.util.HexUtil
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.io.UnsupportedEncodingException
import java.net.InetSocketAddress
import java.net.Socket
import java.net.SocketException
import java.net.SocketTimeoutException
import java.nio.charset.Charset
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.RejectedExecutionException
import java.util.concurrent.atomic.AtomicBoolean

/**
 * TCP客户端连接
 */

class TcpClientConnection(
    // 连接ID
    val connectionId: String, private val clientConfig: TcpClientConfig, private var connectionCallback: TcpConnectionCallback?
) {
    // 连接的创建时间
    val createTime = System.currentTimeMillis()

    //连接的客户端地址
    var clientAdrress: String = ""
        private set

    //连接的客户端端口
    var clientPort: Int = 0
        private set

    /**
     * Starts at construction time and is updated after each successful write and each received
     * chunk.
     */
    var lastActiveTime: Long = System.currentTimeMillis()
        private set


    private var socket: Socket? = null
    /**
     * Set true only after the socket and both streams are ready; getAndSet in disconnect makes the
     * teardown run at most once.
     */
    private val connected = AtomicBoolean(false)
    /**
     * The receive loop holds one thread while the socket is open, and connect and send tasks use
     * the others; after shutdown, any further submit throws RejectedExecutionException.
     */
    private val executor: ExecutorService = Executors.newFixedThreadPool(3)

    /**
     * Both streams are set by connect and then read by the receive loop and send tasks on other
     * pool threads.
     */
    private var inStream: InputStream? = null
    private var outStream: OutputStream? = null

    // 对外提供连接状态变化回调
    private lateinit var onConnectionStateChanged: (String) -> Unit

    /**
     * This must be called before connect or disconnect runs, because notifyConnectionStateChanged
     * calls the lateinit listener without a check.
     */
    fun setOnConnectionStateChanged(stateListener: (String) -> Unit) {
        onConnectionStateChanged = stateListener
    }

    /**
     * The receive loop and the notifications read this field at each use, so replacing it takes
     * effect on the next event.
     */
    fun setConnectionCallback(connectionCallback: TcpConnectionCallback?) {
        this.connectionCallback = connectionCallback
    }

    /**
     * 客户端连接服务器
     */
    fun connect(resultCallback: (ErrorMessage) -> Unit) {
        // This returns without invoking resultCallback, so a caller waiting on it gets no answer
        // when the connection is already up.
        if (connected.get()) {
            Logger.info("tcp connection is alive, do not need to reconnect: ${connectionId}")
            return
        }
        // Everything below runs on a pool thread, so connect returns at once and results arrive
        // only through the callbacks.
        executor.submit {
            try {
                Logger.info("begin connect to: ${getServerAddress()}:${getServerPort()}")
                socket = Socket()
                // This blocks for up to connectTimeout ms; the buffer sizes, read timeout and
                // keep-alive are applied after the connection is made.
                socket!!.connect(InetSocketAddress(clientConfig.serverAddress, clientConfig.serverPort), clientConfig.connectTimeout)
                socket!!.sendBufferSize = clientConfig.sendBufferSize
                socket!!.receiveBufferSize = clientConfig.receiveBufferSize
                // Zero makes reads wait until data arrives or the socket closes; a positive value
                // ends the receive loop with SocketTimeoutException, which then disconnects.
                socket!!.soTimeout = clientConfig.readDataTimeout //设置读取数据超时
                socket!!.keepAlive = clientConfig.tcpKeepAlive

                // 客户端绑定的地址和端口
                clientAdrress = socket!!.localAddress.hostAddress
                clientPort = socket!!.localPort

                outStream = socket!!.getOutputStream()
                inStream = socket!!.getInputStream()

                // The flag is set before notifying, so the manager's listener, which puts this
                // connection into its map, sees isConnected as true.
                connected.set(true)
                notifyConnectionStateChanged(ClientConstants.CONNECTION_STATUS_CONNECTED)
                Logger.info("success connect to: ${getServerAddress()}:${getServerPort()}")
                resultCallback.invoke(ErrorMessage(Constants.RESULT_CODE_SUCCESS, "success"))

                // 启动消息监听线程
                startMessageReceiver()
            } catch (e: Exception) {
                Logger.error("error connect to server: ${e.message}")
                resultCallback.invoke(ErrorMessage(Constants.RESULT_CODE_FAIL, e.message))
                // resultCallback has already reported the failure, and connectError reports it
                // again to the connection callback.
                connectionCallback?.connectError(connectionId, e.message!!)
                // If the failure came before connected was set, this call returns at once;
                // otherwise it closes the socket and reports the disconnect.
                disconnect()
            }
        }
    }

    /**
     * 断开连接
     */
    fun disconnect() {
        // 已经断开当前方法不需要重复执行
        if (!connected.getAndSet(false)) {
            return
        }
        // The streams close before the socket; an IOException skips the remaining closes, but the
        // finally block still notifies and shuts the pool down.
        try {
            outStream?.close()
            inStream?.close()
            socket?.close()
        } catch (e: IOException) {
            errorMsg("error while disconnecting: ${e.message}")
        } finally {
            notifyConnectionStateChanged(ClientConstants.CONNECTION_STATUS_DISCONNECTED)
            // shutdown lets queued sends finish but rejects new submits, and sendMessage turns
            // those rejections into a "connection closed" result.
            executor.shutdown()
        }
    }

    /**
     * 向服务器发送消息
     */
    fun sendMessage(message: TcpClientMessage, resultCallback: (Int, String) -> Unit) {

        // 未设置消息类型，使用默认的消息类型
        if (message.dataType == null || message.dataType!!.isEmpty()) {
            // The default is written back into the caller's message object.
            message.dataType = clientConfig.dataType
        }
        var bytesToSend: ByteArray? = null
        // Matching ignores case; hex and text read data while byte reads byteData, so a message
        // that fills only the other field counts as empty.
        if ("hex".equals(message.dataType, ignoreCase = true)) {
            if (message.data != null) {
                bytesToSend = HexUtil.hexToBytes(message.data!!)
            }
        } else if ("text".equals(message.dataType, ignoreCase = true)) {
            try {
                if (message.data != null) {
                    bytesToSend = message.data!!.toByteArray(Charset.forName("UTF-8"))
                }
            } catch (e: UnsupportedEncodingException) {
                Logger.error(e.message)
            }
        } else if ("byte".equals(message.dataType, ignoreCase = true)) {
            if (message.byteData != null) {
                bytesToSend = message.byteData
            }
        } else {
            // An unknown type is logged and returns without invoking resultCallback.
            Logger.info("not support data type: ${message.dataType}")
            return
        }

        // An empty payload is rejected here, before any check for an open stream.
        if (bytesToSend == null || bytesToSend.size == 0) {
            resultCallback.invoke(Constants.RESULT_CODE_FAIL, "message data is empty")
            return
        }

        // While connect has not yet set outStream, nothing is sent and resultCallback is never
        // invoked.
        if (outStream != null) {
            // 异步发送数据
            try {
            // submit throws RejectedExecutionException once disconnect has shut the pool down.
            executor.submit {
                try {
                    outStream!!.write(bytesToSend)
                    lastActiveTime = System.currentTimeMillis()
                    resultCallback.invoke(Constants.RESULT_CODE_SUCCESS, "success")
                } catch (e: Exception) {
                    Logger.error("error sending message: ${e.message}")
                    resultCallback.invoke(Constants.RESULT_CODE_FAIL, e.message!!)
                    // A failed write closes the whole connection, not just this send.
                    disconnect()
                }
            }
            } catch (e: RejectedExecutionException) {
                Logger.error("error sending message: connection closed")
                resultCallback.invoke(Constants.RESULT_CODE_FAIL, "connection closed")
            }
        }
    }

    /**
     * 启动消息接收线程
     */
    private fun startMessageReceiver() {
        executor.submit {
            try {
                Logger.info("begin to listen the message from server: ${getServerAddress()}:${getServerPort()}")
                // The loop also ends on end of stream or on an exception, and the finally block
                // then disconnects in each case.
                while (!socket!!.isClosed) {
                    // Each read is delivered as its own message, so message boundaries are not
                    // kept; with receiveBufferSize 4096, a 10000-byte reply arrives as at least
                    // three callbacks.
                    val buffer = ByteArrayOutputStream()
                    val data = ByteArray(clientConfig.receiveBufferSize)
                    // This blocks until at least one byte arrives, or until soTimeout expires when
                    // readDataTimeout is positive.
                    val len = inStream!!.read(data)
                    if (len == -1) {
                        // 服务端已经断开
                        break
                    }
                    Logger.info("${connectionId} read bytes from server: ${getServerAddress()}:${getServerPort()}")
                    buffer.write(data, 0, len)
                    lastActiveTime = System.currentTimeMillis()

                    if (connectionCallback != null) {
                        // Received data is decoded by the config's dataType, not by any
                        // per-message type used for sending.
                        if ("hex".equals(clientConfig.dataType, ignoreCase = true)) {
                            connectionCallback!!.receivedData(connectionId, TcpClientMessage("hex", HexUtil.bytesToHex(buffer.toByteArray())))
                        } else if ("text".equals(clientConfig.dataType, ignoreCase = true)) {
                            connectionCallback!!.receivedData(connectionId, TcpClientMessage("text", buffer.toByteArray().toString(Charsets.UTF_8)))
                        } else if ("byte".equals(clientConfig.dataType, ignoreCase = true)) {
                            connectionCallback!!.receivedData(connectionId, TcpClientMessage("byte", buffer.toByteArray()))
                        } else {
                            // An unknown configured type reports an error for every chunk, but the
                            // loop keeps reading.
                            errorMsg("not support data type: ${clientConfig.dataType}")
                        }
                    }
                }
            } catch (e: SocketTimeoutException) {
                // This is reached only when readDataTimeout is positive.
                errorMsg("client ${connectionId} timeout")
            } catch (e: SocketException) {
                // Closing the socket from disconnect while read is blocked also ends up here.
                errorMsg("client ${connectionId} disconnected: ${e.message}")
            } catch (e: IOException) {
                errorMsg("error handling client ${connectionId}: ${e.message}")
            } finally {
                // disconnect acts only on its first call, so reaching here after an earlier
                // disconnect does nothing.
                disconnect()
            }
        }
    }

    private fun notifyConnectionStateChanged(status: String) {
        // The manager's listener runs first, so the map is updated before the callback's connected
        // or disconnected method fires.
        onConnectionStateChanged(status)
        if (connectionCallback != null) {
            // Any status other than connected is reported as disconnected.
            if (ClientConstants.CONNECTION_STATUS_CONNECTED.equals(status, ignoreCase = true)) {
                connectionCallback!!.connected(connectionId)
            } else {
                connectionCallback!!.disconnected(connectionId)
            }
        }
    }

    fun isConnected(): Boolean {
        return connected.get()
    }

    fun getServerAddress(): String? {
        return clientConfig.serverAddress
    }

    fun getServerPort(): Int {
        return clientConfig.serverPort
    }

    /**
     * Sends the message to the callback's connectError and to the error log; the receive loop and
     * disconnect use it.
     */
    fun errorMsg(msg: String) {
        connectionCallback?.connectError(connectionId, msg)
        Logger.error(msg)
    }

    override fun toString(): String {
        return "TcpClientConnection(connectionId='$connectionId', createTime=$createTime, clientAdrress=$clientAdrress, clientPort=$clientPort, serverAddress=${getServerAddress()}, serverPort=${getServerPort()}, lastActiveTime=$lastActiveTime)"
    }
}
