/*
 * Chooses between phone and mail unbinding from the "key" extra and hosts the following steps in a
 * NoScrollViewPager. The choice goes into the static BindType and type, and the pager into the
 * static viewPager, so other classes can read them while this screen lives. Those statics keep
 * their last values across launches. When "key" is absent, they are left unchanged and no toolbar
 * title is set here. Switching to page 1 changes the title to the code-entry text.
 */
package com.syviren.android.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.syviren.android.R;
import com.syviren.android.adapter.MyFragmentAdapter;
import com.syviren.android.view.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

public class UnbindActivity extends BaseActivity {

    /**
     * Static and initially "isphone", so it keeps the previous screen's value when a launch brings
     * no "key".
     */
    public static String BindType = "isphone";

    private List<Fragment> listFragment = new ArrayList<Fragment>();

    /**
     * Static so fragments can change pages; it refers to the view of the most recently created
     * instance.
     */
    public static NoScrollViewPager viewPager;

    public static int type = 2; //1为邮箱换绑，2为手机号换绑


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_deviceconnect);
        //初始化主界面
        Intent intent = getIntent();
        if (intent != null) {
            String key = intent.getStringExtra("key");
            if (key != null) {
                BindType = key;
                // Any key other than "isphone" selects mode 1 and the mail title.
                if ("isphone".equals(BindType)) {
                    type = 2;
                    initToolbar(R.id.toolbar, getString(R.string.unbind_phone_title));
                } else {
                    type = 1;
                    initToolbar(R.id.toolbar, getString(R.string.unbind_mail_title));
                }
            }
        }

        //初始化Viewpager
        viewPager = (NoScrollViewPager) findViewById(R.id.device_viewpager);
        MyFragmentAdapter adapter = new MyFragmentAdapter(getSupportFragmentManager(), listFragment);
        // Keeps up to two pages on each side alive, so fragment state survives moving between
        // steps.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(0);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            public void onPageScrollStateChanged(int arg0) {
            }

            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            public void onPageSelected(int index) {
                // Only reaching page 1 changes the title; other pages leave it as it is.
                if(index==1){
                    setMyTitle(getString(R.string.unbind_input_code));
                }
            }
        });
    }
}
