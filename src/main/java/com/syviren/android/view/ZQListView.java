package com.syviren.android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

/**
 * A ListView whose ZQView rows can be swiped open. The row under a new touch gets the gesture
 * first; an open row closes when another row is touched.
 */
public class ZQListView extends ListView {

    private ZQView focused;
    private boolean swiping;

    public ZQListView(Context context) {
        super(context);
    }

    public ZQListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            swiping = false;
            int position = pointToPosition((int) ev.getX(), (int) ev.getY());
            View child = position == INVALID_POSITION ? null : getChildAt(position - getFirstVisiblePosition());
            ZQView row = child instanceof ZQView ? (ZQView) child : null;
            if (focused != null && focused != row) {
                focused.shrink();
            }
            focused = row;
        }
        if (focused != null && focused.onRequireTouchEvent(ev)) {
            if (!swiping) {
                // Once the touch is a swipe, the list's own press and scroll handling is cancelled.
                swiping = true;
                MotionEvent cancel = MotionEvent.obtain(ev);
                cancel.setAction(MotionEvent.ACTION_CANCEL);
                super.dispatchTouchEvent(cancel);
                cancel.recycle();
            }
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }
}
