/*
 * Form screen for one customer record: it adds a new customer, or edits or deletes an existing one
 * when an Id arrives in the intent. onCreate reads the extras, binds the views and then fills the
 * form. The save button and the delete confirmation both send their request to the server API with
 * the same response handler. That handler closes the progress dialog, and on a successful result
 * shows the server's message and closes the screen.
 */
package com.syviren.android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.syviren.android.R;
import com.syviren.android.apis.SyvirenRemoteApi;
import com.syviren.android.javabean.Result;
import com.syviren.android.view.ClearEditText;
import com.syviren.android.view.SweetAlert.SweetAlertDialog;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.mic.etoast2.Toast;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

public class CustomMessageActivity extends BaseActivity {
    ClearEditText edCustomerName;
    ClearEditText ed_company_name;
    ClearEditText edContactPhone;
    TextView sava;
    TextView tvSave;

    private String Id;
    private String Name;
    private String CompanyName;
    private String Phone;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom_message);
        // Must follow setContentView so the bound views exist, and must come before initView,
        // which uses them.
        ButterKnife.bind(this);

        initToolbar(R.id.toolbar, getString(R.string.Customer_Infor));

        Intent intent = getIntent();
        if (intent != null) {
            Id = intent.getStringExtra("Id");
            // A missing or empty Id means add mode; the other extras are then not read and stay
            // null.
            if (!TextUtils.isEmpty(Id)) {
                Name = intent.getStringExtra("Name");
                CompanyName = intent.getStringExtra("CompanyName");
                Phone = intent.getStringExtra("Phone");
            }
        }

        initView();
    }

    private void initView() {
        if (!TextUtils.isEmpty(Id)) {
            edCustomerName.setText(Name);
            ed_company_name.setText(CompanyName);
            edContactPhone.setText(Phone);
            // Only in edit mode is the sava view shown here, relabelled as delete and wired to the
            // confirmation dialog.
            sava.setVisibility(View.VISIBLE);
            sava.setText(getResources().getText(R.string.delete));
            sava.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    delete();
                }
            });
        }

        tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The three fields are re-read and trimmed at tap time, so the values sent are
                // what the user typed, not the extras, and empty input is sent as it is.
                Name = edCustomerName.getText().toString().trim();
                CompanyName = ed_company_name.getText().toString().trim();
                Phone = edContactPhone.getText().toString().trim();

                showProgressDialog(R.layout.common_progressdialog_layout);

             //修改客户
                if(!TextUtils.isEmpty(Id)){
                    SyvirenRemoteApi.editCustomer(Id,Name,CompanyName,Phone,responseHandler);
                }else {
                    SyvirenRemoteApi.addCustomer(Name,CompanyName,Phone,responseHandler);
                }



            }
        });

    }


    /**
     * Shared by add, edit and delete, so each outcome behaves alike: the progress dialog is
     * dismissed, and the screen closes only when the result reports success.
     */
    private AsyncHttpResponseHandler responseHandler = new AsyncHttpResponseHandler() {

        @Override
        public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {

            try {
                dissmissProgressDialog();
                Result result = JSON.parseObject(responseBody, Result.class);
                // An unsuccessful result shows nothing further and leaves the form open for
                // another try.
                if (result.isSuccess()) {
                    // Data must be a JSON object with a "message" key. Otherwise the exception is
                    // logged and shown in a toast, and the screen stays open.
                    String message = (new JSONObject(result.getData().toString())).getString("message");
                    Toast.makeText(CustomMessageActivity.this,message,Toast.LENGTH_SHORT).show();
                    finish();
                }
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(CustomMessageActivity.this,e.toString(),Toast.LENGTH_SHORT).show();
            }
        }
        @Override
        public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
            dissmissProgressDialog();
            // Network or HTTP errors show the throwable's message in a short toast, and the form
            // stays open.
            Toast.makeText(CustomMessageActivity.this,error.getMessage(),Toast.LENGTH_SHORT).show();
        }
    };

    private void delete() {
        String message = getResources().getString(R.string.delete_costomer_tip);
        showEditDialog(message, new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {

                //删除顾客
                showProgressDialog(R.layout.common_progressdialog_layout);
                // The confirm dialog is dismissed right after the request is sent, without waiting
                // for the reply.
                SyvirenRemoteApi.deleteCustomer(Id, responseHandler);

                sweetAlertDialog.dismissWithAnimation();
            }
        });
    }

    /**
     * 弹出不能编辑对话框
     */
    private void showEditDialog(String msg, SweetAlertDialog.OnSweetClickListener clickListener) {
        // Builds a two-button dialog titled with msg. Cancel only dismisses it, while confirm runs
        // the given listener, which has to dismiss the dialog itself, as delete's listener does.
        SweetAlertDialog editDialog = new SweetAlertDialog(this,
                6)
                .setTitleText(msg)
                .setCancelText(getString(R.string.lb_to_cancel))
                .setConfirmText(getString(R.string.lb_to_ok))
                .showCancelButton(true)
                .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sDialog) {
                        sDialog.dismissWithAnimation();
                    }
                })
                .setConfirmClickListener(clickListener);
        editDialog.show();
        editDialog.dissmissEdit();
    }
}
