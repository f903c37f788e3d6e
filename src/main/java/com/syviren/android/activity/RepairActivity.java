/*
 * Collects a repair remark and, if the switch is on, photos for the current service order, then
 * submits them. onCreate puts a placeholder entry into the static listPath list and gives that
 * list to RepairAdapter. The static picInter callback refreshes the grid whenever it is invoked
 * with a non-null list. A click on submit either calls request() directly or first uploads the
 * pictures with SyvirenRemoteApi.uploadPic and passes the returned names to request() as one
 * comma-separated string. setSubmitState and setState keep the button and every list entry in step
 * with each outcome, and onDestroy empties the static list, the callback and
 * PicUploadActivity.mSelectImgs.
 */
package com.syviren.android.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.baidu.mapapi.SDKInitializer;
import com.syviren.android.R;
import com.syviren.android.adapter.RepairAdapter;
import com.syviren.android.apis.SyvirenRemoteApi;
import com.syviren.android.base.MyApplication;
import com.syviren.android.interfaces.SelectPicInter;
import com.syviren.android.javabean.RepairBeanPic;
import com.syviren.android.javabean.Result;
import com.syviren.android.javabean.Service;
import com.syviren.android.utils.PreferenceUtil;
import com.syviren.android.utils.StringResources;
import com.syviren.android.view.CheckSwitchButton;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.mic.etoast2.Toast;
import com.tencent.stat.StatService;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

public class RepairActivity extends BaseActivity implements View.OnClickListener {
    private TextView submit;
    private EditText repairEdit;
    private RepairAdapter adapter;
    /**
     * Mirrors the switch: true shows the picture grid and sends submit through the photo upload
     * first. The value is also passed to request() as its last argument.
     */
    private boolean isTake = false;//是否需要拍照
    /**
     * Being static, this list is shared by every instance and lives until onDestroy clears it. It
     * holds the RepairBeanPic entries the adapter shows, including the placeholder added in
     * onCreate.
     */
    public static final ArrayList<RepairBeanPic> listPath = new ArrayList<>();

    /**
     * Static callback. Invoking select with a non-null list only refreshes the grid, because the
     * adapter already holds listPath itself; a null list is ignored. onDestroy sets it back to
     * null.
     */
    public static SelectPicInter picInter;

    private InputMethodManager imm;

    /**
     * Takes the "repair" intent extra and is sent as the PicId argument of request(). Because it
     * is static, it keeps the last value set by any instance.
     */
    public static String PicId = "100";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SDKInitializer.initialize(getApplicationContext());
        setContentView(R.layout.activity_repair);
        imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        CheckSwitchButton button = (CheckSwitchButton) findViewById(R.id.repair_chswith);
        submit = (TextView) findViewById(R.id.repair_submit);
        submit.setOnClickListener(this);
        repairEdit = (EditText) findViewById(R.id.repair_edit);
        RecyclerView picRecycle = (RecyclerView) findViewById(R.id.repair_recycle);
        picRecycle.setLayoutManager(new GridLayoutManager(this, 4));

        //开始时不可点击
        repairEdit.setEnabled(false);
        // The remark field and the submit button both stay locked unless the Service extra below
        // reports isschedule() as true.
        setSubmitState(false);

        // The entry named "upload_select_pic" is added first, so it sits at index 0 of listPath.
        // It is a RepairBeanPic like the photos, so setState marks it too.
        RepairBeanPic repairBeanPic = new RepairBeanPic();
        repairBeanPic.setName("upload_select_pic");
        listPath.add(repairBeanPic);

        adapter = new RepairAdapter(this, this, listPath);
        picRecycle.setAdapter(adapter);

