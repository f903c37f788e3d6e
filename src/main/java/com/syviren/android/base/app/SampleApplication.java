/*
 * Starts through the Tinker loader, which then hands the application role to MyApplication.
 */
package com.syviren.android.base.app;

import com.tencent.tinker.loader.app.TinkerApplication;

public class SampleApplication extends TinkerApplication {
    public SampleApplication() {
        super(15, "com.syviren.android.base.MyApplication",
                "com.tencent.tinker.loader.TinkerLoader", false);
    }
}
