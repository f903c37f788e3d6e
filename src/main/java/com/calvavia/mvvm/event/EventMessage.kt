/*
 * Event-bus payload: a code with optional text, two ints and an object.
 */
package com.calvavia.mvvm.event

class EventMessage @JvmOverloads constructor(
    var code: EventCode,
    /** 消息，可以写事件标题  */
    var msg: String = "",
    var arg1: Int = 0,
    var arg2: Int = 0,
    var obj: Any? = null,
)
