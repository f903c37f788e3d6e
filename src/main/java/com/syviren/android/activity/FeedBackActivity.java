/*
 * Collects a feedback text and a contact field, lets the user attach pictures, and submits them in
 * one or two network steps. Picture entries live in the static RepairActivity.listPath list, which
 * gets one placeholder entry in onCreate and grows in onActivityResult; the grid adapter shows
 * that same list. On commit, onClick validates the input and shows the progress dialog. If any
 * picture was added, it uploads the pictures first and passes the returned names to uploadText;
 * otherwise it calls uploadText directly. dismiss and setState close the dialog and mark the
 * entries after each outcome, and onDestroy empties the shared lists.
 */
package com.syviren.android.activity;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.syviren.android.R;
import com.syviren.android.adapter.FeedBackAdapter;
import com.syviren.android.apis.SyvirenRemoteApi;
import com.syviren.android.javabean.RepairBeanPic;
import com.syviren.android.javabean.Result;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.mic.etoast2.Toast;

import cz.msebera.android.httpclient.Header;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Description: 意见反馈页面
 */
public class FeedBackActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Characters left out of 200 in the feedback field, recomputed on every text change and shown
     * in text.
     */
    private int number;
    private EditText info;
    private TextView text;
    /**
     * Main-thread handler used by dismiss to close the progress dialog after a delay.
     */
    private Handler handler;
    private InputMethodManager imm;
    private EditText phone;
    private ProgressDialog progressDialog;
    private FeedBackAdapter adapter;
    /**
     * Request code that onActivityResult matches to recognise a picked image.
     */
    public static final int SELECT_PICTURE = 0x3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        initToolbar(R.id.toolbar, getString(R.string.feedback));

        imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        handler = new Handler();
        info = (EditText) findViewById(R.id.feedback_into);
        phone = (EditText) findViewById(R.id.feedback_phone);
        text = (TextView) findViewById(R.id.feedback_text);
        TextView btSend = (TextView) findViewById(R.id.feedback_commit);
        btSend.setOnClickListener(this);
        RecyclerView mRecycle = (RecyclerView) findViewById(R.id.feedback_recycle);
        // Grid布局
        GridLayoutManager mGridLayoutManager = new GridLayoutManager(this, 4);
        mRecycle.setLayoutManager(mGridLayoutManager);

        info.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the whole field rather than s; for example, 15 characters give 200 - 15 =
                // 185.
                String feed = info.getText().toString();
                int len = feed.length();
                number = 200 - len;
                String content = "" + number;
                text.setText(content);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        info.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // The caret is shown only while the field has focus, so leaving the field hides
                // it.
                if (b) {
                    info.setCursorVisible(true);// 再次点击显示光标
                } else {
                    info.setCursorVisible(false);
                }
            }
        });

        // Clicking a field that already has focus does not fire onFocusChange, so this brings back
        // a caret that setMyCursorVisible hid.
        info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                info.setCursorVisible(true);// 再次点击显示光标
            }
        });

        phone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    phone.setCursorVisible(true);// 再次点击显示光标
                } else {
                    phone.setCursorVisible(false);
                }
            }
        });
        phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                phone.setCursorVisible(true);// 再次点击显示光标
            }
        });
        // Seeds the shared list with one placeholder entry named upload_select_pic before the
        // adapter is built. onClick relies on this and treats a size above 1 as having real
        // pictures.
        RepairBeanPic bean = new RepairBeanPic();
        bean.setName("upload_select_pic");
        RepairActivity.listPath.add(bean);
        adapter = new FeedBackAdapter(this, this, RepairActivity.listPath);
        mRecycle.setAdapter(adapter);

        // Built once and reused for every submit. It ignores outside touches and normal back
        // cancelling, but the key listener below still dismisses it on back.
        progressDialog = new ProgressDialog(this);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setCancelable(false);//设置进度条是否可以按退回键取消
        progressDialog.setMessage(getString(R.string.connct_wait));
        progressDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
                if (i == KeyEvent.KEYCODE_BACK) {
                    progressDialog.dismiss();
                }
                // Returning true consumes every key, so only this listener decides what a key
                // press does while the dialog is up.
                return true;
            }
        });
    }

    /**
     * Hides the soft keyboard using the window token of the given view.
     */
    public void hideInput(View v) {
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    @Override
    public void onActivityResult(final int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful pick with the SELECT_PICTURE code is handled; cancelled picks and
        // other codes are ignored.
        if (resultCode == RESULT_OK) {
            if (requestCode == SELECT_PICTURE) {
                if (data != null) {
                    Uri uri = data.getData();
                    String path = "";
                    // Resolves the URI to a file path through the MediaStore DATA column. The
                    // cursor is closed in finally even if reading it throws.
                    String[] filePathColumn = {MediaStore.Images.Media.DATA};
                    Cursor cursor = getContentResolver().query(uri, filePathColumn, null, null, null);
                    if (cursor != null) {
                        try {
                            if (cursor.moveToFirst()) {
                                path = cursor.getString(cursor.getColumnIndex(filePathColumn[0]));
                            }
                        } finally {
                            cursor.close();
                        }
                    } else {
                        // With no cursor, the URI's own path is used.
                        path = uri.getPath();
                    }
                    // An empty path, for example from a cursor with no rows, adds nothing.
                    // Otherwise the path is appended after the placeholder and the grid is
                    // refreshed.
                    if (!"".equals(path)) {
                        RepairBeanPic bean = new RepairBeanPic();
                        bean.setName(path);
                        RepairActivity.listPath.add(bean);
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        }
    }

    /**
     * Hides the caret in both fields. onClick calls it just before showing the progress dialog.
     */
    public void setMyCursorVisible() {
        info.setCursorVisible(false);
        phone.setCursorVisible(false);
    }

    @Override
    public void onClick(View v) {
        // The keyboard is hidden for any click, before validation.
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        switch (v.getId()) {
            case R.id.feedback_commit:
                final String content = info.getText().toString().trim();
                final String phones = phone.getText().toString().trim();
                // Checks run in order: content, contact, then letters. The first failure shows a
                // toast, and break ends the submit with no dialog shown.
                if ("".equals(content)) {
                    Toast.makeText(getApplicationContext(), getString(R.string.feedback_content_null), android.widget.Toast.LENGTH_LONG).show();
                    break;
                }
                if ("".equals(phones)) {
                    Toast.makeText(getApplicationContext(), getString(R.string.feedback_phone_null), android.widget.Toast.LENGTH_LONG).show();
                    break;
                }

                // Rejects the contact if it holds any ASCII letter, so 123abc fails while 12345
                // passes; digits and other symbols are not checked.
                Pattern letterPattern = Pattern.compile("[a-zA-Z]");
                Matcher letterMatcher = letterPattern.matcher(phones);
                if (letterMatcher.find()) {
                    Toast.makeText(getApplicationContext(), getString(R.string.mail_no), android.widget.Toast.LENGTH_SHORT).show();
                    break;
                }

                // Showing the dialog is wrapped so that a failure here does not stop the upload
                // below.
                try {
                    setMyCursorVisible();
                    progressDialog.setMessage(getString(R.string.connct_wait));
                    progressDialog.show();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // A size above 1 means at least one picture besides the placeholder entry.
                if (RepairActivity.listPath.size() > 1) {//有上传图片
                    boolean top = SyvirenRemoteApi.uploadSuggestPic(adapter, RepairActivity.listPath, new AsyncHttpResponseHandler() {
                        @Override
                        public void onSuccess(int i, Header[] headers, byte[] bytes) {
                            try {
                                // The response must parse to a Result whose data is a JSON array
                                // of entries; their names are the stored picture names.
                                Result result = JSON.parseObject(bytes, Result.class);
                                if (result.isSuccess()) {
                                    String uid = "";
                                    List<RepairBeanPic> parseArray = JSONArray.parseArray(result.getData().toString(), RepairBeanPic.class);
                                    if (parseArray != null) {
                                        StringBuilder mName = new StringBuilder();
                                        // Joins the returned names with commas and skips null or
                                        // empty ones; for example, names a, b and c give a,b,c,
                                        // which uploadText sends as pics.
                                        for (int a = 0; a < parseArray.size(); a++) {
                                            RepairBeanPic bean = parseArray.get(a);
                                            uid = bean.getName();
                                            if (uid != null && !"".equals(uid)) {
                                                if (a == parseArray.size() - 1) {
                                                    mName.append(uid);
                                                } else {
                                                    mName.append(uid);
                                                    mName.append(",");
                                                }
                                            }
                                        }
                                        // Pictures are marked ok before the text step, so a later
                                        // text failure still leaves them ok.
                                        setState("ok");
                                        uploadText(phones, content, mName.toString());
                                    }
                                } else {
                                    // A server-side failure marks every entry fail and leaves the
                                    // error text on the dialog for 3 seconds before closing it.
                                    setState("fail");
                                    dismiss(3000, getString(R.string.feedback_pic_fail));
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                setState("fail");
                                dismiss(3000, getString(R.string.feedback_pic_fail));
                            }
                        }

                        @Override
                        public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
                            setState("fail");
                            dismiss(3000, getString(R.string.feedback_pic_fail));
                        }
                    });
                    // A false result from uploadSuggestPic takes the same failure path as the
                    // callbacks.
                    if (!top) {
                        setState("fail");
                        dismiss(3000, getString(R.string.feedback_pic_fail));
                    }
                } else {//没上传图片
                    // Without pictures, the text is sent with an empty pics value.
                    uploadText(phones, content, "");
                }
                break;
        }
    }

    /**
     * Sends the contact, the text and the comma-separated picture names. The parameter phone hides
     * the field of the same name, hence FeedBackActivity.this.phone below.
     */
    private void uploadText(String phone, String content, String pics) {
        SyvirenRemoteApi.uploadSuggestText(phone, content, pics, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int i, Header[] headers, byte[] bytes) {
                try {
                    Result result = JSON.parseObject(bytes, Result.class);
                    // On success, both fields are cleared, the progress dialog closes at once, and
                    // the confirmation dialog asks whether to leave.
                    if (result.isSuccess()) {
                        info.setText("");
                        FeedBackActivity.this.phone.setText("");
                        dismiss(0, getString(R.string.feedback_pic_ok));
                        Dialog();//提示框
                        return;
                    } else {
                        // A server-side failure shows the server's own message instead of the
                        // generic one.
                        dismiss(3000, result.getError_msg());
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Reached only when parsing threw, since both branches above return.
                dismiss(3000, getString(R.string.feedback_pic_fail));
            }

            @Override
            public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
                dismiss(3000, getString(R.string.feedback_pic_fail));
            }
        });
    }

    /**
     * Shows mess in the still-open progress dialog and posts its dismissal time milliseconds later
     * on the main thread. 3000 leaves a failure message readable, while 0 closes the dialog on the
     * next message-loop pass.
     */
    private void dismiss(int time, String mess) {
        progressDialog.setMessage(mess);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    progressDialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, time);
    }

    /**
     * Writes the same state to every entry in the shared list, the placeholder included, then
     * calls setClick(false) on the adapter. Exceptions are caught and printed so that a failed
     * update does not break the response callback.
     */
    private void setState(String state) {
        try {
            for (int a = 0; a < RepairActivity.listPath.size(); a++) {
                RepairActivity.listPath.get(a).setState(state);
            }
            if (adapter != null) {
                adapter.setClick(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Confirmation shown after a successful submit. It cannot be cancelled, so it stays until a
     * button is pressed: confirm closes the page, and cancel keeps it open with the now empty
     * fields.
     */
    private void Dialog() {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setCancelable(false);

            TextView title = new TextView(this);
            title.setTextSize(18);
            title.setPadding(8, 8, 8, 8);
            title.setText(getString(R.string.tips) + "\n");


            builder.setCustomTitle(title)
                    .setMessage(getString(R.string.submit_ok))
                    .setPositiveButton(getString(R.string.confirm), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int whichButton) {
                            dialog.dismiss();

                            FeedBackActivity.this.finish();
                        }
                    })
                    .setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int whichButton) {
                            dialog.dismiss();
                        }
                    }).show();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both lists are static and outlive this activity, so they are emptied here. Otherwise the
        // next visit would keep old pictures and add a second placeholder.
        RepairActivity.listPath.clear();
        PicUploadActivity.mSelectImgs.clear();
    }
}
