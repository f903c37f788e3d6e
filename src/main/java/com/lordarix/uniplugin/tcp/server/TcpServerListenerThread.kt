/*
 * Runs the TCP listening loop on its own thread. run binds the server socket, reports the start
 * result once through resultCallback, then accepts clients, giving each a numbered session, a
 * ClientHandler registered in activeSessions and a slot on a cached thread pool. sendMessage,
 * broadcastMessage and removeSession act on that map from other threads. Any exit from the accept
 * loop, including one caused by closing the socket, ends in shutdown, which closes the clients,
 * drains the pool and closes the listening socket.
 */
package com.lordarix.uniplugin.tcp.server

import com.lordarix.uniplugin.tcp.common.Constants
import com.lordarix.uniplugin.tcp.log.Logger
import java.io.IOException
import java.net.BindException
import java.net.ServerSocket
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/**
 * TCP服务监听线程
 */
class TcpServerListenerThread : Thread {
    private var nextSessionId = 1
    private val server: TcpServerManager
    private val tcpServerOption: TcpServerConfig?
    private var serverSocket: ServerSocket? = null
    private var executorService: ExecutorService? = null
    private val messageCallback: ClientMessageCallback
    private val onErrorCallback: (ErrorMessage) -> Unit
    private val resultCallback: (ErrorMessage) -> Unit
    // 客户端会话映射 (sessionId -> ClientHandler)
    var activeSessions: ConcurrentHashMap<String, ClientHandler>? = null
        private set

    constructor(server: TcpServerManager, option: TcpServerConfig?,
                messageCallback: ClientMessageCallback,
                onErrorCallback: (ErrorMessage) -> Unit,
                resultCallback: (ErrorMessage) -> Unit) {
        this.server = server
        this.tcpServerOption = option
        this.messageCallback = messageCallback
        this.onErrorCallback = onErrorCallback
        this.resultCallback = resultCallback
    }

    /**
     * Only the accept loop calls this. The counter wraps before reaching Int.MAX_VALUE, so ids run
     * session-1 up to session-2147483646 and then restart at session-1.
     */
    private fun getNewSessionId(): String {
        if (nextSessionId == Int.MAX_VALUE) {
            nextSessionId = 1
        }
        return "session-${nextSessionId++}"
    }

    override fun run() {
        super.run()
        var resultReported = false
        try {
            // 启动socket服务监听
            serverSocket = ServerSocket(tcpServerOption?.listenPort!!, tcpServerOption.backlog)
            // The server socket's timeout limits how long accept waits; a nonzero value makes
            // accept throw SocketTimeoutException when no client arrives in time, which leads to
            // the generic catch and shutdown. Its receive buffer size applies to the sockets it
            // accepts.
            serverSocket!!.soTimeout = tcpServerOption.soTimeout
            serverSocket!!.receiveBufferSize = tcpServerOption.receiveBufferSize
            executorService = Executors.newCachedThreadPool()
            activeSessions = ConcurrentHashMap()
            // Set before the callback so that any later failure in the accept loop goes only to
            // onErrorCallback, and resultCallback fires exactly once.
            resultReported = true
            if (!serverSocket!!.isClosed) {
                resultCallback(ErrorMessage(Constants.RESULT_CODE_SUCCESS, "success"))
            } else {
                resultCallback(ErrorMessage(Constants.RESULT_CODE_FAIL, "failed"))
            }

            while (!serverSocket!!.isClosed) {
                val clientSocket = serverSocket!!.accept()
                clientSocket.soTimeout = tcpServerOption.soTimeout
                clientSocket.setSendBufferSize(tcpServerOption.sendBufferSize)
                clientSocket.setKeepAlive(tcpServerOption.tcpKeepAlive)

                val sessionId = getNewSessionId()
                // 处理每个客户端连接
                val clientHandler: ClientHandler = ClientHandler(sessionId, clientSocket, server, messageCallback)
                // Registering before execute means the handler's own removal on exit always finds
                // its entry.
                activeSessions!!.put(sessionId, clientHandler)
                if (executorService != null) {
                    executorService!!.execute(clientHandler)
                }
                // 回调
                messageCallback.connected(clientHandler.session)
                Logger.info("New client connected: $sessionId")
            }
        } catch (e: BindException) {
            Logger.info("error create tcp server: " + e.message)
            // The bind happens in the ServerSocket constructor, so no result has been reported yet
            // and both callbacks receive code 1000.
            onErrorCallback(ErrorMessage(Constants.RESULT_CODE_BIND_ADDRESS_ERROR, e.message))
            resultCallback(ErrorMessage(Constants.RESULT_CODE_BIND_ADDRESS_ERROR, e.message))
        } catch (e: Exception) {
            // A null socket means creation failed; a closed socket usually means shutdown closed
            // it, which is not logged, though onErrorCallback still fires.
            if (serverSocket == null) {
                Logger.info("error create tcp server: " + e.message)
            } else if (!serverSocket!!.isClosed) {
                Logger.info("error accepting client connection: " + e.message)
            }
            onErrorCallback(ErrorMessage(e.message))
            if (!resultReported) {
                resultCallback(ErrorMessage(Constants.RESULT_CODE_FAIL, e.message))
            }
        } finally {
            shutdown()
        }
    }

    @Synchronized
    fun removeSession(sessionId: String) {
        // Removing from the map first ensures that only the caller that actually gets the entry
        // closes its handler; a second call with the same id finds nothing.
        val handler = activeSessions!!.remove(sessionId)
        if (handler != null) {
            Logger.info("Client disconnected: $sessionId")
            handler.close()
        }
    }

    /**
     * Stops at the first handler whose id matches; an unknown id sends nothing.
     */
    fun sendMessage(sessionId: String, data: ByteArray?) {
        for (handler in activeSessions!!.values) {
            if (handler.getSessionId() == sessionId) {
                handler.sendData(data)
                break
            }
        }
    }

    fun broadcastMessage(data: ByteArray?) {
        for (handler in activeSessions!!.values) {
            handler.sendData(data)
        }
    }

    fun isTcpServerClose(): Boolean {
        // Reports closed before run has created the socket.
        if (serverSocket == null) {
            return true
        }
        return serverSocket!!.isClosed()
    }

    fun shutdown() {
        try {
            // 关闭所有客户端连接
            if (activeSessions != null) {
                // Clients close first so their handlers' blocked reads fail and their pool threads
                // can finish within the five-second wait.
                for (handler in activeSessions!!.values) {
                    handler.close()
                }
                activeSessions!!.clear()
            }

            // 关闭TCP服务
            if (executorService != null) {
                executorService!!.shutdown()
                // Handlers still running after five seconds are interrupted through shutdownNow.
                if (!executorService!!.awaitTermination(5, TimeUnit.SECONDS)) {
                    executorService!!.shutdownNow()
                }
            }
            if (serverSocket != null && !serverSocket!!.isClosed) {
                serverSocket!!.close()
            }
            Logger.info("Server shutdown complete")
        } catch (e: IOException) {
            System.err.println("Error during server shutdown: " + e.message)
        } catch (e: InterruptedException) {
            System.err.println("Error during server shutdown: " + e.message)
        }
    }
}
