package com.syviren.android.interfaces;

/**
 * Told that the field choice is confirmed and the chart page is shown again.
 */
public interface FaDainInterface {
    void result();
}
