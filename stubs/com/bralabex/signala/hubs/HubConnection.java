/*
 * Stand-in for the renamed SignalR-style hub client (com.bralabex.signala): a connection to the hubs
 * at url, by HTTP long-polling (the server side is stubs/server/RestServer):
 *   POST url/signalr/connect?hubs=...  -> {"id":...}
 *   GET  url/signalr/poll?id=...       -> [{"event":...,"args":[...]}, ...], held open until messages come
 *   POST url/signalr/invoke/<hub>/<method>?id=... with the JSON array of arguments -> {"ok":...,"result":...}
 *   POST url/signalr/stop?id=...
 * Handlers, callbacks and state changes run on the main looper and are dropped once the connection
 * has been stopped (or started anew) after they were due.
 */
package com.bralabex.signala.hubs;

import android.content.Context;
import android.content.OperationApplicationException;
import android.os.Handler;
import android.os.Looper;

import com.bralabex.signala.ConnectionState;
import com.bralabex.signala.transport.ITransport;
import com.bralabex.signala.transport.StateBase;

import org.json.JSONArray;
import org.json.JSONObject;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class HubConnection {

    private static final int POLL_TIMEOUT_MS = 30000, TIMEOUT_MS = 10000, RETRY_MS = 2000;

    private final String url;
    private final ITransport transport;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Map<String, String> headers = new LinkedHashMap<>();
    private final Map<String, Proxy> proxies = new LinkedHashMap<>();
    private final ExecutorService invoker = Executors.newSingleThreadExecutor(HubConnection::daemon);
    private StateBase state = new StateBase(ConnectionState.Disconnected);
    private int generation;
    private volatile String connectionId;

    public HubConnection(String url, Context context, ITransport transport) {
        this.url = url.endsWith("/") ? url.substring(0, url.length() - 1) : url;
        this.transport = transport;
    }

    /** Sent with every request of this connection. */
    public synchronized void addHeader(String name, String value) {
        headers.put(name, value);
    }

    /** Hubs are added before Start. */
    public synchronized IHubProxy CreateHubProxy(String hubName) throws OperationApplicationException {
        if (state.getState() != ConnectionState.Disconnected)
            throw new OperationApplicationException("a hub is added before the connection starts");
        Proxy p = proxies.get(hubName);
        if (p == null) proxies.put(hubName, p = new Proxy(hubName));
        return p;
    }

    /** Connects and polls in the background; does nothing unless disconnected. */
    public void Start() {
        final int gen;
        synchronized (this) {
            if (state.getState() != ConnectionState.Disconnected) return;
            gen = ++generation;
        }
        setState(gen, ConnectionState.Connecting);
        daemon(() -> run(gen)).start();
    }

    public void Stop() {
        final String id;
        final int gen;
        synchronized (this) {
            if (state.getState() == ConnectionState.Disconnected) return;
            gen = ++generation;
            id = connectionId;
            connectionId = null;
        }
        setState(gen, ConnectionState.Disconnecting);
        setState(gen, ConnectionState.Disconnected);
        if (id != null) invoker.execute(() -> {
            try {
                send("POST", "/signalr/stop?id=" + enc(id), "", TIMEOUT_MS);
            } catch (Exception ignored) {
                // the server forgets the connection anyway once its polls stop
            }
        });
    }

    public void OnError(Exception exception) {
    }

    public void OnStateChanged(StateBase oldState, StateBase newState) {
    }

    private void run(int gen) {
        boolean connected = false;
        while (current(gen)) {
            try {
                if (!connected) {
                    StringBuilder hubs = new StringBuilder();
                    synchronized (this) {
                        for (String h : proxies.keySet()) hubs.append(hubs.length() > 0 ? "," : "").append(h);
                    }
                    connectionId = new JSONObject(send("POST", "/signalr/connect?hubs=" + enc(hubs.toString()), "", TIMEOUT_MS)).getString("id");
                    connected = true;
                    setState(gen, ConnectionState.Connected);
                }
                dispatch(gen, new JSONArray(send("GET", "/signalr/poll?id=" + enc(connectionId), null, POLL_TIMEOUT_MS)));
            } catch (Exception e) {
                if (!current(gen)) return;
                boolean starting;
                synchronized (this) {
                    starting = state.getState() == ConnectionState.Connecting;
                }
                if (starting || connected) post(gen, () -> OnError(e));
                if (starting) {
                    // a connection that can't be made ends; the caller may Start again
                    setState(gen, ConnectionState.Disconnected);
                    return;
                }
                if (connected) setState(gen, ConnectionState.Reconnecting);
                connected = false;
                try {
                    Thread.sleep(RETRY_MS);
                } catch (InterruptedException ie) {
                    return;
                }
            }
        }
    }

    private void dispatch(int gen, JSONArray messages) throws Exception {
        for (int i = 0; i < messages.length(); i++) {
            JSONObject m = messages.getJSONObject(i);
            final JSONArray args = m.optJSONArray("args") == null ? new JSONArray() : m.getJSONArray("args");
            synchronized (this) {
                for (Proxy p : proxies.values()) {
                    final HubOnDataCallback callback = p.handlers.get(m.getString("event"));
                    if (callback != null) post(gen, () -> callback.OnReceived(args));
                }
            }
        }
    }

    private void invoke(String hub, String method, Collection<?> args, HubInvokeCallback callback) {
        final String body = new JSONArray(args).toString();
        final int gen;
        synchronized (this) {
            gen = generation;
        }
        invoker.execute(() -> {
            try {
                String id = connectionId;
                JSONObject answer = new JSONObject(send("POST", "/signalr/invoke/" + enc(hub) + "/" + enc(method)
                        + (id == null ? "" : "?id=" + enc(id)), body, TIMEOUT_MS));
                final boolean ok = answer.optBoolean("ok");
                final String result = answer.isNull("result") ? null : answer.getString("result");
                if (callback != null) post(gen, () -> callback.OnResult(ok, result));
            } catch (Exception e) {
                if (callback != null) post(gen, () -> callback.OnError(e));
            }
        });
    }

    private String send(String method, String path, String body, int timeoutMs) throws Exception {
        Map<String, String> h;
        synchronized (this) {
            h = new LinkedHashMap<>(headers);
        }
        return transport.send(method, url + path, body, h, timeoutMs);
    }

    private void setState(int gen, ConnectionState s) {
        final StateBase old, now = new StateBase(s);
        synchronized (this) {
            if (gen != generation) return;
            old = state;
            state = now;
        }
        post(gen, () -> OnStateChanged(old, now));
    }

    private synchronized boolean current(int gen) {
        return gen == generation;
    }

    private void post(int gen, Runnable r) {
        main.post(() -> {
            if (current(gen)) r.run();
        });
    }

    private static String enc(String s) {
        return URLEncoder.encode(s, StandardCharsets.UTF_8);
    }

    private static Thread daemon(Runnable r) {
        Thread t = new Thread(r, "hub-connection");
        t.setDaemon(true);
        return t;
    }

    private class Proxy implements IHubProxy {
        final String name;
        final Map<String, HubOnDataCallback> handlers = new ConcurrentHashMap<>();

        Proxy(String name) {
            this.name = name;
        }

        @Override
        public void On(String eventName, HubOnDataCallback callback) {
            handlers.put(eventName, callback);
        }

        @Override
        public void Invoke(String method, Collection<?> args, HubInvokeCallback callback) {
            invoke(name, method, args, callback);
        }
    }
}
