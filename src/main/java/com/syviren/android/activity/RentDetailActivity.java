/*
 * Creates or edits a lease contract and uploads its attachments. onCreate reads an optional
 * CustomerRentBean from the intent, fills a fixed payment-type list, and installs a callback on
 * LogActivity through which files picked in ExplorerActivity come back. It then starts loading the
 * customer list and sets up the form. A bean with a non-empty id means edit mode, with prefilled
 * fields and a delete action; otherwise the machine row is shown for a new contract. Machine
 * choices arrive over EventBus as a comma-separated string, and accepted files are zipped when
 * there are several, then uploaded, with the returned name kept in fileUrl. Save checks four
 * values and sends an edit or an add request through the shared responseHandler, which closes the
 * screen on success.
 */
package com.syviren.android.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.syviren.android.R;
import com.syviren.android.adapter.FujianAdapter;
import com.syviren.android.apis.SyvirenRemoteApi;
import com.syviren.android.bus.MachineChooseEvent;
import com.syviren.android.interfaces.LogInterface;
import com.syviren.android.javabean.Customer2Bean;
import com.syviren.android.javabean.CustomerRentBean;
import com.syviren.android.javabean.Media;
import com.syviren.android.javabean.Result;
import com.syviren.android.log.ExplorerActivity;
import com.syviren.android.log.LogActivity;
import com.syviren.android.utils.Utils;
import com.syviren.android.view.ClearEditText;
import com.syviren.android.view.MyEditText;
import com.syviren.android.view.SweetAlert.SweetAlertDialog;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.mic.etoast2.Toast;
import com.tencent.stat.StatService;

import cz.msebera.android.httpclient.Header;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.text.DecimalFormat;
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

/**
 * 租赁合同详情页面
 */
