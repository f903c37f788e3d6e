package com.syviren.android.interfaces;

/**
 * Told when the user logs in (true) or out (false).
 */
public interface LoginInterface {
    void isLogin(boolean isLogin);
}
