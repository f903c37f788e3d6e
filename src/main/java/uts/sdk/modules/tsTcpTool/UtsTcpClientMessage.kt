/*
 * Carries one message either way, and when dataType is "byte" only byteData is sent, otherwise
 * data.
 */
package uts.sdk.modules.tsTcpTool

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class UtsTcpClientMessage(@JsonNotNull
var connectionId: String, @JsonNotNull
var dataType: String, var data: String? = null, var byteData: UTSArray<Number>? = null) : UTSObject() {
}
