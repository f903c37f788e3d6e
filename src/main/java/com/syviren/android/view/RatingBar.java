/*
 * Keeps the rating in count and mirrors it onto five ImageView children through showCount. A touch
 * maps its x position to a star and goes through setCount, which clamps and redraws, and only
 * touch changes reach the listener.
 */
package com.syviren.android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * A row of five stars. A touch on a star sets the count to that star (1 to 5) and reports old
 * and new count to the listener. It starts at five; setClickRating(false) makes it read-only.
 */
public class RatingBar extends LinearLayout {

    private static final int STAR_NUM = 5;

    public interface OnRatingChangeListener {
        void onChange(RatingBar ratingBar, int preCount, int count);
    }

    private OnRatingChangeListener onRatingChangeListener;
    private boolean clickRating = true;
    private int count = STAR_NUM;

    public RatingBar(Context context) {
        this(context, null);
    }

    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // The first five children must be these stars, since showCount and onTouchEvent address
        // them by index 0 to 4.
        for (int i = 0; i < STAR_NUM; i++) {
            addView(new ImageView(context), new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
        showCount();
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        this.onRatingChangeListener = listener;
    }

    public void setClickRating(boolean clickRating) {
        this.clickRating = clickRating;
    }

    /** Shows the given number of lit stars, kept within 0..5. */
    public void setCount(int count) {
        // A value of 7 shows five stars and -2 shows none; this path does not call the listener.
        this.count = Math.max(0, Math.min(STAR_NUM, count));
        showCount();
    }

    private void showCount() {
        for (int i = 0; i < STAR_NUM; i++) {
            ((ImageView) getChildAt(i)).setImageResource(i < count
                    ? android.R.drawable.btn_star_big_on : android.R.drawable.btn_star_big_off);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!clickRating) {
            return false;
        }
        int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_UP) {
            // The first star whose right edge lies past x wins: with 40 px stars, x = 95 gives 3.
            // Past the last star the count stays 5 and left of the first it is 1, so a touch never
            // sets 0.
            int newCount = STAR_NUM;
            for (int i = 0; i < STAR_NUM; i++) {
                if (event.getX() < getChildAt(i).getRight()) {
                    newCount = i + 1;
                    break;
                }
            }
            if (newCount != count) {
                int pre = count;
                setCount(newCount);
                if (onRatingChangeListener != null) {
                    onRatingChangeListener.onChange(this, pre, newCount);
                }
            }
        }
        // Consuming every event, down included, keeps the move and up events coming, so a drag
        // along the row updates the count as it goes.
        return true;
    }
}
