package com.syviren.android.interfaces;

/**
 * The two steps every toolbar screen runs at the end of onCreate.
 */
public interface BaseViewInterface {
    void initView();

    void initData();
}
