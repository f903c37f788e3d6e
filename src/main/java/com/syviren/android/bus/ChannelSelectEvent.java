/*
 * Carries one channel name from the poster to its subscribers; the value is set once in the
 * constructor and only read afterwards.
 */
package com.syviren.android.bus;

/**
 * The communication channel picked, e.g. "RS485_9".
 */
public class ChannelSelectEvent {
    private String channelSelectEvent;

    public ChannelSelectEvent(String channelSelectEvent) {
        this.channelSelectEvent = channelSelectEvent;
    }

    public String getChannelSelectEvent() {
        return channelSelectEvent;
    }
}
