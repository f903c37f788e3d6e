package com.syviren.android.units;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syviren.android.R;
import com.syviren.android.apis.ApiHttpClient;
import com.syviren.android.base.MyApplication;
import com.syviren.android.javabean.User;
import com.syviren.android.testsupport.Idle;
import com.syviren.android.testsupport.Tap;
import com.syviren.android.testsupport.TestServer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import server.RestServer;

/** What the unit tests do as a user: log in, read a row, scroll a list to its end; and the unit JSON the server gives. */
final class Units {
    private static final ExecutorService ONE_REQUEST_AT_A_TIME = Executors.newSingleThreadExecutor();

    private Units() {
    }

    /** What the log-in screen sets. */
    static void logIn() {
        User user = new User();
        user.setUserid("u1");
        user.setToken("t1");
        MyApplication.user = user;
    }

    /**
     * Has the app's HTTP client send its requests one after another. Its requests share one
     * HttpContext, so one that starts while another ends can read the other's released connection
     * and fail with "Connection has been shut down": a log-in that reloads several tabs at once
     * then loses one of their requests, more often on a busy machine. One thread for all the tests
     * of a class, as an earlier test's last request may still be on its way.
     */
    static void oneRequestAtATime() {
        ApiHttpClient.getHttpClient().setThreadPool(ONE_REQUEST_AT_A_TIME);
    }

    /** The n-th (1-based) request to path since the server's start. */
    static RestServer.Request nth(String path, int n) {
        List<RestServer.Request> found = new ArrayList<>();
        try {
            Idle.until(() -> {
                found.clear();
                for (RestServer.Request r : TestServer.journal()) if (r.path.equals("/" + path)) found.add(r);
                return found.size() >= n;
            });
        } catch (AssertionError e) {
            throw new AssertionError("no request " + n + " to " + path + "; the server got " + TestServer.journal());
        }
        return found.get(n - 1);
    }

    static int count(String path) {
        int n = 0;
        for (RestServer.Request r : TestServer.journal()) if (r.path.equals("/" + path)) n++;
        return n;
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The text shown in a list's row, scrolling it into view; null while it has no such row. */
    static String row(RecyclerView list, int position, int id) {
        View row = rowView(list, position);
        return row == null ? null : text(row, id);
    }

    /** A list's row, scrolled into view; null while the list has no such row. */
    static View rowView(RecyclerView list, int position) {
        if (list.getAdapter() == null || list.getAdapter().getItemCount() <= position) return null;
        View row = list.getLayoutManager().findViewByPosition(position);
        if (row == null) {
            list.scrollToPosition(position);
            shadowOf(Looper.getMainLooper()).idle();
            row = list.getLayoutManager().findViewByPosition(position);
        }
        return row;
    }

    /** Waits until the list's row shows this text there; says what it shows if it never does. */
    static View awaitRow(RecyclerView list, int position, int id, String expected) {
        try {
            Idle.until(() -> expected.equals(row(list, position, id)));
        } catch (AssertionError e) {
            throw new AssertionError("row " + position + " shows " + row(list, position, id) + ", items "
                    + (list.getAdapter() == null ? "none" : list.getAdapter().getItemCount()) + ", list " + list.getWidth()
                    + "x" + list.getHeight() + " shown " + list.isShown() + ", children " + list.getChildCount());
        }
        return rowView(list, position);
    }

    /** Flings the list to its last row, as a finger does, and lets it settle. */
    static void scrollToEnd(RecyclerView list) {
        list.smoothScrollToPosition(list.getAdapter().getItemCount() - 1);
        for (int i = 0; i < 40; i++) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** A page of units as generator/list and its kin answer: ids and names in pairs. */
    static String page(boolean hasnext, String... idNames) {
        StringBuilder units = new StringBuilder();
        for (int i = 0; i < idNames.length; i += 2) {
            if (units.length() > 0) units.append(',');
            units.append("{\"id\":\"").append(idNames[i]).append("\",\"name\":\"").append(idNames[i + 1])
                    .append("\",\"runstatu\":1,\"permission\":{\"canmonitor\":true}}");
        }
        return "{\"total\":5,\"hasnext\":" + hasnext + ",\"status\":{\"online\":3,\"warning\":1,\"runing\":0,"
                + "\"runwaring\":0,\"offline\":1},\"list\":[" + units + "]}";
    }

    /** n units named Unit 1..n with ids g1..gn. */
    static String[] units(int from, int n) {
        String[] idNames = new String[2 * n];
        for (int i = 0; i < n; i++) {
            idNames[2 * i] = "g" + (from + i);
            idNames[2 * i + 1] = "Unit " + (from + i);
        }
        return idNames;
    }

    /** Starts the screen that from started last (a picker it awaits an answer from), with the intent it put. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).peekNextStartedActivity();
        if (intent == null || !type.getName().equals(intent.getComponent().getClassName()))
            throw new AssertionError("started " + intent + ", not " + type.getName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Hands what a finished picker set back to the screen that started it. */
    static void answer(Activity from, Activity picker) {
        ShadowActivity.IntentForResult started = shadowOf(from).getNextStartedActivityForResult();
        shadowOf(from).receiveResult(started.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        Idle.until(() -> true);
    }

    /** Touches the view with this text inside the dialog shown last. */
    static void clickInDialog(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        View view = find(dialog.getWindow().getDecorView(), text, true);
        if (view == null) throw new AssertionError("no \"" + text + "\" in the dialog");
        Tap.on(view);
    }

    static boolean dialogShows(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() && find(dialog.getWindow().getDecorView(), text, false) != null;
    }

    private static View find(View view, String text, boolean exact) {
        if (view instanceof TextView) {
            String shown = ((TextView) view).getText().toString();
            if (exact ? shown.equals(text) : shown.contains(text)) return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text, exact);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Holds a code to the scanner screen's camera once it is spotting (it starts 100 ms after opening). */
    static void scan(Activity screen, String text) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        if (!((QRCodeView) screen.findViewById(R.id.zxingview)).feedScannedText(text))
            throw new AssertionError("the scanner is not spotting");
        Idle.until(() -> true);
    }
}
