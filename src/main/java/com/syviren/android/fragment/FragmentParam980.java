/*
 * Shows live input, output and sensor readings taken from the host activity's result bean, and
 * lets the user trigger two password-checked remote requests from the relay buttons. On each data
 * update, fillUI copies the bean into two parallel sets of views; only one set's container is
 * visible, chosen by the table type. fillUI also decodes the Base64 output field and stores one
 * masked bit in JinJiTingJi. A later successful stop-password check reads that field to pick which
 * KongZhiEvent code to post. The password dialog is kept in mDialog so the asynchronous HTTP
 * callbacks can dismiss it.
 */
package com.syviren.android.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.syviren.android.R;
import com.syviren.android.activity.RealInfoActivity;
import com.syviren.android.apis.SyvirenRemoteApi;
import com.syviren.android.base.BaseFragment;
import com.syviren.android.bus.KongZhiEvent;
import com.syviren.android.interfaces.IFragmentHandlerResult;
import com.syviren.android.interfaces.IWebsocketCallback;
import com.syviren.android.javabean.RealInfoBean;
import com.syviren.android.javabean.Result;
import com.syviren.android.socket.ByteUtils;
import com.syviren.android.utils.StringUtils;
import com.syviren.android.view.SweetAlert.SweetAlertDialog;
import com.loopj.android.http.AsyncHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import de.greenrobot.event.EventBus;

import java.util.Objects;

/**
 * The host activity must be a RealInfoActivity, because onCreateView casts to it, and must also
 * implement IWebsocketCallback, because getResultBean casts to that. Otherwise a
 * ClassCastException is thrown.
 */
public class FragmentParam980 extends BaseFragment implements IFragmentHandlerResult {

    @Bind(R.id.tv_input_v)
    TextView tvInputV;
    @Bind(R.id.tv_sensor_input1)
    TextView tvSensorInput1;
    @Bind(R.id.tv_sensor_input3)
    TextView tvSensorInput3;
    @Bind(R.id.tv_input_a)
    TextView tvInputA;
    @Bind(R.id.tv_sensor_input2)
    TextView tvSensorInput2;
    @Bind(R.id.iv_shuru1)
    ImageView ivShuru1;
    @Bind(R.id.iv_shuru3)
    ImageView ivShuru3;
    @Bind(R.id.iv_shuru2)
    ImageView ivShuru2;
    @Bind(R.id.iv_shuru4)
    ImageView ivShuru4;
    @Bind(R.id.tv_relay_output1)
    TextView tvRelayOutput1;
    @Bind(R.id.iv_ranyoushuchu)
    ImageView ivRanyoushuchu;
    @Bind(R.id.iv_qidongshuchu)
    ImageView ivQidongshuchu;
    @Bind(R.id.ll_layout1)
    LinearLayout llLayout1;
    @Bind(R.id.tv_input_v2)
    TextView tvInputV2;
    @Bind(R.id.tv_input_a2)
    TextView tvInputA2;
    @Bind(R.id.tv_sensor_input12)
    TextView tvSensorInput12;
    @Bind(R.id.tv_sensor_input22)
    TextView tvSensorInput22;
    @Bind(R.id.tv_sensor_input32)
    TextView tvSensorInput32;
    @Bind(R.id.iv_shuru12)
    ImageView ivShuru12;
    @Bind(R.id.iv_shuru22)
    ImageView ivShuru22;
    @Bind(R.id.iv_shuru32)
    ImageView ivShuru32;
    @Bind(R.id.iv_shuru42)
    ImageView ivShuru42;
    @Bind(R.id.tv_relay_output12)
    TextView tvRelayOutput12;
    @Bind(R.id.iv_ranyoushuchu2)
    ImageView ivRanyoushuchu2;
    @Bind(R.id.tv_relay_output22)
    TextView tvRelayOutput22;
    @Bind(R.id.iv_qidongshuchu2)
    ImageView ivQidongshuchu2;
    @Bind(R.id.ll_layout2)
    LinearLayout llLayout2;

    /**
     * Holds the bean read on the latest fillUI call; it is replaced on every refresh and is null
     * until the first one.
     */
    private RealInfoBean bean;

    @Override
    protected void lazyLoad() {

    }

