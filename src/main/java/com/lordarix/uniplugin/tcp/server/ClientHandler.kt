/*
 * Serves one accepted client socket on a pool thread, turning each blocking read into a
 * receivedData callback tagged with the client's session. The constructor builds the session from
 * the remote address. run loops until end of stream or an I/O error, then hands the session id
 * back to the server's removeSession. sendData may be called from other threads once run has
 * opened the streams. close releases the streams and socket and fires disconnected at most once,
 * however often it is called.
 */
package com.lordarix.uniplugin.tcp.server

import com.lordarix.uniplugin.tcp.log.Logger
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.InetSocketAddress
import java.net.Socket
import java.net.SocketException
import java.net.SocketTimeoutException

/**
 * 客户端连接处理器
 */
class ClientHandler : Runnable {
    private val socket: Socket
    val session: ClientSession

    private val onMessageCallback: ClientMessageCallback
    private val server: TcpServerManager

    private var outStream: OutputStream? = null
    private var inStream: InputStream? = null
    private var notifyDisconnected: Boolean = false

    constructor(sessionId: String?, clientSocket: Socket, server: TcpServerManager,
                onMessageCallback: ClientMessageCallback) {
        socket = clientSocket
        this.onMessageCallback = onMessageCallback
        this.server = server

        // The cast assumes a connected TCP socket; host is the textual IP address, not a resolved
        // name.
        val clientAddress = socket.remoteSocketAddress as InetSocketAddress
        val host = clientAddress.address.hostAddress
        val port = clientAddress.port
        // 创建会话
        session = ClientSession()
        session!!.sessionId = sessionId
        session!!.host = host
        session!!.port = port
        session!!.createTime = System.currentTimeMillis()
        session!!.lastActiveTime = System.currentTimeMillis()
    }

    /**
     * Every error both goes to the log and reaches the callback's errorStr with this session.
     */
    private fun error(error: String?) {
        Logger.error(error)
        onMessageCallback.errorStr(session, error)
    }

    override fun run() {
        try {
            outStream = socket.getOutputStream()
            inStream = socket.getInputStream()

            var bytesRead: Int?
            while (!socket.isClosed) {
                val dataStream = ByteArrayOutputStream()
                // The buffer size comes from the server config on each pass, and there is no
                // framing: with a 1024-byte buffer, a 3000-byte send arrives as at least three
                // separate callbacks.
                val buffer = ByteArray(server.getTcpServerConfig()?.receiveBufferSize!!)
                bytesRead = inStream?.read(buffer)
                // A read of -1 means the peer closed its side, which ends the loop normally
                // without an error callback.
                if (bytesRead != -1) {
                    // 接收到数据
                    dataStream.write(buffer, 0, bytesRead!!)
                    // 更新活跃时间
                    session.lastActiveTime = System.currentTimeMillis()
                    // 回调
                    onMessageCallback.receivedData(session, dataStream.toByteArray())
                } else {
                    break
                }
            }
        } catch (e: SocketTimeoutException) {
            error("Client ${getSessionId()} timeout")
        } catch (e: SocketException) {
            error("Client ${getSessionId()} disconnected: ${e.message}")
        } catch (e: IOException) {
            error("Error handling client ${getSessionId()}: ${e.message}")
        } finally {
            // Runs on every exit path, whether end of stream, timeout or socket error.
            server.removeSession(getSessionId()!!)
        }
    }

    private fun isConnectionAlive(): Boolean {
        // 检查最后活跃时间是否超过30秒
        val idleTime: Long = System.currentTimeMillis() - session.lastActiveTime!!
        return idleTime < 30 * 1000
    }

    fun getSessionId(): String? {
        return session.sessionId
    }

    /**
     * Returns false before run has obtained the output stream, since run starts on the pool thread
     * asynchronously; a successful write also counts as activity.
     */
    fun sendData(data: ByteArray?): Boolean {
        if (outStream == null) {
            return false
        }
        try {
            outStream!!.write(data)
            session.lastActiveTime = System.currentTimeMillis()
            return true
        } catch (e: IOException) {
            error(e.message)
            return false
        }
    }

    fun close() {
        try {
            try {
                outStream?.close()
                inStream?.close()
                if (!socket!!.isClosed) {
                    socket!!.close()
                }
            } catch (e: IOException) {
                error("Error closing client session ${getSessionId()}: ${e.message}")
            }
        } finally {
            // also returns the old flag before setting it, so the first call sees false and gets
            // true, and any later call sees true and gets false; the lock makes this test-and-set
            // atomic across threads.
            val firstClose = synchronized(this) { !notifyDisconnected.also { notifyDisconnected = true } }
            if (firstClose) {
                onMessageCallback.disconnected(session)
            }
        }
    }
}