public class RentDetailActivity extends BaseActivity {
    /**
     * Static, so it is shared by every instance of this screen. It is the list object handed to
     * FujianAdapter, and it is refilled in place so the adapter keeps seeing the same list.
     */
    private static List<String> pathlist = new ArrayList<>();
    /**
     * Computed once when the class loads. It is the folder the file explorer opens on and the
     * parent of the temp folder used for zips.
     */
    public static final String PATH = Environment.getExternalStorageDirectory().toString();
    /**
     * Replaced by the parsed upload reply on each successful upload. Only the first entry's name
     * is used here.
     */
    public static List<Media> media = new ArrayList<>();
    TextView sava;  //右上角删除
    TextView tvMachineList; //设备列表
    ImageView ivMachineList;    //设备列表后面的箭头
    RelativeLayout rlMachineList;   //设备列表父布局
    ClearEditText edUsageScenes;    //使用场景
    ClearEditText edPower;  //功率
    ClearEditText edUsageTime;  //使用天数
    TextView tvStartDate;   //开始时间
    ImageView ivStartDate;  //时间后面的箭头
    TextView tvEndDate; //结束时间
    ImageView ivEndDate;
    ClearEditText edPrice;  //每天平均金额
    TextView tvPayWay;  //支付方式
    ImageView ivPayWay; //支付方式后面的箭头
    RelativeLayout rlPayWay;    //支付方式父布局
    TextView tvQingjisshiyou;   //超过使用天数价格
    MyEditText etRemark;    //其他备注
    TextView tvFujian;  //相关附件
    TextView dailyFjName;   //当前相关附件名称
    ImageView ivFujian; //相关附件后面的箭头
    RelativeLayout rlFujian;    //选取附件
    TextView tvSave;    //底部保存
    ListView lvFujian;
    /**
     * Null when the screen is opened without the extra. Null or an empty id means a new contract.
     */
    private CustomerRentBean rentBean;
    TextView tvCustomerName;
    RelativeLayout rlCustomerName;
    /**
     * Comes from the bean or from the customer picker. Save refuses while it is empty.
     */
    private String customerId;
    /**
     * Comma-separated machine selection, taken from the bean's getLeasegen or from a
     * MachineChooseEvent. Save refuses while it is empty.
     */
    private String machineChooseStr = "";
    /**
     * Filled in onCreate in a fixed order, so a picker index maps straight to an entry.
     */
    private List<String> payWayList = new ArrayList<>();
    private TimePickerView pvTime;
    /**
     * Empty until getCustomer's reply is parsed. The customer picker refuses to open while it is
     * empty.
     */
    private List<Customer2Bean> customer2Beans = new ArrayList<>();
    private FujianAdapter fujianAdapter;
    /**
     * Empty until an upload succeeds. Save sends whatever it holds at that moment, even if an
     * upload is still running.
     */
    private String fileUrl = "";
    /**
     * Kept so onDestroy can tell whether LogActivity's static hook still belongs to this instance.
     */
    private LogInterface logInterface;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rent_detail);
        // Must run before initView and before any event arrives, because both use the bound
        // fields.
        ButterKnife.bind(this);
        // Registration makes onEventMainThread receive MachineChooseEvent. onDestroy undoes it.
        EventBus.getDefault().register(this);
        initToolbar(R.id.toolbar, getString(R.string.rent_detail));
        rentBean = (CustomerRentBean) getIntent().getSerializableExtra("CustomerRentBean");
        if (rentBean != null) {
            customerId = rentBean.getCustomerid();
            machineChooseStr = rentBean.getLeasegen();
        }

        // The insertion order here is the order the payment picker shows.
        payWayList.add(getResources().getString(R.string.Alipay));
        payWayList.add(getResources().getString(R.string.WeChat));
        payWayList.add(getResources().getString(R.string.union_pay));
        payWayList.add(getResources().getString(R.string.cash_payment));
        payWayList.add(getResources().getString(R.string.others));
        // The file explorer returns chosen files by calling this static hook, not through an
        // activity result. A later instance of this screen overwrites the hook.
        LogActivity.fileInterface = logInterface = new LogInterface() {
            @Override
            public void result() {
                // Collects every path value from LogActivity.fileMap. The batch is accepted only
                // if each file's extension is exactly one of xls, docx, pdf, rar or zip. The
                // extension is the text after the last dot, and a name with no dot yields the
                // whole name: "report" is rejected, and so is "a.PDF", because the match is
                // case-sensitive. An empty map does nothing.
                List<String> picked = new ArrayList<>();
                if (LogActivity.fileMap.size() > 0) {
                    StringBuilder sb = new StringBuilder();
                    for (Map.Entry<String, String> entry : LogActivity.fileMap.entrySet()) {
                        sb.append(entry.getValue() + ",");
                        picked.add(entry.getValue());
                    }
                    boolean flag = true;
                    for (int i = 0; i < picked.size(); i++) {
                        File file = new File(picked.get(i));
                        String extension = file.getName().substring(file.getName().lastIndexOf(".") + 1);
                        if (!extension.equals("xls") && !extension.equals("docx") && !extension.equals("pdf") && !extension.equals("rar") && !extension.equals("zip")) {
                            showToast(getString(R.string.unsupported), RentDetailActivity.this);
                            // A toast is shown for each rejected file. One bad file drops the
                            // whole batch and leaves the previous attachment list as it was.
                            flag = false;
                        }
                    }
                    if (flag == true) {
                        // Clearing and refilling the same list object means notifyDataSetChanged
                        // is enough once the adapter exists.
                        pathlist.clear();
                        pathlist.addAll(picked);
                        if (fujianAdapter == null) {
                            fujianAdapter = new FujianAdapter(RentDetailActivity.this, pathlist);
                            lvFujian.setAdapter(fujianAdapter);
                        } else {
                            fujianAdapter.notifyDataSetChanged();
                        }
                        // The upload starts as soon as the batch is accepted.
                        downLoad(pathlist);
                    }
                }
            }
        };
        // getCustomer only starts the request. initView runs immediately, without waiting for the
        // reply.
        getCustomer();
        initView();
    }

    /**
     * Called on the main thread by EventBus. An empty string is ignored. Otherwise the count is
     * the number of split pieces: "a,b,c" shows 3 followed by the device_num text, and "a,b,"
     * shows 2 because split drops trailing empty pieces.
     */
    public void onEventMainThread(MachineChooseEvent machineChooseEvent) {
        if (machineChooseEvent != null) {
            String str = machineChooseEvent.getStr();
            if (!TextUtils.isEmpty(str)) {
                String[] split = str.split(",");
                tvMachineList.setText(split.length + getResources().getString(R.string.device_num));
                machineChooseStr = str;
            }
        }
    }

    private void initView() {
        // New contract: the machine row is shown. Edit mode: the machine row is hidden, so
        // machineChooseStr keeps the bean's value, and the top-right text becomes a delete action.
        if (rentBean == null || TextUtils.isEmpty(rentBean.getId())) {
            rlMachineList.setVisibility(View.VISIBLE);
        } else {
            sava.setVisibility(View.VISIBLE);
            sava.setText(getResources().getText(R.string.delete));
            sava.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    delete();
                }
            });
            rlMachineList.setVisibility(View.GONE);
            tvCustomerName.setText(rentBean.getCustomername());
            edUsageScenes.setText(rentBean.getScene());
            edPower.setText(rentBean.getUnitpower());
            edPrice.setText(rentBean.getPrice());
            edUsageTime.setText(rentBean.getUseday());
            etRemark.setText(rentBean.getRemarks());
            tvStartDate.setText(rentBean.getStartdate());
            tvEndDate.setText(rentBean.getEnddate());
            tvPayWay.setText(rentBean.getPaytype());
        }
        // Checks run in order on customer, machines, power and price. The first failure shows a
        // toast and stops. Scenes, dates, payment type and remark are sent even when empty.
        tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(customerId)) {
                    Toast.makeText(RentDetailActivity.this, getString(R.string.customer_name_no_empty), Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(machineChooseStr)) {
                    Toast.makeText(RentDetailActivity.this, getString(R.string.rental_unit) + getString(R.string.company_addr_is_empty), Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(edPower.getText().toString())) {
                    Toast.makeText(RentDetailActivity.this, getString(R.string.power) + getString(R.string.company_addr_is_empty), Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(edPrice.getText().toString())) {
                    Toast.makeText(RentDetailActivity.this, getString(R.string.pay_way) + getString(R.string.company_addr_is_empty), Toast.LENGTH_SHORT).show();
                    return;
                }
                // The progress dialog is dismissed by responseHandler whether the request succeeds
                // or fails.
                showProgressDialog(R.layout.common_progressdialog_layout);
                // This is the same test initView uses, so edit mode always sends an edit request
                // and otherwise an add request is sent.
                if (rentBean != null && !TextUtils.isEmpty(rentBean.getId())) {
                    SyvirenRemoteApi.editLeaseContract(rentBean.getId(), customerId, edUsageScenes.getText().toString(), edPower.getText().toString()
                            , edPrice.getText().toString(), tvPayWay.getText().toString(), etRemark.getText().toString()
                            , tvStartDate.getText().toString(), tvEndDate.getText().toString(), machineChooseStr, fileUrl, responseHandler);
                } else {
                    SyvirenRemoteApi.addLeaseContract(customerId, edUsageScenes.getText().toString(), edPower.getText().toString()
                            , edPrice.getText().toString(), tvPayWay.getText().toString(), etRemark.getText().toString()
                            , tvStartDate.getText().toString(), tvEndDate.getText().toString(), machineChooseStr,fileUrl, responseHandler);
                }
            }
        });
    }

    /**
     * Asks for confirmation first. It is only reachable in edit mode, so rentBean has an id here.
     */
    private void delete() {
        showEditDialog(getResources().getString(R.string.delete_costomer_tip), new SweetAlertDialog.OnSweetClickListener() {

            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                showProgressDialog(R.layout.common_progressdialog_layout);
                SyvirenRemoteApi.deleteLeaseContract(rentBean.getId(), responseHandler);
                // The confirmation dialog closes right after the request is sent. The progress
                // dialog stays up until responseHandler runs.
                sweetAlertDialog.dismissWithAnimation();
            }
        });
    }

    /**
     * On a successful Result the customer list is replaced by the parsed array. A parse exception
     * is only printed, which leaves the list empty, and the picker then reports that no customers
     * exist.
     */
    private void getCustomer() {
        showProgressDialog(R.layout.common_progressdialog_layout);
        SyvirenRemoteApi.getCustomer(new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int i, Header[] headers, byte[] bytes) {
                try {
                    dissmissProgressDialog();
                    Result result = JSON.parseObject(bytes, Result.class);
                    Log.e("===", new String(bytes));
                    if (result.isSuccess()) {
                        customer2Beans = JSON.parseArray(result.getData().toString(), Customer2Bean.class);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
                dissmissProgressDialog();
                Toast.makeText(RentDetailActivity.this, throwable.getMessage(), Toast.LENGTH_SHORT).show();
                throwable.printStackTrace();
            }
        });
    }

    /**
     * Every click listener set by the binder calls this one method, and it branches on the clicked
     * view's id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_customer_name:
                showCustomerPicker();
                break;
            case R.id.iv_fujian:
            case R.id.rl_fujian:
                Intent intent = new Intent();
                // The explorer opens at the external storage root with a wildcard type. Chosen
                // files come back through LogActivity.fileInterface.
                intent.setDataAndType(Uri.fromFile(new File(PATH)), "*/*");
                intent.setClass(this, ExplorerActivity.class);
                startActivity(intent);
                break;
            case R.id.iv_startDate:
            case R.id.tv_startDate:
                // A new picker is built on each tap and starts at the current time.
                pvTime = new TimePickerView(this, TimePickerView.Type.ALL);
                pvTime.setTime(new Date());
                pvTime.setCyclic(false);
                pvTime.setCancelable(true);

                // Empty or non-numeric usage days leave 0, and the end date then defaults to one
                // day after the start. For example, picking day D at 10:00 with "3" in the field
                // gives an end of D+3 at 10:00.
                int dateCount = 0;
                try {
                    dateCount = Integer.parseInt(edUsageTime.getText().toString().trim());
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                // The value is read when the picker opens, so editing the days while it is open
                // has no effect on the end date.
                final int finalDateCount = dateCount;
                pvTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {

                    @Override
                    public void onTimeSelect(Date date) {
                        Calendar c = new GregorianCalendar();
                        c.setTime(date);
                        c.add(Calendar.DAY_OF_MONTH, finalDateCount > 0 ? finalDateCount : 1);
                        Date date1 = c.getTime();
                        tvStartDate.setText(getTime(date));
                        tvEndDate.setText(getTime(date1));
                    }
                });
                pvTime.show();
                break;
            case R.id.rl_machine_list:
                // Passes the current selection to MachineChooseActivity. The new choice comes back
                // as a MachineChooseEvent.
                Intent intent1 = new Intent(this, MachineChooseActivity.class);
                intent1.putExtra("machineChooseStr", machineChooseStr);
                startActivity(intent1);
                break;
            case R.id.iv_endDate:
            case R.id.tv_endDate:
                pvTime = new TimePickerView(this, TimePickerView.Type.ALL);
                pvTime.setTime(new Date());
                pvTime.setCyclic(false);
                pvTime.setCancelable(true);

                pvTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {

                    @Override
                    public void onTimeSelect(Date date) {
                        // The end date is always written. Usage days are recalculated only when a
                        // start date is present.
                        tvEndDate.setText(getTime(date));
                        if ("".equals(tvStartDate.getText().toString())) {
                            return;
                        }
                        // A positive gap from Utils.getGapCount is written directly as the usage
                        // days.
                        long Count = Utils.getGapCount(Utils.strToDateLong(tvStartDate.getText().toString()), Utils.strToDateLong(tvEndDate.getText().toString()));
                        if (Count > 0) {
                            edUsageTime.setText("" + Utils.getGapCount(Utils.strToDateLong(tvStartDate.getText().toString()), Utils.strToDateLong(tvEndDate.getText().toString())));

                        } else if (Count == 0) {

                            try {
                                DecimalFormat df = new DecimalFormat("###.00");
                                // For a zero gap, the value from getDistanceTime is divided by 24
                                // and formatted. For example, 12 gives 0.5, which "###.00" formats
                                // as ".50", and the prefix turns that into "0.50".
                                edUsageTime.setText("0" + df.format((double) Utils.getDistanceTime(tvStartDate.getText().toString(), tvEndDate.getText().toString()) / 24) + "");
                            } catch (Exception e) {
                                e.printStackTrace();
                                // If parsing or formatting throws, the usage days stay unchanged.
                                return;
                            }
                        } else {
                            // A negative gap only shows a toast. The end date already written
                            // stays in place.
                            showToastShort(getString(R.string.earlier), RentDetailActivity.this);
                        }
                    }
                });
                pvTime.show();
                break;
            case R.id.rl_pay_way:
                showPayWayPicker();
                break;
        }
    }

    private void showCustomerPicker() {
        if (customer2Beans.size() <= 0) {
            Toast.makeText(this, getString(R.string.no_customer), Toast.LENGTH_SHORT).show();
            return;
        }

        // Names are built in the same order as customer2Beans, so options1 indexes both lists.
        final List<String> customerNameList = new ArrayList<>();
        for (Customer2Bean customer2Bean : customer2Beans) {
            customerNameList.add(customer2Bean.getText());
        }
        OptionsPickerView optionsPickerView = new OptionsPickerView(this);
        optionsPickerView.setPicker(customerNameList);
        optionsPickerView.setCyclic(false);
        optionsPickerView.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {

            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                tvCustomerName.setText(customerNameList.get(options1));
                customerId = customer2Beans.get(options1).getValue();
            }
        });
        optionsPickerView.show();
    }

    private void showPayWayPicker() {
        OptionsPickerView optionsPickerView = new OptionsPickerView(this);
        optionsPickerView.setPicker(payWayList);
        optionsPickerView.setCyclic(false);
        optionsPickerView.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {

            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                // The index maps straight into payWayList.
                tvPayWay.setText(payWayList.get(options1));

            }
        });
        optionsPickerView.show();
    }

    /**
     * Shared by add, edit and delete requests. On a successful Result, the data must be a JSON
     * object with a "message" field; that message is shown and the screen closes. A non-success
     * Result or a parse error closes only the progress dialog and keeps the screen open.
     */
    private AsyncHttpResponseHandler responseHandler = new AsyncHttpResponseHandler() {
        @Override
        public void onSuccess(int i, Header[] headers, byte[] bytes) {
            try {
                dissmissProgressDialog();
                Result result = JSON.parseObject(bytes, Result.class);
                Log.e("===", new String(bytes));
                if (result.isSuccess()) {
                    String message = new JSONObject(result.getData().toString()).getString("message");
                    Toast.makeText(RentDetailActivity.this, message, Toast.LENGTH_SHORT).show();
                    finish();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
            // A network failure is only printed, and no toast is shown.
            dissmissProgressDialog();
            throwable.printStackTrace();
        }
    };


    /**
     * The cancel button dismisses the dialog itself. The confirm button goes to the caller's
     * listener, which must dismiss the dialog on its own.
     */
    private void showEditDialog(String title, SweetAlertDialog.OnSweetClickListener onSweetClickListener) {
        SweetAlertDialog mSweetAlertDialog = new SweetAlertDialog(this, SweetAlertDialog.EDIT_TYPE).setTitleText(title)
                .setCancelText(getString(R.string.lb_to_cancel))
                .setConfirmText(getString(R.string.lb_to_ok))
                .showCancelButton(true).setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {

                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {

                        sweetAlertDialog.dismissWithAnimation();
                    }
                }).setConfirmClickListener(onSweetClickListener);
        mSweetAlertDialog.show();
        mSweetAlertDialog.dissmissEdit();
    }

    public static String getTime(Date date) {//可根据需要自行截取数据显示
        // A new formatter is made on each call. The output has minute precision and no seconds,
        // the same form both date texts hold.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return format.format(date);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // The static hook is cleared only if it still belongs to this instance, so a newer
        // instance's hook is left alone.
        if (LogActivity.fileInterface == logInterface) {
            LogActivity.fileInterface = null;
        }
    }


    /**
     * 上传附件，多个文件先压缩成一个zip
     * @param filePath
     */
    private void downLoad(List<String> filePath) {
        // Ends up holding exactly one path, either the new zip or the single picked file. No
        // progress dialog is shown during the upload.
        List<String> paths = new ArrayList<>();

        // Several files are zipped into one file under PATH/temp, named by the current millis; a
        // single file is sent as is. If zipping throws, a failure toast is shown and nothing is
        // uploaded.
        if (filePath.size() > 1) {
            try {
                // 压缩文件组装成工对象
                String temPath = PATH + File.separator + "temp";
                File filePath1 = new File(temPath);
                if (!filePath1.exists()){
                    filePath1.mkdirs();
                }
                String zipPath = temPath + File.separator + System.currentTimeMillis() + ".zip";
                ZipFolder(filePath, zipPath);
                paths.add(zipPath);
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(getApplicationContext(), getString(R.string.feedback_pic_fail), Toast.LENGTH_LONG).show();
                return;
            }
        } else {
            paths.addAll(filePath);
        }

        SyvirenRemoteApi.uploadPic(paths, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                try {
                    Result result = JSON.parseObject(responseBody, Result.class);
                    com.syviren.android.utils.Log.e("==",result.getData().toString());
                    if (result.isSuccess()) {
                        // The old list is emptied, then replaced by the newly parsed list.
                        media.clear();
                        media = JSON.parseArray(result.getData().toString(), Media.class);
                        if (media.size() > 0) {
                            // Only the first returned name is kept. An empty reply leaves the
                            // previous fileUrl in place.
                            fileUrl = media.get(0).getName();
                        }
                    } else {
                        Toast.makeText(getApplicationContext(), getString(R.string.feedback_pic_fail), Toast.LENGTH_LONG).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Parse errors are also reported through StatService before the failure toast.
                    StatService.reportException(RentDetailActivity.this,e);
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
     * 压缩文件
     * @param lists 文件list
     * @param zipPath 压缩文件路径
     * @throws Exception
     */
    public static void ZipFolder(List<String> lists, String zipPath) throws Exception {
        // Creates or overwrites the file at zipPath. The finally block closes the stream even when
        // adding a file throws, which can leave a partial zip on disk. Entries are named only by
        // file name, so two paths with the same name make ZipOutputStream throw a duplicate-entry
        // exception.
        ZipOutputStream outZip = new ZipOutputStream(new FileOutputStream(zipPath));
        try {
            for (String list : lists) {
                File file = new File(list);
                com.syviren.android.utils.Log.e("==","---->"+file.getParent()+"==="+file.getAbsolutePath());
                ZipFiles(list,outZip);
            }
            outZip.finish();
        } finally {
            outZip.close();
        }
    }

    private static void ZipFiles(String path, ZipOutputStream zipOutputSteam) throws Exception {
        // A null stream is ignored. Directories and missing paths fail isFile and are skipped
        // without any error.
        if (zipOutputSteam == null) return;
        File file = new File(path);
        String fileName = file.getName();
        com.syviren.android.utils.Log.e("==","folderString:" + path + "\nfileString:"+fileName+"\n==========================");

        if (file.isFile()) {
            ZipEntry zipEntry = new ZipEntry(fileName);
            FileInputStream inputStream = new FileInputStream(file);
            try {
                zipOutputSteam.putNextEntry(zipEntry);

                int len;
                byte[] buffer = new byte[4096];

                // Copies in 4096-byte chunks until read returns -1.
                while ((len = inputStream.read(buffer)) != -1) {
                    zipOutputSteam.write(buffer, 0, len);
                }
            } finally {
                inputStream.close();
            }

            // If reading throws, this is skipped and the exception propagates to ZipFolder, which
            // still closes the stream.
            zipOutputSteam.closeEntry();
        }
    }
}
