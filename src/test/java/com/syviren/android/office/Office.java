package com.syviren.android.office;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.syviren.android.base.MyApplication;
import com.syviren.android.javabean.User;
import com.syviren.android.log.LogActivity;
import com.syviren.android.log.SendLogActivity;
import com.syviren.android.testsupport.Tap;
import com.syviren.android.utils.StringResources;

import org.robolectric.Robolectric;

import java.time.Duration;

/** The office tests' user and screen steps. */
final class Office {
    /** Two departments: Sales (Ann, Bob) with a sub-team Field (Cid), and Office (Dee). */
    static final String TREE = "[{\"name\":\"Sales\",\"users\":[{\"id\":\"u1\",\"name\":\"Ann\",\"mobile\":\"111\"},"
            + "{\"id\":\"u2\",\"name\":\"Bob\",\"mobile\":\"222\"}],"
            + "\"subs\":[{\"name\":\"Field\",\"users\":[{\"id\":\"u3\",\"name\":\"Cid\",\"mobile\":\"333\"}]}]},"
            + "{\"name\":\"Office\",\"users\":[{\"id\":\"u4\",\"name\":\"Dee\",\"mobile\":\"44-4\",\"job\":{\"jobname\":\"Engineer\"}}]}]";

    private Office() {
    }

    /** Logs in u0 and forgets the pickers' shared state of earlier tests. */
    static void logIn() {
        User user = new User();
        user.setUserid("u0");
        user.setName("Me");
        user.setToken("t0");
        MyApplication.user = user;
        StringResources.departList.clear();
        StringResources.departList1.clear();
        LogActivity.allContact.clear();
        LogActivity.selectContact.clear();
        LogActivity.seachContact.clear();
        LogActivity.fileMap.clear();
        LogActivity.fjList.clear();
        SendLogActivity.listUser.clear();
    }

    /** The text the user sees in a tile or row (its first shown, non-empty text). */
    static TextView label(View group) {
        if (group instanceof TextView && group.isShown() && ((TextView) group).length() > 0) return (TextView) group;
        if (group instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) group).getChildCount(); i++) {
                TextView t = label(((ViewGroup) group).getChildAt(i));
                if (t != null) return t;
            }
        }
        return null;
    }

    /** Taps the text shown in the tile or row group. */
    static void tap(View group) {
        TextView text = label(group);
        if (text == null) throw new AssertionError("nothing shown in " + group.getResources().getResourceEntryName(group.getId()));
        Tap.on(text);
    }

    /** Taps a list or grid item's text; the item's click follows the press after a moment. */
    static void tapItem(View item) {
        tap(item);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }

    /** Starts the screen that from started last, with the intent it put. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
