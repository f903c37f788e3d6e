package com.syviren.android.office;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.syviren.android.base.MyApplication;
import com.syviren.android.javabean.User;
import com.syviren.android.log.LogActivity;
import com.syviren.android.log.SendLogActivity;
import com.syviren.android.testsupport.Tap;
import com.syviren.android.utils.StringResources;

import org.robolectric.Robolectric;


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
        StringResources.chaoSongContact.clear();
        LogActivity.fileMap.clear();
        LogActivity.fjList.clear();
        SendLogActivity.listUser.clear();
    }

    /** Taps the text shown in the tile or row group. */
    static void tap(View group) {
        Tap.seen(group);
    }

    /** Starts the screen that from started last, with the intent it put. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
