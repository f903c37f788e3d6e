/*
 * Carries the same TCP client settings as UtsTcpClientConfig, but as a UTSJSONObject subclass with
 * open properties.
 */
package uts.sdk.modules.tsTcpTool

import io.dcloud.uts.UTSJSONObject

/**
 * serverAddress and serverPort are lateinit, so reading either before it is set throws
 * UninitializedPropertyAccessException; the optional fields start as null.
 */
open class UtsTcpClientConfigJSONObject : UTSJSONObject() {
	/**
	 * tcp服务器地址
	 */
    lateinit open var serverAddress:String
    /**
     * tcp服务器端口号
     */
    lateinit open var serverPort:Number
    /**
     * 数据类型
     */
	open var dataType:String? = null
	/**
	 * 是否持续保活
	 */
	open var tcpKeepAlive:Boolean? = null
    /**
     * tcp连接超时时间ms
     */
	open var connectTimeout:Number? = null
	/**
	 * 数据接收 读取数据超时时间ms
	 */
	open var readDataTimeout:Number? = null
    /**
     * 数据接收缓冲区大小 byte
     */
    open var receiveBufferSize:Number? = null

    /**
     * 数据发送缓冲区大小 byte
     */
    open var sendBufferSize:Number? = null
}
