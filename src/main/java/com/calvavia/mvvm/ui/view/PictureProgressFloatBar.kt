/*
 * A custom view draws a stroked track, optional end icons and a thumb drawable placed by a
 * floating-point progress between min and max. It lays out, draws and handles touches the same way
 * as the integer bar, but it keeps a fractional value instead of truncating one. The four-argument
 * constructor reads float attributes and the track color, then init creates the stroke paint with
 * that color. onMeasure records the view size that drawPicture, drawBar and the touch handler
 * read. Touch positions are mapped by calculProgress and applied through setProgress, which
 * rejects values outside min..max, redraws and calls the listener.
 */
package com.calvavia.mvvm.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import com.calvavia.mvvm.R
import com.calvavia.mvvm.utils.LogUtil

class PictureProgressFloatBar : View {

    private var paintBackGround: Paint? = null

    /**
     * Float range bounds, 0.0 to 100.0 by default; XML attributes or setMin and setMax replace
     * them.
     */
    private var max = 100.0f
    private var backGroundColor = Color.GRAY

    private val defaultHeight = 50
    private val paintStrokeWidth = 4.0f
    private val drawableHeight = 36
    private val drawableWidth = 36
    /**
     * Each end icon is a 24 px square (36 * 2 / 3 with integer division).
     */
    private val startEndDrawableWidth  = drawableWidth * 2 / 3
    /**
     * Thumb centre coordinates, recalculated on each onDraw.
     */
    private var drawableX = 0
    private var drawableY = 0
    /**
     * Placeholder size that onMeasure replaces before the first draw.
     */
    private var progressWidth = 50
    private var progressHeight = 30

    private var drawable: Drawable? = null
    private var startDrawable: Drawable? = null
    private var endDrawable: Drawable? = null

    private var min = 0.0f