    /**
     * Inflates the shared layout and shows llLayout1 or llLayout2 depending on the activity's
     * tableType; no data is filled here.
     */
    @Override
    public View onCreateView(LayoutInflater mInflater, ViewGroup mContainer, Bundle mSavedInstanceState) {
        this.mInflater = mInflater;
        View mView = mInflater.inflate(R.layout.fragment_real_param, mContainer, false);
        // Binding must happen before the visibility switch below, since llLayout1 and llLayout2
        // stay null until ButterKnife assigns them.
        ButterKnife.bind(this, mView);
        //根据激励单元还是电网单元来确定页面
        if ("grid".equals(((RealInfoActivity) Objects.requireNonNull(getActivity())).tableType)) {
            //电网
            llLayout1.setVisibility(View.VISIBLE);
            llLayout2.setVisibility(View.GONE);
        } else {
            //激励
            llLayout1.setVisibility(View.GONE);
            llLayout2.setVisibility(View.VISIBLE);

        }
        lazyLoad();
        return mView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding releases the view references so that they are not held after the view is
        // destroyed.
        ButterKnife.unbind(this);
    }

    /**
     * Masked bit from the decoded output field, set by fillUI; it stays 0 until a decode succeeds,
     * and JiaoYan's success path reads it.
     */
    private int JinJiTingJi = 0;
    /**
     * Last text confirmed in either password dialog, overwritten on every confirm, even when
     * empty.
     */
    private String mima = "";

    /**
     * Called by the host when new data arrives; it refreshes both view sets from the current bean.
     */
    @Override
    public void updateResultInfoData() {
        fillUI();
    }

    /**
     * Same visibility rule as onCreateView, but taking the type as a parameter, followed by a
     * refresh so the newly shown container has current values.
     */
    @Override
    public void updateTableType(String tablename) {
        //电网
        if ("grid".equals(tablename)) {
            llLayout1.setVisibility(View.VISIBLE);
            llLayout2.setVisibility(View.GONE);
        } else {
            llLayout1.setVisibility(View.GONE);
            llLayout2.setVisibility(View.VISIBLE);
        }
        updateResultInfoData();
    }

