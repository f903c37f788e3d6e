/*
 * Hosts the maintenance screen as two tab pages, an input fragment and a history fragment, in a
 * ViewPager tied to a TabLayout. The device id from the launching intent is kept in a static
 * field, which the history fragment sends with each query. Gallery results come back here: the
 * picked image is resolved to a file path through MediaStore, appended to the static listPath, and
 * the input fragment's static adapter is refreshed.
 */
package com.syviren.android.weibao;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.syviren.android.R;
import com.syviren.android.activity.BaseActivity;
import com.syviren.android.adapter.FragmentAdapter;
import com.syviren.android.javabean.RepairBeanPic;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class WeibaoActivity extends BaseActivity {
    /**
     * Request code WeibaoInputAdapter uses when it launches the gallery picker.
     */
    public static final int SELECT_PICTURE = 5;
    /**
     * Static, so picked images outlive this activity instance and are shared with any code that
     * reads WeibaoActivity.listPath.
     */
    public static List<RepairBeanPic> listPath = new ArrayList<>();
    public static String DeviceId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myservicedetail);
        initToolbar(R.id.toolbar, getString(R.string.weibao_title));

        Intent intent = getIntent();
        if (intent != null) {
            String info = intent.getStringExtra("BUNDLE_KEY_DEVICEID");
            // Only overwritten when the extra is present; otherwise the static keeps the id from
            // an earlier launch.
            if (info != null) {
                DeviceId = info;
            }
        }
        List<Fragment> list = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        titles.add(getString(R.string.weibao_input));
        titles.add(getString(R.string.weibao_history));
        list.add(new WeibaoInputFragment());
        list.add(new WeibaoHistoryFragment());
        TabLayout tabLayout = (TabLayout) findViewById(R.id.main_tabLayout);
        ViewPager pager = (ViewPager) findViewById(R.id.main_viewpager);
        FragmentAdapter fragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), list, titles);
        // There are two pages, so a limit of 2 keeps both fragments alive and switching tabs does
        // not rebuild either one.
        pager.setOffscreenPageLimit(2);// 很重要，绑定2个fragment不销毁
        pager.setAdapter(fragmentAdapter);
        tabLayout.setupWithViewPager(pager);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // requestCode is not checked, so any OK result that carries data is handled as a picked
        // image.
        if (resultCode == RESULT_OK) {
            if (data == null) {
                return;
            }
            Uri selectedImage = data.getData();
            String[] filePathColumn = {MediaStore.Images.Media.DATA};
            // Asks only for the DATA column, which holds the file path of the chosen image.
            Cursor cursor = getContentResolver().query(selectedImage, filePathColumn, null, null, null);
            if (cursor != null) {
                int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                // A cursor with no rows yields "", which the next check treats as nothing picked.
                String picturePath = cursor.moveToFirst() ? cursor.getString(columnIndex) : "";
                cursor.close();
                if (!"".equals(picturePath)) {
                    RepairBeanPic beanPic = new RepairBeanPic();
                    beanPic.setName(picturePath);
                    listPath.add(beanPic);
                    // The adapter is null until the input fragment has built it; the path is still
                    // kept in listPath.
                    if (WeibaoInputFragment.adapter != null) {
                        WeibaoInputFragment.adapter.notifyDataSetChanged();
                    }
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
