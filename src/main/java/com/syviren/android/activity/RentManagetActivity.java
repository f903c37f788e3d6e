/*
 * Acts as a menu screen whose three rows open the customer list, the rental list and the machine
 * state screen.
 */
package com.syviren.android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.syviren.android.R;

public class RentManagetActivity extends BaseActivity {


    RelativeLayout rlCustomer;
    RelativeLayout rlRentList;
    RelativeLayout rlMachineList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rent_manager);
        ButterKnife.bind(this);
        initToolbar(R.id.toolbar, getString(R.string.rent_manager));
    }


    /**
     * Dispatches on the clicked view's id. The click listeners come from the view binder, and an
     * id matching none of the three cases does nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_customer:
                startActivity(new Intent(this, CustomerListActivity.class));
                break;
            case R.id.rl_rent_list:
                startActivity(new Intent(this, RentListActivity.class));
                break;
            case R.id.rl_machine_list:
                startActivity(new Intent(this, RentMachineStateActivity.class));
                break;
        }
    }
}
