/*
 * Gives uni-app JavaScript one raw TCP client plus Wi-Fi scan helpers. connect queues Tcprun on a
 * cached thread pool. Tcprun replaces any earlier connection, reports success, then blocks reading
 * and passes each chunk on as bytes and spaced hex until the peer closes or an error ends it. send
 * and sendHexStr queue writes to the shared outputStream on the same pool, and close shuts the
 * streams and the socket. The socket, streams, Wi-Fi manager and scan results are static, so all
 * module instances share one connection and one scan list.
 */
package io.dcloud.uniplugin;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.provider.Settings;

import com.alibaba.fastjson.JSONObject;

import io.dcloud.feature.uniapp.annotation.UniJSMethod;
import io.dcloud.feature.uniapp.bridge.UniJSCallback;
import io.dcloud.feature.uniapp.common.UniModule;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.ConnectException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class TcpModule extends UniModule {

    private static final int REQUEST_CODE_ACCESS_COARSE_LOCATION = 1;
    private static WifiManager wifiManager;
    /**
     * Set only by broadcastReceiver when a scan finishes. GetWifiData returns whatever is here,
     * which is null until a scan has completed.
     */
    private static List<ScanResult> scanResults;

    /**
     * 非阻塞同步模式
     *
     * @return
     */
    @UniJSMethod(uiThread = false)
    public JSONObject testSyncFunc() {
        JSONObject data = new JSONObject();
        data.put("code", "success");
        return data;
    }

    /**
     * 非阻塞同步模式，测试返回一个String
     */
    @UniJSMethod(uiThread = false)
    public String GetData() {
        return "Test";
    }

    /**
     * The current connection, shared by all instances. Tcprun sets it and close sets it back to
     * null.
     */
    private static Socket socket = null;
    private static InputStream inputStream = null;
    private static OutputStream outputStream = null;

    private ExecutorService mThreadPool;


    @UniJSMethod(uiThread = false)
    public void connect(final String ip, final int port, final int timeout, final UniJSCallback receive, final UniJSCallback success, final UniJSCallback error) {
        // The pool is created once and reused. send and sendHexStr queue their writes on it and
        // create it too if connect has not run.
        pool();
            // Tcprun blocks while reading until the connection ends, so it runs on a pool thread.
            // A cached pool adds threads as needed, so queued writes can run while a read is
            // blocked.
            mThreadPool.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        Tcprun(ip, port, timeout, receive, success, error);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
    }

    /**
     * synchronized, so that concurrent first calls from connect, send and sendHexStr create one
     * pool, not two.
     */
    private synchronized ExecutorService pool() {
        if (mThreadPool == null) {
            mThreadPool = Executors.newCachedThreadPool();
        }
        return mThreadPool;
    }

    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Each scan-results broadcast replaces the previous list.
            scanResults = wifiManager.getScanResults();

        }
    };

    public void Tcprun(String ip, int port, int timeout, final UniJSCallback receive, final UniJSCallback success, final UniJSCallback error) {
        // current is this run's own socket. The later socket == current checks stop a run that
        // ends after a newer connect from closing that newer connection.
        Socket current = null;
        try {
            // Closing an earlier connection makes its reader end with an error or end of stream.
            // Its own cleanup is then skipped because the static socket no longer matches its
            // socket.
            close();
            current = new Socket();
            // The socket is published before connecting, so close() from JavaScript can abort a
            // connect that is still in progress.
            socket = current;
            // The connect timeout is the caller's timeout, in ms.
            current.connect(new InetSocketAddress(ip, port), timeout);
            //开启一个TCP长连接
            socket.setKeepAlive(true);
            inputStream = socket.getInputStream();
            outputStream = socket.getOutputStream();
            byte[] temp = new byte[5 * 1024];
            //读取到的数据长度
            int length;
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            JSONObject json = new JSONObject();
            json.put("code", "200");
            json.put("data", "链接成功");
            success.invoke(json);
            // Each read is reported on its own and the buffer is reset afterwards, so one callback
            // carries at most 5120 bytes and message boundaries are not kept. When the peer
            // closes, the loop ends, error is invoked and the connection is closed.
            while ((length = inputStream.read(temp)) != -1) {
                bos.write(temp, 0, length);
                byte[] bytes = bos.toByteArray();
                // Example: the bytes 0x0A and 0xFF give the hex string "0a ff ".
                String str = toHexString(bytes);
                JSONObject data = new JSONObject();
                data.put("code", "200");
                data.put("data", bytes);
                data.put("hexString", str);
                // success and error fire once through invoke, while receive uses
                // invokeAndKeepAlive so the same callback can fire for every chunk.
                receive.invokeAndKeepAlive(data);
                bos.reset();
            }
            bos.close();
            JSONObject closed = new JSONObject();
            closed.put("code", "4000");
            closed.put("data", "断开连接");
            error.invoke(closed);
            if (socket == current) {
                processException();
            }
        } catch (ConnectException e) {
            // A refused connection lands here before success is invoked. Other failures, a connect
            // timeout among them, go to the general handler below.
            JSONObject json = new JSONObject();
            json.put("code", "4000");
            json.put("data", "断开连接");
            json.put("error", e);
            error.invoke(json);
            // The error is reported first, then the streams and socket are closed if they still
            // belong to this connection.
            if (socket == current) {
                processException();
            }
        } catch (Exception e) {
            // Read errors also end here, including those caused by close() on another thread, and
            // they give code 4000 with the exception attached.
            JSONObject json = new JSONObject();
            json.put("code", "4000");
            json.put("data", "断开连接");
            json.put("error", e);
            error.invoke(json);
            if (socket == current) {
                processException();
            }
        }
    }

    /**
     * 向网络发送消息
     * @param msg
     */
    @UniJSMethod(uiThread = false)
    public void send(final byte[] msg){
        // The write runs later on a pool thread and uses whatever outputStream is current at that
        // time. Any failure is only logged, and the caller gets no result.
        pool().execute(new Runnable() {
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

    @UniJSMethod(uiThread = false)
    public void sendHexStr(String hexStr) {
        // The hex string is converted on the caller's thread, so malformed hex throws here rather
        // than on the pool.
        final byte[] msg=hexStrToBytes(hexStr);
        pool().execute(new Runnable() {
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

    @UniJSMethod(uiThread = false)
    public JSONObject GetWifiData() {
        // The first call only starts a scan and registers the receiver. It returns scanResults as
        // they stand, which is null until a scan has completed.
        if (wifiManager == null) {
            onStartWifi();
        }
        JSONObject data = new JSONObject();
        data.put("code", "success");
        data.put("data", scanResults);
        return data;
    }

    private  void onStartWifi() {
        wifiManager = (WifiManager) mUniSDKInstance.getContext().getSystemService(Context.WIFI_SERVICE);
        wifiManager.startScan();
        IntentFilter intentFilter = new IntentFilter(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION);
        // unregisterWifiReceiver() unregisters this same receiver.
        mUniSDKInstance.getContext().registerReceiver(broadcastReceiver, intentFilter);
        // Recorded so that onActivityDestroy unregisters only a receiver that was actually
        // registered.
        mWifiReceiverRegistered = true;
    }

    private void unregisterWifiReceiver() {
        mUniSDKInstance.getContext().unregisterReceiver(broadcastReceiver);
    }

    private boolean mWifiReceiverRegistered;

    @Override
    public void onActivityDestroy() {
        super.onActivityDestroy();
        if (mWifiReceiverRegistered) {
            unregisterWifiReceiver();
            mWifiReceiverRegistered = false;
            // Clearing wifiManager makes the next GetWifiData call scan and register again.
            wifiManager = null;
        }
    }

    @UniJSMethod(uiThread = false)
    public void toWifiSet() {
        // The module's context must be an Activity for the cast below.
        Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
        ((Activity) mUniSDKInstance.getContext()).startActivity(intent);
    }

    private void processException() {
        close();
    }

    /**
     * 关闭socket及输入流输出流
     */
    @UniJSMethod(uiThread = false)
    public void close() {
        // Each stream is set to null only if its close succeeds. The socket is closed last, even
        // when a stream close failed. With nothing open, the call does nothing.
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
     * 关闭Socket
     */
    private void CloseSocket() {
        if (socket != null) {
            try {
                socket.close();
                socket = null;
            } catch (Exception e2) {
                e2.printStackTrace();
            }

        }
    }

    /**
     * 字节转十六进制格式字符串
     *
     * @param bytes 需要转换的byte缓冲
     * @return
     */
    private String toHexString(byte[] bytes) {
        StringBuilder Hex = new StringBuilder();
        for (byte aByte : bytes) {
            //0xff与b进行与运算，是为了避免b为负数时，结果错误
            int Unsigned_byte = aByte & 0xff;
            // Values up to 0xf get a leading zero, so every byte becomes two digits and a space: 5
            // gives "05 " and 200 gives "c8 ".
            if (Unsigned_byte > 0xf) {
                Hex.append(Integer.toHexString(Unsigned_byte) + " ");
            } else {
                Hex.append("0" + Integer.toHexString(Unsigned_byte) + " ");
            }
        }
        return Hex.toString();
    }

    /**
     * 十六进制格式字符串转byte[]缓冲
     *
     * @param str
     */
    private byte[] hexStrToBytes(String str) {
        // Spaces are removed and the rest is read in pairs. A trailing odd digit is dropped
        // because length / 2 rounds down: "0a f" becomes "0af", which gives one byte, 0x0a.
        String string = str.replace(" ", "");
        byte[] bytes = new byte[string.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            String substring = string.substring(i * 2, i * 2 + 2);
            bytes[i] = hexStrToByte(substring);
        }
        return bytes;
    }

    /**
     * @param s 两个ASSIC码字符
     * @return
     */
    private byte hexStrToByte(String s) {
        // parseInt accepts values up to 0xff, and the cast keeps the low 8 bits, so "ff" becomes
        // the byte -1.
        return (byte) Integer.parseInt(s, 16);
    }

}
