// Stand-in for the DCloud uni-app host (not served): base class of a native module. The host
// creates the module and sets the instance of the page that loads it.
package io.dcloud.feature.uniapp.common;

public class UniModule {
    public UniSDKInstance mUniSDKInstance;
}
