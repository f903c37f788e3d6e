// Stand-in for JsBridge's BridgeHandler: handles a message the page sends to the app.
package com.github.lzyzsd.jsbridge;

public interface BridgeHandler {
    void handler(String data, CallBackFunction function);
}
