/*
 * Shows which permissions one user holds on one generator, each as a selected or gray icon, and
 * lets the user revoke them. onCreate reads the ids from the intent, builds the popup, wires the
 * confirm text to open it, and then calls getAuthorized. That response is parsed into an
 * AuthorizedStateBean, which showUI turns into icons. A popup entry opens a confirm dialog whose
 * confirm button calls cancelAuthorized with type "1" or "2", and a successful revoke closes the
 * activity. Both requests read the userId and generatorId fields set in onCreate.
 */
package com.syviren.android.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.syviren.android.R;
import com.syviren.android.apis.SyvirenRemoteApi;
import com.syviren.android.base.MyApplication;
import com.syviren.android.javabean.AuthorizedStateBean;
import com.syviren.android.javabean.Result;
import com.syviren.android.utils.Log;
import com.syviren.android.view.SweetAlert.SweetAlertDialog;
import com.loopj.android.http.AsyncHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.lang.reflect.Field;

/**
 * The progress dialog, toolbar and toast helpers used here are not declared in this class, so they
 * come from BaseActivity or its ancestors.
 */
public class AuthorizedShowActivity extends BaseActivity {

    // Views are bound by AuthorizedShowActivity$$ViewBinder
    ImageView ivBoot;
    ImageView ivShutdown;
    ImageView ivHistory;
    ImageView ivMalfunction;
    ImageView ivRealView;
    ImageView ivUpkeep;
    ImageView ivLock;
    TextView tvConfirm;
    ImageView ivReceiveNotifications;
    ImageView ivUpdateName;
    ImageView ivUpdateAll;
    ImageView ivDelete;
    ImageView ivWulianka;
    ImageView ivFeedback;
    ImageView iv_auth_other;

    /**
     * Built once in initPopuWindow and reused each time tvConfirm is tapped.
     */
    private PopupWindow mPopupWindow;

