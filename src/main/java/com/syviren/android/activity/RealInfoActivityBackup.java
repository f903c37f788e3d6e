/*
 * Shows live readings for one generator unit and sends control commands to it over a hub
 * connection that uses long polling. initView builds an Abstract descriptor from the launching
 * intent and attaches RealInfoFragment. initdata opens the connection, registers the message
 * handlers and subscribes with Monitor. Each "Map" message is parsed into RealInfoBean objects,
 * the first of which goes to the fragment, and several Timers retry while no data flows. Command
 * codes 1 to 7 from KongZhiEvent or SendOpearCMD call hub methods of the same names, with a PIN
 * prompt when the server sends "UnLock". onDestroy cancels every timer and stops the connection.
 */
package com.syviren.android.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.OperationApplicationException;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.fastjson.JSON;
import com.syviren.android.R;
import com.syviren.android.apis.SyvirenRemoteApi;
import com.syviren.android.base.MyApplication;
import com.syviren.android.bus.KongZhiEvent;
import com.syviren.android.demo.BridgeService;
import com.syviren.android.fragment.RealInfoFragment;
import com.syviren.android.interfaces.IWebsocketCallback;
import com.syviren.android.interfaces.OnTabReselectListener;
import com.syviren.android.javabean.Abstract;
import com.syviren.android.javabean.Macheing;
import com.syviren.android.javabean.Machine;
import com.syviren.android.javabean.RealInfoBean;
import com.syviren.android.javabean.Result;
import com.syviren.android.javabean.TestGeneseDetail;
import com.syviren.android.javabean.permission;
import com.syviren.android.utils.StringUtils;
import com.syviren.android.utils.TDevice;
import com.syviren.android.view.SweetAlert.SweetAlertDialog;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.mic.etoast2.Toast;
import com.tencent.stat.StatService;
import com.bralabex.signala.hubs.HubConnection;
import com.bralabex.signala.hubs.HubInvokeCallback;
import com.bralabex.signala.hubs.HubOnDataCallback;
import com.bralabex.signala.hubs.IHubProxy;
import com.bralabex.signala.transport.StateBase;
import com.bralabex.signala.transport.longpolling.LongPollingTransport;

import cz.msebera.android.httpclient.Header;

import de.greenrobot.event.EventBus;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;

import vstc2.nativecaller.NativeCaller;

/**
 * The static fields hub, Abstract, argss, mcmd and _macheing are shared by every instance of this
 * class. A newer screen therefore overwrites what an older one stored, and onDestroy of either one
 * clears hub.
 */
public class RealInfoActivityBackup extends BaseActivityToolbar implements OnTabReselectListener, IWebsocketCallback {

    /**
     * Intent extra key for a ready-made Abstract descriptor. initView reads it whenever the
     * "confrom" extra is not "first".
     */
    public static final String BUNDLE_KEY_DEVICEID = "BUNDLE_KEY_DEVICEID";
    /** The live-data hub; a setting, so a run can point it elsewhere. */
    public static String hubUrl = "https://monitor.example";
    public static final String BUNDLE_KEY_MACHEING = "BUNDLE_KEY_MACHEING";

    /**
     * First RealInfoBean of the latest Map frame. getResultBean returns it, and setSignal reads
     * its signal strength.
     */
    private RealInfoBean _bean;
    /**
     * Detail record that getdetail parses from a successful server response.
     */
    private Macheing Machine;

    /**
     * Static gate for the Map handler: frames are ignored while it is false. This class never
     * changes it from its starting value of true.
     */
    private static Boolean mShowAll = true;
    private String _deviceId;
    private String day;
    private Activity APPcontext;
    /**
     * Random number sent as the third Monitor argument. initdata draws a new one for every
     * connection it builds.
     */
    private static int chinne;
    private static final int STATUS_CONNECT = 1;
    private static final int STATUS_RECONNECT = 3;
    private static final int STATUS_MESSAGE = 2;
    private static final int STATUS_CLOSE = 0;
    /**
     * Set in onDestroy before the connection is stopped, so the Disconnected handler does not
     * restart a screen that is closing.
     */
    private boolean isExitClose = false;

    /**
     * Current hub connection. The rebuild task sets it to null before stopping the old one, which
     * is how the Disconnected handler tells a replaced connection from the live one.
     */
    protected HubConnection con = null;
    /**
     * Proxy for "MonitorHub" on con, and the object every Invoke goes through. It is set to null
     * when the connection is rebuilt and in onDestroy.
     */
    public static IHubProxy hub;
    /**
     * PIN last typed into the PIN dialog. While it is empty, the UnLock handler always prompts for
     * a PIN.
     */
    private String mima = "";
    /**
     * Becomes true at the first UnLockSuccess. From then on, an UnLock request is answered with
     * the stored PIN without a prompt, and UnLockSuccess sends the pending command at once.
     */
    private boolean isdui = false;
    /**
     * Static flags that this class only resets to true in onDestroy, so values left by one screen
     * do not carry into the next.
     */
    public static boolean ismove = true;
    public static boolean isshipin = true;

    /**
     * Each Map frame sets it to true, and the follow-up task puts it back to false 3 seconds
     * later. While it is false, the 3-second poll restarts the connection and may send Monitor
     * again.
     */
    public boolean isshishi = false;//是否在接收

    /**
     * Camera fields copied from the intent. The same object is attached to Abstr in every initView
     * path.
     */
    private Abstract.camera camera = new Abstract.camera();

    /**
     * Working descriptor that initView fills and then publishes through the static Abstract field.
     * onDestroy sets it to null.
     */
    private Abstract Abstr = new Abstract();

    private boolean ishasshow = false;

    /**
     * Raw JSON text of the latest Map frame, kept in a static field.
     */
    public static String argss;
    RealInfoFragment fragment;

    public static Macheing _macheing;

