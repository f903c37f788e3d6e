package com.syviren.android.interfaces;

/**
 * Told how many pictures are selected now.
 */
public interface SelectPicinterFace {
    void selcet(int num);
}
