/*
 * Stand-in for the genset controller's network module (10.10.100.254:8080 in socket/TcpSocket,
 * DeviceConnectSocket and TcpSendCmd), a device that is not rebuilt. A TCP peer on 127.0.0.1 that
 * knows nothing of the protocol: it journals every frame it receives (the bytes of one read) and
 * answers each received frame with the next answer a caller queued, if any; on each new connection it
 * first sends the greeting a caller set (the controller reports its identity unasked). Tests build
 * the frames with the app's own codec (utils/StringResources).
 */
package device;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DeviceServer {

    private final ServerSocket listener;
    private final List<Socket> clients = new ArrayList<>();
    private final List<byte[]> journal = new ArrayList<>();
    private final ArrayDeque<byte[][]> answers = new ArrayDeque<>();
    private int awaited;
    private byte[][] greeting = new byte[0][];

    private DeviceServer(ServerSocket listener) {
        this.listener = listener;
    }

    /** Starts a peer on 127.0.0.1 on a free port. */
    public static DeviceServer start() throws IOException {
        DeviceServer d = new DeviceServer(new ServerSocket(0, 50, InetAddress.getLoopbackAddress()));
        daemon(d::accept, "device-accept");
        return d;
    }

    public int port() {
        return listener.getLocalPort();
    }

    /** Queues one answer (one or more frames, sent in this order) for the next received frame. */
    public synchronized void queue(byte[]... frames) {
        answers.add(frames);
    }

    /** Frames sent to each new connection before anything is received. */
    public synchronized void greet(byte[]... frames) {
        greeting = frames;
    }

    public synchronized List<byte[]> journal() {
        return new ArrayList<>(journal);
    }

    /** Empties the journal and the queued answers. */
    public synchronized void clear() {
        journal.clear();
        answers.clear();
        awaited = 0;
        greeting = new byte[0][];
    }

    /** The next received frame that no earlier call returned, waiting up to timeoutMs; null if none came. */
    public synchronized byte[] awaitFrame(long timeoutMs) {
        long end = System.currentTimeMillis() + timeoutMs;
        while (awaited >= journal.size()) {
            long left = end - System.currentTimeMillis();
            if (left <= 0) return null;
            try {
                wait(left);
            } catch (InterruptedException e) {
                return null;
            }
        }
        return journal.get(awaited++);
    }

    public void stop() {
        try {
            listener.close();
        } catch (IOException ignored) {
        }
        drop();
    }

    /** Closes the open connections, as a controller that drops the link; it goes on listening. */
    public synchronized void drop() {
        for (Socket s : clients) {
            try {
                s.close();
            } catch (IOException ignored) {
            }
        }
        clients.clear();
    }

    private void accept() {
        while (!listener.isClosed()) {
            try {
                Socket s = listener.accept();
                synchronized (this) {
                    clients.add(s);
                }
                daemon(() -> serve(s), "device-client");
            } catch (IOException e) {
                return;
            }
        }
    }

    private void serve(Socket s) {
        byte[] buffer = new byte[20480];
        try (InputStream in = s.getInputStream(); OutputStream out = s.getOutputStream()) {
            byte[][] hello;
            synchronized (this) {
                hello = greeting;
            }
            for (byte[] frame : hello) out.write(frame);
            out.flush();
            int n;
            while ((n = in.read(buffer)) != -1) {
                byte[][] answer;
                synchronized (this) {
                    journal.add(Arrays.copyOf(buffer, n));
                    notifyAll();
                    answer = answers.poll();
                }
                if (answer == null) continue;
                for (int i = 0; i < answer.length; i++) {
                    // a pause between frames, as a device sends them one by one
                    if (i > 0) Thread.sleep(50);
                    out.write(answer[i]);
                    out.flush();
                }
            }
        } catch (IOException | InterruptedException ignored) {
        } finally {
            synchronized (this) {
                clients.remove(s);
            }
        }
    }

    private static void daemon(Runnable r, String name) {
        Thread t = new Thread(r, name);
        t.setDaemon(true);
        t.start();
    }
}
