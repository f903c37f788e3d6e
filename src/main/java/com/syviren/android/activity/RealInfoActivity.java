/*
 * Shows live data for one device by opening a long-polling connection to the hub's "MonitorHub",
 * listening for the events it pushes and invoking server methods on it. initView builds the static
 * Abstract record from one of three intent sources, calls initdata, and attaches a
 * RealInfoFragment, which reads the newest frame through getResultBean. "Map" frames fill _bean,
 * the signal indicator and the fragment, while Handler runnables re-request monitoring, rebuild
 * the connection and dismiss dialogs on timers. Command codes arrive as KongZhiEvent values and go
 * out as hub invocations, with a PIN round trip when the hub sends "UnLock". onDestroy cancels the
 * named runnables, stops the connection and resets the static flags.
 */
package com.syviren.android.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.OperationApplicationException;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.syviren.android.R;
import com.syviren.android.base.MyApplication;
import com.syviren.android.bus.KongZhiEvent;
import com.syviren.android.demo.BridgeService;
import com.syviren.android.fragment.RealInfoFragment;
import com.syviren.android.interfaces.IWebsocketCallback;
import com.syviren.android.javabean.Abstract;
import com.syviren.android.javabean.Macheing;
import com.syviren.android.javabean.Machine;
import com.syviren.android.javabean.RealInfoBean;
import com.syviren.android.javabean.TestGeneseDetail;
import com.syviren.android.javabean.permission;
import com.syviren.android.utils.StringUtils;
import com.syviren.android.utils.TDevice;
import com.syviren.android.view.SweetAlert.SweetAlertDialog;
import com.mic.etoast2.Toast;
import com.tencent.stat.StatService;
import com.bralabex.signala.hubs.HubConnection;
import com.bralabex.signala.hubs.HubInvokeCallback;
import com.bralabex.signala.hubs.HubOnDataCallback;
import com.bralabex.signala.hubs.IHubProxy;
import com.bralabex.signala.transport.StateBase;
import com.bralabex.signala.transport.longpolling.LongPollingTransport;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

import vstc2.nativecaller.NativeCaller;

/**
 * 实时信息界面<点击主界面列表某一个设备，进入的界面>
 */

public class RealInfoActivity extends BaseActivityToolbar implements IWebsocketCallback {
    /**
     * Intent extra key for a serialized Abstract, read only when the "confrom" extra is not
     * "first".
     */
    public static final String BUNDLE_KEY_DEVICEID = "BUNDLE_KEY_DEVICEID";
    /** The live-data hub (MonitorHub); a setting, so a run can point it elsewhere. */
    public static String hubUrl = "https://hub.example";
    /**
     * Created in initView; updateFragmentData tells it to refresh after each "Map" frame.
     */
    private RealInfoFragment fragment;
    /**
     * Raw JSON text of the latest "Map" frame, overwritten on every frame while mShowAll is true.
     */
    public static String argss;
    /**
     * First element of the latest parsed "Map" frame; getResultBean returns it, and it is null
     * until the first frame arrives.
     */
    private RealInfoBean _bean;
    /**
     * Static proxy used by every Invoke; reconnectRunnable and onDestroy set it to null, and
     * initdata replaces it.
     */
    private static IHubProxy hub;
    /**
     * Static device record built in initView; Monitor and every command method read its collect
     * serial and channel.
     */
    public static Abstract Abstract;
    /**
     * Current connection; initdata replaces it, and reconnectRunnable and onDestroy stop it and
     * set it to null.
     */
    private HubConnection con = null;
    /**
     * Random value sent as the third "Monitor" argument, redrawn on each initdata call.
     */
    private static int chinne;
    /**
     * This activity, assigned only at the end of initView; dialogs, toasts and exception reports
     * use it.
     */
    private Activity APPcontext;
    /**
     * Command code that the "UnLockSuccess" handler and sendCmdRunnable pass to SendOpearCMD.
     */
    public static int mcmd;
    /** Table layout of the 980 parameter page ("grid" for the grid layout); nothing sets it yet. */
    public String tableType;
    /**
     * Text last confirmed in the PIN dialog; while empty, every "UnLock" request opens the dialog
     * again. onDestroy clears it.
     */
    private String mima = "";
    /**
     * Becomes true on the first "UnLockSuccess"; after that, "UnLock" requests resend mima without
     * asking, and "UnLockSuccess" sends the command at once.
     */
    private boolean isdui = false;

    /**
     * Each "Map" frame sets it true and offlineRunnable clears it; retryGetDataRunnable acts only
     * while it is false.
     */
    public boolean isshishi = false;
    /**
     * Static flags that onDestroy sets back to true.
     */
    public static boolean isshipin = true;
    public static boolean ismove = true;
    /**
     * Dialog shown by TipsDialog; its confirm button dismisses it.
     */
    private AlertDialog dialog;

