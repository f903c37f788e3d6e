package uts.sdk.modules.tsTcpTool

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

/**
 * tcp连接客户端会话列表
 */
open class UtsClientSessionList (
    /**
     * 会话列表
     */
    @JsonNotNull
    var clientSessionList:UTSArray<UtsClientSession>,
): UTSObject()
