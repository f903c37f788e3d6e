/*
 * A plain settings object that each connection reads when it opens its socket and when it picks
 * how to encode sent and received data.
 */
package com.lordarix.uniplugin.tcp.client

/**
 * TCP客户端配置
 */
class TcpClientConfig {
    // 服务端地址
    @JvmField
    var serverAddress:String? = null
    // 服务端端口
    @JvmField
    var serverPort:Int = 0
    // 连接超时时间，单位毫秒
    var connectTimeout:Int = 3000
    // 读取数据超时时间，单位毫秒
    var readDataTimeout:Int = 0  // 0表示永不超时
    // 接收缓冲区大小
    var receiveBufferSize:Int = 1024*4
    // 发送缓冲区大小
    var sendBufferSize:Int = 1024*4
    // TCP开启Keep alive
    var tcpKeepAlive:Boolean = true
    // 默认的收发数据的格式：hex/text/byte
    @JvmField
    var dataType: String = "text"

    /**
     * Lists every setting for logging; serverAddress prints as null until it is set.
     */
    override fun toString(): String {
        return "TcpClientConfig(serverAddress=$serverAddress, serverPort=$serverPort, connectTimeout=$connectTimeout, readDataTimeout=$readDataTimeout, receiveBufferSize=$receiveBufferSize, sendBufferSize=$sendBufferSize, tcpKeepAlive=$tcpKeepAlive, dataType='$dataType')"
    }

}
