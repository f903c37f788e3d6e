/*
 * Shows one image full screen, taken from the path in the "path" intent extra and loaded with
 * Glide. Tapping the image closes the screen. ButterKnife.bind fills ivPic through the matching
 * view binder, which also forwards the tap to onClick.
 */
package com.syviren.android.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.syviren.android.R;

public class SeepicActivity extends BaseActivity implements View.OnClickListener {
    ImageView ivPic;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_seepic);
        ButterKnife.bind(this);
        final String picPath = getIntent().getStringExtra("path");
        // The same not-available image serves as the placeholder while loading and as the error
        // image when loading fails.
        Glide.with(this)
                .load(picPath)
                .placeholder(R.mipmap.img_not_available)
                .error(R.mipmap.img_not_available)
                .into(ivPic);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_pic:
                finish();
                break;

        }
    }
}
