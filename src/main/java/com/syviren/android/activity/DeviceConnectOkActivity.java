/*
 * Success screen on the shared connected layout with the connected image. One button opens the
 * collection screen and the other opens the settings screen. Neither click finishes this activity,
 * so returning from either screen comes back here.
 */
package com.syviren.android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.syviren.android.R;

public class DeviceConnectOkActivity extends BaseActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_connected);
        initToolbar(R.id.toolbar, getString(R.string.device_connect_title));

        ImageView img = findViewById(R.id.machine_net_img);
        // Only the image is set here; the title and button texts come from the layout as declared.
        img.setImageResource(R.mipmap.icon_conected);
        TextView nextView = findViewById(R.id.connected_data);
        TextView finishView = findViewById(R.id.connected_setting);

        nextView.setOnClickListener(this);
        finishView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.connected_data) {
            Intent intent = new Intent(DeviceConnectOkActivity.this, DeviceCollectionActivity.class);
            startActivity(intent);
        } else if (v.getId() == R.id.connected_setting) {
            Intent intent = new Intent(DeviceConnectOkActivity.this, DeviceSettingActivity.class);
            startActivity(intent);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
