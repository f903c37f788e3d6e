/*
 * Runs the log-in screen and also receives the WeChat SDK's answers, so password, WeChat and QQ
 * log-ins all end in loggedIn. Each path ends in a server call whose AsyncHttpResponseHandler
 * parses a fastjson Result, then either hands a User to loggedIn or shows the server's error
 * through showError. The WeChat path is onClick, then sendReq, then handleIntent (from onCreate or
 * onNewIntent) calling onResp, then SyvirenRemoteApi.code, then thirdLogin. The QQ path is
 * onClick, then authListener, then thirdLogin. State shared with the rest of the app is held in
 * static fields: MyApplication.api and user, islogin and openid here, and the PreferenceUtil keys
 * written on success.
 */
package com.syviren.android.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.hss01248.dialog.StyledDialog;
import com.syviren.android.R;
import com.syviren.android.activity.ChangePhoneActivity;
import com.syviren.android.activity.ForgetpasswordAcitivity;
import com.syviren.android.activity.RegisterAcitivity;
import com.syviren.android.apis.ApiHttpClient;
import com.syviren.android.apis.SyvirenRemoteApi;
import com.syviren.android.base.MyApplication;
import com.syviren.android.bus.RealEvent;
import com.syviren.android.fragment.AppCenterFragment;
import com.syviren.android.fragment.MyFragment;
import com.syviren.android.javabean.Result;
import com.syviren.android.javabean.User;
import com.syviren.android.service.SocketService;
import com.syviren.android.utils.PreferenceUtil;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.mic.etoast2.Toast;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import cz.msebera.android.httpclient.Header;

import de.greenrobot.event.EventBus;

import java.util.Map;

import io.dcloud.feature.oauth.weixin.AbsWXCallbackActivity;

/**
 * 微信登录Activity
 *
 * The log-in screen, which every screen that needs a user opens. A password log-in
 * (api/v1/login/password) sets MyApplication.user and the token header, keeps the account for the
 * automatic log-in (preferences username, password encrypted, autologin), tells the Me and App-centre tabs,
 * loads the contacts, posts RealEvent "5" and closes. WeChat (through the WeChat SDK, whose answer
 * comes back to this activity) and QQ (through Umeng) give an openid that login/third turns into
 * a user; an account not yet bound goes on to ChangePhoneActivity to bind a phone.
 */
public class WXEntryActivity extends AbsWXCallbackActivity implements View.OnClickListener, IWXAPIEventHandler {

