/*
 * JS-side form of UtsTcpConnectionCallback whose four lateinit handlers must all be assigned
 * before any connection event fires.
 */
package uts.sdk.modules.tsTcpTool

import io.dcloud.uts.UTSCallback
import io.dcloud.uts.UTSJSONObject

open class UtsTcpConnectionCallbackJSONObject: UTSJSONObject() {
    lateinit var onConnected: UTSCallback
    lateinit var onReceivedMessage: UTSCallback
    lateinit var onDisconnected: UTSCallback
    lateinit var onConnectError: UTSCallback
}
