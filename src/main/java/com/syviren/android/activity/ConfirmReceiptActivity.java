/*
 * Shows a confirm-receipt screen for the ProductDetail passed under the "wuliu" extra, and lets
 * the user rate it, write a comment and attach pictures, or view an evaluation that already
 * exists. Picked pictures live in the shared static RepairActivity.listPath, which also holds a
 * placeholder entry named upload_select_pic. The adapter displays that list, and onActivityResult
 * appends to it. On submit, onViewClicked copies the real paths into fjList. If there are any, it
 * uploads them with logUploadPic and then passes the returned names to pingjia. Otherwise it calls
 * pingjianoimg, and both paths end in SyvirenRemoteApi.evaluate. onDestroy empties the shared
 * lists again so the next screen that uses them starts clean.
 */
package com.syviren.android.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.bumptech.glide.Glide;
import com.syviren.android.R;
import com.syviren.android.adapter.ConfirmReceiptAdapter;
import com.syviren.android.apis.SyvirenRemoteApi;
import com.syviren.android.base.MyApplication;
import com.syviren.android.javabean.Result;
import com.syviren.android.javabean.ProductDetail;
import com.syviren.android.javabean.RepairBeanPic;
import com.syviren.android.view.RatingBar;
import com.syviren.android.view.ShapeImageView;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.mic.etoast2.Toast;
import com.tencent.stat.StatService;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

/**
 * Clicks on the bound views reach onViewClicked through the generated ViewBinder, not through
 * onClick.
 */
public class ConfirmReceiptActivity extends BaseActivity implements View.OnClickListener {


    /**
     * This local dialog is only dismissed through showDialog when an upload fails. Progress during
     * a submit is shown with MyApplication's shared dialog instead.
     */
    private ProgressDialog progressDialog;

    /**
     * The view fields are package-private so that ConfirmReceiptActivity$$ViewBinder, in the same
     * package, can assign them during ButterKnife.bind.
     */
    TextView toolbarTitle;
    ProgressBar progressBar2;
    TextView loadingMore;
    TextView sava;

    TextView tvBianji;
    Toolbar toolbar;
    TextView tvJiaoyiwancheng;

    LinearLayout llPingjiaqian;

    RatingBar retedBarPingjia;
    /**
     * The score sent to evaluate. The rating listener overwrites it, so a user who never touches
     * the bar submits 5.
     */
    private int star = 5;

    LinearLayout llPingjia;

    TextView customerTime;
    RatingBar retedBar;
    TextView customerRated;

    LinearLayout llPingjiahou;

