/*
 * Bundles the settings that TcpServerManager passes to its listener thread: listen port,
 * connection backlog, timeout, buffer sizes, keep-alive and the default payload format. Every
 * field is mutable and has a default, and toString lists them all.
 */
package com.lordarix.uniplugin.tcp.server

/**
 * TCP服务端配置
 */
class TcpServerConfig {
    // 监听端口
    var listenPort: Int = 0
    // 等待连接队列的长度
    var backlog: Int = 50
    // 读取数据及等待连接的超时时间，单位毫秒，0表示永不超时
    var soTimeout: Int = 0
    // 接收缓冲区大小
    var receiveBufferSize: Int = 1024 * 4
    // 发送缓冲区大小
    var sendBufferSize: Int = 1024 * 4
    // TCP开启Keep alive
    var tcpKeepAlive: Boolean = true
    // 默认的收发数据的格式：hex/text/byte
    var dataType: String = "text"

    override fun toString(): String {
        return "TcpServerConfig(listenPort=$listenPort, backlog=$backlog, soTimeout=$soTimeout, receiveBufferSize=$receiveBufferSize, sendBufferSize=$sendBufferSize, tcpKeepAlive=$tcpKeepAlive, dataType='$dataType')"
    }
}
