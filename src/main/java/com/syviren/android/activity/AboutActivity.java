/*
 * Shows the About screen under a toolbar. It puts the installed versionName, after the localized
 * "version" label, into about_version. A null versionName or a failed package lookup leaves that
 * view with its layout text.
 */
package com.syviren.android.activity;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

import com.syviren.android.R;

/**
 * Settings ▸ About: the app's name and its installed version.
 */
public class AboutActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        initToolbar(R.id.toolbar, getString(R.string.about_title));
        TextView version = (TextView) findViewById(R.id.about_version);
        try {
            // Flag 0 asks only for the basic package info, which includes versionName.
            String name = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            if (name != null) {
                version.setText(getString(R.string.version) + " " + name);
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }
}