    private void fillUI() {
        // Fetches the bean again on every call, so the views always mirror the activity's latest
        // result.
        bean = getResultBean();
        if (bean.Basic_Input_1) {
            ivShuru1.setImageResource(R.mipmap.icon_switch_on2);
        } else {
            ivShuru1.setImageResource(R.mipmap.icon_switch_off2);
        }
        if (bean.Basic_Input_2) {
            ivShuru2.setImageResource(R.mipmap.icon_switch_on2);
        } else {
            ivShuru2.setImageResource(R.mipmap.icon_switch_off2);
        }
        if (bean.Basic_Input_3) {
            ivShuru3.setImageResource(R.mipmap.icon_switch_on2);
        } else {
            ivShuru3.setImageResource(R.mipmap.icon_switch_off2);
        }
        if (bean.Basic_Input_4) {
            ivShuru4.setImageResource(R.mipmap.icon_switch_on2);
        } else {
            ivShuru4.setImageResource(R.mipmap.icon_switch_off2);
        }
        if (bean.Basic_Output_1) {
            ivRanyoushuchu.setImageResource(R.mipmap.icon_dot_red);
        } else {
            ivRanyoushuchu.setImageResource(R.mipmap.icon_dot_gray);
        }
        if (bean.Basic_Output_2) {
            ivQidongshuchu.setImageResource(R.mipmap.icon_dot_red);
        } else {
            ivQidongshuchu.setImageResource(R.mipmap.icon_dot_gray);
        }
        // Voltage and current are passed as text directly, while the sensor values are converted
        // with String.valueOf.
        tvInputV.setText(bean.getExciteVolt());
        tvInputA.setText(bean.getExciteCurrent());
        tvSensorInput1.setText(String.valueOf(bean.getDauSensor1()));
        tvSensorInput2.setText(String.valueOf(bean.getDauSensor2()));
        tvSensorInput3.setText(String.valueOf(bean.getDauSensor3()));
        byte[] bytOutputVal = null;
        try {
            // A malformed Base64 string makes decode throw IllegalArgumentException, which the
            // catch below absorbs.
            bytOutputVal = Base64.decode(bean.getDauOutput(), Base64.DEFAULT);
            String rv = new String(bytOutputVal);
            // For example, if ByteUtils.ByteToInt2 returns 0x4010, the mask leaves 0x4000, which
            // is nonzero; if it returns 0x0010, the mask gives 0. JiaoYan's branch depends on
            // exactly this zero or nonzero result.
            System.out.println("RESULT: " + rv);
            //通过这里判断按钮状态并显示
            JinJiTingJi = ByteUtils.ByteToInt2(bytOutputVal) & 0x4000;

        } catch (Exception e) {
            // When decoding fails, JinJiTingJi keeps the value from the previous successful
            // refresh.
            e.printStackTrace();
        }

        // The second view set mirrors the first, so that whichever container is visible shows the
        // same state.
        if (bean.Basic_Input_1) {
            ivShuru12.setImageResource(R.mipmap.icon_switch_on2);
        } else {
            ivShuru12.setImageResource(R.mipmap.icon_switch_off2);
        }
        if (bean.Basic_Input_2) {
            ivShuru22.setImageResource(R.mipmap.icon_switch_on2);
        } else {
            ivShuru22.setImageResource(R.mipmap.icon_switch_off2);
        }
        if (bean.Basic_Input_3) {
            ivShuru32.setImageResource(R.mipmap.icon_switch_on2);
        } else {
            ivShuru32.setImageResource(R.mipmap.icon_switch_off2);
        }
        if (bean.Basic_Input_4) {
            ivShuru42.setImageResource(R.mipmap.icon_switch_on2);
        } else {
            ivShuru42.setImageResource(R.mipmap.icon_switch_off2);
        }
        if (bean.Basic_Output_1) {
            ivRanyoushuchu2.setImageResource(R.mipmap.icon_dot_red);
        } else {
            ivRanyoushuchu2.setImageResource(R.mipmap.icon_dot_gray);
        }
        if (bean.Basic_Output_2) {
            ivQidongshuchu2.setImageResource(R.mipmap.icon_dot_red);
        } else {
            ivQidongshuchu2.setImageResource(R.mipmap.icon_dot_gray);
        }
        tvInputV2.setText(bean.getExciteVolt());
        // Only this second current field substitutes "0" for a null or empty value; tvInputA above
        // shows the raw text.
        if (TextUtils.isEmpty(bean.getExciteCurrent())) {
            tvInputA2.setText("0");
        } else {
            tvInputA2.setText(bean.getExciteCurrent());
        }
        tvSensorInput12.setText(String.valueOf(bean.getDauSensor1()));
        tvSensorInput22.setText(String.valueOf(bean.getDauSensor2()));
        tvSensorInput32.setText(String.valueOf(bean.getDauSensor3()));
    }

    /**
     * Delegates to the activity through IWebsocketCallback; nothing is cached here apart from
     * fillUI's bean field.
     */
    public RealInfoBean getResultBean() {
        return ((IWebsocketCallback) getActivity()).getResultBean();
    }

    /**
     * Shared by both button branches; each click replaces it, so the callbacks dismiss whichever
     * dialog was opened last.
     */
    private SweetAlertDialog mDialog;

