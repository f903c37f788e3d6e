/*
 * Runs the control page of the live-data screen. onCreateView binds the views, routes each command
 * button through command() into confirm(), fills or hides the camera and inspection rows from the
 * static RealInfoActivity.Abstract, and then paints the lights once. confirm() checks
 * MyApplication.user and the unit's permissions, then asks in a SweetAlertDialog. Only its confirm
 * button writes RealInfoActivity.mcmd and posts a KongZhiEvent on the default EventBus.
 * updateResultInfoData() is the IFragmentHandlerResult hook: it reads the host's latest
 * RealInfoBean through IWebsocketCallback and repaints the four lights.
 */
package com.syviren.android.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.syviren.android.R;
import com.syviren.android.activity.CurveInspectionActivity;
import com.syviren.android.activity.PreviewActivity;
import com.syviren.android.activity.RealInfoActivity;
import com.syviren.android.base.BaseFragment;
import com.syviren.android.base.MyApplication;
import com.syviren.android.bus.KongZhiEvent;
import com.syviren.android.demo.BridgeService;
import com.syviren.android.interfaces.IFragmentHandlerResult;
import com.syviren.android.interfaces.IWebsocketCallback;
import com.syviren.android.javabean.Abstract;
import com.syviren.android.javabean.Led;
import com.syviren.android.javabean.RealInfoBean;
import com.syviren.android.view.SweetAlert.SweetAlertDialog;
import com.syviren.android.wxapi.WXEntryActivity;

import de.greenrobot.event.EventBus;

/**
 * The control tab of the live-data screen. Its buttons, after a confirmation, post the command
 * code that RealInfoActivity sends to the hub (1 stop, 2 auto, 3 manual, 4 start, 5 mains, 6 load,
 * 7 fault reset), and leave it in RealInfoActivity.mcmd so the command goes out again once the
 * unit's PIN is accepted. The four lights show the unit's start, stop, manual and auto LEDs. The
 * camera row opens the unit's camera; for a remote inspection the curves and the report open too.
 */
public class RealInfoControllFragment extends BaseFragment implements IFragmentHandlerResult {
    // Views are bound by RealInfoControllFragment$$ViewBinder
    ImageView ivItem1Light;
    /**
     * With ivItem1Light these are the start, stop, manual and auto lights, set in that order by
     * updateResultInfoData.
     */
    ImageView ivItem2Light;
    ImageView ivItem3Light;
    ImageView ivItem4Light;
    /**
     * Its view also gets the fault-reset command (code 7) in onCreateView, where it is found again
     * by id.
     */
    RelativeLayout rlGuzhangfuwei;
    LinearLayout llShhangla;
    /**
     * Gone when the unit has no camera or its camera serial is empty.
     */
    RelativeLayout rlCamera;
    /**
     * Shows the camera's name, or its serial when the name is empty.
     */
    TextView tvShexiangtoumingcheng;
    LinearLayout llCaokong;
    /**
     * Visible only when the unit's camera reports isIscomfromyanji; gone otherwise, and also when
     * there is no camera.
     */
    LinearLayout llYanji;
    LinearLayout llYanjibaogao;
    LinearLayout llQuxintuxiang;
    ImageView ivCameraJiantou;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.mInflater = inflater;
        View view = inflater.inflate(R.layout.fragment_realinfo_controll, container, false);
        // Binding must come before the lines below, which read the bound fields; onDestroyView
        // unbinds.
        ButterKnife.bind(this, view);
        // Each row gets its command code and the label put into the confirm title, e.g. start
        // sends 4 and stop sends 1.
        command(view, R.id.ll_kz_start, 4, R.string.kz_start);
        command(view, R.id.ll_kz_stop, 1, R.string.kz_stop);
        command(view, R.id.ll_kz_manual, 3, R.string.kz_manual);
        command(view, R.id.ll_kz_auto, 2, R.string.kz_auto);
        command(view, R.id.tv_kz_mains, 5, R.string.kz_mains);
        command(view, R.id.tv_kz_load, 6, R.string.kz_load);
        command(view, R.id.rl_guzhangfuwei, 7, R.string.kz_reset);

