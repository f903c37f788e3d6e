/*
 * Starts an HTTP server on a free loopback port and points the API client at it. Every request
 * counts down reached and blocks its handler until release(), or for at most 20 seconds. The
 * handler then answers 500 with no body and counts the request in answered. close() stops the
 * server at once.
 */
package com.syviren.android.testsupport;

import com.syviren.android.apis.ApiHttpClient;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/** A server the app is pointed at that holds every request until release(), then fails it with 500: for a user who leaves first. */
public final class HeldServer implements AutoCloseable {
    public final CountDownLatch reached = new CountDownLatch(1);
    public final AtomicInteger answered = new AtomicInteger();
    private final CountDownLatch released = new CountDownLatch(1);
    private final HttpServer server;

    public HeldServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            exchange.getRequestBody().readAllBytes();
            reached.countDown();
            try {
                // Once released, the latch stays open, so waiting requests and any later ones are
                // answered immediately.
                released.await(20, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            // A length of -1 sends the response with no body.
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
            answered.incrementAndGet();
        });
        server.start();
        ApiHttpClient.setApiUrl("http://127.0.0.1:" + server.getAddress().getPort() + "/%s");
    }

    public void release() {
        released.countDown();
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
