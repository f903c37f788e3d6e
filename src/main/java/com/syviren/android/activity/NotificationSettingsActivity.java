/*
 * Lets the user view and change one unit's notification switches and its lock state through
 * requests sent via SyvirenRemoteApi. onCreate binds the views, then initData fetches the
 * settings, and filui turns each returned Receive entry into a switch icon, a row visibility and
 * one of four boolean fields. A tap on a switch flips its field and icon, and setData sends all
 * four fields together; the reply is rendered through filui again. The lock state lives in
 * suojitype: tapping the state text queries it, and the lock button asks for confirmation in
 * showTips before showLocked and setDataSuoji update the labels and the server.
 */
package com.syviren.android.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.hss01248.dialog.StyledDialog;
import com.syviren.android.R;
import com.syviren.android.apis.SyvirenRemoteApi;
import com.syviren.android.base.MyApplication;
import com.syviren.android.javabean.Abstract;
import com.syviren.android.javabean.Receive;
import com.syviren.android.javabean.Result;
import com.syviren.android.utils.Log;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.mic.etoast2.Toast;

import cz.msebera.android.httpclient.Header;

import java.util.List;

import org.json.JSONObject;

public class NotificationSettingsActivity extends BaseActivity {
    private Context context;
    LinearLayout ivShare;
    TextView toolbarTitle;
    ImageView ivJiantou;
    RelativeLayout rlToolbarTitle;
    ProgressBar progressBar2;
    TextView loadingMore;
    TextView sava;
    TextView tvBianji;
    Toolbar toolbar;
    ImageView ivKaijitongzhi;
    ImageView ivTingjitongzhi;
    ImageView ivBaojintongzhi;
    LinearLayout llKaijitongzhi;
    LinearLayout llTingjitongzhi;
    LinearLayout llBaojingtongzhi;
    ImageView ivLiuliangtixing;
    LinearLayout llLiuliangtixingtongzhi;
    LinearLayout llTongzhi;
    LinearLayout llSuoji;
    ImageView ivSuoji;
    /**
     * Read from the intent extra "result" in onCreate; it is null when that extra is absent.
     */
    Abstract abstractInfo;
    LinearLayout ll_all_view;
    /**
     * Set to 1 after a lock is shown and 0 after an unlock (see showLocked). A state query stores
     * the server's raw success value, so it can hold other numbers too. Only 1 counts as locked in
     * onViewClicked.
     */
    private int suojitype;
    /**
     * These four flags mirror the four switch icons. filui writes them from the server and
     * onViewClicked flips one at a time. setData always sends all four, so a tap on one switch
     * also resends the other three as they stand.
     */
    private boolean receviestart;
    private boolean receviestop;
    private boolean receviewarning;
    private boolean recevieliuliang;
    TextView tvState;
    TextView tvGetState;
    TextView tvLockBtn;
    LinearLayout llNewLock;
    TextView tvTip1;
    TextView tvTip2;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notificationsettings);
        // Binding must come before initData and the listener below, because both reach view fields
        // that stay null until ButterKnife.bind fills them.
        ButterKnife.bind(this);
        initToolbar(R.id.toolbar, getString(R.string.Notification_settings));
        // context is set before initData runs, so TipsDialog, reached from initData's callback,
        // builds its dialog on a non-null context.
        context = this;
        abstractInfo = (Abstract) getIntent().getSerializableExtra("result");
        initData();
        // 获取状态：0代表解锁，1代表上锁
        tvGetState.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Type 1 is the query case in setDataSuoji: its reply only sets the labels and
                // suojitype.
                setDataSuoji(1);
            }
        });
    }

    public void initData() {
        // The progress dialog opened here is closed in both callbacks, and each callback also
        // calls StyledDialog.dismissLoading.
        MyApplication.showProgressDialog(R.layout.common_progressdialog_layout, this);
        SyvirenRemoteApi.receivingsetting(Abstract.getId(), new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                // The dialogs are dismissed before the try block, so a parse error below cannot
                // leave the spinner showing.
                StyledDialog.dismissLoading();
                MyApplication.dissmissProgressDialog();
                try {
                    Result result = JSON.parseObject(responseBody, Result.class);
                    if (result.isSuccess()) {
                        // data is turned back into text and reparsed as a Receive array. A null
                        // data value throws here and is caught below, which leaves the screen as
                        // the layout set it.
                        List<Receive> list = JSON.parseArray(result.getData().toString(), Receive.class);
                        // An empty list leaves both containers at their layout visibility and
                        // changes no switch.
                        if (list.size() != 0) {
                            llTongzhi.setVisibility(View.VISIBLE);
                            ll_all_view.setVisibility(View.VISIBLE);
                            filui(list);
                        }
                    } else {
                        // On a server-side error the whole settings area is hidden, and TipsDialog
                        // closes the activity once the user confirms.
                        ll_all_view.setVisibility(View.GONE);
                        TipsDialog(result.getError_msg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                StyledDialog.dismissLoading();
                MyApplication.dissmissProgressDialog();
                // A transport failure only shows a toast; the activity stays open with the
                // switches as laid out.
                Toast.makeText(NotificationSettingsActivity.this, getString(R.string.feedback_pic_fail), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * The dialog is not cancelable, so back and outside taps do nothing. The confirm button is the
     * only way out, and it also finishes the activity. initData uses this dialog when the server
     * reports an error.
     */
    public void TipsDialog(String tips) {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setCancelable(false);
            TextView title = new TextView(context);
            title.setTextSize(18);
            title.setPadding(8, 8, 8, 8);
            // setTextSize(18) is in sp and setPadding is in pixels. The trailing newline adds a
            // blank line between the title and the message.
            title.setText(context.getString(R.string.tips) + "\n");
            builder.setCustomTitle(title).setMessage(tips).setPositiveButton(context.getString(R.string.confirm), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    finish();
                }
            }).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same dialog as TipsDialog, but confirming only dismisses it and the activity stays open.
     * setDataSuoji uses it when a state query returns a value other than 0 or 1.
     */
    public void TipsDialog2(String tips) {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setCancelable(false);
            TextView title = new TextView(context);
            title.setTextSize(18);
            title.setPadding(8, 8, 8, 8);
            title.setText(context.getString(R.string.tips) + "\n");
            builder.setCustomTitle(title).setMessage(tips).setPositiveButton(context.getString(R.string.confirm), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            }).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each entry's category picks one of four rows by exact string match. Its value sets that
     * row's flag and icon, and isshow shows or hides the row. Categories not listed are skipped.
     * When a category appears twice the later entry wins: Start true followed by Start false
     * leaves receviestart false.
     */
    private void filui(List<Receive> list) {
        for (int i = 0; i < list.size(); i++) {
            // A null category makes this switch throw. Both callers run filui inside a try, so
            // entries before it stay applied and the later ones are skipped.
            switch (list.get(i).getCategory()) {
                case "Start":
                    if (list.get(i).isValue()) {
                        // 开机通知
                        receviestart = true;
                        ivKaijitongzhi.setImageResource(R.mipmap.icon_turnon);
                    } else {
                        receviestart = false;
                        ivKaijitongzhi.setImageResource(R.mipmap.icon_turnoff);
                    }

                    if (list.get(i).isIsshow()) {
                        llKaijitongzhi.setVisibility(View.VISIBLE);
                    } else {
                        llKaijitongzhi.setVisibility(View.GONE);
                    }
                    break;

                case "Stop":
                    if (list.get(i).isValue()) {
                        // 关机通知
                        receviestop = true;
                        ivTingjitongzhi.setImageResource(R.mipmap.icon_turnon);
                    } else {
                        receviestop = false;
                        ivTingjitongzhi.setImageResource(R.mipmap.icon_turnoff);
                    }

                    if (list.get(i).isIsshow()) {
                        llTingjitongzhi.setVisibility(View.VISIBLE);
                    } else {
                        llTingjitongzhi.setVisibility(View.GONE);
                    }
                    break;

                case "Warning":
                    if (list.get(i).isValue()) {
                        // 警告通知
                        receviewarning = true;
                        ivBaojintongzhi.setImageResource(R.mipmap.icon_turnon);
                    } else {
                        receviewarning = false;
                        ivBaojintongzhi.setImageResource(R.mipmap.icon_turnoff);
                    }

                    if (list.get(i).isIsshow()) {
                        llBaojingtongzhi.setVisibility(View.VISIBLE);
                    } else {
                        llBaojingtongzhi.setVisibility(View.GONE);
                    }
                    break;

                case "Discharge":
                    if (list.get(i).isValue()) {
                        // 流量提醒
                        recevieliuliang = true;
                        ivLiuliangtixing.setImageResource(R.mipmap.icon_turnon);
                    } else {
                        recevieliuliang = false;
                        ivLiuliangtixing.setImageResource(R.mipmap.icon_turnoff);
                    }

                    if (list.get(i).isIsshow()) {
                        llLiuliangtixingtongzhi.setVisibility(View.VISIBLE);
                    } else {
                        llLiuliangtixingtongzhi.setVisibility(View.GONE);
                    }
                    break;
            }
        }
    }


    public void onViewClicked(View view) {
        // The four switch cases flip the flag and icon first and then send, so the icon changes
        // before the server answers. A successful reply with a non-empty list then redraws all
        // four switches from the server's values.
        switch (view.getId()) {
            case R.id.iv_kaijitongzhi:
                if (receviestart) {
                    receviestart = false;
                    ivKaijitongzhi.setImageResource(R.mipmap.icon_turnoff);
                } else {
                    receviestart = true;
                    ivKaijitongzhi.setImageResource(R.mipmap.icon_turnon);
                }
                setData();
                break;
            case R.id.iv_tingjitongzhi:
                if (receviestop) {
                    receviestop = false;
                    ivTingjitongzhi.setImageResource(R.mipmap.icon_turnoff);
                } else {
                    receviestop = true;
                    ivTingjitongzhi.setImageResource(R.mipmap.icon_turnon);
                }
                setData();
                break;
            case R.id.iv_baojintongzhi:
                if (receviewarning) {
                    receviewarning = false;
                    ivBaojintongzhi.setImageResource(R.mipmap.icon_turnoff);
                } else {
                    receviewarning = true;
                    ivBaojintongzhi.setImageResource(R.mipmap.icon_turnon);
                }
                setData();
                break;
            case R.id.iv_liuliangtixing:
                if (recevieliuliang) {
                    recevieliuliang = false;
                    ivLiuliangtixing.setImageResource(R.mipmap.icon_turnoff);
                } else {
                    recevieliuliang = true;
                    ivLiuliangtixing.setImageResource(R.mipmap.icon_turnon);
                }
                setData();
                break;
            case R.id.iv_suoji:
            case R.id.tv_lock_btn:
                // Only suojitype 1 offers unlocking. 0, or any other raw query value, offers
                // locking; for example a query reply of 2 leads to the lock confirmation.
                if (suojitype == 1) {
                    showTips(0);
                } else {
                    showTips(1);
                }
                break;
        }
    }

    /** Shows the unit locked or unlocked and keeps that state in suojitype. */
    private void showLocked(boolean locked) {
        suojitype = locked ? 1 : 0;
        tvState.setText(getResources().getString(locked ? R.string.lock : R.string.unlock));
        // The button text names the action opposite to the shown state; for example, a locked unit
        // shows unlock_show.
        tvLockBtn.setText(getResources().getString(locked ? R.string.unlock_show : R.string.lock_show));
    }

    /**
     * type 0 confirms unlocking (request code 3); any other type confirms locking (request code
     * 2). The labels and suojitype change as soon as the user confirms. setDataSuoji then
     * overwrites them from the server's success flag, or restores them if the request fails.
     */
    private void showTips(int type) {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setCancelable(false);
            TextView title = new TextView(context);
            title.setTextSize(18);
            title.setPadding(8, 8, 8, 8);
            title.setText(context.getString(R.string.tips) + "\n");
            // type 0 uses lock_cancel_tips and any other value uses lock_confirm_tips, matching
            // the request code chosen on confirm.
            String tips = type == 0 ? context.getString(R.string.lock_cancel_tips) : context.getString(R.string.lock_confirm_tips);
            builder.setCustomTitle(title).setMessage(tips).setPositiveButton(context.getString(R.string.confirm), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // For example, type 0 sets suojitype to 0 and shows the unlocked labels, then
                    // sends code 3. Type 1 sets suojitype to 1 and sends code 2.
                    showLocked(type != 0);
                    setDataSuoji(type == 0 ? 3 : 2);
                }
            }).setNegativeButton(context.getText(R.string.cancel), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Cancel leaves suojitype and the labels untouched and sends no request.
                    dialog.dismiss();
                }
            }).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the four flags at call time and sends them in one request, so it must be called after
     * the flag has been changed.
     */
    public void setData() {
        MyApplication.showProgressDialog(R.layout.common_progressdialog_layout, this);
        SyvirenRemoteApi.updatemessage(Abstract.getId(), receviestart, receviestop, receviewarning, recevieliuliang, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                StyledDialog.dismissLoading();
                MyApplication.dissmissProgressDialog();
                try {
                    Result result = JSON.parseObject(responseBody, Result.class);
                    if (result.isSuccess()) {
                        List<Receive> list = JSON.parseArray(result.getData().toString(), Receive.class);
                        // An empty list keeps the icons as the tap left them; a non-empty list
                        // redraws them through filui.
                        if (list.size() != 0) {
                            llTongzhi.setVisibility(View.VISIBLE);
                            filui(list);
                        }
                    } else {
                        // On a server error the toast shows the server's message and the whole
                        // switch area is hidden.
                        Toast.makeText(NotificationSettingsActivity.this, result.getError_msg(), Toast.LENGTH_SHORT).show();
                        llTongzhi.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                StyledDialog.dismissLoading();
                MyApplication.dissmissProgressDialog();
                // A transport failure shows a toast and keeps the flag and icon as the tap left
                // them.
                Toast.makeText(NotificationSettingsActivity.this, getString(R.string.feedback_pic_fail), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Maps suojitype to the ivSuoji icon: 1 gives icon_turnon and any other value gives
     * icon_turnoff.
     */
    private void isSuoji() {
        if (suojitype == 1) {
            ivSuoji.setImageResource(R.mipmap.icon_turnon);
        } else {
            ivSuoji.setImageResource(R.mipmap.icon_turnoff);
        }

    }

    //锁机 chaxunType  1  查询   2 上锁  3 解锁
    public void setDataSuoji(final int chaxunTypesuoji) {

        MyApplication.showProgressDialog(R.layout.common_progressdialog_layout, this);
        // The code is passed on as given; the reply's success field is read differently for each
        // code below.
        SyvirenRemoteApi.updatesuoji(Abstract.getId(), chaxunTypesuoji, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                Log.e("====", new String(responseBody));
                StyledDialog.dismissLoading();
                MyApplication.dissmissProgressDialog();
                try {
                    // The reply is read with org.json, not fastjson. getInt throws if success is
                    // missing or not numeric, and the catch then leaves the labels and suojitype
                    // as they were.
                    JSONObject jsonObject = new JSONObject(new String(responseBody));
                    int success = jsonObject.getInt("success");

                    // For a query, 0 shows the unlocked labels and 1 the locked ones. Any other
                    // value opens TipsDialog2 and leaves the labels unchanged.
                    if (chaxunTypesuoji == 1) {
                        if (success == 0) {
                            tvState.setText(getResources().getString(R.string.unlock));
                            tvLockBtn.setText(getResources().getString(R.string.lock_show));
                        } else if (success == 1) {
                            tvState.setText(getResources().getString(R.string.lock));
                            tvLockBtn.setText(getResources().getString(R.string.unlock_show));
                        } else {
                            TipsDialog2(getResources().getString(R.string.get_state_fail));
                        }
                        // The value is stored even when it is neither 0 nor 1, for example 5. The
                        // next lock-button tap then offers locking.
                        suojitype = success;//查询锁机
                    } else if (chaxunTypesuoji == 2) {//上锁
                        // Lock request: only success 1 keeps the locked view. Any other value
                        // reverts to unlocked and shows a toast.
                        showLocked(success == 1);
                        if (success != 1) {
                            Toast.makeText(getApplicationContext(), "设置锁机失败!", Toast.LENGTH_SHORT).show();
                        }
                    } else if (chaxunTypesuoji == 3) {//解锁
                        // Unlock request: success 1 confirms the unlocked view. Any other value
                        // restores the locked view, without a toast.
                        showLocked(success != 1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                StyledDialog.dismissLoading();
                MyApplication.dissmissProgressDialog();
                // A failed query changes nothing and shows no message; only lock and unlock
                // attempts are rolled back here.
                if (chaxunTypesuoji == 2 || chaxunTypesuoji == 3) {
                    // The unit keeps the state it had before the attempt.
                    showLocked(chaxunTypesuoji == 3);
                    Toast.makeText(NotificationSettingsActivity.this, "改变锁机状态失败!", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

}
