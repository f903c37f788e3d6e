/*
 * Shows one record's detail in a two-page pager, with FragmentTuBiao first and FragmentZiDuan
 * second, and an action-bar item that switches between them. The record is named by the static id,
 * startTime and endTime fields, which FdAdapter sets before starting this activity. State shared
 * with the fragments sits in static fields, and onDestroy clears the map and the FragmentTuBiao
 * callback so they do not carry over to a later visit.
 */
package com.syviren.android.offline;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;

import com.syviren.android.R;
import com.syviren.android.activity.BaseActivity;
import com.syviren.android.adapter.FragmentNoScrollAdapter;
import com.syviren.android.view.NoScrollViewPager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FdDetailActivity extends BaseActivity {

    private NoScrollViewPager viewPager;
    public static String id;
    public static String startTime;
    public static String endTime;
    private String state = "";
    public static Menu myMenu;
    public static Map<String, String> ziDuanMap = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fddetail);
        //toolbar
        initToolbar(R.id.toolbar, getString(R.string.lb_tile_history_detail));

        List<Fragment> list = new ArrayList<>();
        list.add(new FragmentTuBiao());
        list.add(new FragmentZiDuan());
        viewPager = (NoScrollViewPager) findViewById(R.id.fddetail_viewpager);
        FragmentNoScrollAdapter adapter = new FragmentNoScrollAdapter(getSupportFragmentManager(), list);
        // Asks the pager to keep up to two off-screen pages, so with two pages neither is torn
        // down when switching.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setAdapter(adapter);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Kept static so onOptionsItemSelected can retitle the item; the item starts hidden and
        // titled with the select-field text.
        myMenu = menu;
        state = getString(R.string.lb_select_fied);
        menu.findItem(R.id.action_add).setTitle(getString(R.string.lb_select_fied));
        menu.findItem(R.id.action_add).setVisible(false);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_add) {
            // state toggles by comparison with the localized select-field string: the first press
            // moves to page 1 and titles the item confirm, the next returns to page 0 and calls
            // the FragmentTuBiao callback if one is set.
            if (getString(R.string.lb_select_fied).equals(state)) {
                state = getString(R.string.confirm);
                myMenu.findItem(R.id.action_add).setTitle(state);
                viewPager.setCurrentItem(1);
            } else {
                state = getString(R.string.lb_select_fied);
                myMenu.findItem(R.id.action_add).setTitle(state);
                viewPager.setCurrentItem(0);
                if (FragmentTuBiao.faDainInterface != null) {
                    FragmentTuBiao.faDainInterface.result();
                }
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ziDuanMap.clear();
        if (FragmentTuBiao.faDainInterface != null) {
            FragmentTuBiao.faDainInterface = null;
        }
    }
}
