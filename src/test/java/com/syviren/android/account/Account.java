package com.syviren.android.account;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.syviren.android.base.MyApplication;
import com.syviren.android.javabean.User;
import com.syviren.android.testsupport.Tap;

import org.robolectric.Robolectric;

/** What the account tests do as a user: log in, follow a started screen, type, read a text. */
final class Account {
    private Account() {
    }

    /** A logged-in user, as the log-in screen leaves it. */
    static User logIn(String organizationId) {
        User user = new User();
        user.setUserid("u1");
        user.setToken("t1");
        user.setName("Ann Lee");
        user.setMobile("5550100");
        user.setEmail("ann@example.com");
        user.setOrganizationId(organizationId);
        MyApplication.user = user;
        return user;
    }

    /** Starts the screen that from started last, with the intent it put. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static void type(Activity activity, int id, String value) {
        ((TextView) activity.findViewById(id)).setText(value);
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
    /** Taps what the user sees: a text or icon itself, or in a tile or row its first shown text, else its first shown icon. */
    static void tap(View view) {
        Tap.seen(view);
    }
}
