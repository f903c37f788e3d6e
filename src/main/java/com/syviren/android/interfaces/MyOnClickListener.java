package com.syviren.android.interfaces;

import android.view.View;

/**
 * Click on an adapter's item (e.g. "add a contact").
 */
public interface MyOnClickListener {
    void View(View v);
}
