package com.syviren.android.face.faceserver;

/**
 * One face search hit: the registered user whose face matched.
 */
public class CompareResult {
    private String userName;

    public String getUserName() {
        return userName;
    }
}
