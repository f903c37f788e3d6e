/*
 * Lets the user pick between two attendance types, marking the chosen row with its image. onCreate
 * marks the row that matches the static type held by MobileattendanceActivity. Each row tap posts
 * a FinishEvent carrying ShangBan or XiaBan on the default EventBus and then moves the mark. The
 * screen closes only when sava is tapped.
 */
package com.syviren.android.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.syviren.android.R;
import com.syviren.android.bus.FinishEvent;

import de.greenrobot.event.EventBus;

public class AttendancetypeActivity extends BaseActivity implements View.OnClickListener {

    TextView toolbarTitle;
    ProgressBar progressBar2;
    TextView loadingMore;
    TextView sava;
    TextView tvBianji;
    Toolbar toolbar;
    ImageView ivShangbankaoqing;
    LinearLayout llShangbankaoqing;
    ImageView ivXiabankaoqing;
    LinearLayout llXiabankaoqing;

    public static String ShangBan = "shangbankaoqing";
    public static String XiaBan = "xiabankaoqing";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_attendancetype);
        ButterKnife.bind(this);
        initToolbar(R.id.toolbar, getString(R.string.Attendance_typic));

        // A type of 1 marks the first row and 2 marks the second; any other value leaves both
        // images as the layout sets them.
        if(MobileattendanceActivity.type==1){
            ivShangbankaoqing.setVisibility(View.VISIBLE);
            ivXiabankaoqing.setVisibility(View.GONE);
        }else if(MobileattendanceActivity.type==2){
            ivShangbankaoqing.setVisibility(View.GONE);
            ivXiabankaoqing.setVisibility(View.VISIBLE);
        }
        sava.setVisibility(View.VISIBLE);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_shangbankaoqing:
                // The event is posted on every tap, even when this row is already marked, so
                // subscribers can receive the same value repeatedly.
                EventBus.getDefault().post(new FinishEvent(ShangBan));
                ivShangbankaoqing.setVisibility(View.VISIBLE);
                ivXiabankaoqing.setVisibility(View.GONE);
                break;
            case R.id.ll_xiabankaoqing:
                EventBus.getDefault().post(new FinishEvent(XiaBan));
                ivShangbankaoqing.setVisibility(View.GONE);
                ivXiabankaoqing.setVisibility(View.VISIBLE);
                break;

            case R.id.sava:
                finish();
                break;
        }
    }
}
