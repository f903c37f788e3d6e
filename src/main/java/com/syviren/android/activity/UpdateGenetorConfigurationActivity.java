/*
 * Shows the generator configuration update screen, with only its layout and a toolbar title set
 * up.
 */
package com.syviren.android.activity;

import android.os.Bundle;

import com.syviren.android.R;

public class UpdateGenetorConfigurationActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_updategenetorconfiguration);
        initToolbar(R.id.toolbar, getString(R.string.phone_title));
    }
}
