package com.syviren.android.activity;

/**
 * This interface allows to activity to detect lost connection request
 */
public interface OnDisconnectionRequestedListener {

    /**
     * Invoked when a disconnection is requested
     */
    void DisconnectionRequested();
}