    /**
     * Command code that UnLockSuccess replays through SendOpearCMD once the unit is unlocked.
     * Codes 1 to 7 are acted on; any other value sends nothing.
     */
    public static int mcmd;
    /**
     * Shared progress and result dialog. The command methods create or reuse it, the hub handlers
     * retitle it, getPin discards it and onDestroy cancels it.
     */
    public SweetAlertDialog mDialog;

    /**
     * Descriptor of the unit being shown. The field has the same name as its class, so code that
     * means the class uses the fully qualified name com.syviren.android.javabean.Abstract.
     */
    public static Abstract Abstract;

    /**
     * Number of Offline messages since the last Map frame.
     */
    private int offline = 0;

    /**
     * True between a Connected state and the next Disconnected state.
     */
    private boolean isconnecting = false;

    /**
     * Start and stop rights copied into Abstr. The ordergenerator path grants both.
     */
    private permission permission = new permission();

    private RelativeLayout ll_signal;
    private ImageView iv_signal;
    private TextView tv_signal;

    /**
     * EventBus calls this on the main thread for each posted KongZhiEvent. Code 0 and any unknown
     * code do nothing; codes 1 to 7 map to the same command methods as SendOpearCMD, so both entry
     * points send the same hub method for a given number. APPcontext is assigned at the end of
     * initView, so events must arrive after that to get a dialog context.
     */
    public void onEventMainThread(KongZhiEvent event) {
        if (event.getKongZhi() == 0) {
            return;
        } else {
            switch (event.getKongZhi()) {
                case 1:
                    //停止
                    Stop(APPcontext);
                    break;
                case 2:
                    //自动
                    Auto(APPcontext);
                    break;
                case 3:
                    //手动
                    Man(APPcontext);
                    break;
                case 4:
                    //启动
                    Start(APPcontext);
                    break;
                case 5:
                    //市电
                    Mains(APPcontext);
                    break;
                case 6:
                    //负载
                    Load(APPcontext);
                    break;
                case 7:
                    //复位
                    Reset(APPcontext);
                    break;
                default:
                    break;
            }

        }
    }


