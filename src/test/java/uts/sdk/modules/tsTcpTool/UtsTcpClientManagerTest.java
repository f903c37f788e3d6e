/*
 * Tests UtsTcpClientManager against one loopback ServerSocket shared by all connections in a test.
 * connect opens a connection with queue-backed callbacks, checks that its result code is 0 and
 * accepts the peer socket; send posts a message and returns its result code. The first test
 * carries text, hex and byte data both ways over three connections, then closes one and then all.
 * The second goes through the JS-facing wrapper with a refused port and checks that the failure is
 * reported and no connection is kept.
 */
package uts.sdk.modules.tsTcpTool;

import static com.lordarix.uniplugin.tcp.Waits.closedPort;
import static com.lordarix.uniplugin.tcp.Waits.into;
import static com.lordarix.uniplugin.tcp.Waits.loopbackPeer;
import static com.lordarix.uniplugin.tcp.Waits.next;
import static com.lordarix.uniplugin.tcp.Waits.readText;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.stream.Collectors;

import io.dcloud.uts.UTSArray;
import io.dcloud.uts.UTSCallback;
import kotlin.Unit;
import org.junit.After;
import org.junit.Test;

public class UtsTcpClientManagerTest {
    /**
     * Opened in the constructor; JUnit makes a new instance per test, so each test gets its own
     * listening port.
     */
    private final ServerSocket peer;
    private final UtsTcpClientManager manager = new UtsTcpClientManager();
    private final LinkedBlockingQueue<String> connected = new LinkedBlockingQueue<>();
    private final LinkedBlockingQueue<String> disconnected = new LinkedBlockingQueue<>();
    private final LinkedBlockingQueue<UtsTcpClientMessage> received = new LinkedBlockingQueue<>();
    private final LinkedBlockingQueue<UtsErrorMessage> results = new LinkedBlockingQueue<>();

    public UtsTcpClientManagerTest() throws IOException {
        peer = loopbackPeer();
    }

    @After
    public void close() throws IOException {
        // Connections are closed before the peer socket they point at.
        manager.closeAllConnection();
        peer.close();
    }

    /** Opens a connection as a uni-app x page does; answers the peer's end of it. */
    private Socket connect(String id, String dataType) throws Exception {
        // Connect errors are dropped; connect, receive and disconnect events reach the queues
        // through Waits.into.
        UtsTcpConnectionCallback callback = new UtsTcpConnectionCallback(into(connected), into(received), into(disconnected), (connectionId, error) -> Unit.INSTANCE);
        manager.createNewConnection(id, new UtsTcpClientConfig("127.0.0.1", peer.getLocalPort(), dataType, null, null, null, null, null), callback, into(results));
        // 0 is success; it is checked before accept, which works because the system completes the
        // connection into the listen backlog.
        assertEquals(0, next(results).getCode());
        Socket socket = peer.accept();
        // Reads on the peer end fail after 5 s instead of hanging.
        socket.setSoTimeout(5000);
        return socket;
    }

    private int send(String connectionId, String dataType, String data, UTSArray<Number> byteData) throws Exception {
        manager.sendMessage(new UtsTcpClientMessage(connectionId, dataType, data, byteData), into(results));
        return next(results).getCode().intValue();
    }

    private Set<String> connectionIds() {
        return manager.getAllConnection().getTcpClientConnectionList().stream().map(UtsTcpClientConnection::getConnectionId).collect(Collectors.toSet());
    }

