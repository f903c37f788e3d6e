// Stand-in for basic-http-client's HttpResponse: a status code and body.
package com.turbomanage.httpclient;

public class HttpResponse {
    private final int status;
    private final byte[] body;

    HttpResponse(int status, byte[] body) {
        this.status = status;
        this.body = body;
    }

    public int getStatus() {
        return status;
    }

    public byte[] getBody() {
        return body;
    }
}
