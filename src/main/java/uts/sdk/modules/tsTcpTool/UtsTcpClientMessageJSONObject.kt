/*
 * JSON-shaped message from JS whose connectionId and dataType are lateinit and throw if read
 * before they are set.
 */
package uts.sdk.modules.tsTcpTool

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

open class UtsTcpClientMessageJSONObject: UTSJSONObject() {
    lateinit var connectionId: String
    lateinit var dataType: String
    var data: String? = null
    var byteData: UTSArray<Number>? = null
}
