/*
 * Wraps one static, shared AsyncHttpClient that every helper here uses. Relative paths go through
 * getAbsoluteApiUrl, which formats them into API_URL, while the Direct variants send the URL as
 * given. Token, language, cookie and content-type setters store headers on the shared client, so
 * they must run before the requests that need them and stay in effect for all later requests until
 * changed. setHttpClient(AsyncHttpClient) swaps the shared instance, which every method then uses.
 */
package com.syviren.android.apis;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.syviren.android.base.MyApplication;
import com.syviren.android.javabean.Result;
import com.syviren.android.javabean.register;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

public class ApiHttpClient {

	/**
	 * Shared by all static methods and replaced only by setHttpClient(AsyncHttpClient).
	 */
	private static AsyncHttpClient client = new AsyncHttpClient();

	public static final String HOST = "https://cloud.example";
	/**
	 * Not final, so setApiUrl can replace it; getAbsoluteApiUrl needs its %s slot to insert the
	 * relative path.
	 */
	public static String API_URL = HOST + "/%s";
	public static final String WS_HOST = "ws://192.168.1.204:60001/%s";

	public static final String choujiang_HOST = "http://cq.cloud.example/home/index/6";


	public static final String GET = "GET";
	public static final String POST = "POST";
	public static final String PUT = "PUT";
	public static final String DELETE = "DELETE";

	public static AsyncHttpClient getHttpClient() {
		return client;
	}

	public static void cancelAll(Context context) {
		// Cancels requests tied to this Context; true lets requests already running be
		// interrupted.
		client.cancelRequests(context,true);
	}


	public static void delete(String url, AsyncHttpResponseHandler handler) {
		client.delete(getAbsoluteApiUrl(url), handler);
	}

	public static void get(String url, AsyncHttpResponseHandler handler) {
		client.get(getAbsoluteApiUrl(url), handler);
	}

	public static void get(String url, RequestParams params,
                           AsyncHttpResponseHandler handler) {
		client.get(getAbsoluteApiUrl(url), params, handler);
	}

	public static String getAbsoluteApiUrl(String url) {
		String requrl;
		if (url.startsWith("/"))
			requrl = url.substring(1);
		else
			requrl = url;

		// 相对路径拼接到API_URL上，绝对地址原样返回
		if (!requrl.startsWith("http:") && !requrl.startsWith("https:")) {
			url = String.format(API_URL, requrl);
		}

		Log.d("BASE_CLIENT", "request:" + url);
		return url;
	}

	public static String getApiUrl() {
		return API_URL;
	}

	/**
	 * Sends the URL as given, so it must already be absolute.
	 */
	public static void getDirect(String url, AsyncHttpResponseHandler handler) {
		client.get(url, handler);
	}

	public static void post(String url, AsyncHttpResponseHandler handler) {
		client.post(getAbsoluteApiUrl(url), handler);
	}

	public static void post(String url, RequestParams params,
                            AsyncHttpResponseHandler handler) {
		client.post(getAbsoluteApiUrl(url), params, handler);
		// The 60-second timeouts are set on the shared client, so they also hold for later
		// requests made by any method here.
		client.setTimeout(60000);
		client.setConnectTimeout(60000);
	}

	public static void postDirect(String url, RequestParams params,
                            AsyncHttpResponseHandler handler) {
		client.post(url, params, handler);
		client.setTimeout(60000);
		client.setConnectTimeout(60000);
	}

	public static void postDirectNoparams(String url,
                            AsyncHttpResponseHandler handler) {
		client.post(url, handler);
		client.setTimeout(60000);
		client.setConnectTimeout(60000);
	}

	public static void put(String url, AsyncHttpResponseHandler handler) {
		client.put(getAbsoluteApiUrl(url), handler);
	}

	public static void put(String url, RequestParams params,
                           AsyncHttpResponseHandler handler) {
		client.put(getAbsoluteApiUrl(url), params, handler);
	}

	/**
	 * Changes the base for every later relative request; without %s in the string, String.format
	 * ignores the path and returns the string unchanged.
	 */
	public static void setApiUrl(String string) {
		API_URL = string;
	}

	/**
	 * Does nothing when MyApplication.user is null; otherwise later requests carry the user's
	 * token in the token header.
	 */
	public static void setHttpClient(){
		if(MyApplication.user != null){
			String token = MyApplication.user.getToken();
			client.addHeader("token", token);	//用户存在，设置token参数
			client.getHttpClient().getParams().setParameter("http.protocol.allow-circular-redirects", true);
		}

	}

	public static void register(){
		SyvirenRemoteApi.register(new AsyncHttpResponseHandler() {
			@Override
			public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
				try {
					Result result = JSON.parseObject(responseBody,
							Result.class);
					if (result != null && result.isSuccess()){
						// Only a successful Result has its data parsed as a register object; any
						// parse error is caught and printed.
						register register1 = JSON.parseObject(result.getData().toString(), register.class);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {

			}
		});
	}



	/**
	 * Keeps the token header but with an empty value for later requests.
	 */
	public static void setnull_HttpClient(){
		//将token变为""
		if(client != null){
			client.addHeader("token","");
			client.getHttpClient().getParams().setParameter("http.protocol.allow-circular-redirects", true);
		}

	}

	/**
	 * Replaces the shared client, so headers added earlier to the old instance are not carried
	 * over; a null argument throws NullPointerException.
	 */
	public static void setHttpClient(AsyncHttpClient client1) {
		client = client1;
		if(MyApplication.user != null){
			String token = MyApplication.user.getToken();
			client.addHeader("token",token);	//用户存在，设置token参数
			client.getHttpClient().getParams().setParameter("http.protocol.allow-circular-redirects", true);
		}else {
			client.getHttpClient().getParams().setParameter("http.protocol.allow-circular-redirects", true);
		}

	}

	public static void setUserAgent(String userAgent) {
		client.setUserAgent(userAgent);
	}

	/**
	 * Differs from SetChlanguage only in the language value, en instead of zh.
	 */
	public static void SetEnlanguage(){
		client.addHeader("appid","YOUR_APP_ID");
		client.addHeader("language","en");
		client.addHeader("apptype","1");
	}

	/**
	 * 设置语言：中文
	 */
	public static void SetChlanguage(){
		client.addHeader("appid","YOUR_APP_ID");
		client.addHeader("language","zh");
		client.addHeader("apptype","1");
	}

	public static void setCookie(String cookie) {
		client.addHeader("Cookie", cookie);
	}

	public static void setAccseeToken(String token) {
		client.addHeader("access_token", token);
	}

	/**
	 * 使用postjson的时候使用
	 */
	public static void addContentType(){
		// Marks later requests as JSON until removeContentType switches back to form encoding.
		client.addHeader("Content-Type", "application/json");
		client.getHttpClient().getParams().setParameter("http.protocol.allow-circular-redirects", true);
	}

	/**
	 * 恢复为表单编码
	 */
	public static void removeContentType(){
		client.removeHeader("Content-Type");
		client.addHeader("Content-Type", "application/x-www-form-urlencoded");
		client.getHttpClient().getParams().setParameter("http.protocol.allow-circular-redirects", true);
	}

}
