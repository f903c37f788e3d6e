package com.syviren.android.javabean;

/**
 * The answer to a third-party (QQ/WeChat) login: the user's fields and a code.
 */
public class third extends User {
    private int code;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
