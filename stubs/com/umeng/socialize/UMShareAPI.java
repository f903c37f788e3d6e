// Stand-in for Umeng Share's UMShareAPI (no sign-in service): a platform sign-in is never
// authorised; getPlatformInfo calls onStart, then onError on the main looper.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class UMShareAPI {
    /** The action code an auth listener receives for a user-info request. */
    private static final int ACTION_GET_PROFILE = 2;
    private static final UMShareAPI INSTANCE = new UMShareAPI();

    private UMShareAPI() {
    }

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    public void getPlatformInfo(Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        if (listener == null) return;
        listener.onStart(platform);
        new Handler(Looper.getMainLooper()).post(() -> listener.onError(platform, ACTION_GET_PROFILE,
                new SecurityException(platform + " sign-in is not authorised")));
    }

    /** There is no platform app whose result could come back here. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
