/*
 * Adapts four Kotlin lambdas to TcpConnectionCallback, forwarding each call with its arguments
 * unchanged.
 */
package com.lordarix.uniplugin.tcp.client

class TcpConnectionCallbackImpl(private val onConnectError: ((String, String)->Unit), private val onConnected: ((String)->Unit), private val onReceivedData: ((String, TcpClientMessage)->Unit), private val onDisconnected: ((String)->Unit)) : TcpConnectionCallback {
    override fun connectError(connectionId: String, errorStr: String) {
        onConnectError.invoke(connectionId, errorStr)
    }
    override fun connected(connectionId: String) {
        onConnected.invoke(connectionId)
    }
    override fun receivedData(connectionId: String, data: TcpClientMessage?) {
        // A null message throws NullPointerException here, because the lambda takes a non-null
        // TcpClientMessage.
        onReceivedData.invoke(connectionId, data!!)
    }
    override fun disconnected(connectionId: String) {
        onDisconnected.invoke(connectionId)
    }
}
