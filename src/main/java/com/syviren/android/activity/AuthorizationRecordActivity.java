/*
 * Lists the users returned by getAuthorizedUser for the generatorId extra, lets one be selected,
 * and revokes that user's authorization through cancelAuthorized. Every onResume reloads the list
 * via getRecord, which replaces unitAuthorizedBeans and resets the selection. The inner
 * ListAdapter reads the activity's list and context. Its icon listener writes userId, which the
 * confirm button and both showChoose options read. A successful revoke shows a toast and finishes
 * the activity.
 */
package com.syviren.android.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.syviren.android.R;
import com.syviren.android.apis.SyvirenRemoteApi;
import com.syviren.android.base.MyApplication;
import com.syviren.android.javabean.Result;
import com.syviren.android.javabean.UnitAuthorizedBean;
import com.syviren.android.view.SweetAlert.SweetAlertDialog;
import com.loopj.android.http.AsyncHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class AuthorizationRecordActivity extends BaseActivity{
    /**
     * Required intent extra, passed to both remote calls and to the detail screen. When it is
     * empty, onCreate stops before the list and the confirm button are set up.
     */
    private String generatorId;

    RecyclerView recycle;
    TextView tvConfirm;

    private Context context;

    /**
     * Each successful load replaces this list rather than changing it in place, so the adapter
     * must read it through this field. Its beans also carry the choose flags behind the single
     * selection.
     */
    private List<UnitAuthorizedBean> unitAuthorizedBeans=new ArrayList<>();

    private ListAdapter listAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_unit_authorized_record);
        ButterKnife.bind(this);
        initToolbar(R.id.toolbar, getResources().getString(R.string.authorization_record));

        generatorId = getIntent().getStringExtra("generatorId");
        if(TextUtils.isEmpty(generatorId)){
            MyApplication.showToast("unknown error");
            return;
        }
        // Assigned only after the extra check, because the adapter, the dialogs and the response
        // callbacks all use it.
        context=AuthorizationRecordActivity.this;
        recycle.setLayoutManager(new LinearLayoutManager(this));
        listAdapter = new ListAdapter();
        recycle.setAdapter(listAdapter);

        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Until a row's icon has set userId, confirm only shows the tip toast.
                if(TextUtils.isEmpty(userId)){
                    MyApplication.showToast(getResources().getString(R.string.auth_tips));
                    return;
                }
              showChoose();
            }
        });
    }

    /**
     * 刷新列表数据
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Running here rather than only in onCreate means that coming back from the detail screen
        // also reloads the list and drops the selection.
        getRecord();
    }

    private void getRecord() {
        showProgressDialog(R.layout.common_progressdialog_layout);
        SyvirenRemoteApi.getAuthorizedUser(generatorId,"",new AsyncHttpResponseHandler() {

            @Override
            public void onSuccess(int i, Header[] headers, byte[] bytes) {
                try {
                    // The progress dialog is dismissed before parsing, so a malformed body that
                    // throws below still leaves the screen usable. A null result is ignored
                    // without any message.
                    dissmissProgressDialog();
                    Result result = JSON.parseObject(bytes, Result.class);
                    if(result!=null){
                        if (result.isSuccess()) {
                            // Parses data as a JSON array into new beans, so choose flags set on
                            // the old beans are discarded.
                            unitAuthorizedBeans=JSON.parseArray(result.getData().toString(), UnitAuthorizedBean.class);
                            userId=null;
                            listAdapter.notifyDataSetChanged();
                        }  else{
                            BaseActivity.showToast(result.getError_msg(),context);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
                MyApplication.showToast(throwable.getMessage());
                dissmissProgressDialog();
            }
        });
    }

    /**
     * Sends the revoke for userId on this generatorId, with types "1" or "2" as picked in
     * showChoose. On success the activity finishes instead of reloading. On an error result it
     * stays open with the selection intact.
     */
    private void cancelAuthorized(String userId, String types) {
        showProgressDialog(R.layout.common_progressdialog_layout);
        SyvirenRemoteApi.cancelAuthorized(userId,generatorId, types,new AsyncHttpResponseHandler() {

            @Override
            public void onSuccess(int i, Header[] headers, byte[] bytes) {
                try {
                    dissmissProgressDialog();
                    Result result = JSON.parseObject(bytes, Result.class);
                    if(result!=null){
                        if (result.isSuccess()) {
                            showToast(getString(R.string.tip_action_pin_sendcmd_success),context);
                            finish();
                        }  else{
                            BaseActivity.showToast(result.getError_msg(),context);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
                MyApplication.showToast(throwable.getMessage());
                dissmissProgressDialog();
            }
        });
    }

    /**
     * Builds an edit-style SweetAlertDialog whose cancel button only closes it with animation. The
     * confirm button is handled entirely by the caller's listener.
     */
    private void showEditDialog(String string, SweetAlertDialog.OnSweetClickListener listener) {
        SweetAlertDialog sD = new SweetAlertDialog(this, SweetAlertDialog.EDIT_TYPE)
                .setTitleText(string)
                .setCancelText(getString(R.string.lb_to_cancel))
                .setConfirmText(getString(R.string.lb_to_ok))
                .showCancelButton(true)
                .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sDialog) {
                        sDialog.dismissWithAnimation();
                    }
                })
                .setConfirmClickListener(listener);
        sD.show();
        sD.dissmissEdit();
    }
    /**
     * Offers the two revoke scopes. The positive button sends types "1" for the selected user
     * only, and the negative one sends "2" for the selected user and the users they authorized.
     * Both read userId when tapped.
     */
    private void showChoose() {
        AlertDialog alertDialog = new AlertDialog.Builder(context)
                .setTitle("请选择撤销授权类型")
                .setIcon(R.drawable.icon_empower)
                .setPositiveButton("撤销当前选中的用户权限", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        cancelAuthorized(userId,"1");
                        dialogInterface.dismiss();
                    }
                }).setNegativeButton("撤销当前选中用户及其授权用户的权限", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        cancelAuthorized(userId,"2");
                        dialogInterface.dismiss();
                    }
                }).show();
        // The builder's show() has already created the dialog, which is what lets getButton return
        // the buttons here for restyling. Both buttons get the same underline, color and 17sp
        // size.
        Button onlywifi = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
        onlywifi.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        onlywifi.getPaint().setAntiAlias(true);//抗锯齿
        onlywifi.setTextColor(ContextCompat.getColor(context, R.color.btn_blue_normal));
        onlywifi.setTextSize(17);

        Button all = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        all.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        all.getPaint().setAntiAlias(true);//抗锯齿
        all.setTextColor(ContextCompat.getColor(context, R.color.btn_blue_normal));
        all.setTextSize(17);

        // If either private field name is absent from the AlertDialog in use, NoSuchFieldException
        // is printed and the title keeps its theme color. Nothing else in the dialog depends on
        // this step.
        try {
            //通过反射设置标题文字颜色
            Field mAlert = AlertDialog.class.getDeclaredField("mAlert");
            mAlert.setAccessible(true);
            Object mAlertController = mAlert.get(alertDialog);
            Field mTitleView = mAlertController.getClass().getDeclaredField("mTitleView");
            mTitleView.setAccessible(true);
            TextView mTitleTextView = (TextView) mTitleView.get(mAlertController);
            mTitleTextView.setTextColor(ContextCompat.getColor(context, R.color.text_black));
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
        alertDialog.show();
    }

    /**
     * Id of the selected user, read by confirm and by both revoke options. It is set only in the
     * item icon listener and is cleared when the list reloads.
     */
    private String userId;
    /**
     * Renders unitAuthorizedBeans with one row per bean. Tapping a row opens the detail screen,
     * and the radio-style icon drives the single selection stored in userId.
     */
    class ListAdapter extends RecyclerView.Adapter<ListAdapter.MyViewHolder> {

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(context).inflate(R.layout.item_unit_authorized_record, parent, false);
            return new MyViewHolder(v);
        }

        @Override
        public void onBindViewHolder(MyViewHolder myHolder, int position) {
            // The label falls back from name to email to mobile, each used only when the previous
            // one is null or empty. For example, a bean with no name but with an email shows the
            // email, while the second line always shows mobile.
            UnitAuthorizedBean unitAuthorizedBean =unitAuthorizedBeans.get(position);
            if (!TextUtils.isEmpty(unitAuthorizedBean.getName())){
                myHolder.tv_name.setText(unitAuthorizedBean.getName());
            }else if (!TextUtils.isEmpty(unitAuthorizedBean.getEmail())){
                myHolder.tv_name.setText(unitAuthorizedBean.getEmail());
            }else {
                myHolder.tv_name.setText(unitAuthorizedBean.getMobile());
            }

            myHolder.tv_phone.setText(unitAuthorizedBean.getMobile());
            // Listeners are reattached on every bind because holders are recycled across
            // positions. Capturing the bean rather than the position keeps each click tied to the
            // item that was drawn.
            final UnitAuthorizedBean bean = unitAuthorizedBean;
            myHolder.rl_all.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent=new Intent(context,AuthorizedShowActivity.class);
                    intent.putExtra("generatorId",generatorId);
                    intent.putExtra("userId",bean.getId());
                    intent.putExtra("name",bean.getName());
                    startActivity(intent);
                }
            });
            // The icon reflects the bean's choose flag, which only the icon listener below
            // changes.
            if (bean.isChoose()){
                myHolder.iv_item.setImageResource(R.drawable.icon_payment_selected);
            }else {
                myHolder.iv_item.setImageResource(R.drawable.icon_payment_normal);
            }
            myHolder.iv_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clears every flag before setting this one, so at most one bean is chosen.
                    // notifyDataSetChanged then rebinds all rows, so the previously selected icon
                    // turns back to normal.
                    for (UnitAuthorizedBean unitAuthorizedBean:unitAuthorizedBeans){
                        unitAuthorizedBean.setChoose(false);
                    }
                    bean.setChoose(true);
                    userId=bean.getId();
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getItemCount() {
            // Reads the current list through the field, so a list replaced by getRecord is counted
            // after notifyDataSetChanged.
            return unitAuthorizedBeans.size();
        }

        /**
         * Looks up the four row views once per inflated item, so binding only sets text, images
         * and listeners.
         */
        public class MyViewHolder extends RecyclerView.ViewHolder {
            private TextView tv_name;
            private TextView tv_phone;
            private RelativeLayout rl_all;
            private ImageView iv_item;


            public MyViewHolder(View holderView) {
                super(holderView);
                tv_name = (TextView) holderView.findViewById(R.id.tv_name);
                tv_phone = (TextView) holderView.findViewById(R.id.tv_phone);
                rl_all = (RelativeLayout) holderView.findViewById(R.id.rl_all);
                iv_item = (ImageView) holderView.findViewById(R.id.iv_item);
            }
        }
    }
}
