package com.syviren.android.bus;

/**
 * A plain code: "1" reloads the attendance list; "baidu"/"gaode" picks the navigation app.
 */
public class RestEvent {
    private String restEvent;

    public RestEvent(String restEvent) {
        this.restEvent = restEvent;
    }

    public String getRestEvent() {
        return restEvent;
    }
}
