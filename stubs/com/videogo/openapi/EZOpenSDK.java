// Stand-in for the EZVIZ Open SDK's EZOpenSDK (no camera cloud, no native code): it lets the app
// start; there is no video service behind it.
package com.videogo.openapi;

import android.app.Application;

public class EZOpenSDK {
    private static final EZOpenSDK INSTANCE = new EZOpenSDK();

    private EZOpenSDK() {
    }

    public static EZOpenSDK getInstance() {
        return INSTANCE;
    }

    public static void showSDKLog(boolean show) {
    }

    public static void enableP2P(boolean enable) {
    }

    public static boolean initLib(Application application, String key) {
        return key != null && !key.isEmpty();
    }
}
