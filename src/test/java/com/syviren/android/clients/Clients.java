package com.syviren.android.clients;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syviren.android.base.MyApplication;
import com.syviren.android.javabean.User;
import com.syviren.android.testsupport.Idle;
import com.syviren.android.testsupport.Tap;

import java.util.ArrayList;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

/** What the client and lease tests do as a user. */
final class Clients {
    static final String LIST = "api/v1/customerleasing/CustomerList";

    private Clients() {
    }

    /** What the log-in screen sets; with the LeaseManagement permission. */
    static void logIn() {
        User user = new User();
        user.setUserid("u1");
        user.setToken("t1");
        ArrayList<String> permissions = new ArrayList<>();
        permissions.add("LeaseManagement");
        user.setPermissionrecords(permissions);
        MyApplication.user = user;
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    static void type(Activity screen, int id, String value) {
        ((TextView) screen.findViewById(id)).setText(value);
    }

    static void click(Activity screen, int id) {
        tap(screen.findViewById(id));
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

    /** Waits until the list's row shows this text there. */
    static View awaitRow(RecyclerView list, int position, int id, String expected) {
        try {
            Idle.until(() -> {
                View row = rowView(list, position);
                return row != null && expected.equals(text(row, id));
            });
        } catch (AssertionError e) {
            throw new AssertionError("row " + position + " never shows " + expected + ", items "
                    + (list.getAdapter() == null ? "none" : list.getAdapter().getItemCount()));
        }
        return rowView(list, position);
    }

    /**
     * Clicks the view with this text inside the dialog on top, once a progress dialog that a list's
     * load shows above it has gone.
     */
    static void clickInDialog(String text) {
        View[] view = new View[1];
        try {
            Idle.until(() -> {
                android.app.Dialog top = null;
                for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) if (d.isShowing()) top = d;
                view[0] = top == null ? null : find(top.getWindow().getDecorView(), text);
                return view[0] != null;
            });
        } catch (AssertionError e) {
            throw new AssertionError("no \"" + text + "\" in the dialog");
        }
        Tap.on(view[0]);
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) return view;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Sets the date picker shown last to this moment (month 1-12) and presses OK. */
    static void pickTime(int year, int month, int day, int hour, int minute) {
        android.app.AlertDialog dialog = (android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        View root = dialog.getWindow().getDecorView();
        android.widget.DatePicker date = first(root, android.widget.DatePicker.class);
        android.widget.TimePicker time = first(root, android.widget.TimePicker.class);
        date.updateDate(year, month - 1, day);
        time.setHour(hour);
        time.setMinute(minute);
        Tap.on(dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE));
    }

    /** Turns the options picker shown last to this item and presses OK. */
    static void pickOption(int index) {
        android.app.AlertDialog dialog = (android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        first(dialog.getWindow().getDecorView(), android.widget.NumberPicker.class).setValue(index);
        Tap.on(dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE));
    }

    private static <V extends View> V first(View view, Class<V> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                V found = first(group.getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Starts the screen that from started last, with the intent it put. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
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
    /** Taps what the user sees: a text or icon itself, or in a tile or row its first shown text, else its first shown icon. */
    static void tap(View view) {
        Tap.seen(view);
    }
}
