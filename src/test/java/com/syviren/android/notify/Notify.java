package com.syviren.android.notify;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.syviren.android.R;
import com.syviren.android.activity.MainActivity;
import com.syviren.android.base.MyApplication;
import com.syviren.android.fragment.NotifyCenterFragment;
import com.syviren.android.javabean.User;
import com.syviren.android.testsupport.Tap;

import org.robolectric.Robolectric;

import java.time.Duration;

/** What the notification tests do as a user: log in, open the Notifications tab, follow a started screen, read a text. */
final class Notify {
    static final String TOP = "api/v1/appmessage/GetTopByType";
    static final String LIST = "api/v1/appmessage/GetappMeaageByType";

    private Notify() {
    }

    static void logIn() {
        User user = new User();
        user.setUserid("u1");
        user.setToken("t1");
        MyApplication.user = user;
    }

    /** The categories GetTopByType answers: one per type, with its latest message. */
    static String category(int type, String title, String latest) {
        return "\"genstype" + type + "\":{\"title\":\"" + title + "\",\"createon\":\"2030-04-01 08:00\",\"messagekey\":\"" + latest + "\"}";
    }

    /** Starts the app and taps its Notifications tab; returns the tab's category list. */
    static RecyclerView openNotificationsTab(MainActivity[] started) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(main).clearNextStartedActivities(); // the camera permission request
        Tap.on(main.findViewById(R.id.tv_notify));
        // The tab's page slides in: the pager moves it as the screen's frames are drawn.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View screen = main.getWindow().getDecorView();
        screen.draw(new Canvas(Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888)));
        shadowOf(Looper.getMainLooper()).idle();
        started[0] = main;
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof NotifyCenterFragment) return fragment.getView().findViewById(R.id.recycle);
        }
        throw new AssertionError("no Notifications tab");
    }

    /** Starts the screen that from started last, with the intent it put. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
