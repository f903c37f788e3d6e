/*
 * Presents a full-width bottom popup for creating or rescheduling a service appointment, and
 * submits it through SyvirenRemoteApi.Process. The constructor inflates the layout, seeds the
 * handling type from StringResources.serviceOrders, and wires the confirm button. For orders whose
 * getIsorder() is 2 or 3, the popup first shows the saved appointment read-only and switches to
 * the editable pickers only on a first tap; other orders go straight to editing. The confirm path
 * builds two time strings from the pickers and shows the shared static progress dialog. mHandler
 * then closes that dialog and reports the server's answer.
 */
package com.syviren.android.view;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.TimePicker;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.syviren.android.R;
import com.syviren.android.apis.SyvirenRemoteApi;
import com.syviren.android.javabean.Result;
import com.syviren.android.javabean.Service;
import com.syviren.android.utils.StringResources;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.mic.etoast2.Toast;

import cz.msebera.android.httpclient.Header;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ReservationPopupWindowset extends PopupWindow {

    private Context context;
    private View mMenuView;
    /**
     * Width in pixels that resizeNumberPicker divides by ten to size each picker column.
     */
    private int with;

    /**
     * Handling type sent to the server: 1 for the door option, 2 for the help option. 0 means
     * nothing is chosen, and confirm then shows the R.string.please toast instead of submitting.
     */
    private int posttype = 0;


    private Button btn_config;
    private final DatePicker datePicker;
    private final TimePicker tpPicker;
    private final DatePicker dpPicker_one;
    private final TimePicker tpPicker_two;
    private RadioGroup rgChulifangshi;
    private final RadioButton cbDoor;
    private final RadioButton cbHelp;

    private String tvAppointment;
    private String tvOrderTime;
    private ImageButton capture_imageview_back;
    private LinearLayout ll_yuyueshijian;
    private LinearLayout ll_yuyuewanchengshijian;
    private TextView tv_chulifangshi;
    private TextView tv_yuyuefuwushijian;
    private TextView tv_yujiwanchengshijian;
    private TextView tv_yuyuemiaoshu;
    private TextView tv_details_details;
    private TextView yuyuexiangqing;
    private TextView title;
    /**
     * Static, so every instance shares one dialog: each constructor call replaces it with a dialog
     * bound to the newest Activity, and the static show and dismiss helpers act on that latest
     * one.
     */
    private static ProgressDialog mProgressDialog;

    public ReservationPopupWindowset(final Activity context, int with, Service services, String ordertime, String prefinishtime) {
        super(context);
        this.context = context;
        this.with = with;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        mProgressDialog = new ProgressDialog(context, R.style.wait_dialog);
        mProgressDialog.setCanceledOnTouchOutside(false);
        // 设置SelectPicPopupWindow的View
        mMenuView = inflater.inflate(R.layout.reservationpopupwindow, null);

        capture_imageview_back = mMenuView.findViewById(R.id.capture_imageview_back);
        capture_imageview_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        yuyuexiangqing = mMenuView.findViewById(R.id.yuyuexiangqing);
        title = mMenuView.findViewById(R.id.title);
        btn_config = (Button) mMenuView.findViewById(R.id.btn_config);

        datePicker = (DatePicker) mMenuView.findViewById(R.id.dpPicker);
        tpPicker = (TimePicker) mMenuView.findViewById(R.id.tpPicker);

        dpPicker_one = (DatePicker) mMenuView.findViewById(R.id.dpPicker_one);
        tpPicker_two = (TimePicker) mMenuView.findViewById(R.id.tpPicker_two);

        tpPicker.setIs24HourView(true);
        tpPicker_two.setIs24HourView(true);

        rgChulifangshi = (RadioGroup) mMenuView.findViewById(R.id.rg_chulifangshi);

        tv_chulifangshi = mMenuView.findViewById(R.id.tv_chulifangshi);
        ll_yuyueshijian = mMenuView.findViewById(R.id.ll_yuyueshijian);
        ll_yuyuewanchengshijian = mMenuView.findViewById(R.id.ll_yuyuewanchengshijian);
        tv_yuyuefuwushijian = mMenuView.findViewById(R.id.tv_yuyuefuwushijian);
        tv_yujiwanchengshijian = mMenuView.findViewById(R.id.tv_yujiwanchengshijian);
        tv_yuyuemiaoshu = mMenuView.findViewById(R.id.tv_yuyuemiaoshu);

        cbDoor = (RadioButton) mMenuView.findViewById(R.id.cb_door);
        cbHelp = (RadioButton) mMenuView.findViewById(R.id.cb_help);

        tv_details_details = mMenuView.findViewById(R.id.tv_details_details);

        // Preselects the handling type from the shared order: "1" checks the door option and "2"
        // the help option, each also filling the read-only label. "0", any other value or null
        // leaves posttype at 0.
        if (StringResources.serviceOrders.getPosttype() != null) {
            if (StringResources.serviceOrders.getPosttype().equals("1")) {

                cbDoor.setChecked(true);
                posttype = 1;

                tv_chulifangshi.setText(R.string.Home);

            } else if (StringResources.serviceOrders.getPosttype().equals("2")) {

                cbHelp.setChecked(true);
                posttype = 2;

                tv_chulifangshi.setText(R.string.remote_Assistance);

            } else if (StringResources.serviceOrders.getPosttype().equals("0")) {
            }

        }

        // Keeps posttype in step with later user choices; a checked id matching neither button
        // leaves the previous value.
        rgChulifangshi.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == cbDoor.getId()) {
                    posttype = 1;
                } else if (checkedId == cbHelp.getId()) {
                    posttype = 2;
                }
            }
        });


        // Narrows every column of the four pickers so date and time fit side by side; this relies
        // on with, which is assigned above.
        resizePikcer(datePicker);
        resizePikcer(tpPicker);
        resizePikcer(dpPicker_one);
        resizePikcer(tpPicker_two);

        // Isorder 2 or 3 starts in a read-only view of the saved appointment, with the pickers and
        // radio group hidden and the button labelled for rescheduling.
        if (services.getIsorder() == 2 || services.getIsorder() == 3) {
            yuyuexiangqing.setVisibility(View.GONE);
            title.setVisibility(View.VISIBLE);
            btn_config.setText(R.string.re_appointment);

            rgChulifangshi.setVisibility(View.GONE);
            tv_chulifangshi.setVisibility(View.VISIBLE);

            ll_yuyueshijian.setVisibility(View.GONE);
            ll_yuyuewanchengshijian.setVisibility(View.GONE);
            tv_yuyuefuwushijian.setText(services.getOrdertime());
            tv_yujiwanchengshijian.setText(services.getPrefinishtime());
            tv_yuyuefuwushijian.setVisibility(View.VISIBLE);
            tv_yujiwanchengshijian.setVisibility(View.VISIBLE);

            tv_yuyuemiaoshu.setText(services.getOrderdes());
            tv_yuyuemiaoshu.setVisibility(View.VISIBLE);
            tv_details_details.setVisibility(View.GONE);

            // The first tap switches to edit mode, forces the door option and replaces this
            // listener, so the second and later taps submit instead of toggling again.
            btn_config.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cbDoor.setChecked(true);
                    posttype = 1;

                    yuyuexiangqing.setVisibility(View.VISIBLE);
                    title.setVisibility(View.GONE);
                    btn_config.setText(R.string.lb_to_ok);

                    rgChulifangshi.setVisibility(View.VISIBLE);
                    tv_chulifangshi.setVisibility(View.GONE);

                    ll_yuyueshijian.setVisibility(View.VISIBLE);
                    ll_yuyuewanchengshijian.setVisibility(View.VISIBLE);
                    tv_yuyuefuwushijian.setVisibility(View.GONE);
                    tv_yujiwanchengshijian.setVisibility(View.GONE);

                    tv_yuyuemiaoshu.setVisibility(View.GONE);
                    tv_details_details.setVisibility(View.VISIBLE);

                    btn_config.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (posttype != 0) {
                                // Builds y-M-d H:m:00 text from the first pickers. getMonth() is
                                // zero-based, hence the +1, and fields are not padded, so month
                                // index 0, day 5, 9:05 becomes "<year>-1-5 9:5:00". Comparetime
                                // still parses this, because SimpleDateFormat does not enforce
                                // pattern letter counts on separated numeric fields when parsing.
                                tvAppointment = String.valueOf(datePicker.getYear()) + "-"
                                        + String.valueOf(datePicker.getMonth() + 1) + "-"
                                        + String.valueOf(datePicker.getDayOfMonth()) + " "
                                        + String.valueOf(tpPicker.getCurrentHour()) + ":"
                                        + String.valueOf(tpPicker.getCurrentMinute()) + ":" + "00";
                                tvOrderTime = String.valueOf(dpPicker_one.getYear()) + "-"
                                        + String.valueOf(dpPicker_one.getMonth() + 1) + "-"
                                        + String.valueOf(dpPicker_one.getDayOfMonth()) + " "
                                        + String.valueOf(tpPicker_two.getCurrentHour()) + ":"
                                        + String.valueOf(tpPicker_two.getCurrentMinute()) + ":" + "00";

                                // Rejects the pair with the R.string.than toast when the
                                // datePicker/tpPicker time is later than the
                                // dpPicker_one/tpPicker_two time. Equal times or unparsable text
                                // pass and are submitted.
                                if (Comparetime(tvAppointment, tvOrderTime)) {
                                    Toast.makeText(context, context.getString(R.string.than), Toast.LENGTH_LONG).show();
                                } else {
                                    showProgressDialog(R.layout.common_progressdialog_layout);
                                    // The argument order puts tvOrderTime (second pickers) before
                                    // tvAppointment (first pickers). The response arrives in
                                    // mHandler, which dismisses the progress dialog.
                                    SyvirenRemoteApi.Process(services.getSertial(), tvOrderTime, tvAppointment, tv_details_details.getText().toString(), posttype, mHandler);
                                }

                            } else {
                                Toast.makeText(context, context.getString(R.string.please), Toast.LENGTH_LONG).show();
                            }
                        }
                    });

                }
            });
        } else {

            // Other orders open directly in edit mode. Here the progress dialog is shown before
            // the strings are built, and no ordering check between the two times is made.
            btn_config.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (posttype != 0) {
                        showProgressDialog(R.layout.common_progressdialog_layout);
                        // Unlike the reschedule path, these strings carry no seconds field, for
                        // example "<year>-3-12 14:7".
                        tvAppointment = String.valueOf(datePicker.getYear()) + "-" +
                                String.valueOf(datePicker.getMonth() + 1) + "-" +
                                String.valueOf(datePicker.getDayOfMonth()) + " " + String.valueOf(tpPicker.getCurrentHour()) + ":" +
                                String.valueOf(tpPicker.getCurrentMinute());
                        tvOrderTime = String.valueOf(dpPicker_one.getYear()) + "-" +
                                String.valueOf(dpPicker_one.getMonth() + 1) + "-" +
                                String.valueOf(dpPicker_one.getDayOfMonth()) + " " + String.valueOf(tpPicker_two.getCurrentHour()) + ":" +
                                String.valueOf(tpPicker_two.getCurrentMinute());
                        SyvirenRemoteApi.Process(services.getSertial(), tvOrderTime, tvAppointment, tv_details_details.getText().toString(), posttype, mHandler);

                    } else {
                        Toast.makeText(context, context.getString(R.string.please), Toast.LENGTH_LONG).show();
                    }

                }

            });

        }
        // 设置SelectPicPopupWindow的View
        this.setContentView(mMenuView);
        // 设置SelectPicPopupWindow弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置SelectPicPopupWindow弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置SelectPicPopupWindow弹出窗体可点击
        this.setFocusable(true);
        // 实例化一个ColorDrawable颜色为半透明
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        // 设置SelectPicPopupWindow弹出窗体的背景
        this.setBackgroundDrawable(dw);
        // Every touch is consumed. A finger lifted above the top edge of pop_layout, which is the
        // dimmed area over the panel, closes the popup.
        mMenuView.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                int height = mMenuView.findViewById(R.id.pop_layout).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        dismiss();
                    }
                }
                return true;
            }
        });

    }

    /**
     * Convenience form that passes null for both time arguments.
     */
    public ReservationPopupWindowset(Activity context, int with, Service services) {
        this(context, with, services, null, null);

    }

    /**
     * 设置日期选择器和时间选择器的尺寸
     */
    private void resizePikcer(FrameLayout picker) {
        List<NumberPicker> npList = findNumberPicker(picker);
        for (NumberPicker np : npList) {
            resizeNumberPicker(np);
        }
    }

    /**
     * 得到viewGroup里面的numberpicker组件
     */
    private List<NumberPicker> findNumberPicker(ViewGroup viewGroup) {
        // Only LinearLayout children are searched recursively. The first nested LinearLayout that
        // yields any NumberPicker returns its list at once, dropping pickers found earlier or in
        // later siblings at this level. A null or empty group gives an empty list.
        List<NumberPicker> npList = new ArrayList<NumberPicker>();
        View child = null;
        if (null != viewGroup) {
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                child = viewGroup.getChildAt(i);
                if (child instanceof NumberPicker) {
                    npList.add((NumberPicker) child);

                } else if (child instanceof LinearLayout) {
                    List<NumberPicker> result = findNumberPicker((ViewGroup) child);
                    if (result.size() > 0) {
                        return result;
                    }
                }
            }
        }
        return npList;
    }

    /**
     * 调整numberpicker大小
     */
    private void resizeNumberPicker(NumberPicker np) {
        // Each column gets one tenth of with (1080 px gives 108 px) plus 10 px margins on both
        // sides. These params replace whatever the picker's own layout assigned.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(with / 10, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(10, 0, 10, 0);
        np.setLayoutParams(params);
    }

    public void showPopupWindow(View parent) {
        // Anchors the popup to the bottom of parent's window, centred horizontally.
        this.showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    public static void showProgressDialog(int layout) {
        // Does nothing while the dialog is already showing, so repeated taps don't show it again.
        // The custom layout is applied after show().
        if (mProgressDialog != null && !mProgressDialog.isShowing()) {
            mProgressDialog.show();
            mProgressDialog.setContentView(layout);
        }
    }

    public static void dissmissProgressDialog() {
        if (mProgressDialog != null) {
            try {
                // Any exception thrown by dismiss() is swallowed.
                mProgressDialog.dismiss();
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Shared by both submit paths; both outcomes close the progress dialog first.
     */
    public final AsyncHttpResponseHandler mHandler = new AsyncHttpResponseHandler() {
        @Override
        public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
            dissmissProgressDialog();

            try {
                Result result = JSON.parseObject(responseBody, Result.class);
                // When the success flag is false, nothing is shown and the popup stays open for
                // another try. A malformed body only logs the JSONException.
                if (result.isSuccess()) {
                    Toast.makeText(context, context.getString(R.string.Reservation), Toast.LENGTH_LONG).show();
                    dismiss();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        @Override
        public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
            dissmissProgressDialog();

            // Any non-2xx status or transport error is reported with the same no-internet message.
            Toast.makeText(context, context.getString(R.string.tip_no_internet), Toast.LENGTH_LONG).show();
        }
    };

    /*
    date1晚于date2时返回true，否则（包括解析失败）返回false
     */
    public static boolean Comparetime(String date1, String date2) {
        // Parses both strings with yyyy-MM-dd HH:mm:ss. Text lacking the seconds part, as built by
        // the direct-edit path, fails to parse and yields false.
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date d1 = df.parse(date1);
            Date d2 = df.parse(date2);
            long diff = d1.getTime() - d2.getTime();
            long days = diff / (1000 * 60 * 60 * 24);
            // Compares by millisecond difference: 10:30:00 against 10:29:00 gives 60000 > 0, so
            // true; equal times give 0 and return false.
            if (diff > 0) {
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
        }
        return false;
    }

}
