/*
 * Shows a fault query screen for one device. A FragmentFault placed in the container shows the
 * results, and two text fields hold a start and an end date in yyyy-MM-dd form. initData fills a
 * default range from 30 days back to tomorrow and runs a first search after a short delay. The
 * search button repeats the search once the dates pass validation. Tapping a date field opens a
 * DoubleDatePickerDialog seeded from the current string, and the chosen date is written back to
 * both the field and the matching string, while search hands the range and device id to the first
 * fragment in the manager.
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
import com.syviren.android.fragment.FragmentFault;
import com.syviren.android.utils.StringUtils;
import com.syviren.android.view.DoubleDatePickerDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 故障查询
 */
public class FaultActivity extends BaseActivityToolbar {

    /**
     * _startDate and _endDate are the range sent to the fragment and are kept in step with the two
     * text fields; _initendDate keeps the first end date and caps the start dates that can be
     * picked.
     */
    private String _endDate;
    private String _startDate;
    private String _initendDate;
    /**
     * initData replaces this with the intent extra, which is null when the extra is missing.
     */
    private String _deviceId = "LC6610-5444";
    public static final String BUNDLE_KEY_DEVICEID = "BUNDLE_KEY_DEVICEID";
    TextView mdatePickerStart;
    TextView mdatePickerEnd;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fault;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        setToolBarTitle(R.string.lb_fault_title);
        FragmentFault fragment = new FragmentFault();
        Bundle bun = new Bundle();
        bun.putString("BUNDLE_KEY_CATALOG", _deviceId);
        fragment.setArguments(bun);
        // commitAllowingStateLoss commits even after the state has been saved, so the transaction
        // can be lost on restore; search later reads this fragment back as the first in the
        // manager.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, fragment)
                .commitAllowingStateLoss();
    }

    @Override
    public void initData() {
        // The text views written below must already have been bound by ButterKnife in initView.
        _deviceId = getIntent().getStringExtra(BUNDLE_KEY_DEVICEID);
        Date date = new Date();
        setTitle(getString(R.string.lb_tile_fault));
        //前30
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        // Calendar.add with -30 days rolls back across month and year boundaries.
        c.add(Calendar.DATE, -30);
        Date d = c.getTime();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String day = sdf.format(d);
        _startDate = day;
        // Date.setDate normalises overflow, so the last day of a month becomes the first of the
        // next; the default end is tomorrow.
        date.setDate(date.getDate() + 1);
        _endDate = sdf.format(date);
        mdatePickerStart.setText(_startDate);
        // _initendDate gets the same string as the first _endDate and is not changed anywhere else
        // in this class.
        _initendDate = sdf.format(date);
        mdatePickerEnd.setText(_endDate);
        // The first search runs 300 ms later on this thread's looper. search reads the fragment
        // list, so the fragment added in initView must be attached by then.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                search(_deviceId, _startDate, _endDate);
            }
        }, 300);
    }

    @Override
    protected boolean hasBackButton() {
        return true;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_search_history://查询
                // Three checks run in order: either string is null, either string fails
                // StringUtils.StringToDate (null result), or the end is strictly before the start.
                // Equal dates pass.
                if (null == _startDate || null == _endDate) {
                    showToastShort(R.string.tip_invid_date, this);
                } else {
                    Date s = StringUtils.StringToDate(_startDate);
                    Date e = StringUtils.StringToDate(_endDate);
                    if (s == null || e == null) {
                        showToastShort(R.string.tip_invid_date, this);
                    } else {
                        if (e.before(s)) {
                            showToastShort(R.string.tip_invid_enddate, this);
                        } else {
                            search(_deviceId, _startDate, _endDate);
                        }
                    }
                }
                break;
            case R.id.datePickerStart:
                // Without a '-', no dialog opens. Otherwise the split gives year, month and day,
                // and the month is lowered by one because DatePicker months count from zero.
                if (_startDate.contains("-")) {
                    String[] date = _startDate.split("-");
                    // 日期选择
                    DoubleDatePickerDialog START = new DoubleDatePickerDialog(this, 0,
                            new DoubleDatePickerDialog.OnDateSetListener() {

                                @Override
                                public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

                                    // Adds the month back and zero-pads it, so monthOfYear 0 and
                                    // day 5 give -01-05 after the year, the shape that split and
                                    // CompareDate read.
                                    String picked = String.format("%d-%02d-%02d", year, monthOfYear + 1, dayOfMonth);
                                    // CompareDate(_initendDate, picked) is true when picked is on
                                    // or before the first end date. A later start is rejected with
                                    // a toast, even if the end field has been changed since.
                                    if (CompareDate(_initendDate, picked)) {
                                        _startDate = picked;
                                        mdatePickerStart.setText(_startDate);
                                    } else {
                                        showToastShort(R.string.txt_lb_start_date_msg_detail, FaultActivity.this);
                                    }
                                }
                            }, Integer.parseInt(date[0]), Integer.parseInt(date[1]) - 1,
                            Integer.parseInt(date[2]), true, 0, 0, getResources().getString(R.string.star_time));//time

                    START.show();
                }
                break;
            case R.id.datePickerEnd:
                // Checks the start field's text rather than _startDate; without a '-' there, the
                // end dialog does not open.
                if (mdatePickerStart.getText().toString().trim().indexOf('-') < 0) {
                    showToast(R.string.txt_lb_start_date_msg, 0, Gravity.CENTER);
                    return;
                }
                if (_endDate.contains("-")) {
                    String[] date = _endDate.split("-");
                    // 日期选择
                    DoubleDatePickerDialog dialog = new DoubleDatePickerDialog(this, 0,
                            new DoubleDatePickerDialog.OnDateSetListener() {
                                @Override
                                public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

                                    // The end date is stored with no check against the start; the
                                    // order of the two is checked only by the search button.
                                    _endDate = String.format("%d-%02d-%02d", year, monthOfYear + 1, dayOfMonth);
                                    mdatePickerEnd.setText(_endDate);
                                }
                            }, Integer.parseInt(date[0]), Integer.parseInt(date[1]) - 1,
                            Integer.parseInt(date[2]), true, 0, 0, getResources().getString(R.string.end_time));
                    dialog.show();
                }
                break;
        }
    }

    /**
     * 查询故障
     */
    private void search(String deviceId, String startDate, String endDate) {

        // Takes the first fragment the manager holds and casts it, relying on the FragmentFault
        // from initView being that one.
        FragmentFault fragment = (FragmentFault) getSupportFragmentManager().getFragments().get(0);
        findViewById(R.id.container).setVisibility(View.VISIBLE);
        if (fragment != null) {

            // The argument order changes here to start, end, device id.
            fragment.search(startDate, endDate, deviceId);
        }
    }

    /**
     * 日期比较
     */
    public boolean CompareDate(String dateBefore, String dateAfter) {


        // Compares numeric year, then month, then day, so unpadded parts also work. It returns
        // true when dateBefore equals or is later than dateAfter, and also when either string
        // lacks a '-'. Same year and month, day 10 against day 3 gives true; day 3 against day 10
        // gives false.
        if (dateBefore.contains("-") && dateAfter.contains("-")) {

            String[] _dateBefore = dateBefore.split("-");
            String[] _dateAfter = dateAfter.split("-");
            int by = Integer.parseInt(_dateBefore[0]);
            int bm = Integer.parseInt(_dateBefore[1]);
            int bd = Integer.parseInt(_dateBefore[2]);
            int ay = Integer.parseInt(_dateAfter[0]);
            int am = Integer.parseInt(_dateAfter[1]);
            int ad = Integer.parseInt(_dateAfter[2]);
            if (by > ay) {
                return true;
            } else if (by == ay) {
                if (bm > am) {
                    return true;
                } else if (bm == am) {
                    if (bd > ad) {
                        return true;
                    } else if (bd == ad) {
                        return true;
                    } else {
                        return false;
                    }
                } else {
                    return false;
                }
            } else {
                return false;
            }

        } else {
            return true;
        }


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // unbind sets both date fields back to null through the ViewBinder.
        ButterKnife.unbind(this);
    }
}
