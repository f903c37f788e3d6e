package uts.sdk.modules.tsTcpTool

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

/**
 * 客户端广播消息数据
 */
open class UtsClientBroadcastMessage (
    /**
     * 数据类型
     */
    @JsonNotNull
	var dataType:String,
	/**
	 * 字符串数据
	 */
	var data:String? = null,
	/**
	 * 字节数据
	 */
	var byteData:UTSArray<Number>? = null,
): UTSObject()
