/*
 * Fills a read-only view of a Service passed in as the "data" extra. Each field of the order goes
 * into its own text view, and the assigned engineers go into a RecyclerView through
 * EngineerAdapter. If the extra is missing, the views keep their layout defaults.
 */
package com.syviren.android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syviren.android.R;
import com.syviren.android.adapter.EngineerAdapter;
import com.syviren.android.javabean.Service;
import com.syviren.android.javabean.users;

import java.util.List;

public class MyServiceDetailInfoActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_myservicedetailinfo);
		initToolbar(R.id.toolbar, getString(R.string.myservice_list_info));

		TextView creater = (TextView) findViewById(R.id.service_creater);
		TextView time = (TextView) findViewById(R.id.service_time);
		TextView workNo = (TextView) findViewById(R.id.service_work_no);
		TextView emergency = (TextView) findViewById(R.id.service_emergency);
		TextView taskType = (TextView) findViewById(R.id.service_tasktype);
		TextView crewName = (TextView) findViewById(R.id.service_crewname);
		TextView crewNo = (TextView) findViewById(R.id.service_crew_no);
		TextView mission = (TextView) findViewById(R.id.service_mission);
		// This view shows the customer name but is hidden when engineers are listed.
		TextView noInfo = (TextView) findViewById(R.id.no_info);
		RecyclerView rvEngineer = (RecyclerView) findViewById(R.id.service_recylerview);
		rvEngineer.setLayoutManager(new LinearLayoutManager(this));

		TextView treatedMode = (TextView) findViewById(R.id.service_treated_mode);
		TextView appointmentTime = (TextView) findViewById(R.id.service_appointment_time);
		TextView finishTime = (TextView) findViewById(R.id.service_finish_time);
		TextView describ = (TextView) findViewById(R.id.service_describ);

		Intent intent = getIntent();
		if (intent != null) {
			// The Service arrives serialized in the intent, and the calling screen puts it under
			// the key "data".
			Service data = (Service) intent.getSerializableExtra("data");
			if (data != null) {
				creater.setText(data.getCreateuser());
				time.setText(data.getCreatedon());
				workNo.setText(data.getSertial());
				emergency.setText(data.getEmergtypestr());
				taskType.setText(data.getTasktypestr());
				crewName.setText(data.getDevicename());
				crewNo.setText(data.getDeviceno());
				mission.setText(data.getStaskdes());
				noInfo.setText(data.getCustomername());
				treatedMode.setText(data.getPosttypestr());
				appointmentTime.setText(data.getOrdertime());
				finishTime.setText(data.getPrefinishtime());
				describ.setText(data.getOrderdes());
				List<users> users = data.getUsers();
				// With no engineers, or a null list, no adapter is set and the list stays empty,
				// while the customer name view stays visible.
				if (users!=null&&users.size()>0){
					noInfo.setVisibility(View.GONE);
					EngineerAdapter adapter = new EngineerAdapter(this,users);
					rvEngineer.setAdapter(adapter);
				}
			}
		}

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

}
