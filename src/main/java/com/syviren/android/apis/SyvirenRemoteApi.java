/*
 * Builds the requests for the app's server calls: most methods put their arguments into a loopj
 * RequestParams form under fixed keys and pass it, with an endpoint path and the caller's
 * AsyncHttpResponseHandler, to ApiHttpClient, so each reply is handled by that handler. The upload
 * helpers attach existing local files under indexed keys, mark beans as uploading and enable the
 * caller's adapter before posting; their boolean result reports only whether posting threw.
 * sendJsonPost instead writes JSON synchronously over HttpURLConnection with the stored user
 * token, and getCameraSetting and setLink run it on a new thread and return its text to a
 * SetLinkCallback on the UI thread.
 */
package com.syviren.android.apis;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.syviren.android.activity.GenetorFaultFeedbackActivity;
import com.syviren.android.activity.RentMessageActivityN;
import com.syviren.android.adapter.FeedBackAdapter;
import com.syviren.android.adapter.RepairAdapter;
import com.syviren.android.base.MyApplication;
import com.syviren.android.javabean.RepairBeanPic;
import com.syviren.android.javabean.detail;
import com.syviren.android.kotlin.ui.InputMaintenanceActivity;
import com.syviren.android.utils.StringUtils;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Has no fields and every member is static, so one call does not depend on another through this
 * class; the only outside state read directly is MyApplication.user, for the token header in
 * sendJsonPost.
 */
