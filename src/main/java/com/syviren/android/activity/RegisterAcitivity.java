/*
 * Registers a new account by phone number or email and then logs in with it straight away. A tap
 * on the get-code view checks the name, asks the server whether it is already taken and, if not,
 * starts a countdown on that view and requests a verification code. A tap on submit checks the
 * name, code and password, then calls register. When register succeeds, the credentials are copied
 * into fields and login is called with mHandler, which reads those fields, saves them to
 * preferences, publishes the user and opens MainActivity. One ProgressDialog is shown before each
 * request and dismissed from the callbacks.
 */
package com.syviren.android.activity;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.syviren.android.R;
import com.syviren.android.apis.ApiHttpClient;
import com.syviren.android.apis.SyvirenRemoteApi;
import com.syviren.android.base.MyApplication;
import com.syviren.android.fragment.MyFragment;
import com.syviren.android.javabean.Result;
import com.syviren.android.javabean.User;
import com.syviren.android.utils.PreferenceUtil;
import com.syviren.android.utils.StringResources;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.mic.etoast2.Toast;
import com.tencent.stat.StatService;

import cz.msebera.android.httpclient.Header;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RegisterAcitivity extends BaseActivity implements View.OnClickListener {
    /**
     * Serves both as the button that requests a code and as the label the countdown writes its
     * remaining seconds into.
     */
    private TextView getCode;
    private ImageView look;
    private EditText registerName,authNumber,newPass;

    private Handler handler;
    /**
     * Reset to 59 on each get-code tap. The runnable decrements it before displaying it, so the
     * first value shown is 58. Callbacks set it to 0 to end the countdown on the next tick.
     */
    private int time = 59;// 验证码倒计时(秒)
    /**
     * True while the password field shows plain text; flipped by each tap on the eye icon.
     */
    private boolean isLook = false;
    /**
     * Filled only after register succeeds, and read by mHandler once login succeeds so the same
     * values can be saved to preferences.
     */
    private String username = "";
    private String password = "";
    /**
     * Shared by every request on this screen; showDialog is the only path that opens or closes it.
     */
    private ProgressDialog progressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        initToolbar(R.id.toolbar, getString(R.string.register_title));
        // Created on the main thread, so the posted countdown runs there and may update the views.
        handler = new Handler();
        getCode = (TextView) findViewById(R.id.register_getcode);
        getCode.setOnClickListener(this);
        look = (ImageView) findViewById(R.id.register_look);
        look.setOnClickListener(this);
        TextView submit = (TextView) findViewById(R.id.register_submit);
        submit.setOnClickListener(this);

        registerName = (EditText) findViewById(R.id.register_name);
        authNumber = (EditText) findViewById(R.id.register_authnumber);
        newPass = (EditText) findViewById(R.id.register_pass);

        progressDialog = new ProgressDialog(this);
        // Touching outside and the default cancel path both leave the dialog open; only the key
        // listener below closes it, on back.
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getString(R.string.connct_wait));
        progressDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
                switch (keyCode) {
                    case KeyEvent.KEYCODE_BACK:
                        progressDialog.dismiss();
                        break;
                    default:
                        break;
                }
                // Returning true consumes every key, so keys other than back do nothing while the
                // dialog is up.
                return true;
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.register_getcode) {
            final String phoneMail = registerName.getText().toString().trim();
            // Reset before validation so each new countdown starts from the full value. The view
            // is disabled while a countdown runs, so a tap cannot cut one short.
            time = 59;
            if (phoneMail.equals("")) {
                Toast.makeText(getApplicationContext(),
                        getString(R.string.user_name_no_empty), Toast.LENGTH_LONG).show();
                return;
            }
            // Digits-only input is treated as a phone number and must be exactly 11 digits long;
            // for example "12345" is rejected with phone_number_ok. "[0-9]*" would also match an
            // empty string, but that case was already rejected above.
            Pattern pattern = Pattern.compile("[0-9]*");
            Matcher isPhone = pattern.matcher(phoneMail);
            if (isPhone.matches()) {
                if (phoneMail.length() != 11) {
                    Toast.makeText(getApplicationContext(),
                            getString(R.string.phone_number_ok), Toast.LENGTH_LONG).show();
                    return;
                }
            } else {
                // Anything that is not all digits must look like an email address. That means
                // alphanumeric runs with optional single separators, ending in an alphanumeric
                // character, then '@', then one or more dot-terminated labels, then at least two
                // letters.
                String regex = "^([a-z0-9A-Z]+[-|\\.]?)+[a-z0-9A-Z]@([a-z0-9A-Z]+(-[a-z0-9A-Z]+)?\\.)+[a-zA-Z]{2,}$";
                Pattern emailpattern = Pattern.compile(regex);
                Matcher ismail = emailpattern.matcher(phoneMail);
                if (!ismail.matches()) {
                    Toast.makeText(getApplicationContext(),
                            getString(R.string.email_ok), Toast.LENGTH_LONG).show();
                    return;
                }
            }
            // registerMap is a static map reached through StringResources. A name the server has
            // already reported as taken is stored as both key and value, so a repeat tap is
            // rejected here without a request.
            String inMap = StringResources.registerMap.get(phoneMail);
            if (inMap != null && inMap.equals(phoneMail)) {
                Toast.makeText(getApplicationContext(),
                        getString(R.string.phone_register), Toast.LENGTH_LONG).show();
                return;
            }
            showDialog(true);
            SyvirenRemoteApi.checkPhone(phoneMail, new AsyncHttpResponseHandler() {
                @Override
                public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                    if (responseBody != null) {
                        showDialog(false);
                        try {
                            Result result = JSON.parseObject(responseBody, Result.class);
                            // A successful check result is treated as "already registered". The
                            // name is cached and phone_register is shown, and no code is
                            // requested.
                            if (result.isSuccess()) {
                                StringResources.registerMap.put(phoneMail, phoneMail);
                                Toast.makeText(getApplicationContext(),
                                        getString(R.string.phone_register), Toast.LENGTH_LONG)
                                        .show();
                            } else {
                                // Otherwise the view is disabled and the countdown starts at once
                                // with zero delay, before the code request has answered.
                                setEnabled(false);
                                handler.postDelayed(runnable, 0);
                                    SyvirenRemoteApi.checkcode(phoneMail,"register",new AsyncHttpResponseHandler() {
                                        @Override
                                        public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                                            showDialog(false);
                                            if (responseBody != null) {
                                                try {
                                                    Result result = JSON.parseObject(responseBody, Result.class);
                                                    // A successful code request leaves the countdown
                                                    // running until it reaches 0.
                                                    if (result.isSuccess()) {
                                                        return;
                                                    }
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                    StatService.reportException(RegisterAcitivity.this,e);
                                                }
                                            }
                                            // A null body, an unsuccessful result or a parse error
                                            // all end here. Setting time to 0 makes the next tick
                                            // go to -1, which re-enables the view and shows
                                            // repeat_auth.
                                            time = 0;
                                            Toast.makeText(RegisterAcitivity.this,getString(R.string.auth_fail),Toast.LENGTH_LONG).show();
                                        }

                                        @Override
                                        public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                                            showDialog(false);
                                            time = 0;
                                            Toast.makeText(RegisterAcitivity.this,getString(R.string.auth_fail),Toast.LENGTH_LONG).show();
                                        }
                                    });

                            }

                        } catch (Exception e) {
                            // Failing to read the check response shows server_error; the countdown
                            // and the view's enabled state stay as they were.
                            e.printStackTrace();
                            Toast.makeText(RegisterAcitivity.this,
                                    getString(R.string.server_error),
                                    Toast.LENGTH_LONG).show();
                        }
                    }
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                    showDialog(false);
                    Toast.makeText(RegisterAcitivity.this,
                            getString(R.string.server_error),
                            Toast.LENGTH_LONG).show();
                }
            });
        } else if (v.getId() == R.id.register_submit) {
            // Submit repeats the same name checks as get-code; only the name is trimmed, while the
            // code and password are used as typed.
            final String phoneMail = registerName.getText().toString().trim();
            String auth = authNumber.getText().toString();
            final String pass = newPass.getText().toString();
            if (phoneMail.equals("")) {
                Toast.makeText(getApplicationContext(),
                        getString(R.string.user_name_no_empty), Toast.LENGTH_LONG).show();
                return;
            }
            Pattern pattern = Pattern.compile("[0-9]*");
            Matcher isPhone = pattern.matcher(phoneMail);
            if (isPhone.matches()) {
                if (phoneMail.length() != 11) {
                    Toast.makeText(getApplicationContext(),
                            getString(R.string.phone_number_ok), Toast.LENGTH_LONG).show();
                    return;
                }
            } else {
                String regex = "^([a-z0-9A-Z]+[-|\\.]?)+[a-z0-9A-Z]@([a-z0-9A-Z]+(-[a-z0-9A-Z]+)?\\.)+[a-zA-Z]{2,}$";
                Pattern emailpattern = Pattern.compile(regex);
                Matcher ismail = emailpattern.matcher(phoneMail);
                if (!ismail.matches()) {
                    Toast.makeText(getApplicationContext(),
                            getString(R.string.email_ok), Toast.LENGTH_LONG).show();
                    return;
                }
            }
            // After the name, the checks run in this order: the code must be non-empty, then the
            // password must be 6 to 16 characters inclusive. For example, 5 characters shows
            // pass_small, 17 shows pass_large, and 6 or 16 pass.
            if (auth.equals("")) {
                Toast.makeText(getApplicationContext(),
                        getString(R.string.code_null), Toast.LENGTH_LONG).show();
                return;
            }
            if (pass.length() < 6) {
                Toast.makeText(getApplicationContext(),
                        getString(R.string.pass_small), Toast.LENGTH_LONG).show();
                return;
            }
            if (pass.length() > 16) {
                Toast.makeText(getApplicationContext(),
                        getString(R.string.pass_large), Toast.LENGTH_LONG).show();
                return;
            }

            // The dialog stays up through register and the login that follows; mHandler dismisses
            // it on success.
            showDialog(true);
            SyvirenRemoteApi.register(phoneMail, auth, pass, new AsyncHttpResponseHandler() {
                @Override
                public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                    if (responseBody != null) {
                        try {
                            Result result = JSON.parseObject(
                                    responseBody, Result.class);
                            if (result.isSuccess()) {
                                // Stored before login starts, because mHandler has no other way to
                                // reach these credentials when it saves them.
                                username = phoneMail;
                                password = pass;
                                SyvirenRemoteApi.login(phoneMail, pass, mHandler);
                            } else {
                                // The four known error codes map to local messages; any other code
                                // shows the server's own error_msg text.
                                if (result.getError_code().equals("13001")) {
                                    showDialog(false);
                                    Toast.makeText(RegisterAcitivity.this,
                                            getString(R.string.register_nochina),
                                            Toast.LENGTH_LONG).show();
                                } else if (result.getError_code().equals(
                                        "13002")) {
                                    showDialog(false);
                                    Toast.makeText(RegisterAcitivity.this,
                                            getString(R.string.register_code_error),
                                            Toast.LENGTH_LONG).show();
                                } else if (result.getError_code().equals(
                                        "13003")) {
                                    showDialog(false);
                                    Toast
                                            .makeText(RegisterAcitivity.this,
                                                    getString(R.string.register_already_email),
                                                    Toast.LENGTH_LONG).show();
                                } else if (result.getError_code().equals(
                                        "13004")) {
                                    showDialog(false);
                                    Toast.makeText(RegisterAcitivity.this,
                                            getString(R.string.register_already_phone),
                                            Toast.LENGTH_LONG).show();
                                } else {
                                    showDialog(false);
                                    Toast.makeText(RegisterAcitivity.this,
                                            result.getError_msg(),
                                            Toast.LENGTH_LONG).show();
                                }
                            }
                            // Every parsed result returns here. The generic register_fail toast
                            // below is therefore reached only for a null body or an exception
                            // while parsing.
                            return;
                        } catch (Exception e) {
                            e.printStackTrace();
                            StatService.reportException(RegisterAcitivity.this,e);
                        }
                    }
                    showDialog(false);
                    Toast.makeText(RegisterAcitivity.this,
                            getString(R.string.register_fail),
                            Toast.LENGTH_LONG).show();
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                    showDialog(false);
                    Toast.makeText(RegisterAcitivity.this,
                            getString(R.string.register_fail),
                            Toast.LENGTH_LONG).show();
                }
            });


        } else if (v.getId() == R.id.register_look) {
            // Switching the input type between password and visible password hides or shows the
            // characters; the icon is swapped to match.
            if (isLook) {
                isLook = false;
                look.setImageResource(R.mipmap.btn_passwordsundisplay);
                newPass.setInputType(InputType.TYPE_CLASS_TEXT
                        | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            } else {
                isLook = true;
                look.setImageResource(R.mipmap.btn_passwordsdisplay);
                newPass.setInputType(InputType.TYPE_CLASS_TEXT
                        | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            }
        }
    }

    /**
     * Handles the login response that follows a successful register. A null or unsuccessful result
     * shows server_error. A successful one is parsed into a User, and only a non-null user is
     * published, saved with autologin set, reported to MyFragment's listener and followed by
     * MainActivity.
     */
    public final AsyncHttpResponseHandler mHandler = new AsyncHttpResponseHandler() {
        @Override
        public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
            Result result = JSON.parseObject(responseBody, Result.class);
            showDialog(false);
            if (result != null && result.isSuccess()) {
                User user = JSON.parseObject(result.getData().toString(), User.class);
                if (user != null) {
                    MyApplication.user = user;
                    ApiHttpClient.setHttpClient();
                    PreferenceUtil.commitString("username",
                            username);
                    PreferenceUtil.commitSecret("password",
                            password);
                    PreferenceUtil.commitBoolean("autologin",
                            true);
                    // loginInterface is a static field and may be null when no listener has been
                    // set, so it is checked first.
                    if (MyFragment.loginInterface != null) {
                        MyFragment.loginInterface.isLogin(true);
                    }
                    Intent intent = new Intent(
                            RegisterAcitivity.this,
                            MainActivity.class);
                    startActivity(intent);
                    // Finishing removes registration from the back stack, so back from
                    // MainActivity does not return here.
                    finish();
                }
            } else {
                Toast.makeText(RegisterAcitivity.this,
                        getString(R.string.server_error),
                        Toast.LENGTH_LONG).show();
            }
        }

        @Override
        public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
            showDialog(false);
            Toast.makeText(RegisterAcitivity.this,
                    getString(R.string.server_error),
                    Toast.LENGTH_LONG).show();
        }
    };


    private Runnable runnable = new Runnable() {

        @Override
        public void run() {
            // Decrements before display. From 59, ticks show 58 down to 0, about 58 seconds at one
            // tick per second.
            time--;
            getCode.setText(getString(R.string.pass_time) + time
                    + getString(R.string.pass_time_s));
            // Uses <= so a time forced to 0 by a failure callback, which becomes -1 here, also
            // stops the countdown and restores the view.
            if (time <= 0) {
                setEnabled(true);
                getCode.setText(getString(R.string.repeat_auth));
                handler.removeCallbacks(runnable);
            } else {
                // Reposts itself one second later on the same main-thread handler until time runs
                // out.
                handler.postDelayed(this, 1000);
            }
        }
    };

    /**
     * Any exception from show or dismiss is caught and reported to StatService, so a dialog call
     * cannot crash the screen.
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
            StatService.reportException(this, e);
        }
    }

    /**
     * Only the get-code view is affected; the submit view stays enabled at all times.
     */
    private void setEnabled(boolean b) {
        if (b) {
            getCode.setEnabled(true);
        } else {
            getCode.setEnabled(false);
        }
    }

    @Override
    public String GetPackageName() {
        return null;
    }
}
