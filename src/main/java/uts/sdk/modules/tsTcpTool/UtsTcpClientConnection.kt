package uts.sdk.modules.tsTcpTool

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * tcp连接对象
 */
open class UtsTcpClientConnection (
    /**
     * 连接id
     */
    @JsonNotNull
    var connectionId:String,
    /**
     * 服务端地址
     */
    @JsonNotNull
    var serverAddress:String,
    /**
     * 服务端端口号
     */
    @JsonNotNull
    var serverPort:Number,
    /**
     * 本地地址
     */
    @JsonNotNull
    var clientAdrress:String,
    /**
     * 本地端口
     */
    @JsonNotNull
    var clientPort:Number,
): UTSObject()
