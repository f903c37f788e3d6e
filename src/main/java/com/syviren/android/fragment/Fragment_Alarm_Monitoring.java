/*
 * Displays a live monitoring panel: fuel and oil amounts, battery voltage, three sensor warning
 * icons and an emergency-stop indicator. It also offers password-guarded door and emergency-stop
 * actions and a one-tap alarm reset. onCreateView binds the views and starts Oilsetting, which
 * fills datafield asynchronously. Each updateResultInfoData call runs fillUI, which reads the
 * activity's RealInfoBean, decodes the output word, pulls YeWeiGaoDu out of RealInfoActivity.argss
 * and then calls getOil, whose server reply sets the fuel text and icon colours. Clicks go through
 * onViewClicked to dialogs, then to JiaoYan or openpwd, which verify the password remotely and
 * post a KongZhiEvent. JinJiTingJi and mDialog are shared between these paths.
 */
package com.syviren.android.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.syviren.android.R;
import com.syviren.android.activity.RealInfoActivity;
import com.syviren.android.apis.SyvirenRemoteApi;
import com.syviren.android.base.BaseFragment;
import com.syviren.android.bus.KongZhiEvent;
import com.syviren.android.interfaces.IFragmentHandlerResult;
import com.syviren.android.interfaces.IWebsocketCallback;
import com.syviren.android.javabean.ConvertData;
import com.syviren.android.javabean.OilInformation;
import com.syviren.android.javabean.RealInfoBean;
import com.syviren.android.javabean.Result;
import com.syviren.android.socket.ByteUtils;
import com.syviren.android.utils.StringUtils;
import com.syviren.android.view.SweetAlert.SweetAlertDialog;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.mic.etoast2.Toast;
import com.umeng.socialize.net.utils.Base64;

import cz.msebera.android.httpclient.Header;

import de.greenrobot.event.EventBus;

/**
 * The view fields below are package-private so the ViewBinder in this package can assign them in
 * bind and null them in unbind. Between onDestroyView and the next onCreateView they are null.
 */
public class Fragment_Alarm_Monitoring extends BaseFragment implements IFragmentHandlerResult {
    View view;

    ImageButton ivBaojingfuwei;
    ImageButton ivJingjitingji;
    ImageView ivItem2Light;
    TextView tvItem2;
    ImageView ivItem3Light;
    TextView tvItem3;
    ImageButton ivKaimen;
    ImageView ivItem4Light;
    TextView tvItem4;
    TextView tvJiyouwei;
    ImageView ibJiyouwei;
    TextView tvMenkan;
    ImageView ibMenkan;
    TextView tvYunxingliucheng;
    TextView txtRanyouliang;
    RelativeLayout rlRanyouliang;
    TextView tvJiyouliang;
    TextView txtJiyouliang;
    RelativeLayout rlJiyouliang;
    TextView tvQingxiekaiguan;
    ImageView ibQingxiekaiguan;
    TextView tvDianchizudianya;
    TextView txtDianchizudianya;
    RelativeLayout rlDianchizudianya;



    /**
     * 震动传感器状态位
     */
    private int IsVibrationSensorData = 0;

    /**
     * 门禁传感器状态位
     */
    private int IsDoorSensorData = 0;

    /**
     * 水浸传感器状态位
     */
    private int IsWaterImmersion = 0;

    /**
     * 急停输出状态位
     */
    private int JinJiTingJi = 0;

    /**
     * 门禁
     */
    private int DoorSensorData = 0x2000;

    /**
     * 震动
     */
    private int VibrationSensorData = 0x8000;

    /**
     * 水浸
     */
    private int WaterImmersion = 0x1000;

    /**
     * 烟雾传感器
     */
    private int SmokeSensorData = 0x0400;
    /**
     * 人体红外感应
     */
    private int InfraRedSensorData = 0x4000;

    /**
     * 摄像头异常告警
     */
    private int CamerAlarm = 0x0800;


    /**
     * 被动报警解除状态
     */
    private int Bufang = 0xffff;


    /**
     * Raw alarm bit word from the last fillUI call. It is ANDed with the sensor masks above, so
     * each Is* field is either 0 or that sensor's mask value.
     */
    int AlarmStatus;
    /**
     * Integer form of the decoded output bytes. Only bit 0x4000 is read, and the result goes into
     * JinJiTingJi.
     */
    int OUTPUT;

    /**
     * Holds the last text typed into either password dialog. It is passed on to JiaoYan or openpwd
     * only when non-empty.
     */
    String mima="";
    /**
     * Name of the fuel field to look for in RealInfoActivity.argss. It stays null until the
     * Oilsetting request succeeds, and fillUI skips getOil while it is null.
     */
    String datafield;

