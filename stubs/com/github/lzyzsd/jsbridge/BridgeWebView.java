// Stand-in for JsBridge's BridgeWebView: a WebView with a message bridge between the app and the
// page. When a page has loaded, it gets window.WebViewJavascriptBridge (registerHandler,
// callHandler, init; a 'WebViewJavascriptBridgeReady' event is fired on document). callHandler
// sends a message to the page's handler of that name and hands the page's answer to the
// CallBackFunction; messages sent before the page is ready wait for it. Messages from the page
// go to the default handler. Pages talk to the app through a JavaScript interface, replies go
// back through evaluateJavascript, and both sides run on the main thread.
package com.github.lzyzsd.jsbridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BridgeWebView extends WebView {
    private static final String JS_INTERFACE = "AndroidJsBridge";
    private static final String BRIDGE_JS = "(function(){"
            + "if(window.WebViewJavascriptBridge){return;}"
            + "var handlers={},callbacks={},seq=0,defaultHandler=null;"
            + "function send(m){window." + JS_INTERFACE + ".send(JSON.stringify(m));}"
            + "window.WebViewJavascriptBridge={"
            + "init:function(h){defaultHandler=h;},"
            + "registerHandler:function(n,h){handlers[n]=h;},"
            + "callHandler:function(n,d,cb){var m={handlerName:n,data:d};"
            + "if(cb){var id='js_'+(++seq);callbacks[id]=cb;m.callbackId=id;}send(m);},"
            + "send:function(d,cb){window.WebViewJavascriptBridge.callHandler(null,d,cb);},"
            + "_handleMessageFromNative:function(m){"
            + "if(m.responseId){var cb=callbacks[m.responseId];delete callbacks[m.responseId];"
            + "if(cb){cb(m.responseData);}return;}"
            + "var reply=function(r){if(m.callbackId){send({responseId:m.callbackId,responseData:r});}};"
            + "var h=m.handlerName?handlers[m.handlerName]:defaultHandler;if(h){h(m.data,reply);}}};"
            + "var e=document.createEvent('Events');e.initEvent('WebViewJavascriptBridgeReady');"
            + "e.bridge=window.WebViewJavascriptBridge;document.dispatchEvent(e);})();";

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Map<String, CallBackFunction> callbacks = new HashMap<>();
    private final List<JSONObject> waiting = new ArrayList<>();
    private BridgeHandler defaultHandler = new DefaultHandler();
    private boolean pageReady;
    private long sequence;

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new PageSide(), JS_INTERFACE);
        super.setWebViewClient(new BridgeClient(null));
    }

    public void setDefaultHandler(BridgeHandler handler) {
        defaultHandler = handler;
    }

    /** Sends data to the page's handler of that name; its answer goes to callback. */
    public void callHandler(String handlerName, String data, CallBackFunction callback) {
        JSONObject message = new JSONObject();
        try {
            message.put("handlerName", handlerName);
            message.put("data", data);
            if (callback != null) {
                String id = "java_" + (++sequence);
                callbacks.put(id, callback);
                message.put("callbackId", id);
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        deliver(message);
    }

    /** The app's own client still gets its calls; the bridge only adds itself to page loads. */
    @Override
    public void setWebViewClient(WebViewClient client) {
        super.setWebViewClient(new BridgeClient(client));
    }

    private void deliver(JSONObject message) {
        if (!pageReady) {
            waiting.add(message);
            return;
        }
        evaluateJavascript("WebViewJavascriptBridge._handleMessageFromNative(" + message + ");", null);
    }

    private void onPageMessage(String json) {
        try {
            JSONObject message = new JSONObject(json);
            String responseId = message.optString("responseId", null);
            if (responseId != null) {
                CallBackFunction callback = callbacks.remove(responseId);
                if (callback != null) callback.onCallBack(message.optString("responseData", null));
                return;
            }
            final String callbackId = message.optString("callbackId", null);
            CallBackFunction reply = callbackId == null ? null : answer -> {
                JSONObject response = new JSONObject();
                try {
                    response.put("responseId", callbackId);
                    response.put("responseData", answer);
                } catch (JSONException e) {
                    throw new IllegalArgumentException(e);
                }
                deliver(response);
            };
            if (defaultHandler != null) defaultHandler.handler(message.optString("data", null), reply);
        } catch (JSONException e) {
            // not a bridge message
        }
    }

    private class PageSide {
        @JavascriptInterface
        public void send(final String json) {
            mainHandler.post(() -> onPageMessage(json));
        }
    }

    private class BridgeClient extends WebViewClient {
        private final WebViewClient app;

        BridgeClient(WebViewClient app) {
            this.app = app;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return app != null && app.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return app != null && app.shouldOverrideUrlLoading(view, request);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            pageReady = false;
            if (app != null) app.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            evaluateJavascript(BRIDGE_JS, null);
            pageReady = true;
            List<JSONObject> pending = new ArrayList<>(waiting);
            waiting.clear();
            for (JSONObject message : pending) deliver(message);
            if (app != null) app.onPageFinished(view, url);
        }
    }
}
