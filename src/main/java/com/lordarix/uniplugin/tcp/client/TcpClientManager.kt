/*
 * Keeps client connections in a concurrent map keyed by connection id and routes create, send and
 * close requests to them. createTcpConnection picks or generates an id, refuses one already in the
 * map, and starts connecting. A connection enters the map only when its state listener reports
 * connected, and it leaves when the listener reports disconnected. removeConnection and
 * removeAllConnection take entries out and disconnect them, and sendMessage looks up the target
 * before delegating to it.
 */
package com.lordarix.uniplugin.tcp.client

import com.lordarix.uniplugin.tcp.common.Constants
import com.lordarix.uniplugin.tcp.log.Logger
import com.lordarix.uniplugin.tcp.server.ErrorMessage
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

/**
 * TCP客户端管理器
 */

class TcpClientManager {
    private val tcpConnectionMap: ConcurrentHashMap<String, TcpClientConnection> = ConcurrentHashMap()

    /**
     * The next number for generated ids, giving connection-1, connection-2 and so on.
     */
    private var connectionIndex:Int = 1

    /**
     * 创建一个TCP连接
     */
    fun createTcpConnection(id: String?, config: TcpClientConfig, connectionCallback: TcpConnectionCallback?, resultCallback: (ErrorMessage)-> Unit): TcpClientConnection? {
        // A null or empty id gets a generated one.
        val connectionId = if (id == null || id=="") {
            getNewConnectionId()
        } else {
            id
        }
        // Only connections that have reached connected are in the map, so this check does not see
        // ones that are still connecting.
        if (tcpConnectionMap.containsKey(connectionId)) {
            connectionCallback?.connectError(connectionId, "connection id has been used");
            Logger.error("connection id has been used")
            return null
        }
        val connection = TcpClientConnection(connectionId, config, connectionCallback);
        connection.setOnConnectionStateChanged { state ->
            if (ClientConstants.CONNECTION_STATUS_DISCONNECTED.equals(state, ignoreCase = true)) {
                // Only the entry held by this connection is removed; another connection that
                // uses the same id stays in the map.
                tcpConnectionMap.remove(connection.connectionId, connection)
            } else if (ClientConstants.CONNECTION_STATUS_CONNECTED.equals(state, ignoreCase = true)) {
                // A connection that held this id before is closed, so none is left unreachable.
                tcpConnectionMap.put(connectionId, connection)?.disconnect()
            }
        }
        // connect returns at once, and whether it succeeded is known only when resultCallback runs
        // on a pool thread.
        connection.connect { errResult ->
            resultCallback.invoke(errResult)
        }
        return connection
    }

    /**
     * 关闭TCP连接
     */
    fun removeConnection(connectionId: String): Boolean {
        // Because the entry is removed before disconnect runs, the listener's remove(id,
        // connection) finds nothing and leaves the map unchanged.
        val connection: TcpClientConnection? = tcpConnectionMap.remove(connectionId)
        if (connection != null) {
            connection.disconnect()
            return true
        }
        return false
    }

    /**
     * 关闭全部的TCP连接
     */
    fun removeAllConnection() {
        // Each disconnect removes its own entry through the listener during the loop;
        // ConcurrentHashMap iteration tolerates this, and clear drops anything left.
        for(conn in tcpConnectionMap.values) {
            conn.disconnect()
        }
        tcpConnectionMap.clear()
    }

    fun getConnectionById(id: String): TcpClientConnection? {
        return tcpConnectionMap[id]
    }

    fun getAllConnections(): Collection<TcpClientConnection> {
        // This is a read-only live view that changes as connections join or leave the map.
        return Collections.unmodifiableCollection(tcpConnectionMap.values)
    }

    private fun getNewConnectionId(): String {
        // The counter wraps to 1 before it overflows: after connection-2147483646 the counter
        // holds Int.MAX_VALUE, so the next id is connection-1.
        if (connectionIndex == Int.MAX_VALUE) {
            // reset
            connectionIndex = 1;
        }
        return "connection-" + (connectionIndex++)
    }

    /**
     * 向TCP客户端的连接发送消息
     */
    fun sendMessage(connectionId: String, message: TcpClientMessage, resultCallback: (Int, String)-> Unit) {
        val connection = getConnectionById(connectionId)
        // Connections that never reached connected, or that have since disconnected, are not found
        // here.
        if (connection == null) {
            resultCallback.invoke(Constants.RESULT_CODE_FAIL, "connection is not existed")
            return
        }
        connection.sendMessage(message) { errCode, msg ->
            resultCallback.invoke(errCode, msg)
        }
    }
}