    @Override
    public void initView() {

        // Status -1 is the starting value. Only the ordergenerator path below overwrites it from
        // the intent.
        Abstr.setStatu(-1);
        EventBus.getDefault().register(this);
        Intent intent = new Intent();
        intent.setClass(RealInfoActivityBackup.this, BridgeService.class);
        startService(intent);

        ll_signal = v.findViewById(R.id.ll_signal);
        iv_signal = v.findViewById(R.id.iv_signal);
        tv_signal = v.findViewById(R.id.tv_signal);
        progressBar2 = (ProgressBar) v.findViewById(R.id.progressBar2);
        // A new screen starts its Offline streak at zero.
        offline = 0;
        // A "first" launch carries a Machine.list entry under "minchelist". If any exception
        // occurs while copying it, such as a missing camera, the catch attaches a blank camera of
        // type 1 and keeps whatever fields were copied before the failure.
        if (getIntent().getStringExtra("confrom").equals("first")) {
            try {
                Machine.list minches = (Machine.list) getIntent().getSerializableExtra("minchelist");
                Abstr.setCollectserial(minches.getCollectserial());
                Abstr.setCollectchannel(minches.getCollectchannel());
                Abstr.setId(minches.getId());
                Abstr.setGeneratortype(minches.getGeneratortype());
                camera.setCameracode(minches.getCamera().getCameracode());
                camera.setCamerapassword(minches.getCamera().getCamerapassword());
                camera.setCameraserial(minches.getCamera().getCameraserial());
                camera.setCameratype(minches.getCamera().getCameratype());
                camera.setIscomfromyanji(false);
                Abstr.setCamera(camera);
                Abstr.setRatedSpeed(minches.getRatedSpeed());
                Abstr.setGeneratorVoltageL1L(minches.getGeneratorVoltageL1L());
                permission.setCanstart(minches.getPermission().isCanstart());
                permission.setCanstop(minches.getPermission().isCanstop());
                Abstr.setPermission(permission);
                // Publishes the descriptor in the static field that the command methods and the
                // reconnect task read.
                Abstract = Abstr;
                this.setTitle(minches.getName());
            } catch (Exception e) {
                camera.setCameracode("");
                camera.setCamerapassword("");
                camera.setCameraserial("");
                camera.setCameratype(1);
                camera.setIscomfromyanji(false);
                Abstr.setCamera(camera);
                Abstract = Abstr;
                e.printStackTrace();
            }
            initdata(Abstract, getApplicationContext());
        } else {
            // Otherwise a prepared Abstract may arrive under BUNDLE_KEY_DEVICEID. When it is
            // absent, one is assembled from a TestGeneseDetail.ordergenerator extra.
            Abstract = (com.syviren.android.javabean.Abstract) getIntent().getSerializableExtra(BUNDLE_KEY_DEVICEID);
            if (Abstract != null) {
                this.setTitle(Abstract.getName());
                initdata(Abstract, getApplicationContext());
            } else {
                // This path uses generator type 3 and fixed values: rated speed 2000 and L1-L
                // voltage 870. Start and stop are both permitted.
                Abstr.setGeneratortype(3);
                Abstract = Abstr;
                TestGeneseDetail.ordergenerator ordergenerator = (TestGeneseDetail.ordergenerator) getIntent().getSerializableExtra("ordergenerator");
                Abstr.setCollectserial(ordergenerator.getCollectserial());
                Abstr.setCollectchannel(ordergenerator.getCollectchannel());
                Abstr.setStatu(ordergenerator.getStatu());
                Abstr.setReports(ordergenerator.getReports());
                Abstr.setId(ordergenerator.getId());
                Abstr.setGeneratortype(3);
                Abstr.setName(ordergenerator.getName());
                Abstr.setCameras(ordergenerator.getCameras());
                // Only the first camera in the list is copied into the single camera slot. With an
                // empty list the camera keeps its default fields but is still marked
                // iscomfromyanji.
                if (ordergenerator.getCameras().size() >= 1) {
                    camera.setCameracode(ordergenerator.getCameras().get(0).getCameracode());
                    camera.setCamerapassword(ordergenerator.getCameras().get(0).getCamerapassword());
                    camera.setCameraserial(ordergenerator.getCameras().get(0).getCameraserial());
                    camera.setCameratype(ordergenerator.getCameras().get(0).getCameratype());
                    camera.setName(ordergenerator.getCameras().get(0).getName());
                    Abstr.setCamera(camera);
                }
                camera.setIscomfromyanji(true);
                Abstr.setCamera(camera);
                Abstr.setRatedSpeed(2000);
                Abstr.setGeneratorVoltageL1L(870);
                permission.setCanstart(true);
                permission.setCanstop(true);
                Abstr.setPermission(permission);
                Abstract = Abstr;
                this.setTitle(Abstract.getName());
                // Only status 1 or 2 opens a hub connection. For example, status 0 shows the
                // inspection time window through TipsDialog, and this screen then never calls
                // initdata.
                if (Abstract.getStatu() == 1 || Abstract.getStatu() == 2) {
                    initdata(Abstract, getApplicationContext());
                } else {
                    TipsDialog(ordergenerator);
                }
            }


        }


        // Reads the permission object, so the path taken above must have attached one to Abstract.
        Log.i("Realpermission", Abstract.getPermission().isCanstart() + "" + Abstract.getPermission().isCanstop());

        // commitAllowingStateLoss lets the replace go through even after the activity state has
        // been saved. If the activity is later restored, that transaction can be lost.
        fragment = new RealInfoFragment();
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.container, fragment);
        fragmentTransaction.commitAllowingStateLoss();
        // APPcontext is set only here, after initdata has run. The hub callbacks and the EventBus
        // handler use it as the dialog context.
        APPcontext = this;
    }

    private AlertDialog dialog;

    /**
     * Shows a notice for an ordergenerator whose status is not 1 or 2, giving the window from
     * getExpirestart to getExpireend. The cancel button is hidden and setCancelable(false) blocks
     * back and outside taps, so only the confirm button closes it. The dialog field is set from
     * builder.show() so the click listener can dismiss it.
     */
    public void TipsDialog(TestGeneseDetail.ordergenerator ordergenerator) {
        try {
            View v = null;
            AlertDialog.Builder builder = null;
            v = getLayoutInflater().inflate(R.layout.device_dialog_layout, null);
            builder = new AlertDialog.Builder(this);
            builder.setCancelable(false);
            TextView tv_cancel = v.findViewById(R.id.device_dialog_cancel);
            tv_cancel.setVisibility(View.GONE);
            TextView tv_ok = v.findViewById(R.id.device_dialog_comfirm);
            tv_ok.setText(mContext.getResources().getString(R.string.know));
            TextView tv_dialogmsg = v.findViewById(R.id.tv_tip);
            tv_dialogmsg.setText(mContext.getResources().getString(R.string.Inspection_time) + ordergenerator.getExpirestart() + mContext.getResources().getString(R.string.remote_to) + ordergenerator.getExpireend());
            tv_ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            builder.setView(v);
            dialog = builder.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks the remote API for the unit's detail record. When the Result wrapper reports success,
     * its data is parsed into the Machine field; parse errors are printed and reported to
     * StatService.
     */
    public void getdetail(String generatorId) {
        SyvirenRemoteApi.getdetail(generatorId, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int i, Header[] headers, byte[] bytes) {
                try {
                    Result res = JSON.parseObject(bytes, Result.class);
                    if (res.isSuccess()) {
                        Machine = com.alibaba.fastjson.JSON.parseObject(res.getData().toString(), Macheing.class);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    StatService.reportException(RealInfoActivityBackup.this, e);
                }
            }

            @Override
            public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {

            }
        });
    }

    /**
     * Builds a new connection for the given descriptor, registers every hub message handler,
     * starts the connection and restarts the 3-second poll. initView calls it, and so does the
     * reconnect task. Each call replaces con, hub and chinne, and the handlers read shared fields
     * such as mDialog, mima and isdui, so state carries across rebuilds.
     */
    public void initdata(com.syviren.android.javabean.Abstract colloectdata, Context context) {
        // Math.random() is in [0, 1), so chinne lies between 1024 and 33257 after the int cast
        // truncates. For example, 0.5 gives 16117 + 1024 = 17141.
        chinne = (int) (Math.random() * 32234 + 1024);
        // The anonymous subclass overrides the connection's error and state hooks. Errors are only
        // reported to StatService, and state changes drive the restart and rebuild logic below.
        con = new HubConnection(hubUrl, context, new LongPollingTransport()) {
            @Override
            public void OnError(Exception exception) {
                // 记录错误内容
                StatService.reportException(APPcontext, exception);
            }

            @Override
            public void OnStateChanged(StateBase oldState, StateBase newState) {
                switch (newState.getState()) {
                    // A dropped connection is restarted at once on the same HubConnection, unless
                    // the screen is closing or a newer connection has replaced it.
                    case Disconnected:
                        isconnecting = false;
                        try {
                            if (con == this && !isExitClose) {
                                con.Start();

                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    // Connected cancels any pending rebuild timer and subscribes with Monitor, so
                    // data starts flowing on the new connection.
                    case Connected:
                        stoptimer();
                        Monitor(colloectdata);
                        isconnecting = true;
                        break;
                    // Only one rebuild timer may exist. Later Reconnecting events leave a running
                    // one alone, and stoptimer is called first to clear a half-set pair.
                    case Reconnecting:
                        if (timer != null && task != null) {
                            //查询定时器存在
                            break;
                        }
                        stoptimer();
                        timer = new Timer();
                        task = new TimerTask() {
                            @Override
                            public void run() {
                                // Detaches con before stopping it, so the Disconnected handler of
                                // the old connection sees con != this and does not restart it.
                                // This task keeps firing until a Connected state calls stoptimer.
                                if (con != null) {
                                    try {
                                        HubConnection old = con;
                                        con = null;
                                        old.Stop();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                                if (hub != null) {
                                    hub = null;
                                }
                                // Uses the static Abstract rather than colloectdata, so the
                                // rebuild follows whichever descriptor is current.
                                initdata(Abstract, APPcontext.getApplicationContext());
                            }
                        };
                        // 每5秒重新建立一次连接
                        timer.schedule(task, 0, 1000 * 5);
                        break;

                    default:
                        break;
                }
            }
        };
        // Sends a language header of "zh" for zh-cn and "en" for en-us. Any other language sends
        // no header.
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

        // Without a proxy, the whole setup is repeated before any handler is registered.
        if (hub == null) {
            initdata(Abstract, getApplicationContext());
            return;
        }

        hub.On("Map", new HubOnDataCallback() {
            @Override
            public void OnReceived(JSONArray args) {
                // Each frame clears the old list, stores the raw text in argss and parses the
                // array with fastjson. Only element 0 is shown, through setSignal and the fragment
                // refresh.
                if (mShowAll) {
                    if (list != null) {
                        list.clear();
                    }
                    // A frame shows the unit is online, so the Offline streak starts over.
                    offline = 0;
                    argss = args.toString();
                    list = com.alibaba.fastjson.JSONArray.parseArray(args.toString(), RealInfoBean.class);
                    _bean = list.get(0);
                    setSignal();
                    updateFragmentData();
                    isshishi = true;
                    // Replaces any pending follow-up with a new one 3 seconds out. Monitor is
                    // therefore sent again 3 seconds after the latest frame, and isshishi drops
                    // back to false at that point unless another frame arrives first.
                    if (taskt != null) {
                        taskt.cancel();
                        taskt = null;
                    }
                    if (tasktimer != null) {
                        tasktimer.cancel();
                        tasktimer = null;
                    }
                    taskt = new TimerTask() {
                        @Override
                        public void run() {
                            Monitor(colloectdata);
                            isshishi = false;
                        }
                    };
                    tasktimer = new Timer();
                    tasktimer.schedule(taskt, 3000);

                    // Flashes the progress bar for one second as a data indicator and cancels any
                    // pending rebuild timer, since data is arriving.
                    try {
                        showprogressbar();
                        stoptimer();
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }

                }
            }
        });

        // Turns the shared dialog into an error with the Operation title and closes it after 2
        // seconds. If no dialog is open, a progress dialog is created first so the message still
        // shows.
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
                            public void onClick(SweetAlertDialog sDialog) {
                                sDialog.dismissWithAnimation();
                            }
                        }).changeAlertType(SweetAlertDialog.ERROR_TYPE);
                TimerTask timertask = new TimerTask() {
                    @Override
                    public void run() {
                        if (mDialog != null) {
                            mDialog.dismiss();
                        }
                    }
                };
                Timer timer = new Timer();
                timer.schedule(timertask, 2000);
            }
        });

        // Turns the shared dialog into a success notice and closes it after 1 second. If no dialog
        // is open, one is created first.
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
                            public void onClick(SweetAlertDialog sDialog) {
                                sDialog.dismissWithAnimation();
                            }
                        }).changeAlertType(SweetAlertDialog.SUCCESS_TYPE);
                TimerTask timertask = new TimerTask() {
                    @Override
                    public void run() {
                        if (mDialog != null) {
                            mDialog.dismiss();
                        }
                    }
                };
                Timer timer = new Timer();
                timer.schedule(timertask, 1000);
            }
        });

        // Shows the command-failed message as an error and closes the dialog after 2 seconds. If
        // no dialog is open, one is created first.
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
                            public void onClick(SweetAlertDialog sDialog) {
                                sDialog.dismissWithAnimation();
                            }
                        }).changeAlertType(SweetAlertDialog.ERROR_TYPE);
                TimerTask timertask = new TimerTask() {
                    @Override
                    public void run() {
                        if (mDialog != null) {
                            mDialog.dismiss();
                        }
                    }
                };
                Timer timer = new Timer();
                timer.schedule(timertask, 2000);
            }
        });

        // The server asks for an unlock. With no stored PIN, or with a PIN that has not yet been
        // accepted (isdui false), the user is prompted. After an earlier success, the stored PIN
        // is sent back without a prompt.
        hub.On("UnLock", new HubOnDataCallback() {
            @Override
            public void OnReceived(JSONArray args) {
                if (StringUtils.isEmpty(mima)) {
                    getPin(APPcontext);
                } else {
                    if (isdui) {
                        HubInvokeCallback callback = new HubInvokeCallback() {
                            @Override
                            public void OnResult(boolean succeeded, String response) {
                            }

                            @Override
                            public void OnError(Exception ex) {
                            }
                        };
                        // Sends the same arguments as the UnLock method: serial, channel and PIN,
                        // in that order.
                        List<String> args1 = new ArrayList<String>(2);
                        args1.add(Abstract.getCollectserial());
                        args1.add(Abstract.getCollectchannel());
                        args1.add(mima + "");
                        try {
                            hub.Invoke("UnLock", args1, callback);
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
            public void OnReceived(final JSONArray args) {
                // Because the check is offline > 3, the toast first appears on the fourth Offline
                // message in a row and on every one after it.
                offline++;
                // 连续多次离线才提示，收到数据时计数清零
                if (offline > 3) {
                    try {
                        Toast.makeText(APPcontext, APPcontext.getString(R.string.offline), Toast.LENGTH_LONG).show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }


                // Replacing the pending task means a burst of Offline messages leads to one
                // Monitor call, 3 seconds after the last of them.
                if (OfflineTimer != null) {
                    OfflineTimer.cancel();
                    OfflineTimer = null;
                }
                if (OfflineTask != null) {
                    OfflineTask.cancel();
                    OfflineTask = null;
                }
                OfflineTask = new TimerTask() {
                    @Override
                    public void run() {
                        Monitor(colloectdata);
                        isshishi = false;
                    }
                };
                OfflineTimer = new Timer();
                OfflineTimer.schedule(OfflineTask, 3000);
            }
        });

        // On the first success, the dialog shows the unlock success, isdui is set and the command
        // in mcmd is sent 1 second later, after the dialog closes. Once isdui is already true, the
        // command is sent right away.
        hub.On("UnLockSuccess", new HubOnDataCallback() {
            @Override
            public void OnReceived(JSONArray args) {
                try {
                    if (isdui == true) {
                        SendOpearCMD(APPcontext, mcmd);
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
                        new android.os.Handler().postDelayed(new Runnable() {
                            public void run() {
                                if (mDialog != null) {
                                    mDialog.dismiss();
                                }
                                SendOpearCMD(APPcontext, mcmd);
                            }
                        }, 1000);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // Shows the unlock failure without a cancel button and closes it after 2 seconds. mima and
        // isdui are left as they were.
        hub.On("UnLockFaile", new HubOnDataCallback() {
            @Override
            public void OnReceived(JSONArray args) {
                if (mDialog == null) {
                    mDialog = new SweetAlertDialog(APPcontext, SweetAlertDialog.PROGRESS_TYPE)
                            .setTitleText(APPcontext.getString(R.string.tip_action_pin_sendcmd));
                    mDialog.show();
                }
                mDialog.setTitleText(APPcontext.getString(R.string.tip_action_pin_unlock_fail))
                        .setConfirmText(APPcontext.getString(R.string.lb_to_ok))
                        .showCancelButton(false)
                        .changeAlertType(SweetAlertDialog.ERROR_TYPE);
                new android.os.Handler().postDelayed(new Runnable() {
                    public void run() {
                        if (mDialog != null)
                            mDialog.dismiss();
                    }
                }, 2000);
            }
        });
        // The connection is started before the poll timer is armed. The poll then retries Start on
        // every tick while no frames arrive.
        con.Start();
        // Cancels any poll timer from an earlier initdata call, so only one 3-second loop runs at
        // a time.
        if (mTimertwo != null) {
            mTimertwo.cancel();
            mTimertwo = null;
        }
        if (mTimerTask != null) {
            mTimerTask.cancel();
            mTimerTask = null;
        }
        mTimertwo = new Timer();
        mTimerTask = new TimerTask() {
            @Override
            public void run() {
                // While no frame has arrived in the last 3 seconds, each tick starts the
                // connection again. Exceptions from Start are printed, and the tick still goes on
                // to the Monitor logic.
                if (!isshishi) {
                    try {
                        if (con != null) {
                            con.Start();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (isshishi == false) {
                    // cishu spaces out the Monitor retries. Ticks with cishu 0 to 3 each send
                    // Monitor, which covers the first 12 seconds. After that, cishu 4, 5 and 6
                    // only count up, and 7 resets to 4 and sends, so Monitor goes out every fourth
                    // tick (every 12 seconds). A frame does not reset cishu; only onDestroy sets
                    // it back to 0.
                    if (cishu == 0 || cishu == 1 || cishu == 2 || cishu == 3) {
                        cishu++;
                        Monitor(colloectdata);
                    } else {
                        if (cishu == 7) {
                            cishu = 4;
                            Monitor(colloectdata);
                        } else {
                            cishu++;
                        }
                    }
                }

            }

        };
        mTimertwo.schedule(mTimerTask, 0, 3000);
    }

    /**
     * Returns true when cha1 is greater than or equal to cha2, otherwise false. compareTo ignores
     * scale, so 1.0 and 1.00 count as equal and give true.
     */
    public boolean compare(BigDecimal cha1, BigDecimal cha2) {
        Double a = 0.0;
        if (cha1.compareTo(cha2) < 0) {
            //cha1小于cha2
            a = cha2.doubleValue();
            return false;
        } else {
            return true;
        }
    }

    /**
     * Forwards to geo_distance unchanged.
     */
    private static double getDistance(double lat1, double lng1, double lat2,
                                      double lng2) {
        return geo_distance(lat1, lng1, lat2, lng2);
    }

    /**
     * Haversine distance in kilometres between two points given in degrees, using 6378.137 km as
     * the Earth radius. For example, (0, 0) to (0, 1): deltaLon is 0.017453 rad, sin(0.0087266)
     * squared is 7.615e-5, sqrt then asin gives 0.0087266, and 2 × 6378.137 × 0.0087266 ≈ 111.32
     * km.
     */
    public static double geo_distance(double lat1, double lon1, double lat2,
                                      double lon2) {
        double radLat1 = Math.toRadians(lat1);
        double radLon1 = Math.toRadians(lon1);
        double radLat2 = Math.toRadians(lat2);
        double radLon2 = Math.toRadians(lon2);
        double deltaLat = Math.abs(radLat1 - radLat2);
        double deltaLon = Math.abs(radLon1 - radLon2);
        return 2 * 6378.137 * Math.asin(Math.sqrt(Math.pow(Math.sin(deltaLat / 2), 2) + Math.cos(radLat1) * Math.cos(radLat2) * Math.pow(Math.sin(deltaLon / 2), 2)));
    }


    /**
     * Argument list used only by Monitor. The command methods build their own lists.
     */
    List<String> args = new ArrayList<String>(2);


    /**
     * Sends serial, channel and chinne to the hub's "Monitor" method. It is synchronized because
     * the shared args list is cleared and refilled here, and the timer tasks and hub handlers can
     * all call this method. The callback ignores the result; an exception, including one from a
     * null hub, is only printed.
     */
    public synchronized void Monitor(com.syviren.android.javabean.Abstract colloectdata) {
        try {
            args.clear();
            args.add(colloectdata.getCollectserial());
            args.add(colloectdata.getCollectchannel());
            args.add(chinne + "");
            hub.Invoke("Monitor", args, new HubInvokeCallback() {
                @Override
                public void OnResult(boolean succeeded, String response) {
                }

                @Override
                public void OnError(Exception ex) {
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Beans from the latest Map frame.
     */
    List<RealInfoBean> list;
    /**
     * Follow-up timer and task armed after each Map frame.
     */
    Timer tasktimer;
    /**
     * Rebuild task that Reconnecting schedules on timer.
     */
    TimerTask task;
    TimerTask taskt;
    /**
     * Tick counter for the poll's Monitor spacing.
     */
    int cishu = 0;

    private void updateFragmentData() {
        if (fragment != null)
            fragment.updateSocket();
    }

    /**
     * Timer that runs the rebuild task. stoptimer and onDestroy cancel it together with task.
     */
    Timer timer;

    @Override
    protected void onDestroy() {
        // Matches the register call in initView, so no KongZhiEvent reaches this screen after
        // teardown.
        EventBus.getDefault().unregister(this);
        NativeCaller.Free();
        Intent intent = new Intent();
        intent.setClass(RealInfoActivityBackup.this, BridgeService.class);
        stopService(intent);
        if (Abstr != null) {
            Abstr = null;
        }
        // Resets the PIN state, so the next unlock request on this instance prompts again.
        cishu = 0;
        mima = "";
        isdui = false;
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (task != null) {
            task.cancel();
            task = null;
        }
        if (mDialog != null) {
            mDialog.cancel();
            mDialog = null;
        }
        if (tasktimer != null) {
            tasktimer.cancel();
            tasktimer = null;
        }

        if (taskt != null) {
            taskt.cancel();
            taskt = null;
        }
        // Set before con.Stop, so the resulting Disconnected state does not start the connection
        // again.
        isExitClose = true;
        if (mTimertwo != null) {
            mTimertwo.cancel();
            mTimertwo = null;
        }
        if (mTimerTask != null) {
            mTimerTask.cancel();
            mTimerTask = null;
        }
        if (OfflineTimer != null) {
            OfflineTimer.cancel();
            OfflineTimer = null;
        }
        if (OfflineTask != null) {
            OfflineTask.cancel();
            OfflineTask = null;
        }
        if (con != null) {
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
        // Returns the static flags to their starting values for the next screen.
        isshipin = true;
        ismove = true;
        super.onDestroy();

    }

    @Override
    public RealInfoBean getResultBean() {
        return _bean;
    }

    @Override
    public Macheing getMacheing() {
        return _macheing;
    }

    @Override
    public String getDeviceId_2() {
        return _deviceId;
    }

    @Override
    public void onTabReselect() {

    }

    @Override
    public void onClick(View view) {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_detail;
    }

    @Override
    protected boolean hasBackButton() {
        return true;
    }

    @Override
    public void initData() {

    }

    /**
     * Sends the typed PIN to the hub's "UnLock" method with serial and channel. The PIN dialog
     * becomes mDialog, so the UnLockSuccess and UnLockFaile handlers update that same dialog. Only
     * an invoke error is handled here: it shows the failure and dismisses the dialog after 2
     * seconds.
     */
    public void UnLock(SweetAlertDialog dialog, String mima, int cmd) {
        mDialog = dialog;
        HubInvokeCallback callback = new HubInvokeCallback() {
            @Override
            public void OnResult(boolean succeeded, String response) {
            }

            @Override
            public void OnError(Exception ex) {
                dialog.setTitleText(APPcontext.getString(R.string.tip_action_pin_sendcmd_fail))
                        .setConfirmText(APPcontext.getString(R.string.lb_to_ok))
                        .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sDialog) {
                                sDialog.dismissWithAnimation();
                            }
                        }).changeAlertType(SweetAlertDialog.ERROR_TYPE);
                new android.os.Handler().postDelayed(new Runnable() {
                    public void run() {
                        try {
                            dialog.dismiss();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, 2000);
            }
        };
        // A local list, so Monitor's shared args list is not touched.
        List<String> args = new ArrayList<String>(2);
        args.add(Abstract.getCollectserial());
        args.add(Abstract.getCollectchannel());
        args.add(mima + "");
        try {
            hub.Invoke("UnLock", args, callback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Pattern shared by all seven command methods: show or reuse mDialog as a progress dialog,
     * schedule a dismissal 20 seconds later, then invoke the hub method with serial and channel.
     * No result is read from the callback; the dialog changes only through the hub messages
     * handled in initdata or the 20-second dismissal.
     */
    public void Reset(Context context) {
        if (mDialog == null) {
            mDialog = new SweetAlertDialog(context, SweetAlertDialog.PROGRESS_TYPE)
                    .setTitleText(context.getString(R.string.tip_action_pin_sendcmd));
            mDialog.show();
        } else {
            // Reusing the dialog switches it back to the progress type with the sending title,
            // even if it was showing an earlier success or error.
            mDialog.setTitleText(context.getString(R.string.tip_action_pin_sendcmd))
                    .changeAlertType(SweetAlertDialog.PROGRESS_TYPE, false);
            mDialog.show();
        }
        // Fallback close, so the progress dialog does not stay open when no reply message arrives
        // within 20 seconds.
        new android.os.Handler().postDelayed(new Runnable() {
            public void run() {
                try {
                    if (mDialog != null) {
                        mDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, 20000);
        HubInvokeCallback callback = new HubInvokeCallback() {
            @Override
            public void OnResult(boolean succeeded, String response) {
            }

            @Override
            public void OnError(Exception ex) {
            }
        };
        // Only serial and channel are sent. The unlock PIN travels separately through "UnLock".
        List<String> args = new ArrayList<String>(2);
        args.add(Abstract.getCollectserial());
        args.add(Abstract.getCollectchannel());
        try {
            hub.Invoke("Reset", args, callback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same steps as Reset, invoking "Mains" (code 5).
     */
    public void Mains(Context context) {
        if (mDialog == null) {
            mDialog = new SweetAlertDialog(context, SweetAlertDialog.PROGRESS_TYPE)
                    .setTitleText(context.getString(R.string.tip_action_pin_sendcmd));
            mDialog.show();
        } else {
            mDialog.setTitleText(context.getString(R.string.tip_action_pin_sendcmd))
                    .changeAlertType(SweetAlertDialog.PROGRESS_TYPE, false);
            mDialog.show();
        }
        new android.os.Handler().postDelayed(new Runnable() {
            public void run() {
                try {
                    if (mDialog != null) {
                        mDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, 20000);
        HubInvokeCallback callback = new HubInvokeCallback() {
            @Override
            public void OnResult(boolean succeeded, String response) {
            }

            @Override
            public void OnError(Exception ex) {
            }
        };
        List<String> args = new ArrayList<String>(2);
        args.add(Abstract.getCollectserial());
        args.add(Abstract.getCollectchannel());
        try {
            hub.Invoke("Mains", args, callback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same steps as Reset, invoking "Load" (code 6).
     */
    public void Load(Context context) {
        if (mDialog == null) {
            mDialog = new SweetAlertDialog(context, SweetAlertDialog.PROGRESS_TYPE)
                    .setTitleText(context.getString(R.string.tip_action_pin_sendcmd));
            mDialog.show();
        } else {
            mDialog.setTitleText(context.getString(R.string.tip_action_pin_sendcmd))
                    .changeAlertType(SweetAlertDialog.PROGRESS_TYPE, false);
            mDialog.show();
        }
        new android.os.Handler().postDelayed(new Runnable() {
            public void run() {
                try {
                    if (mDialog != null) {
                        mDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, 20000);
        HubInvokeCallback callback = new HubInvokeCallback() {
            @Override
            public void OnResult(boolean succeeded, String response) {
            }

            @Override
            public void OnError(Exception ex) {
            }
        };
        List<String> args = new ArrayList<String>(2);
        args.add(Abstract.getCollectserial());
        args.add(Abstract.getCollectchannel());
        try {
            hub.Invoke("Load", args, callback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same steps as Reset, invoking "Start" (code 4).
     */
    public void Start(Context context) {
        if (mDialog == null) {
            mDialog = new SweetAlertDialog(context, SweetAlertDialog.PROGRESS_TYPE)
                    .setTitleText(context.getString(R.string.tip_action_pin_sendcmd));
            mDialog.show();
        } else {
            mDialog.setTitleText(context.getString(R.string.tip_action_pin_sendcmd))
                    .changeAlertType(SweetAlertDialog.PROGRESS_TYPE, false);
            mDialog.show();
        }
        new android.os.Handler().postDelayed(new Runnable() {
            public void run() {
                try {
                    if (mDialog != null) {
                        mDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, 20000);
        HubInvokeCallback callback = new HubInvokeCallback() {
            @Override
            public void OnResult(boolean succeeded, String response) {
            }

            @Override
            public void OnError(Exception ex) {
            }
        };
        List<String> args = new ArrayList<String>(2);
        args.add(Abstract.getCollectserial());
        args.add(Abstract.getCollectchannel());
        try {
            hub.Invoke("Start", args, callback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same steps as Reset, invoking "Stop" (code 1).
     */
    public void Stop(Context context) {
        if (mDialog == null) {
            mDialog = new SweetAlertDialog(context, SweetAlertDialog.PROGRESS_TYPE)
                    .setTitleText(context.getString(R.string.tip_action_pin_sendcmd));
            mDialog.show();
        } else {
            mDialog.setTitleText(context.getString(R.string.tip_action_pin_sendcmd))
                    .changeAlertType(SweetAlertDialog.PROGRESS_TYPE, false);
            mDialog.show();
        }
        new android.os.Handler().postDelayed(new Runnable() {
            public void run() {
                try {
                    if (mDialog != null) {
                        mDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, 20000);
        HubInvokeCallback callback = new HubInvokeCallback() {
            @Override
            public void OnResult(boolean succeeded, String response) {
            }

            @Override
            public void OnError(Exception ex) {
            }
        };
        List<String> args = new ArrayList<String>(2);
        args.add(Abstract.getCollectserial());
        args.add(Abstract.getCollectchannel());
        try {
            hub.Invoke("Stop", args, callback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same steps as Reset, invoking "Man" (code 3).
     */
    public void Man(Context context) {
        if (mDialog == null) {
            mDialog = new SweetAlertDialog(context, SweetAlertDialog.PROGRESS_TYPE)
                    .setTitleText(context.getString(R.string.tip_action_pin_sendcmd));
            mDialog.show();
        } else {
            mDialog.setTitleText(context.getString(R.string.tip_action_pin_sendcmd))
                    .changeAlertType(SweetAlertDialog.PROGRESS_TYPE, false);
            mDialog.show();
        }
        new android.os.Handler().postDelayed(new Runnable() {
            public void run() {
                try {
                    if (mDialog != null) {
                        mDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, 20000);
        HubInvokeCallback callback = new HubInvokeCallback() {
            @Override
            public void OnResult(boolean succeeded, String response) {
            }

            @Override
            public void OnError(Exception ex) {
            }
        };
        List<String> args = new ArrayList<String>(2);
        args.add(Abstract.getCollectserial());
        args.add(Abstract.getCollectchannel());
        try {
            hub.Invoke("Man", args, callback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same steps as Reset, invoking "Auto" (code 2).
     */
    public void Auto(Context context) {
        if (mDialog == null) {
            mDialog = new SweetAlertDialog(context, SweetAlertDialog.PROGRESS_TYPE)
                    .setTitleText(context.getString(R.string.tip_action_pin_sendcmd));
            mDialog.show();
        } else {
            mDialog.setTitleText(context.getString(R.string.tip_action_pin_sendcmd))
                    .changeAlertType(SweetAlertDialog.PROGRESS_TYPE, false);
            mDialog.show();
        }
        new android.os.Handler().postDelayed(new Runnable() {
            public void run() {
                try {
                    if (mDialog != null) {
                        mDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, 20000);
        HubInvokeCallback callback = new HubInvokeCallback() {
            @Override
            public void OnResult(boolean succeeded, String response) {
            }

            @Override
            public void OnError(Exception ex) {
            }
        };
        List<String> args = new ArrayList<String>(2);
        args.add(Abstract.getCollectserial());
        args.add(Abstract.getCollectchannel());
        try {
            hub.Invoke("Auto", args, callback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void savaPin(final String pin) {
        MyApplication.Deletepin();

    }

    /**
     * Maps a command code to its method: 1 Stop, 2 Auto, 3 Man, 4 Start, 5 Mains, 6 Load, 7 Reset.
     * Any other value sends nothing.
     */
    private void SendOpearCMD(Context context, int cmd) {
        switch (cmd) {
            case 1:
                Stop(context);
                break;
            case 2:
                Auto(context);
                break;
            case 3:
                Man(context);
                break;
            case 4:
                Start(context);
                break;
            case 5:
                Mains(context);
                break;
            case 6:
                Load(context);
                break;
            case 7:
                Reset(context);
                break;
            default:
                break;
        }
    }

    /**
     * Closes and discards the shared dialog, then opens a PIN entry dialog. mDialog is set to null
     * so later hub handlers create a new dialog instead of retitling the closed one. Cancel only
     * dismisses; confirm with text hands over to DtuUnlock with the pending mcmd.
     */
    private void getPin(Context context) {
        if (mDialog != null) {
            try {
                mDialog.dismiss();
                mDialog = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        SweetAlertDialog pinDialog = new SweetAlertDialog(context, SweetAlertDialog.EDIT_TYPE)
                .setTitleText(context.getString(R.string.lb_pin_title))
                .setCancelText(context.getString(R.string.lb_to_cancel))
                .setConfirmText(context.getString(R.string.lb_to_ok))
                .showCancelButton(true)
                .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sDialog) {
                        sDialog.dismiss();
                    }
                })
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sDialog) {
                        // The text is stored before it is checked. An empty entry leaves mima
                        // empty and keeps the dialog open with a toast, so the next UnLock request
                        // prompts again.
                        mima = sDialog.getContenEditText();
                        if (StringUtils.isEmpty(sDialog.getContenEditText())) {
                            BaseActivityToolbar.showToastShort(R.string.tip_no_action_pin, context);
                            Log.d("ConfirmClickListener", "ConfirmClickListener");
                        } else {
                            DtuUnlock(sDialog, mcmd, context);
                        }
                    }
                });
        pinDialog.show();
        // 设置输入法框弹出
        InputMethodManager inputManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(pinDialog.getContenEdit(), InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * Switches the PIN dialog to a progress state, stores the PIN, hides the keyboard and sends it
     * through UnLock. The dialog stays open so the hub's reply can retitle it.
     */
    public void DtuUnlock(SweetAlertDialog dialog, int cmd, Context context) {
        dialog.setTitleText(context.getString(R.string.tip_actioning_pin))
                .changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
        mima = dialog.getContenEditText();
        TDevice.hideSoftKeyboard(dialog.getContenEdit());
        UnLock(dialog, dialog.getContenEditText().toString(), cmd);
    }

    /**
     * Cancels only the rebuild timer and its task. The poll, follow-up and Offline timers keep
     * running.
     */
    public void stoptimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (task != null) {
            task.cancel();
            task = null;
        }
    }


    /**
     * Live data indicator that showprogressbar flashes for each frame.
     */
    ProgressBar progressBar2;
    /**
     * The 3-second poll loop armed by initdata.
     */
    public Timer mTimertwo;
    public TimerTask mTimerTask;
    /**
     * Pending Monitor call after an Offline message, and its timer.
     */
    private TimerTask OfflineTask;
    private Timer OfflineTimer;

    /**
     * Shows the bar, then hides it through closeprogressbar 1 second later. Frames that arrive
     * closer together than 1 second keep it visible.
     */
    public void showprogressbar() {
        progressBar2.setVisibility(View.VISIBLE);
        new android.os.Handler().postDelayed(new Runnable() {
            public void run() {
                closeprogressbar();
            }
        }, 1000);

    }

    public void closeprogressbar() {
        progressBar2.setVisibility(View.INVISIBLE);
    }

    /**
     * Signal values from 0 to 31 show the number and one of five icons: 0–6 signal1, 7–12 signal2,
     * 13–18 signal3, 19–24 signal4, 25–31 signal5. For example, 15 gives signal3. Any value
     * outside 0–31 hides the whole signal row.
     */
    private void setSignal() {
        int signal = _bean.getSignalForce();
        if (signal >= 0 && signal <= 31) {
            ll_signal.setVisibility(View.VISIBLE);
            tv_signal.setText(signal + "");
            if(signal<=6){
                iv_signal.setImageResource(R.drawable.signal1);
            }else if(signal<=12){
                iv_signal.setImageResource(R.drawable.signal2);
            }else if(signal<=18){
                iv_signal.setImageResource(R.drawable.signal3);
            }else if(signal<=24){
                iv_signal.setImageResource(R.drawable.signal4);
            }else{
                iv_signal.setImageResource(R.drawable.signal5);
            }
        } else {
            ll_signal.setVisibility(View.GONE);
        }
    }
}
