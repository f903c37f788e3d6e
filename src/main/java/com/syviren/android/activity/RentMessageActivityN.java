/*
 * Shows one lease record. With no "Id" extra it is a form for creating a lease; otherwise it loads
 * an existing lease from the server and shows it without editing. In create mode the user picks a
 * customer (returned through an activity result), generators (returned as a MachineChooseEventN on
 * the EventBus), dates, price, power and pay way, and the date pickers and the price watcher keep
 * dayTotal and the total field in step. Attachments picked in LogActivity are uploaded right away,
 * zipped when there are several. Grid pictures are uploaded only when saving, then save()
 * validates the fields and createLease() posts everything to responseHandler. pathlist, media,
 * mediaImage and LogActivity.fileInterface are static, so their values can outlive one screen.
 */
package com.syviren.android.activity;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.bumptech.glide.Glide;
import com.syviren.android.R;
import com.syviren.android.adapter.FujianAdapter;
import com.syviren.android.apis.ApiHttpClient;
import com.syviren.android.apis.SyvirenRemoteApi;
import com.syviren.android.base.MyApplication;
import com.syviren.android.bus.MachineChooseEventN;
import com.syviren.android.interfaces.LogInterface;
import com.syviren.android.javabean.LeaseDetailBean;
import com.syviren.android.javabean.Media;
import com.syviren.android.javabean.RepairBeanPic;
import com.syviren.android.javabean.Result;
import com.syviren.android.log.ExplorerActivity;
import com.syviren.android.log.LogActivity;
import com.syviren.android.utils.Utils;
import com.syviren.android.view.ClearEditText;
import com.syviren.android.view.ListViewForScrollView;
import com.syviren.android.view.MyEditText;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.mic.etoast2.Toast;
import com.tencent.stat.StatService;

import cz.msebera.android.httpclient.Header;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.json.JSONObject;

