/*
 * Collects an outing request (start and end time, hours, reason, approvers, copy recipients and
 * attachments) and submits it to the server. Contacts picked in other screens come back through
 * the static LogActivity.searchInterface callback, which merges shared static maps into the
 * approver list or the copy list, depending on the shared StringResources.ChaoSong flag.
 * Attachment paths come either from the file explorer through LogActivity.fileInterface or from a
 * camera photo that is cropped and saved in onActivityResult. On submit the form is validated, any
 * attachments are uploaded first, and then the request is sent with mHandler handling the reply.
 * onDestroy clears the shared static selections and callbacks.
 */
package com.syviren.android.weichu;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.collection.ArraySet;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.bigkoo.pickerview.TimePickerView;
import com.syviren.android.R;
import com.syviren.android.activity.BaseActivity;
import com.syviren.android.adapter.LogFJAdapter;
import com.syviren.android.apis.SyvirenRemoteApi;
import com.syviren.android.base.MyApplication;
import com.syviren.android.interfaces.LogInterface;
import com.syviren.android.interfaces.MyOnClickListener;
import com.syviren.android.javabean.RepairBeanPic;
import com.syviren.android.javabean.Result;
import com.syviren.android.javabean.ResultContact;
import com.syviren.android.javabean.UsersBean;
import com.syviren.android.log.Contact1Activity;
import com.syviren.android.log.ContactActivity;
import com.syviren.android.log.ExplorerActivity;
import com.syviren.android.log.LogActivity;
import com.syviren.android.log.LogAdapter;
import com.syviren.android.log.SendLogActivity;
import com.syviren.android.service.SocketService;
import com.syviren.android.utils.StringResources;
import com.syviren.android.view.FullyGridLayoutManager;
import com.syviren.android.view.FullyLinearLayoutManager;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.mic.etoast2.Toast;

import cz.msebera.android.httpclient.Header;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * 公出申请
 */
