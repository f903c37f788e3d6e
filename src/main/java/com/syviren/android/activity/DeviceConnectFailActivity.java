/*
 * Failure screen opened after a failed connection report. It reuses the connected layout, swaps in
 * the unconnected image and failure texts, hides the back button, and lets the remaining button
 * open the system Wi-Fi settings.
 */
package com.syviren.android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.syviren.android.R;

public class DeviceConnectFailActivity extends BaseActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_connected);
        initToolbar(R.id.toolbar, getString(R.string.device_connect_title));
        ImageView img = findViewById(R.id.machine_net_img);
        TextView title = findViewById(R.id.machine_net_text);
        TextView text = findViewById(R.id.machine_net_tips);
        img.setImageResource(R.mipmap.icon_unconected);
        title.setText(getString(R.string.connect_fail));
        text.setText(getString(R.string.connect_fail_tip));

        TextView finishView = findViewById(R.id.connected_setting);
        TextView nextView = findViewById(R.id.connected_data);
        // Hidden, so its finish handler cannot be reached while it stays GONE, even though its
        // listener and text are set.
        finishView.setVisibility(View.GONE);
        finishView.setOnClickListener(this);
        nextView.setOnClickListener(this);
        nextView.setText(getString(R.string.connect_fail_setting));
        finishView.setText(getString(R.string.connect_fail_back));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.connected_data) {
            // Opens the platform Wi-Fi settings screen. This activity is not finished, so
            // returning from settings lands back here.
            Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
            startActivity(intent);
        } else if (v.getId() == R.id.connected_setting) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
