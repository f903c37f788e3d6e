/*
 * Carries one payload to or from a connection. dataType selects whether data holds hex or text, or
 * byteData holds raw bytes, and each constructor fills the fields that apply.
 */
package com.lordarix.uniplugin.tcp.client

class TcpClientMessage {
    //发送或接收消息时，消息的格式，分为hex/text/byte
    var dataType: String? = null
    var data: String? = null
    /**
     * Read only when dataType is byte; text and hex use data.
     */
    var byteData: ByteArray? = null
    constructor() {}
    constructor(dataType: String?, data: String?) {
        this.dataType = dataType
        this.data = data
    }
    constructor(dataType: String?, byteData: ByteArray) {
        this.dataType = dataType
        this.byteData = byteData
    }

    constructor(dataType: String?, data: String?, byteData: ByteArray) {
        this.dataType = dataType
        this.data = data
        this.byteData = byteData
    }

    override fun toString(): String {
        return "{" +
                "dataType='" + dataType + '\'' +
                ", data='" + data + '\'' +
                ", byteData='" + byteData + '\'' +
                '}'
    }
}