public class WaiChuActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Bottom sheet offering take photo, choose file and cancel; InitPopWindom builds it at the end
     * of onCreate.
     */
    private PopupWindow mPopupWindow;
    /**
     * Whether the attachment popup is open. The attachment row flips it, and the dismiss listener
     * resets it to false so that the next tap opens the popup again.
     */
    private boolean isShow = false;
    private TextView waichu_starttime,waichu_endtime;
    private EditText waichu_time,waichu_sy;
    /**
     * Approvers shown in the first grid. After each rebuild the last entry is the placeholder from
     * addData, and picked contacts are inserted before it.
     */
    private List<UsersBean> list = new ArrayList<>();
    /**
     * Copy recipients, with the same shape as list: picked contacts followed by the placeholder
     * from addData1.
     */
    private List<UsersBean> list1 = new ArrayList<>();
    /**
     * Attachment file paths. They are shown by fjAdapter and uploaded on submit when the list is
     * not empty.
     */
    private List<String> fjList = new ArrayList<>();
    private LogAdapter adapter,adapter1;
    private LogFJAdapter fjAdapter;
    private ProgressDialog progressDialog;
    /**
     * Hours parsed on submit. onClick declares a local String of the same name, so the field is
     * reached as this.wcTime.
     */
    private double wcTime;
    /**
     * cs holds the comma-joined copy recipient ids for the current submit; fileName is the path
     * the camera writes to.
     */
    private String cs = "",fileName = "";

    /* 请求识别码 */
    private static final int TAKE_PICTURE = 0;
    /**
     * Request code for the crop step, whose result carries the cropped bitmap.
     */
    private static final int DEFAULT_PICTURE = 2;
    private static final int SELECT_PICTURE = 3;
    public static final String IMAGE_UNSPECIFIED = "image/*";
    /**
     * External storage root, given to the file explorer as its starting location.
     */
    public static final String PATH =Environment.getExternalStorageDirectory()
            .toString();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_waichu);
        initToolbar(R.id.toolbar, getString(R.string.go_out));
        // Reset so a contact result is treated as approvers unless the copy picker set the flag to
        // true.
        StringResources.ChaoSong = false;
        LinearLayout waichu_fj_layout = findViewById(R.id.waichu_fj_layout);
        waichu_fj_layout.setOnClickListener(this);
        progressDialog = new ProgressDialog(this);// 加载进度框
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getString(R.string.connct_wait));
        // The back key dismisses the non-cancelable dialog. Returning true consumes every key, so
        // no other key reaches the dialog.
        progressDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode ==KeyEvent.KEYCODE_BACK)
                    progressDialog.dismiss();
                return true;
            }
        });
        waichu_starttime = findViewById(R.id.waichu_starttime);
        waichu_starttime.setOnClickListener(this);
        waichu_endtime = findViewById(R.id.waichu_endtime);
        waichu_endtime.setOnClickListener(this);
        waichu_time = findViewById(R.id.waichu_time);
        waichu_sy = findViewById(R.id.waichu_sy);
        TextView waichu_submit = findViewById(R.id.waichu_submit);
        waichu_submit.setOnClickListener(this);
        RecyclerView recyclerView = findViewById(R.id.waichu_recyclerview);
        // Approver and copy grids use four columns; attachments use a vertical list.
        recyclerView.setLayoutManager(new FullyGridLayoutManager(this, 4));
        RecyclerView csRecyclerView = findViewById(R.id.waichu_cs_recyclerview);
        csRecyclerView.setLayoutManager(new FullyGridLayoutManager(this, 4));
        RecyclerView fjRecyclerView = findViewById(R.id.waichu_fj_recyclerview);
        fjRecyclerView.setLayoutManager(new FullyLinearLayoutManager(this));
        // The cursor is shown only while the field has focus. setMyCursorVisible also hides it
        // before another screen or picker opens.
        waichu_time.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    waichu_time.setCursorVisible(true);
                } else {
                    waichu_time.setCursorVisible(false);
                }
            }
        });
        waichu_sy.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    waichu_sy.setCursorVisible(true);
                } else {
                    waichu_sy.setCursorVisible(false);
                }
            }
        });
        //选择联系人后返回
        LogActivity.searchInterface = new LogInterface() {
            @Override
            public void result() {
                // ChaoSong picks which list to rebuild. Each branch clears its list, re-adds the
                // placeholder, merges seachContact into the accumulated map, drops the current
                // user, and inserts the rest before the placeholder. Example: if chaoSongContact
                // holds A and the current user, list1 becomes [A, placeholder].
                if (StringResources.ChaoSong){
                    list1.clear();
                    addData1();
                    // The set collapses entries that UsersBean's equals treats as the same before
                    // they are inserted.
                    Set<UsersBean> temp = new ArraySet<>();
                    for (Map.Entry<String, UsersBean> stringBeanEntry : LogActivity.seachContact.entrySet()) {
                        StringResources.chaoSongContact.put(stringBeanEntry.getKey(), stringBeanEntry.getValue());
                    }
                    for (Map.Entry<String, UsersBean> beanEntry : StringResources.chaoSongContact.entrySet()) {
                        if (!beanEntry.getValue().getId().equals(MyApplication.user.getUserid())) {
                            temp.add(beanEntry.getValue());
                        }
                    }
                    list1.addAll(list1.size() - 1, temp);//插入到加号之前
                    //删除重复项
                    deleteRepeat();
                    if (adapter1 != null)
                        adapter1.notifyDataSetChanged();
                }else {
                    // Approver branch. adapter1 is refreshed as well because deleteRepeat may
                    // remove copy recipients who are now approvers.
                    list.clear();
                    addData();
                    Set<UsersBean> temp = new ArraySet<>();
                    for (Map.Entry<String, UsersBean> stringBeanEntry : LogActivity.seachContact.entrySet()) {
                        LogActivity.selectContact.put(stringBeanEntry.getKey(), stringBeanEntry.getValue());
                    }
                    for (Map.Entry<String, UsersBean> beanEntry : LogActivity.selectContact.entrySet()) {
                        if (!beanEntry.getValue().getId().equals(MyApplication.user.getUserid())) {
                            temp.add(beanEntry.getValue());
                        }
                    }
                    //插入到加号之前
                    list.addAll(list.size() - 1, temp);
                    deleteRepeat();
                    if (adapter != null)
                        adapter.notifyDataSetChanged();
                    if (adapter1 != null)
                        adapter1.notifyDataSetChanged();
                }
            }
        };
        // Appends every path value in fileMap to fjList without clearing it first, so paths picked
        // earlier stay in the list.
        LogActivity.fileInterface  = new LogInterface() {
            @Override
            public void result() {
                //选择附件后返回
                if (LogActivity.fileMap.size()>0){
                    for (Map.Entry<String, String> beanEntry : LogActivity.fileMap.entrySet()) {
                        fjList.add(beanEntry.getValue());
                    }
                    if (fjAdapter != null)
                        fjAdapter.notifyDataSetChanged();//更新适配器
                }
            }
        };
        // The placeholder must be in each list before its adapter wraps it, so the add tile exists
        // from the first draw.
        addData();
        adapter = new LogAdapter(this,list);
        adapter.setOnClickListener(new MyOnClickListener() {
            @Override
            public void View(View v) {
                //选择审批人
                setMyCursorVisible();
                StringResources.ChaoSong = false;
                Intent intent = new Intent(WaiChuActivity.this, ContactActivity.class);
                intent.putExtra("type","waichu");
                startActivity(intent);
            }
        });
        recyclerView.setAdapter(adapter);
        addData1();
        adapter1 = new LogAdapter(this, list1);
        adapter1.setOnClickListener(new MyOnClickListener() {
            @Override
            public void View(View v) {
                //选择抄送人
                setMyCursorVisible();
                StringResources.ChaoSong = true;
                Intent intent = new Intent(WaiChuActivity.this, Contact1Activity.class);
                intent.putExtra("type","waichu");
                startActivity(intent);
            }
        });
        csRecyclerView.setAdapter(adapter1);
        fjAdapter = new LogFJAdapter(this,fjList);
        fjRecyclerView.setAdapter(fjAdapter);
        //获取系统时间
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd  HH:mm", Locale.getDefault());
        Date curDate = new Date(System.currentTimeMillis());//获取当前时间
        String str = formatter.format(curDate);
        waichu_starttime.setText(str);
        Date date = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // The default end is one hour after the start. Near midnight this falls on the next day,
        // so the same-day check rejects it until the user changes it.
        calendar.add(Calendar.HOUR_OF_DAY, 1);
        String str1 = formatter.format(calendar.getTime());
        waichu_endtime.setText(str1);
        InitPopWindom();
    }

    /**
     * Removes from the copy list any entry whose id matches an approver, so no one is both. Empty
     * ids are never compared, which keeps entries with an empty id apart.
     */
    private void deleteRepeat() {
        //删除重复项
        for (int i = 0; i < list.size(); i++) {
            String id = list.get(i).getId();
            for (int j = 0; j < list1.size(); j++) {
                String id1 = list1.get(j).getId();
                if (!"".equals(id) && !"".equals(id1) && id.equals(id1))
                    list1.remove(j);
            }
        }
    }

    /**
     * Hides the cursors of both edit fields, whatever the method name says. Called before leaving
     * for a picker or submitting.
     */
    private void setMyCursorVisible() {
        //取消当前聚焦
        waichu_time.setCursorVisible(false);
        waichu_sy.setCursorVisible(false);
    }

    /**
     * Appends the marker entry named "add_contact" that the contact callback inserts selections in
     * front of.
     */
    private void addData() {
        //初始加号
        UsersBean bean = new UsersBean();
        bean.setSelect(false);
        bean.setName("add_contact");
        list.add(bean);
    }

    private void addData1() {
        //初始加号
        UsersBean bean = new UsersBean();
        bean.setSelect(false);
        bean.setName("add_contact");
        list1.add(bean);
    }

    /**
     * Opens a date-and-time picker set to now, with no wrap-around. The chosen value is written
     * into the given label in getTime's format.
     */
    public void showPopupWindow(final TextView textView) {
        TimePickerView pvTime = new TimePickerView(this, TimePickerView.Type.ALL);
        pvTime.setTime(new Date());
        pvTime.setCyclic(false);
        pvTime.setCancelable(true);
        pvTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                textView.setText(getTime(date));
            }
        });
        pvTime.show();
    }

    /**
     * Same pattern as the initial labels, so picked times pass through the same split and digit
     * stripping on submit.
     */
    public static String getTime(Date date) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd  HH:mm", Locale.getDefault());
        return formatter.format(date);
    }
    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    public void onClick(View v) {
        // The attachment row toggles the popup between shown and dismissed.
        if (v.getId() == R.id.waichu_fj_layout){
            //选择附件
            isShow = !isShow;
            if (isShow){
                mPopupWindow.showAtLocation((View) findViewById(R.id.personal_main),
                        Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            }else
                mPopupWindow.dismiss();
        }else if (v.getId() == R.id.waichu_submit){
            //请求服务器
            String stTime = waichu_starttime.getText().toString().trim();
            String edTime = waichu_endtime.getText().toString().trim();
            String leiXing = waichu_sy.getText().toString().trim();
            String wcTime = waichu_time.getText().toString().trim();
            // Splitting on the double space leaves the date part at index 0 for the same-day
            // check.
            String[] str = stTime.split("  ");
            String[] str1 = edTime.split("  ");
            //判断同一天
            if (str.length>0&&str1.length>0&&!str[0].equals(str1[0])){
                Toast.makeText(getApplicationContext(),getString(R.string.waichu_no_day),Toast.LENGTH_LONG).show();
                return;
            }
            // Removing every non-digit gives a yyyyMMddHHmm number, so numeric order is time
            // order. For example, 0930 becomes …0930 and 1015 becomes …1015, and the start passes.
            // Equal times are accepted.
            String time = stTime.replaceAll("[^0-9]","");
            String time1 = edTime.replaceAll("[^0-9]","");
            //判断时间大小
            if (!"".equals(time)&&!"".equals(time1)&& Long.parseLong(time)>Long.parseLong(time1)){
                Toast.makeText(getApplicationContext(),getString(R.string.yuyue_end_time_big),Toast.LENGTH_LONG).show();
                return;
            }
            if ("".equals(leiXing)){
                Toast.makeText(getApplicationContext(),getString(R.string.waichu_sy_null),Toast.LENGTH_LONG).show();
                return;
            }
            if ("".equals(wcTime)){
                Toast.makeText(getApplicationContext(),getString(R.string.waichu_time_null),Toast.LENGTH_LONG).show();
                return;
            }
            try {
                // The hours value is parsed as the double field's type. Any text that doesn't
                // parse is rejected with a toast.
                this.wcTime = Double.parseDouble(wcTime);
            }catch (Exception e){
                Toast.makeText(getApplicationContext(),getString(R.string.waichu_time_no),Toast.LENGTH_LONG).show();
                return;
            }
            // Approver ids are joined with a trailing comma, skipping empty ids. For ids 12 and 15
            // this builds "12,15,", and the substring below turns it into "12,15".
            StringBuilder shenpiren = new StringBuilder();
            if (list.size() > 0) {
                for (int i = 0; i < list.size(); i++) {
                    String id = list.get(i).getId();
                    if (!"".equals(id))
                        shenpiren.append(id + ",");
                }
            }
            // If no entry had a non-empty id, no approver was picked.
            if ("".equals(shenpiren.toString())){
                Toast.makeText(getApplicationContext(),getString(R.string.shenpi_null),Toast.LENGTH_LONG).show();
                return;
            }
            String sr = shenpiren.toString();
            final String str2 = sr.substring(0, sr.length() - 1);
            StringBuilder chaosong = new StringBuilder();
            if (list1.size() > 0) {
                for (int i = 0; i < list1.size(); i++) {
                    String id = list1.get(i).getId();
                    if (!"".equals(id))
                        chaosong.append(id + ",");
                }
            }
            // Reset on each submit so that copy recipients from an earlier attempt are not sent
            // again.
            cs = "";
            if (!"".equals(chaosong.toString())) {
                String csr = chaosong.toString();
                cs = csr.substring(0, csr.length() - 1);
            }
            setMyCursorVisible();
            // The dialog is shown before any network call, and every failure path below dismisses
            // it again.
            showDialog(true);
            // With attachments, the files are uploaded first and the request is sent only after a
            // successful upload, carrying the returned names. Without attachments, an empty string
            // is sent in their place.
            if (fjList.size()>0){
                //上传附件
                boolean b = SyvirenRemoteApi.logUploadPic(fjList, new AsyncHttpResponseHandler() {

                    @Override
                    public void onSuccess( int statusCode, Header[] headers, byte[] responseBody)
                    {
                        try
                        {
                            // A successful result carries a JSON array of uploaded file records in
                            // data. A failed parse or a missing array falls through to the failure
                            // toast.
                            Result r = JSON.parseObject(responseBody, Result.class);

                            if (r.isSuccess()){
                                List<RepairBeanPic> pic = JSONArray.parseArray(r.getData().toString(), RepairBeanPic.class);
                                if (pic!=null){
                                    StringBuilder name = new StringBuilder();
                                    // Joins the returned names with commas and no trailing comma.
                                    // Names a and b give "a,b".
                                    for (int i = 0; i < pic.size(); i++) {
                                        String path = pic.get(i).getName();
                                        if (i!=pic.size()-1)
                                            name.append(path+",");
                                        else
                                            name.append(path);
                                    }
                                    // Sends the values validated above, with this.wcTime converted
                                    // back to text. mHandler handles the final reply.
                                    SyvirenRemoteApi.weichu(stTime,edTime,WaiChuActivity.this.wcTime+"",leiXing,str2,name.toString(),cs,mHandler);
                                }else {
                                    showDialog(false);
                                    Toast.makeText(getApplicationContext(),getString(R.string.feedback_pic_fail), Toast.LENGTH_LONG).show();
                                }
                            }else {
                                showDialog(false);
                                Toast.makeText(getApplicationContext(),getString(R.string.feedback_pic_fail), Toast.LENGTH_LONG).show();
                            }
                        }
                        catch (Exception e)
                        {
                            e.printStackTrace();
                            showDialog(false);
                            Toast.makeText(getApplicationContext(),getString(R.string.feedback_pic_fail), Toast.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                        showDialog(false);
                        Toast.makeText(getApplicationContext(),getString(R.string.feedback_pic_fail), Toast.LENGTH_LONG).show();
                    }
                });
                // A false return means the upload was not started, so no callback will dismiss the
                // dialog; it is dismissed here.
                if (!b){
                    showDialog(false);
                    Toast.makeText(getApplicationContext(),getString(R.string.feedback_pic_fail), Toast.LENGTH_LONG).show();
                }
            }else {
                //无附件
                SyvirenRemoteApi.weichu(stTime, edTime, this.wcTime+"", leiXing, str2,"", cs, mHandler);
            }
        }else if (v.getId() == R.id.waichu_starttime){
            //选择时间
            setMyCursorVisible();
            showPopupWindow(waichu_starttime);
        }else if (v.getId() == R.id.waichu_endtime) {
            //选择时间
            setMyCursorVisible();
            showPopupWindow(waichu_endtime);
        }else if (v.getId() == R.id.personalinfo_take) {//拍照
            // The camera writes the full image to a fixed file in external storage.
            // onActivityResult reads it from there to start the crop.
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            fileName = Environment.getExternalStorageDirectory().toString() + "/"
                    + "head.png";
            intent.putExtra(MediaStore.EXTRA_OUTPUT,
                    Uri.fromFile(new File(fileName)));
            startActivityForResult(intent, TAKE_PICTURE);
            mPopupWindow.dismiss();
        } else if (v.getId() == R.id.personalinfo_pic) {//选择文件
            setMyCursorVisible();
            // Opens the file explorer at the storage root. The chosen file returns through
            // fileInterface, not through an activity result.
            Intent intent=new Intent();
            intent.setDataAndType(Uri.fromFile(new File(PATH)), "*/*");
            intent.setClass(this, ExplorerActivity.class);
            startActivity(intent);
            mPopupWindow.dismiss();
        } else if (v.getId() == R.id.personalinfo_cancel) {
            if (mPopupWindow != null) {
                mPopupWindow.dismiss();
            }
        }
    }
    /**
     * Handles the reply to the request itself. It dismisses the dialog first, so every outcome
     * below leaves it closed. On success it shows a toast and closes the screen. Otherwise it
     * shows the server's error text, or a generic failure toast if parsing throws.
     */
    private AsyncHttpResponseHandler mHandler = new AsyncHttpResponseHandler() {
        @Override
        public void onSuccess(int statusCode, Header[] headers,
                              byte[] responseBody) {
            try {
                showDialog(false);
                ResultContact r = JSON.parseObject(responseBody, ResultContact.class);
                if (r != null && r.isSuccess()) {
                    Toast.makeText(getApplicationContext(),
                            getString(R.string.feedback_pic_ok),
                            Toast.LENGTH_LONG).show();
                    finish();
                } else {
                    Toast.makeText(getApplicationContext(), r.getError_msg(),
                            Toast.LENGTH_LONG).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(getApplicationContext(),
                        getString(R.string.feedback_pic_fail),
                        Toast.LENGTH_LONG).show();
            }
        }

        @Override
        public void onFailure(int statusCode, Header[] headers,
                              byte[] responseBody, Throwable error) {
            showDialog(false);
            Toast.makeText(getApplicationContext(),
                    getString(R.string.feedback_pic_fail),
                    Toast.LENGTH_LONG).show();
        }
    };
    /**
     * Shows or dismisses the progress dialog. An exception from either call is printed and
     * ignored, so a reply that arrives late cannot crash the screen.
     */
    private void showDialog(boolean b) {
        try {
            if (progressDialog != null) {
                if (b)
                    progressDialog.show();
                else
                    progressDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // These shared static selections and maps would otherwise carry over into the next screen
        // that uses them.
        LogActivity.selectContact.clear();
        LogActivity.fileMap.clear();
        // Clearing the callbacks stops LogActivity from calling into this activity after it is
        // destroyed.
        LogActivity.searchInterface = null;
        LogActivity.fileInterface = null;
        SendLogActivity.listUser.clear();
        StringResources.chaoSongContact.clear();
        if (LogActivity.fjList!=null)
            LogActivity.fjList.clear();
        SocketService.setContact();
        SocketService.setContact1();
    }
    public void InitPopWindom() {
        // 获取弹出布局
        View popupView = LayoutInflater.from(this).inflate(
                R.layout.head_popwindow, null);
        // Full-screen and focusable, so the first tap outside the sheet reaches the popup rather
        // than the screen behind it.
        mPopupWindow = new PopupWindow(popupView,
                android.view.ViewGroup.LayoutParams.MATCH_PARENT,
                android.view.ViewGroup.LayoutParams.MATCH_PARENT, true);
        // Partly transparent black, which dims the screen behind the sheet.
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        mPopupWindow.setBackgroundDrawable(dw);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setTouchable(true);
        mPopupWindow.setAnimationStyle(R.style.popwin_anim_style);
        // Any dismissal, whether by tap, button or outside touch, resets isShow so the toggle
        // stays in step.
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                isShow = false;
            }
        });
        // 事件监听
        TextView take = popupView.findViewById(R.id.personalinfo_take);
        // 拍照
        take.setOnClickListener(this);
        TextView pic = popupView.findViewById(R.id.personalinfo_pic);
        pic.setText(getString(R.string.Select_document));
        // 选择文件
        pic.setOnClickListener(this);
        TextView cancel = popupView.findViewById(R.id.personalinfo_cancel);
        // 取消
        cancel.setOnClickListener(this);
    }
    /**
     * Results chain: a camera or album result is passed to the crop step, and the crop result
     * (DEFAULT_PICTURE) is saved as a PNG and added as an attachment. Any result other than
     * RESULT_OK is ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == TAKE_PICTURE) {// 相机
                startPhotoZoom(Uri.fromFile(new File(fileName)));
            } else if (requestCode == SELECT_PICTURE) {// 相册
                if (data != null) {
                    startPhotoZoom(data.getData());
                }
            } else if (requestCode == DEFAULT_PICTURE) {// 处理结果
                // The cropped bitmap arrives in the "data" extra because startPhotoZoom asks for
                // return-data.
                Bundle extras = data.getExtras();
                if (extras != null) {
                    Bitmap photo = extras.getParcelable("data");
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    photo.compress(Bitmap.CompressFormat.PNG, 75, baos);
                    // The current time in milliseconds in the name gives each crop its own file,
                    // so later crops do not overwrite earlier attachments.
                    String name = Environment.getExternalStorageDirectory()
                            .toString()
                            + "/"
                            + "temp" + System.currentTimeMillis() + ".png";
                    File file = new File(name);
                    // The path is added to the list only after the bitmap is written. If the write
                    // fails, no entry is added.
                    try {
                        BufferedOutputStream bos = new BufferedOutputStream(
                                new FileOutputStream(file));
                        photo.compress(Bitmap.CompressFormat.PNG, 100, bos);
                        bos.flush();
                        bos.close();
                        fjList.add(name);
                        if (fjAdapter!=null)
                            fjAdapter.notifyDataSetChanged();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }
    /**
     * Asks a crop activity for a square 250 by 250 crop of the image. The bitmap is returned in
     * the result's extras under DEFAULT_PICTURE and handled in onActivityResult.
     */
    public void startPhotoZoom(Uri uri) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, IMAGE_UNSPECIFIED);
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 250);
        intent.putExtra("outputY", 250);
        intent.putExtra("return-data", true);
        startActivityForResult(intent, DEFAULT_PICTURE);
    }
}
