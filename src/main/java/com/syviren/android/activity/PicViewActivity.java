package com.syviren.android.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.syviren.android.R;

import java.io.File;

/**
 * Shows one picture. The "info" extra is either a local file path (a picture just chosen) or the
 * name the server gave an uploaded picture, which Glide loads as an address, as the picture grids
 * do. A tap on the picture closes the screen.
 */
public class PicViewActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pic_view);
        ImageView picture = (ImageView) findViewById(R.id.pic_view_image);
        String info = getIntent().getStringExtra("info");
        if (TextUtils.isEmpty(info)) {
            finish();
            return;
        }
        File file = new File(info);
        if (file.exists()) {
            Glide.with(this).load(file).into(picture);
        } else {
            Glide.with(this).load(info).into(picture);
        }
        picture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