    /**
     * Value parsed from argss and sent by getOil. If no segment matches, or parsing fails, it
     * keeps its previous value, starting from 0.
     */
    private int YeWeiGaoDu = 0;

    /**
     * Refreshed from the activity at the start of each fillUI; getOil reads dauOutput and
     * alarmStatus from it.
     */
    private RealInfoBean RealInfoBean;

    @Override
    public View onCreateView(LayoutInflater mInflater, ViewGroup container, Bundle savedInstanceState) {
        // Keeps the inflater in the field inherited from BaseFragment.
        this.mInflater = mInflater;
        view = mInflater.inflate(R.layout.fragment_alarm_monitoring, container, false);
        // Must run before Oilsetting and before any fillUI call, because every later UI update
        // writes through the bound fields.
        ButterKnife.bind(this, view);
        // Asynchronous request. datafield is only set when its response arrives, so fillUI calls
        // made before that skip getOil.
        Oilsetting();
        return view;
    }

    @Override
    protected void lazyLoad() {

    }

    /**
     * Callback from the IFragmentHandlerResult interface. Each call re-reads the bean and redraws
     * the panel.
     */
    @Override
    public void updateResultInfoData() {
        fillUI();
    }

    /**
     * Shared by both password dialogs. Each new click replaces it, and the JiaoYan and openpwd
     * callbacks dismiss whichever dialog it refers to last.
     */
    SweetAlertDialog mDialog;