public class SyvirenRemoteApi {
    /**
     * Goes through ApiHttpClient.get rather than post, one of only two methods here that do so
     * (the other is getGoogleAddress), with state and index as its fields.
     */
    public static void getGroupsInfoList(int state, int index, CharSequence search, AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        params.put("state", state);
        params.put("index", index);
        ApiHttpClient.get("api/v1/dtulist", params, handler);
    }
    /**
     * Sends the time window as startTime and endTime strings exactly as given, with no format
     * check here, plus index and pageSize for paging. getTransient builds the same five fields for
     * another endpoint, while getSearchHealthList and weibaoHistory spell the window keys start
     * and end, so copying arguments between these methods needs the key names checked.
     */
    public static void searchHistorys(String id,String start,String end,int index,int pageSize,AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        params.put("id",id);
        params.put("startTime",start);
        params.put("endTime",end);
        params.put("index",index);
        params.put("pageSize",pageSize);
        ApiHttpClient.post("api/v1/generator/startstop", params, handler);
    }
    /**
     * Same fields as searchHistorys except that pageSize is fixed at 20, so the caller cannot
     * choose the page size for the warning list.
     */
    public static void getSearchFaultList(String id,String start,String end,int index,AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        params.put("id",id);
        params.put("startTime",start);
        params.put("endTime",end);
        params.put("index",index);
        params.put("pageSize",20);
        ApiHttpClient.post("api/v1/generator/warnings", params, handler);
    }
    /**
     * Identical field set and key spelling to searchHistorys; only the endpoint differs, so the
     * same id, window and paging values can be reused for this query.
     */
    public static void getTransient(String id,String start,String end,int index,int pageSize,AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        params.put("id",id);
        params.put("startTime",start);
        params.put("endTime",end);
        params.put("index",index);
        params.put("pageSize",pageSize);
        ApiHttpClient.post("api/v1/generator/transient", params, handler);
    }
    /**
     * Uses the key deviceid for the generator and start/end for the window, unlike the
     * id/startTime/endTime keys of the neighbouring history queries.
     */
    public static void getSearchHealthList(String id,String start,String end,int index,AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        params.put("deviceid",id);
        params.put("start",start);
        params.put("end",end);
        ApiHttpClient.post("api/v1/HealthList", params, handler);
    }
    /**
     * Each date bound is optional: when StringUtils.isEmpty reports it empty the key is left out
     * rather than sent blank, while index is sent in every case. For example an empty start with
     * end set to some value E yields a form holding only end=E and index.
     */
    public static void getSearchAllMaintenanceList(String start,String end,int index,AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        if(!StringUtils.isEmpty(start)){
            params.put("start", start);
        }
        if(!StringUtils.isEmpty(end)){
            params.put("end", end);
        }
        params.put("index",index);
        ApiHttpClient.post("api/v1/AllMaintainList", params, handler);
    }
    /**
     * Puts the generator id under the key id and posts it to generator/maintain.
     */
    public static void MaintenanceList(String id,int index,int pageSize,AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        params.put("id",id);
        ApiHttpClient.post("api/v1/generator/maintain", params, handler);
    }
    /**
     * Asks for the stored position of one device, sent under deviceid.
     */
    public static void getMapGPS(String id,AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        params.put("deviceid",id);
        ApiHttpClient.post("api/v1/GetGps", params, handler);
    }
    /**
     * Sends the visible map box as four floats plus two optional filters. key is omitted when
     * StringUtils.isEmpty reports it empty, and startstate is forwarded as generatorStatus for any
     * value other than 4: startstate 2 sends generatorStatus=2, while startstate 4 leaves the
     * status field out.
     */
    public static void getMapList(float minlng,float maxlng,float minlat,float maxlat,String key,int startstate,AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        params.put("minLng",minlng);
        params.put("maxLng",maxlng);
        params.put("minLat",minlat);
        params.put("maxLat",maxlat);
        if(!StringUtils.isEmpty(key)){
            params.put("key",key);
        }

        if(startstate!=4){
            params.put("generatorStatus",startstate);
        }
        ApiHttpClient.post("api/v1/generator/distribution", params, handler);
    }
    /**
     * Produces the same form the filtered overload builds for an empty key and startstate 4: only
     * the four bounds are sent, to the same distribution endpoint.
     */
    public static void getMapList(float minlng,float maxlng,float minlat,float maxlat,AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        params.put("minLng",minlng);
        params.put("maxLng",maxlng);
        params.put("minLat",minlat);
        params.put("maxLat",maxlat);
        ApiHttpClient.post("api/v1/generator/distribution", params, handler);
    }
    /**
     * The int parameter named index is sent as channelid, next to the device id under deviceid,
     * rather than as a paging value.
     */
    public static void getSearchMaintenanceList(String id,int index,AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        params.put("deviceid",id);
        params.put("channelid",index);
        ApiHttpClient.post("api/v1/MaintainList", params, handler);
    }
    /**
     * Both filters are optional: state is sent only when it is zero or positive, and search only
     * when StringUtils.isEmpty reports it non-empty, while index is sent every time. With state -1
     * and an empty search the form holds just index.
     */
    public static void getTweetList(int state, int index, String search, AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        if(state>=0){
            params.put("state", state);
        }
        if(!StringUtils.isEmpty(search)){
            params.put("search", search);
        }
        params.put("index", index);
        ApiHttpClient.post("api/v1/dtuinfolist", params, handler);
    }
    //  上传历史
    public static boolean uploadDate(String date, AsyncHttpResponseHandler handler) {
        // Wraps the UTF-8 bytes of date in a stream under the key data, so it goes out as an
        // upload part rather than a plain text field. The result is false only when building or
        // posting throws, for example a null date causing a NullPointerException at getBytes; true
        // means the request was handed to ApiHttpClient, not that the server accepted it.
        RequestParams params = new RequestParams();

        try {
            params.put("data", new ByteArrayInputStream(date.getBytes("UTF-8")));
            ApiHttpClient.post("api/v1/PushHistory", params, handler);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

        return true;
    }

    //上传图片log
    public static boolean logUploadPic(List<String> listPic ,
                                       AsyncHttpResponseHandler handler) {
        // Attaches each non-null, non-empty path that names an existing file under the key file
        // plus its list position, so skipped entries leave gaps: for paths [a, "", c] with a and c
        // present the form holds file0 and file2. A null list makes size() throw inside the try,
        // which becomes a false result.
        RequestParams params = new RequestParams();
        try {
            for (int i = 0; i <listPic.size() ; i++) {
                String picPath = listPic.get(i);
                if(picPath!=null && !"".equals(picPath)) {
                    File picFile = new File(picPath);
                    if (picFile.exists()) {
                        //picture
                        params.put("file"+i, picFile);
                    }
                }
            }
            // Posts even when no path qualified, in which case /media receives an empty form.
            ApiHttpClient.post("/media", params, handler);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

        return true;
    }


    //上传图片
    public static boolean uploadPic(GenetorFaultFeedbackActivity.FeedBackAdapter feedBackAdapter,ArrayList<RepairBeanPic> listPic , AsyncHttpResponseHandler handler) {
        // Same file selection as logUploadPic but over RepairBeanPic names, with side effects on
        // the caller's state: each bean whose file is attached gets the state "uping", and the
        // adapter gets setClick(true) before the request is posted. A bean already marked keeps
        // that state if a later step throws, since the catch only prints the trace and returns
        // false.
        RequestParams params = new RequestParams();
        try {
            for (int i = 0; i <listPic.size() ; i++) {
                String picPath =listPic.get(i).getName();
                if(picPath!=null && !"".equals(picPath)) {
                    File picFile = new File(picPath);
                    if (picFile.exists()) {
                       // The state is set before the post is issued, so it already reads "uping"
                       // when any handler callback runs.
                       listPic.get(i).setState("uping");
                        //picture
                        params.put("file"+i, picFile);
                    }
                }

            }
            // Runs whether or not any file was attached, and only when an adapter was passed.
            if(feedBackAdapter!=null) {
                feedBackAdapter.setClick(true);
            }

            // A list of exactly one bean also gets an empty string under "file", in addition to
            // file0 when that file exists; lists of any other size do not get this field.
            if(listPic.size()==1){
                params.put("file","");

            }
            ApiHttpClient.post("/media", params, handler);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

        return true;
    }

    //上传图片 租赁
    public static boolean uploadPic(RentMessageActivityN.ImageAdapter feedBackAdapter,ArrayList<RepairBeanPic> listPic , AsyncHttpResponseHandler handler) {
        // Repeats the steps of the feedback overload for the rental screen's adapter: indexed file
        // parts, "uping" marks, setClick(true) and the extra empty "file" field for a one-item
        // list. Overloads are chosen by the adapter's static type, so passing a bare null as the
        // adapter needs a cast to pick one of these methods.
        RequestParams params = new RequestParams();
        try {
            for (int i = 0; i <listPic.size() ; i++) {
                String picPath =listPic.get(i).getName();
                if(picPath!=null && !"".equals(picPath)) {
                    File picFile = new File(picPath);
                    if (picFile.exists()) {
                        listPic.get(i).setState("uping");
                        //picture
                        params.put("file"+i, picFile);
                    }
                }

            }

            if(feedBackAdapter!=null) {
                feedBackAdapter.setClick(true);
            }
            if(listPic.size()==1){
                params.put("file","");
            }
            ApiHttpClient.post("/media", params, handler);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

        return true;
    }

    /**
     * Same steps again for the maintenance-input adapter; each adapter overload builds its own
     * copy of the form, so a change to the upload fields has to be made in every one of them.
     */
    public static boolean uploadPic(InputMaintenanceActivity.ImageAdapter feedBackAdapter, ArrayList<RepairBeanPic> listPic , AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        try {
            for (int i = 0; i <listPic.size() ; i++) {
                String picPath =listPic.get(i).getName();
                if(picPath!=null && !"".equals(picPath)) {
                    File picFile = new File(picPath);
                    if (picFile.exists()) {
                        listPic.get(i).setState("uping");
                        //picture
                        params.put("file"+i, picFile);
                    }
                }

            }

            if(feedBackAdapter!=null) {
                feedBackAdapter.setClick(true);
            }
            if(listPic.size()==1){
                params.put("file","");
            }
            ApiHttpClient.post("/media", params, handler);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

        return true;
    }

    //上传图片 报修图片
    public static boolean uploadPic(RepairAdapter repairAdapter ,ArrayList<RepairBeanPic> listPic , AsyncHttpResponseHandler handler) {
        // Repair-photo variant: same indexed parts, "uping" marks and setClick(true), but without
        // the extra empty "file" field, so a one-item list is sent as file0 alone.
        RequestParams params = new RequestParams();
        try {
            for (int i = 0; i <listPic.size() ; i++) {
                String picPath =listPic.get(i).getName();
                if(picPath!=null && !"".equals(picPath)) {
                    File picFile = new File(picPath);
                    if (picFile.exists()) {
                        listPic.get(i).setState("uping");
                        //picture
                        params.put("file"+i, picFile);
                    }
                }

            }
            if(repairAdapter!=null) {
                repairAdapter.setClick(true);
            }

            ApiHttpClient.post("/media", params, handler);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

        return true;
    }

    //上传图片
    public static boolean uploadPic(List<String> listPic , AsyncHttpResponseHandler handler) {
        // Plain path list with no beans or adapter. Unlike logUploadPic it does not test for null
        // or empty strings: an empty path fails exists() and is skipped, while a null element
        // makes new File throw NullPointerException, which the catch turns into false before
        // anything is posted.
        RequestParams params = new RequestParams();
        try {

            for (int i = 0; i <listPic.size() ; i++) {
                File picFile = new File(listPic.get(i));
                if (picFile.exists()) {
                    //picture
                    params.put("file" + i, picFile);
                }
            }
            ApiHttpClient.post("/media", params, handler);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

        return true;
    }


    //上传建议图片
    public static boolean uploadSuggestPic(FeedBackAdapter feedBackAdapter,ArrayList<RepairBeanPic> listPic , AsyncHttpResponseHandler handler) {
        // Suggestion variant: marks each attached bean "uping" and enables the FeedBackAdapter,
        // with no null or empty check on names; a null name throws at new File, so the method
        // returns false, no request is posted, and beans marked before it stay "uping".
        RequestParams params = new RequestParams();
        try {
            for (int i = 0; i <listPic.size() ; i++) {
                String picPath =listPic.get(i).getName();
                File picFile = new File(picPath);
                if (picFile.exists()) {
                    listPic.get(i).setState("uping");
                    //picture
                    params.put("file"+i, picFile);
                }
            }
            if(feedBackAdapter!=null) {
                feedBackAdapter.setClick(true);
            }
            ApiHttpClient.post("/media", params, handler);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

        return true;
    }


    //上传建议内容
    public static boolean uploadSuggestText(String tel,String des ,String imgs , AsyncHttpResponseHandler handler) {
        // tel is sent under the key tele. imgs is skipped only when null; an empty string is still
        // sent as imgs, unlike the "".equals checks used by the leave and expense forms.
        RequestParams params = new RequestParams();
        try {
            params.put("tele", tel);
            params.put("des", des);
            if(imgs!=null){

                params.put("imgs", imgs);
            }
            ApiHttpClient.post("api/v1/feedback/edit", params, handler);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

        return true;
    }

    //已读
    public static boolean Read(String code , AsyncHttpResponseHandler handler) {
        // Sends the item id under id to a path that ends with a slash, passed as written. The try
        // guards only runtime exceptions from building or posting, so true means the request was
        // handed off.
        RequestParams params = new RequestParams();
        try {
            params.put("id", code);
            ApiHttpClient.post("api/v1/MaintenanceRead/", params, handler);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

        return true;
    }

    //删除
    public static boolean deleteData(String codeId , AsyncHttpResponseHandler handler) {
        // Same shape as Read for deletion: the item id under id, a slash-terminated path, and a
        // false result only if building or posting throws.
        RequestParams params = new RequestParams();
        try {
            params.put("id", codeId);
            ApiHttpClient.post("api/v1/MaintenanceDelete/", params, handler);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

        return true;
    }

    //上传完成
    public static boolean upfinish(String serviceid,int type, AsyncHttpResponseHandler handler) {
        // The int type is sent under the key scuuesstype, spelled exactly so, with the service id
        // under serviceid.
        RequestParams params = new RequestParams();
        try {
            params.put("serviceid", serviceid);
            params.put("scuuesstype", type);
            ApiHttpClient.post("api/v1/FishService", params, handler);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

        return true;
    }

    //经纬度上传
    public static boolean upLatLng(double lat,double lng , AsyncHttpResponseHandler handler) {
        // Takes latitude first but puts longitude first, under the key longtude; both parameters
        // are doubles, so a caller passing lng, lat by mistake compiles and sends swapped values.
        RequestParams params = new RequestParams();
        try {
            params.put("longtude", lng);
            params.put("latitude", lat);
            ApiHttpClient.post("api/v1/UpdatePosition", params, handler);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

        return true;
    }

    /**
     * Puts the account identity and the password into the form as given, with no hashing in this
     * method.
     */
    public static void login(String identity, String password, AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        params.put("identity", identity);
        params.put("password", password);
        ApiHttpClient.post("api/v1/login/password", params, handler);
    }
    /**
     * Posts an empty form to app/appversion; appversion() reaches the same endpoint through the
     * post overload that takes only a handler.
     */
    public static void getClientVersionInfo(AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        ApiHttpClient.post("api/v1/app/appversion", params, handler);
    }
    /**
     * Builds the same mobile and area fields for the same utils/checkcode endpoint as checkcode,
     * so the two calls are interchangeable.
     */
    public static void getAuth(String tel,String area, AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        params.put("mobile", tel);
        params.put("area", area);
        ApiHttpClient.post("api/v1/utils/checkcode", params, handler);
    }
    /**
     * The phone number goes under identity, the received code under code and the new password
     * under newpwd.
     */
    public static void FindPass(String tel,String auth,String password, AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        params.put("identity", tel);
        params.put("code", auth);
        params.put("newpwd", password);
        ApiHttpClient.post("api/v1/user/forget", params, handler);
    }


    /**
     * The type argument is sent under the key place.
     */
    public static void getbananaer(int type, AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        params.put("place", type);
        ApiHttpClient.post("api/v1/app/list", params, handler);
    }


    //设备详情
    public static void getMacheingDetail(String id, AsyncHttpResponseHandler handler) {
        // Builds the same single id field for generator/detail as getdetail does.
        RequestParams params = new RequestParams();
        params.put("id", id);
        ApiHttpClient.post("api/v1/generator/detail", params, handler);
    }

    /**
     * op is forwarded as the int cmd for the device under id; updatesuoji uses the same id and cmd
     * keys for generator/lock.
     */
    public static void sendOperateCMD(String deviceid, int op, AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        params.put("id", deviceid);
        params.put("cmd", op);
        ApiHttpClient.post("api/v1/ButtonOperat", params, handler);
    }

    /**
     * Sends the DTU id under id with the password as given.
     */
    public static void dtuUnlock(String dtuId, String password, AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        params.put("id", dtuId);
        params.put("password", password);
        ApiHttpClient.post("api/v1/DtuUnlock", params, handler);
    }




    ///////////////////////拉断维修Service/////////////////////////////

    public static void getServiceOrders(int page,int pagesize,int type, AsyncHttpResponseHandler handler) {
        // Paging keys here are page and size, not index and pageSize; MyServices sends the same
        // three fields to service/CustomerServices.
        RequestParams params = new RequestParams();
        params.put("page", page);
        params.put("size", pagesize);
        params.put("type", type);
        ApiHttpClient.post("api/v1/service/Servers", params, handler);
    }
    /**
     * Forwards all five values unchanged under keys matching the parameter names.
     */
    public static void Process(String serial,String pre,String ordertime,String orderdes,int type,AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        params.put("serial", serial);
        params.put("pre", pre);
        params.put("ordertime", ordertime);
        params.put("orderdes", orderdes);
        params.put("type", type);
        ApiHttpClient.post("api/v1/service/Process", params, handler);
    }
    /**
     * One of three Check overloads with different endpoints, chosen by parameter types: four
     * Strings reach api/v1/arrive with the serial under serviceid and coordinates as strings, the
     * five-argument form with doubles reaches service/Check, and three Strings reach
     * ordertrack/Check.
     */
    public static void Check(String serial,String lng,String lat,String address,AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        params.put("serviceid", serial);
        params.put("lng", lng);
        params.put("lat", lat);
        params.put("address", address);
        ApiHttpClient.post("api/v1/arrive", params, handler);
    }
    /**
     * Asks service/Schedules by serial; getServiceProgress asks api/v1/Schedules with serviceid
     * instead.
     */
    public static void getProgress(String serial,AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        params.put("serial", serial);
        ApiHttpClient.post("api/v1/service/Schedules", params, handler);
    }
    public static void getService(String serial,AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        params.put("serial", serial);
        ApiHttpClient.post("api/v1/service/Service", params, handler);
    }
    public static void getSverviceID(AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        ApiHttpClient.post("api/v1/ServiceOrders", params, handler);
    }
    public static void MyServices(int page,int pagesize,int type, AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        params.put("page", page);
        params.put("size", pagesize);
        params.put("type", type);
        ApiHttpClient.post("api/v1/service/CustomerServices", params, handler);
    }
    public static void getServiceProgress(String serviceid, AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        params.put("serviceid", serviceid);
        ApiHttpClient.post("api/v1/Schedules", params, handler);
    }
    /**
     * point is a String here, while evaluate sends an int point to ordertrack/evaluate.
     */
    public static void RatedPost(String serial,String point,String des, AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        params.put("serial", serial);
        params.put("point", point);
        params.put("des", des);
        ApiHttpClient.post("api/v1/service/CustomerEval", params, handler);
    }
    /**
     * Identifies the photo to remove by service id, schedule type and media id.
     */
    public static void DeletePic(String serviceid,String schtype,String mediaid, AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        params.put("serviceid", serviceid);
        params.put("schtype", schtype);
        params.put("mediaid", mediaid);//照片ID
        ApiHttpClient.post("api/v1/RemoveUpload", params, handler);
    }
    //获取照片
    public static void getUpLoadPic(String serviceID,String logstr, AsyncHttpResponseHandler handler) {
        // logstr is sent under type and serviceID under serial.
        RequestParams params = new RequestParams();
        params.put("serial", serviceID);
        params.put("type", logstr);
        ApiHttpClient.post("api/v1/service/SingleSch", params, handler);
    }

    /**
     * img is left out only when it equals the empty string; a null img fails "".equals and is
     * still put. isallimg goes as a boolean and the other values as given, with logStr under
     * logstr.
     */
    public static void UpLoadPicPro(String serial,String logStr,String type,String img,String lng,String lat,String address,boolean isallimg, AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        params.put("serial", serial);
        params.put("logstr", logStr);
        params.put("lng", lng);
        params.put("lat", lat);
        params.put("type", type);
        if(!"".equals(img)){
            params.put("img", img);
        }
        params.put("address", address);
        params.put("isallimg", isallimg);
        ApiHttpClient.post("api/v1/service/Schedule", params, handler);
    }


    ////////////////////////////Service/////////////////////////////

    public static void setjpush(String uuid, String registerId,int platform, AsyncHttpResponseHandler handler) {
        // outjpush sends the identical three fields to apppushunmap, so the same uuid, registerId
        // and platform pair up the map and unmap calls.
        RequestParams params = new RequestParams();
        params.put("uuid", uuid);
        params.put("registerid", registerId);
        params.put("platform", platform);
        ApiHttpClient.post("api/v1/apppushmap", params, handler);
    }

    public static void outjpush(String uuid, String registerId,int platform, AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        params.put("uuid", uuid);
        params.put("registerid", registerId);
        params.put("platform", platform);
        ApiHttpClient.post("api/v1/apppushunmap", params, handler);
    }

    /**
     * valitype and actiontype are forwarded as ints without checks; bund and unbindtele take the
     * same username, tele and valitype plus the received code.
     */
    public static void getcode(String username, String tele,int valitype,int actiontype, AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        params.put("username", username);
        params.put("tele", tele);
        params.put("valitype", valitype);
        params.put("actiontype", actiontype);
        ApiHttpClient.post("api/v1/getcode", params, handler);
    }



    public static void bund(String username, String tele,int valitype,String code, AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        params.put("username", username);
        params.put("tele", tele);
        params.put("valitype", valitype);
        params.put("code", code);
        ApiHttpClient.post("api/v1/bindtele", params, handler);
    }

    /**
     * Builds no form and uses the post overload that takes only a handler.
     */
    public static void appsetting(AsyncHttpResponseHandler handler) {
        ApiHttpClient.post("api/v1/appsetting", handler);
    }

    public static void unbindtele(String username, String tele,int valitype,String code, AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        params.put("username", username);
        params.put("tele", tele);
        params.put("valitype", valitype);
        params.put("code", code);
        ApiHttpClient.post("api/v1/unbindtele", params, handler);
    }

    /**
     * New password first, old second; both are Strings, so a swapped call compiles.
     */
    public static void changepassword(String newpass, String oldpass, AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        params.put("newpass", newpass);
        params.put("oldpass", oldpass);
        ApiHttpClient.post("api/v1/user/changepassword", params, handler);
    }


    /**
     * Position goes as two doubles and pipe as an int, alongside the serial, name and position
     * text.
     */
    public static void adddtu(String dtuserial, String dtuname, String dtuposition, double longitude,double latitude,int pipe ,AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        params.put("dtuserial", dtuserial);
        params.put("dtuname", dtuname);
        params.put("dtuposition", dtuposition);
        params.put("longitude", longitude);
        params.put("latitude", latitude);
        params.put("pipe", pipe);
        ApiHttpClient.post("api/v1/adddtu", params, handler);
    }


    public static void checkcode(String tele,String area, AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        params.put("mobile", tele);
        params.put("area", area);
        ApiHttpClient.post("api/v1/utils/checkcode", params, handler);
    }



    /**
     * This three-argument form posts to api/v1/register; the no-argument register overload posts
     * to communication/register instead.
     */
    public static void register(String identity,String code,String pwd, AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        params.put("identity", identity);
        params.put("code", code);
        params.put("password", pwd);
        ApiHttpClient.post("api/v1/register", params, handler);

    }


    public static void getContact(AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        ApiHttpClient.post("api/v1/service/Contact", params, handler);
    }

    /**
     * Same four fields as the five-argument Check, and both post to service/Check; the only
     * difference in the form is that Check adds extend.
     */
    public static void MobileCheck(double latitude, double longitude, String address, int type, AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        params.put("lat", latitude);
        params.put("lng", longitude);
        params.put("address", address);
        params.put("type", type);
        ApiHttpClient.post("api/v1/service/Check", params, handler);
    }

    /**
     * serial goes under extend.
     */
    public static void Check(double latitude, double longitude, String address, int type, String serial, AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        params.put("lat", latitude);
        params.put("lng", longitude);
        params.put("address", address);
        params.put("type", type);
        params.put("extend", serial);
        ApiHttpClient.post("api/v1/service/Check", params, handler);
    }

    /**
     * Paging uses index and size here.
     */
    public static void Locations(int index, int size, AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        params.put("index", index);
        params.put("size", size);

        ApiHttpClient.post("api/v1/service/Locations", params, handler);
    }

    /**
     * serial is sent as fkid with the int type.
     */
    public static void Location(String serial, int type, AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        params.put("fkid", serial);
        params.put("type", type);

        ApiHttpClient.post("api/v1/service/Location", params, handler);
    }
    /**
     * The push registration id is sent as registerid; unBindPush posts the same field to the
     * unbinding endpoint.
     */
    public static void BindPush(String serial, AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        params.put("registerid", serial);


        ApiHttpClient.post("api/v1/Push/BindPush", params, handler);
    }

    public static void unBindPush(String serial, AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        params.put("registerid", serial);


        ApiHttpClient.post("api/v1/Push/unBindPush", params, handler);
    }

    /**
     * Post with a handler only, so no form fields are sent.
     */
    public static void ProcessTotal( AsyncHttpResponseHandler handler) {
        ApiHttpClient.post("api/v1/service/ProcessTotal", handler);
    }


    /**
     * id is skipped only when it equals "", so a null id still reaches params.put; the other text
     * fields are sent as given, including empty ones.
     */
    public static void addLog(String id, String type, String prefinished, String finished, String detail, String helpContent, String attachments, String usermaps, AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();

        if(!"".equals(id)) {
            params.put("id", id);
        }
        params.put("type", type);
        params.put("prefinished", prefinished);
        params.put("finished", finished);
        params.put("detail", detail);
        params.put("helpContent", helpContent);
        // An empty attachments string suppresses "attach". A null one still reaches params.put.
        if(!"".equals(attachments)){
            params.put("attach", attachments);
        }
        params.put("usermaps", usermaps);
        ApiHttpClient.post("api/v1/service/EditDaily", params, handler);
    }


    /**
     * status is sent under type.
     */
    public static void preflow(int page,int size,int status, AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        params.put("page", page);
        params.put("size", size);
        params.put("type", status);



        ApiHttpClient.post("api/v1/service/preflow", params, handler);
    }

    /**
     * Acceps, Holidays, sendlog and receivelog each send page and size only, each to its own list
     * endpoint.
     */
    public static void Acceps(int page,int size, AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        params.put("page", page);
        params.put("size", size);




        ApiHttpClient.post("api/v1/service/Acceps", params, handler);
    }

    public static void Holidays(int page,int size, AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        params.put("page", page);
        params.put("size", size);




        ApiHttpClient.post("api/v1/service/Holidays", params, handler);
    }

    public static void sendlog(int page,int size, AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        params.put("page", page);
        params.put("size", size);

        ApiHttpClient.post("api/v1/service/MyDaily", params, handler);
    }

    /**
     * HolidayProcess, EvectionProcess, EgressProcess and ReimburseProcess build the identical
     * serial, type and annotate form and differ only in endpoint.
     */
    public static void HolidayProcess(String serial,int type,String annotate, AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        params.put("serial", serial);
        params.put("type", type);
        params.put("annotate",annotate);
        ApiHttpClient.post("api/v1/service/HolidayProcess", params, handler);
    }

    public static void receivelog(int page, int pagesize, AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        params.put("page", page);
        params.put("size", pagesize);
        ApiHttpClient.post("api/v1/service/AccepDaily", params, handler);
    }

    public static void HolidayDetail(String serial,AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        params.put("serial", serial);
        ApiHttpClient.post("api/v1/service/HolidayDetail", params, handler);
    }

    /**
     * serial is sent as id and content as des.
     */
    public static void logComment(String serial,String content, AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        params.put("id", serial);
        params.put("des", content);
        ApiHttpClient.post("api/v1/service/Comment", params, handler);
    }

    ///////////////////////////Holiday////////////////////////////

    public static void appversion(AsyncHttpResponseHandler handler) {
        // Same endpoint as getClientVersionInfo but with no form at all.
        ApiHttpClient.post("api/v1/app/appversion", handler);
    }


    /**
     * All values are Strings here, unlike the double coordinates of MobileCheck; type goes under
     * typeid and id under fkid.
     */
    public static void uploadLocation(String latitude, String longitude, String addres, String type, String id, AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        params.put("lat", latitude);
        params.put("lng", longitude);
        params.put("address", addres);
        params.put("typeid", type);
        params.put("fkid", id);


        ApiHttpClient.post("api/v1/service/UploadLocation", params, handler);
    }

    /**
     * Unlike weichu and chucha, imgs is always sent here, even when picPath is empty. Only attchs
     * is skipped when attachments is empty.
     */
    public static void Holiday(int type, String shichang1, String shichang2, Double day, String reason, String tocode, String picPath, String attachments, AsyncHttpResponseHandler handler) {
        // day is a boxed Double, while weichu and chucha send days as a String; a null day still
        // reaches params.put.
        RequestParams params = new RequestParams();
        params.put("typeid", type);
        params.put("start", shichang1);
        params.put("end", shichang2);
        params.put("days", day);
        params.put("reason", reason);
        params.put("checks", tocode);
        params.put("imgs", picPath);
        // Only the empty string is skipped. A null attachments string still reaches params.put.
        if(!"".equals(attachments)) {
            params.put("attchs", attachments);
        }

        ApiHttpClient.post("api/v1/service/Holiday", params, handler);
    }

    public static void generatorList(String startstate,int index,int pagesize, AsyncHttpResponseHandler handler) {
        // state is a String here, so the caller chooses its text form; paging keys are index and
        // pageSize.
        RequestParams params = new RequestParams();
        params.put("state",startstate);
        params.put("index",index);
        params.put("pageSize",pagesize);
        ApiHttpClient.post("api/v1/generator/list", params, handler);
    }


    /**
     * Posts the device id under id to generator/abstract; getdetail and getMacheingDetail use
     * generator/detail with the same key.
     */
    public static void listDetail(String deviceid, AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        params.put("id",deviceid);
        ApiHttpClient.post("api/v1/generator/abstract", params, handler);
    }


    public static void StartWork(String serial,AsyncHttpResponseHandler handler){
        RequestParams params = new RequestParams();
        params.put("serial", serial);
        ApiHttpClient.post("api/v1/service/StartWork", params, handler);
    }




    //获取基本数据
    public static void getdetail(String id,AsyncHttpResponseHandler handler){
        RequestParams params = new RequestParams();
        params.put("id", id);
        ApiHttpClient.post("api/v1/generator/detail", params, handler);

    }

    /**
     * Post to hkcamera/gettoken with a handler only and no fields.
     */
    public static void gettoken(AsyncHttpResponseHandler handler) {
        ApiHttpClient.post("api/v1/hkcamera/gettoken", handler);
    }

    /**
     * Uses postDirect with a full external URL instead of a path relative to the app's server,
     * sending accessToken and deviceSerial as form fields.
     */
    public static void GetYinShiInf(String accesstoken, String serial, AsyncHttpResponseHandler handler) {

        RequestParams params = new RequestParams();
        params.put("accessToken", accesstoken);
        params.put("deviceSerial", serial);
        ApiHttpClient.postDirect("https://open.ys7.com/api/lapp/device/info", params, handler);
    }

    public static void CheckSingle(AsyncHttpResponseHandler handler) {

        ApiHttpClient.post("api/v1/service/CheckSingle", handler);

    }
    /**
     * parts is sent as one String; any structure inside it is prepared by the caller.
     */
    public static void finishWorkRepair(String serial,String parts, AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        params.put("serial", serial);
        params.put("parts", parts);
        ApiHttpClient.post("api/v1/service/OrderParts", params, handler);
    }

    /**
     * detail goes under des.
     */
    public static void finishWork(String serial,String type, String detail, AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        params.put("serial", serial);
        params.put("type", type);
        params.put("des", detail);
        ApiHttpClient.post("api/v1/service/finish", params, handler);
    }
    public static void serviceDetail(String serial, AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        params.put("serial", serial);
        ApiHttpClient.post("api/v1/service/CustomerService", params, handler);
    }

    public static void GoWork(String serial, AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        params.put("serial", serial);
        ApiHttpClient.post("api/v1/service/GoWork", params, handler);
    }

    /**
     * content goes under des; serviceComplete sends the serial alone to CustomerFinish.
     */
    public static void serviceTs(String serial,String content, AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        params.put("serial", serial);
        params.put("des", content);
        ApiHttpClient.post("api/v1/service/CustomerAppeal", params, handler);
    }

    public static void serviceComplete(String serial, AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        params.put("serial", serial);
        ApiHttpClient.post("api/v1/service/CustomerFinish", params, handler);
    }

    /**
     * serial is sent as para; invite uses the same key.
     */
    public static void getcompanydetail(String serial, AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        params.put("para", serial);
        ApiHttpClient.post("api/v1/share/detail", params, handler);
    }


    public static void invite(String serial, AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        params.put("para", serial);
        ApiHttpClient.post("api/v1/share/invite", params, handler);
    }
    /**
     * Sends mobile and code to mobile/attach, while bund sends username and valitype as well to
     * bindtele.
     */
    public static void bindPhone(String tele,String code, AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        params.put("mobile", tele);
        params.put("code", code);
        ApiHttpClient.post("api/v1/mobile/attach", params, handler);
    }

    /**
     * serial is sent as id.
     */
    public static void DailyDetail(String serial, AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        params.put("id", serial);
        ApiHttpClient.post("api/v1/service/Daily", params, handler);
    }


    /**
     * start, end, days, reason and checks are sent every time; imgs and attchs are dropped only
     * when exactly "". With picPath "" and attachments "a.pdf" the form has attchs but no imgs; a
     * null picPath fails "".equals and is still put.
     */
    public static void weichu(String shichang1,String shichang2,String day,String reason,String tocode,String picPath,String attachments, AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        params.put("start", shichang1);
        params.put("end", shichang2);
        params.put("days", day);
        params.put("reason", reason);
        params.put("checks", tocode);
        if(!"".equals(picPath)) {
            params.put("imgs", picPath);
        }
        if(!"".equals(attachments)){
            params.put("attchs", attachments);
        }

        ApiHttpClient.post("api/v1/service/Egress", params, handler);

    }

    /**
     * EvectionDetail, EgressDetail and ReimburseDetial each post the serial to their own detail
     * endpoint; the last method name's spelling matches its path.
     */
    public static void EvectionDetail(String serial, AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        params.put("serial", serial);
        ApiHttpClient.post("api/v1/service/EvectionDetail", params, handler);
    }

    public static void EgressDetail(String serial, AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        params.put("serial", serial);
        ApiHttpClient.post("api/v1/service/EgressDetail", params, handler);
    }

    public static void ReimburseDetial(String serial, AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        params.put("serial", serial);
        ApiHttpClient.post("api/v1/service/ReimburseDetial", params, handler);
    }

    public static void EvectionProcess(String serial,int type,String annotate, AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        params.put("serial", serial);
        params.put("type", type);
        params.put("annotate",annotate);
        ApiHttpClient.post("api/v1/service/EvectionProcess", params, handler);
    }

    public static void EgressProcess(String serial,int type,String annotate, AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        params.put("serial", serial);
        params.put("type", type);
        params.put("annotate",annotate);
        ApiHttpClient.post("api/v1/service/EgressProcess", params, handler);
    }

    public static void ReimburseProcess(String serial,int type,String annotate, AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        params.put("serial", serial);
        params.put("type", type);
        params.put("annotate",annotate);
        ApiHttpClient.post("api/v1/service/ReimburseProcess", params, handler);
    }

    /**
     * Adds connect and an optional serviceserial to the weichu fields. Each of picPath,
     * attachments and serviceSerial is omitted only when it equals "", so a call with all three
     * empty sends none of imgs, attchs or serviceserial.
     */
    public static void chucha(String connect,String shichang1,String shichang2,String day,String reason,String tocode,String picPath,String attachments,String serviceSerial, AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        params.put("connect", connect);
        params.put("start", shichang1);
        params.put("end", shichang2);
        params.put("days", day);
        params.put("reason", reason);
        params.put("checks", tocode);
        if(!"".equals(picPath)) {
            params.put("imgs", picPath);
        }
        if(!"".equals(attachments)){
            params.put("attchs", attachments);
        }
        if(!"".equals(serviceSerial)){
            params.put("serviceserial", serviceSerial);
        }
        ApiHttpClient.post("api/v1/service/Evection", params, handler);
    }

    /**
     * No start or end here: days, connect, reason and checks are sent every time, with imgs and
     * attchs dropped when exactly "".
     */
    public static void baoxiao(String day,String connect,String reason,String tocode,String picPath,String attachments, AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        params.put("days", day);
        params.put("connect", connect);
        params.put("reason", reason);
        params.put("checks", tocode);
        if(!"".equals(picPath)) {
            params.put("imgs", picPath);
        }
        if(!"".equals(attachments)){
            params.put("attchs", attachments);
        }
        ApiHttpClient.post("api/v1/service/Reimburse", params, handler);
    }

    /**
     * Eight values go as given, the coordinates as doubles; both newpassword and password are
     * sent.
     */
    public static void active(String newPassword,String collectSerial,String name,String channelId,String address,String password,double lat,double lng, AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        params.put("newpassword", newPassword);
        params.put("collectSerial", collectSerial);
        params.put("name", name);
        params.put("channelId", channelId);
        params.put("address", address);
        params.put("password", password);
        params.put("lat", lat);
        params.put("lng", lng);
        ApiHttpClient.post("api/v1/generator/active", params, handler);
    }

    public static void Report(String generatorId, AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        params.put("generatorId", generatorId);
        ApiHttpClient.post("api/v1/generator/report", params, handler);
    }

    /**
     * Sends provider, openid and unionid; thirdbind sends the same three plus phone and code to
     * login/thirdbind.
     */
    public static void third(String provider,String openid,String unionid, AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        params.put("provider", provider);
        params.put("openid", openid);
        params.put("unionid", unionid);
        ApiHttpClient.post("api/v1/login/third", params, handler);
    }

    /**
     * Posts the code to wechat/token; the one-argument editinfo posts an openid to the same
     * endpoint.
     */
    public static void code(String code, AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        params.put("code", code);
        ApiHttpClient.post("api/v1/wechat/token", params, handler);
    }

    public static void thirdbind(String provider,String openid,String phone,String code,String unionid, AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        params.put("provider", provider);
        params.put("openid", openid);
        params.put("phone", phone);
        params.put("code", code);
        params.put("unionid", unionid);
        ApiHttpClient.post("api/v1/login/thirdbind", params, handler);
    }

    /**
     * index and size page the product list.
     */
    public static void productList(int index,int size, AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        params.put("index", index);
        params.put("size", size);
        ApiHttpClient.post("api/v1/Licence/productList", params, handler);
    }

    /**
     * This capitalised GenerateOrder posts to Licence/GenerateOrder; generateOrder and
     * generateOrder2 post to discharge/generateOrder with different fields.
     */
    public static void GenerateOrder(String serial, AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        params.put("serial", serial);
        ApiHttpClient.post("api/v1/Licence/GenerateOrder", params, handler);
    }

    /**
     * prepay and prepay_alipay send the same orderno field and differ only in endpoint.
     */
    public static void prepay(String orderNo, AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        params.put("orderno", orderNo);
        ApiHttpClient.post("api/v1/wechat/prepay", params, handler);
    }

    public static void prepay_alipay(String orderNo, AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        params.put("orderno", orderNo);
        ApiHttpClient.post("api/v1/alipay/prepay", params, handler);
    }

    /**
     * type filters the order list; paging keys are index and size.
     */
    public static void Orders(int type,int index,int size, AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        params.put("type", type);
        params.put("index", index);
        params.put("size", size);
        ApiHttpClient.post("api/v1/Licence/Orders", params, handler);
    }

    public static void Order(String serial, AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        params.put("serial", serial);
        ApiHttpClient.post("api/v1/Licence/Order", params, handler);
    }

    public static void Generatirs(int index,int size, AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        params.put("index", index);
        params.put("size", size);
        ApiHttpClient.post("api/v1/Licence/Generatirs", params, handler);
    }

    /**
     * id and key are forwarded as given.
     */
    public static void LicenceGenerator(String id,String key, AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        params.put("id", id);
        params.put("key", key);
        ApiHttpClient.post("api/v1/Licence/LicenceGenerator", params, handler);
    }

    public static void uploadImg(String picPath, AsyncHttpResponseHandler handler) {
        // Uploads a single file under the plain key file, not file0. A missing file still posts an
        // empty form to /media, and any exception is only printed, so the caller hears of the
        // outcome only through the handler, and only if the post was reached.
        try {
            RequestParams params = new RequestParams();
            File picFile = new File(picPath);
            if (picFile.exists()) {
                params.put("file", picFile);
            }
            ApiHttpClient.post("/media", params, handler);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each of avator and name is dropped only when it equals "", so either can be left out by
     * passing an empty string; the two-argument editinfo sends both every time.
     */
    public static void uploadHead(String avator,String name, AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        if(!"".equals(avator)) {
            params.put("avator", avator);
        }
        if(!"".equals(name)) {
            params.put("name", name);
        }
        ApiHttpClient.post("api/v1/editinfo", params, handler);
    }

    /**
     * Sends src as a plain field to media/upload, a different path from the /media file uploads.
     */
    public static void upload(String src, AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        params.put("src", src);
        ApiHttpClient.post("media/upload", params, handler);
    }

    public static void editinfo(String avator,String name, AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        params.put("avator", avator);
        params.put("name", name);
        ApiHttpClient.post("api/v1/editinfo", params, handler);
    }

    /**
     * This overload posts openid to wechat/token, the endpoint code() uses, not to editinfo.
     */
    public static void editinfo(String openid, AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        params.put("openid", openid);
        ApiHttpClient.post("api/v1/wechat/token", params, handler);
    }

    /**
     * Posts the device id to generator/maintainitemlist.
     */
    public static void weibaoinputitme(String id, AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        params.put("id", id);
        ApiHttpClient.post("api/v1/generator/maintainitemlist", params, handler);
    }

    /**
     * Window keys are start and end, with index for paging.
     */
    public static void weibaoHistory(String id,String start,String end,int index, AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        params.put("id", id);
        params.put("start", start);
        params.put("end", end);
        params.put("index", index);
        ApiHttpClient.post("api/v1/generator/maintainlist", params, handler);
    }

    /**
     * Attaches each existing file named by a bean under file plus its position, without marking
     * beans or touching an adapter. Exceptions, including a null name at new File, are printed and
     * swallowed, and nothing is returned.
     */
    public static void uploadWeibaoPic(List<RepairBeanPic> listPic , AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        try {
            for (int i = 0; i <listPic.size() ; i++) {
                String picPath =listPic.get(i).getName();
                File picFile = new File(picPath);
                if (picFile.exists()) {
                    params.put("file"+i, picFile);
                }
            }
            ApiHttpClient.post("/media", params, handler);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * item and image are passed as single Strings, as given, next to id, remark and operator.
     */
    public static void weibaoHistoryText(String id,String remark,String operator,String item,String image, AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        params.put("id", id);
        params.put("remark", remark);
        params.put("operator", operator);
        params.put("item", item);
        params.put("image", image);
        ApiHttpClient.post("api/v1/generator/maintain/create", params, handler);
    }

    public static void worklist(AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        ApiHttpClient.post("api/v1/service/OrderList", params, handler);
    }

    public static void detail(AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        ApiHttpClient.post("api/v1/organization/detail", params, handler);
    }

    //修改组织信息，field为要修改的字段，其余字段沿用原值
    public static void edit(detail info, String field, String value, AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        // Every recognised field sends all ten organisation keys, copying nine from info and using
        // value for the named one; for field "email" the form holds info's id, contact and the
        // rest with email=value. A null field makes the String switch throw NullPointerException
        // before anything is posted, and it is not caught here.
        switch (field) {
            case "contact":
                params.put("id", info.getId());
                params.put("contact", value);
                params.put("name", info.getName());
                params.put("telphone", info.getTelphone());
                params.put("email", info.getEmail());
                params.put("mobile", info.getMobile());
                params.put("address", info.getAddress());
                params.put("logo", info.getLogo());
                params.put("industry", info.getIndustry());
                params.put("isadmin", info.getIsadmin());
                break;
            case "name":
                params.put("id", info.getId());
                params.put("contact", info.getContact());
                params.put("name", value);
                params.put("telphone", info.getTelphone());
                params.put("email", info.getEmail());
                params.put("mobile", info.getMobile());
                params.put("address", info.getAddress());
                params.put("logo", info.getLogo());
                params.put("industry", info.getIndustry());
                params.put("isadmin", info.getIsadmin());
                break;
            case "telphone":
                params.put("id", info.getId());
                params.put("contact", info.getContact());
                params.put("name", info.getName());
                params.put("telphone", value);
                params.put("email", info.getEmail());
                params.put("mobile", info.getMobile());
                params.put("address", info.getAddress());
                params.put("logo", info.getLogo());
                params.put("industry", info.getIndustry());
                params.put("isadmin", info.getIsadmin());
                break;
            case "email":
                params.put("id", info.getId());
                params.put("contact", info.getContact());
                params.put("name", info.getName());
                params.put("telphone", info.getTelphone());
                params.put("email", value);
                params.put("mobile", info.getMobile());
                params.put("address", info.getAddress());
                params.put("logo", info.getLogo());
                params.put("industry", info.getIndustry());
                params.put("isadmin", info.getIsadmin());
                break;
            case "mobile":
                params.put("id", info.getId());
                params.put("contact", info.getContact());
                params.put("name", info.getName());
                params.put("telphone", info.getTelphone());
                params.put("email", info.getEmail());
                params.put("mobile", value);
                params.put("address", info.getAddress());
                params.put("logo", info.getLogo());
                params.put("industry", info.getIndustry());
                params.put("isadmin", info.getIsadmin());
                break;
            case "address":
                params.put("id", info.getId());
                params.put("contact", info.getContact());
                params.put("name", info.getName());
                params.put("telphone", info.getTelphone());
                params.put("email", info.getEmail());
                params.put("mobile", info.getMobile());
                params.put("address", value);
                params.put("logo", info.getLogo());
                params.put("industry", info.getIndustry());
                params.put("isadmin", info.getIsadmin());
                break;
            case "logo":
                params.put("id", info.getId());
                params.put("contact", info.getContact());
                params.put("name", info.getName());
                params.put("telphone", info.getTelphone());
                params.put("email", info.getEmail());
                params.put("mobile", info.getMobile());
                params.put("address", info.getAddress());
                params.put("logo", value);
                params.put("industry", info.getIndustry());
                params.put("isadmin", info.getIsadmin());
                break;
            case "industry":
                params.put("id", info.getId());
                params.put("contact", info.getContact());
                params.put("name", info.getName());
                params.put("telphone", info.getTelphone());
                params.put("email", info.getEmail());
                params.put("mobile", info.getMobile());
                params.put("address", info.getAddress());
                params.put("logo", info.getLogo());
                params.put("industry", value);
                params.put("isadmin", info.getIsadmin());
                break;
            case "isadmin":
                params.put("id", info.getId());
                params.put("contact", info.getContact());
                params.put("name", info.getName());
                params.put("telphone", info.getTelphone());
                params.put("email", info.getEmail());
                params.put("mobile", info.getMobile());
                params.put("address", info.getAddress());
                params.put("logo", info.getLogo());
                params.put("industry", info.getIndustry());
                params.put("isadmin", value);
                break;
            // An unrecognised field leaves the form empty, and that empty form is still posted to
            // organization/edit below.
            default:
                break;
        }
        ApiHttpClient.post("api/v1/organization/edit", params, handler);
    }

    /**
     * Posts to the same organization/edit endpoint as edit but without an id, and isadmin is a
     * boolean here, while edit sends the String value when isadmin is the edited field.
     */
    public static void CreatTeam(String contact,String name,String telphone,String email,String mobile,String address,String logo,String industry,boolean isadmin, AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        params.put("contact", contact);
        params.put("name", name);
        params.put("telphone", telphone);
        params.put("email", email);
        params.put("mobile", mobile);
        params.put("address", address);
        params.put("logo", logo);
        params.put("industry", industry);
        params.put("isadmin", isadmin);
        ApiHttpClient.post("api/v1/organization/edit", params, handler);
    }

    public static void industry(AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        ApiHttpClient.post("api/v1/organization/industry", params, handler);
    }

    /**
     * success is an int filter; paging keys are page and size.
     */
    public static void orders(int success,int page,int size, AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        params.put("success", success);
        params.put("page", page);
        params.put("size", size);
        ApiHttpClient.post("api/v1/ordertrack/orders", params, handler);
    }

    public static void Detail(String serial, AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        params.put("serial", serial);
        ApiHttpClient.post("api/v1/ordertrack/Detail", params, handler);
    }

    /**
     * Sends serial, note and signature as given to ordertrack/Check.
     */
    public static void Check(String serial,String note,String signature, AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        params.put("serial", serial);
        params.put("note", note);
        params.put("signature", signature);
        ApiHttpClient.post("api/v1/ordertrack/Check", params, handler);
    }

    /**
     * img is sent whether empty or not, and point is an int.
     */
    public static void evaluate(String serial,String note,String img,int point, AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        params.put("serial", serial);
        params.put("note", note);
        params.put("img", img);
        params.put("point", point);
        ApiHttpClient.post("api/v1/ordertrack/evaluate", params, handler);
    }

    /**
     * No-argument overload posting to communication/register with no fields.
     */
    public static void register(AsyncHttpResponseHandler handler) {
        ApiHttpClient.post("api/v1/communication/register", handler);
    }

    public static void addmap(String username, AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        params.put("username", username);
        ApiHttpClient.post("api/v1/communication/addmap", params, handler);
    }

    public static void finish(String serial, AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        params.put("serial", serial);
        ApiHttpClient.post("api/v1/ordertrack/finish", params, handler);
    }

    /**
     * Fields go under capitalised names such as DeviceName and CollectSerial, ratedPower under
     * AlternatorRatedPower, with channelId and gpsOption as ints and the coordinates as doubles.
     * The overload below adds area and TimeZone for the same create endpoint.
     */
    public static void create(String deviceName, String deviceId, String collectSerial, int channelId, String baudRate,
                              String collectId, int gpsOption, double lat, double lng, String generatorImage,
                              String cameraType, String cameraSerial, String cameraCode, String cameraPassword,
                              String ratedPower, String simCardNumber, AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        params.put("DeviceName", deviceName);
        params.put("DeviceId", deviceId);
        params.put("CollectSerial", collectSerial);
        params.put("ChannelId", channelId);
        params.put("BaudRate", "9600");
        params.put("CollectId", collectId);
        params.put("GpsOption", gpsOption);
        params.put("Lat", lat);
        params.put("Lng", lng);
        params.put("GeneratorImage", generatorImage);
        params.put("CameraType", cameraType);
        params.put("CameraSerial", cameraSerial);
        params.put("CameraCode", cameraCode);
        params.put("CameraPassword", cameraPassword);
        params.put("AlternatorRatedPower", ratedPower);
        params.put("SimCardNumber", simCardNumber);
        ApiHttpClient.post("api/v1/generator/create", params, handler);
    }

    /**
     * Same as the first create plus area and the int TimeZone; the two are told apart by argument
     * count.
     */
    public static void create(String deviceName, String deviceId, String collectSerial, int channelId, String baudRate,
                              String collectId, int gpsOption, double lat, double lng, String area, int timeZone,
                              String generatorImage, String cameraType, String cameraSerial, String cameraCode,
                              String cameraPassword, String ratedPower, String simCardNumber, AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        params.put("DeviceName", deviceName);
        params.put("DeviceId", deviceId);
        params.put("CollectSerial", collectSerial);
        params.put("ChannelId", channelId);
        params.put("BaudRate", "9600");
        params.put("CollectId", collectId);
        params.put("GpsOption", gpsOption);
        params.put("Lat", lat);
        params.put("Lng", lng);
        params.put("area", area);
        params.put("TimeZone", timeZone);
        params.put("GeneratorImage", generatorImage);
        params.put("CameraType", cameraType);
        params.put("CameraSerial", cameraSerial);
        params.put("CameraCode", cameraCode);
        params.put("CameraPassword", cameraPassword);
        params.put("AlternatorRatedPower", ratedPower);
        params.put("SimCardNumber", simCardNumber);
        ApiHttpClient.post("api/v1/generator/create", params, handler);
    }

    /**
     * Carries the record id under lowercase id and otherwise the same keys as the second create,
     * posting to generator/newupdate.
     */
    public static void update(String deviceName, String id, String deviceId, String collectSerial, int channelId,
                              String baudRate, String collectId, int gpsOption, double lat, double lng, String area,
                              int timeZone, String generatorImage, String cameraType, String cameraSerial,
                              String cameraCode, String cameraPassword, String ratedPower, String simCardNumber,
                              AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        params.put("id", id);
        params.put("DeviceName", deviceName);
        params.put("DeviceId", deviceId);
        params.put("CollectSerial", collectSerial);
        params.put("ChannelId", channelId);
        params.put("BaudRate", "9600");
        params.put("CollectId", collectId);
        params.put("GpsOption", gpsOption);
        params.put("Lat", lat);
        params.put("Lng", lng);
        params.put("area", area);
        params.put("TimeZone", timeZone);
        params.put("GeneratorImage", generatorImage);
        params.put("CameraType", cameraType);
        params.put("CameraSerial", cameraSerial);
        params.put("CameraCode", cameraCode);
        params.put("CameraPassword", cameraPassword);
        params.put("AlternatorRatedPower", ratedPower);
        params.put("SimCardNumber", simCardNumber);
        ApiHttpClient.post("api/v1/generator/newupdate", params, handler);
    }

    public static void controllerlist(AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        ApiHttpClient.post("api/v1/generator/controllerlist", params, handler);
    }

    public static void collectList(AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        ApiHttpClient.post("api/v1/generator/collect", params, handler);
    }

    /**
     * deviceId key with lowercase d, unlike the DeviceId key of the create forms.
     */
    public static void configuration(String deviceId, AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        params.put("deviceId", deviceId);
        ApiHttpClient.post("api/v1/generator/configuration", params, handler);
    }

    public static void getImage(String id, AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        params.put("id", id);
        ApiHttpClient.post("api/v1/generator/generatorimage", params, handler);
    }

    /**
     * Blocking POST of a JSON string; returns the first line of the response body when the status
     * is 200, and null for any other status or any exception. On Android's main thread the network
     * check would throw and the catch would return null, so both callers here run it on a new
     * Thread.
     */
    public static String sendJsonPost(String urlPath, String paramsJson) {
        HttpURLConnection conn = null;
        BufferedReader reader = null;
        String result;
        try {
            URL url = new URL(urlPath);
            conn = (HttpURLConnection) url.openConnection();
            conn.setRequestMethod("POST");
            conn.setDoOutput(true); // 需要输出
            conn.setDoInput(true); // 需要输入
            conn.setUseCaches(false); // 不允许缓存
            // Headers are fixed; Content-Type declares JSON in UTF-8.
            conn.setRequestProperty("Connection", "Keep-Alive");
            conn.setRequestProperty("Charset", "UTF-8");
            conn.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
            // Reads the token from MyApplication.user at call time; if user is null the
            // NullPointerException is caught below and the result is null.
            conn.setRequestProperty("token", MyApplication.user.getToken());
            conn.setRequestProperty("accept", "*/*");

            //POST的方式提交实际上也是流的方式,向服务器传要提交的数据

            //得到请求的输出流对象
            if (paramsJson != null && !TextUtils.isEmpty(paramsJson)) {
                // Content-Length comes from the same getBytes() conversion that is written below,
                // so the declared and sent byte counts match: {"id":"a"} gives 10.
                conn.setRequestProperty("Content-Length", String.valueOf(paramsJson.getBytes().length));
                OutputStream out = conn.getOutputStream();
                try {
                    out.write(paramsJson.getBytes());
                    out.flush();
                } finally {
                    out.close();
                }
                // Logging the status here completes the exchange after the body is written; the
                // check below reads the status again.
                Log.d("hlhupload", "doJsonPost: conn" + conn.getResponseCode());
            }
            //从服务器获得一个输入流
            if (conn.getResponseCode() == 200) {
                reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                result = reader.readLine();
            } else {
                result = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            result = null;
        } finally {
            // The reader and connection are closed in finally whether the call succeeded or not; a
            // failure to close is printed and does not change result.
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (conn != null) {
                conn.disconnect();
            }
        }
        return result;
    }

    /**
     * Form-post variant for the camera parameters; the Activity overload below sends the same id
     * as a JSON body through sendJsonPost instead.
     */
    public static void getCameraSetting(String id, AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        params.put("id", id);
        ApiHttpClient.post("api/v1/generator/cameraparam", params, handler);
    }

    /**
     * Receives the first response line from sendJsonPost, or null when the status was not 200 or
     * the request threw.
     */
    public interface SetLinkCallback {
        void Response(String result);
    }

    /**
     * Builds {"id": generatorId}, runs sendJsonPost on a new thread and hands the result to cb on
     * the activity's UI thread. If building the JSON throws, no thread starts and cb is not
     * called; a null cb still lets the request run, with its result dropped.
     */
    public static void getCameraSetting(final Activity activity, String generatorId, final SetLinkCallback cb) {

        try {
            JSONObject jObject = new JSONObject();
            jObject.put("id", generatorId);

            new Thread(new Runnable() {
                @Override
                public void run() {
                    // sendJsonPost passes its argument to new URL, so the path goes through
                    // getAbsoluteApiUrl first; a relative string would raise MalformedURLException
                    // there and yield null.
                    final String result = sendJsonPost(ApiHttpClient.getAbsoluteApiUrl("api/v1/generator/cameraparam"), jObject.toString());
                    // Switching back to the UI thread lets the callback update views directly.
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (cb != null) {
                                cb.Response(result);
                            }
                        }
                    });

                }
            }).start();

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }



    /**
     * Sends identity to user/userexist.
     */
    public static void checkPhone(String identity, AsyncHttpResponseHandler handler){
        RequestParams params = new RequestParams();
        params.put("identity", identity);
        ApiHttpClient.post("api/v1/user/userexist", params, handler);
    }

    /**
     * index and pageSize page the customer list.
     */
    public static void customerlist(int index,int pagesize,AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        params.put("index",index);
        params.put("pageSize",pagesize);
        ApiHttpClient.post("api/v1/customer/list", params, handler);
    }

    /**
     * Posts an empty form to user/modules.
     */
    public static void Power(AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();

        ApiHttpClient.post("api/v1/user/modules", params,handler);

    }

    /**
     * search posts key to customer/search, while Search posts key to generator/search; the method
     * names differ only in case.
     */
    public static void search(String key,AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        params.put("key",key);
        ApiHttpClient.post("api/v1/customer/search", params, handler);
    }

    /**
     * customerid plus paging.
     */
    public static void generators(String customerid,int index,int pagesize,AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        params.put("customerid",customerid);
        params.put("index",index);
        params.put("pageSize",pagesize);
        ApiHttpClient.post("api/v1/customer/generators", params, handler);
    }

    public static void Search(String key,AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        params.put("key",key);
        ApiHttpClient.post("api/v1/generator/search", params, handler);
    }

    /**
     * Keyed by id; the five-argument updatemessage sends generatorId and adds recevieDischarge for
     * the same endpoint.
     */
    public static void updatemessage(String id, boolean recevieStart, boolean recevieStop, boolean recevieWarning, AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        params.put("id",id);
        params.put("recevieStart",recevieStart);
        params.put("recevieStop",recevieStop);
        params.put("recevieWarning",recevieWarning);
        ApiHttpClient.post("api/v1/generator/updatemessage", params, handler);
    }
    public static void healthcheck(String id, AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        params.put("id",id);
        ApiHttpClient.post("api/v1/generator/healthcheck", params, handler);
    }


    public static void getfirstforeachtype(String userId, AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        params.put("userId",userId);
        ApiHttpClient.post("api/v1/news/getfirstforeachtype", params, handler);
    }


    public static void dismissganization( AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        ApiHttpClient.post("api/v1/organization/dismissganization", handler);
    }


    /**
     * userId is sent as successorId.
     */
    public static void attornorganization( String userId, AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        params.put("successorId",userId);
        ApiHttpClient.post("api/v1/organization/attornorganization", params, handler);
    }
    /**
     * Paging keys here are pageSize and pageIndex; newstype goes under newsType.
     */
    public static void getlist(String userID,int newstype,int pagesize,int index, AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        params.put("userId",userID);
        params.put("newsType",newstype);
        params.put("pageSize",pagesize);
        params.put("pageIndex",index);

        ApiHttpClient.post("api/v1/news/getlist", params, handler);
    }

    public static void markasread(String id, AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        params.put("id",id);
        ApiHttpClient.post("api/v1/news/markasread", params, handler);
    }

    public static void getbyid(String id, AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        params.put("id",id);
        ApiHttpClient.post("api/v1/news/getbyid", params, handler);
    }

    public static void Delete(String id, AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        params.put("id",id);
        ApiHttpClient.post("api/v1/news/Delete", params, handler);
    }
    /**
     * query sends simno; generateOrder and generateOrder2 put their iccid argument under simno
     * too, while getPayList sends it as iccid.
     */
    public static void query(String simno, AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        params.put("simno",simno);
        ApiHttpClient.post("api/v1/discharge/query", params, handler);
    }
    public static void QueryPacket( AsyncHttpResponseHandler handler) {
        ApiHttpClient.post("api/v1/discharge/QueryPacket",  handler);
    }
    /**
     * id is the int rebateid here; generateOrder2 adds a String id and takes rebateid as its
     * second argument.
     */
    public static void generateOrder(int id,String iccid, AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        params.put("rebateid",id);
        params.put("simno",iccid);
        ApiHttpClient.post("api/v1/discharge/generateOrder", params, handler);
    }
    public static void generateOrder2( String id,int rebateId, String iccid,AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        params.put("id",id);
        params.put("rebateid",rebateId);
        params.put("simno",iccid);
        ApiHttpClient.post("api/v1/discharge/generateOrder", params, handler);
    }
    /**
     * detail goes under content and deviceId under lowercase deviceid; imgs is sent as given.
     */
    public static void created(String linkman, String serial, String deviceId, String linktele, String detail, String imgs ,AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        params.put("linkman",linkman);
        params.put("serial",serial);
        params.put("deviceid",deviceId);
        params.put("linktele",linktele);
        params.put("content",detail);
        params.put("imgs",imgs);
        ApiHttpClient.post("api/v1/faul/created", params, handler);
    }

    /**
     * device goes under generatorId.
     */
    public static void receivingsetting(String device, AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        params.put("generatorId",device);


        ApiHttpClient.post("api/v1/generator/receivingsetting", params, handler);

    }

    /**
     * Keyed by generatorId rather than id, and carries the extra flag recevieDischarge.
     */
    public static void updatemessage(String device, boolean recevieStart, boolean recevieStop, boolean recevieWarning, boolean recevieDischarge, AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        params.put("generatorId",device);
        params.put("recevieStart",recevieStart);
        params.put("recevieStop",recevieStop);
        params.put("recevieWarning",recevieWarning);
        params.put("recevieDischarge", recevieDischarge);
        ApiHttpClient.post("api/v1/generator/updatemessage", params, handler);
    }
    /**
     * pangduan is forwarded as the int cmd, the same key sendOperateCMD uses.
     */
    public static void updatesuoji(String device,int pangduan, AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        params.put("id",device);
        params.put("cmd", pangduan);
        ApiHttpClient.post("api/v1/generator/lock", params, handler);
    }
    /**
     * index goes under page and pagesize under size, with statu as the status filter.
     */
    public static void list( int index, int pagesize, int statu, AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();

        params.put("page",index);
        params.put("size",pagesize);
        params.put("statu",statu);
        ApiHttpClient.post("api/v1/remoteorder/list", params, handler);
    }
    /**
     * One-String overload: serial under id to remoteorder/detail; the no-argument detail posts to
     * organization/detail.
     */
    public static void detail( String serial, AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        params.put("id",serial);
        ApiHttpClient.post("api/v1/remoteorder/detail", params, handler);
    }

    public static void notificationsettings( AsyncHttpResponseHandler handler) {
        ApiHttpClient.post("api/v1/user/notificationsettings", handler);

    }

    /**
     * receivePublic is the only field.
     */
    public static void updatesettings( boolean receivePublic, AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        params.put("receivePublic",receivePublic);

        ApiHttpClient.post("api/v1/user/updatesettings", params,handler);

    }
    /**
     * Passes the caller's URL string straight to ApiHttpClient.get with no params, so the caller
     * builds the whole query.
     */
    public static void getGoogleAddress(String url, AsyncHttpResponseHandler handler) {
        ApiHttpClient.get(url, handler);
    }


    //电子围栏列表
    public static void getFence( String fenceName, AsyncHttpResponseHandler handler) {
        // fenceName is sent even when empty.
        RequestParams params = new RequestParams();
        params.put("fenceName",fenceName);

        ApiHttpClient.post("api/v1/electricfence/list", params,handler);
    }


    /**
     * Fence create with capitalised keys; the three-argument createFence overload posts to
     * Generator/AddFenceNew with a distance and a boolean instead.
     */
    public static void createFence( String fenceName,int radius,int alary,String msg,double lng,double lat, AsyncHttpResponseHandler handler) {

        RequestParams params = new RequestParams();
        params.put("FenceName",fenceName);
        params.put("FenceRadius",radius);
        params.put("AlarmType",alary);
        params.put("Remarks",msg);
        params.put("Longitude",lng);
        params.put("Latitude",lat);
        ApiHttpClient.post("api/v1/electricfence/create", params,handler);

    }

    /**
     * Same keys as createFence plus Id.
     */
    public static void editFence( String id,String fenceName,int radius,int alary,String msg,double lng,double lat, AsyncHttpResponseHandler handler) {

        RequestParams params = new RequestParams();
        params.put("Id",id);
        params.put("FenceName",fenceName);
        params.put("FenceRadius",radius);
        params.put("AlarmType",alary);
        params.put("Remarks",msg);
        params.put("Longitude",lng);
        params.put("Latitude",lat);
        ApiHttpClient.post("api/v1/electricfence/edit", params,handler);

    }

    public static void deleteFence(String id,AsyncHttpResponseHandler handler) {

        RequestParams params = new RequestParams();
        params.put("Id",id);

        ApiHttpClient.post("api/v1/electricfence/delete", params,handler);

    }


    /**
     * Two-String overload for fence relations, sending Id and keyword; the six-argument
     * getLinkList posts to multiMachine/GetAssociatedStatus.
     */
    public static void getLinkList(String id,String data,AsyncHttpResponseHandler handler) {

        RequestParams params = new RequestParams();
        params.put("Id",id);
        params.put("keyword",data);

        ApiHttpClient.post("api/v1/electricfence/relationgenlist", params,handler);
    }
    /**
     * Builds {"id": id, "Selected": array}, posts it with sendJsonPost on a new thread and returns
     * the text to cb on the UI thread, the same pattern as getCameraSetting; if a put throws,
     * nothing is sent and cb is not called.
     */
    public static void setLink(final Activity activity, String id, JSONArray array, final SetLinkCallback cb) {

        try {
            JSONObject jObject = new JSONObject();
            jObject.put("id", id);
            jObject.put("Selected", array);

            new Thread(new Runnable() {
                @Override
                public void run() {
                    final String result = sendJsonPost(ApiHttpClient.getAbsoluteApiUrl("api/v1/electricfence/relation"), jObject.toString());
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (cb != null) {
                                cb.Response(result);
                            }
                        }
                    });

                }
            }).start();

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * oil is a double under oillevel, dau goes under dauoutput and the int status under warning.
     */
    public static void convertData(String id,double oil,String dau,int status, AsyncHttpResponseHandler handler) {

        RequestParams params = new RequestParams();
        params.put("generatorId",id);
        params.put("oillevel",oil);
        params.put("dauoutput",dau);
        params.put("warning",status);

        ApiHttpClient.post("api/v1/oil/convertData", params,handler);
    }


    //获取浮箱信息
    public static void oilsetting(String id, AsyncHttpResponseHandler handler) {

        RequestParams params = new RequestParams();
        params.put("id",id);
        ApiHttpClient.post("api/v1/oil/oilsetting", params,handler);
    }
    //停机密码
    public static void Stoppwd(String id, AsyncHttpResponseHandler handler) {

        // The id argument is sent as pwd; openpwd does the same for its own endpoint.
        RequestParams params = new RequestParams();
        params.put("pwd",id);
        ApiHttpClient.post("api/v1/oil/stoppwd", params,handler);
    }

    public static void openpwd(String id, AsyncHttpResponseHandler handler) {

        RequestParams params = new RequestParams();
        params.put("pwd",id);
        ApiHttpClient.post("api/v1/oil/openpwd", params,handler);
    }

    public static void deleteGenerator(String id, AsyncHttpResponseHandler handler) {

        RequestParams params = new RequestParams();

        params.put("id",id);
        ApiHttpClient.post("api/v1/generator/delete", params,handler);
    }


    /**
     * Asks for a single page starting at index 0 of up to 10000 rows, so the filtered list arrives
     * in one request; key is sent as CustomerName.
     */
    public static void getCustomList( String key, AsyncHttpResponseHandler handler) {

        RequestParams params = new RequestParams();
        params.put("index",0);
        params.put("pageSize",10000);
        params.put("CustomerName",key);

        ApiHttpClient.post("api/v1/unitlease/customerlist", params,handler);
    }

    public static void addCustomer( String companyname,String name,String phone, AsyncHttpResponseHandler handler) {

        RequestParams params = new RequestParams();
        params.put("Name",companyname);
        params.put("CompanyName",name);
        params.put("Phone",phone);

        ApiHttpClient.post("api/v1/unitlease/addcustomer", params,handler);
    }

    public static void editCustomer( String id,String type,String companyname,String mobile, AsyncHttpResponseHandler handler) {

        RequestParams params = new RequestParams();
        params.put("Id",id);
        params.put("Name",type);
        params.put("CompanyName",companyname);
        params.put("Phone",mobile);

        ApiHttpClient.post("api/v1/unitlease/editcustomer", params,handler);
    }

    public static void deleteCustomer( String id, AsyncHttpResponseHandler handler) {

        RequestParams params = new RequestParams();
        params.put("Id",id);


        ApiHttpClient.post("api/v1/unitlease/deletecustomer", params,handler);
    }


    /**
     * keys is sent as customerName, with one page of up to 10000 rows.
     */
    public static void leaseContractList( String key,String keys, AsyncHttpResponseHandler handler) {

        RequestParams params = new RequestParams();
        params.put("customerName",keys);
        params.put("index",0);
        params.put("pageSize",10000);

        ApiHttpClient.post("api/v1/unitlease/leasecontractlist", params,handler);
    }

    /**
     * Contracts for one CustomerId, in one page of up to 10000 rows.
     */
    public static void customerContracts( String cid, AsyncHttpResponseHandler handler) {

        RequestParams params = new RequestParams();
        params.put("CustomerId",cid);
        params.put("index",0);
        params.put("pageSize",10000);
        ApiHttpClient.post("api/v1/unitlease/customercontracts", params,handler);
    }

    public static void addLeaseContract( String cid, String companyname, String mobile,
                                         String startData, String endDate, String id, String name, String url, String powerA,
                                         String fileUrl, AsyncHttpResponseHandler handler) {

        RequestParams params = new RequestParams();
        params.put("CustomerId",cid);
        params.put("Scene",companyname);
        params.put("UnitPower",mobile);
        params.put("Price",startData);
        params.put("PayType",endDate);
        params.put("Remarks",id);
        params.put("StartDate",name);
        params.put("EndDate",url);
        params.put("LeaseGen",powerA);
        params.put("FileUrl",fileUrl);

        ApiHttpClient.post("api/v1/unitlease/addleasecontract", params,handler);
    }

    /**
     * Sends Id plus the ten contract fields under the same keys addLeaseContract uses, each value
     * taken from the parameter of the matching name.
     */
    public static void editLeaseContract( String id,String customerId, String scene, String unitPower, String price,
                                          String payType, String remarks, String startDate, String endDate, String leaseGen, String fileUrl,
                                          AsyncHttpResponseHandler handler) {

        RequestParams params = new RequestParams();
        params.put("Id",id);
        params.put("CustomerId",customerId);
        params.put("Scene",scene);
        params.put("UnitPower",unitPower);
        params.put("Price",price);
        params.put("PayType",payType);
        params.put("Remarks",remarks);
        params.put("StartDate",startDate);
        params.put("EndDate",endDate);
        params.put("LeaseGen",leaseGen);
        params.put("FileUrl",fileUrl);


        ApiHttpClient.post("api/v1/unitlease/EditLeaseContract", params,handler);
    }

    public static void deleteLeaseContract( String id, AsyncHttpResponseHandler handler) {

        RequestParams params = new RequestParams();
        params.put("Id",id);


        ApiHttpClient.post("api/v1/unitlease/DeleteLeaseContract", params,handler);
    }

    /**
     * No fields.
     */
    public static void getCustomer( AsyncHttpResponseHandler handler) {

        ApiHttpClient.post("api/v1/unitlease/getcustomer", handler);
    }

    public static void getRentableUnit(String key, AsyncHttpResponseHandler handler) {

        RequestParams params = new RequestParams();
        params.put("key",key);
        ApiHttpClient.post("api/v1/unitlease/getrentableunit", params,handler);
    }

    /**
     * stopLeaseContract and endLease build the same Id form for the same StopLeaseContract
     * endpoint.
     */
    public static void stopLeaseContract( String id, AsyncHttpResponseHandler handler) {

        RequestParams params = new RequestParams();
        params.put("Id",id);
        ApiHttpClient.post("api/v1/unitlease/StopLeaseContract", params,handler);
    }

    /**
     * This overload adds Id; the one without it sends only paging and generatorName to the same
     * endpoint.
     */
    public static void leaseDetails( int index,int pagesize,String id,String key, AsyncHttpResponseHandler handler) {

        RequestParams params = new RequestParams();
        params.put("index",index);
        params.put("pageSize",pagesize);
        params.put("Id",id);
        params.put("generatorName",key);

        ApiHttpClient.post("api/v1/unitlease/LeaseDetails", params,handler);
    }


    public static void leaseDetails( int index,int pagesize, String key, AsyncHttpResponseHandler handler) {

        RequestParams params = new RequestParams();
        params.put("index",index);
        params.put("pageSize",pagesize);
        params.put("generatorName",key);

        ApiHttpClient.post("api/v1/unitlease/LeaseDetails", params,handler);
    }
    /**
     * isrent goes under lease as a boolean.
     */
    public static void Search2( String key, boolean isrent,int index,int pagesize, AsyncHttpResponseHandler handler) {

        RequestParams params = new RequestParams();
        params.put("key",key);
        params.put("index",index);
        params.put("pageSize",pagesize);
        params.put("lease",isrent);

        ApiHttpClient.post("api/v1/generator/search2", params,handler);
    }

    /**
     * keyWord and the date window, in one page of up to 10000 rows.
     */
    public static void getMessages( String name, String startDate,String endDate, AsyncHttpResponseHandler handler) {

        RequestParams params = new RequestParams();
        params.put("keyWord",name);
        params.put("start",startDate);
        params.put("end",endDate);
        params.put("index",0);
        params.put("pageSize",10000);

        ApiHttpClient.post("api/v1/wxinfo/list", params,handler);

    }


    public static void getGeneratorRentDetails( String name, AsyncHttpResponseHandler handler) {

        RequestParams params = new RequestParams();
        params.put("name",name);
        params.put("index",0);
        params.put("pageSize",10000);

        ApiHttpClient.post("api/v1/unitlease/GeneratorRentDetails", params,handler);
    }

    /**
     * Id and KeyWord with capitals.
     */
    public static void getAuthorizedUser( String id,String key, AsyncHttpResponseHandler handler) {

        RequestParams params = new RequestParams();
        params.put("Id",id);
        params.put("KeyWord",key);

        ApiHttpClient.post("api/v1/generator/authorizeduser", params,handler);
    }

    //获取全部权限
    public static void getAuthoPermission( String deviceId, AsyncHttpResponseHandler handler) {

        // deviceId is sent under generatorId.
        RequestParams params = new RequestParams();
        params.put("generatorId",deviceId);

        ApiHttpClient.post("api/v1/generator/GetAuthMsg", params,handler);
    }


    //创建单台授权
    public static void createAuthorized( String userId, String deviceId, boolean canStart,
                                         boolean canStop, boolean canShowHistory,boolean canShowWarning,boolean canReviceMessage,
                                         boolean canMonitor, boolean canMaintain, boolean canLock,
                                         boolean canUpdateBase,boolean canUpdateCollect,boolean canDelete,
                                         boolean recevieDischarge, boolean recevieFaulBack, boolean authorize,
                                         AsyncHttpResponseHandler handler) {

        // Keys UserId and GeneratorId are capitalised, thirteen flags go under capitalised names
        // and authorize in lowercase. createAuthorizedMulti sends the same flags but userId and
        // generatorIds to authizedgenstouser, so switching between the two means changing both
        // keys and endpoint.
        RequestParams params = new RequestParams();
        params.put("UserId",userId);
        params.put("GeneratorId",deviceId);
        params.put("CanStart",canStart);
        params.put("CanStop",canStop);
        params.put("CanShowHistory",canShowHistory);
        params.put("CanShowWarning",canShowWarning);
        params.put("CanReviceMessage",canReviceMessage);
        params.put("CanMonitor",canMonitor);
        params.put("CanMaintain",canMaintain);
        params.put("CanLock",canLock);
        params.put("CanUpdateBase",canUpdateBase);
        params.put("CanUpdateCollect",canUpdateCollect);
        params.put("CanDelete",canDelete);
        params.put("RecevieDischarge",recevieDischarge);
        params.put("RecevieFaulBack",recevieFaulBack);
        params.put("authorize",authorize);

        ApiHttpClient.post("api/v1/generator/authizedtouser", params,handler);
    }

    public static void createAuthorizedMulti( String userId, String deviceId, boolean canStart,
                                              boolean canStop, boolean canShowHistory,boolean canShowWarning,boolean canReviceMessage,
                                              boolean canMonitor, boolean canMaintain, boolean canLock,
                                              boolean canUpdateBase,boolean canUpdateCollect,boolean canDelete,
                                              boolean recevieDischarge, boolean recevieFaulBack, boolean authorize,
                                              AsyncHttpResponseHandler handler) {

        // deviceId goes under the plural key generatorIds as one String.
        RequestParams params = new RequestParams();
        params.put("userId",userId);
        params.put("generatorIds",deviceId);
        params.put("CanStart",canStart);
        params.put("CanStop",canStop);
        params.put("CanShowHistory",canShowHistory);
        params.put("CanShowWarning",canShowWarning);
        params.put("CanReviceMessage",canReviceMessage);
        params.put("CanMonitor",canMonitor);
        params.put("CanMaintain",canMaintain);
        params.put("CanLock",canLock);
        params.put("CanUpdateBase",canUpdateBase);
        params.put("CanUpdateCollect",canUpdateCollect);
        params.put("CanDelete",canDelete);
        params.put("RecevieDischarge",recevieDischarge);
        params.put("RecevieFaulBack",recevieFaulBack);
        params.put("authorize",authorize);

        ApiHttpClient.post("api/v1/generator/authizedgenstouser", params,handler);
    }
    /**
     * key goes to user/search; the no-argument getCustomer posts to unitlease/getcustomer.
     */
    public static void getCustomer(String key, AsyncHttpResponseHandler handler) {

        RequestParams params = new RequestParams();
        params.put("key",key);

        ApiHttpClient.post("api/v1/user/search", params,handler);
    }

    /**
     * customerId is sent under userId.
     */
    public static void getAuthorized(String customerId, String deviceId, AsyncHttpResponseHandler handler) {

        RequestParams params = new RequestParams();
        params.put("userId",customerId);
        params.put("generatorId",deviceId);

        ApiHttpClient.post("api/v1/generator/unitpermission", params,handler);
    }

    /**
     * type is sent as given alongside userId and generatorId.
     */
    public static void cancelAuthorized(String userID,  String id,String type, AsyncHttpResponseHandler handler) {

        RequestParams params = new RequestParams();
        params.put("userId",userID);
        params.put("generatorId",id);
        params.put("type",type);

        ApiHttpClient.post("api/v1/generator/cancelauthize", params,handler);
    }


    /**
     * focus and unfocus send DeviceId to the create and delete attention endpoints.
     */
    public static void focus(String deviceId, AsyncHttpResponseHandler handler) {

        RequestParams params = new RequestParams();
        params.put("DeviceId",deviceId);

        ApiHttpClient.post("api/v1/generator/CreateAttentionGen", params,handler);

    }




    public static void unfocus(String deviceId, AsyncHttpResponseHandler handler) {

        RequestParams params = new RequestParams();
        params.put("DeviceId",deviceId);

        ApiHttpClient.post("api/v1/generator/DeteleAttentionGen", params,handler);
    }
    /**
     * ispay, Page and PageSize are fixed values, so only iccid varies; one page of up to 1000 rows
     * is asked for.
     */
    public static void getPayList(String iccId, AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        params.put("iccid", iccId);
        params.put("ispay", -1);
        params.put("Page", 1);
        params.put("PageSize", 1000);

        ApiHttpClient.post("api/v1/Discharge/PayListByApp", params,handler);
    }

    /**
     * statu goes under state and text under keyword.
     */
    public static void getAttentionList(String text, String statu, int index, int pageSize, AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();

        params.put("state", statu);
        params.put("keyword", text);
        params.put("index", index);
        params.put("pageSize", pageSize);



        ApiHttpClient.post("api/v1/generator/attentionList", params,handler);

    }

    /**
     * checkFence and the three-argument createFence use paths under Generator/ without the api/v1
     * prefix most paths here carry; the path string is passed to ApiHttpClient.post as is.
     */
    public static void checkFence(String genId,AsyncHttpResponseHandler handler){
        RequestParams params = new RequestParams();
        params.put("Id", genId);
        ApiHttpClient.post("Generator/IsOwnGen", params,handler);
    }

    /**
     * distance goes under railDistance and isInside under IsRailPushV1.
     */
    public static void createFence(String genId,int distance,boolean isInside,AsyncHttpResponseHandler handler){
        RequestParams params = new RequestParams();
        params.put("Id", genId);
        params.put("railDistance", distance);
        params.put("IsRailPushV1", isInside);
        ApiHttpClient.post("Generator/AddFenceNew", params,handler);
    }

    /**
     * deviceId goes under GeneratorSerial, with Page and PageSize capitalised.
     */
    public static void getMultiAuthList(String deviceId,int index,int pageSize,AsyncHttpResponseHandler handler){
        RequestParams params = new RequestParams();
        params.put("GeneratorSerial", deviceId);
        params.put("Page", index);
        params.put("PageSize", pageSize);
        ApiHttpClient.post("api/v1/generator/AuthizedList", params,handler);
    }


    public static void getAppCount( AsyncHttpResponseHandler handler) {
        ApiHttpClient.post("api/v1/generator/GetAPPMessgaeOneselfCount", handler);

    }
    //消息总览
    public static void getMessageShow(AsyncHttpResponseHandler handler){
        // No fields.
        ApiHttpClient.post("api/v1/appmessage/GetTopByType", handler);
    }
    //消息列表
    public static void getMessageList( int statu,int page,int pageSize,AsyncHttpResponseHandler handler) {
        // statu goes under Type.
        RequestParams params = new RequestParams();
        params.put("Type",statu);
        params.put("index", page);
        params.put("pageSize", pageSize);

        ApiHttpClient.post("api/v1/appmessage/GetappMeaageByType",params,handler);
    }

    public static void getWarningMsg(String id,AsyncHttpResponseHandler handler){
        RequestParams params = new RequestParams();
        params.put("Id", id);
        ApiHttpClient.post("api/v1/appmessage/GetWarningMsg", params, handler);
    }


    /**
     * key is sent as DeviceId next to the message Id.
     */
    public static void getStartStopMsg(String id,String key,AsyncHttpResponseHandler handler){
        RequestParams params = new RequestParams();
        params.put("Id", id);
        params.put("DeviceId", key);
        ApiHttpClient.post("api/v1/appmessage/GetStartstopMsg", params, handler);
    }

    /**
     * DeviceId plus paging.
     */
    public static void getMsgById(String device,int index, int pageSzie, AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        params.put("DeviceId", device);
        params.put("index", index);
        params.put("pageSize", pageSzie);


        ApiHttpClient.post("api/v1/appmessage/GetappMeaageByDeviceId", params,handler);
    }


    /**
     * keyword filter, in one page of up to 10000 rows from customerleasing.
     */
    public static void getCustomList2( String key, AsyncHttpResponseHandler handler) {

        RequestParams params = new RequestParams();
        params.put("index",0);
        params.put("pageSize",10000);
        params.put("keyword",key);

        ApiHttpClient.post("api/v1/customerleasing/CustomerList", params,handler);
    }

    /**
     * Values go under customer-leasing keys such as CustomerName and Principalman; leaseType is
     * sent as userName.
     */
    public static void addCustomer2( String companyname,
                                     String name, String principalman, String principalPhone,
                                     String useScene, String leaseType, String des,
                                     AsyncHttpResponseHandler handler) {

        RequestParams params = new RequestParams();
        params.put("CompanyImg",companyname);
        params.put("CustomerName",name);
        params.put("Principalman",principalman);
        params.put("PrincipalPhone",principalPhone);
        params.put("UsageScenario",useScene);
        params.put("userName",leaseType);
        params.put("remark",des);
        ApiHttpClient.post("api/v1/customerleasing/Create", params,handler);
    }


    public static void getCustomerMsg2( String id, AsyncHttpResponseHandler handler) {

        RequestParams params = new RequestParams();
        params.put("Id",id);

        ApiHttpClient.post("api/v1/customerleasing/GetCustomer", params,handler);
    }

    /**
     * Same keys as addCustomer2 plus Id, CreateUserId and CreateTime.
     */
    public static void editCustomer2( String id, String companyname,
                                      String name, String principalman, String principalPhone,
                                      String useScene, String leaseType, String des,
                                      String createUserId ,String createTime,
                                      AsyncHttpResponseHandler handler) {

        RequestParams params = new RequestParams();
        params.put("Id",id);
        params.put("CompanyImg",companyname);
        params.put("CustomerName",name);
        params.put("Principalman",principalman);
        params.put("PrincipalPhone",principalPhone);
        params.put("UsageScenario",useScene);
        params.put("userName",leaseType);
        params.put("remark",des);

        params.put("CreateUserId",createUserId);
        params.put("CreateTime",createTime);
        ApiHttpClient.post("api/v1/customerleasing/Edit", params,handler);
    }

    /**
     * Sends Id to unitlease/deletecustomer, the same endpoint and key as deleteCustomer.
     */
    public static void deleteCustomer2( String id, AsyncHttpResponseHandler handler) {

        RequestParams params = new RequestParams();
        params.put("Id",id);


        ApiHttpClient.post("api/v1/unitlease/deletecustomer", params,handler);
    }


    /**
     * account is sent as userName.
     */
    public static void checkAccount2( String account, AsyncHttpResponseHandler handler) {

        RequestParams params = new RequestParams();
        params.put("userName",account);

        ApiHttpClient.post("api/v1/customerleasing/GetUserByApp", params,handler);
    }
    public static void getRentList(boolean isRent,String status, int index, int pageSize, AsyncHttpResponseHandler handler) {

        // status is sent as a String next to the paging fields.
        RequestParams params = new RequestParams();

        params.put("index", index);
        params.put("pageSize", pageSize);
        params.put("IsLease", isRent);//false  维护   true 租赁
        params.put("status", status);

        ApiHttpClient.post("api/v1/unitlease/LeaseManagementList", params, handler);
    }

    public static void getLeaseDetail( String id, AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        params.put("Id", id);
        ApiHttpClient.post("api/v1/unitlease/GetLeaseDetail", params, handler);
    }

    /**
     * id is sent as CustomerId; getLeaseRecordSingleMachine pages the same way by DeviceId.
     */
    public static void getLeaseRecord( String id,int index,int pagesize, AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        params.put("CustomerId", id);
        params.put("index", index);
        params.put("pageSize", pagesize);

        ApiHttpClient.post("api/v1/unitlease/LeaseManagementListByCustomer", params, handler);
    }

    public static void endLease( String key, AsyncHttpResponseHandler handler) {

        RequestParams params = new RequestParams();
        params.put("Id",key);
        ApiHttpClient.post("api/v1/unitlease/StopLeaseContract", params,handler);
    }

    /**
     * Values go as Strings under lease-contract keys; imgs goes under imgss and fileName under
     * FileName.
     */
    public static void createLease( String id, String payType, String remarks, String startDate, String endDate,
                                    String price, String fileName, String fileUrl, String leaseGen,
                                    String imgs, String unitPower, AsyncHttpResponseHandler handler) {

        RequestParams params = new RequestParams();
        params.put("CustomerId",id);
        params.put("PayType",payType);//支付方式
        params.put("Remarks",remarks);
        params.put("StartDate",startDate);
        params.put("EndDate",endDate);
        params.put("Price",price);
        params.put("FileName",fileName);
        params.put("FileUrl",fileUrl);
        params.put("LeaseGen",leaseGen);
        params.put("imgss",imgs);
        params.put("UnitPower",unitPower);
        ApiHttpClient.post("api/v1/unitlease/CreateLeaseContract", params,handler);
    }


    public static void getLeaseRecordSingleMachine( String id,int index,int pagesize, AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        params.put("DeviceId", id);
        params.put("index", index);
        params.put("pageSize", pagesize);

        ApiHttpClient.post("api/v1/unitlease/LeaseManagementListByDeviceId", params, handler);
    }


    public static void getCustomListByApp( String key, AsyncHttpResponseHandler handler) {

        RequestParams params = new RequestParams();
        params.put("index",0);
        params.put("pageSize",10000);
        params.put("keyword",key);

        ApiHttpClient.post("api/v1/customerleasing/CustomerListByApp", params,handler);
    }

    //设备组
    public static void getMutilUnit(String key, AsyncHttpResponseHandler handler){
        // One page of up to 10000 rows filtered by key.
        RequestParams params = new RequestParams();
        params.put("index",0);
        params.put("pageSize",10000);
        params.put("key",key);

        ApiHttpClient.post("api/v1/multiMachine/GetMultiMachineManagementList", params,handler);
    }

    /**
     * clientId goes under Clientid, with state and keyword filters and paging.
     */
    public static void getMutilUnitList( String clientId,String keyword,String state, int index, int pageSize, AsyncHttpResponseHandler handler) {

        RequestParams params = new RequestParams();
        params.put("Clientid",clientId);
        params.put("state",state);
        params.put("keyword",keyword);
        params.put("index", index);
        params.put("pageSize", pageSize);
        ApiHttpClient.post("api/v1/multiMachine/GetMultiMachineManagementGenList", params, handler);
    }

    /**
     * statu goes under Status and text under key.
     */
    public static void getLinkList( String id,  int index, int pageSize,
                                    int statu, String text,AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        params.put("Clientid",id);
        params.put("index", index);
        params.put("Status",statu);
        params.put("key",text);
        params.put("pageSize",pageSize);

        ApiHttpClient.post("api/v1/multiMachine/GetAssociatedStatus", params, handler);


    }


    /**
     * removeLink and addLink send the same ClientId and DeviceIds fields, deviceId being one
     * String, and differ only in endpoint.
     */
    public static void removeLink( String id, String deviceId, AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        params.put("ClientId",id);
        params.put("DeviceIds",deviceId);

        ApiHttpClient.post("api/v1/multiMachine/RemoveMultipleGen", params, handler);

    }

    public static void addLink( String keyword, String deviceId, AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        params.put("ClientId",keyword);
        params.put("DeviceIds",deviceId);

        ApiHttpClient.post("api/v1/multiMachine/AddMultipleGen", params, handler);
    }


    //维护服务商
    public static void getMaintenanceCustomer(int index, int size, String key,AsyncHttpResponseHandler handler)
    {
        // key goes under keyword.
        RequestParams params = new RequestParams();
        params.put("keyword",key);
        params.put("index",index);
        params.put("pageSize",size);
        ApiHttpClient.post("api/v1/maintenanceManagement/GetMaintenanceCustomerList",params,handler);
    }

    /**
     * Id, keyword and paging.
     */
    public static void getMaintenanceUnits(String id, String text, int index, int pageSize, AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        params.put("Id",id);
        params.put("keyword",text);
        params.put("index", index);
        params.put("pageSize",pageSize);
        ApiHttpClient.post("api/v1/maintenanceManagement/GetMaintainGenByCustomerId",params,handler);
    }
    //每个机组的维护信息
    public static void getMaintRecordByUnit(String key, int index, int size, AsyncHttpResponseHandler handler) {
        // key is sent under generateId.
        RequestParams params = new RequestParams();
        params.put("generateId",key);
        params.put("index",index);
        params.put("pageSize",size);

        ApiHttpClient.post("api/v1/maintenanceManagement/GetRecordListByGenId",params,handler);
    }
    //单个服务商的维护列表
    public static void getMaintRecord(String id, int index, int size, AsyncHttpResponseHandler handler) {
        // This overload sends Id plus paging to GetRecordByCustomerId; the one-argument
        // getMaintRecord sends generatorId to MaintenanceRecord.
        RequestParams params = new RequestParams();
        params.put("Id",id);
        params.put("index",index);
        params.put("pageSize",size);

        ApiHttpClient.post("api/v1/maintenanceManagement/GetRecordByCustomerId",params,handler);
    }


    /**
     * UserName comes from the parameter of that name and type goes under UsageScenario.
     */
    public static void addProvider(String companyImg, String name, String principalman, String principalPhone,
                                   String UserName, String type, String content, AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        params.put("MaintenanceCustomerImg",companyImg);
        params.put("MaintenanceCustomerName",name);
        params.put("Principalman",principalman);
        params.put("PrincipalPhone",principalPhone);
        params.put("UserName",UserName);
        params.put("UsageScenario",type);
        params.put("Remark",content);


        ApiHttpClient.post("api/v1/maintenanceManagement/CreateCustomer",params,handler);
    }



    /**
     * Same keys as addProvider plus Id, with dataId under UserName.
     */
    public static void editProvider(String id,String companyImg, String name, String principalman, String principalPhone,
                                    String dataId, String type, String content, AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        params.put("Id",id);
        params.put("MaintenanceCustomerImg",companyImg);
        params.put("MaintenanceCustomerName",name);
        params.put("Principalman",principalman);
        params.put("PrincipalPhone",principalPhone);
        params.put("UserName",dataId);
        params.put("UsageScenario",type);
        params.put("Remark",content);


        ApiHttpClient.post("api/v1/maintenanceManagement/EditCustomer",params,handler);

    }

    public static void deleteProvider( String id, AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        params.put("Id",id);

        ApiHttpClient.post("api/v1/maintenanceManagement/DeleteCustomerById",params,handler);
    }

    @Deprecated
    public static void getProvider( String id, AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        params.put("Id",id);

        ApiHttpClient.post("api/v1/maintenanceManagement/CustomerDetail",params,handler);
    }


    /**
     * index and pageSize only.
     */
    public static void getMaintenancePlan( int index, int pageSize, AsyncHttpResponseHandler handler) {
        RequestParams params = new RequestParams();
        params.put("index", index);
        params.put("pageSize", pageSize);
        ApiHttpClient.post("api/v1/maintenanceManagement/GetMaintenancePlanList", params,handler);
    }


    /**
     * id goes under generatorId.
     */
    public static void getApplyMsg(String id, AsyncHttpResponseHandler handler) {

        RequestParams params = new RequestParams();
        params.put("generatorId",id);

        ApiHttpClient.post("api/v1/maintenanceManagement/MaintenanceApply", params,handler);
    }


    public static void applyMait( String id, String name,String id2,
                                  String id1, String countName,String genName,
                                  String name1, String countName1,
                                  String time, AsyncHttpResponseHandler handler) {

        RequestParams params = new RequestParams();
        params.put("GeneratorId",id);
        params.put("GeneratorName",name);
        params.put("Collectserial",id2);
        params.put("MaintenanceCustomer",id1);
        params.put("MaintenanceCustomerId",countName);
        params.put("Principalman",genName);
        params.put("PrincipalPhone",name1);
        params.put("ReminderTime",countName1);
        params.put("Remark",time);

        ApiHttpClient.post("api/v1/maintenanceManagement/AddMaintenanceApply", params,handler);

    }




    /**
     * deviceId goes under generateId, the spelling getMaintRecordByUnit also uses.
     */
    public static void getMaintenancePlanByUnit(String deviceId, AsyncHttpResponseHandler handler) {

        RequestParams params = new RequestParams();
        params.put("generateId",deviceId);

        ApiHttpClient.post("api/v1/maintenanceManagement/GetMaintenancePlan", params,handler);
    }
    public static void getMaintRecord(String id, AsyncHttpResponseHandler handler) {

        RequestParams params = new RequestParams();
        params.put("generatorId",id);

        ApiHttpClient.post("api/v1/maintenanceManagement/MaintenanceRecord", params,handler);
    }

    /**
     * id goes under generatorId.
     */
    public static void getSuppliers(String id, AsyncHttpResponseHandler handler) {

        RequestParams params = new RequestParams();
        params.put("generatorId",id);

        ApiHttpClient.post("api/v1/maintenanceManagement/GetCustomerByGenId", params,handler);

    }

    /**
     * Twenty-one String fields go under capitalised keys as given, with no empty checks, so blank
     * values are put as empty strings.
     */
    public static void inputMait(String id, String generatorId, String generatorName,
                                 String collectSerial, String reminderTime, String maintenanceDate,
                                 String maintenanceType, String maintenanceProject, String maintenanceAmount,
                                 String maintenancePic, String maintenanceInterval, String nextMaintenanceDate,
                                 String runningHours, String runningInterval, String nextMaintenanceHours,
                                 String remarks, String maintenanceCustomer, String maintenanceCustomerId,
                                 String principalman, String principalPhone, String signature,
                                 AsyncHttpResponseHandler handler) {

        RequestParams params = new RequestParams();
        params.put("Id",id);//计划Id
        params.put("GeneratorId",generatorId);
        params.put("GeneratorName",generatorName);
        params.put("Collectserial",collectSerial);
        params.put("ReminderTime",reminderTime);
        params.put("MaintenanceDate",maintenanceDate);
        params.put("MaintenanceType",maintenanceType);
        params.put("MaintenanceProject",maintenanceProject);
        params.put("MaintenanceAmount",maintenanceAmount);

        params.put("MaintenancePic",maintenancePic);
        params.put("MaintenanceInterval",maintenanceInterval);
        params.put("NextMaintenanceDate",nextMaintenanceDate);
        params.put("RunningHours",runningHours);
        params.put("RunningInterval",runningInterval);
        params.put("NextMaintenanceHours",nextMaintenanceHours);
        params.put("Remarks",remarks);
        params.put("MaintenanceCustomer",maintenanceCustomer);
        params.put("MaintenanceCustomerId",maintenanceCustomerId);
        params.put("Principalman",principalman);
        params.put("PrincipalPhone",principalPhone);
        params.put("Signature",signature);

        ApiHttpClient.post("api/v1/maintenanceManagement/AddMaintenanceRecord", params,handler);
    }

    /**
     * The check flags are boxed Booleans, so a null one still reaches params.put; the readings are
     * Strings.
     */
    public static void applyAcceptance( String id, String checkTime,String voltageAB, String voltageBC,
                                        String voltageAC,String frequency,String currentIB,
                                        String currentIA, String currentIC, String loadVoltageAB,
                                        String loadVoltageBC, String loadVoltageAC, String oilPressure,
                                        String temperature, String speed,
                                        Boolean isStartup, Boolean isSwitchingDevice, Boolean isThreeleakage,
                                        Boolean isAppearanceQuality, Boolean isInstallationSpecification, Boolean isTrainingServices,
                                        String remark, AsyncHttpResponseHandler handler) {

        RequestParams params = new RequestParams();
        params.put("Id",id);//计划Id
        params.put("MaintenanceCheckTime",checkTime);
        params.put("ThreePhaseVoltageAB",voltageAB);
        params.put("ThreePhaseVoltageBC",voltageBC);
        params.put("ThreePhaseVoltageAC",voltageAC);
        params.put("ThreePhaseVoltageFrequency",frequency);
        params.put("ThreePhaseCurrentIB",currentIB);//电流
        params.put("ThreePhaseCurrentIA",currentIA);//电流
        params.put("ThreePhaseCurrentIC",currentIC);//电流


        params.put("ThreePhaseVoltageLoadAB",loadVoltageAB);//电压
        params.put("ThreePhaseVoltageLoadBC",loadVoltageBC);
        params.put("ThreePhaseVoltageLoadAC",loadVoltageAC);
        params.put("NormalOilPressure",oilPressure);//机油压力
        params.put("NormalTemperature",temperature);//温度
        params.put("NormalSpeed",speed);//转速
        params.put("IsStartup",isStartup);

        params.put("IsSwitchingDevice",isSwitchingDevice);
        params.put("IsThreeleakage",isThreeleakage);
        params.put("IsAppearanceQuality",isAppearanceQuality);
        params.put("IsInstallationSpecification",isInstallationSpecification);
        params.put("IsTrainingServices",isTrainingServices);
        params.put("MaintenanceCheckRemark",remark);

        ApiHttpClient.post("api/v1/maintenanceManagement/AddMaintenanceCheck", params,handler);
    }


    @Deprecated
    public static void maintenanceCheckCount(String id, AsyncHttpResponseHandler handler) {
    }

}
