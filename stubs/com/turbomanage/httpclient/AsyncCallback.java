// Stand-in for basic-http-client's AsyncCallback: told the outcome of a request.
package com.turbomanage.httpclient;

public abstract class AsyncCallback {
    public abstract void onComplete(HttpResponse response);

    public void onError(Exception e) {
    }
}
