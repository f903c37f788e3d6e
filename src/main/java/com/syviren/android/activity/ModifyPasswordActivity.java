/*
 * Lets the logged-in user change their password. onCreate wires three password fields, each with a
 * clear icon that shows only while its field is focused and non-empty, plus a confirm button and a
 * progress dialog that a touch outside cannot close. Confirm hides the keyboard and checks the
 * input in a fixed order. If every check passes, it calls changepassword with the dialog shown,
 * then finishes on success or shows a failure toast. Without a user the screen starts
 * WXEntryActivity and finishes.
 */
package com.syviren.android.activity;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSON;
import com.syviren.android.R;
import com.syviren.android.apis.SyvirenRemoteApi;
import com.syviren.android.base.MyApplication;
import com.syviren.android.javabean.Result;
import com.syviren.android.wxapi.WXEntryActivity;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.mic.etoast2.Toast;

import cz.msebera.android.httpclient.Header;

public class ModifyPasswordActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Used to hide the soft keyboard before validation, so the toasts are not covered.
     */
    private InputMethodManager imm;
    private ImageView oldPassDelete, newPassDelete, confirmPassDelete;
    private EditText oldPass, newPass, confirmPass;
    /**
     * Built once in onCreate and shown or dismissed only through showDialog.
     */
    private ProgressDialog progressDialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modifypassword);
        initToolbar(R.id.toolbar, getString(R.string.modify_password_title));
        imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        oldPass = (EditText) findViewById(R.id.modify_old_pass);
        newPass = (EditText) findViewById(R.id.modify_new_pass);
        confirmPass = (EditText) findViewById(R.id.modify_confirm_pass);
        // Each clear icon is routed to onClick, which empties its own field.
        oldPassDelete = (ImageView) findViewById(R.id.modify_old_pass_delete);
        oldPassDelete.setOnClickListener(this);
        newPassDelete = (ImageView) findViewById(R.id.modify_new_pass_delete);
        newPassDelete.setOnClickListener(this);
        confirmPassDelete = (ImageView) findViewById(R.id.modify_confirm_pass_delete);
        confirmPassDelete.setOnClickListener(this);
        ((LinearLayout) findViewById(R.id.modify_confirm)).setOnClickListener(this);

        /***************** 旧密码输入框监听事件 ********************/
        oldPass.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            // Reads the field itself, which holds the same text as s. For example, typing the
            // first character makes the icon visible, and deleting the last one hides it again.
            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                if ("".equals(oldPass.getText().toString())) {
                    oldPassDelete.setVisibility(View.GONE);
                } else {
                    oldPassDelete.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // 旧密码控件焦点改变监听事件
        oldPass.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            // Only the focused field can show its clear icon, and only while it has text. Losing
            // focus hides the icon even if text remains.
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    if ("".equals(oldPass.getText().toString())) {
                        oldPassDelete.setVisibility(View.GONE);
                    } else {
                        oldPassDelete.setVisibility(View.VISIBLE);
                    }
                } else {
                    oldPassDelete.setVisibility(View.GONE);
                }
            }
        });

        /***************** 新密码输入框监听事件 ********************/
        newPass.addTextChangedListener(new TextWatcher() {
            // Follows the same visibility rule as the old-password watcher, applied to the
            // new-password field.
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                if ("".equals(newPass.getText().toString())) {
                    newPassDelete.setVisibility(View.GONE);
                } else {
                    newPassDelete.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // 新密码控件焦点改变监听事件
        newPass.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            // Follows the same focus rule as the old-password field.
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    if ("".equals(newPass.getText().toString())) {
                        newPassDelete.setVisibility(View.GONE);
                    } else {
                        newPassDelete.setVisibility(View.VISIBLE);
                    }
                } else {
                    newPassDelete.setVisibility(View.GONE);
                }
            }
        });

        /***************** 确认新密码输入框监听事件 ********************/
        confirmPass.addTextChangedListener(new TextWatcher() {
            // Follows the same visibility rule again, for the confirm field.
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                if ("".equals(confirmPass.getText().toString())) {
                    confirmPassDelete.setVisibility(View.GONE);
                } else {
                    confirmPassDelete.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // 确认新密码控件焦点改变监听事件
        confirmPass.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            // Follows the same focus rule again, for the confirm field.
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    if ("".equals(confirmPass.getText().toString())) {
                        confirmPassDelete.setVisibility(View.GONE);
                    } else {
                        confirmPassDelete.setVisibility(View.VISIBLE);
                    }
                } else {
                    confirmPassDelete.setVisibility(View.GONE);
                }
            }
        });

        // Neither an outside touch nor a plain cancel closes the dialog. The key listener below is
        // the only way the user can close it.
        progressDialog = new ProgressDialog(ModifyPasswordActivity.this);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getString(R.string.connct_wait));
        progressDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {

            @Override
            public boolean onKey(DialogInterface arg0, int keyCode,
                                 KeyEvent event) {
                // Back only dismisses the dialog; the request keeps running, and its callback
                // still toasts and calls showDialog(false). The listener returns true for every
                // key, so no key reaches the dialog's default handling.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    progressDialog.dismiss();
                }
                return true;
            }
        });

        // This check runs after every view is set up. Since there is no return, onCreate finishes
        // its body, and finish only ends the activity once the current call returns.
        if (MyApplication.user == null) {
            this.startActivity(new Intent(this, WXEntryActivity.class));
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        // The checks run in order and the first failure shows its toast and stops. For example, a
        // new password "abc12" gets pass_small even if the confirm field differs. A 17-character
        // one gets pass_large. Lengths 6 through 16 pass on to the equality check.
        if (v.getId() == R.id.modify_confirm) {

            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            String oldPasss = oldPass.getText().toString();
            String newPasss = newPass.getText().toString();
            String confirmPasss = confirmPass.getText().toString();
            if ("".equals(oldPasss)) {
                // 不能为空
                Toast.makeText(this, getString(R.string.old_pass_null),
                        Toast.LENGTH_LONG).show();
            } else if ("".equals(newPasss)) {
                Toast.makeText(this, getString(R.string.new_pass_null),
                        Toast.LENGTH_LONG).show();
            } else if ("".equals(confirmPasss)) {
                Toast.makeText(this, getString(R.string.confirm_pass_null),
                        Toast.LENGTH_LONG).show();
            } else if (newPasss.length()<6) {
                Toast.makeText(getApplicationContext(), getString(R.string.pass_small), Toast.LENGTH_LONG).show();
            } else if (newPasss.length()>16) {
                Toast.makeText(getApplicationContext(),getString(R.string.pass_large), Toast.LENGTH_LONG).show();
            } else if (newPasss.equals(confirmPasss)) {
                // The dialog is shown before the request, and both callbacks dismiss it.
                showDialog(true);
                // The arguments are passed in this order: the new password first, then the old
                // one.
                SyvirenRemoteApi.changepassword(newPasss, oldPasss, new AsyncHttpResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                        // A null Result and an unsuccessful one both lead to the modify_pass_fail
                        // toast. Only success closes the screen.
                        Result result = JSON.parseObject(responseBody, Result.class);

                        showDialog(false);
                        if (result != null && result.isSuccess()) {
                            Toast.makeText(ModifyPasswordActivity.this, getString(R.string.modify_pass_ok), Toast.LENGTH_LONG).show();
                            ModifyPasswordActivity.this.finish();
                        } else {
                            Toast.makeText(ModifyPasswordActivity.this, getString(R.string.modify_pass_fail), Toast.LENGTH_LONG).show();
                        }

                    }

                    @Override
                    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                        // A network or HTTP failure shows the same message as a rejected change.
                        Toast.makeText(ModifyPasswordActivity.this, getString(R.string.modify_pass_fail), Toast.LENGTH_LONG).show();
                        showDialog(false);
                    }
                });
            } else {
                // Reached only when all fields are filled and the new password is 6–16 characters
                // but differs from the confirmation.
                Toast.makeText(this, getString(R.string.modify_pass_no_difference), Toast.LENGTH_LONG).show();
            }
        } else if (v.getId() == R.id.modify_old_pass_delete) {
            // Setting empty text fires the field's onTextChanged, which hides this icon again.
            oldPass.setText("");
        } else if (v.getId() == R.id.modify_new_pass_delete) {
            newPass.setText("");
        } else if (v.getId() == R.id.modify_confirm_pass_delete) {
            confirmPass.setText("");
        }
    }

    /**
     * A true flag shows the dialog and a false one dismisses it. Any exception from show or
     * dismiss is printed and swallowed, so a callback that arrives late cannot crash the screen.
     */
    private void showDialog(boolean flag) {
        try {
            if (progressDialog != null) {
                if (flag) {
                    progressDialog.show();
                } else {
                    progressDialog.dismiss();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



}
