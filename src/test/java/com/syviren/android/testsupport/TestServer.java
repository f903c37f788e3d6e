package com.syviren.android.testsupport;

import com.syviren.android.apis.ApiHttpClient;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.List;

import server.RestServer;

/**
 * One REST server stand-in (stubs/server) for the test JVM, with the app's API client pointed at
 * it. Call start() in each test's setup: it forgets the answers and journal of earlier tests.
 */
public final class TestServer {
    private static RestServer server;

    private TestServer() {
    }

    public static synchronized RestServer start() {
        if (server == null) {
            try {
                server = RestServer.start();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        server.reset();
        ApiHttpClient.setApiUrl(server.url() + "/%s");
        freshEventBuses();
        return server;
    }

    /**
     * Screens of earlier tests in this JVM stay registered on the default event buses and would
     * answer this test's events (e.g. reload their lists): each test starts with new buses.
     */
    private static void freshEventBuses() {
        for (Class<?> bus : new Class<?>[]{de.greenrobot.event.EventBus.class, org.greenrobot.eventbus.EventBus.class}) {
            try {
                java.lang.reflect.Field f = bus.getDeclaredField("defaultInstance");
                f.setAccessible(true);
                f.set(null, null);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Base URL, for the hub and web-page settings. */
    public static String url() {
        return server().url();
    }

    /** path answers 200 {"success":true,"data":dataJson}. */
    public static void ok(String path, String dataJson) {
        server().answer(path, 200, "{\"success\":true,\"data\":" + dataJson + "}");
    }

    public static void answer(String path, int status, String body) {
        server().answer(path, status, body);
    }

    public static List<RestServer.Request> journal() {
        return server().journal();
    }

    /** Idles the main looper until a request to path arrives; the first such request since start(). */
    public static RestServer.Request await(String path) {
        RestServer.Request[] found = new RestServer.Request[1];
        try {
            Idle.until(() -> (found[0] = server().awaitRequest(path, 0)) != null);
        } catch (AssertionError e) {
            throw new AssertionError("no request to " + path + "; the server got " + journal(), e);
        }
        return found[0];
    }

    private static synchronized RestServer server() {
        return server != null ? server : start();
    }
}
