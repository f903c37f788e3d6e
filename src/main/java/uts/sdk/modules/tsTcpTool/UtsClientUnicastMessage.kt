package uts.sdk.modules.tsTcpTool

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

/**
 * 客户端单播消息数据
 */
open class UtsClientUnicastMessage (
	/**
	 * 会话id
	 */
    @JsonNotNull
	var sessionId:String,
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
