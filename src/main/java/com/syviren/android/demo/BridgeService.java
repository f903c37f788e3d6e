package com.syviren.android.demo;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.widget.Toast;

import com.syviren.android.R;

/**
 * The IP camera's P2P bridge service. Its video comes from the camera vendor's native SDK through
 * a device, and neither is had here: this stands in for it. Started plainly (the live-data screens
 * start and stop it), it waits; started for a camera (extra CAMERA_SERIAL), it reports that no
 * video comes from that camera.
 */
public class BridgeService extends Service {

    public static final String CAMERA_SERIAL = "cameraserial";

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String serial = intent == null ? null : intent.getStringExtra(CAMERA_SERIAL);
        if (serial != null) {
            Toast.makeText(this, getString(R.string.camera_no_video, serial), Toast.LENGTH_LONG).show();
        }
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