    /**
     * True while a QQ log-in started here waits for the QQ profile.
     */
    public static boolean islogin = false;
    /**
     * The openid of the last WeChat log-in.
     */
    public static String openid;
    /**
     * Provider names that thirdLogin passes to SyvirenRemoteApi.third and, on success, stores
     * under the thirdlogin preference.
     */
    private static final String WECHAT = "Tencent.Wechat";
    private static final String QQ = "Tencent.QQ";
    private EditText username;
    private EditText password;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        ((TextView) findViewById(R.id.toolbar_title)).setText(R.string.login_title);
        username = (EditText) findViewById(R.id.login_username);
        password = (EditText) findViewById(R.id.login_password);
        // Prefills the name of the last password log-in, which is stored in login's onSuccess. The
        // password field is left empty.
        username.setText(PreferenceUtil.getString("username", ""));
        findViewById(R.id.login_confirm).setOnClickListener(this);
        findViewById(R.id.login_register).setOnClickListener(this);
        findViewById(R.id.login_forget).setOnClickListener(this);
        findViewById(R.id.login_wechat).setOnClickListener(this);
        findViewById(R.id.login_qq).setOnClickListener(this);
        // When WeChat launches this activity with its auth answer in the intent, handleIntent
        // calls onResp. If MyApplication.api is null, such an answer is not read.
        if (MyApplication.api != null) {
            MyApplication.api.handleIntent(getIntent(), this);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // When an existing instance is reused, WeChat's answer arrives here rather than through
        // onCreate. setIntent keeps getIntent pointing at the newest intent.
        setIntent(intent);
        if (MyApplication.api != null) {
            MyApplication.api.handleIntent(intent, this);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow enabled in onCreate only closes the screen, and no log-in happens.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.login_confirm) {
            login();
        } else if (id == R.id.login_register) {
            startActivity(new Intent(this, RegisterAcitivity.class));
        } else if (id == R.id.login_forget) {
            startActivity(new Intent(this, ForgetpasswordAcitivity.class));
        } else if (id == R.id.login_wechat) {
            // Without a registered api or an installed WeChat app the request cannot be sent, so
            // the user only sees a toast.
            if (MyApplication.api == null || !MyApplication.api.isWXAppInstalled()) {
                Toast.makeText(this, getString(R.string.login_wechat_missing), Toast.LENGTH_LONG).show();
                return;
            }
            // The request leaves the app. WeChat's answer comes back later through handleIntent to
            // onResp, not through a callback here.
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = "login";
            MyApplication.api.sendReq(req);
        } else if (id == R.id.login_qq) {
            // The flag is set before asking Umeng so that onComplete knows the profile belongs to
            // a log-in started here. onError and onCancel clear it again.
            islogin = true;
            UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.QQ, authListener);
        }
    }

    private void login() {
        // Both fields are trimmed, so input made only of spaces counts as empty and is rejected
        // with its own toast before any request is made.
        final String name = username.getText().toString().trim();
        final String pwd = password.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            Toast.makeText(this, getString(R.string.user_name_no_empty), Toast.LENGTH_LONG).show();
            return;
        }
        if (TextUtils.isEmpty(pwd)) {
            Toast.makeText(this, getString(R.string.login_password_null), Toast.LENGTH_LONG).show();
            return;
        }
        // The loading dialog is dismissed first in both callbacks, so it closes whether the server
        // answers or the request fails.
        StyledDialog.buildLoading(this, getString(R.string.progress_login), true, false).show();
        SyvirenRemoteApi.login(name, pwd, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                StyledDialog.dismissLoading();
                // When the answer is not a success, user() shows the error itself and returns
                // null, so nothing more happens here.
                User user = user(responseBody);
                if (user != null) {
                    // The account is saved only after a successful log-in. thirdlogin is
                    // overwritten, which replaces any provider that an earlier WeChat or QQ log-in
                    // stored there.
                    PreferenceUtil.commitString("username", name);
                    PreferenceUtil.commitSecret("password", pwd);
                    PreferenceUtil.commitBoolean("autologin", true);
                    PreferenceUtil.commitString("thirdlogin", "");
                    loggedIn(user);
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                StyledDialog.dismissLoading();
                // Even on an HTTP failure the body is parsed for error_msg. A null or unparsable
                // body falls back to the generic login_fail text.
                showError(responseBody);
            }
        });
    }

    /**
     * The user of a successful answer; otherwise the server's error is shown and null returned.
     */
    private User user(byte[] responseBody) {
        try {
            // The bytes fall through to showError in four cases: a parse failure, a null Result, a
            // non-success Result, or data that will not parse as a User. showError parses the same
            // bytes again to get the message. A null getData() makes toString throw, and that is
            // caught the same way.
            Result result = JSON.parseObject(responseBody, Result.class);
            if (result != null && result.isSuccess()) {
                return JSON.parseObject(result.getData().toString(), User.class);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        showError(responseBody);
        return null;
    }

    private void showError(byte[] responseBody) {
        String message = null;
        try {
            Result result = JSON.parseObject(responseBody, Result.class);
            // The server's error_msg wins. If it is missing or empty, or the body does not parse,
            // the toast shows login_fail.
            message = result == null ? null : result.getError_msg();
        } catch (Exception e) {
            e.printStackTrace();
        }
        Toast.makeText(this, TextUtils.isEmpty(message) ? getString(R.string.login_fail) : message, Toast.LENGTH_LONG).show();
    }

    private void loggedIn(User user) {
        // MyApplication.user is set before the HTTP client is rebuilt and before the push, tab and
        // contact steps run. finish comes last, so every step runs while the activity is still
        // open.
        MyApplication.user = user;
        ApiHttpClient.setHttpClient();
        // A push-binding error must not stop the log-in.
        try {
            SyvirenRemoteApi.BindPush(JPushInterface.getRegistrationID(getApplication()), ChangePhoneActivity.setjpushHandler);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Each tab's listener is a static field that stays null until that tab sets it, and a null
        // listener is skipped.
        if (MyFragment.loginInterface != null) {
            MyFragment.loginInterface.isLogin(true);
        }
        if (AppCenterFragment.loginInterface != null) {
            AppCenterFragment.loginInterface.isLogin(true);
        }
        SocketService.getContact(null);
        EventBus.getDefault().post(new RealEvent("5"));
        finish();
    }

    /**
     * Logs in with a WeChat or QQ account; kept for the automatic log-in (preferences thirdlogin,
     * openid, uid, which ChangePhoneActivity also reads when it binds an unknown account).
     */
    private void thirdLogin(final String provider, String openid, String uid) {
        // openid and uid are stored before the request. They are therefore kept when the server
        // does not know the account and the flow goes on to ChangePhoneActivity.
        PreferenceUtil.commitString("openid", openid);
        PreferenceUtil.commitString("uid", uid);
        StyledDialog.buildLoading(this, getString(R.string.progress_login), true, false).show();
        SyvirenRemoteApi.third(provider, openid, uid, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                StyledDialog.dismissLoading();
                try {
                    Result result = JSON.parseObject(responseBody, Result.class);
                    // Any parsed answer that is not a success counts as an unbound account.
                    // ChangePhoneActivity opens with the Bind string under conmfrom and with the
                    // provider, and this screen closes. thirdlogin and autologin are written only
                    // on success.
                    if (result != null && result.isSuccess()) {
                        PreferenceUtil.commitString("thirdlogin", provider);
                        PreferenceUtil.commitBoolean("autologin", true);
                        loggedIn(JSON.parseObject(result.getData().toString(), User.class));
                    } else {
                        startActivity(new Intent(WXEntryActivity.this, ChangePhoneActivity.class)
                                .putExtra("conmfrom", getString(R.string.Bind)).putExtra("provider", provider));
                        finish();
                    }
                } catch (Exception e) {
                    // On a parse failure the dialog has already been dismissed, no message is
                    // shown and the screen stays open.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                StyledDialog.dismissLoading();
                showError(responseBody);
            }
        });
    }

    /**
     * Requests that WeChat sends to this app are ignored; only answers matter here.
     */
    @Override
    public void onReq(BaseReq req) {
    }

    /**
     * WeChat's answer to the log-in request: its code is exchanged for the openid (wechat/token).
     */
    @Override
    public void onResp(BaseResp resp) {
        // Two cases show unauthorized and stop: an answer that is not a SendAuth.Resp, and any
        // errCode other than ERR_OK, such as a user cancel or a denied auth.
        if (!(resp instanceof SendAuth.Resp) || resp.errCode != BaseResp.ErrCode.ERR_OK) {
            Toast.makeText(this, getString(R.string.unauthorized), Toast.LENGTH_LONG).show();
            return;
        }
        SyvirenRemoteApi.code(((SendAuth.Resp) resp).code, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                try {
                    Result result = JSON.parseObject(responseBody, Result.class);
                    if (result != null && result.isSuccess()) {
                        // data is parsed as a JSON object. openid is kept in the static field, and
                        // unionid becomes thirdLogin's uid. No loading dialog is shown during this
                        // exchange; thirdLogin shows one for the next request.
                        JSONObject token = JSON.parseObject(result.getData().toString());
                        openid = token.getString("openid");
                        thirdLogin(WECHAT, openid, token.getString("unionid"));
                    } else {
                        showError(responseBody);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                showError(responseBody);
            }
        });
    }

    /**
     * Umeng's listener for getPlatformInfo. onStart does nothing.
     */
    private final UMAuthListener authListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            // Only a profile requested while islogin is true starts a log-in. The flag is cleared
            // first, so a repeated onComplete does not log in twice. The openid and uid entries of
            // Umeng's map become thirdLogin's arguments.
            if (islogin) {
                islogin = false;
                thirdLogin(QQ, data.get("openid"), data.get("uid"));
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            // Error and cancel both clear the flag and show the same unauthorized toast.
            islogin = false;
            Toast.makeText(WXEntryActivity.this, getString(R.string.unauthorized), Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            islogin = false;
            Toast.makeText(WXEntryActivity.this, getString(R.string.unauthorized), Toast.LENGTH_LONG).show();
        }
    };

    /**
     * Makes the picture just uploaded and the name of the WeChat or QQ profile the user's own
     * (editinfo), then lets the screens redraw the user and closes the waiting dialog.
     */
    public static void shuaxinavar(final String avatar, final String name) {
        // The method is static and runs without an instance of this activity. The loading dialog
        // it dismisses is not one it shows; the caller opens it. The local user changes only on
        // success and only while someone is logged in, and then RealEvent "5" is posted, as after
        // a log-in.
        SyvirenRemoteApi.editinfo(avatar, name, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                StyledDialog.dismissLoading();
                try {
                    Result result = JSON.parseObject(responseBody, Result.class);
                    if (result != null && result.isSuccess() && MyApplication.user != null) {
                        MyApplication.user.setAvatar(avatar);
                        MyApplication.user.setName(name);
                        EventBus.getDefault().post(new RealEvent("5"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                // On failure the dialog closes, the local user stays unchanged and nothing is
                // shown.
                StyledDialog.dismissLoading();
            }
        });
    }
}
