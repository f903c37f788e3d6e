// Stand-in for the DCloud uni-app host (not served): a JS callback handed to a module method.
// invoke answers once; invokeAndKeepAlive answers and keeps the callback for further answers.
package io.dcloud.feature.uniapp.bridge;

public interface UniJSCallback {
    void invoke(Object data);

    default void invokeAndKeepAlive(Object data) {
        invoke(data);
    }
}
