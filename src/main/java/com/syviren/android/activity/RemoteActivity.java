/*
 * Displays the activity_remote layout; everything else is inherited from BaseActivity.
 */
package com.syviren.android.activity;

import android.os.Bundle;

import com.syviren.android.R;

public class RemoteActivity extends BaseActivity{
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_remote);
    }


}
