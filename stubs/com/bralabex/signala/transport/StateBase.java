/* Stand-in for the renamed SignalR-style hub client (com.bralabex.signala): a connection's state as OnStateChanged hands it on. */
package com.bralabex.signala.transport;

import com.bralabex.signala.ConnectionState;

public class StateBase {
    private final ConnectionState state;

    public StateBase(ConnectionState state) {
        this.state = state;
    }

    public ConnectionState getState() {
        return state;
    }
}
