package com.lordarix.uniplugin.tcp.client

/**
 * 连接的通信数据接口
 */
interface TcpConnectionCallback {
    /**
     * 当有客户端连接发生错误
     */
    fun connectError(connectionId: String, errorStr: String)

    /**
     * 连接建立回调
     */
    fun connected(connectionId: String)

    /**
     * 当连接发来数据时
     */
    fun receivedData(connectionId: String, data: TcpClientMessage?)

    /**
     * 当客户端断开连接
     */
    fun disconnected(connectionId: String)
}
