/*
 * Builds an app-centre screen with three four-column icon grids and an image carousel whose URLs
 * come from a remote call and are cached in preferences. onCreate opens the "pageUrl" preferences
 * and publishes a login callback through a static field, and onDestroy clears that field only if
 * it still holds this instance's callback. onCreateView fills the grids from string-array
 * resources paired by index with fixed icon and view-id arrays. It then shows any carousel cached
 * by an earlier fetch and requests fresh banner data while this instance has none. A successful
 * reply is joined into one space-separated URL string, saved under "url" and read back to start
 * the carousel.
 */
package com.syviren.android.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.TypeReference;
import com.syviren.android.R;
import com.syviren.android.adapter.AppCenterAdapter;
import com.syviren.android.apis.SyvirenRemoteApi;
import com.syviren.android.banner.Banner;
import com.syviren.android.banner.GlideImageLoader;
import com.syviren.android.banner.OnBannerClickListener;
import com.syviren.android.interfaces.LoginInterface;
import com.syviren.android.javabean.AppCenterBean;
import com.syviren.android.javabean.Result;
import com.syviren.android.javabean.bannertwo;
import com.syviren.android.service.SocketService;
import com.syviren.android.utils.PreferenceUtil;
import com.syviren.android.view.FullyGridLayoutManager;
import com.loopj.android.http.AsyncHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AppCenterFragment extends Fragment {


    private RecyclerView recyclerView;
    /**
     * Static so code outside the fragment can reach the callback; it holds only the callback of
     * the most recently created instance, and becomes null when that instance is destroyed.
     */
    public static LoginInterface loginInterface;
    /**
     * Lets onDestroy tell whether the static field still points at this instance's callback.
     */
    private LoginInterface ownLoginInterface;
    private AppCenterAdapter adapter;
    private Banner banner;
    /**
     * The "url" key in this file holds every banner URL followed by one space, and it outlives
     * this fragment instance.
     */
    private SharedPreferences pageUrl;   //用于保存banner广告图片
    /**
     * Filled by setData from the cached string; entries left empty by the split stay null.
     */
    private String[] images;
    private RecyclerView workRecyclerView;
    private AppCenterAdapter workAdapter;
    private RecyclerView otherRecyclerView;
    private AppCenterAdapter otherAdapter;
    /**
     * Starts empty and is replaced only by a parsed server list; onCreateView fetches only while
     * it is empty, so a recreated view of the same instance reuses the carousel.
     */
    private List<bannertwo> bannerList = new ArrayList<>();
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Opened here, before onCreateView, because setData reads it during view creation.
        pageUrl = getActivity().getSharedPreferences("pageUrl", Context.MODE_PRIVATE);
        loginInterface = new LoginInterface() {

            @Override
            public void isLogin(boolean isLogin) {
                // The callback can arrive while the fragment is detached, and setApp needs
                // getActivity() and getResources(), so it returns early then.
                if (!isAdded()) {
                    return;
                }
                try {
                    // A true value only redraws the three current adapters; false rebuilds all
                    // grids through setApp, which also empties SocketService.PowerMap.
                    if (isLogin) {
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                        if (otherAdapter != null) {
                            otherAdapter.notifyDataSetChanged();
                        }
                        if (workAdapter != null) {
                            workAdapter.notifyDataSetChanged();
                        }
                    } else {
                        setApp();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        ownLoginInterface = loginInterface;
    }
    @Override
    public void onDestroy() {
        // A newer instance's onCreate may already have replaced the static callback; this identity
        // check leaves that newer one in place.
        if (loginInterface == ownLoginInterface) {
            loginInterface = null;
        }
        ownLoginInterface = null;
        super.onDestroy();
    }
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_appcenter, container, false);
        recyclerView = view.findViewById(R.id.machine_recycle);
        recyclerView.setLayoutManager(new FullyGridLayoutManager(getActivity(), 4));
        banner = view.findViewById(R.id.banner);
        workRecyclerView = view.findViewById(R.id.work_other_recycle);
        workRecyclerView.setLayoutManager(new FullyGridLayoutManager(getActivity(), 4));
        otherRecyclerView = view.findViewById(R.id.machine_other_recycle);
        otherRecyclerView.setLayoutManager(new FullyGridLayoutManager(getActivity(), 4));

        // setApp needs the three recycler views found above, and setData shows the cached carousel
        // before any network reply arrives.
        setApp();
        setData();
        if (bannerList.size() == 0) {
            getbannerURL();
        }
        return view;
    }
    /**
     * Each call builds new lists and new adapters for all three grids. Name, show-id, icon and
     * view id are paired by index, so each string array must be no longer than its fixed arrays: 4
     * for the first grid, 5 for the work grid and 8 for the other grid; a longer resource array
     * throws ArrayIndexOutOfBoundsException.
     */
    private void setApp() {
        // Every call, including the one from the logged-out branch of the login callback, starts
        // with this shared map empty.
        SocketService.PowerMap.clear();
        List<AppCenterBean> arryList = new ArrayList<>();
        String[] title = getActivity().getResources().getStringArray(R.array.appcenter_nams);
        String[] titleShowID = getResources().getStringArray(R.array.appcenter_nams_showid);
        int[] img = {R.mipmap.icon_clientmanagement, R.drawable.icon_empower, R.drawable.icon_maintenance_provider, R.drawable.icon_maintenance_plan};
        int[] drawable = {R.id.appcenter_clientmanagement, R.id.appcenter_authorization, R.id.appcenter_maintenance_provider, R.id.appcenter_maintenance_plan};

        for (int i = 0; i < title.length; i++) {
            AppCenterBean appCenterBean = new AppCenterBean();
            appCenterBean.setName(title[i]);
            appCenterBean.setShowID(titleShowID[i]);
            appCenterBean.setImg(img[i]);
            appCenterBean.setId(drawable[i]);
            arryList.add(appCenterBean);
        }

        // The old adapter is dropped, so later notify calls from the login callback reach these
        // new adapters.
        adapter = new AppCenterAdapter(getActivity(), arryList);
        recyclerView.setAdapter(adapter);


        List<AppCenterBean> arrworkList = new ArrayList<>();
        String[] workTable = getResources().getStringArray(R.array.appcenter_work_nams);
        String[] workShowID = getResources().getStringArray(R.array.appcenter_work_showid);
        int[] imgWork = {R.mipmap.icon_log, R.mipmap.icon_workorder, R.mipmap.icon_serviceorder, R.mipmap.icon_shenpi, R.mipmap.icon_remoteinspection};
        int[] drawableWork = {R.id.appcenter_log, R.id.appcenter_work_list, R.id.appcenter_service_list, R.id.appcenter_shenpi, R.id.Remote};

        for (int i = 0; i < workTable.length; i++) {
            AppCenterBean appCenterBean = new AppCenterBean();
            appCenterBean.setName(workTable[i]);
            appCenterBean.setShowID(workShowID[i]);
            appCenterBean.setImg(imgWork[i]);
            appCenterBean.setId(drawableWork[i]);
            arrworkList.add(appCenterBean);
        }

        workAdapter = new AppCenterAdapter(getActivity(), arrworkList);
        workRecyclerView.setAdapter(workAdapter);


        List<AppCenterBean> arrotherList = new ArrayList<>();
        String[] otherTable = getResources().getStringArray(R.array.appcenter_other_nams);
        String[] otherShowID = getResources().getStringArray(R.array.appcenter_other_showid);
        int[] imgOther = {R.mipmap.icon_phonesign, R.mipmap.icon_myteam, R.mipmap.icon_unitconnection, R.mipmap.icon_monitorconnection, R.mipmap.icon_addressbook, R.mipmap.icon_offline_data, R.mipmap.icon_trajectorytracking, R.mipmap.icon_gensetdistribution};
        int[] drawableOther = {R.id.appcenter_phonesign, R.id.appcenter_my_team, R.id.appcenter_crew_connect, R.id.appcenter_camera_conect, R.id.appcenter_addressbook, R.id.appcenter_offline, R.id.appcenter_trajectorytracking, R.id.appcenter_crew_location};

        for (int i = 0; i < otherTable.length; i++) {
            AppCenterBean appCenterBean = new AppCenterBean();
            appCenterBean.setName(otherTable[i]);
            appCenterBean.setShowID(otherShowID[i]);
            appCenterBean.setImg(imgOther[i]);
            appCenterBean.setId(drawableOther[i]);
            arrotherList.add(appCenterBean);
        }

        otherAdapter = new AppCenterAdapter(getActivity(), arrotherList);
        otherRecyclerView.setAdapter(otherAdapter);
    }

    /**
     * 轮播图数据
     */
    public void getbannerURL() {
        // The built name is only tested for null here; the request itself is sent with 2 and the
        // shared handler.
        if (GetlanguagePackageName() != null) {
            SyvirenRemoteApi.getbananaer(2, mHandler);
        }
    }
    private final AsyncHttpResponseHandler mHandler = new AsyncHttpResponseHandler() {
        @Override
        public void onSuccess(int statusCode, Header[] headers, byte[] response) {
            try {
                // Decodes the reply bytes with the platform default charset.
                String str = new String(response);
                com.syviren.android.javabean.Result re = JSON.parseObject(str, new TypeReference<Result>() {});
                // Only a non-empty parsed list updates the cache and carousel; a refused or empty
                // reply keeps what setData showed, and a parse exception is printed and leaves
                // bannerList unchanged.
                if (re.isSuccess()) {
                    bannerList = JSONArray.parseArray(re.getData().toString(), bannertwo.class);
                    if (bannerList != null) {
                        if (bannerList.size() > 0) {
                            getBannerAd();
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        @Override
        public void onFailure(int statusCode, Header[] headers, byte[] errorResponse, Throwable e) {

        }
    };
    /**
     * 轮播图处理
     */
    private void getBannerAd() {
        // Each image path gets a trailing space as separator; a path containing "http" anywhere is
        // kept as it is, and any other path gets the fixed host prefixed. Example: "/a.png" and
        // "/b.png" become "<host>/a.png <host>/b.png ", one string ending in a space.
        StringBuilder url = new StringBuilder();
        for (int i = 0; i < bannerList.size(); i++) {
            String img = bannerList.get(i).getImg();
            img += " ";
            if (img.contains("http")) {
                url.append(img);
            } else {
                img = "https://banner-host.example" + img;
                url.append(img);
            }
        }
        SharedPreferences.Editor edit = pageUrl.edit();
        edit.putString("url", String.valueOf(url));
        // apply() updates the in-memory preferences at once and writes to disk later, so
        // setBanner's read just below already sees the new string.
        edit.apply();
        setBanner();
    }
    private void setBanner(){
        try {
            // split(" ") drops trailing empty strings, so "u1 u2 " yields two entries; an empty
            // piece between two spaces is left null in imageList.
            String site = pageUrl.getString("url", null);
            if (site != null) {
                String[] s = site.split(" ");
                String[] imageList = new String[s.length];
                for (int i = 0; i < s.length; i++) {
                    if (s[i] != null && !"".equals(s[i])) {
                        imageList[i] = s[i];
                    }
                }
                if (imageList.length > 0) {
                    initialize(imageList);
                }
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取语言获取准确的url包名
     */
    private String GetlanguagePackageName() {
        // Returns the app package name plus ".zh-cn" or ".en-us". A stored "language" preference
        // wins: exactly "zh" gives the Chinese suffix and any other stored value the English one;
        // with none stored, the device locale decides through isChina. It returns null only when
        // the package lookup throws NameNotFoundException.
        PackageManager pm = getActivity().getPackageManager();
        String codeName = null;
        try {
            PackageInfo packInfo = pm.getPackageInfo(getActivity().getPackageName(), 0);
            String str = PreferenceUtil.getString("language",null);
            if(str != null ){
                if(str.equals("zh")){
                    codeName = packInfo.packageName + ".zh-cn";
                }else{
                    codeName = packInfo.packageName +  ".en-us";
                }
            }else{
                if (isChina()) {
                    codeName = packInfo.packageName + ".zh-cn";
                } else {
                    codeName = packInfo.packageName +  ".en-us";
                }
            }

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return codeName;
    }

    /**
     * 区分中英文
     */
    public boolean isChina() {
        Configuration conf = getResources().getConfiguration();
        // Tests the locale's language code with endsWith, so "zh" gives true and "en" gives false.
        if (conf.locale.getLanguage().endsWith("zh")) {
            return true;
        } else {
            return false;
        }
    }
    /**
     * 初始化广告
     */
    private void initialize(String[] images) {
        // Images and loader are set before start(); the 3500 ms delay and the click listener are
        // set after it, and the click handler does nothing.
        banner.setImages(Arrays.asList(images))
                .setImageLoader(new GlideImageLoader()) //设置图片加载器
                .start();
        banner.setDelayTime(3500);
        banner.setOnBannerClickListener(new OnBannerClickListener() {
            @Override
            public void OnBannerClick(int position) {
            }
        });
    }
    /**
     * Parses the cached string the same way setBanner does but keeps the result in the images
     * field; called from onCreateView so cached images appear before any network reply.
     */
    private void setData() {
        try {
            String site = pageUrl.getString("url", null);
            if (site != null) {
                String[] s = site.split(" ");
                if (s != null) {
                    images = new String[s.length];
                    for (int i = 0; i < s.length; i++) {
                        if (s[i] != null && !"".equals(s[i])) {
                            images[i] = s[i];
                        }
                    }
                }

                if (images.length > 0) {
                    initialize(images);
                }
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
    }
}
