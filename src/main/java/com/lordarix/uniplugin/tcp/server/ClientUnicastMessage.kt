/*
 * Holds one payload addressed to a single client by session id, with a data-type name, text form
 * and raw bytes; toString prints the array's reference.
 */
package com.lordarix.uniplugin.tcp.server

class ClientUnicastMessage {
    var sessionId: String? = ""
    var dataType: String? = ""
    var data: String? = ""
    /**
     * Starts as null, unlike the broadcast message, whose bytes start as an empty array.
     */
    var byteData: ByteArray? = null

    constructor()

    constructor(sessionId: String?, dataType: String?,
                data: String?, byteData: ByteArray) {
        this.sessionId = sessionId
        this.dataType = dataType
        this.data = data
        this.byteData = byteData
    }

    override fun toString(): String {
        return "{sessionId='${sessionId}', dataType='${dataType}', data='${data}', byteData='${byteData}'}"
    }
}
