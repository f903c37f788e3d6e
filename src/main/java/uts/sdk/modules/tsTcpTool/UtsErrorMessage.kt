package uts.sdk.modules.tsTcpTool

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * 错误消息
 */
open class UtsErrorMessage (
    /**
     * 错误码
     */
    @JsonNotNull
	var code:Number,
    /**
     * 错误描述
     */
	@JsonNotNull
	var msg:String,
): UTSObject()
