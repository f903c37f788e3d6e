/*
 * Builds a form screen that sends an amount, a type and a detail text together with two contact
 * lists and optional attachment files to the remote API. The contact pickers and the file explorer
 * do not return results directly: they write into static maps on LogActivity and StringResources,
 * and this screen reads those maps when the static LogInterface hooks it installs in onCreate are
 * called. Photos take a separate path: the camera result and the crop result come back through
 * onActivityResult and are saved as PNG attachments. On submit the fields are validated, the ids
 * are joined with commas, any attachments are uploaded first, and the form is then posted from the
 * upload callback. mHandler closes the screen on success, and onDestroy clears the shared static
 * state so the next form starts empty.
 */
package com.syviren.android.baoxiao;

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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.collection.ArraySet;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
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

import cz.msebera.android.httpclient.Header;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Implements View.OnClickListener so one onClick handles the attachment row, the submit button and
 * the three buttons inside the popup.
 */
public class BaoXiaoActivity extends BaseActivity implements View.OnClickListener {

    /* 用来标识请求照相功能的activity */
    private static final int TAKE_PICTURE = 0x000000;
    //相片选择剪裁
    private static final int DEFAULT_PICTURE = 0x000002;

    /**
     * Storage root, read once when the class loads; it is handed to the file explorer as its
     * starting location.
     */
    public static final String PATH = Environment.getExternalStorageDirectory().toString();

    public final static String IMAGE_UNSPECIFIED = "image/*";// 文件类型
    private static final int SELECT_PICTURE = 0x000003;// 从图片库中选择

    /**
     * Bottom sheet with the take-photo, choose-file and cancel buttons; onClick expects it to
     * exist, so InitPopWindom must run during onCreate.
     */
    private PopupWindow mPopupWindow;

    private EditText baoxiao_money, baoxiao_type, baoxiao_detail;
    private ProgressDialog progressDialog;
    /**
     * adapter draws list and adapter1 draws list1; both share the LogAdapter layout.
     */
    private LogAdapter adapter, adapter1;
    private LogFJAdapter fjAdapter;
    /**
     * Each list ends with a placeholder named add_contact, added by addData or addData1. Real
     * contacts are inserted at size()-1, so they always land before that placeholder.
     */
    private List<UsersBean> list = new ArrayList<>();
    private List<UsersBean> list1 = new ArrayList<>();
    /**
     * Attachment paths, filled by fileInterface from explorer picks and by the crop result; if it
     * is not empty at submit time, an upload runs before the form is posted.
     */
    private List<String> fjList = new ArrayList<>();
    // 文件名
    private String fileName = "";
    /**
     * Lets the attachment row toggle the popup; the dismiss listener resets it, so closing by an
     * outside tap keeps the two in step.
     */
    private boolean isShow = false;

