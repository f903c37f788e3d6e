/*
 * A custom Android view that plots one or more series of (x, y) points as smoothed curves over a
 * labelled grid and lets the user tap a point to select it and drag it to new values. addWave
 * stores a series and widens the axis ticks to fit it. fresh rebuilds the ticks from every series
 * after a point changes, then notifies the listener. onDraw draws the grid before the curves, and
 * the grid pass sets the cell sizes that all screen/data conversions use, so touch mapping depends
 * on the latest draw. The selected point is the same PointF object held in a series list, so
 * dragging it edits that series' data in place.
 */
package com.calvavia.mvvm.ui.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Point
import android.graphics.PointF
import android.graphics.RectF
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View

/**
 * 折线图
 */
class LineChart @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0) : View(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * One series: its colour, whether the area under the curve is filled, and its points. The
     * points are joined in list order, not sorted by x.
     */
    class WaveConfigData(var color: Int, var isCoverRegion: Boolean, var values: List<PointF>)


    /**
     *             i = 0   i = 1   i = 2   i = 3   i = 4   i = 5   i = 6   i = 7
     *
     *          —————————————————————————————————————————————————————————————————[90]-i = 7
     *              |
     *              *                                               |
     *              |                                               |
     *          —————————————————————————————————————————————————————————————————[75]-i = 6
     *              |                                               |
     *              |       *                                      |
     *              |       |                                      |
     *          —————————————————————————————————————————————————————————————————[60]-i = 5
     *              |                                               |
     *              |               *                              |
     *              |               |                              |
     *          —————————————————————————————————————————————————————————————————[45]-i = 4
     *              |                                               |
     *              |          |                           *        |
     *              |          |                           |        |
     *          —————————————————————————————————————————————————————————————————[30]
     *              |          |             *             |        |
     *              |          |             |             |        |
     *              |          |     *       |             |        |
     *          —————————————————————————————————————————————————————————————————[15]
     *              |          |     |       |             |        |
     *       [mTopUnitHeight]  |     |       |             |        |
     *              |          |     |       |             |        |
     *  -mTopUnitHeight-mGridHeight-mGridHeight-mGridHeight-mGridHeight
     */

    // 设置y轴刻度名称
    private var mYUnit: String? = null

    // 设置x轴刻度名称
    private var mXUnit: String? = null

    // 需要表达的图层数据
    private lateinit var mWaves: MutableList<WaveConfigData>

    //------------------- 图表网格布局相关参数 ---------------------
    // y 轴显示刻度的数量
    private val mCoordinateYCount = 8

    // y 轴全局最大值
    private var mGlobalYMaxValue = 0f

    // y 轴 坐标轴刻度值
    private var mCoordinateYValues = FloatArray(0)

    // y 轴坐标轴刻度文本宽度
    private var mLeftTextWidth = 0

    // y 轴最大单位文本所占高度
    private var mTopUnitHeight = 0

    // y 轴网格高度
    private var mGridHeight = 0

    // x 轴显示刻度的数量
    private val mCoordinateXCount = 8

    // x 轴全局最大值
    private var mGlobalXMaxValue = 0f

    // x 轴 坐标轴刻度值
    private var mCoordinateXValues = FloatArray(0)

    //x 轴坐标轴刻度文本所占高度
    private var mBottomTextHeight = 0

    // x 轴网格宽度
    private var mGridWidth = 0

    //-------------------- Paint ---------------------------
    // 坐标轴画笔
    private var mCoordinatorPaint: Paint? = null

    // 文字画笔
    private var mTextPaint: Paint? = null

    // 图表内容画笔
    private var mWrapPaint: Paint? = null

    // 坐标点画笔
    private var mPointPaint: Paint? = null

    // 操作数据
    private var choosePoint: PointF? = null

    // 移动数据
    private var moveState = false

    // 点数据改变回调
    private var callback: ((PointF?) -> Unit)? = null

    /**
     * post defers the one-second reveal animation until the view's message queue runs it, after
     * construction has finished.
     */
    init {
        init()
        post {
            showAnimator()
        }
    }

    /**
     * Sets the label band sizes in dp and creates the four paints. It must run before any draw,
     * because the drawing code dereferences the paints with !!.
     */
    private fun init() {
        mWaves = mutableListOf()
        // x 轴最大单位文本所占高度
        mBottomTextHeight = dp2px(40f)
        // The y-label column width reuses the x-label band height, so both are 40dp.
        mLeftTextWidth = mBottomTextHeight
        // y 轴最大单位文本所占高度
        mTopUnitHeight = dp2px(30f)

        // 坐标画笔
        mCoordinatorPaint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.DITHER_FLAG)
        mCoordinatorPaint?.color = Color.LTGRAY
        // 坐标文本画笔
        mTextPaint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.DITHER_FLAG)
        mTextPaint?.color = Color.GRAY
        mTextPaint?.textSize = sp2px(12f).toFloat()
        // 图表内容画笔
        mWrapPaint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.DITHER_FLAG)
        // 坐标点画笔
        mPointPaint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.DITHER_FLAG)
    }

    // 设置 x, y 轴单位、文本
    fun setupCoordinator(xUnit: String?, yUnit: String?) {
        // The units are only stored here. They appear on the next redraw, since nothing is
        // invalidated in this method.
        mXUnit = xUnit
        mYUnit = yUnit
    }

    // 设置默认选中点数据，添加图层数据进行展示
    fun addWave(color: Int, isCoverRegion: Boolean, values: List<PointF>) {
        // values must not be empty. Its first PointF object, not a copy, becomes the selection and
        // replaces any earlier one, so later drags edit this list.
        mWaves.add(WaveConfigData(color, isCoverRegion, values))
        // 默认选中第一个点
        choosePoint = values[0]
        val tempX = FloatArray(values.size)
        val tempY = FloatArray(values.size)
        for (i in values.indices) {
            tempX[i] = values[i].x
            tempY[i] = values[i].y
        }
        // Ticks only grow here: a series whose maximum is below the current global maximum is
        // ignored, so adding a smaller series keeps the existing scale.
        setCoordinateXValues(tempX)
        setCoordinateYValues(tempY)
        invalidate()
    }

    // 添加外部改变选中点
    fun setChoosePoint(pointF: PointF) {
        // Copies the coordinates into the selected PointF instead of replacing it, so the series
        // that owns that point changes too. Nothing happens while no series has been added.
        val choosePoint = this.choosePoint
        if (choosePoint != null) {
            choosePoint.y = pointF.y
            choosePoint.x = pointF.x
            fresh()
        }
    }

    // 监听选中点数据改变
    fun addPointChangeCallback(callback: (PointF?) -> Unit) {
        // Replaces any earlier listener and invokes it at once with the current selection, which
        // is null if no series exists yet.
        this.callback = callback
        callback.invoke(choosePoint)
    }

    /**
     * Resets both maxima to zero before feeding every series back in. This lets the scale shrink
     * after a point is dragged down. The ticks end up derived from the largest maximum across all
     * series.
     */
    private fun fresh() {
        mGlobalXMaxValue = 0F
        mGlobalYMaxValue = 0F
        for (data in mWaves) {
            val tempX = FloatArray(data.values.size)
            val tempY = FloatArray(data.values.size)
            for (i in data.values.indices) {
                tempX[i] = data.values[i].x
                tempY[i] = data.values[i].y
            }
            setCoordinateXValues(tempX)
            setCoordinateYValues(tempY)
        }
        callback?.invoke(choosePoint)
        invalidate()
    }

    // 设置x轴全局最大值，用于刻度划分
    private fun setCoordinateXValues(valuesX: FloatArray) {
        // sum is really a running maximum that starts at 0, so negative values never lower it. An
        // empty or all-negative array yields 0.
        var sum = 0f
        for (value in valuesX) {
            sum = Math.max(sum, value)
        }
        // Only a strictly smaller maximum returns early. An equal maximum recomputes the same
        // ticks.
        if (sum < mGlobalXMaxValue) {
            return
        }
        mGlobalXMaxValue = sum
        // Example: a max of 90 over 8 ticks gives unit 90/7 ≈ 12.86. mod 5 ≈ 2.86, so the unit
        // becomes 15 and the ticks are 0, 15, …, 105. A max of 70 gives unit 10, mod 0, and ticks
        // 0 to 70.
        val unit = mGlobalXMaxValue / (mCoordinateXCount - 1)
        val size = 5f
        val mod = unit % size
        // Rounds the step up to the next multiple of 5, so the top tick is never below the data
        // maximum and every point fits inside the grid.
        val mergedUnit = if (mod == 0f) unit else unit + (size - mod)
        mCoordinateXValues = FloatArray(mCoordinateXCount)
        for (i in 0 until mCoordinateXCount) {
            mCoordinateXValues[i] = mergedUnit * i
        }
    }

    // 设置y轴全局最大值，用于刻度划分
    private fun setCoordinateYValues(valuesY: FloatArray) {
        var sum = 0f
        for (value in valuesY) {
            sum = Math.max(sum, value)
        }
        if (sum < mGlobalYMaxValue) {
            return
        }
        mGlobalYMaxValue = sum
        // Same rounding as the x axis. For example, a max of 35 gives unit 5 and ticks 0, 5, …,
        // 35.
        val unit = mGlobalYMaxValue / (mCoordinateYCount - 1)
        val size = 5f
        val mod = unit % size
        val mergedUnit = if (mod == 0f) unit else unit + (size - mod)
        mCoordinateYValues = FloatArray(mCoordinateYCount)
        for (i in 0 until mCoordinateYCount) {
            mCoordinateYValues[i] = mergedUnit * i
        }
    }

    /**
     * Ranges from 0 to 1 during the reveal animation. drawWrap multiplies its clip width by this
     * value.
     */
    private var mAnimProgress = 0f

    private fun showAnimator() {
        // Each animation frame over one second stores the progress and invalidates the view. Only
        // the curves are clipped by it; the grid appears at full size at once.
        val progress = ValueAnimator.ofFloat(0f, 1f).setDuration(1000)
        progress.addUpdateListener { animation ->
            mAnimProgress = animation.animatedValue as Float
            invalidate()
        }
        progress.start()
    }

    /**
     * The grid must be drawn first. drawCoordinate sets mGridHeight and mGridWidth, which
     * getScreenPoint reads while drawWrap runs.
     */
    override fun onDraw(canvas: Canvas) {
        // 画坐标
        drawCoordinate(canvas)
        // 画 mWaves 对应的图层
        drawWrap(canvas)
    }

    // 画表格
    private fun drawCoordinate(canvas: Canvas) {
        // 坐标
        val startPoint = Point()
        // Both Point objects are reused for every grid line, so no objects are allocated per line.
        val endPoint = Point()
        // y 轴网格
        mCoordinateYValues.size.let {
            // 网格高度
            mGridHeight = (this.height - this.paddingTop - this.paddingBottom - mBottomTextHeight - mTopUnitHeight) / (it - 1)
            // The row height splits the space between the top unit band and the bottom label band
            // into size-1 parts using integer division. With no series the tick array is empty,
            // the divisor is -1, and the loop draws nothing.
            for (i in 0 until it) {
                startPoint.x = paddingLeft + mLeftTextWidth
                // Rows count upward from the bottom. Row 0 lies on the top edge of the x-label
                // band and serves as the x axis.
                startPoint.y = this.height - this.paddingBottom - mBottomTextHeight - mGridHeight * i

                // Horizontal lines stop 80 px short of the right side. The column width
                // calculation subtracts the same 80.
                endPoint.x = right - paddingRight - 80
                endPoint.y = startPoint.y

                canvas.drawLine(startPoint.x.toFloat(), startPoint.y.toFloat(), endPoint.x.toFloat(), endPoint.y.toFloat(), mCoordinatorPaint!!)

                // The zero tick gets no label, because its row is the x axis.
                if (i != 0) {
                    val text = mCoordinateYValues[i].toInt().toString()
                    // 计算基线偏移量
                    val baselineOffset = (mTextPaint!!.fontMetricsInt.run { this.bottom - this.top }.toFloat() / 2 + mTextPaint!!.fontMetricsInt.bottom) / 2
                    // The offset is half of (half the text height plus the descent). Added to the
                    // line's y, it pushes the baseline down so the digits sit roughly centred on
                    // the line. Example: top -14, bottom 4 gives (9 + 4) / 2 = 6.5 px.
                    val y = startPoint.y + baselineOffset
                    // Centres the label within the left column of width mLeftTextWidth.
                    val x = (this.paddingLeft + mLeftTextWidth / 2) - mTextPaint!!.measureText(text) / 2
                    // 计算文字长度，设置绘制位置
                    canvas.drawText(text ?: "", x, y, mTextPaint!!)

                    // After the top tick is labelled, the y-unit name goes in the top band at that
                    // label's x, with its baseline halfway down the band.
                    if (i == it - 1) {
                        // 绘制y轴最大单位名称
                        val yValue = paddingTop + mTopUnitHeight / 2
                        val xValue = x
                        canvas.drawText(mYUnit ?: "", xValue, yValue.toFloat(), mTextPaint!!)
                    }
                }
            }
        }


        // X 轴网格
        mCoordinateXValues.size.let {
            // 网格宽度
            mGridWidth = (width - paddingLeft - paddingRight - mLeftTextWidth - 80) / (it - 1)
            for (i in 0 until it) {
                // Columns count from the left edge of the plot. Each vertical line runs from the
                // bottom of the top unit band to the top of the x-label band.
                startPoint.x = this.paddingTop + mLeftTextWidth + mGridWidth * i
                startPoint.y = this.paddingTop + mTopUnitHeight

                endPoint.x = startPoint.x
                endPoint.y = this.height - this.mBottomTextHeight - this.paddingBottom

                canvas.drawLine(startPoint.x.toFloat(), startPoint.y.toFloat(), endPoint.x.toFloat(), endPoint.y.toFloat(), mCoordinatorPaint!!)

                var text = mCoordinateXValues[i].toInt().toString()
                // 计算基线偏移量
                val baselineOffset = (mTextPaint!!.fontMetricsInt.run { this.bottom - this.top }.toFloat() / 2 + mTextPaint!!.fontMetricsInt.bottom) / 2
                // Places the baseline near the vertical middle of the bottom label band.
                val y = this.height - paddingBottom - mBottomTextHeight / 2 + baselineOffset
                var x = startPoint.x - mTextPaint!!.measureText(text) / 2
                // The first column shows the x-unit name instead of its 0 value, centred under the
                // y-label column.
                if (i == 0) {
                    // 绘制x轴单位名称
                    text = mXUnit ?: ""
                    x = (this.paddingLeft + mLeftTextWidth / 2) - mTextPaint!!.measureText(text) / 2
                }
                // 计算文字长度，设置绘制位置
                canvas.drawText(text ?: "", x, y, mTextPaint!!)
            }
        }
    }

    private fun drawWrap(canvas: Canvas) {
        // 设定绘制区域
        val clipBounds = RectF(0f, 0f, (this.right - paddingRight) * mAnimProgress, this.height - paddingBottom.toFloat() - mBottomTextHeight)
        // The clip width grows with mAnimProgress, so curves, circles and point labels are
        // revealed from left to right. Its bottom is the top of the x-label band, which keeps
        // fills off the x labels.
        canvas.clipRect(clipBounds)

        // 遍历图层数据
        for (data in mWaves) {
            // 创建路径
            val path = Path()
            // Each point gets a circle and a label. Each point except the last also adds a curve
            // segment to the next point.
            for (j in data.values.indices) {
                // 根据坐标点比例, 获取数据所在屏幕位置
                val point = getScreenPoint(data.values[j])
                // The last point has no following point, so it adds no segment.
                if (j != data.values.size - 1) {
                    val nextPoint = getScreenPoint(data.values[j + 1])
                    // 首次添加起点
                    if (j == 0) {
                        path.moveTo(point.x, point.y)
                    }
                    // 计算插值点
                    val absX = Math.abs(point.x - nextPoint.x)
                    // The control points sit on either side of the segment midpoint, one sixth of
                    // the |dx| and |dy| distances away. Example: from (0,100) to (60,40), the
                    // midpoint is (30,70), insertPoint1 is (20,60) and insertPoint2 is (40,80).
                    // Because absolute values are used, the offsets keep the same sign whatever
                    // the slope.
                    val insertX = (point.x + nextPoint.x) / 2
                    val absY = Math.abs(point.y - nextPoint.y)
                    val insertY = (point.y + nextPoint.y) / 2
                    val insertPoint1 = PointF()
                    val insertPoint2 = PointF()
                    insertPoint1.x = insertX - absX / 6
                    insertPoint1.y = insertY - absY / 6
                    insertPoint2.x = insertX + absX / 6
                    insertPoint2.y = insertY + absY / 6
                    // 添加三次函数, 向下一个点连线
                    path.cubicTo(insertPoint2.x, insertPoint2.y, insertPoint1.x, insertPoint1.y, nextPoint.x, nextPoint.y)
                }
                // 绘制选中点
                if (isChoosePoint(data.values[j])) {
                    // Selection is matched by value, so any point in any series with the same
                    // coordinates is also drawn blue.
                    mPointPaint?.color = Color.BLUE
                } else {
                    mPointPaint?.color = Color.WHITE
                }
                mPointPaint?.style = Paint.Style.FILL
                // The shared paint is set to FILL for the 10 px disc, then switched to a blue 3 px
                // stroke for the outline. That is why its style is set again for every point.
                canvas.drawCircle(point.x, point.y, 10f, mPointPaint!!)

                // 描边
                mPointPaint?.color = Color.BLUE
                mPointPaint?.style = Paint.Style.STROKE
                mPointPaint?.strokeWidth = 3f
                canvas.drawCircle(point.x, point.y, 10f, mPointPaint!!)

                // 绘制点对应的数据
                val point1 = data.values[j]
                // Shows the coordinates truncated to integers, centred horizontally, with the
                // baseline half a text height plus the descent above the point's centre.
                var text = "${point1.x.toInt()}, ${point1.y.toInt()}"
                val baselineOffset = mTextPaint!!.fontMetricsInt.run { this.bottom - this.top }.toFloat() / 2 + mTextPaint!!.fontMetricsInt.bottom
                val y = point.y - baselineOffset
                val x = point.x - mTextPaint!!.measureText(text) / 2
                canvas.drawText(text, x, y, mTextPaint!!)
            }

            // 判断是否填充
            if (data.isCoverRegion) {
                // For a filled series, the path runs to the bottom-right corner and then closes
                // back to the first point. The clip trims whatever falls below the plot area.
                mWrapPaint!!.style = Paint.Style.FILL
                // 封闭路径
                path.lineTo(this.right.toFloat() - paddingRight, this.height.toFloat())
                // 封闭路径
                path.close()
            } else {
                // An unfilled series is stroked as a 5 px line.
                mWrapPaint!!.style = Paint.Style.STROKE
                mWrapPaint!!.strokeWidth = 5f
            }
            mWrapPaint!!.color = data.color
            // 绘制
            canvas.drawPath(path, mWrapPaint!!)
        }
    }


    // 点击监听
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        event?.let { e ->
            val eventX = e.x
            val eventY = e.y

            when (e.action) {
                MotionEvent.ACTION_UP -> {
                    moveState = false
                }
                // The hit box on each axis is one fifth of 1/7.5 of the content size. Example: 750
                // px of content width gives stepWidth 100, so a tap must land within 20 px
                // horizontally.
                MotionEvent.ACTION_DOWN -> {
                    // 以点击范围为矩形， 查找点击范围内所有坐标点， 存-> list
                    val stepWidth = (this.measuredWidth - this.paddingLeft - this.paddingRight) / 7.5f
                    val stepHeight = (this.measuredHeight - this.paddingTop - this.paddingBottom) / 7.5f
                    val effectivePoints = mutableListOf<PointF>()
                    for (data in mWaves) {
                        for (i in data.values.indices) {
                            val point = getScreenPoint(data.values[i])
                            val stepX = stepWidth / 5
                            val stepY = stepHeight / 5
                            val absX = Math.abs(eventX - point.x)
                            val absY = Math.abs(eventY - point.y)
                            if (absX < stepX && absY < stepY) {
                                Log.e("====", "add point:${point.x} ${point.y}")
                                effectivePoints.add(data.values[i])
                            }
                        }
                    }
                    // 如果有多点被点击， 以点击位置为源点， 计算距离最近点
                    if (effectivePoints.size > 1) {
                        // temp = 0 means no distance has been recorded yet. Each closer candidate
                        // becomes the selection and calls fresh, so the listener may fire more
                        // than once for a single tap.
                        var temp = 0.0
                        for (index in effectivePoints.indices) {
                            val point = getScreenPoint(effectivePoints[index])
                            val diffX = eventX - point.x
                            val diffY = eventY - point.y
                            val sqrt = Math.hypot(diffX.toDouble(), diffY.toDouble())
                            Log.e("====", "sqrt: ${sqrt}")
                            if (temp <= 0 || sqrt < temp) {
                                this.choosePoint = effectivePoints[index]
                                this.moveState = true
                                temp = sqrt
                                this.fresh()
                            }
                        }
                        // Returning true consumes ACTION_DOWN, so this view receives the MOVE and
                        // UP events of the gesture. Returning false further down means it receives
                        // none of them.
                        return true
                    } else if (effectivePoints.size == 1) {
                        // 点击只有一个点
                        this.choosePoint = effectivePoints[0]
                        this.moveState = true
                        this.fresh()
                        return true
                    } else {
                        return false
                    }

                }
                MotionEvent.ACTION_MOVE -> {
                    // 移动选中点
                    val choosePoint = this.choosePoint
                    // Maps the finger position back to data values and writes them into the shared
                    // PointF, so the curve follows the finger. fresh may rescale the axes while
                    // the drag continues.
                    if (moveState != false && choosePoint != null) {
                        choosePoint.y = getCoordinateY(e.y)
                        choosePoint.x = getCoordinateX(e.x)
                        fresh()
                    }
                }
            }
        }
        // UP and MOVE events, and DOWN events that select nothing, fall through to the default
        // View handling.
        return super.onTouchEvent(event)
    }

    // 判断点是否为选中点
    private fun isChoosePoint(value: PointF): Boolean {
        val choosePoint = this.choosePoint
        return if (choosePoint == null) {
            false
        } else {
            // compareTo checks for exact float equality, treating NaN as equal to itself.
            value.x.compareTo(choosePoint.x) == 0 && value.y.compareTo(choosePoint.y) == 0
        }
    }

    // 将坐标点与所属刻度坐标系对应，计算出该点所在屏幕位置
    private fun getScreenPoint(value: PointF): PointF {
        val stepY = mGridHeight
        val stepCountY = mCoordinateYCount
        val stepX = mGridWidth
        val stepCountX = mCoordinateXCount
        // The scale maximum is the top tick, not the data maximum. Example: ticks up to 105 with
        // 50 px rows give 350 px of height, so y = 90 sits 300 px above the x axis.
        val coordinateYMax = mCoordinateYValues[stepCountY - 1]
        val coordinateXMax = mCoordinateXValues[stepCountX - 1]
        val x = mLeftTextWidth + stepX * (stepCountX - 1) * (value.x / coordinateXMax)
        val y = this.height - paddingBottom - mBottomTextHeight - stepY * (stepCountY - 1) * (value.y / coordinateYMax)
        return PointF(x, y)
    }

    // 将x 屏幕位置，映射到实际坐标系位置
    private fun getCoordinateX(x: Float): Float {
        val stepX = mGridWidth
        val stepCountX = mCoordinateXCount
        val coordinateXMax = mCoordinateXValues[stepCountX - 1]
        // This is the inverse of the x mapping in getScreenPoint. Positions outside the grid give
        // values below 0 or above the top tick; they are not clamped.
        return (x - mLeftTextWidth) / (stepX * (stepCountX - 1)) * coordinateXMax
    }

    // 将y 屏幕位置，映射到实际坐标系位置
    private fun getCoordinateY(y: Float): Float {
        val stepY = mGridHeight
        val stepCountY = mCoordinateYCount
        val coordinateYMax = mCoordinateYValues[stepCountY - 1]
        // This is the inverse of the y mapping. A finger below the x axis yields a negative value.
        return (this.height - paddingBottom - mBottomTextHeight - y) / (stepY * (stepCountY - 1)) * coordinateYMax
    }


    private fun dp2px(dp: Float): Int {
        // Converts using the display density and truncates the result to an integer number of
        // pixels.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics).toInt()
    }

    private fun sp2px(sp: Float): Int {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, resources.displayMetrics).toInt()
    }
}
