/*
 * Runs a leave request form: the user picks a leave type, start and end times, approvers, people
 * to copy and attachments, then sends everything in one Holiday request. The leave type comes back
 * from LeavetypeActivity as a DataEvent over EventBus, while contacts and chosen files come back
 * through the static LogActivity.searchInterface and fileInterface callbacks.
 * StringResources.ChaoSong decides which contact list a callback fills. Attachment paths gather in
 * the static pathlist; each change re-uploads the whole list, and the server's reply replaces the
 * static media list whose names SuBmit sends. onCreate installs the callbacks, and onDestroy
 * clears them along with the shared static state.
 */
package com.syviren.android.activity;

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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.collection.ArraySet;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.bigkoo.pickerview.TimePickerView;
import com.syviren.android.R;
import com.syviren.android.adapter.FujianAdapter;
import com.syviren.android.apis.SyvirenRemoteApi;
import com.syviren.android.base.MyApplication;
import com.syviren.android.bus.DataEvent;
import com.syviren.android.interfaces.LogInterface;
import com.syviren.android.interfaces.MyOnClickListener;
import com.syviren.android.javabean.Media;
import com.syviren.android.javabean.Result;
import com.syviren.android.javabean.UsersBean;
import com.syviren.android.log.Contact1Activity;
import com.syviren.android.log.ContactActivity;
import com.syviren.android.log.ExplorerActivity;
import com.syviren.android.log.LogActivity;
import com.syviren.android.log.LogAdapter;
import com.syviren.android.service.SocketService;
import com.syviren.android.utils.StringResources;
import com.syviren.android.utils.StringUtils;
import com.syviren.android.utils.Utils;
import com.syviren.android.view.FullyGridLayoutManager;
import com.syviren.android.view.ReservationPopupWindowset;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.mic.etoast2.Toast;
import com.tencent.stat.StatService;

import cz.msebera.android.httpclient.Header;

import de.greenrobot.event.EventBus;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 请假申请
 */