    /**
     * Kept as a field because the upload callback reads it later; it is sent as wcTime + "", so an
     * input of "12" goes out as "12.0".
     */
    private double wcTime;
    /**
     * Comma-joined ids from list1, reset on every submit; it is a field so the upload callback
     * sends the value from the latest submit.
     */
    private String cs = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_baoxiao);

        initToolbar(R.id.toolbar, getString(R.string.Reimbursement));

        // Resets the shared flag so that a searchInterface call arriving before either picker is
        // opened rebuilds list rather than list1.
        StringResources.ChaoSong = false;

        baoxiao_money = (EditText) findViewById(R.id.baoxiao_money);
        baoxiao_type = (EditText) findViewById(R.id.baoxiao_type);
        baoxiao_detail = (EditText) findViewById(R.id.baoxiao_detail);
        LinearLayout fj_layout = (LinearLayout) findViewById(R.id.baoxiao_fj_layout);
        fj_layout.setOnClickListener(this);

        // Neither an outside touch nor the default back handling can cancel the dialog; the key
        // listener dismisses it on back and returns true, which consumes every key event.
        progressDialog = new ProgressDialog(this);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getString(R.string.connct_wait));
        progressDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    progressDialog.dismiss();
                }
                return true;
            }
        });

        TextView submit = (TextView) findViewById(R.id.baoxiao_submit);
        submit.setOnClickListener(this);

        RecyclerView recyclerView = (RecyclerView)
                findViewById(R.id.baoxiao_recyclerview);
        // Four contacts per row in both contact grids.
        recyclerView.setLayoutManager(new FullyGridLayoutManager(this, 4));

        RecyclerView recyclerViewCS = (RecyclerView)
                findViewById(R.id.baoxiao_cs_recyclerview);
        recyclerViewCS.setLayoutManager(new FullyGridLayoutManager(this, 4));

        RecyclerView recyclerViewFJ = (RecyclerView)
                findViewById(R.id.baoxiao_fj_recyclerview);
        recyclerViewFJ.setLayoutManager(new FullyLinearLayoutManager(this));

        // Each field shows its cursor only while focused; setMyCursorVisible hides all three
        // before another screen opens.
        baoxiao_money.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    baoxiao_money.setCursorVisible(true);
                } else {
                    baoxiao_money.setCursorVisible(false);
                }
            }
        });

        baoxiao_type.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    baoxiao_type.setCursorVisible(true);
                } else {
                    baoxiao_type.setCursorVisible(false);
                }
            }
        });

        baoxiao_detail.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    baoxiao_detail.setCursorVisible(true);
                } else {
                    baoxiao_detail.setCursorVisible(false);
                }
            }
        });

        // Static hook, cleared in onDestroy. When result() runs, the ChaoSong flag, set by
        // whichever adapter click opened a picker, decides whether list1 or list is rebuilt.
        LogActivity.searchInterface = new LogInterface() {
            @Override
            public void result() {
                if (StringResources.ChaoSong) {
                    // The list is rebuilt from scratch: it is cleared, the placeholder is added
                    // again, and the merged selection is inserted in front of it.
                    list1.clear();
                    addData1();
                    Set<UsersBean> set = new ArraySet<>();

                    // Merges the search results into the persistent selection map through a raw
                    // Map cast; an existing key is overwritten, so one key never yields two
                    // entries.
                    for (Map.Entry<?, ?> entry :
                            LogActivity.seachContact.entrySet()) {
                        ((Map) StringResources.chaoSongContact).put(entry.getKey(), entry.getValue());
                    }

                    for (Map.Entry<?, ?> entry :
                            StringResources.chaoSongContact.entrySet()) {
                        // The current user is never added, and the set drops any entry equal to
                        // one already added, as judged by UsersBean's equals.
                        if (!((UsersBean) entry.getValue()).getId().equals(MyApplication.user.getUserid())) {
                            set.add((UsersBean) entry.getValue());
                        }
                    }

                    // With only the placeholder present, size() is 1, so the set is inserted at
                    // index 0 and the placeholder moves to the end.
                    list1.addAll(list1.size() - 1, set);

                    // Removes from list1 any contact whose id is also in list.
                    deleteRepeat();

                    // Null checks are needed because this hook is installed before the adapters
                    // are created further down in onCreate.
                    if (adapter1 != null) {
                        adapter1.notifyDataSetChanged();
                    }
                } else {
                    // Same rebuild for list, using LogActivity.selectContact. Both adapters are
                    // refreshed here because deleteRepeat may also have changed list1.
                    list.clear();
                    addData();

                    Set<UsersBean> set = new ArraySet<>();

                    for (Map.Entry<?, ?> entry :
                            LogActivity.seachContact.entrySet()) {
                        ((Map) LogActivity.selectContact).put(entry.getKey(), entry.getValue());
                    }

                    for (Map.Entry<?, ?> entry :
                            LogActivity.selectContact.entrySet()) {
                        if (!((UsersBean) entry.getValue()).getId().equals(MyApplication.user.getUserid())) {
                            set.add((UsersBean) entry.getValue());
                        }
                    }

                    list.addAll(list.size() - 1, set);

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

        // Appends every value of LogActivity.fileMap to fjList. fjList is not cleared first, so
        // earlier paths stay, and a path delivered twice appears twice.
        LogActivity.fileInterface = new LogInterface() {
            @Override
            public void result() {
                if (LogActivity.fileMap.size() > 0) {
                    for (Map.Entry<?, ?> entry :
                            LogActivity.fileMap.entrySet()) {
                        fjList.add((String) entry.getValue());
                    }

                    if (fjAdapter != null) {
                        fjAdapter.notifyDataSetChanged();
                    }
                }
            }
        };

        // The placeholder is added before the adapter is built, so the grid shows it from the
        // first frame.
        addData();

        adapter = new LogAdapter(this, list);
        // Clears the flag so that the next searchInterface call rebuilds list, then opens
        // ContactActivity with type baoxiao.
        adapter.setOnClickListener(new MyOnClickListener() {
            @Override
            public void View(View v) {
                setMyCursorVisible();
                StringResources.ChaoSong = false;

                Intent intent = new Intent(BaoXiaoActivity.this, ContactActivity.class);
                intent.putExtra("type", "baoxiao");
                startActivity(intent);
            }
        });
        recyclerView.setAdapter(adapter);

        addData1();

        adapter1 = new LogAdapter(this, list1);
        adapter1.setOnClickListener(new MyOnClickListener() {
            @Override
            public void View(View v) {
                setMyCursorVisible();
                // Sets the flag so that the next searchInterface call rebuilds list1, and opens
                // Contact1Activity instead.
                StringResources.ChaoSong = true;

                Intent intent = new Intent(BaoXiaoActivity.this, Contact1Activity.class);
                intent.putExtra("type", "baoxiao");
                startActivity(intent);
            }
        });
        recyclerViewCS.setAdapter(adapter1);

        fjAdapter = new LogFJAdapter(this, fjList);
        recyclerViewFJ.setAdapter(fjAdapter);

        // Built last; the attachment-row branch of onClick dereferences mPopupWindow without a
        // null check.
        InitPopWindom();
    }

    /**
     * Hides the cursor in all three text fields; it is called before a picker or the file explorer
     * opens.
     */
    private void setMyCursorVisible() {
        baoxiao_money.setCursorVisible(false);
        baoxiao_type.setCursorVisible(false);
        baoxiao_detail.setCursorVisible(false);
    }

    /**
     * Appends one unselected placeholder entry. Each call adds another, so callers clear list
     * first, except for the single call in onCreate.
     */
    private void addData() {
        UsersBean bean = new UsersBean();
        bean.setSelect(false);
        bean.setName("add_contact");
        list.add(bean);
    }

    private void addData1() {
        UsersBean bean = new UsersBean();
        bean.setSelect(false);
        bean.setName("add_contact");
        list1.add(bean);
    }

    /**
     * For each id in list, removes the list1 entries that carry the same id; a pair in which
     * either id is empty never matches, and list itself is left unchanged.
     */
    private void deleteRepeat() {
        for (int i = 0; i < list.size(); i++) {
            String id = list.get(i).getId();
            for (int j = 0; j < list1.size(); j++) {
                String id1 = list1.get(j).getId();
                if (!"".equals(id) && !"".equals(id1) && id.equals(id1)) {
                    list1.remove(j);
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onClick(View view) {
        // The attachment row toggles the popup: the first tap shows it and the next tap dismisses
        // it.
        if (view.getId() == R.id.baoxiao_fj_layout) {
            isShow = !isShow;
            if (isShow) {
                // Anchored to R.id.personal_main, which must exist in activity_baoxiao or the call
                // fails.
                mPopupWindow.showAtLocation(
                        (View) findViewById(R.id.personal_main), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            } else {
                mPopupWindow.dismiss();
            }
        } else if (view.getId() == R.id.baoxiao_submit) {
            // The checks run in the order money, type, detail; the first empty field shows its
            // toast and stops the submit.
            String money = baoxiao_money.getText().toString().trim();
            final String type = baoxiao_type.getText().toString().trim();
            final String detail = baoxiao_detail.getText().toString().trim();
            if ("".equals(money)) {
                com.mic.etoast2.Toast.makeText(
                        getApplicationContext(), getString(R.string.baoxiao_money_null), com.mic.etoast2.Toast.LENGTH_LONG).show();
                return;
            }
            if ("".equals(type)) {
                com.mic.etoast2.Toast.makeText(
                        getApplicationContext(), getString(R.string.baoxiao_type_null), com.mic.etoast2.Toast.LENGTH_LONG).show();
                return;
            }
            if ("".equals(detail)) {
                com.mic.etoast2.Toast.makeText(
                        getApplicationContext(), getString(R.string.baoxiao_coast_detail_null), com.mic.etoast2.Toast.LENGTH_LONG).show();
                return;
            }

            // Non-numeric input such as "12a" throws and aborts the submit; "1e3" parses to 1000.0
            // and is later sent as "1000.0".
            try {
                wcTime = Double.parseDouble(money);
            } catch (Exception e) {
                com.mic.etoast2.Toast.makeText(
                        getApplicationContext(), getString(R.string.baoxiao_money_no), com.mic.etoast2.Toast.LENGTH_LONG).show();
                return;
            }

            // Non-empty ids from list each get a trailing comma, and that last comma is cut below:
            // ids 7 and 9 give "7,9," and then "7,9". An empty builder means no id was found, and
            // the submit stops.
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
                com.mic.etoast2.Toast.makeText(
                        getApplicationContext(), getString(R.string.shenpi_null), com.mic.etoast2.Toast.LENGTH_LONG).show();
                return;
            }
            String shenpi = sb.toString();
            final String shenpi1 = shenpi.substring(0, shenpi.length() - 1);

            // list1 is optional; when it holds no non-empty id, cs stays an empty string and is
            // still sent.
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
                String id = sb1.toString();
                cs = id.substring(0, id.length() - 1);
            }

            // The dialog is shown before any network call; every failure branch below hides it
            // again.
            showDialog(true);
            // With attachments, the upload runs first and the form is posted from its callback
            // using the returned names; without attachments, the form is posted at once with an
            // empty attachment string.
            if (fjList.size() > 0) {
                // The boolean return reports whether the upload request was started. The response
                // is expected to carry a data array of objects whose name fields identify the
                // stored files.
                boolean picOk = SyvirenRemoteApi.logUploadPic(fjList, new AsyncHttpResponseHandler() {
                    @Override
                    public void onSuccess(int i, Header[] headers, byte[] bytes) {
                        try {
                            Result result = JSON.parseObject(bytes, Result.class);
                            if (result.isSuccess()) {
                                List<RepairBeanPic> list =
                                        JSONArray.parseArray(result.getData().toString(), RepairBeanPic.class);

                                if (list != null) {
                                    StringBuilder stringBuilder = new StringBuilder();
                                    for (int j = 0; j < list.size(); j++) {
                                        String pic = list.get(j).getName();
                                        // A comma goes only between names, so ["a.png","b.png"]
                                        // becomes "a.png,b.png".
                                        if (j != list.size() - 1) {
                                            stringBuilder.append(pic).append(",");
                                        } else {
                                            stringBuilder.append(pic);
                                        }
                                    }

                                    // type, detail and shenpi1 are the final locals captured at
                                    // click time, while wcTime and cs are read from the fields
                                    // when this callback runs.
                                    SyvirenRemoteApi.baoxiao(wcTime + "", type, detail,
                                            shenpi1, stringBuilder.toString(), cs, mHandler);
                                } else {
                                    showDialog(false);
                                    com.mic.etoast2.Toast.makeText(
                                            getApplicationContext(), getString(R.string.feedback_pic_fail), com.mic.etoast2.Toast.LENGTH_LONG).show();
                                }
                            } else {
                                showDialog(false);
                                com.mic.etoast2.Toast.makeText(
                                        getApplicationContext(), getString(R.string.feedback_pic_fail), com.mic.etoast2.Toast.LENGTH_LONG).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            showDialog(false);
                            com.mic.etoast2.Toast.makeText(
                                    getApplicationContext(), getString(R.string.feedback_pic_fail), com.mic.etoast2.Toast.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
                        showDialog(false);
                        com.mic.etoast2.Toast.makeText(
                                getApplicationContext(), getString(R.string.feedback_pic_fail), com.mic.etoast2.Toast.LENGTH_LONG).show();
                    }
                });

                // If the upload could not be started, the dialog is hidden right away, since no
                // callback will do it.
                if (!picOk) {
                    showDialog(false);
                    com.mic.etoast2.Toast.makeText(
                            getApplicationContext(), getString(R.string.feedback_pic_fail), com.mic.etoast2.Toast.LENGTH_LONG).show();
                }
            } else {
                SyvirenRemoteApi.baoxiao(wcTime + "", type, detail, shenpi1, "", cs, mHandler);
            }
        } else if (view.getId() == R.id.personalinfo_take) {
            // The camera writes to the fixed path head.png in the storage root, so each capture
            // replaces the previous one; onActivityResult reads fileName to crop that file.
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            fileName = Environment.getExternalStorageDirectory().toString() + "/" + "head.png";
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(fileName)));
            startActivityForResult(intent, TAKE_PICTURE);
            mPopupWindow.dismiss();
        } else if (view.getId() == R.id.personalinfo_pic) {
            // Opens ExplorerActivity at the storage root with startActivity rather than for a
            // result; chosen files come back through fileInterface.
            setMyCursorVisible();
            Intent intent = new Intent();
            Uri uri = Uri.fromFile(new File(PATH));
            intent.setDataAndType(uri, "*/*");
            intent.setClass(this, ExplorerActivity.class);
            startActivity(intent);
            mPopupWindow.dismiss();
        } else if (view.getId() == R.id.personalinfo_cancel) {
            if (mPopupWindow != null) {
                mPopupWindow.dismiss();
            }
        }
    }

    /**
     * Exceptions from show or dismiss are printed and swallowed, so a dialog problem cannot break
     * the network callbacks that call this method.
     */
    private void showDialog(boolean isshow) {
        try {
            if (progressDialog != null) {
                if (isshow) {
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
     * Full-screen and focusable popup; the background drawable and the outside-touchable flag let
     * a tap outside close it. The second button is relabelled to the document-selection text.
     */
    public void InitPopWindom() {
        View view = LayoutInflater.from(this)
                .inflate(R.layout.head_popwindow, null);

        mPopupWindow = new PopupWindow(
                view, RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT, true);

        ColorDrawable dw = new ColorDrawable(0xb0000000);
        mPopupWindow.setBackgroundDrawable(dw);
        mPopupWindow.setOutsideTouchable(true);// 设置点击pop外侧消失
        mPopupWindow.setTouchable(true);// 设置pop可点击
        mPopupWindow.setAnimationStyle(R.style.popwin_anim_style);// 设置动画

        TextView take = (TextView) view.findViewById(R.id.personalinfo_take);
        take.setOnClickListener(this);

        TextView pic = (TextView) view.findViewById(R.id.personalinfo_pic);
        pic.setText(getString(R.string.Select_document));
        pic.setOnClickListener(this);

        TextView cancel = (TextView) view.findViewById(R.id.personalinfo_cancel);
        cancel.setOnClickListener(this);

        // Runs for every dismissal path, including outside taps and the button handlers, and keeps
        // isShow in step.
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                isShow = false;
            }
        });
    }

    /**
     * Handles the final form post. It hides the dialog first. On success it shows a toast and
     * closes the screen; if the server rejects the form, its error message is shown; a null or
     * unparseable body gets the generic failure toast.
     */
    private AsyncHttpResponseHandler mHandler = new AsyncHttpResponseHandler() {
        @Override
        public void onSuccess(int i, Header[] headers, byte[] bytes) {
            try {
                showDialog(false);

                ResultContact contact = JSON.parseObject(bytes, ResultContact.class);

                if (contact != null) {
                    if (contact.isSuccess()) {
                        com.mic.etoast2.Toast.makeText(getApplicationContext(),
                                getString(R.string.feedback_pic_ok), com.mic.etoast2.Toast.LENGTH_LONG).show();
                        finish();
                    } else {
                        com.mic.etoast2.Toast.makeText(getApplicationContext(),
                                contact.getError_msg(), com.mic.etoast2.Toast.LENGTH_LONG).show();
                    }
                } else {
                    com.mic.etoast2.Toast.makeText(getApplicationContext(),
                            getString(R.string.feedback_pic_fail), com.mic.etoast2.Toast.LENGTH_LONG).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
                com.mic.etoast2.Toast.makeText(getApplicationContext(),
                        getString(R.string.feedback_pic_fail), com.mic.etoast2.Toast.LENGTH_LONG).show();
            }
        }

        @Override
        public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
            showDialog(false);

            com.mic.etoast2.Toast.makeText(getApplicationContext(),
                    getString(R.string.feedback_pic_fail), com.mic.etoast2.Toast.LENGTH_LONG).show();
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            if (requestCode == TAKE_PICTURE) {
                startPhotoZoom(Uri.fromFile(new File(fileName)));
            } else if (requestCode == SELECT_PICTURE) {
                if (data != null) {
                    startPhotoZoom(data.getData());
                }
            } else if (requestCode == DEFAULT_PICTURE) {
                Bundle bundle = data.getExtras();
                if (bundle != null) {
                    Bitmap bitmap = bundle.getParcelable("data");
                    ByteArrayOutputStream bos = new ByteArrayOutputStream();

                    bitmap.compress(Bitmap.CompressFormat.PNG, 75, bos);

                    // Each crop gets its own file name.
                    String picname = Environment.getExternalStorageDirectory().toString() + "/temp123_" + System.currentTimeMillis() + ".png";
                    // Example path: storage root + "/temp123_" + millis + ".png", so two crops
                    // never share a file.
                    File file = new File(picname);

                    // The path is added and the list refreshed before the bitmap is written to it,
                    // and removed again if writing fails.
                    fjList.add(picname);
                    if (fjAdapter != null) {
                        fjAdapter.notifyDataSetChanged();
                    }

                    // PNG is lossless, so the quality argument of 100 has no effect on the written
                    // file.
                    try {
                        BufferedOutputStream stream = new BufferedOutputStream(new FileOutputStream(file));
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                        stream.flush();
                        stream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                        // Removes by value through remove(Object), so the entry goes even if the
                        // list changed after it was added.
                        fjList.remove(picname);
                        if (fjAdapter != null) {
                            fjAdapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        }
    }

    /**
     * Asks for a square crop with a 250 x 250 output; the result comes back to the DEFAULT_PICTURE
     * branch of onActivityResult.
     */
    public void startPhotoZoom(Uri uri) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 250);
        intent.putExtra("outputY", 250);
        intent.putExtra("return-data", true);
        startActivityForResult(intent, DEFAULT_PICTURE);
    }
}
