package com.lordarix.uniplugin.tcp.server

/**
 * 客户端发来的数据: data carries "hex" and "text" payloads, byteData carries "byte" payloads.
 */
class ClientData(var dataType: String?, var data: String?, var byteData: ByteArray?)
