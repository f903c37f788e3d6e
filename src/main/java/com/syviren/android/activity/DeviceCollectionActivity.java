/*
 * Runs a data collection and a data clear with a connected device over DeviceConnectSocket, and
 * shows how far each has got. The start button sets isSend and starts the socket. When the
 * connection callback then reports connected, it resets the stage flags and sends the first
 * request. After that, each "finish" progress report sends the next request in a fixed chain. The
 * clear link asks for confirmation and then walks the same four stages with cleanData, where each
 * "_ok" reply sends the next command. The buttons stay disabled while a chain runs, and most
 * callback UI updates go through a Handler.
 */
package com.syviren.android.activity;

import android.content.DialogInterface;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.syviren.android.R;
import com.syviren.android.database.DataBase;
import com.syviren.android.interfaces.InterFaceGetTcpDate;
import com.syviren.android.socket.DeviceConnectSocket;
import com.syviren.android.utils.StringResources;
import com.syviren.android.view.Loading;
import com.mic.etoast2.Toast;

/**
 * 设备链接成功后的数据命令页面
 */
public class DeviceCollectionActivity extends BaseActivity implements View.OnClickListener {

    private Loading loading;
    private TextView colectionText;
    private TextView machineStart;
    private TextView machineClean;
    /**
     * Set only by the start button and cleared by the next connected callback, so a connected
     * report without a fresh press does not restart collection.
     */
    private boolean isSend = false;
    /**
     * Stage flags for the collection chain, all reset when a run begins. warmOk is checked when
     * electricity finishes, qitaOk when warm finishes and realOk when qita finishes; a set flag
     * makes that stage end the run instead of sending the next request.
     */
    private boolean warmOk = false;
    private boolean realOk = false;
    private boolean qitaOk = false;

