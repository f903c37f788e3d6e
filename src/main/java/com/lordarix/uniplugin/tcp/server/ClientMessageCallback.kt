/*
 * Receives connection, disconnection, received byte chunks and error text for a client, each
 * tagged with its session.
 */
package com.lordarix.uniplugin.tcp.server

interface ClientMessageCallback {
    fun connected(session: ClientSession?)

    fun disconnected(session: ClientSession?)
    fun receivedData(session: ClientSession?, data: ByteArray?)
    fun errorStr(session: ClientSession?, errorStr: String?)
}
