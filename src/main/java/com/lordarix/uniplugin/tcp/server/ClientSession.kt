/*
 * Holds one client connection's identity, remote address and timestamps. Every field is nullable
 * and mutable, and toString renders them as one brace-wrapped key=value line.
 */
package com.lordarix.uniplugin.tcp.server

/**
 * 客户端连接会话; times are epoch milliseconds.
 */
class ClientSession {
    var sessionId: String? = null
    var host: String? = null
    var port: Int? = null
    var createTime: Long? = null
    var lastActiveTime: Long? = null

    override fun toString(): String {
        return "{sessionId='${sessionId}', host='${host}', port=${port}, createTime=${createTime}, lastActiveTime=${lastActiveTime}}"
    }
}
