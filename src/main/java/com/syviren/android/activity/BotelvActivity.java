/*
 * Lets the user pick one of nine fixed values for Botelv from a list of rows and returns the
 * choice to the caller. onCreate binds the views, reads the starting value from the launching
 * intent and marks its row. Each row click updates Botelv and moves the single visible check
 * image, and the save view puts Botelv back into the intent with result code 20 and finishes.
 * colse hides every check image before one is shown, keeping at most one visible.
 */
package com.syviren.android.activity;

import android.content.Context;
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

public class BotelvActivity extends BaseActivity {


    TextView toolbarTitle;
    ProgressBar progressBar2;
    TextView loadingMore;
    TextView sava;
    TextView tvBianji;
    Toolbar toolbar;
    ImageView iv600;
    LinearLayout ll600;
    ImageView iv1200;
    LinearLayout ll1200;
    ImageView iv2400;
    LinearLayout ll2400;
    ImageView iv4800;
    LinearLayout ll4800;
    ImageView iv9600;
    LinearLayout ll9600;
    ImageView iv19200;
    LinearLayout ll19200;
    ImageView iv38400;
    LinearLayout ll38400;
    ImageView iv57600;
    LinearLayout ll57600;
    ImageView iv300;
    LinearLayout ll300;
    private Context context;


    /**
     * Holds the current selection; onCreate overwrites this default from the intent, each row
     * click sets it, and save returns whatever it holds then.
     */
    private int Botelv = 300;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_botelv);
        // Must follow setContentView, since the binder looks the views up in the layout just set;
        // every field use below depends on it.
        ButterKnife.bind(this);
        context = this;
        initToolbar(R.id.toolbar, getString(R.string.Baud_rate));

        sava.setVisibility(View.VISIBLE);

        Botelv = getIntent().getIntExtra("Botelv", 300);
        // A missing extra yields 300 from the default, and an explicit 0 is folded to 300 too, so
        // both start with the 300 row marked.
        if (Botelv == 0) Botelv = 300;
        // A value outside the nine cases, such as 115200, matches nothing: no image changes and
        // Botelv keeps that value, so saving without a tap returns it. Example: 9600 hides all
        // nine images, then shows iv9600.
        switch (Botelv) {
            case 300:
                colse();
                iv300.setVisibility(View.VISIBLE);
                break;
            case 600:
                colse();
                iv600.setVisibility(View.VISIBLE);
                break;
            case 1200:
                colse();
                iv1200.setVisibility(View.VISIBLE);
                break;
            case 2400:
                colse();
                iv2400.setVisibility(View.VISIBLE);
                break;
            case 4800:
                colse();
                iv4800.setVisibility(View.VISIBLE);
                break;
            case 9600:
                colse();
                iv9600.setVisibility(View.VISIBLE);
                break;
            case 19200:
                colse();
                iv19200.setVisibility(View.VISIBLE);
                break;
            case 38400:
                colse();
                iv38400.setVisibility(View.VISIBLE);
                break;
            case 57600:
                colse();
                iv57600.setVisibility(View.VISIBLE);
                break;

        }


    }


    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.sava:
                // The launching intent is reused, so the result also carries every extra it came
                // with, with "Botelv" set to the current choice.
                Intent intent = getIntent();
                intent.putExtra("Botelv", Botelv);
                setResult(20, intent);
                finish();
                break;
            // Example: tapping ll_4800 sets Botelv to 4800 and leaves only iv4800 visible; a later
            // save returns 4800 with code 20.
            case R.id.ll_600:
                Botelv = 600;
                colse();
                iv600.setVisibility(View.VISIBLE);
                break;
            case R.id.ll_1200:
                Botelv = 1200;
                colse();
                iv1200.setVisibility(View.VISIBLE);
                break;
            case R.id.ll_2400:
                Botelv = 2400;
                colse();
                iv2400.setVisibility(View.VISIBLE);
                break;
            case R.id.ll_4800:
                Botelv = 4800;
                colse();
                iv4800.setVisibility(View.VISIBLE);
                break;
            case R.id.ll_9600:
                Botelv = 9600;
                colse();
                iv9600.setVisibility(View.VISIBLE);
                break;
            case R.id.ll_19200:
                Botelv = 19200;
                colse();
                iv19200.setVisibility(View.VISIBLE);
                break;
            case R.id.ll_38400:
                Botelv = 38400;
                colse();
                iv38400.setVisibility(View.VISIBLE);
                break;
            case R.id.ll_57600:
                Botelv = 57600;
                colse();
                iv57600.setVisibility(View.VISIBLE);
                break;
            case R.id.ll_300:
                Botelv = 300;
                colse();
                iv300.setVisibility(View.VISIBLE);
                break;

        }
    }


    /**
     * Sets all nine check images to GONE, which also removes them from layout; every caller then
     * shows exactly one.
     */
    private void colse() {
        iv300.setVisibility(View.GONE);
        iv600.setVisibility(View.GONE);
        iv1200.setVisibility(View.GONE);
        iv2400.setVisibility(View.GONE);
        iv4800.setVisibility(View.GONE);
        iv9600.setVisibility(View.GONE);
        iv19200.setVisibility(View.GONE);
        iv38400.setVisibility(View.GONE);
        iv57600.setVisibility(View.GONE);


    }


}
