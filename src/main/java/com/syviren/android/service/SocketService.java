package com.syviren.android.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Binder;
import android.os.IBinder;

import com.alibaba.fastjson.JSON;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.syviren.android.apis.SyvirenRemoteApi;
import com.syviren.android.base.MyApplication;
import com.syviren.android.fragment.AppCenterFragment;
import com.syviren.android.interfaces.ContactInterface;
import com.syviren.android.javabean.DepartmentBean;
import com.syviren.android.javabean.Result;
import com.syviren.android.javabean.UsersBean;
import com.syviren.android.log.LogActivity;
import com.syviren.android.utils.PreferenceUtil;
import com.syviren.android.utils.StringResources;
import com.loopj.android.http.AsyncHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The logged-in user's background work while MainActivity is in front: it loads the modules the
 * user may open into PowerMap, holds the organisation's departments and contacts that the people
 * pickers and the address book share (StringResources.departList for recipients, departList1 for
 * copies), and, through its TcpService binder, uploads the user's position while a work order is
 * under way.
 */
public class SocketService extends Service {

    /**
     * The codes of the modules the user may open (answer of user/modules), each mapped to itself.
     * Empty while no user is logged in.
     */
    public static Map<String, String> PowerMap = new HashMap<>();

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (MyApplication.user != null) {
            SyvirenRemoteApi.Power(new AsyncHttpResponseHandler() {
                @Override
                public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                    try {
                        Result result = JSON.parseObject(responseBody, Result.class);
                        if (result != null && result.isSuccess()) {
                            PowerMap.clear();
                            for (String code : JSON.parseArray(result.getData().toString(), String.class)) {
                                PowerMap.put(code, code);
                            }
                            // The App centre redraws its tiles with the new rights.
                            if (AppCenterFragment.loginInterface != null) {
                                AppCenterFragment.loginInterface.isLogin(true);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                }
            });
        }
        return START_NOT_STICKY;
    }

    private final TcpService binder = new TcpService();

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (binder.locationClient != null) {
            binder.locationClient.stop();
        }
    }

    /**
     * Loads the department tree into both picker lists and every user into LogActivity.allContact,
     * then tells anInterface (which may be null) whether that worked.
     */
    public static void getContact(final ContactInterface anInterface) {
        SyvirenRemoteApi.getContact(new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                boolean ok = false;
                try {
                    Result result = JSON.parseObject(responseBody, Result.class);
                    if (result != null && result.isSuccess()) {
                        String data = result.getData().toString();
                        // Two separate copies, so the recipient and the copy pickers keep their
                        // own ticks.
                        StringResources.departList.clear();
                        StringResources.departList.addAll(JSON.parseArray(data, DepartmentBean.class));
                        StringResources.departList1.clear();
                        StringResources.departList1.addAll(JSON.parseArray(data, DepartmentBean.class));
                        LogActivity.allContact.clear();
                        addUsers(StringResources.departList, new HashMap<String, UsersBean>());
                        ok = true;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (anInterface != null) {
                    anInterface.result(ok);
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                if (anInterface != null) {
                    anInterface.result(false);
                }
            }
        });
    }

    /**
     * Every user of the tree once; a user listed in several departments counts once, by id.
     */
    private static void addUsers(List<DepartmentBean> departments, Map<String, UsersBean> seen) {
        if (departments == null) {
            return;
        }
        for (DepartmentBean department : departments) {
            if (department.getUsers() != null) {
                for (UsersBean user : department.getUsers()) {
                    if (!seen.containsKey(user.getId())) {
                        seen.put(user.getId(), user);
                        LogActivity.allContact.add(user);
                    }
                }
            }
            addUsers(department.getSubs(), seen);
        }
    }

    /**
     * Drops the recipients picked so far: no one is ticked in departList or kept in
     * LogActivity.selectContact.
     */
    public static void setContact() {
        select(StringResources.departList, null, false);
        LogActivity.selectContact.clear();
    }

    /**
     * Drops the copy recipients picked so far (departList1, StringResources.chaoSongContact).
     */
    public static void setContact1() {
        select(StringResources.departList1, null, false);
        StringResources.chaoSongContact.clear();
    }

    /**
     * Ticks the users called name among the recipients.
     */
    public static void setSelected(String name) {
        select(StringResources.departList, name, true);
    }

    public static void setSelected1(String name) {
        select(StringResources.departList1, name, true);
    }

    public static void noSelected(String name) {
        select(StringResources.departList, name, false);
    }

    public static void noSelected1(String name) {
        select(StringResources.departList1, name, false);
    }

    /**
     * Sets the tick of the users called name, or with a null name of every user and department.
     */
    private static void select(List<DepartmentBean> departments, String name, boolean selected) {
        if (departments == null) {
            return;
        }
        for (DepartmentBean department : departments) {
            if (name == null) {
                department.setSelect(selected);
            }
            if (department.getUsers() != null) {
                for (UsersBean user : department.getUsers()) {
                    if (name == null || name.equals(user.getName())) {
                        user.setSelect(selected);
                    }
                }
            }
            select(department.getSubs(), name, selected);
        }
    }

    /**
     * Uploads the user's position for one work order at a time, once a minute, from
     * startUploadLocation to endUploadLocation. Preferences "id" keep "true" for the order whose
     * position is being uploaded and "false" for one that was stopped.
     */
    public class TcpService extends Binder {
        private LocationClient locationClient;
        private String uploadingId;
        // Nothing waits for an upload: a lost one is followed by the next fix.
        private final AsyncHttpResponseHandler uploadHandler = new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
            }
        };

        public void startUploadLocation(String id) {
            if (uploadingId != null && !uploadingId.equals(id)) {
                orders().edit().putString(uploadingId, "false").apply();
            }
            uploadingId = id;
            orders().edit().putString(id, "true").apply();
            if (locationClient == null) {
                locationClient = new LocationClient(getApplicationContext());
                LocationClientOption option = new LocationClientOption();
                option.setOpenGps(true);
                option.setCoorType("bd09ll");
                option.setScanSpan(60 * 1000);
                locationClient.setLocOption(option);
                locationClient.registerLocationListener(new BDLocationListener() {
                    @Override
                    public void onReceiveLocation(BDLocation location) {
                        if (location != null && uploadingId != null) {
                            SyvirenRemoteApi.uploadLocation(String.valueOf(location.getLatitude()),
                                    String.valueOf(location.getLongitude()), PreferenceUtil.getString("address", ""),
                                    "1", uploadingId, uploadHandler);
                        }
                    }

                    @Override
                    public void onConnectHotSpotMessage(String s, int i) {
                    }
                });
            }
            locationClient.start();
        }

        public void endUploadLocation(String id) {
            orders().edit().putString(id, "false").apply();
            if (id.equals(uploadingId)) {
                uploadingId = null;
                if (locationClient != null) {
                    locationClient.stop();
                }
            }
        }

        private SharedPreferences orders() {
            return getSharedPreferences("id", Context.MODE_PRIVATE);
        }
    }
}
