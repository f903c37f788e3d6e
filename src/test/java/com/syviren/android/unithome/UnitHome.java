package com.syviren.android.unithome;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.syviren.android.R;
import com.syviren.android.activity.GenseManagementActivityN;
import com.syviren.android.base.MyApplication;
import com.syviren.android.javabean.Machine;
import com.syviren.android.javabean.User;
import com.syviren.android.testsupport.Idle;
import com.syviren.android.testsupport.Tap;
import com.syviren.android.testsupport.TestServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The unit home page as a unit row opens it, its tiles, and what a user does on the screens they open. */
final class UnitHome {
    static final String ABSTRACT = "api/v1/generator/abstract";
    /** generator/abstract's data for unit g1, every tile permitted. */
    static final String UNIT = "{\"id\":\"g1\",\"name\":\"Unit A\",\"collectserial\":\"S100\",\"collectchannel\":\"2\","
            + "\"totalruntime\":7200,\"totalgenerator\":12.5,\"totalstart\":\"7\",\"totalwarning\":\"3\","
            + "\"principalman\":\"Li\",\"principalphone\":\"139\",\"isattentiongen\":false,\"lat\":\"30.1\",\"lng\":\"120.2\","
            + "\"permission\":{\"isadmin\":true,\"authorize\":true,\"canmonitor\":true,\"canshowwarning\":true,"
            + "\"canshowhistory\":true,\"receviedischarge\":true}}";

    private UnitHome() {
    }

    static void logIn() {
        User user = new User();
        user.setUserid("u1");
        user.setToken("t1");
        MyApplication.user = user;
    }

    /** A unit row's intent (Machine.list under Gensename), generator/abstract answering unit. */
    static GenseManagementActivityN open(String unit) {
        TestServer.ok(ABSTRACT, unit);
        Machine.list row = new Machine.list();
        row.setId("g1");
        row.setName("Unit A");
        row.setCollectserial("S100");
        row.setOfflinetime("2030-01-01 10:00");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GenseManagementActivityN.class)
                .putExtra(GenseManagementActivityN.Gensename, row);
        GenseManagementActivityN home = Robolectric.buildActivity(GenseManagementActivityN.class, intent).setup().get();
        TestServer.await(ABSTRACT);
        Idle.until(() -> "7".equals(text(home, R.id.tv_qidong)));
        return home;
    }

    /** Touches the label of the home page tile with this name; returns the screen it started (null if none). */
    static Intent tile(GenseManagementActivityN home, String name) {
        return tile(home, name, R.id.app_recycler_text);
    }

    /** Touches part (the tile's label or icon) of the home page tile with this name. */
    static Intent tile(GenseManagementActivityN home, String name, int part) {
        RecyclerView grid = home.findViewById(R.id.machine_recycle);
        for (int i = 0; i < grid.getChildCount(); i++) {
            View row = grid.getChildAt(i);
            if (name.contentEquals(((TextView) row.findViewById(R.id.app_recycler_text)).getText())) {
                Tap.on(row.findViewById(part));
                return shadowOf(home).getNextStartedActivity();
            }
        }
        throw new AssertionError("no tile " + name);
    }

    static String tileName(Context activity, int index) {
        return activity.getResources().getStringArray(R.array.Gense_nams)[index];
    }

    /** Starts the screen of intent, checking its class. */
    static <T extends Activity> T start(Intent intent, Class<T> type) {
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Runs body with the phone located at the office, which the geocoder names "北京市海淀区上地十街10号"; both are cleared after. */
    static void atTheOffice(Runnable body) {
        BDLocation here = new BDLocation();
        here.setLatitude(39.9);
        here.setLongitude(116.3);
        LocationClient.setCurrentLocation(here);
        GeoCoder.clearPlaces();
        GeoCoder.addPlace("北京市", "海淀区", "上地十街", "10号", "Office", new com.baidu.mapapi.model.LatLng(39.9, 116.3));
        try {
            body.run();
        } finally {
            LocationClient.setCurrentLocation(null);
            GeoCoder.clearPlaces();
        }
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The paged list in the screen's R.id.container, once it holds count rows. */
    static ListView rows(Activity activity, int count) {
        ListView[] list = new ListView[1];
        Idle.until(() -> (list[0] = listIn(activity.findViewById(R.id.container))) != null
                && list[0].getAdapter() != null && list[0].getAdapter().getCount() == count);
        return list[0];
    }

    private static ListView listIn(View view) {
        if (view instanceof ListView) return (ListView) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                ListView found = listIn(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
