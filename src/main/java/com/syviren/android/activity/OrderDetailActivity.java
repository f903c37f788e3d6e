/*
 * Loads one work order from the server, shows its details, and drives the order's start and arrive
 * steps together with location upload through a bound SocketService. On resume, getData requests
 * the order chosen in StringResources.serviceOrders, and mHandler turns the reply into a Service
 * that initui writes into the views and uses to pick which bottom buttons show. initui also binds
 * SocketService, whose binder lets the start and arrive actions start or end location upload for
 * an order id. A tap on the start row goes through startUpload, which reads the "id" preferences
 * to find an order already uploading, then either stops it, asks the user via TipsDialog, or calls
 * working to post StartWork or GoWork. The fields service, id and serviceBinder are shared across
 * these callbacks and stay null until the matching load or bind has finished.
 */
package com.syviren.android.activity;

import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.syviren.android.R;
import com.syviren.android.adapter.EngineerAdapter;
import com.syviren.android.apis.SyvirenRemoteApi;
import com.syviren.android.javabean.Result;
import com.syviren.android.javabean.Service;
import com.syviren.android.javabean.users;
import com.syviren.android.service.SocketService;
import com.syviren.android.utils.StringResources;
import com.syviren.android.wxapi.WXEntryActivity;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.mic.etoast2.Toast;

import cz.msebera.android.httpclient.Header;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Acts as its own click listener for the start row, the appointment row and the contact number.
 */
