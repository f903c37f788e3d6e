/*
 * Opens the machine-choice layout, binds its views and sets the toolbar title to a fixed Chinese
 * string for maintenance records; nothing else happens here.
 */
package com.syviren.android.activity;

import android.os.Bundle;

import butterknife.ButterKnife;

import com.syviren.android.R;

public class MaintenanceListActivity extends BaseActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_machine);
        ButterKnife.bind(this);
        initToolbar(R.id.toolbar, "维保记录");
    }
}
