// Stand-in for the Baidu Map SDK's initializer: the real one loads the SDK's native engine;
// this one only keeps the application context that bitmap descriptors are decoded with.
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {
    private static Context context;

    public static void initialize(Context ctx) {
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
    }

    /** The context given to initialize, or null before it. */
    public static Context getContext() {
        return context;
    }
}
