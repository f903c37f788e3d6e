package com.syviren.android.testsupport;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.AbsListView;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import java.time.Duration;

/**
 * Taps as a finger does: a touch (ACTION_DOWN, then ACTION_UP) at the centre of the text or icon the
 * user sees, dispatched through the window that shows it (the activity's window, or a popup's or
 * dialog's own), never performClick() on the listener's view.
 */
public final class Tap {
    private Tap() {
    }

    /** Touches the centre of view; fails if the view isn't on screen. */
    public static void on(View view) {
        idle();
        if (!view.isShown() || view.getWidth() == 0 || view.getHeight() == 0) {
            throw new AssertionError("not on screen: " + describe(view));
        }
        View root = view.getRootView();
        int[] at = centre(view);
        if (at[0] < 0 || at[1] < 0 || at[0] >= root.getWidth() || at[1] >= root.getHeight()) {
            // the finger scrolls it into sight first
            inSight(view);
            at = centre(view);
            if (at[0] < 0 || at[1] < 0 || at[0] >= root.getWidth() || at[1] >= root.getHeight()) {
                throw new AssertionError("outside the window: " + describe(view));
            }
        }
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, at[0], at[1], 0);
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, at[0], at[1], 0);
        boolean listItem = inList(view);
        Activity activity = activityOf(view.getContext());
        if (activity != null && activity.getWindow().getDecorView() == root) {
            activity.dispatchTouchEvent(down);
            activity.dispatchTouchEvent(up);
        } else {
            root.dispatchTouchEvent(down);
            root.dispatchTouchEvent(up);
        }
        down.recycle();
        up.recycle();
        idle();
        if (listItem) {
            // a list or grid item's click follows its pressed state after a moment
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        }
    }

    private static boolean inList(View view) {
        for (ViewParent p = view.getParent(); p != null; p = p.getParent()) {
            if (p instanceof AbsListView) return true;
        }
        return false;
    }

    /**
     * Touches what the user sees of a tile or row: its first shown text, else its first shown icon
     * or check box (a text or icon itself is touched as it is; a group showing neither, where it is).
     */
    public static void seen(View view) {
        idle();
        View seen = view instanceof ViewGroup ? shown(view, true) : view;
        if (seen == null) seen = shown(view, false);
        on(seen == null ? view : seen);
    }

    private static View shown(View view, boolean text) {
        if (!view.isShown()) return null;
        if (text ? view instanceof TextView && ((TextView) view).length() > 0
                : (view instanceof ImageView || view instanceof CompoundButton) && view.getWidth() > 0 && view.getHeight() > 0) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = shown(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Touches the shown text view under root (e.g. the activity's decor view) that reads text. */
    public static void text(View root, CharSequence text) {
        idle();
        TextView found = find(root, text.toString());
        if (found == null) throw new AssertionError("no text on screen: " + text);
        on(found);
    }

    /** Touches the shown text in the activity's window. */
    public static void text(Activity activity, CharSequence text) {
        text(activity.getWindow().getDecorView(), text);
    }

    private static TextView find(View view, String text) {
        if (!view.isShown()) return null;
        if (view instanceof TextView && text.equals(String.valueOf(((TextView) view).getText()))) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView t = find(group.getChildAt(i), text);
                if (t != null) return t;
            }
        }
        return null;
    }

    private static int[] centre(View view) {
        int[] loc = new int[2];
        view.getLocationInWindow(loc);
        return new int[]{loc[0] + view.getWidth() / 2, loc[1] + view.getHeight() / 2};
    }

    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    private static String describe(View view) {
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return view.toString();
        }
    }

    /** Scrolls what holds view until all of it is in sight, as a finger drags it; returns view. */
    public static View inSight(View view) {
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        idle();
        return view;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