    /**
     * Both ids come from intent extras and are passed to every request unchanged, null if the
     * extra was missing.
     */
    private String generatorId;
    private String userId;
    /**
     * Holds this activity so the anonymous callbacks can pass it to toasts and the dialog builder,
     * where `this` would mean the callback object.
     */
    private Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_authorized);
        // Must run before any field below is used, because it fills them through the view binder.
        ButterKnife.bind(this);
        context = this;
        String name = getIntent().getStringExtra("name");
        // A missing or empty name extra falls back to the default title resource.
        if (TextUtils.isEmpty(name)) {
            initToolbar(R.id.toolbar, getResources().getString(R.string.CheckAuthorization));
        } else {
            initToolbar(R.id.toolbar, name);
        }
        generatorId = getIntent().getStringExtra("generatorId");
        userId = getIntent().getStringExtra("userId");
        // The popup is created before the click listener is set, so mPopupWindow is non-null by
        // the time tvConfirm can be tapped.
        initPopuWindow();
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is MATCH_PARENT on both axes, so anchoring it at the bottom center of
                // root_view with a 0,0 offset makes it cover the whole window.
                mPopupWindow.showAtLocation((View) findViewById(R.id.root_view),
                        Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            }
        });

        // Started last, after generatorId and userId are read, because the request uses both.
        getAuthorized();
    }

    /**
     * Shows a spinner, then asks the server for this user's permissions on the generator, and
     * updates the icons once the response arrives.
     */
    private void getAuthorized() {
        showProgressDialog(R.layout.common_progressdialog_layout);

        SyvirenRemoteApi.getAuthorized(userId, generatorId, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                try {
                    Log.e("========", "getAuthorizedUser: " + new String(responseBody));
                    // The spinner is dismissed before parsing, so a parse failure leaves no
                    // spinner on screen.
                    dissmissProgressDialog();
                    Result result = JSON.parseObject(responseBody, Result.class);
                    // A null result does nothing, and the icons keep their layout defaults.
                    if (result != null) {
                        if (result.isSuccess()) {
                            // The data is turned back into JSON text and parsed as the bean. A
                            // null data or bean throws inside the try and is shown in a toast,
                            // while the icons stay as laid out.
                            AuthorizedStateBean bean = JSON.parseObject(result.getData().toString(), AuthorizedStateBean.class);
                            showUI(bean);
                        } else {
                            showToast(result.getError_msg(), context);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Parse and bean errors reach the user only as a toast of the exception
                    // message.
                    MyApplication.showToast(e.getMessage());
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                // A transport failure toasts the error message first and then removes the spinner.
                MyApplication.showToast(error.getMessage());
                dissmissProgressDialog();
            }
        });
    }

    /**
     * type is "1" or "2" as passed by the popup entries and showChoose. Every caller passes the
     * userId field for the parameter of the same name.
     */
    private void cancelAuthorized(String userId, String type) {
        showProgressDialog(R.layout.common_progressdialog_layout);

        SyvirenRemoteApi.cancelAuthorized(userId, generatorId, type, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                try {
                    dissmissProgressDialog();
                    Result result = JSON.parseObject(responseBody, Result.class);
                    if (result != null) {
                        if (result.isSuccess()) {
                            showToast(getString(R.string.tip_action_pin_sendcmd_success), context);
                            // A successful revoke closes this screen right after the toast, so the
                            // icons are never refreshed here.
                            finish();
                        } else {
                            showToast(result.getError_msg(), context);
                        }
                    }
                } catch (Exception e) {
                    // Unlike getAuthorized, errors here are only printed and no toast is shown.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                MyApplication.showToast(error.getMessage());
                dissmissProgressDialog();
            }
        });
    }

    /**
     * Maps fourteen boolean flags to fourteen icons, each set either to selected or gray. Every
     * icon is set in both branches, so a second call fully overwrites the first. For example,
     * canstart true with canstop false leaves ivBoot selected and ivShutdown gray. tvConfirm is
     * not touched.
     */
    private void showUI(AuthorizedStateBean bean) {
        if (bean.isAuthorize()) {
            iv_auth_other.setImageResource(R.drawable.icon_payment_selected);
        } else {
            iv_auth_other.setImageResource(R.drawable.icon_payment_nochoice_gray);
        }
        if (bean.isCanstart()) {
            ivBoot.setImageResource(R.drawable.icon_payment_selected);
        } else {
            ivBoot.setImageResource(R.drawable.icon_payment_nochoice_gray);
        }
        if (bean.isCanstop()) {
            ivShutdown.setImageResource(R.drawable.icon_payment_selected);
        } else {
            ivShutdown.setImageResource(R.drawable.icon_payment_nochoice_gray);
        }
        if (bean.isCanshowhistory()) {
            ivHistory.setImageResource(R.drawable.icon_payment_selected);
        } else {
            ivHistory.setImageResource(R.drawable.icon_payment_nochoice_gray);
        }
        if (bean.isCanshowwarning()) {
            ivMalfunction.setImageResource(R.drawable.icon_payment_selected);
        } else {
            ivMalfunction.setImageResource(R.drawable.icon_payment_nochoice_gray);
        }
        if (bean.isCanmonitor()) {
            ivRealView.setImageResource(R.drawable.icon_payment_selected);
        } else {
            ivRealView.setImageResource(R.drawable.icon_payment_nochoice_gray);
        }
        if (bean.isCanmaintain()) {
            ivUpkeep.setImageResource(R.drawable.icon_payment_selected);
        } else {
            ivUpkeep.setImageResource(R.drawable.icon_payment_nochoice_gray);
        }
        if (bean.isCanlock()) {
            ivLock.setImageResource(R.drawable.icon_payment_selected);
        } else {
            ivLock.setImageResource(R.drawable.icon_payment_nochoice_gray);
        }
        if (bean.isCanrevicemessage()) {
            ivReceiveNotifications.setImageResource(R.drawable.icon_payment_selected);
        } else {
            ivReceiveNotifications.setImageResource(R.drawable.icon_payment_nochoice_gray);
        }
        // The pairing is fixed by this code rather than by matching names: canupdatebase drives
        // ivUpdateName, canupdatecollect drives ivUpdateAll, receviedischarge drives ivWulianka
        // and receviefaulback drives ivFeedback.
        if (bean.isCanupdatebase()) {
            ivUpdateName.setImageResource(R.drawable.icon_payment_selected);
        } else {
            ivUpdateName.setImageResource(R.drawable.icon_payment_nochoice_gray);
        }
        if (bean.isCanupdatecollect()) {
            ivUpdateAll.setImageResource(R.drawable.icon_payment_selected);
        } else {
            ivUpdateAll.setImageResource(R.drawable.icon_payment_nochoice_gray);
        }
        if (bean.isCandelete()) {
            ivDelete.setImageResource(R.drawable.icon_payment_selected);
        } else {
            ivDelete.setImageResource(R.drawable.icon_payment_nochoice_gray);
        }
        if (bean.isReceviedischarge()) {
            ivWulianka.setImageResource(R.drawable.icon_payment_selected);
        } else {
            ivWulianka.setImageResource(R.drawable.icon_payment_nochoice_gray);
        }
        if (bean.isReceviefaulback()) {
            ivFeedback.setImageResource(R.drawable.icon_payment_selected);
        } else {
            ivFeedback.setImageResource(R.drawable.icon_payment_nochoice_gray);
        }
    }

    /**
     * The cancel button only dismisses with animation. What confirm does is entirely up to the
     * listener the caller supplies.
     */
    private void showEditDialog(String title, SweetAlertDialog.OnSweetClickListener clickListener) {
        SweetAlertDialog dialog = new SweetAlertDialog(this, SweetAlertDialog.EDIT_TYPE);
        dialog.setTitleText(title)
                .setCancelText(getString(R.string.lb_to_cancel))
                .setConfirmText(getString(R.string.lb_to_ok))
                .showCancelButton(true)
                .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        sweetAlertDialog.dismissWithAnimation();
                    }
                })
                .setConfirmClickListener(clickListener);
        dialog.show();
        dialog.dissmissEdit();
    }

    /**
     * A second way to choose the revoke scope, using a plain AlertDialog: the positive button
     * sends type "1" and the negative button sends type "2", and each closes the dialog after
     * starting the request.
     */
    private void showChoose() {
        AlertDialog builder = new AlertDialog.Builder(context).setTitle("请选择撤销授权类型")
                .setIcon(R.drawable.icon_empower)
                .setPositiveButton("撤销当前选中的用户权限", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        cancelAuthorized(userId, "1");
                        dialog.dismiss();
                    }
                })
                .setNegativeButton("撤销当前选中用户及其授权用户的权限", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        cancelAuthorized(userId, "2");
                        dialog.dismiss();
                    }
                })
                .show();

        // getButton returns the buttons only after the dialog has been shown, which the chained
        // show() call above has done.
        Button buttonP = builder.getButton(DialogInterface.BUTTON_POSITIVE);
