/*
 * Keeps one app-wide TCP connection to deviceAddress, reads the device's replies on a background
 * thread and turns them into string events for the registered InterFaceGetTcpDate listener. The
 * socket and both streams are static and getInstance hands out the single object, so start, send
 * and close all act on the same connection. start launches run, which connects, reports
 * connection(true), then buffers incoming bytes as lowercase hex tokens, cuts them into frames at
 * the 9-byte header and dispatches on the command token. Outgoing bytes go through send on a
 * thread pool; stream end or any read failure runs processException, which closes everything and
 * reports connection(false).
 */
package com.syviren.android.socket;

import com.syviren.android.interfaces.InterFaceGetTcpDate;
import com.syviren.android.utils.StringResources;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.ConnectException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class TcpSendCmd implements Runnable {
    private static Socket socket;
    private static InputStream inputStream;
    private static OutputStream outputStream;
    private Thread thread;
    /**
     * Built when the class loads; the private constructor keeps it the only instance, so instance
     * fields such as thread, insert and isShow behave like shared state.
     */
    private static TcpSendCmd tcpTools = new TcpSendCmd();
    /**
     * The controller's Wi-Fi module, which TcpSocket and DeviceConnectSocket reach too: a setting,
     * so that tests and tries point the app at a stand-in.
     */
    public static InetSocketAddress deviceAddress = new InetSocketAddress("10.10.100.254", 8080);
    /**
     * May stay null: every callback is then skipped, but parsing still runs and the device id is
     * still stored.
     */
    private InterFaceGetTcpDate insert;
    /**
     * Threads are created on demand and reused, so a send does not wait for an earlier one to
     * finish.
     */
    private ExecutorService mThreadPool;//创建线程池，进行多条命令同时收发处理
    private boolean isShow = true;//控制消息不重复

    private TcpSendCmd() {
        mThreadPool = Executors.newCachedThreadPool();//创建线程池，进行多条命令同时收发处理
    }

    /*
     * 界面获取实时添加主线程通信消息接口
     */
    public void setConnect(InterFaceGetTcpDate insert) {
        this.insert = insert;
    }

    /**
     * When a socket is already connected, this only reports success again and starts no thread.
     * Otherwise, unless a reader thread is still running, it starts a fresh reader thread, which
     * closes any old socket first.
     */
    public void start() {
        if (socket != null && socket.isConnected()) {
            if (insert != null) {
                insert.connection(true);//连接成功
            }
        } else if (thread == null || !thread.isAlive()) {
            if (thread != null) thread = null;
            thread = new Thread(this);
            thread.start();
        }
    }

    public static TcpSendCmd getInstance() {
        return tcpTools;
    }

    //监听数据接收线程
    @Override
    public void run() {
        // Any failure, including the 5-second connect timeout, ends in processException, and so
        // does the peer ending the stream.
        try {
            // An old socket is closed before a new one is built, so reconnecting never leaves two
            // open sockets behind the static field.
            if (socket != null) {
                socket.close();
                socket = null;
            }
            socket = new Socket();
            // Blocks this reader thread for up to 5000 ms; a timeout or refusal throws, so
            // connection(true) is never sent and processException runs instead.
            socket.connect(deviceAddress, 5 * 1000);
            socket.setKeepAlive(true);
            // Stored statically so send and close, called from other threads, use this connection.
            inputStream = socket.getInputStream();
            outputStream = socket.getOutputStream();
            if (insert != null) {
                insert.connection(true);//连接成功
            }
            // Holds bytes not yet consumed: each read is appended, and after parsing only the tail
            // of an unfinished frame is written back.
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            int len = 0;
            byte[] bytes = new byte[1024 * 5];
            while ((len = inputStream.read(bytes)) != -1) {
                byteArrayOutputStream.write(bytes, 0, len);
                byte[] got = byteArrayOutputStream.toByteArray();
                // Each byte becomes two lowercase hex digits plus a space, so after splitting on
                // spaces each token is exactly one byte.
                String str = toHexString(got);
                // Bytes of a last frame still shorter than its length (bytes 9-10), kept for the next read
                int keep = 0;
                //判断是否为开头 TUANCHENG，包含以后进行解析
                if (str.contains("54 55 41 4e 43 48 45 4e 47")) {
                    // Runs from the last header to the end of the buffer; split drops the trailing
                    // empty string, so last.length is that frame's byte count so far.
                    String[] last = str.substring(str.lastIndexOf("54 55 41 4e 43 48 45 4e 47")).split(" ");
                    // Tokens 9 and 10 joined read as a big-endian length: "00" and "30" give
                    // 0x0030 = 48, so a last frame of only 40 tokens sets keep to 40. Fewer than
                    // 11 tokens means the length bytes have not arrived yet.
                    if (last.length < 11 || last.length < Integer.parseInt(last[9] + last[10], 16)) {
                        keep = last.length;
                    }
                    //可能会出现多条数据一起到达的情况，按包头分割后逐条处理
                    String[] split = str.split("54 55 41 4e 43 48 45 4e 47");
                    // With keep set, the final piece is the unfinished frame and waits for the
                    // next read. Piece 0 is whatever preceded the first header.
                    for (int i = 0; i < split.length - (keep > 0 ? 1 : 0); i++) {
                        // Each piece begins with the space after the header, so 10 or more
                        // characters means at least a few body bytes; shorter pieces are skipped.
                        if (split[i].length() > 9) {
                            split[i] = split[i].trim();
                        } else {
                            continue;
                        }
                        // Putting the header back makes token indices count from the frame start,
                        // matching the offsets Bind writes: length 9-10, device id 11-30, command
                        // 31, sync id 32-33.
                        String spLen = "54 55 41 4e 43 48 45 4e 47 " + split[i];
                        String[] s = spLen.split(" ");
                        // Frames too short to hold a command token are ignored; any parse error
                        // inside a case is caught there, so one bad frame never ends the read
                        // loop.
                        if (s.length > 31) {
                            //读取响应数据
                            switch (s[31]) {
                                case "17":// 设备ID
                                    try {
                                        StringBuilder builder = new StringBuilder();
                                        // Twenty bytes, the width Bind pads the id to; each
                                        // non-zero token is one char code, e.g. "41" gives 'A'.
                                        for (int j = 11; j < 31; j++) {
                                            if (s[j].equals("00")) {
                                                //补位的 00 替换为空格
                                                builder.append(" ");
                                            } else {
                                                builder.append((char) Integer.parseInt(s[j], 16));
                                            }
                                        }
                                        StringResources.deviceid = builder.toString();
                                        // isShow is shared with the "fail" event, so once either
                                        // ID or a failure has been reported neither fires again
                                        // until setShow.
                                        if (insert != null && isShow) {
                                            isShow = false;
                                            insert.getTcpDate("ID");
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    break;
                                case "16":// 命令执行结果
                                    try {
                                        // The sync id is compared as a decimal number: tokens "04"
                                        // "57" parse as 0x0457 = 1111. Ids matching none of the
                                        // three produce no event.
                                        String cmdNum = s[32] + s[33];
                                        int res = Integer.parseInt(cmdNum, 16);
                                        if (res == 1111) {
                                            isOk(s, "cmd_ok", "cmd_fail");
                                        } else if (res == 3333) {
                                            isOk(s, "send_ok", "send_error");
                                        } else if (res == 6666) {
                                            isOk(s, "mode_ok", "mode_error");
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    break;
                                case "15":// 密码结果
                                    try {
                                        // Token 40 is the first byte after the six reserved
                                        // positions 34-39, so at least 41 tokens are needed.
                                        if (s.length > 40) {
                                            if (Integer.parseInt(s[32] + s[33], 16) == 3333) {
                                                // Any non-zero value gives "pin_ok".
                                                if (Integer.parseInt(s[40], 16) > 0) {
                                                    if (insert != null) {
                                                        insert.getTcpDate("pin_ok");
                                                    }
                                                } else {
                                                    if (insert != null) {
                                                        insert.getTcpDate("pin_error");
                                                    }
                                                }
                                            }
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    break;
                            }
                        }
                    }
                }
                // Rewrites the buffer to the last keep bytes of got; with keep = 0 it ends empty,
                // so a read holding no header is dropped.
                byteArrayOutputStream.reset();
                byteArrayOutputStream.write(got, got.length - keep, keep);
            }
            byteArrayOutputStream.close();
            // Reached when the device closes the stream (read returns -1), handled the same as an
            // error.
            processException();
        } catch (ConnectException e) {
            processException();
        } catch (Exception e) {
            processException();//处理异常
        }
    }

    /**
     * Runs on the reader thread at every exit from run: connection(false) fires each time, "fail"
     * only while isShow is set.
     */
    private void processException() {
        close();//手动关闭
        if (insert != null) {
            if (isShow) {
                isShow = false;
                insert.getTcpDate("fail");
            }
            insert.connection(false);
        }
    }

    /**
     * 解析是否为成功
     *
     * @param s
     * @param ok
     * @param error
     */
    private void isOk(String[] s, String ok, String error) {
        // Sends ok when token 34 is "01" and error for any other value; frames of 34 tokens or
        // fewer produce no callback.
        if (s.length > 34) {
            if (insert != null) {
                if (s[34].equals("01")) {
                    insert.getTcpDate(ok);
                } else {
                    insert.getTcpDate(error);
                }
            }
        }
    }

    //向下位机发送消息
    public void send(final byte[] msg) {
        // The write runs on a pool thread, so send returns at once and the caller learns nothing
        // of the result; failures, including a send before any connection while outputStream is
        // null, are only printed.
        mThreadPool.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    outputStream.write(msg);
                    outputStream.flush();
                } catch (ConnectException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /*
     * 收到消息转十六进制方法
     */
    private String toHexString(byte[] b) {
        StringBuilder buffer = new StringBuilder();
        for (byte aB : b) {
            // Masking to 0..255 keeps negative bytes from widening: byte -1 gives "ff ", byte 10
            // gives "0a ".
            int vl = aB & 0xff;
            if (vl > 0xf) {
                buffer.append(Integer.toHexString(vl) + " ");
            } else {
                buffer.append("0" + Integer.toHexString(vl) + " ");
            }
        }
        return buffer.toString();
    }


    /**
     * Each field is nulled only after its close succeeds. Closing the socket also makes a read
     * blocked in run throw, so that thread then runs processException and reports the disconnect.
     */
    public void close() {
        if (outputStream != null) {
            try {
                outputStream.close();
                outputStream = null;
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        if (inputStream != null) {
            try {
                inputStream.close();
                inputStream = null;
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        CloseSocket();
    }

    /**
     * 通知可以显示消息
     */
    public void setShow() {
        // Rearms the one-time "ID" and "fail" events.
        isShow = true;
    }

    private void CloseSocket() {
        if (socket != null) {
            try {
                socket.close();
                socket = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
