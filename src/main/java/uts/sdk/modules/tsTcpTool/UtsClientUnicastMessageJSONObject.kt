package uts.sdk.modules.tsTcpTool

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

/**
 * 客户端单播消息数据
 */
open class UtsClientUnicastMessageJSONObject : UTSJSONObject() {
	/**
	 * 会话id
	 */
    lateinit open var sessionId:String
    /**
     * 数据类型
     */
    lateinit open var dataType:String
	/**
	 * 字符串数据
	 */
	open var data:String? = null
	/**
	 * 字节数据
	 */
	open var byteData:UTSArray<Number>? = null
}
