/*
 * Lets the user choose a date range for a device's health data and shows the results in a
 * FragmentHealth placed in the container. initView binds the labels and installs the fragment,
 * initData fills the labels and schedules the first search, and onClick handles the two date
 * pickers and the search button through one switch on the view id. The fields _startDate and
 * _endDate hold the chosen range as yyyy-MM-dd text and are shared by the pickers, the search
 * check and the initial query, while _initendDate keeps the first end date as the latest allowed
 * start.
 */
package com.syviren.android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syviren.android.R;
import com.syviren.android.fragment.FragmentHealth;
import com.syviren.android.utils.StringUtils;
import com.syviren.android.view.DoubleDatePickerDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class HealthActivity extends BaseActivityToolbar {
    public final static String BUNDLE_KEY_SERIAL = "BUNDLE_KEY_SERIAL";
    public final static String BUNDLE_KEY_DEVICEID = "BUNDLE_KEY_DEVICEID";
    @Bind(R.id.datePickerStart)
    TextView mdatePickerStart;
    @Bind(R.id.datePickerEnd)
    TextView mdatePickerEnd;
    /**
     * _deviceId comes from the serial extra and id from the device-id extra; both feed the search,
     * and only id goes to the detail screen.
     */
    private String _deviceId, _startDate, _endDate, _initendDate;
    private SimpleDateFormat simpleDateFormat;
    private String id;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_health;
    }

    @Override
    protected boolean hasBackButton() {
        return true;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        setToolBarTitle(R.string.lb_tile_health);
        setTitle(getString(R.string.lb_tile_health));
        FragmentHealth fragment_data = new FragmentHealth();
        Bundle bundle2 = new Bundle();
        bundle2.putString("BUNDLE_KEY_CATALOG", _deviceId);
        fragment_data.setArguments(bundle2);
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment_data).commitAllowingStateLoss();
    }

    @Override
    public void initData() {
        // initData writes to the labels bound in initView, so it works only after initView has
        // run.
        _deviceId = getIntent().getStringExtra(BUNDLE_KEY_SERIAL);
        id = getIntent().getStringExtra(BUNDLE_KEY_DEVICEID);
        Date date = new Date();
        Calendar ca = Calendar.getInstance();
        ca.setTime(date);
        // Default range is 30 days before now to tomorrow, e.g. run on 2024-03-10 the labels show
        // 2024-02-09 and 2024-03-11.
        ca.add(Calendar.DATE, -30);
        Date date_start = ca.getTime();
        simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        _startDate = simpleDateFormat.format(date_start);
        date.setDate(date.getDate() + 1);
        _endDate = simpleDateFormat.format(date);
        // _initendDate is not changed later; it caps the start date chosen in the picker.
        _initendDate = simpleDateFormat.format(date);
        mdatePickerStart.setText(_startDate);
        mdatePickerEnd.setText(_endDate);
        // The first query starts 300 ms later and runs from 1 January of this year, not from the
        // start label, to _endDate.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                //从本年第一天查询到结束日期
                Date yearFirast = getCurrYearFirst();
                search(_deviceId, id, simpleDateFormat.format(yearFirast), _endDate);
            }
        }, 300);
    }

    @OnClick({R.id.btn_search_history, R.id.datePickerEnd, R.id.datePickerStart})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_search_history:
                // StringToDate results are checked for null, so an unparseable date shows the same
                // invalid-date toast as a missing one; equal start and end dates pass the check.
                if ((_startDate != null) && (_endDate != null)) {
                    Date startD = StringUtils.StringToDate(_startDate);
                    Date endD = StringUtils.StringToDate(_endDate);
                    if (startD != null && endD != null) {
                        if (endD.before(startD)) {
                            showToastShort(R.string.tip_invid_enddate, this);
                            return;
                        }
                        // Only id is passed on; the checked date range is not sent to the detail
                        // screen.
                        Intent intent = new Intent(this, HealthDetailActivity.class);
                        intent.putExtra(HealthDetailActivity.BUNDLE_KEY_DEVICEID, id);
                        startActivity(intent);
                    } else {
                        showToastShort(R.string.tip_invid_date, this);
                    }
                } else {
                    showToastShort(R.string.tip_invid_date, this);
                }
                break;
            case R.id.datePickerEnd:
                // The end picker opens only once the start label holds a dash-separated date.
                String str_time = mdatePickerStart.getText().toString().trim();
                int index = str_time.indexOf('-');
                if (index < 0) {
                    showToast(R.string.txt_lb_start_date_msg, 0, Gravity.CENTER);
                    return;
                }
                if (!_endDate.contains("-")) {
                    return;
                }
                // The stored text is split into year, month and day; the month is lowered by one
                // because DatePicker months count from 0, and onDateSet adds it back, so picking
                // year 2024, month 0, day 5 stores 2024-01-05. Parts that are not numbers make
                // parseInt throw.
                String[] endTime = _endDate.split("-");
                new DoubleDatePickerDialog(this, 0, new DoubleDatePickerDialog.OnDateSetListener() {
                    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                        _endDate = String.format("%d-%02d-%02d", new Object[]{Integer.valueOf(year), Integer.valueOf(month + 1), Integer.valueOf(day)});
                        mdatePickerEnd.setText(_endDate);
                    }
                }, Integer.parseInt(endTime[0]), Integer.parseInt(endTime[1]) - 1, Integer.parseInt(endTime[2]), true, 0L, 0L, getString(R.string.End_time)).show();
                break;
            case R.id.datePickerStart:
                if (!_startDate.contains("-")) {
                    return;
                }
                String[] startTime = _startDate.split("-");
                new DoubleDatePickerDialog(this, 0, new DoubleDatePickerDialog.OnDateSetListener() {
                    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                        String pickedStart = String.format("%d-%02d-%02d", new Object[]{Integer.valueOf(year), Integer.valueOf(month + 1), Integer.valueOf(day)});
                        String pickedEnd;
                        Calendar next = Calendar.getInstance();
                        next.clear();
                        next.set(year, month, 1);
                        next.add(Calendar.MONTH, 1);
                        // Worked example: picking 2023-01-31 (month 0) moves next to 2023-02-01,
                        // whose month has 28 days, so endDay is 28 and the end becomes 2023-02-28;
                        // picking 2023-12-15 gives 2024-01-15.
                        int endDay = Math.min(day, next.getActualMaximum(Calendar.DAY_OF_MONTH));
                        // Picking a start also sets _endDate to the same day one month later,
                        // capped at that month's last day.
                        // Month index 11 (December) rolls to January of the next year.
                        if (month < 11) {
                            pickedEnd = String.format("%d-%02d-%02d", new Object[]{Integer.valueOf(year), Integer.valueOf(month + 2), Integer.valueOf(endDay)});

                        } else {
                            pickedEnd = String.format("%d-%02d-%02d", new Object[]{Integer.valueOf(year + 1), Integer.valueOf(1), Integer.valueOf(endDay)});
                        }
                        // The dates and labels change only when the pick is on or before _initendDate.
                        if (CompareDate(_initendDate, pickedStart)) {
                            _startDate = pickedStart;
                            _endDate = pickedEnd;
                            mdatePickerStart.setText(_startDate);
                            mdatePickerEnd.setText(_endDate);
                        } else {
                            showToastShort(R.string.txt_lb_start_date_msg_detail, HealthActivity.this);
                        }
                    }
                }, Integer.parseInt(startTime[0]), Integer.parseInt(startTime[1]) - 1, Integer.parseInt(startTime[2]), true, 0L, 0L, getString(R.string.start_time)).show();
                break;
        }
    }

    /**
     * Parameters shadow the fields of the same names. The fragment at index 0 is assumed to be the
     * FragmentHealth added in initView; an empty list throws and another fragment type fails the
     * cast. Arguments go on in the order start, end, id, device id.
     */
    private void search(String _deviceId, String id, String startDate, String _endDate) {
        FragmentHealth healthFragment = (FragmentHealth) getSupportFragmentManager().getFragments().get(0);
        findViewById(R.id.container).setVisibility(View.VISIBLE);
        if (healthFragment != null) {
            healthFragment.search(startDate, _endDate, id, _deviceId);
        }
    }

    /**
     * 判断日期i是否大于或等于ii，格式不含"-"时也返回true
     */
    public boolean CompareDate(String i, String ii) {
        // Parts are compared as numbers, so 2024-3-9 equals 2024-03-09; e.g. i = 2024-03-10 and ii
        // = 2024-03-09 tie on year and month and return true on day 10 > 9. Fewer than three parts
        // or non-numeric parts throw.
        if (!(i.contains("-") && ii.contains("-")))
            return true;
        String[] str_i = i.split("-");
        String[] str_ii = ii.split("-");
        int year_i = Integer.parseInt(str_i[0]);
        int month_i = Integer.parseInt(str_i[1]);
        int day_i = Integer.parseInt(str_i[2]);

        int year_ii = Integer.parseInt(str_ii[0]);
        int month_ii = Integer.parseInt(str_ii[1]);
        int day_ii = Integer.parseInt(str_ii[2]);

        if (year_i > year_ii) {
            return true;
        } else if (year_i == year_ii) {
            if (month_i > month_ii) {
                return true;
            } else if (month_i == month_ii) {
                if (day_i == day_ii) {
                    return true;
                } else if (day_i > day_ii) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 获取本年第一天的Date
     *
     * @return 本年第一天的Date对象
     */
    public static Date getCurrYearFirst() {
        Calendar calendar = Calendar.getInstance();
        int currentYear = calendar.get(Calendar.YEAR);
        return getYearFirst(currentYear);
    }

    /**
     * 获取指定年份第一天的Date对象
     *
     * @param year 年份
     */
    public static Date getYearFirst(int year) {
        Calendar calendar = Calendar.getInstance();
        // clear() resets every field first, so only the year is set and the result is 1 January
        // 00:00:00.000 of that year in the default time zone.
        calendar.clear();
        calendar.set(Calendar.YEAR, year);
        return calendar.getTime();
    }
}