    /**
     * The two buttons of each pair are in different containers and behave identically. Output 1
     * leads to openpwd, and output 2 leads to JiaoYan.
     */
    @OnClick({R.id.tv_relay_output1, R.id.tv_relay_output12, R.id.tv_relay_output2, R.id.tv_relay_output22})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_relay_output1:
            case R.id.tv_relay_output12:
                // The edit-type dialog collects a password. Cancel only dismisses it, while
                // confirm validates the text first.
                mDialog = new SweetAlertDialog(getActivity(), SweetAlertDialog.EDIT_TYPE)
                        .setTitleText(getActivity().getString(R.string.register_input_pass))
                        .setCancelText(getActivity().getString(R.string.lb_to_cancel))
                        .setConfirmText(getActivity().getString(R.string.lb_to_ok))
                        .showCancelButton(true)
                        .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sweetAlertDialog) {
                                sweetAlertDialog.dismissWithAnimation();
                            }
                        })
                        .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sweetAlertDialog) {
                                mima = sweetAlertDialog.getContenEditText();
                                // An empty entry shows a toast and leaves the dialog open, so no
                                // request is sent.
                                if (StringUtils.isEmpty(sweetAlertDialog.getContenEditText())) {
                                    Toast.makeText(getActivity(), R.string.tip_no_action_pin, Toast.LENGTH_SHORT).show();
                                    Log.d("ConfirmClickListener", "ConfirmClickListener");
                                } else {
                                    openpwd(mima);
                                }
                            }
                        });
                // The soft keyboard is requested after show(), since the edit field is attached to
                // a visible window only then. Any failure here is only printed.
                mDialog.show();
                try {
                    InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.showSoftInput(mDialog.getContenEdit(), InputMethodManager.SHOW_IMPLICIT);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // Same dialog flow as above, except that a non-empty password goes to JiaoYan instead
            // of openpwd.
            case R.id.tv_relay_output2:
            case R.id.tv_relay_output22:
                //弹出输入密码，校验密码，停机操作
                mDialog = new SweetAlertDialog(getActivity(), SweetAlertDialog.EDIT_TYPE)
                        .setTitleText(getActivity().getString(R.string.register_input_pass))
                        .setCancelText(getActivity().getString(R.string.lb_to_cancel))
                        .setConfirmText(getActivity().getString(R.string.lb_to_ok))
                        .showCancelButton(true)
                        .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sweetAlertDialog) {
                                sweetAlertDialog.dismissWithAnimation();
                            }
                        })
                        .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sweetAlertDialog) {
                                mima = sweetAlertDialog.getContenEditText();
                                if (StringUtils.isEmpty(sweetAlertDialog.getContenEditText())) {
                                    Toast.makeText(getActivity(), R.string.tip_no_action_pin, Toast.LENGTH_SHORT).show();
                                    Log.d("ConfirmClickListener", "ConfirmClickListener");
                                } else {
                                    JiaoYan(mima);
                                }
                            }
                        });
                mDialog.show();
                try {
                    InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.showSoftInput(mDialog.getContenEdit(), InputMethodManager.SHOW_IMPLICIT);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    // 停机解除按钮
    private void JiaoYan(String mima) {
        // Sends the password to the remote stop-password endpoint. Only a parsed Result with
        // isSuccess posts an event, and the event code depends on JinJiTingJi.
        SyvirenRemoteApi.Stoppwd(mima, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                try {
                    // If the body cannot be parsed into a Result, the exception is caught below
                    // and the dialog stays open.
                    Result result = JSON.parseObject(responseBody, Result.class);
                    if (result.isSuccess()) {
                        // A nonzero JinJiTingJi posts code 10, and zero posts code 8, using the
                        // bit stored by the most recent fillUI.
                        if (JinJiTingJi != 0) {
                            EventBus.getDefault().post(new KongZhiEvent(10));
                        } else {
                            EventBus.getDefault().post(new KongZhiEvent(8));
                        }
                        if ((mDialog != null)) {
                            mDialog.dismissWithAnimation();
                        }
                    } else {
                        // An unsuccessful Result shows its error message and closes the dialog
                        // without posting any event.
                        Toast.makeText(getActivity(), result.getError_msg(), Toast.LENGTH_SHORT).show();
                        if ((mDialog != null)) {
                            mDialog.dismissWithAnimation();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                // The activity may already be detached when the response arrives, so the toast is
                // skipped in that case; the dialog is still dismissed.
                if (getActivity() != null) {
                    Toast.makeText(getActivity(), StringUtils.getstring(responseBody), Toast.LENGTH_SHORT).show();
                }
                if ((mDialog != null)) {
                    mDialog.dismissWithAnimation();
                }
            }
        });
    }

    /**
     * Sends the password to the remote openpwd endpoint. Its success handling is the same as
     * JiaoYan's except that it always posts code 11, whatever the value of JinJiTingJi.
     */
    private void openpwd(String mima) {
        SyvirenRemoteApi.openpwd(mima, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                try {
                    Result result = JSON.parseObject(responseBody, Result.class);
                    if (result.isSuccess()) {
                        // No fillUI state is consulted here, so the posted code is fixed.
                        EventBus.getDefault().post(new KongZhiEvent(11));
                        if ((mDialog != null)) {
                            mDialog.dismissWithAnimation();
                        }
                    } else {
                        Toast.makeText(getActivity(), result.getError_msg(), Toast.LENGTH_SHORT).show();
                        if ((mDialog != null)) {
                            mDialog.dismissWithAnimation();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                if (getActivity() != null) {
                    // The raw response body is converted to text with StringUtils.getstring for
                    // display; the status code and error are not shown.
                    Toast.makeText(getActivity(), StringUtils.getstring(responseBody), Toast.LENGTH_SHORT).show();
                }
                if ((mDialog != null)) {
                    mDialog.dismissWithAnimation();
                }
            }
        });

    }
}
