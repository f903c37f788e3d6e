/*
 * Runs both TCP plug-ins against each other in one process. A UtsTcpServerManager listens on the
 * port, a UtsTcpClientManager connects to it, and then a TcpModule connects to the same server.
 * Each stage waits on a CountDownLatch counted down in a callback, so the client connects only
 * after the server reports its listen result, and each side sends only after its connected
 * callback. The server answers each message with "hello " plus the session id, which the client
 * and the module wait for. Finally it prints the session count, closes all three and exits the
 * JVM.
 */
package example;

import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import com.alibaba.fastjson.JSONObject;

import io.dcloud.uniplugin.TcpModule;
import kotlin.Unit;
import uts.sdk.modules.tsTcpTool.IndexKt;
import uts.sdk.modules.tsTcpTool.UtsClientUnicastMessage;
import uts.sdk.modules.tsTcpTool.UtsTcpClientConfig;
import uts.sdk.modules.tsTcpTool.UtsTcpClientManager;
import uts.sdk.modules.tsTcpTool.UtsTcpClientMessage;
import uts.sdk.modules.tsTcpTool.UtsTcpConnectionCallback;
import uts.sdk.modules.tsTcpTool.UtsTcpServerCallback;
import uts.sdk.modules.tsTcpTool.UtsTcpServerConfig;
import uts.sdk.modules.tsTcpTool.UtsTcpServerManager;

/**
 * Does the uni-app host's part for the two TCP plug-ins, on 127.0.0.1: a page starts a
 * UtsTcpServerManager, opens a UtsTcpClientManager connection to it, and loads TcpModule as a
 * native plug-in; a message goes each way on each. Optional argument: the port.
 */
public class TcpPluginExample {
    public static void main(String[] args) throws Exception {
        // With no argument, a port is picked by binding port 0 and reading back the port the
        // system chose.
        int port = args.length > 0 ? Integer.parseInt(args[0]) : freePort();
        // With the level OFF the plug-in prints nothing of its own, so the output holds only the
        // say lines.
        IndexKt.getUtsSetTcpPluginLogLevel().invoke("OFF");

        UtsTcpServerManager server = new UtsTcpServerManager();
        CountDownLatch listening = new CountDownLatch(1);
        // The server callback takes its connect, message, disconnect and error handlers in that
        // order; unused config fields stay null.
        server.createTcpServer(new UtsTcpServerConfig(port, "text", null, null, null, null, null), new UtsTcpServerCallback(
                session -> say("server: " + session.getSessionId() + " connected from " + session.getHost() + ":" + session.getPort()),
                (session, message) -> {
                    say("server: " + session.getSessionId() + " sent \"" + message.getData() + "\"");
                    // Replies to the sending session only, addressed by its id; the null second
                    // argument leaves the send without a result callback.
                    server.sendMessage(new UtsClientUnicastMessage(session.getSessionId(), "text", "hello " + session.getSessionId(), null), null);
                    return Unit.INSTANCE;
                },
                session -> say("server: " + session.getSessionId() + " disconnected"),
                error -> say("server: " + error.getMsg())),
                result -> {
                    // The latch is released whatever the code, so a failed listen shows up in the
                    // printed code rather than as a timeout.
                    say("server: listening on port " + port + ", code " + result.getCode());
                    listening.countDown();
                    return Unit.INSTANCE;
                });
        await(listening);

        UtsTcpClientManager clients = new UtsTcpClientManager();
        CountDownLatch clientAnswered = new CountDownLatch(1);
        CountDownLatch clientConnected = new CountDownLatch(1);
        // demo is the connection id that the later sendMessage names.
        clients.createNewConnection("demo", new UtsTcpClientConfig("127.0.0.1", port, "text", null, null, null, null, null),
                new UtsTcpConnectionCallback(
                        id -> {
                            clientConnected.countDown();
                            return say("client: " + id + " connected");
                        },
                        message -> {
                            clientAnswered.countDown();
                            return say("client: " + message.getConnectionId() + " received \"" + message.getData() + "\"");
                        },
                        id -> say("client: " + id + " disconnected"),
                        (id, error) -> Unit.INSTANCE),
                null);
        await(clientConnected);
        // Sent only after the connected callback, since it names the demo connection; the server's
        // reply releases clientAnswered.
        clients.sendMessage(new UtsTcpClientMessage("demo", "text", "hello server", null), null);
        await(clientAnswered);

        TcpModule module = new TcpModule();
        CountDownLatch moduleConnected = new CountDownLatch(1);
        CountDownLatch moduleAnswered = new CountDownLatch(1);
        // Callbacks are given as received, connected, error; received data is a JSONObject with
        // the raw bytes under data and a hex text under hexString.
        module.connect("127.0.0.1", port, 5000, data -> {
            JSONObject json = (JSONObject) data;
            say("TcpModule: received \"" + new String((byte[]) json.get("data"), StandardCharsets.UTF_8) + "\" = " + json.get("hexString"));
            moduleAnswered.countDown();
        }, data -> {
            say("TcpModule: connected " + data);
            moduleConnected.countDown();
        }, data -> say("TcpModule: error callback, code " + ((JSONObject) data).get("code")));
        await(moduleConnected);
        // sendHexStr takes space-separated hex byte pairs, the same form TcpModuleTest sends as
        // "aa bb".
        module.sendHexStr("48 69 20 66 72 6f 6d 20 54 63 70 4d 6f 64 75 6c 65");
        await(moduleAnswered);

        // Counted while the client and the module are still connected, before anything is closed.
        say("server: sessions " + server.connectedSessionList().getClientSessionList().size());
        clients.closeAllConnection();
        module.close();
        server.closeTcpServer();
        say("server: alive " + server.isTcpServerAlive());
        // TcpModule keeps its thread pool (idle for a minute before it ends); the host process ends here
        System.exit(0);
    }

    /**
     * Returns Unit so it can be the whole body of the Kotlin callbacks, as in the connect and
     * receive lambdas.
     */
    private static Unit say(String line) {
        System.out.println(line);
        return Unit.INSTANCE;
    }

    /**
     * Turns a missing callback into a failure after 5 seconds instead of leaving the example
     * hanging.
     */
    private static void await(CountDownLatch latch) throws InterruptedException {
        if (!latch.await(5, TimeUnit.SECONDS)) {
            throw new IllegalStateException("no answer within 5 s");
        }
    }

    private static int freePort() throws Exception {
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        }
    }
}