public class LeaveActivity extends BaseActivity implements View.OnClickListener {
    public static final String IMAGE_UNSPECIFIED = "image/*";
    /**
     * Root of external storage, read once when the class loads. The file explorer is opened at
     * this folder.
     */
    public static final String PATH = Environment.getExternalStorageDirectory().toString();
    /**
     * Static, so it outlives a single instance. FujianAdapter is given this same list object, so
     * it is cleared and appended in place rather than reassigned, and onDestroy empties it for the
     * next form.
     */
    public static List<String> pathlist = new ArrayList<String>();
    /**
     * Replaced as a whole by each successful upload in downLoad. SuBmit joins the names of
     * whatever it holds at that moment.
     */
    public static List<Media> media = new ArrayList<Media>();
    @Bind(R.id.progressBar2)
    ProgressBar progressBar2;
    @Bind(R.id.iv_share)
    LinearLayout ivShare;
    @Bind(R.id.loading_more)
    TextView loadingMore;
    @Bind(R.id.toolbar_title)
    TextView toolbarTitle;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.tv_qingjialeixin)
    TextView tvQingjialeixin;
    @Bind(R.id.iv_jiantou_qingjialeixin)
    ImageView ivJiantouQingjialeixin;
    @Bind(R.id.ttv_kaishishijian)
    TextView ttvKaishishijian;
    @Bind(R.id.iv_jiantou_kaishishijian)
    ImageView ivJiantouKaishishijian;
    @Bind(R.id.tv_jieshushijian)
    TextView tvJieshushijian;
    @Bind(R.id.iv_jiantou_jieshushijian)
    ImageView ivJiantouJieshushijian;
    @Bind(R.id.qingjiatianshu)
    EditText qingjiatianshu;
    @Bind(R.id.tv_qingjisshiyou)
    TextView tvQingjisshiyou;
    @Bind(R.id.et_qingjiashiyou)
    EditText etQingjiashiyou;
    @Bind(R.id.iv_tupian)
    ImageView ivTupian;
    @Bind(R.id.rl_qingjialeiixin)
    RelativeLayout rlQingjialeiixin;
    @Bind(R.id.sava)
    TextView sava;
    @Bind(R.id.tv_bianji)
    TextView tvBianji;
    @Bind(R.id.rl_fujian)
    RelativeLayout rlFujian;
    @Bind(R.id.rc_shenpiren)
    RecyclerView rcShenpiren;
    @Bind(R.id.rc_chaosongren)
    RecyclerView rcChaosongren;
    @Bind(R.id.tv_fujian)
    TextView tvFujian;
    @Bind(R.id.daily_fj_name)
    TextView dailyFjName;
    @Bind(R.id.daily_submit)
    TextView dailySubmit;
    @Bind(R.id.lv_fujian)
    ListView lvFujian;
    @Bind(R.id.ll_fujian)
    LinearLayout llFujian;
    /**
     * Approver and copy lists shown by the two grids. addData keeps one placeholder entry in each,
     * so a list with no picks has size 1.
     */
    private List<UsersBean> shenpirenlist = new ArrayList<>();
    private List<UsersBean> chaosongrenlist = new ArrayList<>();
    /**
     * Request codes that onActivityResult tells apart: TAKE_PICTURE (0) for the camera,
     * DEFAULT_PICTURE (2) for the crop and SELECT_PICTURE (3) for a chosen image.
     */
    private static final int TAKE_PICTURE = 0x000000;
    private static final int DEFAULT_PICTURE = 2;
    private static final int SELECT_PICTURE = 3;
    private ProgressDialog progressDialog;
    /**
     * fileInterface clears this when any chosen file has an unsupported extension, which blocks
     * both the adapter refresh and the upload.
     */
    private boolean isright = true;
    private FujianAdapter fujianAdapter;
    /**
     * Tracks whether the attachment popup is showing, so the same button both opens and closes it.
     * The popup's dismiss listener resets it.
     */
    private boolean isShow = false;
    private PopupWindow mPopupWindow;
    private LogAdapter chaosongrenafapter;
    TimePickerView pvTime;
    /**
     * The path the camera is asked to write its photo to. onActivityResult reads the same path
     * back to crop it, so it must not change between the two steps.
     */
    private String fileName = "";
    private String imgpath = "";
    private LogAdapter shenpirenadapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so DataEvent posts reach
        // onEventMainThread for this activity's whole lifetime.
        EventBus.getDefault().register(this);
        setContentView(R.layout.activity_leave);
        // Must follow setContentView and come before any use of the bound fields below, which are
        // null until this call.
        ButterKnife.bind(this);
        initToolbar(R.id.toolbar, getString(R.string.leave));
        // This static flag picks which list searchInterface fills. Starting at false means a
        // callback that no grid tap preceded fills the approvers.
        StringResources.ChaoSong = false;
        // Cursors show only while a field has focus. setMyCursorVisible hides both when another
        // screen opens.
        qingjiatianshu.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    qingjiatianshu.setCursorVisible(true);
                } else {
                    qingjiatianshu.setCursorVisible(false);
                }
            }
        });
        etQingjiashiyou.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    etQingjiashiyou.setCursorVisible(true);
                } else {
                    etQingjiashiyou.setCursorVisible(false);
                }
            }
        });
        etQingjiashiyou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                etQingjiashiyou.setCursorVisible(true);
            }
        });
        // 创建对话框
        progressDialog = new ProgressDialog(this);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getString(R.string.connct_wait));
        // The back key dismisses the dialog even though it is not cancelable. Returning true
        // consumes every key, so no key reaches the activity while the dialog shows.
        progressDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode,
                                 KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    progressDialog.dismiss();
                }
                return true;
            }
        });
        //审批人
        rcShenpiren.setLayoutManager(new FullyGridLayoutManager(LeaveActivity.this, 4));
        //搜索联系人后回调
        LogActivity.searchInterface = new LogInterface() {
            @Override
            public void result() {
                // The contact screens call result() on return, and the flag set by the tapped grid
                // chooses the list. Each branch resets the list to its placeholder, merges the
                // fresh LogActivity.seachContact picks into a kept map, then rebuilds the list
                // from that whole map, so picks from earlier searches survive new ones.
                if (StringResources.ChaoSong) {
                    //抄送人
                    addData(chaosongrenlist);
                    // The ArraySet drops entries that are equal under UsersBean's equals, so a
                    // contact kept under two keys is listed once.
                    Set<UsersBean> set = new ArraySet<>();
                    // The raw Map cast lets the Object key and value read from the iterator be put
                    // without a generic cast.
                    Iterator iter = LogActivity.seachContact.entrySet().iterator();
                    while (iter.hasNext()) {
                        Map.Entry entry = (Map.Entry) iter.next();
                        Object key = entry.getKey();
                        Object val = entry.getValue();
                        ((Map) StringResources.chaoSongContact).put(key, val);
                    }
                    Iterator iters = StringResources.chaoSongContact.entrySet().iterator();
                    while (iters.hasNext()) {
                        Map.Entry entry = (Map.Entry) iters.next();
                        Object val = entry.getValue();
                        // Entries whose id matches the signed-in user's id are left out of the
                        // list.
                        if (!((UsersBean) val).getId().equals(MyApplication.user.getUserid())) {
                            set.add((UsersBean) val);
                        }
                    }
                    // After addData the list is just the placeholder, so size() - 1 is 0 and the
                    // picks go in front of it, keeping the placeholder last. For example, picks A
                    // and B give A, B (in set order), then the placeholder.
                    chaosongrenlist.addAll(chaosongrenlist.size() - 1, set);
                    // Runs after either branch, so no one who is also an approver stays in the
                    // copy list.
                    deleteRepeat();
                    if (chaosongrenafapter != null)
                        chaosongrenafapter.notifyDataSetChanged();
                } else {
                    //审批人
                    addData(shenpirenlist);
                    Set<UsersBean> set = new ArraySet<>();
                    Iterator iter = LogActivity.seachContact.entrySet().iterator();
                    while (iter.hasNext()) {
                        Map.Entry entry = (Map.Entry) iter.next();
                        Object key = entry.getKey();
                        Object val = entry.getValue();
                        ((Map) LogActivity.selectContact).put(key, val);
                    }
                    Iterator iters = LogActivity.selectContact.entrySet().iterator();
                    while (iters.hasNext()) {
                        Map.Entry entry = (Map.Entry) iters.next();
                        Object val = entry.getValue();
                        if (!((UsersBean) val).getId().equals(MyApplication.user.getUserid())) {
                            set.add((UsersBean) val);
                        }
                    }
                    shenpirenlist.addAll(shenpirenlist.size() - 1, set);
                    deleteRepeat();
                    if (shenpirenadapter != null)
                        shenpirenadapter.notifyDataSetChanged();
                    // An approver change can remove entries from the copy list through
                    // deleteRepeat, so the copy grid is refreshed too.
                    if (chaosongrenafapter != null)
                        chaosongrenafapter.notifyDataSetChanged();
                }

            }
        };
        LogActivity.fileInterface = new LogInterface() {
            @Override
            public void result() {
                // Rebuilt from LogActivity.fileMap alone, so paths added earlier by the camera
                // flow are dropped from it. On an empty map the list is only cleared and nothing
                // is uploaded.
                pathlist.clear();
                if (LogActivity.fileMap.size() > 0) {
                    StringBuilder strbul = new StringBuilder();
                    Iterator iter = LogActivity.fileMap.entrySet().iterator();
                    while (iter.hasNext()) {
                        Map.Entry entry = (Map.Entry) iter.next();
                        Object val = entry.getValue();
                        strbul.append(val + ",");
                        pathlist.add((String) val);
                    }
                    isright = true;
                    for (int i = 0; i < pathlist.size(); i++) {
                        File file = new File(pathlist.get(i));
                        String fileName = file.getName();
                        // The extension is the text after the last dot and is compared
                        // case-sensitively. "scan.pdf" gives "pdf" and passes, while "scan.PDF"
                        // gives "PDF" and fails. A name with no dot yields the whole name, because
                        // lastIndexOf returns -1 and substring(0) follows.
                        String filetype = fileName.substring(fileName.lastIndexOf(".") + 1);
                        if (filetype.equals("bmp") || filetype.equals("gif") || filetype.equals("jpg")
                                || filetype.equals("png") || filetype.equals("xls")
                                || filetype.equals("docx") || filetype.equals("pdf")) {

                        } else {
                            // Shows one toast per rejected file. isright stays false for the rest
                            // of the loop.
                            isright = false;
                            BaseActivity.showToast(getString(R.string.unsupported), LeaveActivity.this);
                        }
                    }
                    if (isright) {
                        // The adapter wraps pathlist itself, so after the first creation a notify
                        // is enough. The upload then sends every path in the list.
                        if (fujianAdapter == null) {
                            fujianAdapter = new FujianAdapter(LeaveActivity.this, pathlist);
                            lvFujian.setAdapter(fujianAdapter);
                        } else {
                            fujianAdapter.notifyDataSetChanged();
                        }
                        //上传
                        downLoad(pathlist);
                    }
                }

            }
        };

        // Each grid starts holding only the placeholder. A tap on the adapter opens the matching
        // contact screen.
        addData(shenpirenlist);
        shenpirenadapter = new LogAdapter(this, shenpirenlist);
        shenpirenadapter.setOnClickListener(new MyOnClickListener() {
            @Override
            public void View(View v) {
                setMyCursorVisible();
                Intent intent = new Intent(LeaveActivity.this, ContactActivity.class);
                // The flag must be set before the contact screen returns, because searchInterface
                // reads it then to choose the approver list.
                StringResources.ChaoSong = false;
                intent.putExtra("type", getString(R.string.Approver));
                startActivity(intent);
            }
        });
        rcShenpiren.setAdapter(shenpirenadapter);
        //抄送人
        rcChaosongren.setLayoutManager(new FullyGridLayoutManager(LeaveActivity.this, 4));
        addData(chaosongrenlist);
        chaosongrenafapter = new LogAdapter(this, chaosongrenlist);
        chaosongrenafapter.setOnClickListener(new MyOnClickListener() {
            @Override
            public void View(View v) {
                setMyCursorVisible();
                Intent intent = new Intent(LeaveActivity.this, Contact1Activity.class);
                // Same flow for the copy grid, but through Contact1Activity and with the flag set
                // to true, so result() fills chaosongrenlist.
                StringResources.ChaoSong = true;
                intent.putExtra("type", getString(R.string.Approver));
                startActivity(intent);
            }
        });
        rcChaosongren.setAdapter(chaosongrenafapter);
        // Builds mPopupWindow, which onClick uses without a null check for the attachment button,
        // so this call must stay in onCreate.
        InitPopWindom();
    }

    /**
     * 去掉抄送人里审批人
     **/
    private void deleteRepeat() {
        // Compares every approver id with every copy id and changes only the copy list, so a
        // person picked for both stays an approver. Empty ids are never compared, so blank entries
        // are left alone.
        for (int i = 0; i < shenpirenlist.size(); i++) {
            String shenpirenid = shenpirenlist.get(i).getId();
            for (int j = 0; j < chaosongrenlist.size(); j++) {
                String chaosongrenid = chaosongrenlist.get(j).getId();
                if (!"".equals(shenpirenid) && !"".equals(chaosongrenid)) {
                    if (shenpirenid.equals(chaosongrenid)) {
                        chaosongrenlist.remove(j);
                    }
                }
            }
        }
    }

    /**
     * 取消光标
     **/
    private void setMyCursorVisible() {
        // Called before leaving for another screen or sending the form, so neither field shows a
        // cursor when the user returns.
        qingjiatianshu.setCursorVisible(false);
        etQingjiashiyou.setCursorVisible(false);
    }

    /**
     * 上传附件
     */
    private void downLoad(List<String> pathlist) {
        // Sends every path in the list each time, not just the newest, so the reply describes the
        // full current attachment set.
        SyvirenRemoteApi.uploadPic(pathlist, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                try {
                    Result result = JSON.parseObject(responseBody, Result.class);
                    if (result.isSuccess()) {
                        // clear() empties the old list object before media is pointed at the
                        // freshly parsed one. A reply whose isSuccess is false leaves media
                        // unchanged.
                        media.clear();
                        media = JSON.parseArray(result.getData().toString(), Media.class);
                    } else {
                        Toast.makeText(getApplicationContext(), getString(R.string.feedback_pic_fail), Toast.LENGTH_LONG).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    StatService.reportException(LeaveActivity.this, e);
                    Toast.makeText(getApplicationContext(), getString(R.string.feedback_pic_fail), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                Toast.makeText(getApplicationContext(), getString(R.string.feedback_pic_fail), Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * EventBus calls methods named onEventMainThread on the main thread for each posted DataEvent;
     * this is how the choice from LeavetypeActivity reaches the form. A null value keeps the
     * current text.
     */
    public void onEventMainThread(DataEvent Data) {
        if (Data.getvalue() != null)
            tvQingjialeixin.setText(Data.getvalue());
    }

    @Override
    public void onClick(View v) {
        // Serves both the bound views and the three popup buttons, which InitPopWindom points at
        // this listener.
        switch (v.getId()) {
            case R.id.daily_submit: //提交
                SuBmit();
                break;
            case R.id.tv_qingjialeixin:
            case R.id.iv_jiantou_qingjialeixin:
            case R.id.rl_qingjialeiixin:
                // The chosen type comes back as a DataEvent, not as an activity result.
                Intent intent = new Intent(LeaveActivity.this, LeavetypeActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                break;
            case R.id.tv_jieshushijian:
            case R.id.iv_jiantou_jieshushijian:
                // Each tap builds a new picker opened at the current time.
                pvTime = new TimePickerView(this, TimePickerView.Type.ALL);
                //默认显示当前时间
                pvTime.setTime(new Date());
                pvTime.setCyclic(false);
                pvTime.setCancelable(true);
                //时间选择后回调
                pvTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date) {
                        tvJieshushijian.setText(getTime(date));
                        // Without a start time, the end time is kept but no day count is worked
                        // out.
                        if ("".equals(ttvKaishishijian.getText().toString())) {
                            return;
                        }
                        // If the times are whole days apart, the gap count becomes the day count.
                        // On the same day, the fraction comes from getDistanceTime divided by 24.
                        // If the end is before the start, only a toast appears: the end time just
                        // set stays and the day count is not changed.
                        if (Utils.getGapCount(Utils.strToDateLong(ttvKaishishijian.getText().toString()), Utils.strToDateLong(tvJieshushijian.getText().toString())) > 0) {
                            qingjiatianshu.setText(Utils.getGapCount(Utils.strToDateLong(ttvKaishishijian.getText().toString()), Utils.strToDateLong(tvJieshushijian.getText().toString())) + "");
                            tvJieshushijian.setText(getTime(date));
                        } else if (Utils.getGapCount(Utils.strToDateLong(ttvKaishishijian.getText().toString()), Utils.strToDateLong(tvJieshushijian.getText().toString())) == 0) {
                            try {
                                DecimalFormat df = new DecimalFormat("###.00");
                                // The pattern "###.00" prints no digit before the point for values
                                // under one, so 0.25 formats as ".25", and the leading "0" turns
                                // it into "0.25".
                                qingjiatianshu.setText("0" + df.format(Utils.getDistanceTime(ttvKaishishijian.getText().toString(), tvJieshushijian.getText().toString()) / 24.0) + "");
                            } catch (Exception e) {
                                e.printStackTrace();
                                StatService.reportException(LeaveActivity.this, e);
                            }
                        } else {
                            showToastShort(getString(R.string.earlier), LeaveActivity.this);
                        }

                    }
                });
                pvTime.show();
                break;
            case R.id.ttv_kaishishijian:
            case R.id.iv_jiantou_kaishishijian:
                // Choosing a start time also sets the end to exactly one day later and sets the
                // day count from getGapCount over those two dates. This replaces any end time
                // picked before.
                pvTime = new TimePickerView(this, TimePickerView.Type.ALL);
                //默认显示当前时间
                pvTime.setTime(new Date());
                pvTime.setCyclic(false);
                pvTime.setCancelable(true);
                //时间选择后回调
                pvTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date) {
                        // 实例化日期对象
                        Calendar calendar = new GregorianCalendar();
                        // 设置为指定时间
                        calendar.setTime(date);
                        //增加一天
                        calendar.add(Calendar.DATE, 1);
                        Date d = calendar.getTime();
                        ttvKaishishijian.setText(getTime(date));
                        tvJieshushijian.setText(getTime(d));
                        qingjiatianshu.setText(Utils.getGapCount(date, d) + "");
                    }
                });
                pvTime.show();
                break;
            case R.id.iv_tupian:
            case R.id.rl_fujian:
                // Flips the flag first, then shows or hides the popup. The popup's dismiss
                // listener sets isShow to false when it closes some other way, so the next tap
                // opens it again.
                isShow = !isShow;
                if (isShow) {
                    /*点击图片按钮显示弹窗*/
                    mPopupWindow.showAtLocation((View) this.findViewById(R.id.personal_main),
                            Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                } else {
                    mPopupWindow.dismiss();
                }
                break;
            // 弹窗！
            case R.id.personalinfo_cancel:
                if (mPopupWindow != null) {
                    mPopupWindow.dismiss();
                }
                break;
            case R.id.personalinfo_take:
                //拍摄
                Intent inte = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // The camera writes to this fixed file, overwriting any earlier shot. fileName
                // keeps the path for onActivityResult.
                fileName = Environment.getExternalStorageDirectory().toString() + "/head.png";
                Uri imageUri = Uri.fromFile(new File(fileName));
                inte.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);// 指定的位置
                startActivityForResult(inte, TAKE_PICTURE);
                mPopupWindow.dismiss();
                break;
            case R.id.personalinfo_pic:
                //选择文件
                setMyCursorVisible();
                Intent intent1 = new Intent();
                Uri uri = Uri.fromFile(new File(PATH));
                intent1.setDataAndType(uri, "*/*");
                intent1.setClass(this, ExplorerActivity.class);
                // The explorer is started without asking for a result. Chosen files return through
                // LogActivity.fileInterface instead.
                startActivity(intent1);
                mPopupWindow.dismiss();
                break;
        }
    }

    /**
     * 显示对话框
     *
     * @param pos
     */
    private void showDialog(boolean pos) {
        // Shows or hides the progress dialog. Any exception is printed and otherwise ignored.
        try {
            if (progressDialog != null) {
                if (pos) {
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
     * 裁剪图片方法实现
     *
     * @param uri
     */
    public void startPhotoZoom(Uri uri) {
        // Asks a crop activity for a square 1:1 crop scaled to 250 by 250 pixels. return-data set
        // to true makes it return the bitmap in the result extras under "data", which
        // onActivityResult reads back.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        // 设置裁剪
        intent.putExtra("crop", "true");
        // aspectX aspectY 是宽高的比例
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        // outputX outputY 是裁剪图片宽高
        intent.putExtra("outputX", 250);
        intent.putExtra("outputY", 250);
        intent.putExtra("return-data", true);
        startActivityForResult(intent, DEFAULT_PICTURE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored for all three request codes.
        if (resultCode == RESULT_OK) {
            // The camera wrote the photo to fileName, so the crop starts from that file rather
            // than from data.
            if (requestCode == TAKE_PICTURE) {// 拍摄照片返回
                // 调用剪裁
                Uri uri = Uri.fromFile(new File(fileName));
                startPhotoZoom(uri);
            } else if (requestCode == SELECT_PICTURE) {// 选择图片返回
                if (data != null) {
                    startPhotoZoom(data.getData());
                }
            } else if (requestCode == DEFAULT_PICTURE) {// 裁剪图片返回
                // The crop returns the bitmap itself rather than a file. It is saved to external
                // storage so it can join pathlist and be uploaded like a picked file.
                Bundle extras = data.getExtras();
                if (extras != null) {
                    Bitmap head = extras.getParcelable("data");
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    head.compress(Bitmap.CompressFormat.PNG, 75, baos);
                    String save = Environment.getExternalStorageDirectory().toString();
                    // Each crop gets its own file name.
                    String savePath = save + "/temp123_" + System.currentTimeMillis() + ".png";
                    File file = new File(savePath);
                    // The path is added once the file is written. The upload below sends the
                    // whole list.
                    try {
                        BufferedOutputStream bos = new BufferedOutputStream(
                                new FileOutputStream(file));
                        // Writes a full-quality PNG to the new file. The stream is flushed and
                        // closed before the path is recorded.
                        head.compress(Bitmap.CompressFormat.PNG, 100, bos);
                        bos.flush();
                        bos.close();
                        pathlist.add(savePath);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    // Runs even if writing failed, so the list is refreshed and re-uploaded with
                    // whatever it already holds.
                    if (fujianAdapter == null) {
                        fujianAdapter = new FujianAdapter(this, pathlist);
                        lvFujian.setAdapter(fujianAdapter);
                    } else {
                        fujianAdapter.notifyDataSetChanged();
                    }
                    downLoad(pathlist);
                }
            }
        }
    }

    /**
     * 时间类型成字符串
     */
    public static String getTime(Date date) {
        // Uses the same "yyyy-MM-dd HH:mm" pattern the form shows and that SuBmit extends with
        // ":00". A new formatter is built per call because SimpleDateFormat is not thread-safe.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return format.format(date);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The static lists and maps outlive the activity, so they are emptied here for the next
        // form. The callbacks are nulled so LogActivity cannot call into this finished instance.
        media.clear();
        pathlist.clear();
        shenpirenlist = null;
        chaosongrenlist = null;
        StringResources.chaoSongContact.clear();
        EventBus.getDefault().unregister(this);
        LogActivity.fileMap.clear();
        LogActivity.searchInterface = null;
        LogActivity.fileInterface = null;
        SocketService.setContact();
        SocketService.setContact1();
    }

    //添加数据
    private void addData(List<UsersBean> contactBeenlist) {
        // Leaves exactly one unselected entry named "add_contact". result() and SuBmit rely on it
        // being present; for example, SuBmit treats size 1 as no approvers.
        contactBeenlist.clear();
        UsersBean contact = new UsersBean();
        contact.setSelect(false);
        contact.setName("add_contact");
        contactBeenlist.add(contact);
    }

    public int getType() {
        // Compares the shown text with the localized type names. Text that matches none, including
        // empty text, falls back to 1, the same code as R.string.Compassionate_leave.
        int type = 1;
        if (tvQingjialeixin.getText().toString().equals(getString(R.string.Compassionate_leave))) {
            type = 1;
        } else if (tvQingjialeixin.getText().toString().equals(getString(R.string.Marriage_leave))) {
            type = 2;
        } else if (tvQingjialeixin.getText().toString().equals(getString(R.string.sick_leave))) {
            type = 3;
        } else if (tvQingjialeixin.getText().toString().equals(getString(R.string.Tune_off))) {
            type = 4;
        } else if (tvQingjialeixin.getText().toString().equals(getString(R.string.Maternity_leave))) {
            type = 5;
        } else if (tvQingjialeixin.getText().toString().equals(getString(R.string.Paternity_leave))) {
            type = 6;
        } else if (tvQingjialeixin.getText().toString().equals(getString(R.string.Annual_leave))) {
            type = 7;
        } else if (tvQingjialeixin.getText().toString().equals(getString(R.string.Other))) {
            type = 8;
        }
        return type;
    }

    /**
     * Empty. The binder calls it after onClick(View) for the attachment row, so it adds nothing.
     */
    public void onClick() {

    }

    /**
     * 点击图片按钮显示可选择拍照或者是相册的页面
     */
    public void InitPopWindom() {
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.head_popwindow, null);
        // The popup fills the screen and is focusable (last argument true), so it takes touches
        // while shown.
        mPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true);

        // The ARGB color 0xb0000000 is black with alpha 0xb0, which dims the form behind the
        // popup.
        ColorDrawable cd = new ColorDrawable(0xb0000000);//实例化一个ColorDrawable颜色为半透明
        mPopupWindow.setBackgroundDrawable(cd);//设置弹出窗体的背景
        mPopupWindow.setOutsideTouchable(true); // 设置popWindow弹出窗体可点击
        mPopupWindow.setTouchable(true); // 设置popWinodw弹出窗体可触摸
        mPopupWindow.setAnimationStyle(R.style.popwin_anim_style);//添加弹出，弹入的动画
        TextView person_take = (TextView) view.findViewById(R.id.personalinfo_take);
        person_take.setOnClickListener(this);
        TextView person_pic = (TextView) view.findViewById(R.id.personalinfo_pic);
        // The second button is relabeled to pick a document, which opens the file explorer in
        // onClick.
        person_pic.setText(getString(R.string.Select_document));
        person_pic.setOnClickListener(this);
        TextView person_cancel = (TextView) view
                .findViewById(R.id.personalinfo_cancel);
        person_cancel.setOnClickListener(this);
        /*mPopupWindow隐藏*/
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Keeps the toggle in step however the popup closes, whether by outside touch, the
                // cancel button or a take or pick action.
                isShow = false;
            }
        });
    }

    //提交
    public void SuBmit() {
        // Checks run in order and stop at the first failure with a toast: type, start, end, day
        // count, at least one approver, then time order.
        if (StringUtils.isEmpty(tvQingjialeixin.getText().toString().trim())) {
            showToastShort(getString(R.string.Leave_type) + getString(R.string.empty), this);
            return;
        } else if (StringUtils.isEmpty(ttvKaishishijian.getText().toString().trim())) {
            showToastShort(getString(R.string.start_time) + getString(R.string.empty), this);
            return;
        } else if (StringUtils.isEmpty(tvJieshushijian.getText().toString().trim())) {
            showToastShort(getString(R.string.txt_lb_end_date) + getString(R.string.empty), this);
            return;
        } else if (StringUtils.isEmpty(qingjiatianshu.getText().toString().trim())) {
            showToastShort(getString(R.string.Holiday_days) + getString(R.string.empty), this);
            return;
        } else if (shenpirenlist.size() <= 1) {
            showToastShort(getString(R.string.shenpi_null), this);
            return;
        } else if (ReservationPopupWindowset.Comparetime(ttvKaishishijian.getText().toString() + ":00", tvJieshushijian.getText().toString() + ":00")) {
            // Comparetime reads seconds too; the pickers give "yyyy-MM-dd HH:mm", so ":00" is added.
            showToastShort(getString(R.string.earlier), this);
            return;
        } else {
            // Ids are joined with a leading comma and empty ids are skipped, so approvers with ids
            // 7 and 9 give ",7,9". The copy list is joined the same way.
            String shenpirenid = "";
            for (int i = 0; i < shenpirenlist.size(); i++) {
                if (!"".equals(shenpirenlist.get(i).getId()))
                    shenpirenid += "," + shenpirenlist.get(i).getId();
            }
            String chaosongreneid = "";
            if (chaosongrenlist.size() != 0) {
                for (int i = 0; i < chaosongrenlist.size(); i++) {
                    if (!"".equals(chaosongrenlist.get(i).getId()))
                        chaosongreneid += "," + chaosongrenlist.get(i).getId();
                }
            }
            // Attachment names use the same leading-comma form and come from the last upload
            // reply.
            String mdeianame = "";
            if (media.size() != 0) {
                for (int i = 0; i < media.size(); i++) {
                    mdeianame += "," + media.get(i).getName();
                }
            }

            double days;
            try {
                // A comma is read as a decimal point, so "1,5" parses as 1.5. Text that cannot be
                // parsed shows a toast and stops before the dialog appears.
                days = Double.valueOf(qingjiatianshu.getText().toString().trim().replace(',', '.'));
            } catch (NumberFormatException e) {
                showToastShort(getString(R.string.Holiday_days), this);
                return;
            }

            // The dialog is shown only after every check has passed.
            showDialog(true);
            setMyCursorVisible();

            // getType turns the displayed type into its numeric code. The times are sent as shown,
            // without the ":00" added for the order check.
            SyvirenRemoteApi.Holiday(getType(), ttvKaishishijian.getText().toString(), tvJieshushijian.getText().toString(), days,
                    etQingjiashiyou.getText().toString(), shenpirenid, mdeianame, chaosongreneid, new AsyncHttpResponseHandler() {
                        @Override
                        public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                            try {
                                Result re = JSON.parseObject(responseBody, Result.class);
                                if (re.isSuccess()) {
                                    // Sets the shared ExaminationActivity.tog value before opening
                                    // InitiateLeaveActivity, then closes this form.
                                    ExaminationActivity.tog = "Initiated";
                                    Intent intent = new Intent(LeaveActivity.this, InitiateLeaveActivity.class);
                                    startActivity(intent);
                                    showToastShort(getString(R.string.feedback_pic_ok), LeaveActivity.this);
                                    LeaveActivity.this.finish();
                                } else {
                                    showToastShort(getString(R.string.feedback_pic_fail), LeaveActivity.this);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                StatService.reportException(LeaveActivity.this, e);
                            }

                        }

                        @Override
                        public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                            Result re = null;
                            try {
                                re = JSON.parseObject(responseBody, Result.class);
                                showToastShort(re.getError_msg(), LeaveActivity.this);
                            } catch (Exception e) {
                                StatService.reportException(LeaveActivity.this, e);
                            }
                            // Dismissed whether or not the error body parsed. When it does parse,
                            // its error_msg is shown as a toast first.
                            showDialog(false);
                        }
                    });
        }
    }
}
