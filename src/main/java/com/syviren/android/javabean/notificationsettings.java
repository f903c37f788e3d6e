package com.syviren.android.javabean;

/**
 * The user's notification settings; receivepublic switches the public notifications on.
 */
public class notificationsettings {
    private boolean receivepublic;

    public boolean isReceivepublic() {
        return receivepublic;
    }

    public void setReceivepublic(boolean receivepublic) {
        this.receivepublic = receivepublic;
    }
}
