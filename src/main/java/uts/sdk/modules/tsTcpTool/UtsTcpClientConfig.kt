/*
 * Holds TCP client settings as a UTS object; only the server address and port are non-null and
 * marked @JsonNotNull, while every other option defaults to null when not given.
 */
package uts.sdk.modules.tsTcpTool

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class UtsTcpClientConfig (
    /**
     * tcp服务器地址
     */
    @JsonNotNull
    var serverAddress:String,
    /**
     * tcp服务器端口号
     */
	@JsonNotNull
	var serverPort:Number,
    /**
	 * 数据类型
	 */
	var dataType:String? = null,
	/**
	 * 是否持续保活
	 */
	var tcpKeepAlive:Boolean? = null,
	/**
	 * tcp连接超时时间ms
	 */
	var connectTimeout:Number? = null,
	/**
	 * 数据接收 读取数据超时时间ms
	 */
	var readDataTimeout:Number? = null,

	/**
	 * 数据接收缓冲区大小 byte
	 */
	var receiveBufferSize:Number? = null,

	/**
	 * 数据发送缓冲区大小 byte
	 */
	var sendBufferSize:Number? = null,
): UTSObject()
