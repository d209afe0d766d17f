/*
 * Swaps width and height in measuring and sizing so the stock horizontal SeekBar lays out along
 * the view's height, and rotates the canvas to draw it upright. Touches are handled here: the Y
 * coordinate becomes progress, and the listener saved in setOnSeekBarChangeListener is called
 * directly.
 */
package com.zalmedex.app.utils.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;

/**
 * A SeekBar turned a quarter to the left: the bottom is 0 and the top is max. Touches are read
 * along the height, and the change listener gets the usual start, change and stop calls.
 */
public class VerticalSeekBar extends AppCompatSeekBar {

    /**
     * Kept so touch handling can call the listener and reattach it after detaching it around
     * setProgress.
     */
    private OnSeekBarChangeListener mListener;

    public VerticalSeekBar(@NonNull Context context) {
        super(context);
    }

    public VerticalSeekBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public VerticalSeekBar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setOnSeekBarChangeListener(OnSeekBarChangeListener listener) {
        mListener = listener;
        super.setOnSeekBarChangeListener(listener);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(h, w, oldh, oldw);
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(heightMeasureSpec, widthMeasureSpec);
        // Measured with the specs exchanged, then stored swapped back. Example: a 40-wide,
        // 300-high box is measured as a 300-wide bar and reported as 40 wide by 300 high.
        setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.rotate(-90);
        // Rotating by -90 degrees turns the bar upward; shifting by -height brings it back into
        // view with its start at the bottom.
        canvas.translate(-getHeight(), 0);
        super.onDraw(canvas);
    }

    @Override
    public synchronized void setProgress(int progress) {
        super.setProgress(progress);
        onSizeChanged(getWidth(), getHeight(), 0, 0);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (getParent() != null) {
                    // Stops a scrolling parent from taking over the gesture once a drag starts.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (mListener != null) {
                    mListener.onStartTrackingTouch(this);
                }
                setProgressFromTouch(event.getY());
                break;
            case MotionEvent.ACTION_MOVE:
                setProgressFromTouch(event.getY());
                break;
            case MotionEvent.ACTION_UP:
                setProgressFromTouch(event.getY());
                if (mListener != null) {
                    mListener.onStopTrackingTouch(this);
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                if (mListener != null) {
                    mListener.onStopTrackingTouch(this);
                }
                break;
            default:
                break;
        }
        return true;
    }

    private void setProgressFromTouch(float y) {
        // The track runs from the bottom (paddingLeft before rotation) to the top (paddingRight).
        int available = getHeight() - getPaddingLeft() - getPaddingRight();
        if (available <= 0) {
            return;
        }
        // Example: height 300, paddings 10, touch at y 150. Available is 280 and fromBottom is
        // 140, so the fraction is 0.5 and progress is 50 of max 100.
        float fromBottom = getHeight() - getPaddingLeft() - y;
        float fraction = Math.max(0f, Math.min(1f, fromBottom / available));
        int oldProgress = getProgress();
        // Detaching the listener keeps setProgress from reporting the change; it is reported once
        // below with fromUser true, and only if the value changed.
        super.setOnSeekBarChangeListener(null);
        setProgress(Math.round(fraction * getMax()));
        super.setOnSeekBarChangeListener(mListener);
        if (mListener != null && getProgress() != oldProgress) {
            mListener.onProgressChanged(this, getProgress(), true);
        }
    }
}
