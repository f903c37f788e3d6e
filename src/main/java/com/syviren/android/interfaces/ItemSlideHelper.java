package com.syviren.android.interfaces;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Lets a RecyclerView row slide left by a horizontal drag to show the button hidden at its end.
 * The row's content is scrolled by at most the range the callback gives; on release it snaps open
 * when more than half of that range shows, else shut. Touching another row shuts the open one.
 */
public class ItemSlideHelper implements RecyclerView.OnItemTouchListener {

    private final Callback mCallback;
    private final int mTouchSlop;
    private View mTargetView;
    private float mDownX;
    private float mDownY;
    private float mLastX;

    public ItemSlideHelper(Context context, Callback callback) {
        mCallback = callback;
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                View view = mCallback.findTargetView(e.getX(), e.getY());
                if (mTargetView != null && mTargetView != view) {
                    mTargetView.scrollTo(0, 0);
                }
                mTargetView = view;
                mDownX = mLastX = e.getX();
                mDownY = e.getY();
                return false;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(e.getX() - mDownX);
                // Only a drag that is mainly horizontal slides the row; a vertical one scrolls the list.
                if (mTargetView != null && dx > mTouchSlop && dx > Math.abs(e.getY() - mDownY)) {
                    mLastX = e.getX();
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        if (mTargetView == null) {
            return;
        }
        int range = mCallback.getHorizontalRange(mCallback.getChildViewHolder(mTargetView));
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                int scrollX = (int) (mTargetView.getScrollX() + mLastX - e.getX());
                mTargetView.scrollTo(Math.max(0, Math.min(range, scrollX)), 0);
                mLastX = e.getX();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mTargetView.scrollTo(mTargetView.getScrollX() > range / 2 ? range : 0, 0);
                break;
            default:
                break;
        }
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    public interface Callback {
        /** How far the row may slide, in pixels. */
        int getHorizontalRange(RecyclerView.ViewHolder holder);

        RecyclerView.ViewHolder getChildViewHolder(View childView);

        /** The row under the given point of the list, or null. */
        View findTargetView(float x, float y);
    }
}
