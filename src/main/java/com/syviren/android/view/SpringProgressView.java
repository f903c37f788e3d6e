/*
 * Draws a rounded horizontal progress bar whose filled width is the ratio currentCount/maxCount of
 * the measured width. onMeasure fixes mWidth and mHeight, and the setters update the counts, with
 * setCurrentCount triggering a redraw. onDraw paints a light track, then the fill in a colour
 * chosen by how far along it is. The colour table is static, so setColornoChange affects every
 * instance.
 */
package com.syviren.android.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

public class SpringProgressView extends View {
    private Paint mPaint;

    /**
     * Fill colours in order: a fill up to one third uses entry 0 alone; beyond that the fill is a
     * gradient over the first two entries or all three.
     */
    private static int[] SECTION_COLORS = {0xFF56CBF2, 0xFF3784EB, 0xFFFF6565};

    private float maxCount;
    private float currentCount;

    private int mWidth;
    private int mHeight;

    public static void setColornoChange() {
        int[] colornoChange = {0xFF56CBF2, 0xFF3784EB, 0xFF3784EB};
        // Replaces the static palette, so every instance drawn afterwards uses the new colours.
        SECTION_COLORS = colornoChange;
    }


    public SpringProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public SpringProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public SpringProgressView(Context context) {
        super(context);
        initView(context);
    }

    private void initView(Context context) {

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // A fresh Paint on each draw keeps a gradient shader from an earlier frame out of the
        // solid-colour case.
        mPaint = new Paint();
        mPaint.setAntiAlias(true);

        int radius = mHeight / 2;
        mPaint.setColor(Color.rgb(71, 76, 80));
        RectF oval = new RectF(0, 0, mWidth, mHeight);

        mPaint.setColor(0xFFBCD9EF);
        RectF olvalbk = new RectF(2, 2, mWidth - 2, mHeight - 2);
        canvas.drawRoundRect(olvalbk, radius, radius, mPaint);

        // Example with maxCount 90: currentCount 20 gives 0.22 and solid entry 0; 40 gives 0.44
        // and a two-colour gradient; 75 gives 0.83 and three colours; 0 gives a transparent fill.
        // With mWidth 303 and a ratio of 0.5, the fill ends at x 150.
        float valuePer = (float) currentCount / maxCount;
        RectF r = new RectF(3, 3, (mWidth - 3) * valuePer, mHeight - 3);
        if (Float.compare(valuePer, 1.0f / 3.0f) <= 0) {
            if (valuePer != 0) {
                mPaint.setColor(SECTION_COLORS[0]);
            } else {
                mPaint.setColor(Color.TRANSPARENT);
            }
        } else {
            int count = Float.compare(valuePer, 2.0f / 3.0f) <= 0 ? 2 : 3;
            int[] mColors = new int[count];
            System.arraycopy(SECTION_COLORS, 0, mColors, 0, mColors.length);

            float[] strokes = new float[count];
            if (count == 2) {
                strokes[0] = 0.0f;
                strokes[1] = 1.0f - strokes[0];
            } else {
                strokes[0] = 0.0f;
                strokes[1] = (maxCount / 3.0f) / currentCount;
                strokes[2] = 1.0f - 2 * strokes[0];
            }
            strokes[strokes.length - 1] = 1.0f;
            // The gradient spans exactly the filled rectangle, so the colours stretch with the
            // fill rather than with the full track.
            LinearGradient linearGradient = new LinearGradient(3, 3, (mWidth - 3) * valuePer, mHeight - 3, mColors, null, Shader.TileMode.MIRROR);//镜像
            mPaint.setShader(linearGradient);
        }
        canvas.drawRoundRect(r, radius, radius, mPaint);

    }

    private int dipToPx(int dip) {
        float scale = getContext().getResources().getDisplayMetrics().density;
        // Rounds half away from zero: 15 dp at density 1.5 is 22.5, which becomes 23 px.
        return (int) (dip * scale + (dip >= 0 ? 0.5f : -0.5f));
    }

    /**
     * 设置最大进度条数值
     */
    public void setMaxCount(float maxCount) {
        this.maxCount = maxCount;
    }

    /**
     * 设置当前进度条数值
     */
    public void setCurrentCount(float currentCount) {
        // Clamps to the current maxCount, so setMaxCount must be called first; any positive value
        // set against an unset max of 0 becomes 0.
        this.currentCount = currentCount > maxCount ? maxCount : currentCount;
        invalidate();
    }

    /**
     * 得到最大进度条数值
     */
    public float getMaxCount() {
        return maxCount;
    }

    /**
     * 得到当前进度条数值
     */
    public float getCurrentCount() {
        return currentCount;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSpecSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSpecSize = MeasureSpec.getSize(heightMeasureSpec);

        if (widthSpecMode == MeasureSpec.EXACTLY || widthSpecMode == MeasureSpec.AT_MOST) {
            mWidth = widthSpecSize;
        } else
            mWidth = 0;

        // Wrap-content or unconstrained heights use 15 dp, and only an exact height is honoured.
        // An unspecified width becomes 0.
        if (heightSpecMode == MeasureSpec.AT_MOST || heightSpecMode == MeasureSpec.UNSPECIFIED) {
            mHeight = dipToPx(15);
        } else
            mHeight = heightSpecSize;
        setMeasuredDimension(mWidth, mHeight);
    }
}
