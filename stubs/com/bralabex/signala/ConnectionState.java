/* Stand-in for the renamed SignalR-style hub client (com.bralabex.signala): the states of a HubConnection. */
package com.bralabex.signala;

public enum ConnectionState {
    Connecting, Connected, Reconnecting, Disconnecting, Disconnected
}
