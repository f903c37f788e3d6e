/*
 * Shows a single-choice list of leave types and returns the chosen label to whoever is listening.
 * Views are bound in onCreate, and each row tap hides all check marks, shows the tapped row's mark
 * and copies that row's label into result. Tapping save posts result on the default event bus
 * under a fixed key and closes the screen. If no row is tapped, result keeps the first option's
 * label, which it receives at creation.
 */
package com.syviren.android.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.syviren.android.R;
import com.syviren.android.bus.DataEvent;

import de.greenrobot.event.EventBus;

public class LeavetypeActivity extends BaseActivity implements View.OnClickListener {


    /**
     * Filled by the generated binder during ButterKnife.bind; they are null before onCreate binds
     * them and after unbind.
     */
    ImageView ivShijia;
    ImageView ivHunjia;
    RelativeLayout llHunjia;
    ImageView ivBingjia;
    RelativeLayout llBingjia;
    ImageView ivTiaoxiu;
    RelativeLayout llTiaoxiu;
    ImageView ivChanjia;
    RelativeLayout llChanjia;
    ImageView ivPeichanjia;
    RelativeLayout llPeichanjia;
    ImageView ivNianjia;
    RelativeLayout llNianjia;
    ImageView ivQita;
    RelativeLayout llQita;
    LinearLayout llShijia;
    ProgressBar progressBar2;
    LinearLayout ivShare;
    TextView loadingMore;
    TextView sava;
    TextView tvBianji;
    TextView tvShijia;
    TextView tvHunjia;
    TextView tvBinjia;
    TextView tvTiaoxiu;
    TextView tvChanjia;
    TextView tvPeichanjia;
    TextView tvNianjia;
    TextView tvQita;
    Toolbar toolbar;
    TextView toolbarTitle;
    /**
     * Key sent with every posted event so that subscribers can tell this screen's result apart
     * from other DataEvent posts.
     */
    private static String Leavetype="Leavetype";

    /**
     * Holds the label text of the current choice, not an id; whatever the label shows at tap time
     * is what gets posted.
     */
    private String result="";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_leavetype);
        // Binding must come after setContentView, because the lookups search the inflated layout;
        // it must come before initToolbar and the field reads below, which use the bound views.
        ButterKnife.bind(this);
        initToolbar(R.id.toolbar, getString(R.string.Leave_type));
        sava.setVisibility(View.VISIBLE);
        // Sets the default answer to the first option's label, so pressing save without choosing
        // still posts a non-empty value when that label has text.
        result=tvShijia.getText().toString();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_shijia:
                // Hiding every mark before showing one keeps exactly one mark visible after a tap.
                // For example, tapping the marriage row after the first row hides the first mark
                // and shows the marriage mark.
                CloseMark();
                ivShijia.setVisibility(View.VISIBLE);
                result=tvShijia.getText().toString();
                break;
            case R.id.ll_hunjia:
                CloseMark();
                ivHunjia.setVisibility(View.VISIBLE);
                result=tvHunjia.getText().toString();
                break;

            case R.id.ll_bingjia:
                CloseMark();
                ivBingjia.setVisibility(View.VISIBLE);
                // The sick-leave row reads from tvBinjia, the label field with that spelling, not
                // from a field named after the row.
                result=tvBinjia.getText().toString();
                break;

            case R.id.ll_tiaoxiu:
                CloseMark();
                ivTiaoxiu.setVisibility(View.VISIBLE);
                result=tvTiaoxiu.getText().toString();
                break;

            case R.id.ll_chanjia:
                CloseMark();
                ivChanjia.setVisibility(View.VISIBLE);
                result=tvChanjia.getText().toString();
                break;

            case R.id.ll_peichanjia:
                CloseMark();
                ivPeichanjia.setVisibility(View.VISIBLE);
                result=tvPeichanjia.getText().toString();
                break;

            case R.id.ll_nianjia:
                CloseMark();
                ivNianjia.setVisibility(View.VISIBLE);
                result=tvNianjia.getText().toString();
                break;

            case R.id.ll_qita:
                CloseMark();
                ivQita.setVisibility(View.VISIBLE);
                result=tvQita.getText().toString();
                break;

            case R.id.sava:
                // Hand the chosen leave type back to the caller
                EventBus.getDefault().post(new DataEvent(Leavetype,result));
                // finish runs after the post. Subscribers that are already registered receive the
                // event even though this screen closes immediately.
                finish();

                break;
        }
    }

    /**
     * Sets all eight check-mark images to GONE, leaving no option marked until the caller shows
     * one; it does not change result.
     */
    public void CloseMark(){
        ivShijia.setVisibility(View.GONE);
        ivHunjia.setVisibility(View.GONE);
        ivBingjia.setVisibility(View.GONE);
        ivTiaoxiu.setVisibility(View.GONE);
        ivChanjia.setVisibility(View.GONE);
        ivPeichanjia.setVisibility(View.GONE);
        ivNianjia.setVisibility(View.GONE);
        ivQita.setVisibility(View.GONE);
    }
}