        // A null unit leaves camera null, so both the camera row and the inspection rows are
        // hidden.
        Abstract unit = RealInfoActivity.Abstract;
        final Abstract.camera camera = unit == null ? null : unit.getCamera();
        if (camera != null && !TextUtils.isEmpty(camera.getCameraserial())) {
            tvShexiangtoumingcheng.setText(TextUtils.isEmpty(camera.getName()) ? camera.getCameraserial() : camera.getName());
            rlCamera.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The camera is opened by starting BridgeService with the serial as an extra;
                    // camera is final so this listener can capture it.
                    Intent intent = new Intent(getActivity(), BridgeService.class);
                    intent.putExtra(BridgeService.CAMERA_SERIAL, camera.getCameraserial());
                    getActivity().startService(intent);
                }
            });
        } else {
            rlCamera.setVisibility(View.GONE);
        }
        // Curves and the inspection report belong to a remote inspection's unit.
        llYanji.setVisibility(camera != null && camera.isIscomfromyanji() ? View.VISIBLE : View.GONE);
        llQuxintuxiang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), CurveInspectionActivity.class);
                // The device id comes from Abstract.getId(), as does the report's id below.
                intent.putExtra(CurveInspectionActivity.BUNDLE_KEY_DEVICEID, Abstract.getId());
                startActivity(intent);
            }
        });
        llYanjibaogao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), PreviewActivity.class);
                intent.putExtra("id", Abstract.getId());
                intent.putExtra("name", RealInfoActivity.Abstract.getName());
                startActivity(intent);
            }
        });
        // Paints the lights at once from whatever record the host already holds.
        updateResultInfoData();
        return view;
    }

    /**
     * label is a string resource id, shown in the dialog title; nothing is sent until confirm()
     * gets a confirm tap.
     */
    private void command(View root, int id, final int code, final int label) {
        root.findViewById(id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirm(code, label);
            }
        });
    }

    /**
     * Start and stop need the unit's start and stop rights; every command needs a logged-in user,
     * whose id goes with it.
     */
    private void confirm(final int code, int label) {
        if (MyApplication.user == null) {
            // Without a user the login screen opens and no dialog is shown.
            startActivity(new Intent(getActivity(), WXEntryActivity.class));
            return;
        }
        Abstract unit = RealInfoActivity.Abstract;
        // The check runs only when both unit and permission are known, and only for start (4) and
        // stop (1). For example, code 4 with isCanstart false shows a toast and stops here, while
        // manual (3) always passes.
        if (unit != null && unit.getPermission() != null
                && ((code == 4 && !unit.getPermission().isCanstart()) || (code == 1 && !unit.getPermission().isCanstop()))) {
            MyApplication.showToast(getString(R.string.No_permission_operate));
            return;
        }
        SweetAlertDialog dialog = new SweetAlertDialog(getActivity(), SweetAlertDialog.EDIT_TYPE);
        // The title is kz_confirm formatted with the command's label, e.g. the kz_start text for
        // code 4.
        dialog.setTitleText(getString(R.string.kz_confirm, getString(label)))
                .setCancelText(getString(R.string.lb_to_cancel))
                .setConfirmText(getString(R.string.lb_to_ok))
                .showCancelButton(true)
                .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        // Cancel only dismisses; nothing is stored or posted.
                        sweetAlertDialog.dismiss();
                    }
                })
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        sweetAlertDialog.dismiss();
                        // mcmd is written before the post, so a subscriber that EventBus runs
                        // during post already finds the code.
                        RealInfoActivity.mcmd = code;
                        EventBus.getDefault().post(new KongZhiEvent(code));
                    }
                });
        dialog.show();
        dialog.dissmissEdit();
    }

    @Override
    public void updateResultInfoData() {
        // Skipped before the views are bound or after unbind, and also when the host activity is
        // not an IWebsocketCallback.
        if (ivItem1Light == null || !(getActivity() instanceof IWebsocketCallback)) {
            return;
        }
        RealInfoBean bean = ((IWebsocketCallback) getActivity()).getResultBean();
        Led led = bean == null ? null : bean.getLed();
        // No record or no LED block leaves the lights as they were.
        if (led == null) {
            return;
        }
        light(ivItem1Light, led.isStart());
        light(ivItem2Light, led.isStop());
        light(ivItem3Light, led.isMan());
        light(ivItem4Light, led.isAuto());
    }

    private static void light(ImageView view, boolean on) {
        view.setImageResource(on ? R.mipmap.icon_light_on : R.mipmap.icon_light_off);
    }

    /**
     * Empty: everything this page needs is set up in onCreateView and updateResultInfoData.
     */
    @Override
    protected void lazyLoad() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields; updateResultInfoData checks ivItem1Light for null so it does
        // nothing afterwards.
        ButterKnife.unbind(this);
    }
}
