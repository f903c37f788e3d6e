package com.syviren.android.unitservices;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syviren.android.base.MyApplication;
import com.syviren.android.javabean.Abstract;
import com.syviren.android.javabean.User;
import com.syviren.android.testsupport.Idle;
import com.syviren.android.testsupport.Tap;

import org.robolectric.shadows.ShadowDialog;

/** What the unit home page hands its tiles and menu, and small screen helpers. */
final class Units {
    private Units() {
    }

    static void logIn() {
        User user = new User();
        user.setUserid("u1");
        user.setToken("t1");
        user.setName("Li");
        user.setMobile("139");
        MyApplication.user = user;
        // ButterKnife's click listeners ignore clicks until a posted runnable re-enables them; a
        // test that ends before the looper runs it would leave every later bound click ignored.
        try {
            java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.set(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The unit home page's "result" extra for unit g1. */
    static Abstract unit() {
        Abstract unit = new Abstract();
        unit.setId("g1");
        unit.setName("Unit A");
        unit.setCollectserial("S100");
        return unit;
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** The view under root showing text (a button, a row). */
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

    /** Taps the latest dialog's button showing text. */
    static void tapInDialog(String text) {
        Idle.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text) != null);
        Tap.on(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The row at position, scrolled into sight where the screen's own layout places it. */
    static View row(RecyclerView list, int position) {
        // an answer run by idle() may change the list, so scroll after the looper ran
        shadowOf(Looper.getMainLooper()).idle();
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** A finger on view (its text or icon), then what the tap posts. */
    static void tap(View view) {
        Tap.on(view);
    }
}
