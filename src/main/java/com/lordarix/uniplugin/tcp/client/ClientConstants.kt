/*
 * Holds the two status strings that connection state listeners receive and compare.
 */
package com.lordarix.uniplugin.tcp.client

object ClientConstants {
    const val CONNECTION_STATUS_DISCONNECTED:String = "disconnected"
    const val CONNECTION_STATUS_CONNECTED:String = "connected"
}
