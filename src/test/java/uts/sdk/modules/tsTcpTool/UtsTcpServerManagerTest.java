/*
 * Tests a TCP server manager end to end over real loopback sockets. Each test starts the server
 * through the helpers below and connects plain java.net sockets as clients. The server's callbacks
 * push connections, received data, disconnections, errors and result codes into blocking queues,
 * and the tests read these back in order with next. The codes the tests check are 0 for success,
 * 1000 when the port is already bound, and 9999 for a send to an unknown session or of malformed
 * hex.
 */
package uts.sdk.modules.tsTcpTool;

import static com.lordarix.uniplugin.tcp.Waits.closedPort;
import static com.lordarix.uniplugin.tcp.Waits.into;
import static com.lordarix.uniplugin.tcp.Waits.next;
import static com.lordarix.uniplugin.tcp.Waits.readText;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.stream.Collectors;

import io.dcloud.uts.UTSArray;
import kotlin.Unit;
import org.junit.After;
import org.junit.Test;

public class UtsTcpServerManagerTest {
    private final UtsTcpServerManager server = new UtsTcpServerManager();
    /**
     * JUnit 4 makes a new instance for each test method, so these queues and the server start
     * empty in every test.
     */
    private final LinkedBlockingQueue<UtsClientSession> connected = new LinkedBlockingQueue<>();
    private final LinkedBlockingQueue<String> received = new LinkedBlockingQueue<>();
    private final LinkedBlockingQueue<UtsClientSession> disconnected = new LinkedBlockingQueue<>();
    private final LinkedBlockingQueue<UtsErrorMessage> errors = new LinkedBlockingQueue<>();
    private final LinkedBlockingQueue<UtsErrorMessage> results = new LinkedBlockingQueue<>();
    /**
     * Every socket opened by client() is kept here so that close() can shut it after the test.
     */
    private final List<Socket> clients = new ArrayList<>();

    @After
    public void close() throws IOException {
        // Closes the server first and then the client sockets, whatever state the test left them
        // in.
        server.closeTcpServer();
        for (Socket client : clients) {
            client.close();
        }
    }

    /** Starts the server as a uni-app x page does; received data is queued as "session dataType data". */
    private int start(int port, String dataType) throws Exception {
        UtsTcpServerCallback callback = new UtsTcpServerCallback(into(connected), (session, data) -> {
            Object payload = "byte".equals(data.getDataType()) ? data.getByteData() : data.getData();
            received.add(session.getSessionId() + " " + data.getDataType() + " " + payload);
            return Unit.INSTANCE;
        }, into(disconnected), into(errors));
        // Only the port and the data type are set; a null data type yields text, as the first
        // test's "text" entry shows.
        server.createTcpServer(new UtsTcpServerConfig(port, dataType, null, null, null, null, null), callback, into(results));
        // Returns the code that the create call reports through the results queue: 0 once
        // listening, 1000 for a bound port.
        return next(results).getCode().intValue();
    }

    private Socket client(int port) throws IOException {
        Socket client = new Socket("127.0.0.1", port);
        // Sets a five-second read timeout, so a read that never gets data throws instead of
        // hanging the test.
        client.setSoTimeout(5000);
        clients.add(client);
        return client;
    }

    private int unicast(String sessionId, String dataType, String data, UTSArray<Number> byteData) throws Exception {
        server.sendMessage(new UtsClientUnicastMessage(sessionId, dataType, data, byteData), into(results));
        return next(results).getCode().intValue();
    }

    private List<String> sessionIds() {
        // Sorting makes the comparison independent of the order in which the server lists its
        // sessions.
        return server.connectedSessionList().getClientSessionList().stream().map(UtsClientSession::getSessionId).sorted().collect(Collectors.toList());
    }

    @Test
    public void servesSessionsUnicastBroadcastKickAndClose() throws Exception {
        int port = closedPort();
        assertEquals(0, start(port, null));
        assertTrue(server.isTcpServerAlive());
        Socket a = client(port);
        // The first session is taken before b connects, so ids follow connect order: a is
        // session-1 and b is session-2.
        UtsClientSession first = next(connected);
        Socket b = client(port);
        assertEquals("session-2", next(connected).getSessionId());
        // A session's host and port are the client's side of the connection, so the port equals
        // a's local port.
        assertEquals("session-1 127.0.0.1 " + a.getLocalPort(), first.getSessionId() + " " + first.getHost() + " " + first.getPort());
        assertEquals(List.of("session-1", "session-2"), sessionIds());

        b.getOutputStream().write("ping".getBytes());
        assertEquals("session-2 text ping", next(received));
        assertEquals(0, unicast("session-1", "text", "to a", null));
        // Only a receives the unicast; b next reads the broadcast text, which shows nothing else
        // was queued to it.
        assertEquals("to a", readText(a.getInputStream(), 4));
        server.broadcastMessage(new UtsClientBroadcastMessage("text", "to all", null));
        assertEquals("to all", readText(a.getInputStream(), 6));
        assertEquals("to all", readText(b.getInputStream(), 6));

        server.removeSession("session-1");
        assertEquals("session-1", next(disconnected).getSessionId());
        // Removing a session closes its socket, so the client reads end of stream (-1).
        assertEquals(-1, a.getInputStream().read());
        assertEquals(List.of("session-2"), sessionIds());
        // A unicast to a removed id fails with 9999.
        assertEquals(9999, unicast("session-1", "text", "gone", null));

        server.closeTcpServer();
        // Closing the server ends the sessions still connected, each with a disconnect event.
        assertEquals("session-2", next(disconnected).getSessionId());
        assertEquals(-1, b.getInputStream().read());
        assertFalse(server.isTcpServerAlive());
    }

    @Test
    public void aPortAlreadyBoundIsReported() throws Exception {
        // Port 0 binds a free port, held open for the whole try block, so starting on it fails
        // with 1000 in both the result and the error callback.
        try (ServerSocket taken = new ServerSocket(0)) {
            assertEquals(1000, start(taken.getLocalPort(), null));
            assertEquals(1000, next(errors).getCode());
            assertFalse(server.isTcpServerAlive());
        }
    }

    @Test
    public void convertsHexAndBytesBothWays() throws Exception {
        int port = closedPort();
        start(port, "hex");
        Socket c = client(port);
        next(connected);
        c.getOutputStream().write(new byte[]{0x0A, -1});
        // The bytes 0x0A and 0xFF arrive as uppercase hex, "0AFF".
        assertEquals("session-1 hex 0AFF", next(received));
        // Lowercase hex is accepted: "01ff" goes out as bytes 1 and 255, and Java reads 255 as -1.
        assertEquals(0, unicast("session-1", "hex", "01ff", null));
        assertArrayEquals(new byte[]{1, -1}, c.getInputStream().readNBytes(2));
        // "ABC" has an odd number of hex digits and is rejected with 9999.
        assertEquals(9999, unicast("session-1", "hex", "ABC", null));
        UTSArray<Number> byteData = new UTSArray<>();
        byteData.push(2);
        byteData.push(254);
        assertEquals(0, unicast("session-1", "byte", null, byteData));
        // The unsigned value 254 arrives as the signed byte -2.
        assertArrayEquals(new byte[]{2, -2}, c.getInputStream().readNBytes(2));
        server.closeTcpServer();

        // the same manager serves again, in byte mode
        port = closedPort();
        // The same manager can listen again after closeTcpServer, and its session numbering
        // restarts at session-1.
        assertEquals(0, start(port, "byte"));
        client(port).getOutputStream().write(new byte[]{3, -2});
        assertEquals("session-1 byte [3, 254]", next(received));
    }
}