    /**
     * "Map" frames are processed only while this is true; it starts true.
     */
    private static Boolean mShowAll = true;
    /**
     * One dialog shared by every handler and command, moved between progress, success and error
     * states; handlers create one when it is null.
     */
    private SweetAlertDialog mDialog;
    //离线个数
    private int offline = 0;
    /**
     * Made visible for one second on each processed "Map" frame.
     */
    private ProgressBar progressBar2;
    //信号强度
    private RelativeLayout ll_signal;
    private ImageView iv_signal;
    private TextView tv_signal;
    /**
     * Tick counter for retryGetDataRunnable's back-off; only onDestroy resets it.
     */
    private int cishu = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_detail;
    }

    @Override
    protected boolean hasBackButton() {
        return true;
    }

    @Override
    public void initView() {
        Abstract a = new Abstract();
        // Default status of -1; only the ordergenerator branch overwrites it.
        a.setStatu(-1);
        EventBus.getDefault().register(this);
        Intent intent0 = new Intent();
        intent0.setClass(this, BridgeService.class);
        startService(intent0);
        ll_signal = (RelativeLayout) v.findViewById(R.id.ll_signal);
        iv_signal = (ImageView) v.findViewById(R.id.iv_signal);
        tv_signal = (TextView) v.findViewById(R.id.tv_signal);
        progressBar2 = (ProgressBar) v.findViewById(R.id.progressBar2);
        offline = 0;
        handler = new Handler();
        Abstract.camera camera = new Abstract.camera();
        permission per = new permission();
        String turnTo = getIntent().getStringExtra("confrom");
        // Copies the machine list entry field by field into a new Abstract, together with its
        // camera and start/stop permissions.
        if (turnTo.equals("first")) {
            try {
                Machine.list minchelist = (Machine.list) getIntent().getSerializableExtra("minchelist");
                a.setPowergenerationtype(minchelist.getPowergenerationtype());
                a.setCollectserial(minchelist.getCollectserial());
                a.setCollectchannel(minchelist.getCollectchannel());
                a.setId(minchelist.getId());
                a.setGeneratortype(minchelist.getGeneratortype());
                camera.setCameracode(minchelist.getCamera().getCameracode());
                camera.setCamerapassword(minchelist.getCamera().getCamerapassword());
                camera.setCameraserial(minchelist.getCamera().getCameraserial());
                camera.setCameratype(minchelist.getCamera().getCameratype());
                camera.setIscomfromyanji(false);
                a.setCamera(camera);
                a.setRatedSpeed(minchelist.getRatedSpeed());
                a.setGeneratorVoltageL1L(minchelist.getGeneratorVoltageL1L());
                per.setCanstart(minchelist.getPermission().isCanstart());
                per.setCanstop(minchelist.getPermission().isCanstop());
                a.setPermission(per);
                Abstract = a;
                setTitle(minchelist.getName());

            } catch (Exception e) {
                camera.setCameracode("");
                camera.setCamerapassword("");
                camera.setCameraserial("");
                camera.setCameratype(1);
                camera.setIscomfromyanji(false);
                a.setCamera(camera);
                Abstract = a;
                e.printStackTrace();
            }
            initdata(Abstract, getApplicationContext());
        } else {
            // The second source passes a complete Abstract; the code connects only when it is
            // present.
            Abstract = (Abstract) getIntent().getSerializableExtra(BUNDLE_KEY_DEVICEID);
            if (Abstract != null) {
                setTitle(Abstract.getName());
                initdata(Abstract, getApplicationContext());
            } else {
                // The third source: generator type 3, a fixed rated speed of 2000 and voltage of
                // 870, and start and stop always permitted.
                a.setGeneratortype(3);
                TestGeneseDetail.ordergenerator ordergenera = (TestGeneseDetail.ordergenerator) getIntent().getSerializableExtra("ordergenerator");
                a.setCollectserial(ordergenera.getCollectserial());
                a.setCollectchannel(ordergenera.getCollectchannel());
                a.setStatu(ordergenera.getStatu());
                a.setReports(ordergenera.getReports());
                a.setId(ordergenera.getId());
                a.setGeneratortype(3);
                a.setName(ordergenera.getName());
                a.setCameras(ordergenera.getCameras());
                // Takes only the first camera. With an empty list the camera stays blank but is
                // still attached at the next step, marked iscomfromyanji true.
                if (ordergenera.getCameras().size() >= 1) {
                    camera.setCameracode(ordergenera.getCameras().get(0).getCameracode());
                    camera.setCamerapassword(ordergenera.getCameras().get(0).getCamerapassword());
                    camera.setCameraserial(ordergenera.getCameras().get(0).getCameraserial());
                    camera.setCameratype(ordergenera.getCameras().get(0).getCameratype());
                    camera.setName(ordergenera.getCameras().get(0).getName());
                    a.setCamera(camera);
                }
                camera.setIscomfromyanji(true);
                a.setCamera(camera);
                a.setRatedSpeed(2000);
                a.setGeneratorVoltageL1L(870);
                per.setCanstart(true);
                per.setCanstop(true);
                a.setPermission(per);

                Abstract = a;
                setTitle(a.getName());
                // Connects only for status 1 or 2. Any other status shows TipsDialog instead, so
                // no connection is made and no data arrives.
                if (Abstract.getStatu() == 1 || Abstract.getStatu() == 2) {
                    initdata(Abstract, getApplicationContext());
                } else {
                    TipsDialog(ordergenera);
                }

            }


        }
        Log.i("Realpermission", Abstract.getPermission().isCanstart() + "" + Abstract.getPermission().isCanstop());
        fragment = new RealInfoFragment();
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        // commitAllowingStateLoss lets the replace go through even if the activity's state has
        // already been saved.
        ft.replace(R.id.container, fragment);
        ft.commitAllowingStateLoss();
        APPcontext = this;
    }

    private void initdata(final Abstract Abstract, final Context context) {
        // Builds a new connection and proxy, registers every hub event, starts the connection and
        // schedules retryGetDataRunnable; initView and reconnectRunnable call it. Example for
        // chinne: Math.random() gives a value in [0,1), times 32234.0 and cast gives 0 to 32233,
        // and adding 1024 gives 1024 to 33257.
        chinne = (int) (Math.random() * 32234.0) + 1024;
        con = new HubConnection(hubUrl, context, new LongPollingTransport()) {
            @Override
            public void OnStateChanged(StateBase oldState, StateBase newState) {
                // Connected cancels any pending reconnect and asks for monitoring data.
                // Reconnecting replaces any pending reconnect with one 5 s later. Disconnected
                // only logs.
                switch (newState.getState()) {
                    case Connected:
                        Log.e("TAG", "Connected");
                        handler.removeCallbacks(reconnectRunnable);
                        Monitor(Abstract);
                        break;
                    case Disconnected:
                        Log.e("TAG", "Disconnected");
                        break;
                    case Reconnecting:
                        Log.e("TAG", "Reconnecting");
                        handler.removeCallbacks(reconnectRunnable);
                        handler.postDelayed(reconnectRunnable, 5000);
                        break;
                }
            }

            @Override
            public void OnError(Exception exception) {
                StatService.reportException(APPcontext, exception);
            }
        };
        // Sends a language header of "zh" or "en" for those two settings only; any other language
        // sends no header.
        if (MyApplication.Getlanguage(this).equals("zh-cn")) {
            con.addHeader("language", "zh");
        } else if (MyApplication.Getlanguage(this).equals("en-us")) {
            con.addHeader("language", "en");
        }
        try {
            hub = con.CreateHubProxy("MonitorHub");
        } catch (OperationApplicationException e) {
            e.printStackTrace();
            StatService.reportException(APPcontext, e);
        }

        // If no proxy could be created, the connection is stopped and initdata runs again straight
        // away, repeating until a proxy exists.
        if (hub == null) {
            //重启
            if (null != con) {
                try {
                    con.Stop();
                    con = null;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            //重启
            initdata(Abstract, getApplicationContext());
            return;
        }


        hub.On("Map", new HubOnDataCallback() {
            @Override
            public void OnReceived(final JSONArray args) {
                // Resets the offline count, keeps the raw text, and parses the array into
                // RealInfoBean objects, keeping index 0. Scheduling getDataRunnable 3 s later
                // makes each frame request the next one, so data is polled every 3 s for as long
                // as frames keep arriving.
                if (mShowAll) {
                    //获取到数据重置离线个数
                    offline = 0;
                    argss = args.toString();
                    List<RealInfoBean> beanlist = com.alibaba.fastjson.JSONArray.parseArray(args.toString(), RealInfoBean.class);
                    _bean = beanlist.get(0);
                    setSignal();
                    updateFragmentData();
                    isshishi = true;
                    //定时从服务器获取最新数据
                    handler.removeCallbacks(getDataRunnable);
                    handler.postDelayed(getDataRunnable, 3000);
                    try {
                        showprogressbar();
                        handler.removeCallbacks(reconnectRunnable);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                }
            }
        });

        // Turns the shared dialog, or a new one if none is open, into an error with an OK button,
        // and dismisses it 2 s later.
        hub.On("TimeOut", new HubOnDataCallback() {
            @Override
            public void OnReceived(JSONArray args) {
                if (mDialog == null) {
                    mDialog = new SweetAlertDialog(APPcontext, SweetAlertDialog.PROGRESS_TYPE)
                            .setTitleText(APPcontext.getString(R.string.tip_action_pin_sendcmd));
                    mDialog.show();
                }
                mDialog.setTitleText(APPcontext.getString(R.string.Operation))
                        .setConfirmText(APPcontext.getString(R.string.lb_to_ok))
                        .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                    @Override
                                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                                        sweetAlertDialog.dismissWithAnimation();
                                    }
                                }).changeAlertType(SweetAlertDialog.ERROR_TYPE);

                handler.postDelayed(dialogRunnable, 2000);
            }
        });
        // Same pattern as "TimeOut", but in the success state and dismissed after 1 s.
        hub.On("ButtonSuccess", new HubOnDataCallback() {
            @Override
            public void OnReceived(JSONArray args) {
                if (mDialog == null) {
                    mDialog = new SweetAlertDialog(APPcontext, SweetAlertDialog.PROGRESS_TYPE)
                            .setTitleText(APPcontext.getString(R.string.tip_action_pin_sendcmd));
                    mDialog.show();
                }
                mDialog.setTitleText(APPcontext.getString(R.string.tip_action_pin_sendcmd_success))
                        .setConfirmText(APPcontext.getString(R.string.lb_to_ok))
                        .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sweetAlertDialog) {
                                sweetAlertDialog.dismissWithAnimation();
                            }
                        })
                        .changeAlertType(SweetAlertDialog.SUCCESS_TYPE);
                handler.postDelayed(dialogRunnable, 1000);
            }
        });
        // Same pattern as "TimeOut" with the command-failed text, dismissed after 2 s.
        hub.On("ButtonFaile", new HubOnDataCallback() {
            @Override
            public void OnReceived(JSONArray args) {
                if (mDialog == null) {
                    mDialog = new SweetAlertDialog(APPcontext, SweetAlertDialog.PROGRESS_TYPE)
                            .setTitleText(context.getString(R.string.tip_action_pin_sendcmd));
                    mDialog.show();
                }
                mDialog.setTitleText(APPcontext.getString(R.string.tip_action_pin_sendcmd_fail))
                        .setConfirmText(APPcontext.getString(R.string.lb_to_ok))
                        .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                    @Override
                                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                                        sweetAlertDialog.dismissWithAnimation();
                                    }
                                }).changeAlertType(SweetAlertDialog.ERROR_TYPE);

                handler.postDelayed(dialogRunnable, 2000);
            }
        });

        // The hub asks for the PIN. If mima is empty, or a PIN was entered but no unlock has
        // succeeded yet (isdui false), the PIN dialog opens. Otherwise the stored PIN is sent back
        // with the serial and channel, with no callback.
        hub.On("UnLock", new HubOnDataCallback() {
            @Override
            public void OnReceived(JSONArray args) {
                if (StringUtils.isEmpty(mima)) {
                    getPin(APPcontext);
                } else {
                    if (isdui) {
                        List<Object> commandArgs = new ArrayList<Object>(2);
                        commandArgs.add(RealInfoActivity.Abstract.getCollectserial());
                        commandArgs.add(RealInfoActivity.Abstract.getCollectchannel());
                        commandArgs.add("" + mima);
                        try {
                            hub.Invoke("UnLock", commandArgs, null);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        getPin(APPcontext);
                    }
                }
            }
        });
        hub.On("Offline", new HubOnDataCallback() {
            @Override
            public void OnReceived(JSONArray args) {
                // Counted until a Map frame resets it: the fourth Offline in a row shows offline.
                offline++;
                if (offline > 3) {
                    try {
                        Toast.makeText(APPcontext, APPcontext.getString(R.string.offline), Toast.LENGTH_LONG).show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Restarting the 3 s offlineRunnable on each event means a burst of Offline events
                // triggers it only once, 3 s after the last.
                handler.removeCallbacks(offlineRunnable);
                handler.postDelayed(offlineRunnable, 3000);
            }
        });
        hub.On("UnLockSuccess", new HubOnDataCallback() {
            @Override
            public void OnReceived(JSONArray args) {
                //解锁成功
                try {
                    // After the first success the command goes out at once. The first success
                    // shows a success state, sets isdui, and sends the command 1 s later through
                    // sendCmdRunnable, which dismisses the dialog first.
                    if (isdui) {
                        SendOpearCMD(mcmd);
                    } else {
                        if (mDialog == null) {
                            mDialog = new SweetAlertDialog(APPcontext, SweetAlertDialog.PROGRESS_TYPE)
                                    .setTitleText(APPcontext.getString(R.string.tip_action_pin_sendcmd));
                            mDialog.show();
                        }
                        mDialog.setTitleText(APPcontext.getString(R.string.tip_action_pin_success))
                                .setConfirmText(APPcontext.getString(R.string.lb_to_ok))
                                .changeAlertType(SweetAlertDialog.SUCCESS_TYPE);
                        isdui = true;
                        handler.postDelayed(sendCmdRunnable, 1000);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        hub.On("UnLockFaile", new HubOnDataCallback() {
            @Override
            public void OnReceived(JSONArray args) {
                //解锁失败
                if (mDialog == null) {
                    mDialog = new SweetAlertDialog(APPcontext, SweetAlertDialog.PROGRESS_TYPE)
                            .setTitleText(APPcontext.getString(R.string.tip_action_pin_sendcmd));
                    mDialog.show();
                }
                mDialog.setTitleText(APPcontext.getString(R.string.tip_action_pin_unlock_fail))
                        .setConfirmText(APPcontext.getString(R.string.lb_to_ok))
                        .showCancelButton(false)
                        .changeAlertType(SweetAlertDialog.ERROR_TYPE);
                handler.postDelayed(dialogRunnable, 2000);
            }
        });

        // All event handlers are registered before the connection starts.
        con.Start();

        // retryGetDataRunnable reposts itself every 3 s from now on; only onDestroy removes it.
        handler.removeCallbacks(retryGetDataRunnable);
        handler.postDelayed(retryGetDataRunnable, 3000);
    }


    /**
     * Sends the collect serial, the collect channel and chinne as a string to the hub's "Monitor"
     * method, with no result callback. Any exception, including one from a null hub, is printed
     * and ignored.
     */
    public void Monitor(Abstract a) {
        try {
            List<Object> args = new ArrayList<Object>(2);
            args.add(a.getCollectserial());
            args.add(a.getCollectchannel());
            args.add("" + chinne);
            hub.Invoke("Monitor", args, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void updateFragmentData() {
        // The fragment fetches the new data itself through getResultBean.
        if (fragment != null) {
            fragment.updateSocket();
        }
    }

    @Override
    protected void onDestroy() {
        // Every named runnable is removed before handler is set to null, because a runnable that
        // ran afterwards would use the null handler.
        EventBus.getDefault().unregister(this);
        NativeCaller.Free();
        Intent intent0 = new Intent();
        intent0.setClass(this, BridgeService.class);
        stopService(intent0);
        cishu = 0;
        mima = "";
        isdui = false;
        handler.removeCallbacks(reconnectRunnable);
        handler.removeCallbacks(getDataRunnable);
        handler.removeCallbacks(retryGetDataRunnable);
        handler.removeCallbacks(sendCmdRunnable);
        handler.removeCallbacks(dialogRunnable);
        handler.removeCallbacks(offlineRunnable);
        handler = null;
        if (mDialog != null) {
            mDialog.cancel();
            mDialog = null;
        }
        if (null != con) {
            try {
                con.Stop();
                con = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (hub != null) {
            hub = null;
        }
        isshipin = true;
        ismove = true;
        super.onDestroy();
    }

    /**
     * Created in initView on the main thread; every timer in this class runs through it.
     */
    private Handler handler;
    private Runnable retryGetDataRunnable = new Runnable() {
        @Override
        public void run() {
            // Acts only while no frame has been seen. Each tick restarts the connection. Ticks
            // with cishu 0 to 3 send Monitor (cishu ends at 4), cishu 4 to 6 only count up, and 7
            // resets to 4 and sends Monitor. So after the first four ticks, Monitor goes out every
            // fourth tick, that is every 12 s.
            if (!isshishi) {
                try {
                    if (con != null)
                        con.Start();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (cishu == 0 || cishu == 1 || cishu == 2 || cishu == 3) {
                    cishu++;
                    Monitor(Abstract);
                } else if (cishu == 7) {
                    cishu = 4;
                    Monitor(Abstract);
                } else {
                    cishu++;
                }
                Log.e("TAG", "检查有没有获取到数据，如果没有，重新获取 cishu:" + cishu);
            }
            handler.postDelayed(retryGetDataRunnable, 3000);
        }
    };
    /**
     * Posted by the "Map" handler 3 s after each frame; it asks for the next frame.
     */
    private Runnable getDataRunnable = new Runnable() {
        @Override
        public void run() {
            Monitor(Abstract);
        }
    };
    private Runnable sendCmdRunnable = new Runnable() {
        @Override
        public void run() {
            Log.e("TAG", "发送命令");
            try {
                if (mDialog != null) {
                    mDialog.dismiss();
                }
                SendOpearCMD(mcmd);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };
    /**
     * Tears down the connection and proxy and builds a new pair, then reposts itself every 5 s
     * until a Connected state change removes it.
     */
    private Runnable reconnectRunnable = new Runnable() {
        @Override
        public void run() {
            Log.e("TAG", "离线状态重连");
            if (null != con) {
                try {
                    con.Stop();
                    con = null;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (hub != null) {
                hub = null;
            }
            initdata(Abstract, APPcontext.getApplicationContext());
            handler.postDelayed(reconnectRunnable, 5000);
        }
    };
    /**
     * Dismisses the shared dialog but keeps the reference, so later handlers reuse the same dialog
     * object instead of creating one.
     */
    private Runnable dialogRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                if (mDialog != null) {
                    mDialog.dismiss();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };
    /**
     * Asks for fresh data once and clears isshishi, which hands control back to
     * retryGetDataRunnable's back-off loop.
     */
    private Runnable offlineRunnable = new Runnable() {
        @Override
        public void run() {
            //离线状态，重新获取一次数据，刷新一下状态。
            Log.e("TAG", "获取到的为离线数据，重新获取");
            Monitor(Abstract);
            isshishi = false;
        }
    };

    @Override
    public RealInfoBean getResultBean() {
        return _bean;
    }


    /**
     * Stores the PIN dialog as mDialog, so the unlock result handlers update that same dialog.
     * Invokes "UnLock" with serial, channel and the entered text. OnResult does nothing; only an
     * invocation error switches the dialog to the failed state and dismisses it after 2 s.
     */
    private void UnLock(final SweetAlertDialog sDialog, String contenEditText, final int cmd) {
        mDialog = sDialog;

        HubInvokeCallback hubInvokeCallback = new HubInvokeCallback() {
            @Override
            public void OnResult(boolean succeeded, String response) {
            }

            @Override
            public void OnError(Exception ex) {
                sDialog.setTitleText(APPcontext.getString(R.string.tip_action_pin_sendcmd_fail))
                        .setConfirmText(APPcontext.getString(R.string.lb_to_ok))
                        .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                    @Override
                                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                                        sweetAlertDialog.dismissWithAnimation();
                                    }
                                }).changeAlertType(SweetAlertDialog.ERROR_TYPE);

                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            sDialog.dismiss();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, 2000);


            }
        };

        List<Object> commandArgs = new ArrayList<Object>(2);
        commandArgs.add(Abstract.getCollectserial());
        commandArgs.add(Abstract.getCollectchannel());
        commandArgs.add("" + contenEditText);
        try {
            hub.Invoke("UnLock", commandArgs, hubInvokeCallback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the shared dialog in progress state, creating it if needed, and schedules
     * dialogRunnable 20 s out as a fallback dismissal in case no result event arrives. It then
     * invokes "Reset" with serial and channel only.
     */
    private void Reset(Context context) {

        if (mDialog == null) {
            mDialog = new SweetAlertDialog(context, SweetAlertDialog.PROGRESS_TYPE)
                    .setTitleText(context.getString(R.string.tip_action_pin_sendcmd));
            mDialog.show();
        } else {
            mDialog.setTitleText(context.getString(R.string.tip_action_pin_sendcmd))
                    .changeAlertType(SweetAlertDialog.PROGRESS_TYPE, false);
            mDialog.show();
        }
        handler.postDelayed(dialogRunnable, 20000);
        List<Object> commandArgs = new ArrayList<Object>(2);
        commandArgs.add(Abstract.getCollectserial());
        commandArgs.add(Abstract.getCollectchannel());
        try {
            hub.Invoke("Reset", commandArgs, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same flow as Reset, invoking "Mains" with serial and channel.
     */
    private void Mains(Context context) {

        if (mDialog == null) {
            mDialog = new SweetAlertDialog(context, SweetAlertDialog.PROGRESS_TYPE)
                    .setTitleText(context.getString(R.string.tip_action_pin_sendcmd));
            mDialog.show();
        } else {
            mDialog.setTitleText(context.getString(R.string.tip_action_pin_sendcmd))
                    .changeAlertType(SweetAlertDialog.PROGRESS_TYPE, false);
            mDialog.show();
        }
        handler.postDelayed(dialogRunnable, 20000);
        List<Object> commandArgs = new ArrayList<Object>(2);
        commandArgs.add(Abstract.getCollectserial());
        commandArgs.add(Abstract.getCollectchannel());
        try {
            hub.Invoke("Mains", commandArgs, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same flow as Reset, invoking "Load" with serial and channel.
     */
    private void Load(Context context) {

        if (mDialog == null) {
            mDialog = new SweetAlertDialog(context, SweetAlertDialog.PROGRESS_TYPE)
                    .setTitleText(context.getString(R.string.tip_action_pin_sendcmd));
            mDialog.show();
        } else {
            mDialog.setTitleText(context.getString(R.string.tip_action_pin_sendcmd))
                    .changeAlertType(SweetAlertDialog.PROGRESS_TYPE, false);
            mDialog.show();
        }
        handler.postDelayed(dialogRunnable, 20000);
        List<Object> commandArgs = new ArrayList<Object>(2);
        commandArgs.add(Abstract.getCollectserial());
        commandArgs.add(Abstract.getCollectchannel());
        try {
            hub.Invoke("Load", commandArgs, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Same flow as Reset, but adds the logged-in user's id as a third argument to "Start".
     */
    private void Start(Context context) {

        if (mDialog == null) {
            mDialog = new SweetAlertDialog(context, SweetAlertDialog.PROGRESS_TYPE)
                    .setTitleText(context.getString(R.string.tip_action_pin_sendcmd));
            mDialog.show();
        } else {
            mDialog.setTitleText(context.getString(R.string.tip_action_pin_sendcmd))
                    .changeAlertType(SweetAlertDialog.PROGRESS_TYPE, false);
            mDialog.show();
        }
        handler.postDelayed(dialogRunnable, 20000);
        List<Object> commandArgs = new ArrayList<Object>(3);
        commandArgs.add(Abstract.getCollectserial());
        commandArgs.add(Abstract.getCollectchannel());
        commandArgs.add(MyApplication.user.getUserid());
        try {
            hub.Invoke("Start", commandArgs, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same flow as Start, invoking "Stop" with serial, channel and user id.
     */
    private void Stop(Context context) {

        if (mDialog == null) {
            mDialog = new SweetAlertDialog(context, SweetAlertDialog.PROGRESS_TYPE)
                    .setTitleText(context.getString(R.string.tip_action_pin_sendcmd));
            mDialog.show();
        } else {
            mDialog.setTitleText(context.getString(R.string.tip_action_pin_sendcmd))
                    .changeAlertType(SweetAlertDialog.PROGRESS_TYPE, false);
            mDialog.show();
        }
        handler.postDelayed(dialogRunnable, 20000);
        List<Object> commandArgs = new ArrayList<Object>(3);
        commandArgs.add(Abstract.getCollectserial());
        commandArgs.add(Abstract.getCollectchannel());
        commandArgs.add(MyApplication.user.getUserid());
        try {
            hub.Invoke("Stop", commandArgs, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same flow as Start, invoking "Man" with serial, channel and user id.
     */
    private void Man(Context context) {

        if (mDialog == null) {
            mDialog = new SweetAlertDialog(context, SweetAlertDialog.PROGRESS_TYPE)
                    .setTitleText(context.getString(R.string.tip_action_pin_sendcmd));
            mDialog.show();
        } else {
            mDialog.setTitleText(context.getString(R.string.tip_action_pin_sendcmd))
                    .changeAlertType(SweetAlertDialog.PROGRESS_TYPE, false);
            mDialog.show();
        }
        handler.postDelayed(dialogRunnable, 20000);
        List<Object> commandArgs = new ArrayList<Object>(3);
        commandArgs.add(Abstract.getCollectserial());
        commandArgs.add(Abstract.getCollectchannel());
        commandArgs.add(MyApplication.user.getUserid());
        try {
            hub.Invoke("Man", commandArgs, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same flow as Start, invoking "Auto" with serial, channel and user id.
     */
    private void Auto(Context context) {

        if (mDialog == null) {
            mDialog = new SweetAlertDialog(context, SweetAlertDialog.PROGRESS_TYPE)
                    .setTitleText(context.getString(R.string.tip_action_pin_sendcmd));
            mDialog.show();
        } else {
            mDialog.setTitleText(context.getString(R.string.tip_action_pin_sendcmd))
                    .changeAlertType(SweetAlertDialog.PROGRESS_TYPE, false);
            mDialog.show();
        }
        handler.postDelayed(dialogRunnable, 20000);
        List<Object> commandArgs = new ArrayList<Object>(3);
        commandArgs.add(Abstract.getCollectserial());
        commandArgs.add(Abstract.getCollectchannel());
        commandArgs.add(MyApplication.user.getUserid());
        try {
            hub.Invoke("Auto", commandArgs, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * EventBus calls this on the main thread; a code of 0 sends nothing.
     */
    public void onEventMainThread(KongZhiEvent event) {
        if (event.getKongZhi() != 0)
            SendOpearCMD(event.getKongZhi());
    }


    private void SendOpearCMD(int mcmd) {
        // Removing any pending dismissal first stops an earlier 1–2 s result timer from closing
        // the new progress dialog. Code mapping: 1 Stop, 2 Auto, 3 Man, 4 Start, 5 Mains, 6 Load,
        // 7 Reset. Any other code only does the removal.
        handler.removeCallbacks(dialogRunnable);
        switch (mcmd) {
            case 2:
                Auto(APPcontext);
                break;
            case 3:
                Man(APPcontext);
                break;
            case 1:
                Stop(APPcontext);
                break;
            case 4:
                Start(APPcontext);
                break;
            case 5:
                Mains(APPcontext);
                break;
            case 6:
                Load(APPcontext);
                break;
            case 7:
                Reset(APPcontext);
                break;

        }
    }

    /**
     * Closes and drops the shared dialog, then shows an input dialog. Cancel only dismisses it and
     * leaves mima as it was. Confirm stores the text in mima even when it is empty; empty input
     * shows a toast and keeps the dialog open, and anything else goes on to DtuUnlock.
     */
    private void getPin(final Context context) {
        handler.removeCallbacks(dialogRunnable);
        if (mDialog != null) {
            try {
                mDialog.dismiss();
                mDialog = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // 6: 带输入框的对话框
        final SweetAlertDialog dialog = new SweetAlertDialog(context, SweetAlertDialog.EDIT_TYPE);
        dialog.setTitleText(context.getString(R.string.lb_pin_title));
        dialog.setCancelText(context.getString(R.string.lb_to_cancel))
                .setConfirmText(context.getString(R.string.lb_to_ok))
                .showCancelButton(true)
                .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        sweetAlertDialog.dismiss();
                    }
                })
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        mima = sweetAlertDialog.getContenEditText();
                        //按下启动/停机/带载后再次判断密码是否为空
                        if (StringUtils.isEmpty(sweetAlertDialog.getContenEditText())) {
                            showToastShort(R.string.tip_no_action_pin, context);
                            Log.d("ConfirmClickListener", "ConfirmClickListener");
                            return;
                        }
                        DtuUnlock(sweetAlertDialog, mcmd, context);
                    }
                });
        dialog.show();
        // Asks for the soft keyboard on the input field so the PIN can be typed straight away.
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(dialog.getContenEdit(), InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * Turns the input dialog into a progress dialog, stores the PIN, hides the keyboard and sends
     * the unlock through UnLock.
     */
    private void DtuUnlock(final SweetAlertDialog sDialog, int cmd, final Context context) {
        sDialog.setTitleText(context.getString(R.string.tip_actioning_pin))
                .changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
        mima = sDialog.getContenEditText();
        TDevice.hideSoftKeyboard(sDialog.getContenEdit());
        UnLock(sDialog, sDialog.getContenEditText().toString(), cmd);
    }

    /**
     * Shows the bar and hides it again after 1 s; this runnable is not among those onDestroy
     * removes.
     */
    private void showprogressbar() {
        progressBar2.setVisibility(View.VISIBLE);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                progressBar2.setVisibility(View.INVISIBLE);
            }
        }, 1000);
    }

    private void setSignal() {
        // Values outside 0 to 31 hide the indicator. Otherwise the number is shown with one of
        // five icons in steps of 6: 0–6 signal1, 7–12 signal2, 13–18 signal3, 19–24 signal4, 25–31
        // signal5. For example, 15 gives signal3.
        int rssi = _bean.getSignalForce();
        if (rssi < 0 || rssi > 31) {
            ll_signal.setVisibility(View.GONE);
        } else {
            ll_signal.setVisibility(View.VISIBLE);
            tv_signal.setText(String.valueOf(rssi));
            if (rssi <= 6) {
                iv_signal.setImageResource(R.drawable.signal1);
            } else if (rssi <= 12) {
                iv_signal.setImageResource(R.drawable.signal2);
            } else if (rssi <= 18) {
                iv_signal.setImageResource(R.drawable.signal3);
            } else if (rssi <= 24) {
                iv_signal.setImageResource(R.drawable.signal4);
            } else {
                iv_signal.setImageResource(R.drawable.signal5);
            }

        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public String getDeviceId_2() {
        return null;
    }

    @Override
    public Macheing getMacheing() {
        return null;
    }

    /**
     * Non-cancellable notice with one confirm button. The message is three string resources joined
     * with the order's expirestart and expireend. If building it throws, the exception is printed
     * and nothing is shown.
     */
    private void TipsDialog(final TestGeneseDetail.ordergenerator ordergenera) {
        try {
            LayoutInflater inflater = getLayoutInflater();
            View layout = inflater.inflate(R.layout.device_dialog_layout, null);
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setCancelable(false);

            TextView cancel_tv = layout.findViewById(R.id.device_dialog_cancel);
            cancel_tv.setVisibility(View.GONE);
            TextView confirm_tv = layout.findViewById(R.id.device_dialog_comfirm);
            confirm_tv.setText(mContext.getResources().getString(R.string.know));
            TextView message_tv = layout.findViewById(R.id.tv_tip);
            message_tv.setText(mContext.getResources().getString(R.string.Inspection_time)+ordergenera.getExpirestart()+mContext.getResources().getString(R.string.remote_to)+ordergenera.getExpireend());
            confirm_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
            builder.setView(layout);
            dialog = builder.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
