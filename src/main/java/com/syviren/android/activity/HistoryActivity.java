/*
 * Lets the user choose a start and end date and shows one device's history for that range in a
 * FragmentHistory held in R.id.container. initData reads the device id and row id from the intent,
 * sets the default range from thirty days ago to tomorrow, writes both dates to the labels and
 * starts a delayed search. The date labels open DoubleDatePickerDialog pickers that store
 * yyyy-MM-dd strings, and the search button checks the range before passing it to the fragment.
 * initData writes to mdatePickerStart, which initView binds, so initView must run first, and the
 * fragment's BUNDLE_KEY_CATALOG argument gets whatever _deviceId holds at that time.
 */
package com.syviren.android.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.syviren.android.R;
import com.syviren.android.base.MyApplication;
import com.syviren.android.fragment.FragmentHistory;
import com.syviren.android.utils.StringUtils;
import com.syviren.android.view.DoubleDatePickerDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class HistoryActivity extends BaseActivityToolbar {
    /**
     * Static, so it outlives this instance and is replaced by each later initData.
     */
    public static String id;
    public static final String BUNDLE_KEY_DEVICEID = "BUNDLE_KEY_DEVICEID";
    public static String BUNDLE_KEY_ROWID = "BUNDLE_KEY_ROWID";
    private String _deviceId;
    private String _startDate;
    private String _endDate;
    /**
     * Upper limit for picked start dates. It is fixed at tomorrow when initData runs, and the end
     * picker never changes it.
     */
    private String _initendDate;
    TextView mdatePickerStart;
    TextView mdatePickerEnd;

    @Override
    public void initView() {
        ButterKnife.bind(this);

        setTitle(getString(R.string.lb_tile_history));

        FragmentHistory fragmentHistory = new FragmentHistory();

        Bundle bundle = new Bundle();
        bundle.putString("BUNDLE_KEY_CATALOG", _deviceId);
        fragmentHistory.setArguments(bundle);
        // commitAllowingStateLoss does not throw if state has already been saved, but the
        // transaction may then be lost when the activity is restored.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragmentHistory).commitAllowingStateLoss();
    }

    @Override
    public void initData() {
        _deviceId = getIntent().getStringExtra(BUNDLE_KEY_DEVICEID);
        id = getIntent().getStringExtra(BUNDLE_KEY_ROWID);
        Date date = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Steps thirty calendar days back, and Calendar carries the change across month and year
        // boundaries.
        calendar.add(Calendar.DAY_OF_MONTH, -30);
        Date d = calendar.getTime();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        _startDate = simpleDateFormat.format(d);
        // Date.setDate is lenient, so the last day of a month plus one rolls over to the 1st of
        // the next month.
        date.setDate(date.getDate() + 1);
        _endDate = simpleDateFormat.format(date);
        _initendDate = simpleDateFormat.format(date);

        mdatePickerStart.setText(_startDate);
        mdatePickerEnd.setText(_endDate);
        // A fragment commit runs asynchronously. The 300 ms delay gives the transaction time to
        // finish before search reads getFragments().
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                search(_deviceId, _startDate, _endDate);
            }
        }, 300);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_history;
    }

    @Override
    protected boolean hasBackButton() {
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MyApplication.getInstance().popActivity(this);
        ButterKnife.unbind(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_search_history:
                // Both fields are set in initData, so null here means that initData has not run.
                if (_startDate == null || _endDate == null) {
                    showToastShort(R.string.tip_invid_date, this);
                    return;
                }

                // A null result from StringUtils.StringToDate is treated as a date that cannot be
                // parsed.
                Date startDate = StringUtils.StringToDate(_startDate);
                Date endDate = StringUtils.StringToDate(_endDate);
                if (startDate == null || endDate == null) {
                    showToastShort(R.string.tip_invid_date, this);
                    return;
                }
                // Equal dates pass; only an end strictly before the start is rejected.
                if (endDate.before(startDate)) {
                    showToastShort(R.string.tip_invid_enddate, this);
                    return;
                }
                search(_deviceId, _startDate, _endDate);
                break;

            case R.id.datePickerStart:
                // The dialog opens on the current start date. Its month part is turned into the
                // 0-based month DatePicker uses, so "03" becomes 2.
                if (_startDate.contains("-")) {
                    String[] dinitstartDate = _startDate.split("-");
                    DoubleDatePickerDialog dialog = new DoubleDatePickerDialog(this, 0, new DoubleDatePickerDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePicker startDatePicker, int startYear, int startMonthOfYear, int startDayOfMonth) {
                            // The picker's month is 0-based, so 1 is added back and the value is
                            // zero-padded. Month 0 and day 5 give yyyy-01-05.
                            String picked = String.format("%d-%02d-%02d", startYear, startMonthOfYear + 1, startDayOfMonth);
                            // A picked date after _initendDate is refused with a toast and leaves
                            // _startDate unchanged.
                            if (CompareDate(_initendDate, picked)) {
                                _startDate = picked;
                                mdatePickerStart.setText(_startDate);
                            } else showToastShort(R.string.txt_lb_start_date_msg_detail, HistoryActivity.this);
                        }
                    }, Integer.parseInt(dinitstartDate[0]), Integer.parseInt(dinitstartDate[1]) - 1, Integer.parseInt(dinitstartDate[2]), true, 0, 0, getResources().getString(R.string.star_time));
                    dialog.show();

                }

                break;
            case R.id.datePickerEnd:
                // Checks the label text rather than _startDate. The end picker opens only when the
                // label contains a dash.
                String start = mdatePickerStart.getText().toString().trim();
                if (start.indexOf('-') < 0) {
                    showToast(R.string.txt_lb_start_date_msg, 0, Gravity.CENTER);
                    return;
                }
                if (_endDate.contains("-")) {
                    String[] dinitendDate = _endDate.split("-");
                    DoubleDatePickerDialog dialog = new DoubleDatePickerDialog(this, 0, new DoubleDatePickerDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePicker endDatePicker, int endYear, int endMonthOfYear, int endDayOfMonth) {
                            // Stored without comparing it to the start. The search button's
                            // before() check catches an inverted range.
                            _endDate = String.format("%d-%02d-%02d", endYear, endMonthOfYear + 1, endDayOfMonth);
                            mdatePickerEnd.setText(_endDate);
                        }
                    }, Integer.parseInt(dinitendDate[0]), Integer.parseInt(dinitendDate[1]) - 1, Integer.parseInt(dinitendDate[2]), true, 0, 0, getResources().getString(R.string.end_time));
                    dialog.show();
                }
                break;
        }
    }

    /**
     * Requires the FragmentHistory added in initView to be the first fragment in the manager. The
     * container is made visible before the fragment is asked to search.
     */
    private void search(String deviceId, String startDate, String endDate) {
        FragmentHistory fragmentHistory = (FragmentHistory) getSupportFragmentManager().getFragments().get(0);
        findViewById(R.id.container).setVisibility(View.VISIBLE);
        if (fragmentHistory != null) {
            // The arguments go in a different order here: the two dates first, then the device id.
            fragmentHistory.search(startDate, endDate, deviceId);
        }
    }


    /**
     * Returns true when d1 is on or after d2, comparing the numeric year, then month, then day
     * from yyyy-MM-dd parts. In the same year, month 03 day 01 against month 02 day 28 returns
     * true at the month step. If either string lacks a dash, no comparison is made and true is
     * returned.
     */
    public boolean CompareDate(String d1, String d2) {
        if (d1.contains("-") && d2.contains("-")) {
            int year1 = 0, month1 = 0, day1 = 0, year2 = 0, month2 = 0, day2 = 0;
            String[] initendDate = d1.split("-");

            String[] start = d2.split("-");

            year1 = Integer.parseInt(initendDate[0]);
            month1 = Integer.parseInt(initendDate[1]);
            day1 = Integer.parseInt(initendDate[2]);
            year2 = Integer.parseInt(start[0]);
            month2 = Integer.parseInt(start[1]);
            day2 = Integer.parseInt(start[2]);
            if (year1 > year2) {
                return true;
            } else {
                if (year1 == year2) {
                    if (month1 > month2) {
                        return true;
                    } else if (month1 == month2) {
                        if (day1 > day2) {
                            return true;
                        } else if (day1 == day2) {
                            // Equal dates count as true, so the start date may equal the initial
                            // end date.
                            return true;
                        } else return false;

                    } else return false;
                } else return false;
            }
        } else {
            return true;
        }

    }

}
