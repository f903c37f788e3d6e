/*
 * Shows a connecting screen and asks the user to confirm before starting the shared TcpSendCmd
 * connection. onCreate registers the callback and opens the prompt. Confirming starts the socket,
 * and cancelling closes the screen. The first connection report, guarded by the static jump flag,
 * opens the success or failure screen after one second and finishes this activity.
 */
package com.syviren.android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.syviren.android.R;
import com.syviren.android.interfaces.InterFaceGetTcpDate;
import com.syviren.android.socket.TcpSendCmd;
import com.syviren.android.view.EmptyLayout;

/**
 * 设备连接的Activity，主要用于主机的链接，以及相关的提示信息
 */
public class DeviceConnectActivity extends BaseActivity {

    /**
     * Static, so it outlives the instance. onCreate resets it to true so that each new screen acts
     * only on its first connection report.
     */
    private static boolean jump = true;
    private Handler handler;
    /**
     * Assigned from show(), which returns before either button can be clicked, so the button
     * listeners can dismiss it.
     */
    private AlertDialog dialog;
    private TcpSendCmd clientThread;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_device_connect);
        initToolbar(R.id.toolbar, getString(R.string.device_connect_title));

        handler = new Handler();
        jump = true;
        EmptyLayout emptyLayout = findViewById(R.id.device_error_layout);
        emptyLayout.setErrorMessage(getString(R.string.device_connecting));
        clientThread = TcpSendCmd.getInstance();
        // Registered before the prompt appears, so the callback is in place when confirm calls
        // start.
        clientThread.setConnect(insert);
        TipsDialog();
    }

    public void TipsDialog() {
        try {
            View noticeview = this.getLayoutInflater().inflate(R.layout.device_dialog_layout, null);
            AlertDialog.Builder normalDialog = new AlertDialog.Builder(this);
            normalDialog.setCancelable(false);
            final TextView cancel = noticeview.findViewById(R.id.device_dialog_cancel);
            TextView comfirm = noticeview.findViewById(R.id.device_dialog_comfirm);
            comfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    clientThread.start();
                }
            });
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    finish();
                }
            });
            normalDialog.setView(noticeview);
            dialog = normalDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private InterFaceGetTcpDate insert = new InterFaceGetTcpDate() {

        @Override
        public void getTcpDate(String data) {
        }

        @Override
        public void progress(String finish, String state, int count, int all) {
        }

        @Override
        public void connection(boolean connected) {
            // Any later report is ignored once jump is cleared.
            if (jump) {
                jump = false;
                if (connected) {
                    // Waits 1000 ms, then opens the next screen and finishes this one, so back
                    // does not return to the connecting screen.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Intent intent = new Intent(DeviceConnectActivity.this, DeviceConnectOkActivity.class);
                            startActivity(intent);
                            DeviceConnectActivity.this.finish();
                        }
                    }, 1000);
                } else {
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Intent intent = new Intent(DeviceConnectActivity.this, DeviceConnectFailActivity.class);
                            startActivity(intent);
                            DeviceConnectActivity.this.finish();
                        }
                    }, 1000);
                }
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        clientThread.close();
        // Drops any pending one-second navigation so it cannot start a screen after this one is
        // destroyed.
        handler.removeCallbacksAndMessages(null);
    }
}
