package com.lordarix.uniplugin.tcp;

import static org.junit.Assert.assertNotNull;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Bounded waits on the plug-ins' callbacks, and loopback sockets, for the TCP tests. */
public final class Waits {
    private Waits() {
    }

    /** The next event of a callback, waited for at most 5 s. */
    public static <T> T next(BlockingQueue<T> events) throws InterruptedException {
        T event = events.poll(5, TimeUnit.SECONDS);
        assertNotNull("no event within 5 s", event);
        return event;
    }

    /** A plug-in callback that queues what it is called with. */
    public static <T> Function1<T, Unit> into(BlockingQueue<T> events) {
        return event -> {
            events.add(event);
            return Unit.INSTANCE;
        };
    }

    /** A peer listening on 127.0.0.1; waits for a connection at most 5 s. */
    public static ServerSocket loopbackPeer() throws IOException {
        ServerSocket peer = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
        peer.setSoTimeout(5000);
        return peer;
    }

    /** A port nothing listens on. */
    public static int closedPort() throws IOException {
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        }
    }

    public static String readText(InputStream in, int length) throws IOException {
        return new String(in.readNBytes(length), StandardCharsets.UTF_8);
    }
}
