/*
 * Drives a password-reset screen that takes a phone number or email address, requests a
 * verification code, and then submits a new password. The get-code tap checks the address with the
 * server, starts a one-second countdown on the shared handler and asks for a code. The submit tap
 * validates all four fields, sends the reset and then logs in with the new password. Both flows
 * share the progress dialog, and the countdown state lives in the time field, which the network
 * callbacks can zero to end the countdown early.
 */
package com.syviren.android.activity;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSON;
import com.syviren.android.R;
import com.syviren.android.apis.ApiHttpClient;
import com.syviren.android.apis.SyvirenRemoteApi;
import com.syviren.android.base.MyApplication;
import com.syviren.android.bus.RealEvent;
import com.syviren.android.fragment.MyFragment;
import com.syviren.android.javabean.Result;
import com.syviren.android.javabean.User;
import com.syviren.android.service.SocketService;
import com.syviren.android.utils.PreferenceUtil;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.mic.etoast2.Toast;

import cz.msebera.android.httpclient.Header;

import de.greenrobot.event.EventBus;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Each button tap is routed through onClick. Network callbacks update the dialog, the countdown
 * and the app's login state.
 */
public class ForgetpasswordAcitivity extends BaseActivity implements View.OnClickListener {
    private EditText phoneNumber;
    private EditText authNumber;
    private EditText newPass;
    private EditText confirmPass;
    private TextView getNumber;
    /**
     * Seconds left on the code countdown. It is set to 60 on each get-code tap, decremented by
     * runnable, and forced to 0 by failure callbacks so the next tick ends the countdown.
     */
    private int time = 59;//验证码时间
    private Handler handler;
    private ProgressDialog progressDialog;
    /**
     * One countdown tick that reposts itself every 1000 ms. From time = 60, the first tick shows
     * 59, and the tick that reaches 0 re-enables the button and shows the retry text.
     */
    private Runnable runnable = new Runnable() {

        @Override
        public void run() {
            time--;
            getNumber.setText(getString(R.string.pass_time) + time + getString(R.string.pass_time_s));
            // Uses <= rather than == because failure callbacks set time to 0, so the next tick
            // decrements it to -1 and must still stop.
            if (time <= 0) {
                setEnabled(true);
                getNumber.setText(getString(R.string.repeat_auth));
                handler.removeCallbacks(runnable);
            } else {
                handler.postDelayed(this, 1000);
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgetpassword);
        initToolbar(R.id.toolbar, getString(R.string.txt_txt_forgetlogin));
        // The Handler is created on the UI thread, so runnable's view updates run on that thread.
        handler = new Handler();
        progressDialog = new ProgressDialog(this);
        progressDialog.setCanceledOnTouchOutside(false);
        // Touches outside and the default cancel are both blocked, so the key listener below is
        // the only way to close the dialog while a request is pending.
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getString(R.string.connct_wait));
        // 响应返回键
        progressDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {

            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK)
                    progressDialog.dismiss();
                // Returns true for every key, so all keys are consumed while the dialog is shown.
                // Back dismisses only the dialog, and the request keeps running.
                return true;
            }
        });
        getNumber = (TextView) findViewById(R.id.pass_getnumber);
        getNumber.setOnClickListener(this);
        TextView submit = (TextView) findViewById(R.id.pass_submit);
        submit.setOnClickListener(this);
        phoneNumber = (EditText) findViewById(R.id.pass_phonenumber);
        authNumber = (EditText) findViewById(R.id.pass_authnumber);
        newPass = (EditText) findViewById(R.id.pass_newpass);
        // Both password fields use masked text input. Only the new password and its confirmation
        // are masked.
        newPass.setInputType(EditorInfo.TYPE_CLASS_TEXT | EditorInfo.TYPE_TEXT_VARIATION_PASSWORD);
        confirmPass = (EditText) findViewById(R.id.pass_confirmpass);
        confirmPass.setInputType(EditorInfo.TYPE_CLASS_TEXT | EditorInfo.TYPE_TEXT_VARIATION_PASSWORD);
    }

    @Override
    protected void onDestroy() {
        // Stops pending countdown ticks so runnable does not update views after the activity is
        // destroyed.
        handler.removeCallbacks(runnable);
        super.onDestroy();
    }

    @Override
    public void onClick(final View v) {
        if (v.getId() == R.id.pass_getnumber) {
            final String phoneMail = phoneNumber.getText().toString();
            // The countdown is reset before validation. The button is disabled while a countdown
            // runs, so this cannot restart a running one.
            time = 60;
            if ("".equals(phoneMail)) {
                Toast.makeText(getApplicationContext(), getString(R.string.user_name_no_empty), Toast.LENGTH_LONG).show();
                return;
            }
            // "[0-9]*" with matches() accepts only digit strings. The empty case was rejected
            // above, so digit input must be exactly 11 characters: "12345" fails here. Any input
            // that is not all digits is checked as an email instead.
            Pattern p = Pattern.compile("[0-9]*");
            Matcher match = p.matcher(phoneMail);
            if (match.matches()) {
                if (phoneMail.length() != 11) {
                    Toast.makeText(getApplicationContext(), getString(R.string.phone_number_ok), Toast.LENGTH_LONG).show();
                    return;
                }
            } else {
                p = Pattern.compile("^([a-z0-9A-Z]+[-|\\.]?)+[a-z0-9A-Z]@([a-z0-9A-Z]+(-[a-z0-9A-Z]+)?\\.)+[a-zA-Z]{2,}$");
                match = p.matcher(phoneMail);
                if (!match.matches()) {
                    Toast.makeText(getApplicationContext(), getString(R.string.email_ok), Toast.LENGTH_LONG).show();
                    return;
                }
            }
            showDialog(true);
            SyvirenRemoteApi.checkPhone(phoneMail, new AsyncHttpResponseHandler() {
                @Override
                public void onSuccess(int i, Header[] headers, byte[] bytes) {
                    showDialog(false);
                    if (bytes != null) {
                        try {
                            Result result = JSON.parseObject(bytes, Result.class);
                            // The code is requested only after the server accepts the address.
                            // Otherwise time is zeroed with no countdown running and the button
                            // stays enabled.
                            if (result.isSuccess()) {
                                setEnabled(false);
                                // A delay of 0 runs the first tick on the next loop pass, so the
                                // display changes to 59 at once.
                                handler.postDelayed(runnable, 0);
                                // The code request starts alongside the countdown. The countdown
                                // keeps the button disabled even while this request is pending.
                                SyvirenRemoteApi.getAuth(phoneMail, "forgetpwd", new AsyncHttpResponseHandler() {
                                    @Override
                                    public void onSuccess(int i, Header[] headers, byte[] bytes) {
                                        if (bytes != null) {
                                            try {
                                                Result result = JSON.parseObject(bytes, Result.class);
                                                if (result.isSuccess()) {
                                                } else {
                                                    time = 0;
                                                    Toast.makeText(ForgetpasswordAcitivity.this, result.getError_msg(), Toast.LENGTH_LONG).show();
                                                }
                                                // A parsed response ends here in both branches. The
                                                // auth_fail lines below run only for a null body or
                                                // a parse exception.
                                                return;
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }
                                        time = 0;
                                        Toast.makeText(ForgetpasswordAcitivity.this, getString(R.string.auth_fail), Toast.LENGTH_LONG).show();
                                    }

                                    @Override
                                    public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
                                        time = 0;
                                        Toast.makeText(ForgetpasswordAcitivity.this, getString(R.string.auth_fail), Toast.LENGTH_LONG).show();
                                    }
                                });
                            } else {
                                time = 0;
                                Toast.makeText(getApplicationContext(), getString(R.string.phone_erorr), Toast.LENGTH_LONG).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            time = 0;
                            Toast.makeText(ForgetpasswordAcitivity.this, getString(R.string.server_error), Toast.LENGTH_LONG).show();
                        }
                    }
                }

                @Override
                public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
                    showDialog(false);
                    Toast.makeText(ForgetpasswordAcitivity.this, getString(R.string.server_error), Toast.LENGTH_LONG).show();
                }
            });
        } else if (v.getId() == R.id.pass_submit) {
            // Unlike the get-code path, these values are trimmed. A trailing space in the address
            // or password is dropped before validation and sending.
            final String phone = phoneNumber.getText().toString().trim();
            final String number = authNumber.getText().toString().trim();
            final String newword = newPass.getText().toString().trim();
            final String confirm = confirmPass.getText().toString().trim();
            if ("".equals(phone)) {
                Toast.makeText(getApplicationContext(), getString(R.string.user_name_no_empty), Toast.LENGTH_LONG).show();
                return;
            }
            Pattern p = Pattern.compile("[0-9]*");
            Matcher match = p.matcher(phone);
            if (match.matches()) {
                if (phone.length() != 11) {
                    Toast.makeText(getApplicationContext(), getString(R.string.phone_number_ok), Toast.LENGTH_LONG).show();
                    return;
                }
            } else {
                p = Pattern.compile("^([a-z0-9A-Z]+[-|\\.]?)+[a-z0-9A-Z]@([a-z0-9A-Z]+(-[a-z0-9A-Z]+)?\\.)+[a-zA-Z]{2,}$");
                match = p.matcher(phone);
                if (!match.matches()) {
                    Toast.makeText(getApplicationContext(), getString(R.string.email_ok), Toast.LENGTH_LONG).show();
                    return;
                }
            }
            if ("".equals(number)) {
                Toast.makeText(getApplicationContext(), getString(R.string.code_null), Toast.LENGTH_LONG).show();
                return;
            }
            // The allowed length is 6 to 16 characters after trimming. For example, "abc12" (5
            // characters) is rejected here and a 17-character password at the next check.
            if (newword.length() < 6) {
                Toast.makeText(getApplicationContext(), getString(R.string.pass_small), Toast.LENGTH_LONG).show();
                return;
            }
            if (newword.length() > 16) {
                Toast.makeText(getApplicationContext(), getString(R.string.pass_large), Toast.LENGTH_LONG).show();
                return;
            }
            // Once this check passes, confirm equals newword, so confirm is the value sent to the
            // server and later stored.
            if (!newword.equals(confirm)) {
                Toast.makeText(this, getString(R.string.pass_no), Toast.LENGTH_LONG).show();
                return;
            }
            showDialog(true);
            // The dialog shown here stays up through both the reset and the follow-up login. Each
            // exit path below dismisses it.
            SyvirenRemoteApi.FindPass(phone, number, confirm, new AsyncHttpResponseHandler() {
                @Override
                public void onSuccess(int i, Header[] headers, byte[] bytes) {
                    if (bytes == null) {
                        showDialog(false);
                        Toast.makeText(ForgetpasswordAcitivity.this, getString(R.string.pass_motify_fail), Toast.LENGTH_LONG).show();
                        return;
                    }
                    if (bytes != null) {
                        try {
                            Result result = JSON.parseObject(bytes, Result.class);
                            if (result.isSuccess()) {
                                Toast.makeText(ForgetpasswordAcitivity.this, getString(R.string.pass_motify_ok), Toast.LENGTH_LONG).show();
                                // The dialog is not dismissed after a successful reset. Only its
                                // message changes, and the login callbacks close it.
                                progressDialog.setMessage(getString(R.string.progress_login));
                                SyvirenRemoteApi.login(phone, confirm, new AsyncHttpResponseHandler() {
                                    @Override
                                    public void onSuccess(int i, Header[] headers, byte[] bytes) {
                                        try {
                                            showDialog(false);
                                            Result result = JSON.parseObject(bytes, Result.class);
                                            if (result != null && result.isSuccess()) {
                                                // The data payload is converted back to a string and
                                                // parsed a second time into a User. A null user
                                                // leaves the screen open with no message.
                                                User user = JSON.parseObject(result.getData().toString(), User.class);
                                                if (user != null) {
                                                    // The address, the new password (through
                                                    // commitSecret) and the auto-login flag are saved
                                                    // before the in-memory user is set.
                                                    PreferenceUtil.commitString("username", phone);
                                                    PreferenceUtil.commitSecret("password", confirm);
                                                    PreferenceUtil.commitBoolean("autologin", true);
                                                    MyApplication.user = user;
                                                    // The HTTP client is reset only after
                                                    // MyApplication.user holds the new user.
                                                    ApiHttpClient.setHttpClient();
                                                    // The listener is static and may be unset, so it is
                                                    // checked for null before the login is reported.
                                                    if (MyFragment.loginInterface != null) {
                                                        MyFragment.loginInterface.isLogin(true);
                                                    }
                                                    SocketService.getContact(null);
                                                    EventBus.getDefault().post(new RealEvent("5"));
                                                    Intent intent = new Intent(ForgetpasswordAcitivity.this, MainActivity.class);
                                                    startActivity(intent);
                                                    // Opening MainActivity and finishing this screen
                                                    // removes the reset form from the back stack.
                                                    finish();
                                                }
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            Toast.makeText(ForgetpasswordAcitivity.this, getString(R.string.server_error), Toast.LENGTH_LONG).show();
                                            // A login parse failure after a successful reset
                                            // closes the screen rather than leaving the form open.
                                            finish();
                                        }
                                    }

                                    @Override
                                    public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
                                        showDialog(false);
                                    }
                                });
                            } else {
                                showDialog(false);
                                Toast.makeText(ForgetpasswordAcitivity.this, result.getError_msg(), Toast.LENGTH_LONG).show();
                            }
                        } catch (Exception e) {
                            showDialog(false);
                            Toast.makeText(ForgetpasswordAcitivity.this, getString(R.string.pass_motify_fail), Toast.LENGTH_LONG).show();
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
                    showDialog(false);
                    Toast.makeText(ForgetpasswordAcitivity.this, getString(R.string.pass_motify_fail), Toast.LENGTH_LONG).show();
                }
            });
        }
    }

    /**
     * Exceptions from show or dismiss are printed and ignored, so a late callback that touches the
     * dialog after the window has gone does not end the callback.
     */
    private void showDialog(boolean show) {
        try {
            if (progressDialog != null) {
                if (show) {
                    progressDialog.show();
                } else {
                    progressDialog.dismiss();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Enabling and disabling the get-code button also switches its text colour, so the user can
     * see when it can be tapped again.
     */
    private void setEnabled(boolean enabled) {
        if (enabled) {
            getNumber.setEnabled(true);
            getNumber.setTextColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
        } else {
            getNumber.setEnabled(false);
            getNumber.setTextColor(ContextCompat.getColor(this, R.color.colorAccent_half));
        }
    }
}
