package com.syviren.android.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Scroller;
import android.widget.TextView;

import com.syviren.android.R;

/**
 * A list row that slides left to uncover a delete button. The row's own view is given with
 * setContentView; the button sits in the ViewGroup R.id.holder to the right of it. ZQListView
 * hands the row the touches (onRequireTouchEvent); shrink() closes it again.
 */
public class ZQView extends ViewGroup {

    private final LinearLayout holder;
    private final Scroller scroller;
    private final int touchSlop;
    private View content;
    private float downX;
    private float downY;
    private int startScroll;
    private boolean dragging;

    public ZQView(Context context) {
        this(context, null);
    }

    public ZQView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        int pad = (int) (20 * getResources().getDisplayMetrics().density);
        holder = new LinearLayout(context);
        holder.setId(R.id.holder);
        holder.setGravity(Gravity.CENTER);
        holder.setBackgroundColor(Color.rgb(0xE5, 0x39, 0x35));
        TextView delete = new TextView(context);
        delete.setText(R.string.delete);
        delete.setTextColor(Color.WHITE);
        delete.setPadding(pad, 0, pad, 0);
        holder.addView(delete);
        // The holder is the first child, so findViewById(R.id.holder) on the row finds it first.
        addView(holder);
    }

    public void setContentView(View view) {
        if (content != null) {
            removeView(content);
        }
        content = view;
        addView(view);
    }

    /** Closes the row. */
    public void shrink() {
        scroller.abortAnimation();
        scrollTo(0, 0);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = 0;
        if (content != null) {
            LayoutParams lp = content.getLayoutParams();
            content.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    getChildMeasureSpec(heightMeasureSpec, 0, lp == null ? LayoutParams.WRAP_CONTENT : lp.height));
            height = content.getMeasuredHeight();
        }
        holder.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int w = r - l;
        int h = b - t;
        if (content != null) {
            content.layout(0, 0, w, h);
        }
        holder.layout(w, 0, w + holder.getMeasuredWidth(), h);
    }

    /**
     * Follows a horizontal drag. Returns true while the touch is a swipe of this row, so the list
     * does not treat it as a scroll or click.
     */
    public boolean onRequireTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                scroller.abortAnimation();
                downX = x;
                downY = y;
                startScroll = getScrollX();
                dragging = false;
                return false;
            case MotionEvent.ACTION_MOVE:
                float dx = x - downX;
                if (!dragging && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(y - downY)) {
                    dragging = true;
                }
                if (dragging) {
                    int target = (int) (startScroll - dx);
                    scrollTo(Math.max(0, Math.min(holder.getMeasuredWidth(), target)), 0);
                }
                return dragging;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!dragging) {
                    return false;
                }
                dragging = false;
                // Settles open when more than half of the button shows, otherwise closed.
                int end = getScrollX() > holder.getMeasuredWidth() / 2 ? holder.getMeasuredWidth() : 0;
                scroller.startScroll(getScrollX(), 0, end - getScrollX(), 0, 200);
                invalidate();
                return true;
            default:
                return dragging;
        }
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), scroller.getCurrY());
            postInvalidate();
        }
    }
}
