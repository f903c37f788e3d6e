package com.syviren.android.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.alibaba.fastjson.JSON;
import com.syviren.android.R;
import com.syviren.android.apis.SyvirenRemoteApi;
import com.syviren.android.base.MyApplication;
import com.syviren.android.bus.RealEvent;
import com.syviren.android.javabean.Result;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.mic.etoast2.Toast;

import cz.msebera.android.httpclient.Header;

import de.greenrobot.event.EventBus;

/**
 * Edits a name. With the "remark" extra "true" it edits the remark kept on this device for the
 * contact named in "name" (preferences "remark", keyed by that name, which
 * AddressListDetailActivity reads back). Otherwise it renames the logged-in user through editinfo
 * and leaves the new name in changeName for PersonalInfoAcitivity.
 */
public class NameActivity extends BaseActivity {

    /**
     * The user name saved here last; empty until a rename succeeds.
     */
    public static String changeName = "";
    private EditText nameEdit;
    private String oldName;
    private boolean isRemark;
    private SharedPreferences remarks;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_name);
        oldName = getIntent().getStringExtra("name");
        isRemark = "true".equals(getIntent().getStringExtra("remark"));
        remarks = getSharedPreferences("remark", MODE_PRIVATE);
        initToolbar(R.id.toolbar, getString(isRemark ? R.string.name_remark_title : R.string.name_title));
        nameEdit = (EditText) findViewById(R.id.name_edit);
        if (isRemark) {
            nameEdit.setText(remarks.getString(oldName, ""));
        } else if (oldName != null) {
            nameEdit.setText(oldName);
        }
        findViewById(R.id.name_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
    }

    private void save() {
        final String name = nameEdit.getText().toString().trim();
        if ("".equals(name)) {
            Toast.makeText(this, getString(R.string.name_null), Toast.LENGTH_LONG).show();
            return;
        }
        if (isRemark) {
            remarks.edit().putString(oldName, name).apply();
            finish();
            return;
        }
        SyvirenRemoteApi.uploadHead("", name, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                try {
                    Result result = JSON.parseObject(responseBody, Result.class);
                    if (result.isSuccess()) {
                        changeName = name;
                        if (MyApplication.user != null) {
                            MyApplication.user.setName(name);
                        }
                        // The Me tab redraws the user's name on "5".
                        EventBus.getDefault().post(new RealEvent("5"));
                        finish();
                    } else {
                        Toast.makeText(NameActivity.this, result.getError_msg(), Toast.LENGTH_LONG).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                Toast.makeText(NameActivity.this, getString(R.string.Request_failed), Toast.LENGTH_LONG).show();
            }
        });
    }
}
