package com.syviren.android.interfaces;

/**
 * Told whether loading the contacts succeeded.
 */
public interface ContactInterface {
    void result(boolean isSuccess);
}