    private var progress = 0.0f
    private var onProgressChangeListener: OnProgressChangeListener? = null

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attributeSet: AttributeSet) : this(context, attributeSet, 0)

    @SuppressLint("CustomViewStyleable")
    constructor(context: Context, attributeSet: AttributeSet, defAttrStyle: Int,
                defStyleRes: Int)
            : super(context, attributeSet, defAttrStyle, defStyleRes) {
        // Attributes use the F-suffixed names of this styleable; the array is recycled once all
        // values are copied into fields.
        val array = context.theme.obtainStyledAttributes(
            attributeSet, R.styleable.PictureProgressFloatBar, defAttrStyle, defStyleRes
        )
        this.drawable = array.getDrawable(R.styleable.PictureProgressFloatBar_drawableF)
        this.startDrawable = array.getDrawable(R.styleable.PictureProgressFloatBar_startDrawableF)
        this.endDrawable = array.getDrawable(R.styleable.PictureProgressFloatBar_endDrawableF)
        this.max = array.getFloat(R.styleable.PictureProgressFloatBar_maxF, 100.0f)
        this.min = array.getFloat(R.styleable.PictureProgressFloatBar_minF, 0.0f)
        this.progress = array.getFloat(R.styleable.PictureProgressFloatBar_progressF, 0.0f)
        this.backGroundColor = array.getColor(R.styleable.PictureProgressFloatBar_backGroundColorF, Color.GRAY)
        array.recycle()

        // The paint is built only now so it picks up the color read above.
        init()
    }

    constructor(context: Context, attributeSet: AttributeSet, defAttrStyle: Int)
            : this(context, attributeSet, defAttrStyle, 0)

    /**
     * Creates the outline paint: stroke style, 4 px wide, in the background color.
     */
    private fun init() {
        paintBackGround = Paint()
        paintBackGround?.let {
            it.style = Paint.Style.STROKE
            it.strokeWidth = paintStrokeWidth
            it.color = backGroundColor
        }
    }

    /**
     * 按测量尺寸确定宽高，wrap_content 时使用默认尺寸
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        var width = MeasureSpec.getSize(widthMeasureSpec)
        var height = MeasureSpec.getSize(heightMeasureSpec)

        // wrap_content yields 200 px wide (defaultHeight × 4) and 50 px tall; other settings use
        // the spec size without checking the mode.
        if (layoutParams.width == ViewGroup.LayoutParams.WRAP_CONTENT)
            width = defaultHeight * 4
        if (this.layoutParams.height == ViewGroup.LayoutParams.WRAP_CONTENT)
            height = defaultHeight

        progressWidth = width
        progressHeight = height

        setMeasuredDimension(width, height)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Track and end icons go down before the thumb so the thumb stays on top.
        drawBar(canvas)
        drawPicture(canvas)
    }

    private fun drawPicture(canvas: Canvas) {
        // Pixels the thumb centre can travel; for a 200 px view, 200 - 8 - 36 - 48 = 108.
        val available = progressWidth - paintStrokeWidth * 2 - drawableWidth - startEndDrawableWidth * 2
        val ratio = (progress - min) / (max - min)
        // Thumb centre at min is 46 px from the left. Progress 25.0 of 0..100 gives 108 × 0.25 +
        // 46 = 73, and the thumb spans x 55 to 91.
        val offsetX = paintStrokeWidth + drawableWidth / 2 + startEndDrawableWidth
        drawableX = (available * ratio + offsetX).toInt()
        drawableY = this.height / 2
        drawable!!.setBounds(drawableX - drawableWidth / 2,
            drawableY - drawableHeight / 2,
            drawableX + drawableWidth / 2,
            drawableY + drawableHeight / 2)
        drawable!!.draw(canvas)
    }

    private fun drawBar(canvas: Canvas?) {
        val paint = this.paintBackGround
        val canvasNotNull = canvas ?: return
        if (paint != null) {
            // Half-stroke inset keeps the 4 px outline fully inside the view.
            canvasNotNull.drawRect(
                RectF(paintStrokeWidth / 2,
                    paintStrokeWidth / 2,
                    progressWidth - paintStrokeWidth / 2,
                    progressHeight - paintStrokeWidth / 2), paint
            )
        }
        // At 200 px the start icon covers x 8 to 32 and the end icon x 168 to 192, each 24 px tall
        // around the canvas middle.
        val startLeft = (paintStrokeWidth + 4).toInt()
        val centerY = canvasNotNull.height / 2
        val startRight = startLeft + startEndDrawableWidth

        val startDrawable = this.startDrawable
        if (startDrawable != null) {
            startDrawable.setBounds(
                startLeft, centerY - startEndDrawableWidth / 2,
                startRight,
                centerY + startEndDrawableWidth / 2
            )
            startDrawable.draw(canvasNotNull)
        }
        val endRight = (progressWidth - paintStrokeWidth - 4).toInt()

        val endDrawable = this.endDrawable
        if (endDrawable != null) {
            endDrawable.setBounds(
                endRight - startEndDrawableWidth,
                centerY - startEndDrawableWidth / 2,
                endRight,
                centerY + startEndDrawableWidth / 2
            )
            endDrawable.draw(canvasNotNull)
        }
    }

    /**
     * Values outside min..max are ignored, not clamped, and equal bounds are accepted. After
     * invalidate the listener gets the new value on every accepted call.
     */
    fun setProgress(progressNew: Float) {
        if (progressNew > max)
            return
        if (progressNew < min)
            return
        this.progress = progressNew
        invalidate()
        onProgressChangeListener?.onOnProgressChange(progress)
    }

    /**
     * Stores the new bound only, with no redraw and no change to progress.
     */
    fun setMax(maxNew: Float) {
        max = maxNew
    }

    fun setMin(minNew: Float) {
        this.min = minNew
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event != null) {
            // A touch within 46 px of either edge sets progress exactly to min or max, whatever
            // the action. A touch between those lines maps through calculProgress.
            if (event.x < (paintStrokeWidth + drawableWidth / 2 + startEndDrawableWidth)) {
                setProgress(min)
                return true
            }
            if (event.x > progressWidth - (paintStrokeWidth + drawableWidth / 2 + startEndDrawableWidth)) {
                setProgress(max)
                return true
            }
            when (event.action) {
                MotionEvent.ACTION_DOWN -> setProgress(calculProgress(event.x))
                MotionEvent.ACTION_MOVE -> setProgress(calculProgress(event.x))
                MotionEvent.ACTION_UP -> {
                    setProgress(calculProgress(event.x))
                    return true
                }
                else -> LogUtil.e("====")
            }
        }
        // Consuming every event keeps the move and up events coming to this view.
        return true
    }

    /**
     * Reverses the thumb placement without rounding: at 200 px, x = 73 gives (73 - 46) / 108 =
     * 0.25, so progress is 25.0 of 0..100.
     */
    private fun calculProgress(eventX: Float): Float {
        val available = progressWidth - paintStrokeWidth * 2 - drawableWidth - startEndDrawableWidth * 2
        val ratio = (eventX - (paintStrokeWidth + drawableWidth / 2 +
                startEndDrawableWidth)) / available
        return (ratio * (max - min) + min)
    }

    fun setOnProgressChangeListener(onProgressChangeListener: OnProgressChangeListener) {
        this.onProgressChangeListener = onProgressChangeListener
    }

    /**
     * Called with each accepted float progress, whether it was set from code or by a touch.
     */
    interface OnProgressChangeListener {
        fun onOnProgressChange(progress: Float)
    }
}
