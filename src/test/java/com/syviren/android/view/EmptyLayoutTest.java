/*
 * Drives an EmptyLayout built without attributes through setErrorType's states and its click
 * handling. assertState walks the direct children and checks the panel's visibility, the
 * ProgressBar's visibility and the TextView's text for the state just set.
 */
package com.syviren.android.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.syviren.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EmptyLayoutTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final EmptyLayout layout = new EmptyLayout(context, null);

    @Test
    public void eachTypeShowsItsState() {
        // Types used here: 2 shows the loading text with the spinner visible, 1 shows the
        // network-error tip with the spinner gone, 3 shows a message the caller sets, and 4 hides
        // the whole panel.
        layout.setErrorType(context, 2);
        assertState(View.VISIBLE, View.VISIBLE, context.getString(R.string.loading));
        layout.setErrorType(context, 1);
        assertState(View.VISIBLE, View.GONE, context.getString(R.string.tip_network_error));
        layout.setErrorType(context, 3);
        // The message is set after the type, and it is what the text child then shows.
        layout.setErrorMessage("nothing yet");
        assertState(View.VISIBLE, View.GONE, "nothing yet");
        layout.setErrorType(context, 4);
        assertEquals(View.GONE, layout.getVisibility());
    }

    @Test
    public void aTapReloadsOnlyWhileEnabled() {
        final int[] taps = new int[1];
        layout.setOnLayoutClickListener(v -> taps[0]++);
        layout.setErrorType(context, 3);
        // The screens disable the panel while their request runs.
        layout.setEnabled(false);
        // performClick returns false while disabled and the listener is not called; after enabling
        // it returns true and the count becomes exactly 1.
        assertFalse(layout.performClick());
        layout.setEnabled(true);
        assertTrue(layout.performClick());
        assertEquals(1, taps[0]);
    }

    private void assertState(int visibility, int spinner, String text) {
        assertEquals(visibility, layout.getVisibility());
        // Only direct children are checked; a child that is neither a ProgressBar nor a TextView
        // is ignored.
        for (int i = 0; i < layout.getChildCount(); i++) {
            View child = layout.getChildAt(i);
            if (child instanceof ProgressBar) {
                assertEquals(spinner, child.getVisibility());
            } else if (child instanceof TextView) {
                assertEquals(text, ((TextView) child).getText().toString());
            }
        }
    }
}
