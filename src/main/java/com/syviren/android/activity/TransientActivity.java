/*
 * Lets the user pick a start and end time, then asks a FragmentTransient hosted in the container
 * view to load data for one device within that range. Each time is held both as a minute-precision
 * string in _startDate or _endDate and as the text of a label. The pickers and the search button
 * check the order by parsing those strings back into dates. initView places the fragment, while
 * initData fills a default one-day range and schedules the first search one second later. search
 * and chooseShow both reach the fragment as the first entry in the support fragment manager, and
 * tv_bianji toggles the fragment's choose mode.
 */
package com.syviren.android.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.syviren.android.R;
import com.syviren.android.fragment.FragmentTransient;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class TransientActivity extends BaseActivityToolbar {
    /**
     * Intent extra key from which initData reads the device id.
     */
    public static final String BUNDLE_KEY_DEVICEID = "BUNDLE_KEY_DEVICEID";
    /**
     * Range bounds stored as text in simpleDateFormat's pattern; they are parsed again whenever
     * the order is checked.
     */
    private String _startDate;
    private String _endDate;
    private TimePickerView pvTime;
    /**
     * Minute precision: two times within the same minute format to equal strings and compare as 0.
     */
    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    /**
     * Default device id; initData overwrites it with the intent extra, which is null when the
     * extra is absent.
     */
    private String _deviceId = "LC6610-5444";
    @Bind(R.id.datePickerStart)
    TextView mdatePickerStart;
    @Bind(R.id.datePickerEnd)
    TextView mdatePickerEnd;
    @Bind(R.id.tv_bianji)
    TextView tvBianji;


    @Override
    public void initView() {
        ButterKnife.bind(this);
        setToolBarTitle(R.string.transient_title);
        tvBianji.setVisibility(View.VISIBLE);
        tvBianji.setText(R.string.lb_select_fied);

        // The fragment receives, under the key deviceId, whatever id the field holds when initView
        // runs; later searches pass the id again explicitly.
        FragmentTransient ft = new FragmentTransient();
        Bundle bundle = new Bundle();
        bundle.putString("deviceId", _deviceId);
        ft.setArguments(bundle);
        getSupportFragmentManager().beginTransaction().replace(R.id.container, ft).commitAllowingStateLoss();
    }

    @Override
    public void initData() {
        _deviceId = getIntent().getStringExtra(BUNDLE_KEY_DEVICEID);
        Date date = new Date();
        setTitle(getString(R.string.transient_title));
        // Default range: the start is exactly one day before now and the end is now, so a call at
        // 14:05 gives a start of 14:05 on the previous day.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.DATE, -1);
        Date date1 = calendar.getTime();
        _startDate = simpleDateFormat.format(date1);
        date.setDate(date.getDate());
        _endDate = simpleDateFormat.format(date);
        mdatePickerStart.setText(_startDate);
        mdatePickerEnd.setText(_endDate);
        // The first search is posted with a 1000 ms delay on the current thread's looper rather
        // than run directly; search looks up the fragment only when it runs.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                search(_deviceId, _startDate, _endDate);
            }
        }, 1000);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_transient;
    }

    /**
     * Butter Knife routes clicks on all four ids to this method, and the switch branches on the
     * id.
     */
    @OnClick({R.id.btn_search_history, R.id.datePickerStart, R.id.datePickerEnd, R.id.tv_bianji})
    @Override
    public void onClick(View view) {
        Date date;

        switch (view.getId()) {
            case R.id.btn_search_history:
                //查询历史数据
                if (_startDate != null && _endDate != null)
                    try {
                        date = simpleDateFormat.parse(_startDate);
                        Date date1 = simpleDateFormat.parse(_endDate);
                        if (date == null || date1 == null) {
                            showToastShort(R.string.tip_invid_date, this);
                        } else if (date1.before(date)) {
                            showToastShort(R.string.tip_invid_enddate, this);
                        } else {
                            search(_deviceId, _startDate, _endDate);
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                else {
                    showToastShort(R.string.tip_invid_date, this);
                }
                break;
            case R.id.datePickerStart:
                // Each tap builds a new picker that opens at the current time, and the listener
                // works on the Date the user confirms.
                pvTime = new TimePickerView(this, TimePickerView.Type.ALL);
                pvTime.setTime(new Date());
                pvTime.setCyclic(false);
                pvTime.setCancelable(true);
                pvTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {

                    @Override
                    public void onTimeSelect(Date date) {
                        Calendar calendar = new GregorianCalendar();
                        calendar.setTime(date);
                        String startDate = simpleDateFormat.format(date);
                        // The new start must be strictly before the current _endDate; equal
                        // minutes are rejected with the same toast as a later start.
                        if (CompareDate(startDate, _endDate) < 0) {
                            _startDate = startDate;
                            mdatePickerStart.setText(_startDate);
                            // When the end label is empty, it is filled with the picked time plus
                            // one day, formatted by getTime.
                            if ("".equals(mdatePickerEnd.getText().toString())) {
                                calendar.add(Calendar.DATE, 1);
                                Date date1 = calendar.getTime();
                                _endDate = simpleDateFormat.format(date);
                                mdatePickerEnd.setText(getTime(date1));
                            }
                        } else {
                            showToastShort(R.string.txt_lb_start_date_msg_detail, TransientActivity.this);
                        }
                    }
                });
                pvTime.show();
                break;

            case R.id.datePickerEnd:
                pvTime = new TimePickerView(this, TimePickerView.Type.ALL);
                pvTime.setTime(new Date());
                pvTime.setCyclic(false);
                pvTime.setCancelable(true);
                pvTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {

                    @Override
                    public void onTimeSelect(Date date) {
                        Calendar calendar = new GregorianCalendar();
                        calendar.setTime(date);
                        String endDate = simpleDateFormat.format(date);
                        // Mirrors the start check: the end must be strictly after _startDate when
                        // compared at minute precision.
                        if (CompareDate(_startDate, endDate) < 0) {
                            _endDate = endDate;
                            mdatePickerEnd.setText(_endDate);
                        } else {
                            showToastShort(R.string.txt_lb_start_date_msg_detail, TransientActivity.this);
                        }
                    }
                });
                pvTime.show();
                break;
            case R.id.tv_bianji:
                chooseShow();
                break;
        }
    }


    /**
     * Because this method is static, it builds its own formatter with the same pattern instead of
     * using the instance field.
     */
    public static String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return format.format(date);
    }

    /**
     * The parameters shadow the fields of the same names. The fragment is taken as index 0 of the
     * manager's list, the container is made visible, and the arguments are forwarded in the order
     * start, end, device id.
     */
    private void search(String deviceId, String _startDate, String _endDate) {
        FragmentTransient ft = (FragmentTransient) getSupportFragmentManager().getFragments().get(0);
        findViewById(R.id.container).setVisibility(View.VISIBLE);
        if (ft != null) {
            ft.search(_startDate, _endDate, deviceId);
        }
    }

    /**
     * click tv_bianji
     */
    private void chooseShow() {
        FragmentTransient ft = (FragmentTransient) getSupportFragmentManager().getFragments().get(0);
        findViewById(R.id.container).setVisibility(View.VISIBLE);
        if (ft != null) {
            // The label text decides the mode: while it reads lb_select_fied, a tap puts the
            // fragment into choose mode and relabels the view ok; the next tap reverses both.
            if (getString(R.string.lb_select_fied).equals(tvBianji.getText().toString())) {
                tvBianji.setText(R.string.ok);
                ft.showChoose();
            } else {
                tvBianji.setText(R.string.lb_select_fied);
                ft.hideChoose();
            }
        }
    }

    /**
     * Returns the sign of compareTo on the parsed times, which is negative when d1 is earlier. A
     * ParseException yields 0, and each caller treats 0 as not earlier, so the change is refused.
     */
    private int CompareDate(String d1, String d2) {
        try {
            Date dt1 = simpleDateFormat.parse(d1);
            Date dt2 = simpleDateFormat.parse(d2);
            return dt1.compareTo(dt2);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0;
    }

    @Override
    protected boolean hasBackButton() {
        // Returns true to the base class's back-button query.
        return true;
    }
}
