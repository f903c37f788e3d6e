/*
 * Holds one payload addressed to every client: a data-type name, a text form and raw bytes.
 */
package com.lordarix.uniplugin.tcp.server

class ClientBroadcastMessage {
    var dataType: String? = ""
    var data: String? = ""
    var byteData: ByteArray? = byteArrayOf()

    constructor()

    constructor(dataType: String?, data: String?, byteData: ByteArray) {
        this.dataType = dataType
        this.data = data
        this.byteData = byteData
    }

    override fun toString(): String {
        // Interpolating the array prints its reference, not its byte contents.
        return "{dataType='${dataType}', data='${data}', byteData=${byteData}}"
    }
}
