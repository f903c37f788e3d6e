/*
 * Collects and submits a business-trip request with destination, start and end time, day count,
 * reason, an optional work-order number, approvers, copy recipients and file attachments.
 * Approvers and copy recipients are picked in other screens and come back through static callbacks
 * on LogActivity. Those callbacks rebuild the two contact lists shown in four-column grids.
 * Attachments arrive through a file callback or as a camera shot cropped to a square. On submit
 * the fields are checked in order, any attachments are uploaded first, and the returned file names
 * go out with the request, whose reply mHandler handles; the static state shared with the other
 * screens is cleared in onDestroy.
 */
package com.syviren.android.chucha;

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
import android.view.ViewGroup;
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
import com.syviren.android.worklist.WorkListActivity;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.mic.etoast2.Toast;
import com.tencent.stat.StatService;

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
 * The activity is the click listener for its own views and for the buttons inside the attachment
 * popup, and onClick dispatches on the view id.
 */
public class ChuChaiActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Work-order number held in a static field: onClick clears it before opening the work list,
     * onResume shows it when non-empty, and a successful submit clears it again.
     */
    public static String listNumber = "";
    private TextView number;
    /**
     * Approver contacts, with the placeholder from addData kept at the end because picked contacts
     * are inserted at size() - 1.
     */
    private List<UsersBean> list = new ArrayList<>();
    /**
     * Copy-recipient contacts, built the same way as list.
     */
    private List<UsersBean> list1 = new ArrayList<>();
    /**
     * Paths of the files to attach, shown by fjAdapter and uploaded on submit.
     */
    private List<String> fjList = new ArrayList<>();
    private LogAdapter adapter;
    private LogAdapter adapter1;
    private LogFJAdapter fjAdapter;
    private EditText chuchai_add;
    private TextView chuchai_starttime;
    private TextView chuchai_endtime;
    private EditText chuchai_sy;
    private EditText chuchai_days;
    /**
     * Day count parsed on submit; it is a field because the upload callback reads it after onClick
     * has returned.
     */
    private double wcTime;
    private PopupWindow mPopupWindow;
    /**
     * Whether the attachment popup is open; the popup's dismiss listener resets it.
     */
    private boolean isShow = false;
    private ProgressDialog progressDialog;
    /**
     * Comma-joined copy-recipient ids from the latest submit, read later by the upload callback.
     */
    private String cs = "";

    //获取SD上的主目录
    public static final String PATH = Environment.getExternalStorageDirectory().toString();
    /**
     * MIME type passed with the Uri to the crop activity.
     */
    public static final String IMAGE_UNSPECIFIED = "image/*";
    // 请求码
    private static final int TAKE_PICTURE = 0;
    /**
     * Request code for the crop activity, whose result carries the cropped bitmap.
     */
    private static final int DEFAULT_PICTURE = 2;
    /**
     * Request code whose result Uri is sent on to cropping in onActivityResult.
     */
    private static final int SELECT_PICTURE = 3;
    //拍照路径
    private String fileName = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chuchai);
        initToolbar(R.id.toolbar, getString(R.string.A_business_travel));
        // Start in approver mode: the flag tells the shared search callback which list to rebuild,
        // and the two adapters' click listeners switch it.
        StringResources.ChaoSong = false;
        /**
         * 添加附件
         */
        LinearLayout fjLayout = (LinearLayout) findViewById(R.id.chuchai_fj_layout);
        fjLayout.setOnClickListener(this);
        /**
         * 工单编号
         */
        LinearLayout numberLayout = (LinearLayout) findViewById(R.id.work_number_layout);
        numberLayout.setOnClickListener(this);

        // One blocking progress dialog is reused for every submit; showDialog shows and hides it.
        progressDialog = new ProgressDialog(this);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getString(R.string.connct_wait));
        progressDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
                // Back closes the dialog. Returning true consumes
                // every key, so no other key reaches the activity while it is shown.
                if (i == KeyEvent.KEYCODE_BACK) {
                    progressDialog.dismiss();
                }
                return true;
            }
        });

        number = (TextView) findViewById(R.id.tv_dingdanbianhao);

        chuchai_starttime = (TextView) findViewById(R.id.chuchai_starttime);
        chuchai_starttime.setOnClickListener(this);
        chuchai_endtime = (TextView) findViewById(R.id.chuchai_endtime);
        chuchai_endtime.setOnClickListener(this);
        chuchai_days = (EditText) findViewById(R.id.chuchai_days);
        chuchai_add = (EditText) findViewById(R.id.chuchai_add);
        chuchai_sy = (EditText) findViewById(R.id.chuchai_sy);
        TextView chuchai_submit = (TextView) findViewById(R.id.chuchai_submit);
        chuchai_submit.setOnClickListener(this);

        /*审批人*/
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.chuchai_recyclerview);
        recyclerView.setLayoutManager(new FullyGridLayoutManager(this, 4));
        /*抄送人*/
        RecyclerView csRecyclerView = (RecyclerView) findViewById(R.id.chuchai_cs_recyclerview);
        csRecyclerView.setLayoutManager(new FullyGridLayoutManager(this, 4));


        /*附件*/
        RecyclerView fjRecyclerView = (RecyclerView) findViewById(R.id.chuchai_fj_recyclerview);
        fjRecyclerView.setLayoutManager(new FullyLinearLayoutManager(this));

        // Each field shows its cursor only while it has focus; setMyCursorVisible hides all three
        // before a picker or another screen opens.
        chuchai_days.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    chuchai_days.setCursorVisible(true);
                } else {
                    chuchai_days.setCursorVisible(false);
                }
            }
        });
        chuchai_add.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    chuchai_add.setCursorVisible(true);
                } else {
                    chuchai_add.setCursorVisible(false);
                }
            }
        });
        chuchai_sy.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    chuchai_sy.setCursorVisible(true);
                } else {
                    chuchai_sy.setCursorVisible(false);
                }
            }
        });

        // Set as LogActivity's static search callback; each call rebuilds one contact list from
        // scratch, chosen by StringResources.ChaoSong.
        LogActivity.searchInterface = new LogInterface() {
            @Override
            public void result() {
                if (StringResources.ChaoSong) {
                    // Clear the list, then re-add the placeholder so the picks can be inserted in
                    // front of it at size() - 1.
                    list1.clear();
                    addData1();
                    Set<UsersBean> seachSet = new ArraySet<>();
                    // New picks from seachContact are merged into the accumulated chaoSongContact
                    // map, so earlier picks stay, and a repeated key replaces the older entry.
                    for (Map.Entry<String, UsersBean> entry : LogActivity.seachContact.entrySet()) {
                        StringResources.chaoSongContact.put(entry.getKey(), entry.getValue());
                    }
                    // The current user is left out; the rest are gathered in a set before being
                    // inserted.
                    for (Map.Entry<String, UsersBean> entry : StringResources.chaoSongContact.entrySet()) {
                        if (!entry.getValue().getId().equals(MyApplication.user.getUserid())) {
                            seachSet.add(entry.getValue());
                        }
                    }
                    list1.addAll(list1.size() - 1, seachSet);
                    // Contacts that are already approvers are taken out of the copy list.
                    deleteRepeat();
                    if (adapter1 != null) {
                        adapter1.notifyDataSetChanged();
                    }
                } else {
                    // Same rebuild for approvers, merging into LogActivity.selectContact; the copy
                    // adapter is refreshed too because deleteRepeat may have removed entries from
                    // list1.
                    list.clear();
                    addData();
                    Set<UsersBean> seachSet = new ArraySet<>();
                    for (Map.Entry<String, UsersBean> entry : LogActivity.seachContact.entrySet()) {
                        LogActivity.selectContact.put(entry.getKey(), entry.getValue());
                    }
                    for (Map.Entry<String, UsersBean> entry : LogActivity.selectContact.entrySet()) {
                        if (!entry.getValue().getId().equals(MyApplication.user.getUserid())) {
                            seachSet.add(entry.getValue());
                        }
                    }
                    list.addAll(list.size() - 1, seachSet);
                    deleteRepeat();
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                    if (adapter1 != null) {
                        adapter1.notifyDataSetChanged();
                    }
                }
            }
        };

        // Appends every path currently in LogActivity.fileMap to the attachment list; the map is
        // not cleared here, only in onDestroy.
        LogActivity.fileInterface = new LogInterface() {
            @Override
            public void result() {
                if (LogActivity.fileMap.size() > 0) {
                    for (Map.Entry<String, String> entry : LogActivity.fileMap.entrySet()) {
                        fjList.add(entry.getValue());
                    }
                    if (fjAdapter != null) {
                        fjAdapter.notifyDataSetChanged();
                    }
                }
            }
        };

        // Each list gets its placeholder before its adapter is built; the adapter's click listener
        // opens the matching contact picker.
        addData();
        adapter = new LogAdapter(ChuChaiActivity.this, list);
        adapter.setOnClickListener(new MyOnClickListener() {
            @Override
            public void View(View v) {
                setMyCursorVisible();
                // Clearing the flag routes the next search callback to the approver list.
                StringResources.ChaoSong = false;
                Intent intent = new Intent(ChuChaiActivity.this, ContactActivity.class);
                intent.putExtra("type", "chuchai");
                startActivity(intent);
            }
        });
        recyclerView.setAdapter(adapter);

        addData1();
        adapter1 = new LogAdapter(ChuChaiActivity.this, list1);
        adapter1.setOnClickListener(new MyOnClickListener() {
            @Override
            public void View(View v) {
                setMyCursorVisible();
                // Setting the flag routes the next search callback to the copy list.
                StringResources.ChaoSong = true;
                Intent intent = new Intent(ChuChaiActivity.this, Contact1Activity.class);
                intent.putExtra("type", "chuchai");
                startActivity(intent);
            }
        });
        csRecyclerView.setAdapter(adapter1);

        fjAdapter = new LogFJAdapter(ChuChaiActivity.this, fjList);
        fjRecyclerView.setAdapter(fjAdapter);


        // The default start is now and the default end is the same time one day later;
        // Calendar.add rolls over month and year ends. The two-space pattern matches getTime, so
        // the submit check works on either source.
        SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyy-MM-dd  HH:mm", Locale.getDefault());
        String date = sDateFormat.format(new Date());
        chuchai_starttime.setText(date);

        Date d1 = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(d1);
        calendar.add(Calendar.DAY_OF_MONTH, 1);

        date = sDateFormat.format(calendar.getTime());
        chuchai_endtime.setText(date);
        InitPopWindom();
    }


    /**
     * For every contact in list, removes from list1 any entry with the same non-empty id, so one
     * person is not both approver and copy recipient. Entries with an empty id are never compared.
     */
    private void deleteRepeat() {
        for (int i = 0; i < list.size(); i++) {
            String contactId = list.get(i).getId();
            for (int j = 0; j < list1.size(); j++) {
                String contactId1 = list1.get(j).getId();
                if (!"".equals(contactId) && !"".equals(contactId1)) {
                    if (contactId.equals(contactId1)) {
                        list1.remove(j);
                    }
                }
            }
        }
    }

    /**
     * Hides the cursor in all three text fields; called before a picker or another screen opens
     * and before submitting.
     */
    private void setMyCursorVisible() {
        chuchai_days.setCursorVisible(false);
        chuchai_add.setCursorVisible(false);
        chuchai_sy.setCursorVisible(false);
    }

    /**
     * Appends an unselected placeholder item named "add_contact" to the approver list.
     */
    private void addData() {
        UsersBean add = new UsersBean();
        add.setSelect(false);
        add.setName("add_contact");
        list.add(add);
    }

    /**
     * Appends the same kind of placeholder item to the copy list.
     */
    private void addData1() {
        UsersBean add = new UsersBean();
        add.setSelect(false);
        add.setName("add_contact");
        list1.add(add);
    }

    /**
     * Opens a non-cyclic, cancellable date-and-time picker that starts at the current time. Only a
     * selection writes to the given field, in getTime's format.
     */
    public void showPopupWindow(final TextView textView) {
        /**
         * 产生年月日时分 的对话框
         */
        TimePickerView pvTime = new TimePickerView(this, TimePickerView.Type.ALL);
        //设置开始时间的时间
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
     * 时间转换
     */
    public static String getTime(Date date) {
        // Same pattern as the defaults in onCreate, so a picked time has the digit layout that the
        // submit check relies on.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd  HH:mm", Locale.getDefault());
        return simpleDateFormat.format(date);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A work-order number is shown only when one is set; an empty value keeps the current
        // text.
        if (!"".equals(listNumber)) {
            number.setText(listNumber);
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.chuchai_fj_layout) {
            // Toggles the popup; the dismiss listener also resets isShow, so a popup closed by an
            // outside touch opens again on the next tap.
            isShow = !isShow;
            if (isShow) {
                mPopupWindow.showAtLocation((View) findViewById(R.id.personal_main), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);// 底部弹出
            } else {
                mPopupWindow.dismiss();
            }

        } else if (view.getId() == R.id.chuchai_submit) {
            String add = chuchai_add.getText().toString().trim();
            String starttime = chuchai_starttime.getText().toString().trim();
            String endtime = chuchai_endtime.getText().toString().trim();
            String sy = chuchai_sy.getText().toString().trim();
            String days = chuchai_days.getText().toString().trim();
            String num = number.getText().toString();
            // Dropping the non-digits from "yyyy-MM-dd  HH:mm" leaves 12 digits in year, month,
            // day, hour, minute order, so comparing them as longs compares the times. A start
            // ending in 1015 is later than an end ending in 0930 on the same day, so submit stops.
            String startTimeLong = starttime.replaceAll("[^0-9]", "");
            String endTimeLong = endtime.replaceAll("[^0-9]", "");
            if (!"".equals(startTimeLong) && !"".equals(endTimeLong)) {
                if (Long.parseLong(startTimeLong) > Long.parseLong(endTimeLong)) {
                    Toast.makeText(getApplicationContext(), getString(R.string.yuyue_end_time_big), Toast.LENGTH_LONG).show();
                    return;
                }
            }

            // Required fields are checked in this order, and the first empty one shows its own
            // message.
            if ("".equals(add)) {
                Toast.makeText(getApplicationContext(), getString(R.string.chuchai_add_null), Toast.LENGTH_LONG).show();
                return;
            }
            if ("".equals(sy)) {
                Toast.makeText(getApplicationContext(), getString(R.string.chuchai_sy_null), Toast.LENGTH_LONG).show();
                return;
            }
            if ("".equals(days)) {
                Toast.makeText(getApplicationContext(), getString(R.string.chuchai_time_null), Toast.LENGTH_LONG).show();
                return;
            }
            try {
                // The field is parsed as a double. The value sent is "" +
                // wcTime, so "2" goes out as "2.0" and "1.5" as "1.5". Anything that doesn't parse
                // stops the submit.
                wcTime = Double.parseDouble(days);
            } catch (Exception e) {
                Toast.makeText(getApplicationContext(), getString(R.string.chuchai_time_no), Toast.LENGTH_LONG).show();
                StatService.reportException(this, e);
                return;
            }

            // Joins every non-empty approver id, each followed by a comma; an empty result means
            // no approver was picked, and submit stops.
            StringBuilder sb = new StringBuilder();
            if (list.size() > 0) {
                for (int i = 0; i < list.size(); i++) {
                    String id = list.get(i).getId();
                    if (!"".equals(id)) {
                        sb.append(id);
                        sb.append(",");
                    }
                }
            }

            if ("".equals(sb.toString())) {
                Toast.makeText(getApplicationContext(), getString(R.string.shenpi_null), Toast.LENGTH_LONG).show();
                return;
            }
            String approverids = sb.toString();
            // Drop the trailing comma: "a,b," becomes "a,b".
            approverids = approverids.substring(0, approverids.length() - 1);

            // Copy recipients are optional; cs stays empty when no entry has an id.
            StringBuilder sb1 = new StringBuilder();
            if (list1.size() > 0) {
                for (int i = 0; i < list1.size(); i++) {
                    String id = list1.get(i).getId();
                    if (!"".equals(id)) {
                        sb1.append(id);
                        sb1.append(",");
                    }
                }
            }
            cs = "";
            if (!"".equals(sb1.toString())) {
                String ids = sb1.toString();
                cs = ids.substring(0, ids.length() - 1);
            }

            setMyCursorVisible();
            // The dialog stays up until one of the upload or request handlers hides it.
            showDialog(true);

            // With attachments, the files are uploaded first, and the request is sent only from
            // the upload's success callback, carrying the returned file names. Without attachments
            // the request goes out at once with an empty attachment field.
            if (fjList.size() > 0) {
                List<String> paths = fjList;
                String finalApproverids = approverids;
                AsyncHttpResponseHandler httpResponseHandler = new AsyncHttpResponseHandler() {
                    @Override
                    public void onSuccess(int i, Header[] headers, byte[] bytes) {
                        try {
                            // The upload reply must report success and carry a data array of
                            // pictures. Any other outcome, or an exception while parsing, hides
                            // the dialog and shows the upload-failure message.
                            Result result1 = JSON.parseObject(bytes, Result.class);
                            if (result1.isSuccess()) {
                                List<RepairBeanPic> repairBeanPics = JSONArray.parseArray(result1.getData().toString(), RepairBeanPic.class);

                                if (repairBeanPics != null) {
                                    StringBuilder sb2 = new StringBuilder();
                                    // Names are comma-joined with no trailing comma: names x and y
                                    // give "x,y".
                                    for (int pic = 0; pic < repairBeanPics.size(); pic++) {
                                        String name = repairBeanPics.get(pic).getName();
                                        if (pic != repairBeanPics.size() - 1) {
                                            sb2.append(name);
                                            sb2.append(",");
                                        } else {
                                            sb2.append(name);
                                        }
                                    }
                                    SyvirenRemoteApi.chucha(add, starttime, endtime, "" + wcTime, sy, finalApproverids, sb2.toString(), cs, num, mHandler);
                                } else {
                                    showDialog(false);
                                    Toast.makeText(getApplicationContext(), getString(R.string.feedback_pic_fail), Toast.LENGTH_LONG).show();
                                }
                            } else {
                                showDialog(false);
                                Toast.makeText(getApplicationContext(), getString(R.string.feedback_pic_fail), Toast.LENGTH_LONG).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            showDialog(false);
                            Toast.makeText(getApplicationContext(), getString(R.string.feedback_pic_fail), Toast.LENGTH_LONG).show();
                            StatService.reportException(ChuChaiActivity.this, e);
                        }
                    }

                    @Override
                    public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
                        showDialog(false);
                        Toast.makeText(getApplicationContext(), getString(R.string.feedback_pic_fail), Toast.LENGTH_LONG).show();
                    }
                };
                // A false return is handled as a failure right away.
                boolean uploadPic = SyvirenRemoteApi.logUploadPic(paths, httpResponseHandler);
                if (!uploadPic) {
                    showDialog(false);
                    Toast.makeText(getApplicationContext(), getString(R.string.feedback_pic_fail), Toast.LENGTH_LONG).show();
                }
            } else {
                SyvirenRemoteApi.chucha(add, starttime, endtime, "" + wcTime, sy, approverids, "", cs, num, mHandler);
            }
        } else if (view.getId() == R.id.chuchai_starttime) {
            setMyCursorVisible();
            showPopupWindow(chuchai_starttime);
        } else if (view.getId() == R.id.chuchai_endtime) {
            setMyCursorVisible();
            showPopupWindow(chuchai_endtime);
        } else if (view.getId() == R.id.work_number_layout) {
            // Cleared before the work list opens, so onResume shows nothing unless listNumber is
            // set again while that screen is open.
            listNumber = "";
            Intent intent = new Intent(this, WorkListActivity.class);
            startActivity(intent);
        } else if (view.getId() == R.id.personalinfo_take) {
            // The camera shot is saved to one fixed file under external storage and then cropped
            // in onActivityResult; each shot overwrites the one before.
            Intent intent1 = new Intent("android.media.action.IMAGE_CAPTURE");
            // 将拍摄的照片保存在SD卡上
            fileName = Environment.getExternalStorageDirectory().toString() + "/head.png";
            intent1.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(fileName)));
            startActivityForResult(intent1, TAKE_PICTURE);
            mPopupWindow.dismiss();
        } else if (view.getId() == R.id.personalinfo_pic) {
            setMyCursorVisible();
            Intent intent2 = new Intent();
            // Opens the in-app file browser at the external storage root; it is started without a
            // request code, so no result comes back through onActivityResult.
            intent2.setDataAndType(Uri.fromFile(new File(PATH)), "*/*");// 选择类型
            intent2.setClass(this, ExplorerActivity.class);
            startActivity(intent2);
            mPopupWindow.dismiss();
        } else if (view.getId() == R.id.personalinfo_cancel) {
            if (mPopupWindow != null) {
                mPopupWindow.dismiss();
            }
        }
    }

    /**
     * Handles the reply to the trip request on both paths. The dialog is hidden first in every
     * case. On success the work-order number is cleared and the screen closes; a reported failure
     * shows the server's message.
     */
    private AsyncHttpResponseHandler mHandler = new AsyncHttpResponseHandler() {
        @Override
        public void onSuccess(int i, Header[] headers, byte[] bytes) {
            try {
                showDialog(false);
                ResultContact result = JSON.parseObject(bytes, ResultContact.class);
                if (result != null && result.isSuccess()) {
                    listNumber = "";
                    Toast.makeText(getApplicationContext(), getString(R.string.feedback_pic_ok), Toast.LENGTH_LONG).show();
                    finish();
                } else {
                    Toast.makeText(getApplicationContext(), result.getError_msg(), Toast.LENGTH_LONG).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
                StatService.reportException(ChuChaiActivity.this, e);
                Toast.makeText(getApplicationContext(), getString(R.string.feedback_pic_fail), Toast.LENGTH_LONG).show();
            }
        }

        @Override
        public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
            showDialog(false);
            Toast.makeText(getApplicationContext(), getString(R.string.feedback_pic_fail), Toast.LENGTH_LONG).show();
        }
    };

    /**
     * True shows the dialog and false hides it; nothing happens when the dialog is null. Any
     * exception from show or dismiss is printed and dropped, so the handlers go on to show their
     * message.
     */
    private void showDialog(boolean bool) {
        try {
            if (progressDialog != null) {
                if (bool) {
                    progressDialog.show();
                } else {
                    progressDialog.dismiss();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    protected void onDestroy() {
        // Clears the static contact maps, file map, user list and callbacks shared with
        // LogActivity and the other screens. The next form then starts empty, and LogActivity no
        // longer holds callbacks that reach this activity's lists.
        super.onDestroy();
        LogActivity.selectContact.clear();
        LogActivity.fileMap.clear();
        LogActivity.searchInterface = null;
        LogActivity.fileInterface = null;
        SendLogActivity.listUser.clear();
        StringResources.chaoSongContact.clear();
        if (LogActivity.fjList != null) {
            LogActivity.fjList.clear();
        }
        SocketService.setContact();
        SocketService.setContact1();
    }


    /**
     * 底部弹出dialog
     * 添加文件
     */
    public void InitPopWindom() {
        // Builds the full-screen, focusable attachment popup with a translucent dark background;
        // its three buttons route to onClick by id.
        View contentView = LayoutInflater.from(ChuChaiActivity.this).inflate(R.layout.head_popwindow, null);
        mPopupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        mPopupWindow.setBackgroundDrawable(dw);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setTouchable(true);
        mPopupWindow.setAnimationStyle(R.style.popwin_anim_style);
        TextView take = (TextView) contentView.findViewById(R.id.personalinfo_take);
        take.setOnClickListener(this);
        TextView pic = (TextView) contentView.findViewById(R.id.personalinfo_pic);
        pic.setText(getString(R.string.Select_document));
        pic.setOnClickListener(this);
        TextView cancel = (TextView) contentView.findViewById(R.id.personalinfo_cancel);
        cancel.setOnClickListener(this);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                isShow = false;
            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored.
        if (resultCode == RESULT_OK) {
            // Camera result: crop the file the shot was saved to.
            if (requestCode == TAKE_PICTURE) {
                startPhotoZoom(Uri.fromFile(new File(fileName)));

            } else if (requestCode == SELECT_PICTURE) {
                if (data != null) {
                    startPhotoZoom(data.getData());
                }
            } else if (requestCode == DEFAULT_PICTURE) {
                // Crop result: the cropped bitmap comes back in the "data" extra because
                // startPhotoZoom asks for return-data.
                Bundle extras = data.getExtras();
                if (extras != null) {
                    Bitmap photo = extras.getParcelable("data");
                    ByteArrayOutputStream stream = new ByteArrayOutputStream();
                    photo.compress(Bitmap.CompressFormat.PNG, 75, stream);
                    // Each crop gets its own file name. The path is added to the list before the
                    // file is written and removed again if writing fails.
                    String path = Environment.getExternalStorageDirectory().toString() + "/temp123_" + System.currentTimeMillis() + ".png";
                    File f_old = new File(path);
                    fjList.add(path);
                    if (fjAdapter != null) {
                        fjAdapter.notifyDataSetChanged();
                    }
                    BufferedOutputStream bos = null;
                    try {
                        bos = new BufferedOutputStream(new FileOutputStream(f_old));
                        photo.compress(Bitmap.CompressFormat.PNG, 100, bos);
                        bos.flush();
                        bos.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                        fjList.remove(path);
                        if (fjAdapter != null) {
                            fjAdapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        }
    }

    /**
     * 裁剪
     */
    public void startPhotoZoom(Uri uri) {
        // Asks a crop activity for a 1:1 crop scaled to 250 by 250 and returned as a bitmap in the
        // result extras; the result arrives under DEFAULT_PICTURE.
        Intent in = new Intent("com.android.camera.action.CROP");
        in.setDataAndType(uri, IMAGE_UNSPECIFIED);//uri为相片源文件的地址
        in.putExtra("crop", "true");//可裁剪
//下面两个属性用于裁剪的比例
        in.putExtra("aspectX", 1);
        in.putExtra("aspectY", 1);
//下面两个属性用于设置裁剪的输出的大小
        in.putExtra("outputX", 250);
        in.putExtra("outputY", 250);
        in.putExtra("return-data", true);
        startActivityForResult(in, DEFAULT_PICTURE);
    }
}
