/*
 * Listens for connectivity broadcasts and records in StringResources whether Wi-Fi or mobile data
 * is available. When either is available, it schedules autoLogin on the Handler created with the
 * receiver. autoLogin chooses between a stored username/password login and a stored Tencent QQ or
 * WeChat third-party login. Both paths are gated by the "autologin" preference, which defaults to
 * true. Either successful login sets MyApplication.user, calls ApiHttpClient.setHttpClient(),
 * tells MyFragment.loginInterface and posts RealEvent("5") on EventBus.
 */
package com.syviren.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import com.alibaba.fastjson.JSON;
import com.syviren.android.apis.ApiHttpClient;
import com.syviren.android.apis.SyvirenRemoteApi;
import com.syviren.android.base.MyApplication;
import com.syviren.android.bus.RealEvent;
import com.syviren.android.fragment.MyFragment;
import com.syviren.android.javabean.Result;
import com.syviren.android.javabean.User;
import com.syviren.android.javabean.third;
import com.syviren.android.utils.PreferenceUtil;
import com.syviren.android.utils.StringResources;
import com.syviren.android.utils.StringUtils;
import com.loopj.android.http.AsyncHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import de.greenrobot.event.EventBus;

public class NetState extends BroadcastReceiver {

    private Context mContext;
    /**
     * Created in the constructor, so it posts to the Looper of the thread that built the receiver.
     * A plain Handler() built on a thread without a Looper throws.
     */
    private Handler handler;

    public NetState(Context context) {
        this.mContext = context;
        handler = new Handler();

    }

    @Override
    public void onReceive(Context context, Intent intent) {

        boolean haveWifi = StringResources.isWifi(mContext);
        boolean have3g = StringResources.is3G(mContext);

        // Neither transport is up, so only the flag is cleared and no login is attempted.
        if (!have3g && !haveWifi) {
            StringResources.haveNet = false;
        } else {
            StringResources.deviceid = "";
            StringResources.haveNet = true;
            // The worker thread only posts to handler, so autoLogin and the request it starts run
            // on the handler's thread, not on this new thread.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            autoLogin();
                        }
                    }, 0);
                }
            }).start();
        }
    }

    /**
     * 网络恢复时自动登录用户
     */
    public void autoLogin() {
        boolean b = PreferenceUtil.getBoolean("autologin", true);
        String third = PreferenceUtil.getString("thirdlogin", null);
        // Takes the password path when the stored third-party type is empty per
        // StringUtils.isEmpty, or null, or when a user is already set. Otherwise a third-party
        // type is stored and nobody is logged in.
        if (StringUtils.isEmpty(third) || third == null || MyApplication.user != null) {
            // Logs in with a password only when no user is set, autologin is allowed and both the
            // stored name and the secret password are non-null.
            if (MyApplication.user == null && b) {
                String name = PreferenceUtil.getString("username", null);
                String pwd = PreferenceUtil.getSecret("password", null);
                if (name != null && pwd != null) {
                    SyvirenRemoteApi.login(name, pwd, new AsyncHttpResponseHandler() {

                        @Override
                        public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                            try {
                                Result resultbean = JSON.parseObject(responseBody, Result.class);
                                if (resultbean != null) {
                                    if (resultbean.isSuccess()) {
                                        User user = JSON.parseObject(resultbean.getData().toString(), User.class);
                                        if (user != null) {
                                            // Checked again at response time because every
                                            // connectivity broadcast can start another request,
                                            // and the third-party handler can also set the user.
                                            // The first result to arrive is kept and later ones
                                            // are dropped.
                                            if (MyApplication.user == null) {

                                                MyApplication.user = user;
                                                ApiHttpClient.setHttpClient();
                                                // 登录做的一系列操作
                                                if (MyFragment.loginInterface != null)
                                                    MyFragment.loginInterface.isLogin(true);
                                                EventBus.getDefault().post(new RealEvent("5"));
                                            }
                                        }
                                    }
                                }
                            } catch (
                                    Exception e) {
                                // Any parse failure, including data that does not map to a User,
                                // is printed and leaves MyApplication.user unchanged.
                                e.printStackTrace();
                            }


                        }

                        @Override
                        public void onFailure(int statusCode, Header[] headers,
                                              byte[] responseBody, Throwable error) {

                        }
                    });
                }
            }
        } else if (third.equals("Tencent.QQ") && b) {
            // Reached only with a stored third-party type and no user. A stored type other than
            // the two matched here starts no login.
            String openid = PreferenceUtil.getString("openid", null);
            String uid = PreferenceUtil.getString("uid", null);
            SyvirenRemoteApi.third(third, openid, uid, thirdloginHandler);

        } else if (third.equals("Tencent.Wechat") && b) {
            String openid = PreferenceUtil.getString("openid", null);
            String uid = PreferenceUtil.getString("uid", null);
            SyvirenRemoteApi.third(third, openid, uid, thirdloginHandler);
        }
    }

    /**
     * Shared by both third-party branches. On success it copies the fields of the parsed third
     * bean into a fresh User and assigns it to MyApplication.user without checking whether one is
     * already set.
     */
    private final AsyncHttpResponseHandler thirdloginHandler = new AsyncHttpResponseHandler() {
        @Override
        public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
            try {
                Result resultbean = JSON.parseObject(responseBody, Result.class);
                // A null parse result throws inside the try, is printed, and sets no user.
                if (resultbean.isSuccess()) {
                    third third = JSON.parseObject(resultbean.getData().toString(), third.class);
                    User user = new User();
                    user.setToken(third.getToken());
                    user.setJob(third.getJob());
                    user.setMobile(third.getMobile());
                    user.setAvatar(third.getAvatar());
                    user.setName(third.getName());
                    user.setOrganizationId(third.getOrganizationId());
                    user.setLogo(third.getLogo());
                    user.setUserid(third.getUserid());
                    user.setComanyname(third.getComanyname());
                    MyApplication.user = user;
                    ApiHttpClient.setHttpClient();
                    // 登录做的一系列操作
                    if (MyFragment.loginInterface != null)
                        MyFragment.loginInterface.isLogin(true);
                    EventBus.getDefault().post(new RealEvent("5"));

                    if (third.getCode() != 2) {
                        third.getCode();
                    }

                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {

            try {
                Result resultbean = JSON.parseObject(responseBody, Result.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };
}
