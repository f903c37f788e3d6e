/*
 * Edits one field of a team record and sends the new value to the server. The intent supplies a
 * label ("information"), the current value ("hint") and the record ("detail"). The label becomes
 * the toolbar title and is mapped by getkey to the server field name. On save, onViewClicked
 * checks the input, with extra format checks for the two phone fields, then calls
 * SyvirenRemoteApi.edit. When the response reports success, a ChangTeamEvent with the key and the
 * new text is posted. Every response path closes the screen.
 */
package com.syviren.android.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.syviren.android.R;
import com.syviren.android.apis.SyvirenRemoteApi;
import com.syviren.android.base.MyApplication;
import com.syviren.android.bus.ChangTeamEvent;
import com.syviren.android.javabean.Result;
import com.syviren.android.javabean.detail;
import com.syviren.android.utils.StringUtils;
import com.syviren.android.utils.Utils;
import com.loopj.android.http.AsyncHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import de.greenrobot.event.EventBus;

public class ChangTeamInformationActivity extends BaseActivity {


    TextView toolbarTitle;
    ProgressBar progressBar2;
    TextView loadingMore;
    TextView sava;
    TextView tvBianji;
    Toolbar toolbar;
    EditText modifyOldPass;
    ImageView modifyOldPassDelete;

    /**
     * detail is the record sent to the server unchanged apart from the edited field. key is the
     * server field name chosen by getkey; it stays null when the label matches no known string.
     */
    detail detail;
    String key;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_changteaminformation);
        ButterKnife.bind(this);
        // If "information" is missing, getkey throws on str.equals and the exception is caught
        // here. The watcher and delete listener below are still registered.
        try {
            tvBianji.setVisibility(View.VISIBLE);
            String information = getIntent().getStringExtra("information");
            String hint = getIntent().getStringExtra("hint");
            detail = (detail) getIntent().getSerializableExtra("detail");
            // The text is set before the watcher below is added, so the delete icon's visibility
            // is not adjusted for this initial value.
            modifyOldPass.setText(hint);
            initToolbar(R.id.toolbar, information);
            getkey(information);

        } catch (Exception e) {
            e.printStackTrace();
        }

        //监测EditText的变化
        modifyOldPass.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The delete icon shows only while the input is non-empty.
                if (!"".equals(ChangTeamInformationActivity.this.modifyOldPass.getText().toString())) {
                    modifyOldPassDelete.setVisibility(View.VISIBLE);
                } else {
                    modifyOldPassDelete.setVisibility(View.GONE);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        //输入框的一键删除
        modifyOldPassDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                modifyOldPass.setText("");
            }
        });
    }

    public void onViewClicked() {
        // Checks run in order: emptiness first. The mobile format is checked only when key is
        // "mobile", and the landline format only when key is "telphone". Every other key needs
        // just a non-empty value.
        if (StringUtils.isEmpty(modifyOldPass.getText().toString())) {
            showToastShort(getString(R.string.empty),this);
        } else if ("mobile".equals(key)&&!Utils.checkMobile(modifyOldPass.getText().toString())){
            showToastShort(getResources().getString(R.string.register_nochina),this);
        } else if ("telphone".equals(key)&&!Utils.checkPhone2(modifyOldPass.getText().toString())){
            showToastShort(getResources().getString(R.string.valid),this);
        } else {
            // The current input text is sent as the new value of the key field on the detail
            // record.
            SyvirenRemoteApi.edit(detail,key,modifyOldPass.getText().toString(), new AsyncHttpResponseHandler() {
                @Override
                public void onSuccess(int statusCode, Header[] headers, byte[] bytes) {
                    try {
                        MyApplication.dissmissProgressDialog();
                        // Any failure here, including an unparseable body or a null result, lands
                        // in the catch below, which shows the failure toast and closes the screen.
                        Result result = JSON.parseObject(bytes, Result.class);
                        if (result.isSuccess()) {
                            showToastShort(getString(R.string.success),ChangTeamInformationActivity.this);
                            // The event carries the key and the text again, so subscribers know
                            // which field changed and its new value.
                            EventBus.getDefault().post(new ChangTeamEvent(key,modifyOldPass.getText().toString()));
                            finish();
                        } else {
                           // The server's error message is shown, and the screen closes without
                           // posting an event.
                           showToastShort(result.getError_msg(),ChangTeamInformationActivity.this);
                            finish();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        showToastShort(getResources().getString(R.string.feedback_pic_fail),ChangTeamInformationActivity.this);
                        finish();
                    }

                }

                @Override
                public void onFailure(int statusCode, Header[] headers, byte[] bytes, Throwable throwable) {
                    MyApplication.dissmissProgressDialog();
                    showToastShort(getResources().getString(R.string.feedback_pic_fail),ChangTeamInformationActivity.this);
                    finish();
                    try {
                        Result result = JSON.parseObject(bytes, Result.class);
                    } catch (Exception e) {
                    }
                    MyApplication.dissmissProgressDialog();
                }
            });
        }
    }

    /**
     * Maps the localized label to a server field name by comparing it against string resources, so
     * the caller must pass exactly that resource text. For example, if str equals
     * getString(R.string.Work_list_phone), key becomes "telphone", and a later save then requires
     * Utils.checkPhone2 to accept the input. A label matching none of the seven branches leaves
     * key unchanged.
     */
    public void getkey(String str){
       if(str.equals(getString(R.string.Team_name))){
           key = "name";
       }else if(str.equals(getString(R.string.Industry))){
           key = "industry";
       }else if(str.equals(getString(R.string.Work_list_contact))){
           key = "contact";
       }else if(str.equals(getString(R.string.mobile))){
           key = "mobile";
       }else if(str.equals(getString(R.string.Work_list_phone))){
           key = "telphone";
       }else if(str.equals(getString(R.string.personal_email))){
           key = "email";
       }else if(str.equals(getString(R.string.Work_list_add))){
           key = "address";
       }
    }
}
