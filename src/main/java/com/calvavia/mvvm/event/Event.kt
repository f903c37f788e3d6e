/*
 * Shortcut to EventBus's default instance, shared app-wide.
 */
package com.calvavia.mvvm.event

import org.greenrobot.eventbus.EventBus

object Event {
    /**
     * 获取 EventBus
     *
     * @return
     */
    val instance: EventBus
        get() = EventBus.getDefault()
}
