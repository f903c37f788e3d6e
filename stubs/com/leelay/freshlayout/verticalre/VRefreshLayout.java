// Stand-in for FreshLayout's VRefreshLayout: a FrameLayout whose content, when it is scrolled to
// its top, can be pulled down; released past the threshold (or on autoRefresh()) it shows
// "Refreshing…" above the content and calls every OnRefreshListener, until refreshComplete().
// A disabled layout can't be pulled.
package com.leelay.freshlayout.verticalre;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The pull state lives in refreshing, pulling, downY and offset; offset moves every child down by
 * the same translation and picks the header text drawn in dispatchDraw. While refreshing, touches
 * go to FrameLayout's own handling, so only refreshComplete() ends a refresh.
 */
public class VRefreshLayout extends FrameLayout {
    public interface OnRefreshListener {
        void onRefresh();
    }

    private final List<OnRefreshListener> listeners = new ArrayList<>();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int touchSlop;
    private final float headerHeight;
    private boolean refreshing;
    private boolean pulling;
    private float downY;
    private float offset;

    public VRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        headerHeight = 56 * getResources().getDisplayMetrics().density;
        textPaint.setColor(Color.GRAY);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void addOnRefreshListener(OnRefreshListener listener) {
        if (listener != null) listeners.add(listener);
    }

    /** Starts a refresh as if the user had pulled: the listeners are called on the main looper. */
    public void autoRefresh() {
        if (refreshing) return;
        refreshing = true;
        setOffset(headerHeight);
        post(this::notifyRefresh);
    }

    public void refreshComplete() {
        refreshing = false;
        setOffset(0);
    }

    private void notifyRefresh() {
        for (OnRefreshListener listener : new ArrayList<>(listeners)) {
            listener.onRefresh();
        }
    }

    private void setOffset(float value) {
        offset = value;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setTranslationY(value);
        }
        invalidate();
    }

    private boolean contentAtTop() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == VISIBLE && child.canScrollVertically(-1)) return false;
        }
        return true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!isEnabled() || refreshing) return false;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                pulling = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (ev.getY() - downY > touchSlop && contentAtTop()) {
                    pulling = true;
                    downY = ev.getY();
                }
                break;
            default:
                break;
        }
        return pulling;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!isEnabled() || refreshing) return super.onTouchEvent(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                pulling = contentAtTop();
                return pulling;
            case MotionEvent.ACTION_MOVE:
                // The offset is half the finger's travel since pulling began: at density 2 the
                // header is 112 px, so release starts a refresh only after 224 px of travel.
                if (pulling) setOffset(Math.max(0, (ev.getY() - downY) / 2));
                return pulling;
            case MotionEvent.ACTION_UP:
                if (pulling && offset >= headerHeight) {
                    pulling = false;
                    autoRefresh();
                } else {
                    pulling = false;
                    setOffset(0);
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                pulling = false;
                setOffset(0);
                return true;
            default:
                return pulling;
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (offset > 0) {
            String label = refreshing ? "Refreshing…" : offset >= headerHeight ? "Release to refresh" : "Pull to refresh";
            canvas.drawText(label, getWidth() / 2f, Math.min(offset, headerHeight) / 2 - (textPaint.descent() + textPaint.ascent()) / 2, textPaint);
        }
    }
}
