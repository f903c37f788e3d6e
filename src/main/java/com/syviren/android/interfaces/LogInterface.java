package com.syviren.android.interfaces;

/**
 * Called back when a picker (contacts, files) has filled the shared lists.
 */
public interface LogInterface {
    void result();
}
