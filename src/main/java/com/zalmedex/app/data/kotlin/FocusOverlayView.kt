package com.zalmedex.app.data.kotlin

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * Laid over the camera preview: dims everything but a clear, outlined portrait window in the
 * middle, where the user frames the device screen.
 */
class FocusOverlayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    private val density = resources.displayMetrics.density
    /**
     * 16dp in pixels, e.g. 40px at density 2.5.
     */
    private val cornerRadius = 16 * density

    private val dimPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        // Alpha 150 of 255, about 59% black.
        color = Color.argb(150, 0, 0, 0)
        style = Paint.Style.FILL
    }
    private val framePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        style = Paint.Style.STROKE
        strokeWidth = 2 * density
    }

    private val focusRect = RectF()
    // The whole view and the window as one even-odd path, so the window is left out of the fill.
    private val dimPath = Path().apply { fillType = Path.FillType.EVEN_ODD }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // 3:4 portrait window, 80% of the width, shrunk to 80% of the height if that is tighter.
        var frameWidth = w * FRAME_SHARE
        var frameHeight = frameWidth * FRAME_ASPECT
        // Portrait 1080x1920: 864 wide, 1152 tall, which fits under 1536, so it is kept. Landscape
        // 1920x1080: 1536 wide would give 2048 tall, so the height is cut to 864 and the width to
        // 648.
        if (frameHeight > h * FRAME_SHARE) {
            frameHeight = h * FRAME_SHARE
            frameWidth = frameHeight / FRAME_ASPECT
        }
        val left = (w - frameWidth) / 2
        val top = (h - frameHeight) / 2
        focusRect.set(left, top, left + frameWidth, top + frameHeight)

        dimPath.reset()
        dimPath.addRect(0f, 0f, w.toFloat(), h.toFloat(), Path.Direction.CW)
        // Under even-odd the direction does not matter; the overlap of the two shapes is what
        // stays undimmed.
        dimPath.addRoundRect(focusRect, cornerRadius, cornerRadius, Path.Direction.CW)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawPath(dimPath, dimPaint)
        // Drawn after the dim so the outline sits on top of it.
        canvas.drawRoundRect(focusRect, cornerRadius, cornerRadius, framePaint)
    }

    private companion object {
        const val FRAME_SHARE = 0.8f
        /**
         * Height over width, so a 3:4 portrait window.
         */
        const val FRAME_ASPECT = 4f / 3f
    }
}
