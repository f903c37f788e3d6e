/* Stand-in for the renamed SignalR-style hub client (com.bralabex.signala): one hub of a HubConnection. */
package com.bralabex.signala.hubs;

import java.util.Collection;

public interface IHubProxy {
    /** Runs callback for every message of this event that the server sends. */
    void On(String eventName, HubOnDataCallback callback);

    /** Calls a hub method with args; callback (may be null) gets the server's answer. */
    void Invoke(String method, Collection<?> args, HubInvokeCallback callback);
}