    /**
     * Created in onCreate, so the runnables posted by progressInfo and setShowToast run on that
     * thread's looper, which is the main thread for an activity.
     */
    private Handler handler;
    private SQLiteDatabase db;
    private DataBase dataBase;
    private DeviceConnectSocket clientThread;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_devicecollection);
        initToolbar(R.id.toolbar, getString(R.string.device_collection_title));
        handler = new Handler();
        dataBase = new DataBase(this);
        // The writable database goes to the socket together with the callback; onDestroy closes
        // both this handle and its helper.
        db = dataBase.getWritableDatabase();
        loading = findViewById(R.id.colection_loding);
        loading.setVisibility(View.GONE);
        colectionText = findViewById(R.id.colection_text);
        machineClean = findViewById(R.id.machine_clean);
        machineClean.setOnClickListener(this);
        machineClean.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); // 下划线
        machineClean.getPaint().setAntiAlias(true);
        machineStart = findViewById(R.id.machine_start);
        machineStart.setOnClickListener(this);
        clientThread = DeviceConnectSocket.getInstance();
        // The callback and database are registered before start, so the first connection report
        // already reaches insert.
        clientThread.setConnect(insert, db);
        clientThread.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(db != null){
            db.close();
        }
        if (dataBase != null) {//数据库对象手动关闭
            dataBase.close();
        }
        if (clientThread != null) {
            clientThread.close();
            clientThread = null;
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.machine_start) {
            // With no device id, the socket is still started and told to setShow, a toast explains
            // why, and no collection is begun.
            if ("".equals(StringResources.deviceid)) {
                clientThread.start();
                Toast.makeText(getApplicationContext(), getString(R.string.collection_no_id), Toast.LENGTH_LONG).show();
                clientThread.setShow();
                return;
            }
            loading.setVisibility(View.VISIBLE);
            colectionText.setText(getString(R.string.collection_getdata));
            // Must be set before start, because connection() sends the first request only while
            // isSend is true.
            isSend = true;
            clientThread.start();
            // The buttons stay disabled until progressInfo(..., false) or setShowToast re-enables
            // them at the end of a chain or on failure.
            setEnable(false);
        } else if (v.getId() == R.id.machine_clean) {
            if ("".equals(StringResources.deviceid)) {
                clientThread.start();
                Toast.makeText(getApplicationContext(), getString(R.string.collection_no_id), Toast.LENGTH_LONG).show();
                clientThread.setShow();
                return;
            }
            // Disabled before the dialog opens; both dialog buttons restore them, either directly
            // or when the chain ends.
            setEnable(false);
            String msg = getString(R.string.machine_delte) + "\n";
            Dialog(msg, true);
        }
    }

    private void setEnable(boolean state) {
        machineStart.setEnabled(state);
        machineClean.setEnabled(state);
    }

    private void sendData(byte[] data) {
        clientThread.send(data);
    }

    /**
     * Socket callback shared by both chains: getTcpDate handles status strings and the clear
     * chain, progress drives the collection chain, and connection starts a collection run.
     */
    private InterFaceGetTcpDate insert = new InterFaceGetTcpDate() {

        @Override
        public void getTcpDate(String data) {

            // The clear chain runs electricity, warm, qita, realtime; each "_ok" reply shows the
            // next stage's label and sends the next cleanData command, and "clean_realtime_ok" or
            // "clean_fail" ends it and re-enables the buttons.
            if (data != null && "ID".equals(data)) {
                setShowToast(getString(R.string.collection_id), false);
            } else if (data != null && "fail".equals(data)) {
                setShowToast(getString(R.string.collection_connect_fail), false);
            } else if (data != null && "diloag".equals(data)) {
                // Unlike the other branches, this changes the views directly rather than posting
                // through handler.
                loading.setVisibility(View.VISIBLE);
                setEnable(false);
            } else if (data != null && "clean_elc_ok".equals(data)) {
                progressInfo(getString(R.string.machine_clean_elec), true);
                // The (short, byte) pairs match the collection chain step for step: 6666/0x02,
                // then 9999/0x03, then 3333/0x01, after the initial 1111/0x00.
                byte[] cleandata = StringResources.cleanData((short) 6666, (byte) 0x02);
                sendData(cleandata);
            } else if (data != null && "clean_warm_ok".equals(data)) {
                progressInfo(getString(R.string.machine_clean_warm), true);
                byte[] cleandata = StringResources.cleanData((short) 9999, (byte) 0x03);
                sendData(cleandata);
            } else if (data != null && "clean_qita_ok".equals(data)) {
                progressInfo(getString(R.string.machine_clean_qita), true);
                byte[] cleandata = StringResources.cleanData((short) 3333, (byte) 0x01);
                sendData(cleandata);
            } else if (data != null && "clean_realtime_ok".equals(data)) {
                progressInfo(getString(R.string.machine_clean_ok), false);
            } else if (data != null && "clean_fail".equals(data)) {
                progressInfo(getString(R.string.machine_clean_fail), false);
            }
        }

        @Override
        public void progress(String finish, String state, int count, int all) {
            // A finished stage requests the next one: electricity leads to warm (6666, 0x02), warm
            // to qita (9999, 0x03), and qita to realtime (3333, 0x01). Realtime ends the run.
            if ("finish".equals(finish)) {
                if ("electricity".equals(state)) {
                    // Example: in a fresh run warmOk is false, so finishing electricity sends the
                    // warm request. Once a run has set warmOk, an electricity finish only shows
                    // the done message.
                    if (!warmOk) {
                        byte data[] = StringResources.getData((short) 6666, (byte) 0x02);
                        sendData(data);
                    } else {
                        progressInfo(getString(R.string.collection_receive_finish), false);
                    }
                } else if ("warm".equals(state)) {
                    warmOk = true;
                    if (!qitaOk) {
                        byte data[] = StringResources.getData((short) 9999, (byte) 0x03);
                        sendData(data);
                    } else {
                        progressInfo(getString(R.string.collection_receive_finish), false);
                    }
                } else if ("qita".equals(state)) {
                    qitaOk = true;
                    if (!realOk) {
                        byte data[] = StringResources.getData((short) 3333, (byte) 0x01);
                        sendData(data);
                    } else {
                        progressInfo(getString(R.string.collection_receive_finish), false);
                    }
                } else if ("realtime".equals(state)) {
                    progressInfo(getString(R.string.collection_receive_finish), false);
                    // All three flags are set, so any further finish report ends the run instead
                    // of requesting another stage.
                    realOk = true;
                    warmOk = true;
                    qitaOk = true;
                }
            } else {
                // Reports that are not final show the stage label followed by count/all; for
                // example, count 3 and all 10 appends "3/10", and the loading view stays on.
                if ("electricity".equals(state)) {
                    progressInfo(getString(R.string.collection_get_elec) + count + "/" + all, true);
                } else if ("realtime".equals(state)) {
                    progressInfo(getString(R.string.collection_get_real) + count + "/" + all, true);
                } else if ("warm".equals(state)) {
                    progressInfo(getString(R.string.collection_get_warm) + count + "/" + all, true);
                } else if ("qita".equals(state)) {
                    progressInfo(getString(R.string.collection_get_qita) + count + "/" + all, true);
                }
            }
        }

        @Override
        public void connection(boolean connected) {

            // Acts only when a start press is pending. It resets every stage flag and sends the
            // first request, (1111, 0x00), which starts the chain in progress().
            if (connected && isSend) {
                realOk = false;
                warmOk = false;
                isSend = false;
                qitaOk = false;
                colectionText.setText(getString(R.string.collection_elec_find));
                byte data[] = StringResources.getData((short) 1111, (byte) 0x00);
                sendData(data);
            }
        }
    };


    /*
     * 不循环，提示信息的样式
     * */
    private void setShowToast(final String info, final boolean isshow) {
        // isshow only hides the loading view. Every call in this class passes false, so the view
        // keeps its state while the toast shows and the buttons are re-enabled.
        if (isshow) {
            loading.setVisibility(View.GONE);
        }
        // A zero delay still queues the work on the handler's thread, where it runs after the
        // current message.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                setEnable(true);
                Toast.makeText(getApplicationContext(), info, Toast.LENGTH_LONG).show();
            }
        }, 0);
    }

    /*
     * 循环提示信息的样式
     * */
    private void progressInfo(final String info, final boolean isCirle) {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // isCirle true means a stage is under way, so the loading view is shown and the
                // buttons disabled. False means the chain ended or failed, so the buttons come
                // back and loading hides.
                if (isCirle) {
                    loading.setVisibility(View.VISIBLE);
                    setEnable(false);
                } else {
                    setEnable(true);
                    loading.setVisibility(View.GONE);
                }
                colectionText.setText(info);
            }
        }, 0);
    }

    /**
     * 确认提示弹框：清除数据或退出页面
     */
    public void Dialog(String title, final boolean startClean) {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            // Not cancelable, so the dialog closes only through its two buttons, each of which
            // restores the buttons or leaves the page.
            builder.setCancelable(false);
            TextView customTitle = new TextView(this);
            customTitle.setTextSize(18);
            customTitle.setPadding(8, 8, 8, 8);
            customTitle.setText(String.format("%s\n", this.getString(R.string.tips)));
            builder.setCustomTitle(customTitle).setMessage(title).setPositiveButton(this.getString(R.string.confirm),
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            if (startClean) {//开始清除数据
                                // Starts the clear chain with cleanData(1111, 0x00); the socket's
                                // "_ok" replies in getTcpDate drive the remaining stages.
                                loading.setVisibility(View.VISIBLE);
                                progressInfo(getString(R.string.update_cleaning), true);
                                byte[] cleandata = StringResources.cleanData((short) 1111, (byte) 0X00);
                                sendData(cleandata);
                            } else {//不执行清除数据操作
                                // Confirming the exit prompt leaves the page even while a chain is
                                // still running.
                                setEnable(true);
                                loading.setVisibility(View.GONE);
                                finish();
                            }
                        }
                    }).setNegativeButton(this.getString(R.string.cancel), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    // Cancel only re-enables the buttons; it does not stop a running chain or hide
                    // the loading view.
                    setEnable(true);
                }
            }).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back while the loading view is visible asks before leaving; otherwise the page
            // closes at once.
            if (loading.getVisibility() == View.VISIBLE) {
                String msg = getString(R.string.collection_exit) + "\n";
                Dialog(msg, false);
            } else {
                finish();
            }
        }
        return false;
    }
}
