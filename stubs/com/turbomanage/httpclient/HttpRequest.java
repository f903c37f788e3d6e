// Stand-in for basic-http-client's HttpRequest: a GET of one URL.
package com.turbomanage.httpclient;

public class HttpRequest {
    final String url;

    public HttpRequest(String url) {
        this.url = url;
    }
}
