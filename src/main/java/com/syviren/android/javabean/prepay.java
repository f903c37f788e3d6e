/*
 * Holds the seven payment values as strings, filled from the reply through the setters. No value
 * is built, converted or checked here, so whatever the server sent, including an unset null, is
 * what the payment request receives.
 */
package com.syviren.android.javabean;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * WeChat payment parameters for an order, handed to the WeChat SDK's PayReq as received. The
 * server's key for the package value is "package", a Java keyword, hence packages.
 */
public class prepay {
    private String appid;
    private String partnerid;
    private String prepayid;
    @JSONField(name = "package")
    private String packages;
    private String noncestr;
    private String timestamp;
    private String sign;

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public void setPartnerid(String partnerid) {
        this.partnerid = partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public void setPrepayid(String prepayid) {
        this.prepayid = prepayid;
    }

    public String getPackages() {
        return packages;
    }

    public void setPackages(String packages) {
        this.packages = packages;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public void setNoncestr(String noncestr) {
        this.noncestr = noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
