package com.calvavia.mvvm.event

/**
 * 事件 code
 * 全局
 */
enum class EventCode {
	/** 登出 */
	LOGIN_OUT,

	/** 登录成功  */
	LOGIN_SUCCESS,

	REFRESH,

	/**
	 * ChooseActivity posts this on save, carrying the chosen name in obj.
	 */
	CHOOSE;
}