public class OrderDetailActivity extends BaseActivity implements View.OnClickListener {
    private TextView tv_founder;
    private TextView tvFounderTime;
    private TextView tvWorkOrderNumber;
    private TextView tvName;
    private TextView noinfo;
    private TextView tvNumber;
    private TextView tvMissionDetails;
    private TextView start_work_line;
    private TextView start_work_space;
    private TextView tvContacts;
    private TextView tvClientName;
    private TextView tvAddress;
    private TextView tvContactNumber;
    private TextView orderdetailState;
    private TextView start_work;
    private TextView misonType;
    private RecyclerView recyclerView;
    private LinearLayout buttom_layout;
    private ProgressDialog progressDialog;
    /**
     * Serial of the loaded order, copied in initui; it is null until the first successful load, so
     * the location calls guarded by it are skipped before then.
     */
    private String id;
    private LinearLayout rl_yuyue;
    private LinearLayout rl_kaishigongzuo;
    private Service service;
    /**
     * Set only in socketConnection once SocketService is bound; startUpload does nothing while it
     * is null.
     */
    private SocketService.TcpService serviceBinder;
    /**
     * onResume reloads the order only while this is true. Being public and static, it can be set
     * from elsewhere to ask for a reload on this screen's next resume.
     */
    public static boolean YUYUE = true;
    /**
     * Read in startUpload, where the key of an entry whose value is "true" is taken as the id of
     * the order currently uploading its location.
     */
    private SharedPreferences saveId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_orderdetail);
        initToolbar(R.id.toolbar, getString(R.string.orderdetail_title));
        saveId = getSharedPreferences("id", MODE_PRIVATE);
        // Reset here so that each new instance loads its order once in its first onResume.
        YUYUE = true;
        buttom_layout = (LinearLayout) findViewById(R.id.buttom_layout);
        noinfo = (TextView) findViewById(R.id.order_no_info);
        recyclerView = (RecyclerView) findViewById(R.id.order_recylerview);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        tv_founder = (TextView) findViewById(R.id.tv_founder);
        start_work = (TextView) findViewById(R.id.start_work);
        start_work_line = (TextView) findViewById(R.id.start_work_line);
        start_work_space = (TextView) findViewById(R.id.start_work_space);
        tvFounderTime = (TextView) findViewById(R.id.tv_founder_time);
        tvWorkOrderNumber = (TextView) findViewById(R.id.tv_Work_order_number);
        orderdetailState = (TextView) findViewById(R.id.orderdetail_state);
        misonType = (TextView) findViewById(R.id.mison_type);
        tvMissionDetails = (TextView) findViewById(R.id.tv_mission_details);
        tvClientName = (TextView) findViewById(R.id.tv_client_name);
        tvContacts = (TextView) findViewById(R.id.tv_Contacts);
        tvContactNumber = (TextView) findViewById(R.id.tv_contact_number);
        tvContactNumber.setOnClickListener(this);
        tvAddress = (TextView) findViewById(R.id.tv_address);
        tvName = (TextView) findViewById(R.id.tv_Name);
        tvNumber = (TextView) findViewById(R.id.tv_Number);
        rl_yuyue = (LinearLayout) findViewById(R.id.rl_yuyue);
        rl_kaishigongzuo = (LinearLayout) findViewById(R.id.rl_kaishigongzuo);
        // Both rows stay disabled until initui has a Service, so onClick never reaches service
        // while it is still null.
        rl_kaishigongzuo.setEnabled(false);
        rl_yuyue.setEnabled(false);

        rl_yuyue.setOnClickListener(this);
        rl_kaishigongzuo.setOnClickListener(this);
        progressDialog = new ProgressDialog(this);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getString(R.string.connct_wait));
        // The dialog cannot be cancelled by touch or by the default Back handling, but this
        // listener still closes it on Back; returning true consumes every key, and the running
        // request is not cancelled.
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
    }

    /**
     * Does nothing when no order is selected; otherwise it shows the progress dialog, and the
     * response handler mHandler hides it again.
     */
    private void getData() {
        if (StringResources.serviceOrders != null) {
            showDialog(true);
            SyvirenRemoteApi.getService(StringResources.serviceOrders.getSertial(), mHandler);
        }

    }


    @Override
    protected void onResume() {
        super.onResume();
        // Clearing the flag first means returning from another screen does not fetch again unless
        // something sets YUYUE back to true.
        if (YUYUE) {
            YUYUE = false;
            getData();
        }
    }

    /**
     * Called from mHandler after a successful parse, so service is non-null here; it may run again
     * on each reload after a start or arrive action.
     */
    public void initui() {
        tv_founder.setText(service.getCreateuser());
        tvFounderTime.setText(service.getCreatedon());
        tvWorkOrderNumber.setText(service.getSertial());
        orderdetailState.setText(service.getEmergtypestr());
        misonType.setText(service.getTasktypestr());
        tvName.setText(service.getDevicename());
        tvNumber.setText(service.getDeviceno());
        tvMissionDetails.setText(service.getStaskdes());
        tvClientName.setText(service.getCustomername());
        tvContacts.setText(service.getLinkman());
        tvContactNumber.setText(service.getLinktele());
        tvAddress.setText(service.getLinkaddress());
        rl_kaishigongzuo.setEnabled(true);
        rl_yuyue.setEnabled(true);
        id = service.getSertial();
        List<users> engineerlist = service.getUsers();
        // With a null or empty list the adapter is left as it was and order_no_info keeps its
        // layout visibility.
        if (engineerlist != null && engineerlist.size() > 0) {
            noinfo.setVisibility(View.GONE);
            EngineerAdapter adapter = new EngineerAdapter(this, engineerlist);
            recyclerView.setAdapter(adapter);
        }
        boolean isshow = true;
        boolean yuyueShow = true;
        // isstart 1 labels the row as "start work", 2 labels it as "arrived", and 3 hides the row
        // and its divider; any other value leaves the label from the layout.
        if (service.getIsstart() == 1) {
            start_work.setText(getString(R.string.startwork_title));
        } else if (service.getIsstart() == 2) {
            start_work.setText(getString(R.string.order_arrive));
        } else if (service.getIsstart() == 3) {
            rl_kaishigongzuo.setVisibility(View.GONE);
            start_work_line.setVisibility(View.GONE);
            isshow = false;
        }
        // isorder 3 hides the appointment row and the shared divider, independent of the isstart
        // result above.
        if (service.getIsorder() == 3) {
            start_work_line.setVisibility(View.GONE);
            rl_yuyue.setVisibility(View.GONE);
            yuyueShow = false;
        }
        // Only when both rows are hidden does the whole bottom bar go; for example isstart 3 with
        // isorder 3 hides it, while isstart 3 with isorder 1 keeps the bar with only the
        // appointment row.
        if (!isshow && !yuyueShow) {
            buttom_layout.setVisibility(View.GONE);
            start_work_space.setVisibility(View.GONE);
        } else {
            buttom_layout.setVisibility(View.VISIBLE);
            start_work_space.setVisibility(View.VISIBLE);
        }
        // The bind runs after each successful load; the binder arrives later in socketConnection,
        // so serviceBinder may still be null right after this call.
        Intent intent = new Intent(this, SocketService.class);
        bindService(intent, socketConnection, BIND_AUTO_CREATE);

    }

    /**
     * For isstart 1, posts StartWork and on success starts location upload for id. For isstart 2,
     * posts GoWork and on success ends it. Both then reload through getData, which calls initui
     * again with the new state. Any other isstart value does nothing.
     */
    private void working() {
        if (service.getIsstart() == 1) {
            showDialog(true);
            if (StringResources.serviceOrders != null)
                SyvirenRemoteApi.StartWork(StringResources.serviceOrders.getSertial(), new AsyncHttpResponseHandler() {
                    @Override
                    public void onSuccess(int i, Header[] headers, byte[] bytes) {
                        try {
                            // The dialog is dismissed before parsing, so a malformed body still
                            // leaves the screen usable and falls through to the error toast.
                            showDialog(false);
                            Result result = JSON.parseObject(bytes, Result.class);
                            if (result.isSuccess()) {
                                // The upload starts only after the server has accepted the start,
                                // and it is skipped if the service has not yet bound.
                                if (id != null && serviceBinder != null)
                                    serviceBinder.startUploadLocation(id);
                                getData();
                            } else
                                Toast.makeText(getApplicationContext(),
                                        getString(R.string.feedback_pic_fail), Toast.LENGTH_LONG).show();
                        } catch (JSONException je) {
                            je.printStackTrace();
                            Toast.makeText(getApplicationContext(),
                                    getString(R.string.feedback_pic_fail), Toast.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
                        showDialog(false);
                        Toast.makeText(getApplicationContext(),
                                getString(R.string.feedback_pic_fail), Toast.LENGTH_LONG).show();
                    }
                });
        } else if (service.getIsstart() == 2) {
            // This branch shows no progress dialog of its own, but its callbacks still call
            // showDialog(false), which is harmless when the dialog is not showing.
            if (StringResources.serviceOrders != null)
                SyvirenRemoteApi.GoWork(StringResources.serviceOrders.getSertial(), new AsyncHttpResponseHandler() {
                    @Override
                    public void onSuccess(int i, Header[] headers, byte[] bytes) {
                        try {
                            showDialog(false);
                            Result result = JSON.parseObject(bytes, Result.class);
                            if (result.isSuccess()) {
                                if (id != null && serviceBinder != null)
                                    serviceBinder.endUploadLocation(id);
                                getData();
                            } else
                                Toast.makeText(getApplicationContext(),
                                        getString(R.string.feedback_pic_fail), Toast.LENGTH_LONG).show();
                        } catch (JSONException je) {
                            je.printStackTrace();
                            Toast.makeText(getApplicationContext(),
                                    getString(R.string.feedback_pic_fail), Toast.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
                        showDialog(false);
                        Toast.makeText(getApplicationContext(),
                                getString(R.string.feedback_pic_fail), Toast.LENGTH_LONG).show();
                    }
                });
        }
    }


    @Override
    public void onClick(View view) {
        // When the order is in the arrive step (isstart 2), location upload for this order is
        // ended before startUpload runs its own checks.
        if (view.getId() == R.id.rl_kaishigongzuo) {
            if (service.getIsstart() == 2) {
                if (id != null && serviceBinder != null) {
                    serviceBinder.endUploadLocation(id);
                }
            }
            startUpload();
        } else if (view.getId() == R.id.rl_yuyue) {
            Intent intent = new Intent(this, YuyueActivity.class);
            // Passing service as an extra requires Service to be Serializable or Parcelable.
            intent.putExtra("data", service);
            startActivity(intent);
        } else if (view.getId() == R.id.tv_contact_number) {
            // Keeps only the digits, so "(021) 555-1234" becomes "0215551234"; text with no digits
            // gives "" and no dialog is shown.
            String phone = tvContactNumber.getText().toString().replaceAll("[^0-9]", "");
            if (!"".equals(phone)) {
                DiDialog(phone);
            }

        }
    }

    /**
     * The confirm button opens the dialer with a tel: URI, so the user still has to place the
     * call; errors while building the dialog are printed and ignored.
     */
    public void DiDialog(final String phone) {
        try {
            AlertDialog.Builder mAlertDialog = new AlertDialog.Builder(this);
            mAlertDialog.setCancelable(false);
            //带有多个按钮的消息对话框
            TextView title = new TextView(this);
            title.setTextSize(18);
            title.setPadding(8, 8, 8, 8);
            title.setText(getString(R.string.tips) + "\n");
            mAlertDialog.setCustomTitle(title)
                    .setMessage(getString(R.string.Dial) + " " + phone + " " + getString(R.string.Dial_phone))
                    .setPositiveButton(getString(R.string.confirm), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            Intent intent = new Intent(Intent.ACTION_DIAL, Uri
                                    .parse("tel:" + phone));
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                        }
                    })
                    .setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })
                    .show();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Exceptions from show or dismiss, for example when the window is gone, are printed and
     * swallowed so that network callbacks cannot crash the screen.
     */
    private void showDialog(boolean flag) {
        try {
            if (progressDialog != null) {
                if (flag)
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
        // Binding happens only in initui, so if no order ever loaded, unbindService throws and the
        // catch below absorbs it.
        super.onDestroy();
        try {
            unbindService(socketConnection);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private ServiceConnection socketConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The IBinder returned by SocketService is cast directly to its TcpService type, which
            // is what startUploadLocation and endUploadLocation are called on.
            serviceBinder = (SocketService.TcpService) service;
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    };

    /**
     * Handles the getData response. A successful Result has its data converted to a string and
     * parsed again as a Service, which triggers initui. Error code "401" opens WXEntryActivity. A
     * network failure shows the no-internet toast.
     */
    public final AsyncHttpResponseHandler mHandler = new AsyncHttpResponseHandler() {

        @Override
        public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
            try {
                showDialog(false);
                Result result = JSON.parseObject(responseBody, Result.class);
                if (result.isSuccess()) {
                    if (result.getData() != null) {
                        // A null parse result leaves the screen unchanged, and the buttons stay
                        // disabled if this was the first load.
                        service = JSONArray.parseObject(result.getData().toString(), Service.class);
                        if (service != null) {
                            initui();
                        }
                    }
                } else if ("401".equals(result.getError_code())) {
                    startActivity(new Intent(OrderDetailActivity.this, WXEntryActivity.class));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }

        @Override
        public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
            showDialog(false);
            Toast.makeText(getApplicationContext(), getString(R.string.tip_no_internet), Toast.LENGTH_LONG).show();
        }
    };

    /**
     * Chooses between stopping an upload and starting the order's next step. The loop stops at the
     * first entry whose value is "true". If that key equals id, the upload is ended and the order
     * reloaded; otherwise TipsDialog asks about that other order; with no "true" entry, working
     * runs. For example, with {A:"false", B:"true"} and id B, the upload for B ends; with id A,
     * TipsDialog("B") is shown. Map iteration order decides which entry wins when several are
     * "true".
     */
    private void startUpload() {
        if (serviceBinder != null) {
            Map<String, String> allID = (Map<String, String>) saveId.getAll();
            if (allID != null) {
                try {
                    boolean hasTrue = false;
                    String uploadingId = "";
                    // uploadingId also takes keys of entries that are not "true", but it is only
                    // used when hasTrue is set, so that value is then always the matching key.
                    Set <Map.Entry<String, String>> entrys =  allID.entrySet();
                    for (Map.Entry<String, String> entry : entrys) {
                        uploadingId = entry.getKey();
                        if ("true".equals(entry.getValue())) {
                            hasTrue = true;
                            break;
                        }
                    }
                    if (hasTrue) {
                        if (uploadingId.equals(id)) {
                            serviceBinder.endUploadLocation(id);
                            getData();
                        } else {
                            TipsDialog(uploadingId);
                        }
                    } else {
                        // No order is marked as uploading, so the order's next step goes straight
                        // to the server.
                        working();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                working();
            }
        }
    }

    /**
     * The stop button ends the upload of the other order and then runs working for this one. It
     * acts only when id and serviceBinder are set and uploadingId is not empty; cancel leaves both
     * orders as they were.
     */
    public void TipsDialog(final String uploadingId) {
        try {
            AlertDialog.Builder mAlertDialog = new AlertDialog.Builder(this);
            mAlertDialog.setCancelable(false);
            //带有多个按钮的消息对话框
            TextView title = new TextView(this);
            title.setTextSize(18);
            title.setPadding(8, 8, 8, 8);
            title.setText(getString(R.string.tips) + "\n");
            mAlertDialog.setCustomTitle(title)
                    .setMessage(uploadingId + " " + getString(R.string.worklist_uploading))
                    .setPositiveButton(getString(R.string.worklist_stop), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            if (null != id && serviceBinder != null) {
                                if (!"".equals(uploadingId)) {
                                    serviceBinder.endUploadLocation(uploadingId);
                                    working();
                                }
                            }
                        }
                    })
                    .setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })
                    .show();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // The menu item's default view is replaced by a custom layout, so clicks are caught on the
        // inner view with id action_add rather than through onOptionsItemSelected.
        View actionAdd = getLayoutInflater().inflate(R.layout.order_menu, null);
        menu.findItem(R.id.action_add).setActionView(actionAdd);
        actionAdd.findViewById(R.id.action_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) { //点击button铵钮触发事件
                Intent intent = new Intent(OrderDetailActivity.this, StartWorkActivity.class);
                // service is null when no order has loaded yet, so StartWorkActivity may receive
                // no data.
                intent.putExtra("data", service);
                startActivity(intent);
            }
        });
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }


}
