/*
 * Shows and submits the outcome of a repair for the current service order: finished with itemized
 * costs, booked again, or stopped, each with its own panel. An order whose Service extra already
 * carries finishtype 50, 52 or 55 opens read-only; otherwise the three choices stay live and type
 * starts as "1". The cost items live in the static list shared with RepairProjectActivity, and
 * onResume totals their prices each time the screen comes back. Submitting with type "1" and at
 * least one item first sends the items through finishWorkRepair, and only on success calls
 * request(). request() posts finishWork and, on success, opens OrderDetailActivity and closes this
 * screen.
 */
package com.syviren.android.activity;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.syviren.android.R;
import com.syviren.android.adapter.RepairResultAdapter;
import com.syviren.android.apis.SyvirenRemoteApi;
import com.syviren.android.javabean.Result;
import com.syviren.android.javabean.Service;
import com.syviren.android.javabean.parts;
import com.syviren.android.utils.StringResources;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.mic.etoast2.Toast;
import com.tencent.stat.StatService;

import cz.msebera.android.httpclient.Header;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class RepairResultActivity extends BaseActivity implements View.OnClickListener {

    private ImageView repairFinishImg;
    private ImageView repairAgainImg;
    private ImageView repairEndImg;
    private TextView tipsText;
    private EditText repairEdit;
    private LinearLayout repairCoastLayout;
    private RepairResultAdapter adapter;
    private TextView repairCounText;
    private TextView repairSubmit;
    private LinearLayout repairProject;
    /**
     * Static and shared with RepairProjectActivity, which edits the same rows. onDestroy clears
     * it.
     */
    public static List<parts> list = new ArrayList<parts>();
    /**
     * Holds "1", "2" or "3", set by the three choice buttons and sent to finishWork. It starts as
     * "1", so submitting without picking a choice takes the cost-items path.
     */
    private String type = "1";
    private ProgressDialog progressDialog;
    private LinearLayout repairCountLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_repairresult);
        initToolbar(R.id.toolbar, getString(R.string.work_fix_result));

        LinearLayout finish = (LinearLayout) findViewById(R.id.repair_finish);
        LinearLayout end = (LinearLayout) findViewById(R.id.repair_end);
        LinearLayout again = (LinearLayout) findViewById(R.id.repair_again);
        repairFinishImg = (ImageView) findViewById(R.id.repair_finish_img);
        repairAgainImg = (ImageView) findViewById(R.id.repair_again_img);
        repairEndImg = (ImageView) findViewById(R.id.repair_end_img);
        tipsText = (TextView) findViewById(R.id.repair_tips);
        repairSubmit = (TextView) findViewById(R.id.repair_submit);
        repairEdit = (EditText) findViewById(R.id.repair_end_edit);
        repairCounText = (TextView) findViewById(R.id.repair_count_text);
        RecyclerView coastList = (RecyclerView) findViewById(R.id.repair_coast_recycle);
        coastList.setLayoutManager(new LinearLayoutManager(this));
        repairCountLayout = (LinearLayout) findViewById(R.id.repair_count_layout);
        repairCoastLayout = (LinearLayout) findViewById(R.id.repair_coast_layout);
        repairProject = (LinearLayout) findViewById(R.id.repair_project);
        repairSubmit.setOnClickListener(this);
        repairProject.setOnClickListener(this);
        //默认为完成维修

        finish.setOnClickListener(this);
        again.setOnClickListener(this);
        end.setOnClickListener(this);
        progressDialog = new ProgressDialog(this);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getString(R.string.connct_wait));
        // Returns true for every key, so all key events are consumed while the dialog shows. Back
        // dismisses the dialog, which setCancelable(false) would otherwise prevent.
        progressDialog.setOnKeyListener(new ProgressDialog.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    progressDialog.dismiss();
                }
                return true;
            }
        });

        Intent intent = getIntent();
        if (intent != null) {
            Service data = (Service) intent.getSerializableExtra("data");
            if (data != null) {
                // finishtype 50, 52 and 55 each disable all three choices and hide submit, so the
                // screen is read-only. Any other value leaves the screen editable.
                if (data.getFinishtype() == 50) {//完成维修

                    finish.setEnabled(false);
                    again.setEnabled(false);
                    end.setEnabled(false);
                    List<parts> getlist = data.getParts();
                    repairProject.setEnabled(false);
                    if (getlist != null) {
                        // Appends the order's parts to the static list, and onResume then shows
                        // their total.
                        list.addAll(getlist);
                    }
                    setFinish();

                    // This must come after setFinish, which makes submit visible again.
                    repairSubmit.setVisibility(View.GONE);
                } else if (data.getFinishtype() == 52) {//维修中，重新预约
                    String cause = "";
                    // An empty finishdes is shown as the No_capacity text instead.
                    if ("".equals(data.getFinishdes())) {
                        cause = getString(R.string.No_capacity);
                    } else {
                        cause = data.getFinishdes();
                    }
                    repairEdit.setText(cause);
                    finish.setEnabled(false);
                    again.setEnabled(false);
                    end.setEnabled(false);
                    repairEdit.setEnabled(false);
                    setRepairAgain();

                    repairSubmit.setVisibility(View.GONE);
                } else if (data.getFinishtype() == 55) {//终止
                    String cause = "";
                    if ("".equals(data.getFinishdes())) {
                        cause = getString(R.string.No_capacity);
                    } else {
                        cause = data.getFinishdes();
                    }
                    repairEdit.setText(cause);
                    repairEdit.setEnabled(false);
                    finish.setEnabled(false);
                    again.setEnabled(false);
                    end.setEnabled(false);
                    setStop();
                    repairSubmit.setVisibility(View.GONE);
                }
            }
        }
        // The adapter is built after any parts were added and uses the same list object.
        adapter = new RepairResultAdapter(this, list);
        coastList.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Recomputes the total on every resume, so changes made in RepairProjectActivity show on
        // return. When the list is empty this is skipped, and the total layout keeps its current
        // visibility.
        if (adapter != null && list.size() > 0) {
            BigDecimal all = BigDecimal.ZERO;
            for (int i = 0; i < list.size(); i++) {
                String price = list.get(i).getPrice();
                if (!"".equals(price)) {
                    // Each price keeps only digits and dots before being added as a BigDecimal.
                    // For example, "¥12.50" becomes "12.50" and "3" stays "3"; the sum 15.50 shows
                    // as "¥15.5" because doubleValue drops the trailing zero. A price with no
                    // digits or dots is skipped.
                    String str1 = price.replaceAll("[^.0-9]", "");
                    if (!"".equals(str1)) {
                        all = all.add(new BigDecimal(str1));
                    }
                }
            }
            repairCounText.setText("¥" + all.doubleValue());
            repairCountLayout.setVisibility(View.VISIBLE);
            adapter.notifyDataSetChanged();
        }

    }

    /**
     * 完成
     */
    private void setFinish() {
        // setFinish, setRepairAgain and setStop each show one image and tip text plus the views
        // that mode needs, and each makes submit visible. The read-only branches in onCreate
        // therefore hide submit after calling them.
        repairAgainImg.setVisibility(View.GONE);
        repairFinishImg.setVisibility(View.VISIBLE);
        tipsText.setVisibility(View.VISIBLE);
        repairCoastLayout.setVisibility(View.VISIBLE);
        tipsText.setText(getString(R.string.repair_coast));
        repairEndImg.setVisibility(View.GONE);
        repairEdit.setVisibility(View.GONE);
        repairSubmit.setVisibility(View.VISIBLE);
    }

    /**
     * 重新预约
     */
    private void setRepairAgain() {

        repairAgainImg.setVisibility(View.VISIBLE);
        repairFinishImg.setVisibility(View.GONE);
        repairEndImg.setVisibility(View.GONE);
        tipsText.setVisibility(View.VISIBLE);
        tipsText.setText(getString(R.string.repair_again_cause));
        repairCoastLayout.setVisibility(View.GONE);
        repairEdit.setVisibility(View.VISIBLE);
        repairEdit.setHint(getString(R.string.repair_again_cause_hint));
        repairSubmit.setVisibility(View.VISIBLE);
    }

    /**
     * 终止
     */
    private void setStop() {
        repairAgainImg.setVisibility(View.GONE);
        repairFinishImg.setVisibility(View.GONE);
        repairEndImg.setVisibility(View.VISIBLE);
        tipsText.setVisibility(View.VISIBLE);
        tipsText.setText(getString(R.string.repair_end_cause));
        repairCoastLayout.setVisibility(View.GONE);
        repairEdit.setVisibility(View.VISIBLE);
        repairEdit.setHint(getString(R.string.repair_end_cause_hint));
        repairSubmit.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View view) {
        // With no current order, every button here does nothing, including the three mode choices.
        if (StringResources.serviceOrders == null) {
            return;
        }
        final String serviceId = StringResources.serviceOrders.getSertial();
        // The remark is read at click time, so a submit sends the text present when the button was
        // pressed.
        final String content = repairEdit.getText().toString();
        if (view.getId() == R.id.repair_finish) {
            type = "1";
            setFinish();
        } else if (view.getId() == R.id.repair_again) {
            type = "2";
            setRepairAgain();
        } else if (view.getId() == R.id.repair_end) {
            type = "3";
            setStop();
        } else if (view.getId() == R.id.repair_project) {
            startActivity(new Intent(this, RepairProjectActivity.class));
        } else if (view.getId() == R.id.repair_submit) {
            // The wait dialog is shown before either request and is dismissed by the callbacks
            // through showDialog(false).
            showDialog(true);
            if (type.equals("1")) {
                if (list.size() > 0) {
                    // Items are joined as name:price pairs with commas between them. For example,
                    // [("Pump","30"),("Seal","5")] becomes "Pump:30,Seal:5", and a null field
                    // appears as "null".
                    StringBuilder sb = new StringBuilder();
                    for (int i = 0; i < list.size(); i++) {
                        String name = list.get(i).getName();
                        String price = list.get(i).getPrice();
                        if (i != (list.size() - 1)) {
                            sb.append(name + ":" + price + ",");
                        } else {
                            sb.append(name + ":" + price);
                        }
                    }
                    // finishWork is sent only after this call reports success. A failed or
                    // unsuccessful item upload dismisses the dialog and shows the failure toast
                    // instead.
                    SyvirenRemoteApi.finishWorkRepair(serviceId, sb.toString(), new AsyncHttpResponseHandler() {
                        @Override
                        public void onSuccess(int i, Header[] headers, byte[] bytes) {
                            try {
                                Result result = JSON.parseObject(bytes, Result.class);
                                if (result.isSuccess()) {
                                    request(serviceId, type, content);
                                    return;
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                StatService.reportException(RepairResultActivity.this, e);
                            }
                            showDialog(false);
                            Toast.makeText(getApplicationContext(), getString(R.string.feedback_pic_fail), Toast.LENGTH_LONG).show();
                        }

                        @Override
                        public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
                            showDialog(false);
                            Toast.makeText(getApplicationContext(), getString(R.string.feedback_pic_fail), Toast.LENGTH_LONG).show();
                        }
                    });
                } else {
                    // With no cost items, or for types "2" and "3", finishWork is sent directly.
                    request(serviceId, type, content);
                }

            } else {
                request(serviceId, type, content);
            }
        }
    }

    /**
     * 网络请求
     */
    private void request(String serviceId, String type, String content) {
        // On success it sets OrderDetailActivity.YUYUE, opens OrderDetailActivity and finishes
        // this screen. A parse error, an unsuccessful result or a network failure shows the
        // failure toast and keeps the screen open.
        SyvirenRemoteApi.finishWork(serviceId, type, content, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int i, Header[] headers, byte[] bytes) {
                showDialog(false);
                try {
                    Result result = JSON.parseObject(bytes, Result.class);
                    if (result.isSuccess()) {// 成功
                        OrderDetailActivity.YUYUE = true;
                        Intent intent = new Intent(RepairResultActivity.this, OrderDetailActivity.class);
                        startActivity(intent);
                        finish();
                        return;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    StatService.reportException(RepairResultActivity.this, e);
                }
                Toast.makeText(getApplicationContext(), getString(R.string.feedback_pic_fail), Toast.LENGTH_LONG).show();
            }

            @Override
            public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
                showDialog(false);
                Toast.makeText(getApplicationContext(), getString(R.string.feedback_pic_fail), Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * 显示等待是否显示
     *
     * @param isShow
     */
    private void showDialog(boolean isShow) {
        // Showing and dismissing are guarded, so any exception is printed and reported through
        // StatService instead of being thrown.
        try {
            if (progressDialog != null) {
                if (isShow) {
                    progressDialog.show();
                } else {
                    progressDialog.dismiss();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            StatService.reportException(RepairResultActivity.this, e);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the static list means the next result screen starts with no items.
        list.clear();
    }
}
