/*
 * Lets the user pick one of two camera types, coded "1" and "2", and shows a marker image beside
 * the current choice. The starting choice comes from the "CameraType" intent extra. Tapping a row
 * changes both the stored code and the marker. Save returns the code in that same extra with
 * result code 688 and closes the screen.
 */
package com.syviren.android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.syviren.android.R;
import com.syviren.android.utils.StringUtils;

public class CameraTypeActivity extends BaseActivity {

    ImageView IVWeishi;
    LinearLayout llWeishi;
    ImageView ivYinshi;
    LinearLayout llYinshi;
    TextView sava;
    /**
     * Holds the code of the current choice: "1" for the ll_weishi row, "2" for the ll_yinshi row.
     */
    private String type = "1";



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera_type);
        ButterKnife.bind(this);
        initToolbar(R.id.toolbar, getString(R.string.CameraType));

        // The extra replaces the default and may be null.
        type=getIntent().getStringExtra("CameraType");
        sava.setVisibility(View.VISIBLE);
        // A null or empty extra falls back to "1". Any other value besides "1" or "2" matches
        // neither branch, so no marker is changed and that value is returned as-is on save.
        if(StringUtils.isEmpty(type)||type.equals("1")){
            clear();
            this.type = "1";
            IVWeishi.setVisibility(View.VISIBLE);
        }else if(type.equals("2")){
            clear();
            this.type = "2";
            ivYinshi.setVisibility(View.VISIBLE);
        }

        }
        /**
         * Hides both markers so the caller can show exactly one after each selection.
         */
        private void clear(){
            ivYinshi.setVisibility(View.GONE);
            IVWeishi.setVisibility(View.GONE);
        }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_weishi:
                clear();
                type = "1";
                IVWeishi.setVisibility(View.VISIBLE);
                break;
            case R.id.ll_yinshi:
                clear();
                type = "2";
                ivYinshi.setVisibility(View.VISIBLE);
                break;
            case R.id.sava:
                // Reuses the launching intent as the result, so every extra it already carried
                // goes back to the caller alongside the updated "CameraType".
                Intent data = getIntent();
                data.putExtra("CameraType", type);
                setResult(688, data);
                finish();
                break;
        }
    }
}
