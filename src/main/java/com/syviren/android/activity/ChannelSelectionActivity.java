/*
 * Shows a list of communication channels (CAN, USB, LINK, RS232, RS485, RS485_1 to RS485_9 and
 * LC66) and lets the user pick one, marking the choice with a visible check image. onCreate reads
 * the current channel from the launching intent's "Channel" extra and marks it. Each row tap then
 * hides every check image through colse and shows only the tapped one, while result tracks the
 * matching channel string. The save view posts a ChannelSelectEvent on the default EventBus,
 * returns the same string in the intent with result code 30, and closes the screen.
 */
package com.syviren.android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.syviren.android.R;
import com.syviren.android.bus.ChannelSelectEvent;

import de.greenrobot.event.EventBus;

public class ChannelSelectionActivity extends BaseActivity implements View.OnClickListener {
    /**
     * These package-private fields are filled by the generated binder during ButterKnife.bind.
     * They are null before that call and again after unbind.
     */
    TextView toolbarTitle;
    ProgressBar progressBar2;
    TextView loadingMore;
    TextView sava;
    Toolbar toolbar;
    ImageView ivCan;
    LinearLayout llCan;
    ImageView ivUsb;
    LinearLayout llUsb;
    ImageView ivLink;
    LinearLayout llLink;
    ImageView ivRs232;
    LinearLayout llRs232;
    ImageView ivRS485;
    LinearLayout llRs485;
    ImageView ivRS4851;
    LinearLayout llRs4851;
    ImageView ivRS4852;
    LinearLayout llRs4852;
    ImageView ivRS4853;
    LinearLayout llRs4853;
    ImageView ivRS4854;
    LinearLayout llRs4854;
    ImageView ivRS4855;
    LinearLayout llRs4855;
    ImageView ivRS4856;
    LinearLayout llRs4856;
    ImageView ivRS4857;
    LinearLayout llRs4857;
    ImageView ivRS4858;
    LinearLayout llRs4858;
    ImageView ivRS4859;
    ImageView ivLc66;
    LinearLayout llLc66;
    LinearLayout llRs4859;
    /**
     * The channel string sent back on save. The "CAN" initial value is replaced in onCreate by
     * whatever the launching intent supplies.
     */
    private String result = "CAN";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_channelselection);
        // Binding must come after setContentView and before any field is used. The initToolbar
        // call and the switch below both read bound views.
        ButterKnife.bind(this);
        initToolbar(R.id.toolbar, getString(R.string.selet));
        sava.setVisibility(View.VISIBLE);
        // A value that matches no case below changes no visibility and stays in result as given.
        // Pressing save would then return that same string unchanged.
        result = getIntent().getStringExtra("Channel");
        switch (result){
            case "CAN":
                // colse runs first so that only one check image is visible. For "RS485_3", every
                // image is hidden, then ivRS4853 is shown and result stays "RS485_3".
                colse();
                ivCan.setVisibility(View.VISIBLE);
                result="CAN";
                break;
            case "USB":
                colse();
                ivUsb.setVisibility(View.VISIBLE);
                result="USB";
                break;
            case "LINK":
                colse();
                ivLink.setVisibility(View.VISIBLE);
                result="LINK";
                break;
            case "RS232":
                colse();
                ivRs232.setVisibility(View.VISIBLE);
                result="RS232";
                break;
            case "RS485":
                colse();
                ivRS485.setVisibility(View.VISIBLE);
                result="RS485";
                break;
            case "LC66":
                colse();
                ivLc66.setVisibility(View.VISIBLE);
                result="LC66";
                break;
            case "RS485_1":
                colse();
                ivRS4851.setVisibility(View.VISIBLE);
                result="RS485_1";
                break;
            case "RS485_2":
                colse();
                ivRS4852.setVisibility(View.VISIBLE);
                result="RS485_2";
                break;
            case "RS485_3":
                colse();
                ivRS4853.setVisibility(View.VISIBLE);
                result="RS485_3";
                break;
            case "RS485_4":
                colse();
                ivRS4854.setVisibility(View.VISIBLE);
                result="RS485_4";
                break;
            case "RS485_5":
                colse();
                ivRS4855.setVisibility(View.VISIBLE);
                result="RS485_5";
                break;
            case "RS485_6":
                colse();
                ivRS4856.setVisibility(View.VISIBLE);
                result="RS485_6";
                break;
            case "RS485_7":
                colse();
                ivRS4857.setVisibility(View.VISIBLE);
                result="RS485_7";
                break;
            case "RS485_8":
                colse();
                ivRS4858.setVisibility(View.VISIBLE);
                result="RS485_8";
                break;
            case "RS485_9":
                colse();
                ivRS4859.setVisibility(View.VISIBLE);
                result="RS485_9";
                break;
        }
    }

    @Override
    public void onClick(View view) {
        // The binder routes every row and the save view here, so the view id is the only thing
        // that tells them apart. Each row case hides all checks, shows its own, and sets result to
        // the same string onCreate accepts for it. The screen can therefore be reopened with the
        // value it returned.
        switch (view.getId()) {
            case R.id.ll_can:
                colse();
                ivCan.setVisibility(View.VISIBLE);
                result="CAN";
                break;
            case R.id.ll_usb:
                colse();
                ivUsb.setVisibility(View.VISIBLE);
                result="USB";
                break;
            case R.id.ll_link:
                colse();
                ivLink.setVisibility(View.VISIBLE);
                result="LINK";
                break;
            case R.id.ll_rs232:
                colse();
                ivRs232.setVisibility(View.VISIBLE);
                result="RS232";
                break;
            case R.id.ll_rs485:
                colse();
                ivRS485.setVisibility(View.VISIBLE);
                result="RS485";
                break;
            case R.id.ll_rs485_1:
                colse();
                ivRS4851.setVisibility(View.VISIBLE);
                result="RS485_1";
                break;
            case R.id.ll_rs485_2:
                colse();
                ivRS4852.setVisibility(View.VISIBLE);
                result="RS485_2";
                break;
            case R.id.ll_rs485_3:
                colse();
                ivRS4853.setVisibility(View.VISIBLE);
                result="RS485_3";
                break;
            case R.id.ll_rs485_4:
                colse();
                ivRS4854.setVisibility(View.VISIBLE);
                result="RS485_4";
                break;
            case R.id.ll_rs485_5:
                colse();
                ivRS4855.setVisibility(View.VISIBLE);
                result="RS485_5";
                break;
            case R.id.ll_rs485_6:
                colse();
                ivRS4856.setVisibility(View.VISIBLE);
                result="RS485_6";
                break;
            case R.id.ll_rs485_7:
                colse();
                ivRS4857.setVisibility(View.VISIBLE);
                result="RS485_7";
                break;
            case R.id.ll_rs485_8:
                colse();
                ivRS4858.setVisibility(View.VISIBLE);
                result="RS485_8";
                break;
            case R.id.ll_rs485_9:
                colse();
                ivRS4859.setVisibility(View.VISIBLE);
                result="RS485_9";
                break;
            case R.id.ll_lc66:
                colse();
                ivLc66.setVisibility(View.VISIBLE);
                result="LC66";
                break;
            // Sends the selection two ways: as an event to any current EventBus subscriber, and as
            // an activity result to the caller.
            case R.id.sava:
                EventBus.getDefault().post(new ChannelSelectEvent(result));
                // The launching intent is reused, so its other extras go back with the result.
                // Only "Channel" is replaced.
                Intent intent = getIntent();
                intent.putExtra("Channel", result);
                // Result code 30 is the value the caller must check when it receives the result.
                // finish then closes the screen.
                setResult(30, intent);
                finish();
                break;
        }
    }

    /**
     * Hides all fifteen check images. Every selection path calls this before showing exactly one
     * image, so a new image id must be added here as well as to the switches.
     */
    private void colse() {
        ivCan.setVisibility(View.GONE);
        ivUsb.setVisibility(View.GONE);
        ivLink.setVisibility(View.GONE);
        ivRs232.setVisibility(View.GONE);
        ivRS485.setVisibility(View.GONE);
        ivRS4851.setVisibility(View.GONE);
        ivRS4852.setVisibility(View.GONE);
        ivRS4853.setVisibility(View.GONE);
        ivRS4854.setVisibility(View.GONE);
        ivRS4855.setVisibility(View.GONE);
        ivRS4856.setVisibility(View.GONE);
        ivRS4857.setVisibility(View.GONE);
        ivRS4858.setVisibility(View.GONE);
        ivRS4859.setVisibility(View.GONE);
        ivLc66.setVisibility(View.GONE);
    }
}