public class RentMessageActivityN extends BaseActivity {
    TextView sava;
    TextView tvCustomerName;
    TextView tvMachineList;
    ImageView ivMachineList;
    RelativeLayout rlMachineList;
    TextView tvStartDate;
    ImageView ivStartDate;
    TextView tvEndDate;
    ImageView ivEndDate;
    ClearEditText edPrice;
    ClearEditText edPriceAll;
    TextView tvPayWay;
    ImageView ivPayWay;
    RelativeLayout rlPayWay;
    TextView tvQingjisshiyou;
    MyEditText etRemark;
    TextView tvFujian;
    TextView dailyFjName;
    ImageView ivFujian;
    RelativeLayout rlFujian;
    ListViewForScrollView lvFujian;
    LinearLayout llFujian;
    TextView tvSave;
    /**
     * Created the first time a selection of attachments is accepted; later selections refill the
     * shared pathlist and only notify this adapter.
     */
    private FujianAdapter fujianAdapter;
    private TimePickerView pvTime;
    /**
     * Filled with five localized labels in initView; the pay-way picker's selected index is read
     * back from this list.
     */
    private List<String> payWayList = new ArrayList<>();
    /**
     * Static and handed to FujianAdapter by reference, so the attachment callback clears and
     * refills it in place instead of replacing it.
     */
    private static List<String> pathlist = new ArrayList<>();
    /**
     * Empty or null means create mode; any other value means view mode and is the key sent to
     * getLeaseDetail.
     */
    private String Id;
    /**
     * Rental day count used by countPriceAll. It is set to 1 when the end date is filled in
     * automatically, and countDay recomputes it, possibly as a fraction: if getDistanceTime
     * returns 12, it becomes 0.5.
     */
    private double dayTotal;
    private LeaseDetailBean leaseDetailBean;
    /**
     * Ids of the chosen generators from MachineChooseEventN, also passed to MachineChooseActivityN
     * as an extra. createLease overwrites it with generatorId when one was preset.
     */
    private String machineChooseStr = "";
    /**
     * Customer preset by the caller. When it is set, the customer row cannot be changed and
     * newCustomerId is ignored.
     */
    private String customerId;
    private String customerName;
    /**
     * Generator preset by the caller. It is read only when no customerId came in, and when it is
     * set the machine row refuses new choices.
     */
    private String generatorId;
    private String generatorName;
    private Context context;
    /**
     * The picture grid, given four columns in initView.
     */
    RecyclerView iv_recycle;
    private ImageAdapter adapter;
    /**
     * Pictures shown by ImageAdapter. In create mode the first entry is the placeholder named
     * upload_select_pic, which draws the add-picture cell, so a size above 1 means at least one
     * real picture.
     */
    public ArrayList<RepairBeanPic> listPath = new ArrayList<>();
    //公共路径
    public static final String PATH = Environment.getExternalStorageDirectory().toString();
    /**
     * Result of the last attachment upload; its first entry supplies fileUrl and fileName.
     */
    public static List<Media> media = new ArrayList<>();
    /**
     * Names returned by uploadPic, which createLease joins with commas. It is reset to an empty
     * list when saving without pictures, so a result left over from an earlier screen is not sent.
     */
    public static List<Media> mediaImage = new ArrayList<>();
    ClearEditText edPower;
    /**
     * Handles the createLease reply. On success it shows the server's message and closes the
     * screen. On failure, on a false success flag, or on a parse error, it only dismisses the
     * dialog and the form stays open.
     */
    private AsyncHttpResponseHandler responseHandler = new AsyncHttpResponseHandler() {
        @Override
        public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
            try {
                dissmissProgressDialog();
                Log.e("===", "responseHandler:" + new String(responseBody));
                Result result = JSON.parseObject(responseBody, Result.class);
                if (result.isSuccess()) {
                    // data is parsed again as a JSON object only to read its message. If that
                    // field is missing, getString throws into the catch below and the screen stays
                    // open.
                    JSONObject jsonObject = new JSONObject(result.getData().toString());
                    String message = jsonObject.getString("message");
                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                    finish();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        @Override
        public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
            dissmissProgressDialog();
            error.printStackTrace();
        }
    };
    /**
     * Attachment values sent by createLease; both stay empty when no attachment was chosen.
     * fileName first holds the local base name and is replaced after upload by the returned src,
     * and fileUrl takes the returned name.
     */
    private String fileUrl = "";
    private String fileName = "";
    /**
     * Customer picked through ChooseCustomerActivityN (request 999). createLease uses it only when
     * the caller gave no customerId.
     */
    private String newCustomerId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_rent_message);
        ButterKnife.bind(this);
        // Registered before any chooser can open, so MachineChooseEventN posts reach
        // onEventMainThread; onDestroy unregisters it.
        EventBus.getDefault().register(this);
        // Kept for the toasts, adapters and intents used later from callbacks.
        context = this;
        Intent intent = getIntent();
        if (intent != null) {
            Id = intent.getStringExtra("Id");
            // Create mode. The caller may preset a customer or, failing that, a generator; only
            // one of the two is read.
            if (TextUtils.isEmpty(Id)) {
                initToolbar(R.id.toolbar, getString(R.string.add_lease_msg));
                customerName = getIntent().getStringExtra("customerName");
                customerId = getIntent().getStringExtra("customerId");
                if (!TextUtils.isEmpty(customerId)) {
                    tvCustomerName.setText(customerName);
                } else {
                    generatorName = getIntent().getStringExtra("generatorName");
                    generatorId = getIntent().getStringExtra("generatorId");
                    tvMachineList.setText(generatorName);
                }
            } else {
                initToolbar(R.id.toolbar, getString(R.string.rent_msg));
            }
        }
        // Runs after Id is known, because initView chooses between the editable and the read-only
        // setup from it.
        initView();
    }

    private void initView() {
        // Create mode lets the price and remark be edited. The total is never focusable, because
        // countPriceAll writes it.
        if (TextUtils.isEmpty(Id)) {
            edPrice.setFocusable(true);
            edPrice.setFocusableInTouchMode(true);
            edPriceAll.setFocusable(false);
            edPriceAll.setFocusableInTouchMode(false);
            etRemark.setFocusable(true);
            etRemark.setFocusableInTouchMode(true);
            ivFujian.setVisibility(View.VISIBLE);
        } else {
            tvSave.setVisibility(View.GONE);
            edPrice.setFocusable(false);
            edPrice.setFocusableInTouchMode(false);
            edPriceAll.setFocusable(false);
            edPriceAll.setFocusableInTouchMode(false);
            etRemark.setFocusable(false);
            etRemark.setFocusableInTouchMode(false);
            ivFujian.setVisibility(View.GONE);
            // View mode fetches the lease; the fields its reply fills stay non-editable, and the
            // save button is hidden.
            getLeaseDetail();
        }

        // Every change to the price recomputes the total. Empty or non-numeric text is ignored
        // inside countPriceAll.
        edPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable s) {
                countPriceAll();
            }
        });

        // When there are pictures beyond the placeholder, they are uploaded first and uploadPic
        // calls save() on success. Otherwise the shared mediaImage is emptied and saving goes
        // straight on.
        tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listPath.size() > 1){
                    uploadPic();
                }else {
                    mediaImage = new ArrayList<>();
                    save();
                }
            }
        });

        // This order is the order shown in the pay-way picker. The chosen label text, not its
        // index, is what gets sent.
        payWayList.add(getResources().getString(R.string.Alipay));
        payWayList.add(getResources().getString(R.string.WeChat));
        payWayList.add(getResources().getString(R.string.union_pay));
        payWayList.add(getResources().getString(R.string.cash_payment));
        payWayList.add(getResources().getString(R.string.others));


        // Static hook. LogActivity calls result() after files are picked, and this assignment
        // replaces any callback set by an earlier screen.
        LogActivity.fileInterface = new LogInterface() { //相当于处理之后的回调
            @Override
            public void result() {
                pathlist.clear();//清空之前选中的附件
                //遍历LogActivity中的fileMap，获得选中的文件
                if (LogActivity.fileMap.size() > 0) {
                    // Becomes false if any picked file has an extension outside the list. One such
                    // file rejects the whole selection, and a toast appears for each unsupported
                    // file.
                    boolean standardType = true;
                    StringBuilder str = new StringBuilder();
                    for (Map.Entry<String, String> stringStringEntry : LogActivity.fileMap.entrySet()) {
                        str.append(stringStringEntry.getValue() + ",");
                        pathlist.add(stringStringEntry.getValue());
                    }

                    //遍历选中的附件，验证是否都是支持的格式
                    for (int i = 0; i < pathlist.size(); i++) {
                        String s = pathlist.get(i);
                        File f = new File(s);
                        String name = f.getName();
                        // The extension is the text after the last dot, compared case-sensitively.
                        // For example, report.PDF gives PDF and is rejected. A name with no dot
                        // has lastIndexOf -1, so the whole name is compared.
                        String wenjianhouzui = name.substring(name.lastIndexOf(".") + 1);
                        if (wenjianhouzui.equals("bmp") || wenjianhouzui.equals("gif") || wenjianhouzui.equals("jpg") || wenjianhouzui.equals("png") || wenjianhouzui.equals("xls") ||
                                wenjianhouzui.equals("docx") || wenjianhouzui.equals("doc") || wenjianhouzui.equals("pdf")
                                || wenjianhouzui.equals("dot") || wenjianhouzui.equals("dotx") || wenjianhouzui.equals("ppt") || wenjianhouzui.equals("pptx") || wenjianhouzui.equals("htm") ||
                                wenjianhouzui.equals("mdb") || wenjianhouzui.equals("rar") || wenjianhouzui.equals("zip")) {
                        } else {
                            standardType = false;
                            showToast(getString(R.string.unsupported), context);
                        }
                    }

                    //支持的话，进行添加
                    if (standardType) {
                        // The first accepted selection creates the adapter over pathlist. Later
                        // ones only notify it, since the adapter holds the same list object.
                        if (fujianAdapter == null) {
                            fujianAdapter = new FujianAdapter(context, pathlist);
                            lvFujian.setAdapter(fujianAdapter);
                        } else {
                            fujianAdapter.notifyDataSetChanged();
                        }
                        // The upload starts at once, before any save; createLease later sends
                        // whatever fileName and fileUrl hold at that moment.
                        downLoad(pathlist);
                    }

                }
            }
        };

        // Four columns; ImgViewHolder and SelectViewHolder size each cell to a fifth of
        // MainActivity.screenWidth when that width is known.
        iv_recycle.setLayoutManager(new GridLayoutManager(this, 4));
        // Only create mode gets the add-picture placeholder, so view mode shows just the lease's
        // stored pictures.
        if (TextUtils.isEmpty(Id)){
            RepairBeanPic repairBeanPic = new RepairBeanPic();
            repairBeanPic.setName("upload_select_pic");
            listPath.add(repairBeanPic);
        }
        // The adapter reads listPath directly, so later additions need only notifyDataSetChanged.
        adapter = new ImageAdapter(this, context);
        iv_recycle.setAdapter(adapter);

    }

    /**
     * EventBus calls this on the main thread for each MachineChooseEventN. An event with empty ids
     * is ignored, so the current choice is kept.
     */
    public void onEventMainThread(MachineChooseEventN event) {
        if (event != null) {
            String ids = event.getIds();
            if (!TextUtils.isEmpty(ids)) {
                tvMachineList.setText(event.getNameStr());
                machineChooseStr = ids;
            }
        }
    }

    /**
     * Checks machines, price, start date, end date and power in that order, and stops with a toast
     * at the first empty one. The customer is checked later in createLease.
     */
    private void save() {
        if (TextUtils.isEmpty(tvMachineList.getText().toString())) {
            Toast.makeText(context, getString(R.string.rental_unit) + getString(R.string.company_addr_is_empty), Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(edPrice.getText().toString())) {
            Toast.makeText(context, getString(R.string.pay_way) + getString(R.string.company_addr_is_empty), Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(tvStartDate.getText().toString())) {
            Toast.makeText(context, getString(R.string.star_time) + getString(R.string.company_addr_is_empty), Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(tvEndDate.getText().toString())) {
            Toast.makeText(context, getString(R.string.end_time) + getString(R.string.company_addr_is_empty), Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(edPower.getText().toString())) {
            Toast.makeText(context, getString(R.string.power) + getString(R.string.company_addr_is_empty), Toast.LENGTH_SHORT).show();
            return;
        }
        createLease();
    }

    private void createLease() {
        // A preset generator replaces any chosen ids, so a lease opened for one generator sends
        // that id.
        if (!TextUtils.isEmpty(generatorId)) {
            machineChooseStr = generatorId;
        }
        String cid;
        // The preset customer wins; without one, a customer picked on this screen is required.
        if (!TextUtils.isEmpty(customerId)) {
            cid = customerId;
        } else {
            if (TextUtils.isEmpty(newCustomerId)) {
                Toast.makeText(context, getString(R.string.customer_name) + getString(R.string.company_addr_is_empty), Toast.LENGTH_SHORT).show();
                return;
            }
            cid = newCustomerId;
        }
        // Joins the uploaded picture names with commas and no trailing comma: names a and b give
        // "a,b". An empty list gives an empty string.
        StringBuilder files = new StringBuilder();
        for (int i = 0; i < mediaImage.size(); i++) {
            String name = mediaImage.get(i).getName();
            if (i != mediaImage.size() - 1) {
                files.append(name);
                files.append(",");
            }else {
                files.append(name);
            }
        }
        showProgressDialog(R.layout.common_progressdialog_layout);
        // Pay way and remark are sent even when empty, because save() does not check them. The
        // reply goes to responseHandler.
        SyvirenRemoteApi.createLease(cid, tvPayWay.getText().toString(), etRemark.getText().toString(), tvStartDate.getText().toString(), tvEndDate.getText().toString(), edPrice.getText().toString(), fileName, fileUrl, machineChooseStr, files.toString(), edPower.getText().toString(), responseHandler);
    }

    private void getLeaseDetail() {
        showProgressDialog(R.layout.common_progressdialog_layout);
        // Fills the form from the lease with this Id. Both callbacks dismiss the progress dialog
        // first.
        SyvirenRemoteApi.getLeaseDetail(Id, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                try {
                    dissmissProgressDialog();
                    Log.e("getLeaseDetail", "onSuccess: " + new String(responseBody));
                    Result result = JSON.parseObject(responseBody, Result.class);
                    if (result.isSuccess()) {
                        leaseDetailBean = JSON.parseObject(result.getData().toString(), LeaseDetailBean.class);
                        tvCustomerName.setText(leaseDetailBean.getCustomername());
                        if (leaseDetailBean.getLeasegeneratorlist() != null && leaseDetailBean.getLeasegeneratorlist().size() > 0) {
                            StringBuilder str = new StringBuilder();
                            // Generator names are joined with commas and the trailing comma is
                            // then deleted. The size check above guarantees there is at least one
                            // character to delete.
                            for (LeaseDetailBean.Generator gen : leaseDetailBean.getLeasegeneratorlist()) {
                                str.append(gen.getName());
                                str.append(",");
                            }
                            str.deleteCharAt(str.length() - 1);
                            tvMachineList.setText(str.toString());
                        }
                        if (leaseDetailBean.getAppims() != null && leaseDetailBean.getAppims().size() > 0){
                            // Stored picture names are appended after the adapter exists, so
                            // notifying is enough to show them. ImageAdapter loads names that are
                            // not local files through the API url.
                            for (String name : leaseDetailBean.getAppims()) {
                                RepairBeanPic repairBeanPic = new RepairBeanPic();
                                repairBeanPic.setName(name);
                                listPath.add(repairBeanPic);
                            }
                            if (adapter != null){
                                adapter.notifyDataSetChanged();
                            }
                        }
                        tvStartDate.setText(leaseDetailBean.getStartdate());
                        tvEndDate.setText(leaseDetailBean.getEnddate());
                        edPower.setText(leaseDetailBean.getUnitpower());
                        // Setting the price fires the watcher, which writes price × dayTotal
                        // (still 0 here) into the total. The next line must come after this one so
                        // the stored receivables overwrite that value.
                        edPrice.setText(leaseDetailBean.getPrice());
                        edPriceAll.setText(leaseDetailBean.getReceivables());
                        tvPayWay.setText(leaseDetailBean.getPaytype());
                        etRemark.setText(leaseDetailBean.getRemarks());
                        dailyFjName.setText(leaseDetailBean.getFilename());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                dissmissProgressDialog();
                Toast.makeText(RentMessageActivityN.this, error.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * One click handler for every view wired in the view binder; the clicked view's id picks the
     * action.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_startDate:
            case R.id.iv_startDate:
                // A new picker is built on each click and opens at the current time. The picked
                // date is shown through getTime as yyyy-MM-dd HH:mm.
                pvTime = new TimePickerView(this, TimePickerView.Type.ALL);
                pvTime.setTime(new Date());
                pvTime.setCyclic(false);
                pvTime.setCancelable(true);
                pvTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date) {
                        Calendar cal = new GregorianCalendar();
                        cal.setTime(date);
                        tvStartDate.setText(getTime(date));
                        // With no end date yet, the end is set one day after the start and
                        // dayTotal to 1: a start at 10:00 gives an end at 10:00 the next day.
                        if ("".equals(tvEndDate.getText().toString())) {
                            cal.add(Calendar.DAY_OF_MONTH, 1);
                            Date d = cal.getTime();
                            tvEndDate.setText(getTime(d));
                            dayTotal = 1;
                        } else {
                            countDay();
                        }
                        // Runs after both branches, so the total follows the new day count.
                        countPriceAll();
                    }
                });
                pvTime.show();
                break;

            case R.id.tv_endDate:
            case R.id.iv_endDate:
                pvTime = new TimePickerView(this, TimePickerView.Type.ALL);
                pvTime.setTime(new Date());
                pvTime.setCyclic(false);
                pvTime.setCancelable(true);
                pvTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date) {
                        tvEndDate.setText(getTime(date));
                        // Without a start date only the end is shown; the day count and total wait
                        // until a start is picked.
                        if ("".equals(tvStartDate.getText().toString())) {
                            return;
                        }
                        countDay();
                        countPriceAll();
                    }
                });
                pvTime.show();
                break;

            case R.id.rl_machine_list:
                //选择机组
                if (TextUtils.isEmpty(Id)) {
                    // Create mode opens the chooser unless a generator was preset, and the chosen
                    // ids come back through onEventMainThread rather than as a result. View mode
                    // lists the generators of the loaded lease.
                    if (TextUtils.isEmpty(generatorId)) {
                        Intent intent = new Intent(context, MachineChooseActivityN.class);
                        intent.putExtra("machineChooseStr", machineChooseStr);
                        startActivity(intent);
                    } else {
                        MyApplication.showToast(getString(R.string.not_choose_unit_tips));
                    }
                } else {
                    Intent intent = new Intent(context, LeaseGenListActivity.class);
                    intent.putExtra("leaseDetailBean", leaseDetailBean);
                    startActivity(intent);
                }
                break;
            case R.id.rl_pay_way:
                //支付方式
                showPayWayPicker();
                break;
            case R.id.ll_customer_name:
                //选择客户
                if (TextUtils.isEmpty(Id)) {
                    // Only create mode without a preset customer can pick one; the answer arrives
                    // in onActivityResult with request code 999.
                    if (TextUtils.isEmpty(customerId)) {
                        Intent intent = new Intent(context, ChooseCustomerActivityN.class);
                        intent.putExtra("chooseCustomerId", newCustomerId);
                        startActivityForResult(intent, 999);
                    } else {
                        MyApplication.showToast(getString(R.string.not_choose_customer_tips));
                    }
                }
                break;
            case R.id.iv_fujian:
            case R.id.daily_fj_name:
            case R.id.rl_fujian:
                //点击附件
                if (TextUtils.isEmpty(Id)) {
                    // Create mode opens the file browser at PATH, and the picked files come back
                    // through LogActivity.fileInterface. View mode hands the stored attachment
                    // url, if any, to gotoDownload.
                    Intent intent = new Intent();
                    intent.setDataAndType(Uri.fromFile(new File(PATH)), "*/*");
                    intent.setClass(context, ExplorerActivity.class);
                    startActivity(intent);
                } else {
                    if (leaseDetailBean != null && !TextUtils.isEmpty(leaseDetailBean.getFileurl())) {
                        gotoDownload(ApiHttpClient.getAbsoluteApiUrl(leaseDetailBean.getFileurl()));
                    }
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Shows the picked customer's name and keeps its id for createLease.
            if (requestCode == 999) {
                //选择客户回调
                String cName = data.getStringExtra("customerName");
                newCustomerId = data.getStringExtra("customerId");
                tvCustomerName.setText(cName);
            }
            // Request code 3 comes from the picker started in SelectViewHolder. The content Uri is
            // resolved to a file path through the DATA column, falling back to the Uri path when
            // no cursor or no row is returned.
            if (requestCode == 3 && data != null) {
                Uri selectedImage = data.getData();//通过Uri获取路径
                String filePath;
                // 通过ContentProvider查询路径
                String[] filePathColumn = {MediaStore.Images.Media.DATA};
                Cursor cursor = getContentResolver().query(selectedImage, filePathColumn, null, null, null);
                if (cursor != null) {
                    try {
                        int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                        filePath = cursor.moveToFirst() ? cursor.getString(columnIndex) : selectedImage.getPath();
                    } finally {
                        cursor.close();
                    }
                } else {
                    filePath = selectedImage.getPath();
                }
                // A non-empty path is appended after the placeholder. Being a local file, it is
                // drawn with a delete button.
                if (!"".equals(filePath)) {
                    RepairBeanPic repairBeanPic = new RepairBeanPic();
                    repairBeanPic.setName(filePath);
                    listPath.add(repairBeanPic);
                    if (adapter != null){
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        }
    }

    //用Intent命令跳转到系统的浏览器进行下载
    private void gotoDownload(String downloadPath) {
        // Opens the url in whatever app handles ACTION_VIEW. If no app can, startActivity throws,
        // and the catch shows a url-error toast instead.
        try {
            Uri uri = Uri.parse(downloadPath);
            startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (Exception e) {
            e.printStackTrace();
            MyApplication.showToast(getResources().getString(R.string.url_error));
        }
    }

    private void countDay() {
        // Both texts are parsed with Utils.strToDateLong, and a positive gap from
        // Utils.getGapCount becomes dayTotal as it is.
        if (Utils.getGapCount(Utils.strToDateLong(tvStartDate.getText().toString()), Utils.strToDateLong(tvEndDate.getText().toString())) > 0) {
            dayTotal = Utils.getGapCount(Utils.strToDateLong(tvStartDate.getText().toString()), Utils.strToDateLong(tvEndDate.getText().toString()));
        } else {
            // With a zero gap, identical texts clear the end date with a toast. Otherwise the hour
            // distance is used: 12 hours gives 12 / 24 = 0.5 days.
            if (Utils.getGapCount(Utils.strToDateLong(tvStartDate.getText().toString()), Utils.strToDateLong(tvEndDate.getText().toString())) == 0) {
                try {
                    if (tvEndDate.getText().toString().equals(tvStartDate.getText().toString())) {
                        showToastShort(getString(R.string.earlier), context);
                        tvEndDate.setText("");
                        return;
                    }
                    long hours = Utils.getDistanceTime(tvStartDate.getText().toString(), tvEndDate.getText().toString());
                    double diffDay = hours*1.0/24;
                    try {
                        dayTotal = diffDay;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // A negative gap clears the end date and leaves dayTotal at its old value, which
                // the caller's next countPriceAll then uses.
                showToastShort(getString(R.string.earlier), context);
                tvEndDate.setText("");
            }
        }
    }

    private void countPriceAll() {
        try {
            // The total is price × dayTotal written with String.valueOf: a price of 200 and 1.5
            // days give "300.0". Empty or non-numeric price text throws NumberFormatException and
            // leaves the total unchanged.
            double v = Double.parseDouble(edPrice.getText().toString());
            double totalPrice = v * dayTotal;
            edPriceAll.setText(String.valueOf(totalPrice));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a new SimpleDateFormat on each call, in the default locale and time zone. The text it
     * returns is what countDay later parses back from the date fields.
     */
    public static String getTime(Date date) {//可根据需要自行截取数据显示
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return formatter.format(date);
    }

    private void showPayWayPicker() {
        //条件选择器
        OptionsPickerView pvOptions = new OptionsPickerView(this);
        //设置选择数据
        pvOptions.setPicker(payWayList);
        //不循环滚动
        pvOptions.setCyclic(false);
        //设置选择监听
        pvOptions.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                // options1 is the index into payWayList, so that list's order decides which label
                // is shown.
                tvPayWay.setText(payWayList.get(options1));
            }
        });
        pvOptions.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 反注册EventBus
        EventBus.getDefault().unregister(this);
    }

    /**
     * Called from the add-picture cell so the keyboard closes before the gallery opens; a null
     * service is skipped.
     */
    public void hideInput(View v) {
        InputMethodManager imm = ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE));
        if (imm != null) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    /**
     * Hides the cursors of the price, total and remark fields; the add-picture cell calls it right
     * after hideInput.
     */
    public void setMyCursorVisible() {
        edPriceAll.setCursorVisible(false);
        edPrice.setCursorVisible(false);
        etRemark.setCursorVisible(false);
    }


    /**
     * Uploads the picked attachments at once. Two or more files are zipped into one archive under
     * PATH/temp, named after the first file; a single file goes as it is; an empty list does
     * nothing. fileName first gets the base name of the first file: dir/report.pdf gives report.
     */
    private void downLoad(List<String> files) {
        List<String> filesLIst = new ArrayList<>();
        if (files.size() > 1) {
            //需要压缩
            try {
                String mOutPutFilePath = PATH + File.separator + "temp";
                File f = new File(mOutPutFilePath);
                if (!f.exists()) {
                    f.mkdirs();
                }

                String oldFileName = files.get(0);
                // Takes the base name between the last slash and the last dot. If the path has no
                // dot, substring throws, and the catch clears both values and shows the failure
                // toast.
                fileName = oldFileName.substring(oldFileName.lastIndexOf("/") + 1, oldFileName.lastIndexOf("."));
                String mOutPutFileName = mOutPutFilePath + File.separator + fileName + ".zip";
                ZipFolder(files, mOutPutFileName);
                filesLIst.add(mOutPutFileName);
            } catch (Exception e) {
                e.printStackTrace();
                fileName = "";
                fileUrl = "";
                Toast.makeText(getApplicationContext(), getString(R.string.feedback_pic_fail), Toast.LENGTH_LONG).show();
                return;
            }
        } else {
            if (files.size()>0){
                String oldFileName = files.get(0);
                fileName = oldFileName.substring(oldFileName.lastIndexOf("/") + 1, oldFileName.lastIndexOf("."));
                filesLIst.addAll(files);
            }else {
                return;
            }
        }
        // Keeps only the first returned entry: its name becomes fileUrl and its src becomes
        // fileName. A failed or unsuccessful reply leaves both values as they were.
        SyvirenRemoteApi.uploadPic(filesLIst, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                try {
                    Result result = JSON.parseObject(responseBody, Result.class);
                    com.syviren.android.utils.Log.e("==", result.getData().toString());
                    if (result.isSuccess()) {
                        // media is then reassigned from the parsed array, so the clear only
                        // empties the old list object.
                        media.clear();
                        media = JSON.parseArray(result.getData().toString(), Media.class);
                        if (media.size()>0){
                            fileUrl = media.get(0).getName();
                            fileName = media.get(0).getSrc();
                        }

                    } else {

                        Toast.makeText(getApplicationContext(), getString(R.string.feedback_pic_fail), Toast.LENGTH_LONG).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Parse errors are also reported through StatService before the failure toast.
                    StatService.reportException(context, e);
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
     * Writes each path as one flat entry named by its file name. finish completes the archive, and
     * close in finally releases the stream even when a file fails. Two inputs with the same file
     * name give a duplicate entry name, which ZipOutputStream rejects with an exception.
     */
    public static void ZipFolder(List<String> files, String zipFilePath) throws Exception {
        ZipOutputStream outputStream = new ZipOutputStream(new FileOutputStream(zipFilePath));
        try {
            for (String filesString : files) {

                File file = new File(filesString);
                com.syviren.android.utils.Log.e("==","---->"+file.getParent()+"==="+file.getAbsolutePath());
                ZipFiles(filesString, outputStream);
            }
            outputStream.finish();
        } finally {
            outputStream.close();
        }
    }

    /**
     * Only regular files are written; a directory or a missing path adds nothing. Data is copied
     * through a 4096-byte buffer, and the input stream is closed even if writing fails.
     */
    private static void ZipFiles(String folderString, ZipOutputStream zipOutputSteam) throws Exception {
        if (zipOutputSteam == null) {
            return;
        }
        File folder = new File(folderString);
        String fileName = folder.getName();
        com.syviren.android.utils.Log.e("==","folderString:"+folderString + "\n"+"fileString:"+fileName+"\n==========================");
        if (folder.isFile()) {
            ZipEntry zipEntry = new ZipEntry(fileName);
            FileInputStream inputStream = new FileInputStream(folder);
            try {
                zipOutputSteam.putNextEntry(zipEntry);
                int len;
                byte[] buffer = new byte[1024 * 4];
                while ((len = inputStream.read(buffer)) != -1) {
                    zipOutputSteam.write(buffer, 0, len);
                }
                zipOutputSteam.closeEntry();
            } finally {
                inputStream.close();
            }
        }
    }

    /**
     * 拍照Adapter
     */
    public class ImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * This inner adapter reads the activity's listPath directly. The add-picture cell uses the
         * activity reference to hide input and to start the gallery for a result.
         */
        private Context context;
        private RentMessageActivityN activity;
        /**
         * When true, the delete buttons are disabled; setClick rebinds all rows so the change
         * shows.
         */
        private boolean isClick = false;

        public int getItemCount() {
            if (listPath == null)
                return 0;
            else
                return listPath.size();
        }

        public void setClick(boolean bool) {
            isClick = bool;
            notifyDataSetChanged();
        }

        public ImageAdapter(RentMessageActivityN activity, Context context) {
            this.context = context;
            this.activity = activity;
        }

        /**
         * The placeholder name maps to Integer.MAX_VALUE and every other entry to -1;
         * onCreateViewHolder uses the same two values to pick a layout.
         */
        public int getItemViewType(int position) {
            String name = listPath.get(position).getName();
            if ("upload_select_pic".equals(name))
                return Integer.MAX_VALUE;
            return -1;
        }

        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
            RecyclerView.ViewHolder holder;
            if (type == Integer.MAX_VALUE) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.grid_itme_select, parent, false);
                holder = new ImageAdapter.SelectViewHolder(view);
            } else {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_im, parent, false);
                holder = new ImageAdapter.ImgViewHolder(view);
            }
            return holder;
        }

        public void onBindViewHolder(RecyclerView.ViewHolder holder, int pos) {
            int position;
            try {
                // The position is read from the holder, not from the argument. Any exception while
                // binding is printed, and the row keeps whatever it showed before.
                position = holder.getAdapterPosition();
                final RepairBeanPic picBean = listPath.get(position);
                final String picName = picBean.getName();
                if (!"upload_select_pic".equals(picName)) {
                    final int picPos = position;
                    ImageAdapter.ImgViewHolder holder1 = (ImageAdapter.ImgViewHolder) holder;
                    String url;
                    File file = new File(picName);
                    // A name that is an existing local file is a picture picked on this screen and
                    // gets a delete button. Any other name is loaded from the API url and its
                    // delete button is hidden.
                    if (file.exists()){
                        Glide.with(context).load(file).into(holder1.headView);
                        holder1.headdelet.setImageResource(R.mipmap.icon_delete);
                    }else {
                        url = ApiHttpClient.getAbsoluteApiUrl(picBean.getName());
                        Glide.with(context).load(url).into(holder1.headView);
                        holder1.headdelet.setVisibility(View.GONE);
                    }

                    // A null state throws in the string switch and is caught below, so the label
                    // keeps its old text.
                    String state = picBean.getState();
                    switch (state) {
                        case "uploaded":
                            holder1.imageText.setText(context.getResources().getString(R.string.pic_up_loaded));
                            break;
                        case "uping":
                            holder1.imageText.setText(context.getResources().getString(R.string.pic_uping));
                            break;
                        case "ok":
                            holder1.imageText.setText(context.getResources().getString(R.string.pic_up_ok));
                            break;
                        case "fail":
                            holder1.imageText.setText(context.getResources().getString(R.string.pic_up_fail));
                            break;
                        case "delete":
                            holder1.imageText.setText(context.getResources().getString(R.string.pic_deleteing));
                            break;
                        case "delete_fail":

                            holder1.imageText.setText(context.getResources().getString(R.string.pic_delete_fail));
                            break;
                        default:
                            holder1.imageText.setText("");
                            break;
                    }

                    // picPos is captured at bind time. The bounds check drops an index past the
                    // end, and notifyDataSetChanged rebinds every row so each one captures its new
                    // index.
                    holder1.headdelet.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // 删除图片
                            if (picPos >= listPath.size()) {
                                return;
                            }

                            listPath.remove(picPos);
                            notifyDataSetChanged();
                        }
                    });

                    if (isClick) {
                        holder1.headdelet.setEnabled(false);
                    } else {
                        holder1.headdelet.setEnabled(true);
                    }

                    holder1.headView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try {
                                String path;
                                // Local files are passed by absolute path and anything else by its
                                // stored name; PicViewActivity receives it in the "info" extra.
                                if (!"".equals(picName)) {
                                    File file = new File(picName);
                                    if (file.exists()) {
                                        path = file.getAbsolutePath();
                                    } else {
                                        path = picBean.getName();
                                    }
                                } else {
                                    path = picBean.getName();
                                }

                                Intent intent = new Intent(context, PicViewActivity.class);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.putExtra("info", path);
                                context.startActivity(intent);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        private class ImgViewHolder extends RecyclerView.ViewHolder {
            private ImageView headView;

            private TextView imageText;

            private ImageView headdelet;

            private ImgViewHolder(View view) {
                super(view);
                headView = (ImageView) view.findViewById(R.id.iv_im);
                headdelet = (ImageView) view.findViewById(R.id.iv_delet);
                imageText = (TextView) view.findViewById(R.id.imageview_text);
                // Cells are a fifth of the screen width when MainActivity.screenWidth is known, so
                // four of them fit in a grid row with room to spare.
                if (MainActivity.screenWidth > 0) {
                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(MainActivity.screenWidth / 5, MainActivity.screenWidth / 5);
                    headView.setLayoutParams(layoutParams);
                }
            }
        }

        private class SelectViewHolder extends RecyclerView.ViewHolder {
            private ImageView headViewts;

            private SelectViewHolder(View view) {
                super(view);
                headViewts = (ImageView) view.findViewById(R.id.iv_im);
                if (MainActivity.screenWidth > 0) {
                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(MainActivity.screenWidth / 5, MainActivity.screenWidth / 5);
                    headViewts.setLayoutParams(layoutParams);
                }
                // Hides the keyboard and field cursors, then opens the gallery with request code
                // 3, which onActivityResult handles.
                headViewts.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        activity.hideInput(view);
                        activity.setMyCursorVisible();
                        Intent intent = new Intent("android.intent.action.PICK", null);
                        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                        activity.startActivityForResult(intent, 3);
                    }
                });
            }
        }
    }

    private void uploadPic() {
        showProgressDialog(R.layout.common_progressdialog_layout);
        // Uploads the grid pictures through the adapter. On success the returned names replace
        // mediaImage and save() runs; on failure save() is not called and only a toast shows.
        SyvirenRemoteApi.uploadPic(adapter, listPath, new AsyncHttpResponseHandler() {

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                dissmissProgressDialog();
                try {
                    Result result = JSON.parseObject(responseBody, Result.class);
                    if (result.isSuccess()) {
                        mediaImage.clear();
                        mediaImage = JSON.parseArray(result.getData().toString(), Media.class);
                        save();
                    } else {
                        Toast.makeText(getApplicationContext(), getString(R.string.feedback_pic_fail), Toast.LENGTH_LONG).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(getApplicationContext(), getString(R.string.feedback_pic_fail), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                dissmissProgressDialog();
                Toast.makeText(getApplicationContext(), getString(R.string.feedback_pic_fail), Toast.LENGTH_LONG).show();
            }
        });
    }

}
