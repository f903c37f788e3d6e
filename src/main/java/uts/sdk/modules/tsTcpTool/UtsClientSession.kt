package uts.sdk.modules.tsTcpTool

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * tcp客户端连接会话
 */
open class UtsClientSession (
    /**
     * 会话id
     */
    @JsonNotNull
    var sessionId:String,
    /**
     * 客户端地址
     */
    @JsonNotNull
    var host:String,
    /**
     * 客户端端口号
     */
    @JsonNotNull
    var port:Number,
    /**
     * 最后通信时间
     */
    @JsonNotNull
    var lastActiveTime:Number,
    /**
     * 会话创建时间
     */
    @JsonNotNull
    var createTime:Number,
): UTSObject()
