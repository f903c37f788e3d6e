package uts.sdk.modules.tsTcpTool

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

/**
 * tcp 客户端连接列表
 */
open class UtsTcpClientConnectionList (
    /**
     * tcp客户端列表
     */
    @JsonNotNull
    var tcpClientConnectionList: UTSArray<UtsTcpClientConnection>,
): UTSObject()
