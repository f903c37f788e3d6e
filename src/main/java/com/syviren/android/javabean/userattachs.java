package com.syviren.android.javabean;

/**
 * A person a leave request is copied to.
 */
public class userattachs extends UsersBean {
}