    /**
     * Order matters: the bean is fetched first, then texts and bitmasks are updated, then
     * YeWeiGaoDu is parsed, and only then is getOil sent. The two try blocks keep a bad output
     * string or a bad argss value from stopping the rest of the update.
     */
    private void fillUI() {
        RealInfoBean = getBean();
        RealInfoBean.getFuelLevel();
        // A null sensor1 value is shown as "0L" instead of "nullL". Battery voltage below has no
        // such check.
        if (RealInfoBean.getSensor1Value() == null) {
            txtJiyouliang.setText("0L");
        } else {
            txtJiyouliang.setText(RealInfoBean.getSensor1Value() + "L");
        }

        txtDianchizudianya.setText(RealInfoBean.getGeneratorRoomBatteryVoltage() + "V");

        // Example: with AlarmStatus 0x9000, the vibration mask 0x8000 yields 0x8000 (set), the
        // door mask 0x2000 yields 0 and the water mask 0x1000 yields 0x1000.
        AlarmStatus = RealInfoBean.getAlarmStatus();
        //震动传感器
        IsVibrationSensorData = VibrationSensorData & AlarmStatus;
        //门禁
        IsDoorSensorData = DoorSensorData & AlarmStatus;
        //水浸
        IsWaterImmersion = WaterImmersion & AlarmStatus;

        /**
         * 急停
         */
        try {
            // dauOutput is Base64 text. Invalid input, or a null bean value, throws here, and the
            // catch below leaves the indicator and JinJiTingJi as they were.
            byte[] decode = Base64.decodeBase64(RealInfoBean.getDauOutput());
            System.out.println("RESULT: " + new String(decode));
            OUTPUT = ByteUtils.ByteToInt2(decode);
            // Only bit 0x4000 counts. For example OUTPUT 0x4001 gives 0x4000 and lights the
            // indicator, while 0x0001 gives 0 and turns it off. JiaoYan later reads this value to
            // pick the event it posts.
            JinJiTingJi = OUTPUT & 0x4000;
            if (JinJiTingJi != 0) {
                ivItem3Light.setBackgroundResource(R.mipmap.icon_indicatorlight_on);
            } else {
                ivItem3Light.setBackgroundResource(R.mipmap.icon_indicatorlight_off);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Splits argss on commas and checks each segment for datafield. If several segments match,
        // the last one wins. A null datafield or null argss throws, and the exception is caught
        // here.
        try {
            String[] shuzu = RealInfoActivity.argss.split(",");

            for (int i = 0; i < shuzu.length; i++) {
                if (shuzu[i].contains(datafield)) {
                    // Skips the field name plus two characters and parses the rest as an int. For
                    // datafield "abc" and segment "abc=>42", parsing starts at index 0 + 3 + 2 = 5
                    // and yields 42. A non-numeric tail throws NumberFormatException, which is
                    // caught.
                    YeWeiGaoDu = Integer.parseInt(shuzu[i].substring(shuzu[i].indexOf(datafield) + datafield.length() + 2, shuzu[i].length()));

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Must run after the parse above so the request carries the freshly parsed YeWeiGaoDu. It
        // also relies on RealInfoBean having just been set. Skipped until datafield is known.
        if (datafield != null) {
            getOil();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls every bound field. Network callbacks that land afterwards write through null
        // fields; in getOil the surrounding try catches that.
        ButterKnife.unbind(this);
    }

    /**
     * 获取RealInfoBean对象
     */
    private RealInfoBean getBean() {
        // Requires the host activity to implement IWebsocketCallback; any other host causes a
        // ClassCastException here.
        IWebsocketCallback handlerResultInterface = (IWebsocketCallback) getActivity();
        return handlerResultInterface.getResultBean();
    }

    /**
     * One handler for the three clickable views, chosen by id. The alarm-reset button acts at
     * once, while the emergency-stop and door buttons first ask for a password.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_baojingfuwei:
                // Posts an event without any password or server call. Whoever subscribes to
                // KongZhiEvent handles the code.
                EventBus.getDefault().post(new KongZhiEvent(9));
                break;
            case R.id.iv_jingjitingji:
                // The confirm button does not close the dialog by itself; only the JiaoYan
                // callbacks do. An empty entry just shows a toast and leaves the dialog open.
                mDialog = new SweetAlertDialog(getActivity(), SweetAlertDialog.EDIT_TYPE)
                        .setTitleText(getActivity().getString(R.string.register_input_pass))
                        .setCancelText(getActivity().getString(R.string.lb_to_cancel))
                        .setConfirmText(getActivity().getString(R.string.lb_to_ok))
                        .showCancelButton(true)
                        .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sweetAlertDialog) {
                                sweetAlertDialog.dismiss();
                            }
                        }).setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sweetAlertDialog) {
                                mima = sweetAlertDialog.getContenEditText();
                                if (StringUtils.isEmpty(sweetAlertDialog.getContenEditText())) {
                                    Toast.makeText(getActivity(), R.string.tip_no_action_pin, Toast.LENGTH_SHORT).show();
                                    Log.d("ConfirmClickListener","ConfirmClickListener");
                                } else {
                                    JiaoYan(mima);
                                }
                            }
                        });
                mDialog.show();
                // Asks the soft keyboard to open for the dialog's edit field after show, so the
                // password can be typed right away.
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(getActivity().INPUT_METHOD_SERVICE);
                imm.showSoftInput(mDialog.getContenEdit(), InputMethodManager.SHOW_IMPLICIT);
                break;
            // Same dialog as the emergency-stop case, but a non-empty password goes to openpwd
            // instead of JiaoYan.
            case R.id.iv_kaimen:
                mDialog = new SweetAlertDialog(getActivity(), SweetAlertDialog.EDIT_TYPE)
                        .setTitleText(getActivity().getString(R.string.register_input_pass))
                        .setCancelText(getActivity().getString(R.string.lb_to_cancel))
                        .setConfirmText(getActivity().getString(R.string.lb_to_ok))
                        .showCancelButton(true)
                        .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sweetAlertDialog) {
                                sweetAlertDialog.dismiss();
                            }
                        }).setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sweetAlertDialog) {
                                mima = sweetAlertDialog.getContenEditText();
                                if (StringUtils.isEmpty(sweetAlertDialog.getContenEditText())) {
                                    Toast.makeText(getActivity(), R.string.tip_no_action_pin, Toast.LENGTH_SHORT).show();
                                    Log.d("ConfirmClickListener","ConfirmClickListener");
                                } else {
                                    openpwd(mima);
                                }
                            }
                        });
                mDialog.show();
                InputMethodManager im = (InputMethodManager) getActivity().getSystemService(getActivity().INPUT_METHOD_SERVICE);
                im.showSoftInput(mDialog.getContenEdit(), InputMethodManager.SHOW_IMPLICIT);
                break;
        }
    }

    /**
     * 获取油量及传感器告警状态
     */

    public void getOil() {
        // Sends the device id, the parsed YeWeiGaoDu and the raw output and alarm values from
        // RealInfoBean, so it must run after fillUI has set both.
        SyvirenRemoteApi.convertData(RealInfoActivity.Abstract.getId(), YeWeiGaoDu, RealInfoBean.getDauOutput(), RealInfoBean.getAlarmStatus(), new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                try {
                    // The reply's result becomes the fuel text. Each of the three flags switches
                    // one icon and its label between the warning image with the warm colour and
                    // the normal image with textColor.
                    ConvertData convertData = JSON.parseObject(responseBody, ConvertData.class);
                    txtRanyouliang.setText(convertData.getResult() + "L");
                    // The vibration flag drives the ibJiyouwei/tvJiyouwei pair, the access-control
                    // flag drives ibMenkan, and the water-immersion flag drives ibQingxiekaiguan.
                    if (convertData.isVibration()) {
                        ibJiyouwei.setImageResource(R.mipmap.icon_oil2);
                        tvJiyouwei.setTextColor(getResources().getColor(R.color.warm));

                    } else {
                        ibJiyouwei.setImageResource(R.mipmap.icon_oil);
                        tvJiyouwei.setTextColor(getResources().getColor(R.color.textColor));
                    }

                    if (convertData.isAccessControl()) {
                        ibMenkan.setImageResource(R.mipmap.icon_door_magnetic2);
                        tvMenkan.setTextColor(getResources().getColor(R.color.warm));

                    } else {
                        ibMenkan.setImageResource(R.mipmap.icon_door_magnetic);
                        tvMenkan.setTextColor(getResources().getColor(R.color.textColor));
                    }

                    if (convertData.isWaterImmersion()) {
                        ibQingxiekaiguan.setImageResource(R.mipmap.icon_tilt_switch2);
                        tvQingxiekaiguan.setTextColor(getResources().getColor(R.color.warm));

                    } else {
                        ibQingxiekaiguan.setImageResource(R.mipmap.icon_tilt_switch);
                        tvQingxiekaiguan.setTextColor(getResources().getColor(R.color.textColor));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            // On failure nothing changes, so the fuel text and icons keep their last values.
            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {

            }
        });


    }


    /**
     * Fetches the device's oil settings once per view creation and stores only oildatafield. A
     * failed request or an unsuccessful result leaves datafield null, so getOil never runs.
     */
    public void Oilsetting() {
        SyvirenRemoteApi.oilsetting(RealInfoActivity.Abstract.getId(), new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                Result result = JSON.parseObject(responseBody, Result.class);
                // data is converted to a string and parsed a second time into OilInformation.
                if (result.isSuccess()) {
                    OilInformation oilInformation = JSON.parseObject(result.getData().toString(), OilInformation.class);
                    datafield = oilInformation.getOildatafield();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {

            }
        });
    }


    /**
     * Sends the emergency-stop password for checking. Every branch of both callbacks dismisses
     * mDialog, so the dialog closes on success, rejection and network failure alike.
     */
    public void JiaoYan(String mima) {
        SyvirenRemoteApi.Stoppwd(mima, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                Result result = JSON.parseObject(responseBody, Result.class);
                if (result.isSuccess()) {
                    // The event code depends on the emergency-stop bit read in the last fillUI: 10
                    // when the bit was set, 8 when it was clear.
                    if (JinJiTingJi != 0) {
                        EventBus.getDefault().post(new KongZhiEvent(10));
                    } else {
                        EventBus.getDefault().post(new KongZhiEvent(8));
                    }
                    if (mDialog != null) {
                        mDialog.dismiss();
                    }

                } else {
                    // Rejection shows the server's error message; the getActivity check skips the
                    // toast once the fragment is detached.
                    if (getActivity() != null) {
                        Toast.makeText(getActivity(), result.getError_msg(), Toast.LENGTH_SHORT).show();
                    }
                    if (mDialog != null) {
                        mDialog.dismiss();
                    }
                }
            }

            // On network failure the raw response body is shown as text.
            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                if (getActivity() != null) {
                    Toast.makeText(getActivity(), StringUtils.getstring(responseBody), Toast.LENGTH_SHORT).show();
                }
                if (mDialog != null) {
                    mDialog.dismiss();
                }
            }
        });
    }


    /**
     * Same flow as JiaoYan, but for the door password. A successful check posts the fixed code 7,
     * whatever the sensor state.
     */
    public void openpwd(String pwd) {
        SyvirenRemoteApi.openpwd(pwd, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                Result result = JSON.parseObject(responseBody, Result.class);
                if (result.isSuccess()) {
                    // Posted before the dialog is dismissed; a rejected password posts nothing.
                    EventBus.getDefault().post(new KongZhiEvent(7));
                    if (mDialog != null) {
                        mDialog.dismiss();
                    }

                } else {
                    if (getActivity() != null) {
                        Toast.makeText(getActivity(), result.getError_msg(), Toast.LENGTH_SHORT).show();
                    }
                    if (mDialog != null) {
                        mDialog.dismiss();
                    }
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                if (getActivity() != null) {
                    Toast.makeText(getActivity(), StringUtils.getstring(responseBody), Toast.LENGTH_SHORT).show();
                }
                if (mDialog != null) {
                    mDialog.dismiss();
                }
            }
        });
    }

}
