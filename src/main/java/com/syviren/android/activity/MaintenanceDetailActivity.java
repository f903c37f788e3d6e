/*
 * Shows one maintenance record passed as the serializable extra "maintence": its title, previous
 * and current dates, item and cost. A history button appears only when the record's isDo flag is
 * true.
 */
package com.syviren.android.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.syviren.android.R;
import com.syviren.android.javabean.Maintenance;

public class MaintenanceDetailActivity extends BaseActivityToolbar {

    Maintenance.list maitence;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_maintenancedetail;
    }

    @Override
    protected boolean hasBackButton() {
        return true;
    }

    @Override
    public void initView() {
        setTitle(getString(R.string.Maintenance_details));
        // If the extra is missing, maitence is null and every view keeps its layout content.
        maitence = (Maintenance.list) getIntent().getSerializableExtra("maintence");
        TextView tvtitle = (TextView) findViewById(R.id.tv_title);
        TextView tvshangciTime = (TextView) findViewById(R.id.tv_shangciweibaoshijian);
        TextView tvbenciTime = (TextView) findViewById(R.id.tv_benciweibaoshijian);
        TextView tvxiangmu = (TextView) findViewById(R.id.tv_weibaoxiangmu);
        TextView tvfeiyong = (TextView) findViewById(R.id.tv_feiyong);
        Button btn = (Button) findViewById(R.id.btn_search_history);
        if (maitence != null) {
            tvtitle.setText(maitence.getTitle());
            tvshangciTime.setText(maitence.getPrenotify());
            tvbenciTime.setText(maitence.getCreatedon());
            tvxiangmu.setText(maitence.getItem());
            tvfeiyong.setText(maitence.getCost());
            if (maitence.isDo()) {
                btn.setVisibility(View.VISIBLE);
            } else {
                btn.setVisibility(View.GONE);
            }
        }
    }

    /**
     * No data is loaded here; everything comes from the intent extra read in initView.
     */
    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {

    }
}
