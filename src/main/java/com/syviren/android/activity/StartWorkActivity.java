/*
 * Shows the work screen for one service order received as the "data" extra, sets its result label
 * and sends taps on six rows to follow-up screens. onCreate reads the Service once and keeps it in
 * a field. onClick later forwards that same object to each repair, result and rating screen, so
 * those screens see the order as this activity received it. When the order is not scheduled, the
 * three repair-stage rows are greyed out and disabled, so only the service, result and rating rows
 * respond.
 */
package com.syviren.android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.syviren.android.R;
import com.syviren.android.javabean.Service;
import com.syviren.android.utils.StringResources;

public class StartWorkActivity extends BaseActivity implements View.OnClickListener {
    public static String Service_tog = "Service";
    /**
     * Set only in onCreate from the "data" extra. It stays null when the intent carries no such
     * extra, and onClick then forwards null as "data".
     */
    private Service service;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_startwork);
        // Sets the default title first. It is replaced below by the serial from
        // StringResources.serviceOrders, but only when a Service arrived and that shared object is
        // non-null.
        initToolbar(R.id.toolbar, getString(R.string.startwork_title));

        TextView mfix_before = (TextView) findViewById(R.id.work_fix_before_text);
        TextView mfixing = (TextView) findViewById(R.id.work_fixing_text);
        TextView mfix_finish = (TextView) findViewById(R.id.work_fix_finish_text);

        LinearLayout service_layout = (LinearLayout) findViewById(R.id.work_service_layout);
        LinearLayout repair_layout = (LinearLayout) findViewById(R.id.work_fix_before);
        LinearLayout repaired_layout = (LinearLayout) findViewById(R.id.work_fixing);
        LinearLayout repair_finish_layout = (LinearLayout) findViewById(R.id.work_fix_finish);
        LinearLayout result_layout = (LinearLayout) findViewById(R.id.work_fix_result_layout);
        LinearLayout evaluate_layout = (LinearLayout) findViewById(R.id.work_rated_layout);
        TextView fix_result_text = (TextView) findViewById(R.id.work_fix_result_text);

        // All six rows share this activity as their listener, and onClick tells them apart by view
        // id.
        service_layout.setOnClickListener(this);
        repair_layout.setOnClickListener(this);
        repaired_layout.setOnClickListener(this);
        repair_finish_layout.setOnClickListener(this);
        result_layout.setOnClickListener(this);
        evaluate_layout.setOnClickListener(this);

        Intent intent = getIntent();
        if (intent != null) {
            // getSerializableExtra returns null when the key is absent, and a value of any other
            // type would fail this cast with a ClassCastException.
            service = (Service) intent.getSerializableExtra("data");
            if (service != null) {
                // Any finishtype other than 50, 52 or 55 leaves the result label showing the
                // layout's own text.
                if (service.getFinishtype() == 50) {
                    fix_result_text.setText(getString(R.string.accomplish));
                } else if (service.getFinishtype() == 52) {
                    fix_result_text.setText(getString(R.string.Redistribution));
                } else if (service.getFinishtype() == 55) {
                    fix_result_text.setText(getString(R.string.repair_end));
                }
                // An unscheduled order greys the three repair-stage labels and disables their
                // rows. A tap on a disabled view does not fire its click listener, so onClick
                // never sees those three ids, while the service, result and rating rows stay
                // active.
                if (!service.isschedule()) {
                    mfix_before.setTextColor(ContextCompat.getColor(this, R.color.tab_text));
                    mfixing.setTextColor(ContextCompat.getColor(this, R.color.tab_text));
                    mfix_finish.setTextColor(ContextCompat.getColor(this, R.color.tab_text));
                    repair_layout.setEnabled(false);
                    repaired_layout.setEnabled(false);
                    repair_finish_layout.setEnabled(false);
                }
                if(StringResources.serviceOrders!=null){
                    initToolbar(R.id.toolbar, StringResources.serviceOrders.getSertial());
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.work_service_layout) {// 服务
            // The service row passes no extras, unlike every other branch.
            Intent serv_intent = new Intent(StartWorkActivity.this, ServiceProgressActivity.class);
            startActivity(serv_intent);
        } else if (v.getId() == R.id.work_fix_before) {// 维修前
            Intent repair_intent = new Intent(StartWorkActivity.this, RepairActivity.class);
            // Each repair row opens RepairActivity with the same Service and its own "repair"
            // string ("100", "150" or "200"), which is the only thing that differs between the
            // three branches.
            repair_intent.putExtra("repair", "100");
            repair_intent.putExtra("data", service);
            startActivity(repair_intent);
        } else if (v.getId() == R.id.work_fixing) {// 维修中
            Intent repair_intent1 = new Intent(StartWorkActivity.this, RepairActivity.class);
            repair_intent1.putExtra("repair", "150");
            repair_intent1.putExtra("data", service);
            startActivity(repair_intent1);
        } else if (v.getId() == R.id.work_fix_finish) {// 维修后
            Intent repair_intent2 = new Intent(StartWorkActivity.this, RepairActivity.class);
            repair_intent2.putExtra("repair", "200");
            repair_intent2.putExtra("data", service);
            startActivity(repair_intent2);
        } else if (v.getId() == R.id.work_fix_result_layout) {// 维修结果
            Intent fix_intent = new Intent(StartWorkActivity.this, RepairResultActivity.class);
            fix_intent.putExtra("data", service);
            startActivity(fix_intent);
        } else if (v.getId() == R.id.work_rated_layout) {// 客户评价
            Intent rate_intent = new Intent(StartWorkActivity.this, RatedActivity.class);
            rate_intent.putExtra("data", service);
            startActivity(rate_intent);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
