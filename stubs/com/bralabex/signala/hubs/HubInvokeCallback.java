/* Stand-in for the renamed SignalR-style hub client (com.bralabex.signala): the outcome of an Invoke, run on the main looper. */
package com.bralabex.signala.hubs;

public interface HubInvokeCallback {
    void OnResult(boolean succeeded, String response);

    void OnError(Exception ex);
}
