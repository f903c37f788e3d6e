/*
 * Confirms a completed change and returns to the personal info screen. It reuses the unbind layout
 * and picks its text from the "type" extra. "phone" shows the phone message and any other value
 * shows the email message. "thirdbind" then replaces both the title and the text.
 */
package com.syviren.android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.syviren.android.R;

public class ChangeOkActivity extends BaseActivity implements View.OnClickListener{

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_unbindphone);
		initToolbar(R.id.toolbar, getString(R.string.changeok_title));
		TextView number = (TextView) findViewById(R.id.unbind_number);
		TextView confirm = (TextView) findViewById(R.id.unbind_confirm);
		confirm.setText(getString(R.string.changeok_complete));
		confirm.setOnClickListener(this);
		Intent intent = getIntent();
		if(intent!=null){
			String type = intent.getStringExtra("type");
			// A missing extra or "email" falls to the email branch.
			if("phone".equals(type)){
				number.setText(getString(R.string.changeok_phone));
			}else{
				number.setText(getString(R.string.changeok_email));
			}
			// Checked after the branch above so its title and text take the place of the email
			// text set there.
			if("thirdbind".equals(type)){
				initToolbar(R.id.toolbar, getString(R.string.bingding_wifi_sucess));
				number.setText(getString(R.string.bindeok_phone));
			}
		}
	}

	@Override
	public void onClick(View v) {
		if(v.getId()==R.id.unbind_confirm){
			// Starts the personal info screen again and finishes this one instead of simply going
			// back.
			startActivity(new Intent(ChangeOkActivity.this,PersonalInfoAcitivity.class));
			finish();
		}
	}

}