    @Test
    public void severalConnectionsCarryTextHexAndBytesAndClose() throws Exception {
        // An empty id lets the manager name the connection itself; the check below expects
        // connection-1 for the first one.
        Socket textPeer = connect("", "text");
        String text = next(connected);
        Socket hexPeer = connect("hex-link", "hex");
        String hex = next(connected);
        Socket bytePeer = connect("byte-link", "byte");
        String bytes = next(connected);
        assertEquals("connection-1 hex-link byte-link", text + " " + hex + " " + bytes);
        assertEquals(new HashSet<>(Arrays.asList(text, hex, bytes)), connectionIds());
        UtsTcpClientConnection hexInfo = manager.getConnection(hex);
        // The manager's client port is the peer socket's remote port, the local port the client
        // side bound.
        assertEquals("127.0.0.1:" + peer.getLocalPort() + " " + hexPeer.getPort(), hexInfo.getServerAddress() + ":" + hexInfo.getServerPort() + " " + hexInfo.getClientPort());
        assertTrue(manager.isConnectionAlive(bytes));

        // In UTF-8, é takes two bytes, so "héllo" is 6 bytes on the wire.
        assertEquals(0, send(text, "text", "héllo", null));
        assertEquals("héllo", readText(textPeer.getInputStream(), 6));
        // Hex text is read as byte pairs in either case: 0a and FF give 0x0A and 0xFF.
        assertEquals(0, send(hex, "hex", "0aFF", null));
        assertArrayEquals(new byte[]{0x0A, -1}, hexPeer.getInputStream().readNBytes(2));
        UTSArray<Number> byteData = new UTSArray<>();
        byteData.push(1);
        // Byte data holds unsigned values 0 to 255; 255 arrives as -1 in Java's signed byte.
        byteData.push(255);
        assertEquals(0, send(bytes, "byte", null, byteData));
        assertArrayEquals(new byte[]{1, -1}, bytePeer.getInputStream().readNBytes(2));
        // An empty text and an unknown connection id both fail with 9999.
        assertEquals(9999, send(text, "text", "", null));
        assertEquals(9999, send("no-such-link", "text", "x", null));

        // incoming data takes the connection's configured dataType
        textPeer.getOutputStream().write("ok".getBytes());
        UtsTcpClientMessage message = next(received);
        assertEquals(text + " text ok", message.getConnectionId() + " " + message.getDataType() + " " + message.getData());
        hexPeer.getOutputStream().write(new byte[]{0x0A, -1});
        message = next(received);
        // Incoming hex is upper case with no separators, so 0x0A, 0xFF reads as 0AFF.
        assertEquals(hex + " hex 0AFF", message.getConnectionId() + " " + message.getDataType() + " " + message.getData());
        bytePeer.getOutputStream().write(new byte[]{1, -1});
        // Incoming bytes come back unsigned, so -1 reads as 255.
        assertEquals(List.of(1, 255), next(received).getByteData());

        // Closing returns true and fires the disconnect callback with the id; afterwards the
        // connection is neither alive nor listed.
        assertTrue(manager.closeConnection(hex));
        assertEquals(hex, next(disconnected));
        assertEquals(-1, hexPeer.getInputStream().read());
        assertFalse(manager.isConnectionAlive(hex));
        assertNull(manager.getConnection(hex));

        manager.closeAllConnection();
        // The two remaining disconnects may arrive in either order, so they are compared as sets.
        assertEquals(new HashSet<>(Arrays.asList(text, bytes)), new HashSet<>(Arrays.asList(next(disconnected), next(disconnected))));
        assertEquals(-1, textPeer.getInputStream().read());
        assertEquals(-1, bytePeer.getInputStream().read());
        assertTrue(connectionIds().isEmpty());
    }

    @Test
    public void aRefusedConnectionIsReportedToJsCallers() throws Exception {
        UtsTcpClientManagerByJs js = new UtsTcpClientManagerByJs();
        LinkedBlockingQueue<Object> errors = new LinkedBlockingQueue<>();
        UtsTcpClientConfigJSONObject config = new UtsTcpClientConfigJSONObject();
        config.setServerAddress("127.0.0.1");
        // Nothing listens on this port, so the connect is refused.
        config.setServerPort(closedPort());
        UtsTcpConnectionCallbackJSONObject callbacks = new UtsTcpConnectionCallbackJSONObject();
        callbacks.setOnConnected(new UTSCallback(args -> connected.add((String) args[0])));
        callbacks.setOnReceivedMessage(new UTSCallback(args -> null));
        callbacks.setOnDisconnected(new UTSCallback(args -> null));
        callbacks.setOnConnectError(new UTSCallback(args -> errors.add(args[0])));
        js.createNewConnectionByJs("plc", config, callbacks, new UTSCallback(args -> results.add((UtsErrorMessage) args[0])));

        // The refusal comes back as 9999 through the result callback and as the connection id
        // through onConnectError.
        assertEquals(9999, next(results).getCode());
        assertEquals("plc", next(errors));
        assertFalse(js.isConnectionAliveByJs("plc"));
        assertTrue(js.getAllConnectionByJs().getTcpClientConnectionList().isEmpty());
        // onConnected must not have fired for the refused connection.
        assertTrue(connected.isEmpty());
    }
}