    /**
     * Holds the picture paths gathered on each submit. onDestroy sets it to null.
     */
    private List<String> fjList = new ArrayList<>();
    private ConfirmReceiptAdapter adapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confirmreceipt);
        // Must follow setContentView, because the binder looks the views up in the layout that was
        // just inflated. Every field use below depends on it.
        ButterKnife.bind(this);
        imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        initToolbar(R.id.toolbar, getString(R.string.Confirm_receipt));
        // The caller must put a ProductDetail under "wuliu"; the code below dereferences it
        // without a null check. The field shares its name with its class, hence the fully
        // qualified cast.
        ProductDetail = (com.syviren.android.javabean.ProductDetail) getIntent().getSerializableExtra("wuliu");
        // The input panel starts visible; fuillui hides it again when an evaluation already
        // exists.
        llPingjia.setVisibility(View.VISIBLE);

        RecyclerView recyclerView = (RecyclerView) this.findViewById(R.id.feedback_recycle);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        // Appends the placeholder entry to the shared static list on every onCreate. Submit skips
        // entries with this name, and onDestroy clears the list.
        RepairBeanPic pic = new RepairBeanPic();
        pic.setName("upload_select_pic");
        RepairActivity.listPath.add(pic);
        // The adapter receives the same list object, so paths appended in onActivityResult appear
        // after notifyDataSetChanged.
        adapter = new ConfirmReceiptAdapter(this, this, RepairActivity.listPath);
        recyclerView.setAdapter(adapter);
        // An existing evaluation switches the screen to its read-only panel.
        if (ProductDetail.getEvaluateinfo() != null) {
            fuillui();
        }

        retedBarPingjia.setOnRatingChangeListener(new RatingBar.OnRatingChangeListener() {
            @Override
            public void onChange(RatingBar ratingBar, int stars_text_id, int stars) {
                star = stars;
            }
        });


        progressDialog = new ProgressDialog(this);
        progressDialog.setCanceledOnTouchOutside(false);//设置点击进度对话框外的区域对话框不消失
        progressDialog.setCancelable(false);//设置进度条是否可以按退回键取消
        progressDialog.setMessage(getString(R.string.connct_wait));
        // The back key closes the dialog even though setCancelable(false) is set. Returning true
        // consumes every key, so other keys have no effect while it is showing.
        progressDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    progressDialog.dismiss();
                }
                return true;
            }
        });
        // Consuming every touch keeps the displayed evaluation's rating from being changed by the
        // user.
        retedBar.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });

    }

    /**
     * Requires getEvaluateinfo() to be non-null, which onCreate checks before calling. It hides
     * both input panels, shows llPingjiahou and copies the score, time and note into it. The image
     * grid gets an adapter only when the media list is non-null and non-empty, so an evaluation
     * without images leaves the grid empty.
     */
    public void fuillui() {
        llPingjiaqian.setVisibility(View.GONE);
        llPingjia.setVisibility(View.GONE);
        llPingjiahou.setVisibility(View.VISIBLE);
        retedBar.setCount(ProductDetail.getEvaluateinfo().getPoint());
        customerTime.setText(ProductDetail.getEvaluateinfo().getCreatedon());
        customerRated.setText(ProductDetail.getEvaluateinfo().getNote());
        if (ProductDetail.getEvaluateinfo().getMedias() != null) {
            if (ProductDetail.getEvaluateinfo().getMedias().size() != 0) {
                feedbackRecycleTwo.setAdapter(new MyAdapter(ConfirmReceiptActivity.this, ProductDetail.getEvaluateinfo().getMedias()));
            }
        }
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Relies on imm, which is assigned in onCreate.
     */
    public void hideInput(View v) {
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0); //隐藏键盘

    }

    public void setMyCursorVisible() {
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 3 that returns RESULT_OK with data adds a picture; every other result
        // is ignored.
        if (resultCode == RESULT_OK) {
            if (requestCode == 3) {
                if (data != null) {
                    String filePath = "";
                    Uri selectedImage = data.getData();
                    // Resolves the picked Uri to a file path through the MediaStore DATA column,
                    // and falls back to the Uri's own path when the query returns no cursor.
                    String[] filePathColumn = {MediaStore.Images.Media.DATA};
                    Cursor cursor = ConfirmReceiptActivity.this.getContentResolver().query(selectedImage, filePathColumn, null, null, null);
                    if (cursor != null) {
                        int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                        // If the column is absent (index -1) or there is no row, filePath stays ""
                        // and the check below drops the pick.
                        if (cursor.moveToFirst() && columnIndex >= 0) {
                            filePath = cursor.getString(columnIndex);
                        }
                        cursor.close();
                    } else {
                        filePath = selectedImage.getPath();
                    }
                    // Appends only a non-empty path, so a failed lookup adds nothing to the list.
                    if (filePath != null && !"".equals(filePath)) {
                        RepairBeanPic pic = new RepairBeanPic();
                        pic.setName(filePath);
                        RepairActivity.listPath.add(pic);
                        if (adapter != null)
                            adapter.notifyDataSetChanged();
                    }
                }
            }
        }

    }

    @Override
    protected void onDestroy() {
        // Clears both shared static lists, including the placeholder added in onCreate, so no
        // entries carry over to the next screen that uses them.
        super.onDestroy();
        RepairActivity.listPath.clear();
        PicUploadActivity.mSelectImgs.clear();
        if (fjList != null) {
            fjList = null;
        }
    }

    /**
     * Dispatches the three bound clicks by view id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Replaces the before-evaluation panel with the rating input panel.
            case R.id.tv_pingjia:
                llPingjiaqian.setVisibility(View.GONE);
                llPingjia.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_wancheng:
                finish();
                break;
            case R.id.feedback_commit:
                // The shared progress dialog stays up until an upload or evaluate callback
                // dismisses it.
                MyApplication.showProgressDialog(R.layout.common_progressdialog_layout, ConfirmReceiptActivity.this);
                // Cleared first so that a repeated submit does not send the same paths twice.
                fjList.clear();
                // Skips the placeholder. For example, [upload_select_pic, /a.jpg, /b.jpg] gives
                // fjList [/a.jpg, /b.jpg].
                for (int i = 0; i < RepairActivity.listPath.size(); i++) {
                    if (!RepairActivity.listPath.get(i).getName().equals("upload_select_pic")) {
                        fjList.add(RepairActivity.listPath.get(i).getName());
                    }
                }
                // Without real pictures, the evaluation is sent at once with an empty picture
                // string.
                if (fjList.size() != 0) {
                    SyvirenRemoteApi.logUploadPic(fjList, new AsyncHttpResponseHandler() {
                        @Override
                        public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                            try {
                                MyApplication.dissmissProgressDialog();
                                // A success response's data is parsed as a RepairBeanPic array,
                                // whose names identify the uploaded files for pingjia. A null
                                // result, null data or malformed JSON throws here and falls into
                                // the catch, which shows the same failure toast.
                                Result result = JSON.parseObject(responseBody, Result.class);
                                if (result.isSuccess()) {
                                    List<RepairBeanPic> devices_xz = JSONArray.parseArray(result.getData().toString(), RepairBeanPic.class);
                                    if (devices_xz != null) {
                                        pingjia(devices_xz);
                                    } else {
                                        // Dismisses the local dialog; the shared one was already
                                        // dismissed at the top of onSuccess.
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
                                // Besides the toast, the exception is reported to StatService.
                                StatService.reportException(ConfirmReceiptActivity.this, e);
                            }
                        }

                        @Override
                        public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                            // A network or HTTP failure dismisses both dialogs and shows the
                            // picture-failure toast; no evaluation is sent.
                            showDialog(false);
                            MyApplication.dissmissProgressDialog();
                            Toast.makeText(getApplicationContext(), getString(R.string.feedback_pic_fail), Toast.LENGTH_LONG).show();

                        }
                    });
                } else {
                    pingjianoimg();
                }
                break;
        }
    }

    /**
     * Shows the local dialog when status is true and dismisses it otherwise. It does nothing if
     * the dialog was never created, and any exception is printed and reported to StatService
     * rather than thrown.
     */
    private void showDialog(boolean status) {
        try {
            if (progressDialog != null) {
                if (status) {
                    progressDialog.show();
                } else {
                    progressDialog.dismiss();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            StatService.reportException(ConfirmReceiptActivity.this, e);
        }
    }

    /**
     * The comma-joined picture names sent to evaluate. It is reset at the start of each submit.
     */
    String tupian;

    public void pingjia(List<RepairBeanPic> devices_xz) {
        // Shown again because the upload's onSuccess has already dismissed the shared dialog.
        MyApplication.showProgressDialog(R.layout.common_progressdialog_layout, ConfirmReceiptActivity.this);
        tupian = "";
        // Each name is prepended, so the order is reversed and a trailing comma is left. For names
        // a, b, c it goes "" to "a," to "b,a," to "c,b,a,".
        for (int i = 0; i < devices_xz.size(); i++) {
            tupian = devices_xz.get(i).getName() + "," + tupian;
        }
        // Sends the product serial, the typed comment, the picture names and the current star
        // value.
        SyvirenRemoteApi.evaluate(ProductDetail.getSerial(), etPingjia.getText().toString(), tupian, star,
                new AsyncHttpResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                        // Dismissed before parsing, so the dialog closes even if the response
                        // cannot be read.
                        MyApplication.dissmissProgressDialog();
                        try {
                            com.syviren.android.javabean.Result result = JSON.parseObject(responseBody, com.syviren.android.javabean.Result.class);
                            // A null parse result closes nothing and shows no message.
                            if (result != null) {
                                if (result.isSuccess()) {
                                    // Success finishes the screen and then shows the toast. The
                                    // message comes from getString, which still works after
                                    // finish, and its text was resolved before the toast is made.
                                    finish();
                                    Toast.makeText(ConfirmReceiptActivity.this,
                                            getString(R.string.feedback_pic_ok),
                                            Toast.LENGTH_LONG)
                                            .show();
                                } else {
                                    // A rejected evaluation keeps the screen open and shows the
                                    // server's error_msg.
                                    Toast.makeText(ConfirmReceiptActivity.this, result.getError_msg(), Toast.LENGTH_LONG).show();
                                }
                            }
                        } catch (Exception e) {
                            // Parse errors are only printed; the user sees no message.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(int statusCode, Header[]
                            headers, byte[] responseBody, Throwable error) {

                        // A failed request leaves the screen open so the user can submit again.
                        Toast.makeText(ConfirmReceiptActivity.this,
                                getString(R.string.feedback_pic_fail),
                                Toast.LENGTH_LONG)
                                .show();
                        MyApplication.dissmissProgressDialog();

                    }
                });

    }

    /**
     * Does the same request as pingjia but always sends an empty picture string, for a submit with
     * no pictures attached.
     */
    public void pingjianoimg() {
        MyApplication.showProgressDialog(R.layout.common_progressdialog_layout, ConfirmReceiptActivity.this);
        tupian = "";
        SyvirenRemoteApi.evaluate(ProductDetail.getSerial(), etPingjia.getText().toString(), tupian, star,
                new AsyncHttpResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                        MyApplication.dissmissProgressDialog();
                        try {
                            com.syviren.android.javabean.Result result = JSON.parseObject(responseBody, com.syviren.android.javabean.Result.class);
                            if (result != null) {
                                if (result.isSuccess()) {
                                    finish();
                                    Toast.makeText(ConfirmReceiptActivity.this,
                                            getString(R.string.feedback_pic_ok),
                                            Toast.LENGTH_LONG)
                                            .show();
                                } else {
                                    Toast.makeText(ConfirmReceiptActivity.this, result.getError_msg(), Toast.LENGTH_LONG).show();
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(int statusCode, Header[]
                            headers, byte[] responseBody, Throwable error) {

                        Toast.makeText(ConfirmReceiptActivity.this,
                                getString(R.string.feedback_pic_fail),
                                Toast.LENGTH_LONG)
                                .show();
                        MyApplication.dissmissProgressDialog();

                    }
                });

    }


    private InputMethodManager imm;
    /**
     * The field is named like its class, so every type reference to the class in this file must be
     * fully qualified.
     */
    private com.syviren.android.javabean.ProductDetail ProductDetail;

    /**
     * A GridView adapter that loads each string in the evaluation's media list into a
     * ShapeImageView with Glide.
     */
    class MyAdapter extends BaseAdapter {
        List<String> list;
        Context mContext;

        public MyAdapter(Context context, List<String> list) {
            this.list = list;
            this.mContext = context;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns null for every position; getView reads from list directly.
            return null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            // Inflates a cell only when no recycled view is offered, and keeps its image view in a
            // ViewHolder tag for reuse.
            if (convertView == null) {
                viewHolder = new ViewHolder();
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_dingdan_pingjia, null);
                viewHolder.iv_mag = (ShapeImageView) convertView.findViewById(R.id.iv_mag);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            try {
                // Resets the image first so that a recycled cell does not show the previous
                // picture while Glide loads. Load errors also fall back to the same image.
                viewHolder.iv_mag.setImageResource(R.mipmap.img_not_available);
                Glide.with(mContext)
                        .load(list.get(position))
                        .placeholder(R.mipmap.img_not_available)
                        .error(R.mipmap.img_not_available)
                        .dontAnimate()
                        .into(viewHolder.iv_mag);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return convertView;
        }

        class ViewHolder {
            private ShapeImageView iv_mag;
        }
    }

    /**
     * These fields are also assigned by the ViewBinder. etPingjia supplies the comment text sent
     * to evaluate.
     */
    EditText etPingjia;
    GridView feedbackRecycleTwo;
    TextView tvPingjia;
    TextView tvWancheng;
    TextView feedbackCommit;
}
