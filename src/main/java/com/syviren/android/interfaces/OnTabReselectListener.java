package com.syviren.android.interfaces;

/**
 * The tab already shown was tapped again.
 */
public interface OnTabReselectListener {
    void onTabReselect();
}
