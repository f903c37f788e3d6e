// Stand-in for the etoast2 library's Toast: hands each toast on to android.widget.Toast.
package com.mic.etoast2;

import android.content.Context;

/**
 * Each makeText wraps a new android.widget.Toast with the same text and duration.
 */
public class Toast {
    public static final int LENGTH_SHORT = 0;
    public static final int LENGTH_LONG = 1;

    private final android.widget.Toast toast;

    private Toast(android.widget.Toast toast) {
        this.toast = toast;
    }

    public static Toast makeText(Context context, CharSequence text, int duration) {
        return new Toast(android.widget.Toast.makeText(context, text, duration));
    }

    public static Toast makeText(Context context, int resId, int duration) {
        return makeText(context, context.getResources().getText(resId), duration);
    }

    public void show() {
        toast.show();
    }
}
