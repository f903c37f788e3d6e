// Stand-in for SwipeBackLayout's SwipeBackActivity: an AppCompatActivity that a finger sliding
// from the left edge past a third of the width closes; the content follows the finger.
package me.imid.swipebacklayout.lib.app;

import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

public class SwipeBackActivity extends AppCompatActivity {
    private static final float EDGE_DP = 20f;
    private boolean swipeBackEnabled = true;
    private boolean tracking;
    private boolean swiping;
    private float downX;
    private float downY;

    public void setSwipeBackEnable(boolean enable) {
        swipeBackEnabled = enable;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (!swipeBackEnabled) return super.dispatchTouchEvent(ev);
        View content = findViewById(android.R.id.content);
        float density = getResources().getDisplayMetrics().density;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                tracking = ev.getX() <= EDGE_DP * density;
                swiping = false;
                downX = ev.getX();
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (tracking && !swiping) {
                    float dx = ev.getX() - downX;
                    if (dx > 8 * density && dx > 2 * Math.abs(ev.getY() - downY)) {
                        swiping = true;
                        MotionEvent cancel = MotionEvent.obtain(ev);
                        cancel.setAction(MotionEvent.ACTION_CANCEL);
                        super.dispatchTouchEvent(cancel);
                        cancel.recycle();
                    }
                }
                if (swiping) {
                    if (content != null) content.setTranslationX(Math.max(0, ev.getX() - downX));
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (swiping) {
                    swiping = false;
                    tracking = false;
                    if (content != null) content.setTranslationX(0);
                    if (ev.getActionMasked() == MotionEvent.ACTION_UP && content != null
                            && ev.getX() - downX > content.getWidth() / 3f) {
                        finish();
                    }
                    return true;
                }
                tracking = false;
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
