/*
 * A custom view draws a stroked rectangle as a track, optional small icons at both ends, and a
 * thumb drawable whose horizontal position shows an integer progress between min and max. The
 * four-argument constructor reads the drawables, range, progress and track color from XML before
 * init builds the stroke paint. onMeasure stores the measured size in progressWidth and
 * progressHeight, and both drawing and touch mapping read those fields afterwards. A touch is
 * turned into a value by calculProgress and passed to setProgress, which drops out-of-range
 * values, redraws and notifies the listener.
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

class PictureProgressBar : View {

    private var paintBackGround: Paint? = null

    /**
     * Upper bound of the range, 100 unless the XML attribute or setMax changes it; min and
     * progress below follow the same pattern.
     */
    private var max = 100
    private var backGroundColor = Color.GRAY

    private val defaultHeight = 50
    private val paintStrokeWidth = 4.0f
    private val drawableHeight = 36
    private val drawableWidth = 36
    /**
     * Side length of each square end icon: 36 * 2 / 3 in integer math is 24 px.
     */
    private val startEndDrawableWidth = drawableWidth * 2 / 3
    /**
     * Thumb centre, recomputed from progress on every draw.
     */
    private var drawableX = 0
    private var drawableY = 0
    /**
     * Defaults only until onMeasure overwrites them with the measured size.
     */
    private var progressWidth = 50
    private var progressHeight = 30

    private var drawable: Drawable? = null
    private var startDrawable: Drawable? = null
    private var endDrawable: Drawable? = null

    private var min = 0

    private var progress = 0
    private var onProgressChangeListener: OnProgressChangeListener? = null

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attributeSet: AttributeSet) : this(context, attributeSet, 0)

    @SuppressLint("CustomViewStyleable")
    constructor(context: Context, attributeSet: AttributeSet, defAttrStyle: Int,
                defStyleRes: Int)
            : super(context, attributeSet, defAttrStyle, defStyleRes) {
        // The typed array is recycled after the reads below; each attribute falls back to the same
        // default as its field.
        val array = context.theme.obtainStyledAttributes(
            attributeSet, R.styleable.PictureProgressBar, defAttrStyle, defStyleRes
        )
        this.drawable = array.getDrawable(R.styleable.PictureProgressBar_drawable)
        this.startDrawable = array.getDrawable(R.styleable.PictureProgressBar_startDrawable)
        this.endDrawable = array.getDrawable(R.styleable.PictureProgressBar_endDrawable)
        this.max = array.getInt(R.styleable.PictureProgressBar_max, 100)
        this.min = array.getInt(R.styleable.PictureProgressBar_min, 0)
        this.progress = array.getInt(R.styleable.PictureProgressBar_progress, 0)
        this.backGroundColor = array.getColor(R.styleable.PictureProgressBar_backGroundColor, Color.GRAY)
        array.recycle()

        // Runs after the attributes are read so the paint takes the XML background color.
        init()
    }

    constructor(context: Context, attributeSet: AttributeSet, defAttrStyle: Int)
            : this(context, attributeSet, defAttrStyle, 0)

    /**
     * Builds the 4 px stroke paint used only for the track outline.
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

        // With wrap_content the width becomes 4 × 50 = 200 px and the height 50 px; any other
        // layout value takes the spec size whatever its mode.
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
        // The bar is drawn first so the thumb paints over the track and end icons.
        drawBar(canvas)
        drawPicture(canvas)
    }

    private fun drawPicture(canvas: Canvas) {
        // Travel of the thumb centre is the width minus both strokes, one thumb width and both end
        // icons: at 200 px that is 200 - 8 - 36 - 48 = 108.
        val available = progressWidth - paintStrokeWidth * 2 - drawableWidth - startEndDrawableWidth * 2
        val ratio = (progress - min).toFloat() / (max - min).toFloat()
        // Leftmost thumb centre is 4 + 18 + 24 = 46, so progress 50 of 0..100 puts the centre at
        // 108 * 0.5 + 46 = 100 and the thumb spans x 82 to 118.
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
            // The rectangle is inset by half the stroke so the whole outline stays inside the
            // view.
            canvasNotNull.drawRect(
                RectF(paintStrokeWidth / 2,
                    paintStrokeWidth / 2,
                    progressWidth - paintStrokeWidth / 2,
                    progressHeight - paintStrokeWidth / 2), paint
            )
        }
        // The start icon sits 4 px past the stroke: at 200 px wide it spans x 8 to 32, the end
        // icon mirrors it at 168 to 192, and both are centred ±12 px on the vertical middle.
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
     * Values outside min..max are dropped rather than clamped, while the bounds themselves are
     * accepted. Every accepted call notifies the listener after invalidate, even when the value is
     * unchanged.
     */
    fun setProgress(progressNew: Int) {
        if (progressNew > max)
            return
        if (progressNew < min)
            return
        this.progress = progressNew
        invalidate()
        onProgressChangeListener?.onOnProgressChange(progress)
    }

    /**
     * Only stores the bound; nothing is redrawn and progress keeps its value, so the change shows
     * on the next draw or touch.
     */
    fun setMax(maxNew: Int) {
        max = maxNew
    }

    fun setMin(minNew: Int) {
        this.min = minNew
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event != null) {
            // A touch left of the leftmost thumb centre (46 px) snaps to min, and one right of
            // width - 46 snaps to max, whatever the action. Inside that band calculProgress gets a
            // ratio between 0 and 1.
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
        // Returning true consumes every event, including the initial down, so the view keeps
        // receiving move and up events.
        return true
    }

    /**
     * Reverses drawPicture's mapping: at 200 px, x = 100 gives (100 - 46) / 108 = 0.5, so progress
     * is 50 of 0..100. toInt truncates toward zero.
     */
    private fun calculProgress(eventX: Float): Int {
        val available = progressWidth - paintStrokeWidth * 2 - drawableWidth - startEndDrawableWidth * 2
        val ratio = (eventX - (paintStrokeWidth + drawableWidth / 2 +
                startEndDrawableWidth)) / available
        return (ratio * (max - min) + min).toInt()
    }

    fun setOnProgressChangeListener(onProgressChangeListener: OnProgressChangeListener) {
        this.onProgressChangeListener = onProgressChangeListener
    }

    /**
     * Receives each value that setProgress accepts, whether it came from code or from a touch.
     */
    interface OnProgressChangeListener {
        fun onOnProgressChange(progress: Int)
    }
}
