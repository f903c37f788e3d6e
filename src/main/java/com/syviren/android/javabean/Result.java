package com.syviren.android.javabean;

/**
 * The server's answer envelope. data stays as fastjson parsed it (a JSONObject, JSONArray, String
 * or number), so callers turn it back into text with toString() and parse that into their own bean.
 * error_code is text, compared as "10086", "401" and the like.
 */
public class Result {
    private boolean success;
    private Object data;
    private String error_code;
    private String error_msg;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public String getError_code() {
        return error_code;
    }

    public void setError_code(String error_code) {
        this.error_code = error_code;
    }

    public String getError_msg() {
        return error_msg;
    }

    public void setError_msg(String error_msg) {
        this.error_msg = error_msg;
    }
}
