// Stand-in for the DCloud uni-app host (not served): base class of a native module. The host
// creates the module, sets the instance of the page that loads it and tells it when that page's
// activity is destroyed.
package io.dcloud.feature.uniapp.common;

public class UniModule {
    public UniSDKInstance mUniSDKInstance;

    /** The host calls this when the page's activity is destroyed. */
    public void onActivityDestroy() {
    }
}
