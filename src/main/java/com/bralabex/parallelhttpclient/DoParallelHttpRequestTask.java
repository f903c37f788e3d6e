/*
 * Runs a turbomanage HTTP request task on AsyncTask's shared thread pool so that several requests
 * can run at the same time, rather than waiting for each other. On API level 10 and older it uses
 * the inherited execute instead.
 */
package com.bralabex.parallelhttpclient;

import android.annotation.SuppressLint;
import android.os.AsyncTask;
import android.os.Build;

import com.turbomanage.httpclient.AsyncCallback;
import com.turbomanage.httpclient.AsyncHttpClient;
import com.turbomanage.httpclient.HttpRequest;
import com.turbomanage.httpclient.android.DoHttpRequestTask;

@SuppressLint("NewApi")
public class DoParallelHttpRequestTask extends DoHttpRequestTask {

	public DoParallelHttpRequestTask(AsyncHttpClient httpClient, AsyncCallback callback) {
		super(httpClient, callback);
	}
	
	@Override
	public void execute(HttpRequest request) {
		if (Build.VERSION.SDK_INT <= 10){
			super.execute(request);
		} else {
			try {
				// Passing THREAD_POOL_EXECUTOR lets tasks run concurrently. Exceptions thrown
				// here, such as AsyncTask refusing a task that was already started, are printed
				// and not rethrown.
				super.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, request);
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}
	}

}
