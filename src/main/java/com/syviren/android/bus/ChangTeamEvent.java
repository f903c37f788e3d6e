package com.syviren.android.bus;

/**
 * A team field (key) changed to a new value.
 */
public class ChangTeamEvent {
    private String key;
    private String value;

    public ChangTeamEvent(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