//加下划线
        buttonP.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        buttonP.getPaint().setAntiAlias(true);
//设置颜色
        buttonP.setTextColor(ContextCompat.getColor(context, R.color.btn_blue_normal));
//设置字体大小
        buttonP.setTextSize(17);
        // The negative button gets the same underline, anti-aliasing, color and 17sp text size as
        // the positive one.
        Button buttonNg = builder.getButton(DialogInterface.BUTTON_NEGATIVE);
        buttonNg.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        buttonNg.getPaint().setAntiAlias(true);
        buttonNg.setTextColor(ContextCompat.getColor(context, R.color.btn_blue_normal));
        buttonNg.setTextSize(17);

        try {
            // Recolors the title by reflecting into the private mAlert controller of the AppCompat
            // AlertDialog and its mTitleView. If either field name is absent, the caught exception
            // is only printed and the title keeps its default color.
            Field mAlert = AlertDialog.class.getDeclaredField("mAlert");
            mAlert.setAccessible(true);
            Object mAlertController = mAlert.get(builder);
            Field mTitle = mAlertController.getClass().getDeclaredField("mTitleView");
            mTitle.setAccessible(true);
            TextView mTitleView = (TextView) mTitle.get(mAlertController);
            mTitleView.setTextColor(ContextCompat.getColor(context, R.color.text_black));
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }

        builder.show();
    }

    /**
     * The fourth constructor argument makes the popup focusable, so it takes key input, and the
     * back key closes it.
     */
    private void initPopuWindow() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.head_popwindow2, null);
        mPopupWindow = new PopupWindow(contentView,
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, true);
        // 0xB0000000 is ARGB black with alpha 0xB0, which is 176 of 255 and about 69% opaque, so
        // the screen behind is dimmed.
        ColorDrawable dw = new ColorDrawable(0xB0000000);
        mPopupWindow.setBackgroundDrawable(dw);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setTouchable(true);
        mPopupWindow.setAnimationStyle(R.style.popwin_anim_style);
        ((TextView) contentView.findViewById(R.id.tv_cancel_self)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirming revokes with type "1". The popup is dismissed as soon as the dialog
                // opens, so cancelling the dialog does not bring the popup back.
                showEditDialog(getResources().getString(R.string.CancelAuthorization), new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        cancelAuthorized(userId, "1");
                    }
                });
                mPopupWindow.dismiss();
            }
        });
        ((TextView) contentView.findViewById(R.id.tv_cancel_self_and_child)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same flow as the entry above, but confirming revokes with type "2".
                showEditDialog(getResources().getString(R.string.CancelAuthorization), new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        cancelAuthorized(userId, "2");
                    }
                });
                mPopupWindow.dismiss();
            }
        });
        ((TextView) contentView.findViewById(R.id.tv_cancel)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses only while the popup is showing, so a repeated tap does nothing.
                if (mPopupWindow != null && mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                }
            }
        });
    }

}
