/* Stand-in for the renamed SignalR-style hub client (com.bralabex.signala): a handler of one hub event, run on the main looper. */
package com.bralabex.signala.hubs;

import org.json.JSONArray;

public interface HubOnDataCallback {
    void OnReceived(JSONArray args);
}
