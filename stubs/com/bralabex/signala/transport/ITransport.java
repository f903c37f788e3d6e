/* Stand-in for the renamed SignalR-style hub client (com.bralabex.signala): how a HubConnection reaches its server. */
package com.bralabex.signala.transport;

import java.io.IOException;
import java.util.Map;

public interface ITransport {
    /** One request to the hub server; returns the answer's body, throws for a failure or a status other than 2xx. */
    String send(String method, String url, String body, Map<String, String> headers, int timeoutMs) throws IOException;
}
