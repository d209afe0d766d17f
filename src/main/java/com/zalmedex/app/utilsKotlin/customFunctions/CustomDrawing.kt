/*
 * A View in which the user draws one finger stroke at a time onto an offscreen bitmap that matches
 * the view's size. onSizeChanged creates the bitmap and the edge thresholds. Touch events start,
 * extend and finish mPath. onDraw paints the current path into the bitmap and then copies the
 * bitmap to the screen, so finished strokes stay in the bitmap. A multi-touch gesture sets
 * firstTrigger, which blocks start and move until the next ACTION_UP. The optional
 * DrawingInterface gets hideTimer when a stroke starts and processBitmap when a finger lifts.
 */
package com.zalmedex.app.utilsKotlin.customFunctions

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.zalmedex.app.utilsKotlin.interfaces.DrawingInterface
import kotlin.math.abs

class CustomDrawing : View {

    private val defaultColor = Color.rgb(46, 165, 255)
    /**
     * Moves smaller than this in both axes are ignored. For example, a move from (10,10) to
     * (12,13) adds no segment.
     */
    private val touchTolerance = 4f

    /**
     * Edge thresholds in pixels, set by calculator on each size change.
     */
    private var topY: Int = 0
    private var bottomY: Int = 0
    private var leftX: Int = 0
    private var rightX: Int = 0

    /**
     * Null until onSizeChanged runs. onDraw and touchUp dereference it with !!.
     */
    private var mBitmap: Bitmap? = null
    private var mCanvas: Canvas? = null
    private val mBitmapPaint = Paint(Paint.DITHER_FLAG)
    private var mPath: Path = Path()
    private val mPaint: Paint = Paint().apply {
        isAntiAlias = true
        isDither = true
        color = defaultColor
        style = Paint.Style.STROKE
        strokeJoin = Paint.Join.ROUND
        strokeCap = Paint.Cap.ROUND
        xfermode = null
        alpha = 0xff
        strokeWidth = 260f
        maskFilter = null
    }
    private var triggerInterface: DrawingInterface? = null
    private var widthDrawing = 0
    private var heightDrawing = 0

    private var mX: Float = 0f
    private var mY:Float = 0f

    private var firstTrigger = false

    /**
     * With this constructor the listener stays null, so no callbacks are made.
     */
    constructor(c: Context?) : super(c)

    constructor(c: Context?, attrs: AttributeSet?) : super(c, attrs) {
        try{
            // Only the two-argument constructor attaches the listener; if the context does not
            // implement DrawingInterface, it stays null and no callbacks are made.
            triggerInterface = context as DrawingInterface
        }catch (e:ClassCastException){}

    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        widthDrawing = w
        heightDrawing = h

        calculator(w, h)

        // A new bitmap is created on every size change, so anything drawn before is dropped.
        mBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        mCanvas = Canvas(mBitmap!!)

    }

    override fun onDraw(canvas: Canvas) {

        canvas.save()
        // The current stroke is drawn into the bitmap on every frame, so it remains there after
        // the next stroke replaces mPath.
        mCanvas?.drawPath(mPath, mPaint)
        canvas.drawBitmap(mBitmap!!, 0f, 0f, mBitmapPaint)

    }

    // Pixel thresholds near each edge of the view, used by touchMove to bend strokes close to the borders
    private fun calculator(ww: Int, hh: Int,topYPercent: Int = 7,bottomYPercent:Double = 0.05,leftXPercent: Int = 7,rightXPercent: Int = 91) {
        // For a 1000x2000 view: topY = 140, bottomY = 2000 - 100 = 1900, leftX = 70, rightX = 910.
        topY = topYPercent * hh / 100
        bottomY = hh - (hh * bottomYPercent).toInt()
        leftX = ww * leftXPercent / 100
        rightX = ww * rightXPercent / 100
    }

    private fun touchStart(x: Float, y: Float) {
        triggerInterface?.hideTimer()
        // Each stroke gets a new Path. Earlier strokes survive only as pixels in mBitmap.
        mPath = Path()
        mPath.reset()
        mPath.moveTo(x, y)

        mX = x
        mY = y
    }

    private fun touchMove(x: Float, y: Float) {
        val dx = abs(x - mX)
        val dy = abs(y - mY)

        if (dx >= touchTolerance || dy >= touchTolerance) {
            mPath.apply {
                // Extra curve segments when the touch is inside one of the edge bands
                if (x in 0F..widthDrawing.toFloat() && y <= topY) {
                    quadTo(mX, mY, (x + mX) / 2, (y + mY) / 4)
                }

                if (x in 0F..widthDrawing.toFloat() && y >= bottomY) {
                    quadTo(mX, mY * 2, (x + mX) / 2, (y + mY) / 2)
                }

                if (y in 0F..heightDrawing.toFloat() && x <= leftX) {
                    quadTo(mX, mY, (x + mX) / 3, (y + mY) / 2)
                }

                if (y in 0F..heightDrawing.toFloat() && x >= rightX) {
                    quadTo(mX * 2, mY, (mX + x) / 2, (y + mY) / 2)
                }

                // Standard smoothing: the previous point is the control point and the midpoint is
                // the end point.
                quadTo(mX, mY, (x + mX) / 2, (y + mY) / 2)
            }
            // The last point is updated only after a segment is added, so small moves build up
            // until they pass the tolerance.
            mX = x
            mY = y
        }
    }

    private fun touchUp() {
        // The listener gets the bitmap before the closing line is added and before the redraw that
        // follows.
        triggerInterface?.processBitmap(mBitmap!!)
        mPath.lineTo(mX, mY!!)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val x = event.x
        val y = event.y

        // Once a second pointer appears, firstTrigger stays set until ACTION_UP.
        if (event.pointerCount > 1) {
            if (!firstTrigger)
                firstTrigger = true
        }

        // Other actions, such as CANCEL or POINTER_DOWN, return false without invalidating.
        when (event!!.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                if (!firstTrigger)
                    touchStart(x, y)
            }

            MotionEvent.ACTION_MOVE -> {

                if (!firstTrigger)
                    touchMove(x, y)

            }

            MotionEvent.ACTION_UP -> {
                // touchUp still runs after a multi-touch gesture, so the listener is notified even
                // when the stroke was blocked.
                firstTrigger = false
                touchUp()
            }

            else -> return false

        }
        // Triggers onDraw, which writes the updated path into the bitmap.
        invalidate()

        return true
    }
}
