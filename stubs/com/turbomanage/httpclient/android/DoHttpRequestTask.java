// Stand-in for basic-http-client's DoHttpRequestTask: an AsyncTask that runs one request on its
// client and tells the callback the response or the error on the main thread.
package com.turbomanage.httpclient.android;

import android.os.AsyncTask;

import com.turbomanage.httpclient.AsyncCallback;
import com.turbomanage.httpclient.AsyncHttpClient;
import com.turbomanage.httpclient.HttpRequest;
import com.turbomanage.httpclient.HttpResponse;

public class DoHttpRequestTask extends AsyncTask<HttpRequest, Void, HttpResponse> {
    private final AsyncHttpClient client;
    private final AsyncCallback callback;
    private Exception error;

    public DoHttpRequestTask(AsyncHttpClient client, AsyncCallback callback) {
        this.client = client;
        this.callback = callback;
    }

    public void execute(HttpRequest request) {
        super.execute(request);
    }

    @Override
    protected HttpResponse doInBackground(HttpRequest... requests) {
        try {
            return client.execute(requests[0]);
        } catch (Exception e) {
            error = e;
            return null;
        }
    }

    @Override
    protected void onPostExecute(HttpResponse response) {
        if (callback == null) return;
        if (error != null) callback.onError(error);
        else callback.onComplete(response);
    }
}
