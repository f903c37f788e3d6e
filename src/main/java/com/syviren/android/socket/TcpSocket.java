/*
 * Holds a second app-wide TCP connection to TcpSendCmd.deviceAddress, with its own static socket
 * and streams, so it connects and closes apart from TcpSendCmd. start launches run, which connects
 * with a 5-second timeout, reports connection(true), then reads until the device closes the stream
 * or an error occurs; either way processException closes the connection and reports
 * connection(false). send writes on the caller's thread and returns whether the write and flush
 * succeeded.
 */
package com.syviren.android.socket;

import com.syviren.android.interfaces.InterFaceGetTcpDate;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.ConnectException;
import java.net.InetSocketAddress;
import java.net.Socket;

public class TcpSocket implements Runnable {
    private static Socket socket;
    private static InputStream inputStream;
    private static OutputStream outputStream;
    private Thread thread;
    /**
     * Built when the class loads; the private constructor leaves getInstance as the only way to
     * reach it.
     */
    private static TcpSocket tcpSocket = new TcpSocket();
    private InterFaceGetTcpDate insert;
    private boolean isShow = true;//控制消息不重复

    private TcpSocket() {
    }

    /*
     * 界面获取实时添加主线程通信消息接口
     */
    public void setConnect(InterFaceGetTcpDate insert) {
        this.insert = insert;
    }

    /**
     * A connected socket only re-reports success; otherwise a new reader thread is started unless
     * the previous one is still running.
     */
    public synchronized void start() {
        // The method is synchronized, so two callers cannot both find no live thread and start two
        // readers.
        if (socket != null && socket.isConnected()) {
            if (insert != null) insert.connection(true);//连接成功
        } else if (thread == null || !thread.isAlive()) {
            if (thread != null) thread = null;
            thread = new Thread(this);
            thread.start();
        }
    }

    public static TcpSocket getInstance() {
        return tcpSocket;
    }

    //监听数据接收线程
    @Override
    public void run() {
        try {
            // An old socket is closed before reconnecting, so the static field never leaves one
            // open behind it.
            if (socket != null) {
                socket.close();
                socket = null;
            }
            socket = new Socket();
            socket.connect(TcpSendCmd.deviceAddress, 5 * 1000);

            socket.setKeepAlive(true);
            inputStream = socket.getInputStream();
            outputStream = socket.getOutputStream();
            if (insert != null) insert.connection(true);//连接成功

            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            int len;
            // The buffer is reset after every read, so no bytes carry over from one read to the
            // next.
            byte[] bytes = new byte[1024 * 20];
            while ((len = inputStream.read(bytes)) != -1) {
                byteArrayOutputStream.write(bytes, 0, len);
                toHexString(byteArrayOutputStream.toByteArray());
                byteArrayOutputStream.reset();
            }
            byteArrayOutputStream.close();
            // A -1 from read, meaning the device closed the stream, ends the connection the same
            // way as an error.
            processException();
        } catch (ConnectException e) {
            processException();
        } catch (Exception e) {
            processException();//处理异常
        }
    }

    /**
     * Only the first call ever sends "fail", as nothing in this class sets isShow back to true;
     * connection(false) fires on every call.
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

    //向下位机发送消息
    public boolean send(final byte[] msg) {
        // Runs on the caller's thread and can block; returns false on any failure, including a
        // call before connecting while outputStream is null.
        try {
            outputStream.write(msg);
            outputStream.flush();
            return true;

        } catch (ConnectException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /*
     * 收到消息转十六进制方法
     */
    private String toHexString(byte[] b) {
        StringBuilder buffer = new StringBuilder();
        for (byte aB : b) {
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
     * Closes output, input, then the socket, nulling each only if its close succeeds; a reader
     * blocked in run then throws and reports the disconnect.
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
