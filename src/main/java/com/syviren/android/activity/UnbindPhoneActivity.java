/*
 * Shows the phone number passed as the "phone" extra and, on confirm, opens ChangePhoneActivity
 * and finishes itself. Because it finishes, pressing back from the next screen skips this one. A
 * missing extra leaves the layout's default text in place.
 */
package com.syviren.android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.syviren.android.R;

public class UnbindPhoneActivity extends BaseActivity implements View.OnClickListener {

    private TextView number;
    private TextView confirm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_unbindphone);
        initToolbar(R.id.toolbar, getString(R.string.phone_title));
        number = (TextView) findViewById(R.id.unbind_number);
        confirm = (TextView) findViewById(R.id.unbind_confirm);
        confirm.setOnClickListener(this);

        Intent intent = getIntent();
        if (intent != null) {
            String phoneNumber = intent.getStringExtra("phone");
            // A null extra leaves the view's text from the layout unchanged.
            if (!(phoneNumber == null)) number.setText(phoneNumber);
        }

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.unbind_confirm: //跳转至下一页更换手机号码
                Intent intent = new Intent(UnbindPhoneActivity.this, ChangePhoneActivity.class);
                startActivity(intent);
                // Finishing here removes this screen from the back stack, so back from
                // ChangePhoneActivity goes to the screen before.
                finish();
                break;
        }
    }
}