        picInter = new SelectPicInter() {
            @Override
            public void select(List<RepairBeanPic> path) {
                if (path == null) {
                    return;
                }
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
        };
        //开启定位
        MyApplication application = MyApplication.getInstance();
        // Sets the static isSearch flag before asking the application for a location. Both submit
        // paths later read mLongitude, mLatitude and address from PreferenceUtil, and each
        // defaults to "0.0" when nothing is stored.
        MyApplication.isSearch = true;
        application.getLocation();
        button.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    isTake = true;
                    picRecycle.setVisibility(View.VISIBLE);
                } else {
                    isTake = false;
                    picRecycle.setVisibility(View.GONE);
                }
            }
        });

        // Title choice: extra "100" gives repairbefore_title, "150" gives in_maintenance, and any
        // other non-null value gives After_repair. Without a "repair" extra, the toolbar is not
        // set up here and PicId becomes null.
        Intent intent = getIntent();
        if (intent != null) {
            String type = intent.getStringExtra("repair");
            PicId = type;
            if (type != null) {
                String title = "";
                if ("100".equals(type)) {
                    title = getString(R.string.repairbefore_title);
                } else if ("150".equals(PicId)) {
                    title = getString(R.string.in_maintenance);
                } else {
                    title = getString(R.string.After_repair);
                }
                initToolbar(R.id.toolbar, title);
            }
            Service data = (Service) intent.getSerializableExtra("data");
            // Without a Service extra the method stops here, and the field and button stay
            // disabled.
            if (data == null) {
                return;
            }
            //工单是否排程
            boolean isSchedule = data.isschedule();
            if (isSchedule) {
                repairEdit.setEnabled(true);
                setSubmitState(true);
            }
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.repair_submit) {
            final String remark = repairEdit.getText().toString();
            // Only an exactly empty remark is rejected; a remark made only of spaces passes.
            if ("".equals(remark)) {
                Toast.makeText(getApplicationContext(), getString(R.string.repair_null), Toast.LENGTH_LONG).show();
                return;
            }

            // This return comes before the button is disabled, so with no current order the tap
            // does nothing and the button stays usable.
            if (StringResources.serviceOrders == null) {
                return;
            }
            final String serviceId = StringResources.serviceOrders.getSertial();
            // Disabled before any network call so that a second tap cannot send a duplicate. Every
            // failure branch below and both of request's callbacks enable it again.
            setSubmitState(false);


            //不需要拍照
            if (isTake == false || listPath.size() <= 0) {
                String lng = PreferenceUtil.getString("mLongitude", "0.0");
                String lat = PreferenceUtil.getString("mLatitude", "0.0");
                String adr = PreferenceUtil.getString("address", "0.0");
                request(serviceId, remark, PicId, "", lng, lat, adr, isTake);
                return;
            }
            //上传图片
            boolean isUpload = SyvirenRemoteApi.uploadPic(adapter, listPath,
                    new AsyncHttpResponseHandler() {
                        @Override
                        public void onSuccess(int i, Header[] headers, byte[] bytes) {
                            try {
                                Result result = JSON.parseObject(bytes, Result.class);
                                if (result.isSuccess()) {
                                    // The data field of the response is parsed as an array of
                                    // RepairBeanPic, and only each name is used.
                                    List<RepairBeanPic> list = JSONArray.parseArray(result.getData()
                                            .toString(), RepairBeanPic.class);
                                    if (list == null) {
                                        setSubmitState(true);
                                        setState("fail");
                                        return;
                                    }
                                    // Joins the names with commas and no trailing comma. For
                                    // example, ["a.jpg","b.jpg"] becomes "a.jpg,b.jpg", one name
                                    // gives "a.jpg", and an empty list gives "".
                                    StringBuilder sb = new StringBuilder();
                                    for (int j = 0; j < list.size(); j++) {
                                        String name = list.get(j).getName();
                                        if (j != list.size() - 1) {
                                            sb.append(name).append(",");
                                        } else {
                                            sb.append(name);
                                        }
                                    }

                                    String lng = PreferenceUtil.getString("mLongitude", "0.0");
                                    String lat = PreferenceUtil.getString("mLatitude", "0.0");
                                    String adr = PreferenceUtil.getString("address", "0.0");
                                    request(serviceId, remark, PicId, sb.toString(), lng, lat, adr, isTake);

                                } else {
                                    setSubmitState(true);
                                    setState("fail");
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                setSubmitState(true);
                                setState("fail");
                                StatService.reportException(RepairActivity.this, e);
                            }
                        }

                        @Override
                        public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
                            setSubmitState(true);
                            setState("fail");
                        }
                    });
            if (!isUpload) {
                setSubmitState(true);
                setState("fail");
            }
        }
    }

    /**
     * 提交反馈
     */
    private void request(String serviceId, String remark, String PicId, String ImgUrl, String lng, String lat, String address, boolean isTake) {
        // Sends the remark, PicId, the joined image names, the coordinates, the address and
        // isTake. On success it clears the remark and shows the confirmation dialog; on any
        // failure it enables submit again and marks every entry "fail".
        SyvirenRemoteApi.UpLoadPicPro(serviceId, remark, PicId, ImgUrl, lng, lat, address, isTake,
                new AsyncHttpResponseHandler() {
                    @Override
                    public void onSuccess(int i, Header[] headers, byte[] bytes) {
                        try {
                            Result result = JSON.parseObject(bytes, Result.class);
                            if (result.isSuccess()) {
                                setSubmitState(true);
                                setState("ok");
                                repairEdit.setText("");
                                Dialog();
                            } else {
                                setSubmitState(true);
                                setState("fail");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            setSubmitState(true);
                            setState("fail");
                            StatService.reportException(RepairActivity.this, e);
                        }
                    }

                    @Override
                    public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
                        setSubmitState(true);
                        setState("fail");
                    }
                });
    }

    /**
     * 设置btn是否可点
     */
    private void setSubmitState(boolean enabled) {
        // Switches the enabled state, background drawable and text color together, so the button
        // looks inactive whenever it cannot be tapped.
        if (enabled) {
            submit.setEnabled(true);
            submit.setBackgroundResource(R.drawable.btn_press);
            submit.setTextColor(ContextCompat.getColor(RepairActivity.this, R.color.white));
        } else {
            submit.setEnabled(false);
            submit.setBackgroundResource(R.drawable.btn_unpress);
            submit.setTextColor(ContextCompat.getColor(RepairActivity.this, R.color.white_haft));
        }
    }

    /**
     * 关闭键盘
     *
     * @param v
     */
    public void hideInput(View v) {
        // imm is obtained in onCreate, so this must not be called before that has run.
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }


    /**
     * 设置状态
     */
    private void setState(String state) {
        // Writes the same state string to every entry, placeholder included, then calls
        // adapter.setClick(false). This happens on both success and failure.
        for (int i = 0; i < listPath.size(); i++) {
            listPath.get(i).setState(state);
        }
        if (adapter != null) {
            adapter.setClick(false);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The static list and callback would otherwise outlive this activity. Clearing them means
        // the next RepairActivity starts with only its own placeholder.
        listPath.clear();
        picInter = null;

        PicUploadActivity.mSelectImgs.clear();
    }

    /**
     * 提交成功提示
     */
    private void Dialog() {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(RepairActivity.this);
            // The dialog cannot be cancelled, so only its buttons close it. Confirm also finishes
            // the activity; cancel only closes the dialog and leaves the cleared form open.
            builder.setCancelable(false);
            //设置自定义标题布局
            TextView mTextView = new TextView(this);
            mTextView.setTextSize(18);
            mTextView.setPadding(8, 8, 8, 8);
            // The trailing newline leaves a blank line under the custom title text.
            mTextView.setText(String.format("%s\n", getString(R.string.tips)));
            builder.setCustomTitle(mTextView)
                    .setMessage(getString(R.string.submit_ok))
                    .setPositiveButton(getString(R.string.confirm), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                            finish();
                        }
                    })
                    .setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                        }
                    })
                    .show();

        } catch (Exception e) {
            // Errors while building or showing the dialog are printed and reported, not thrown
            // back into the network callback.
            e.printStackTrace();
            StatService.reportException(RepairActivity.this, e);
        }
    }

}
