// Stand-in for RangeSeekBar (com.github.Jay-Goo:RangeSeekBar), which no registry here serves: a
// single-thumb bar over 0..100 with `steps` equal gaps, a drawable and a text under each stop. A touch
// moves the progress, snaps it to the nearest stop on release and reports start, changes and stop to
// the OnRangeChangedListener; setProgress reports a change with isFromUser false.
package com.jaygoo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class RangeSeekBar extends View {
    /**
     * The range is fixed at 0 to 100 and this stub offers no setRange, unlike the library, which
     * lets the minimum and maximum be set. Every value is clamped to this range.
     */
    private static final float MAX = 100f;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private int steps;
    private CharSequence[] tickMarkTexts = new CharSequence[0];
    private List<Integer> stepsDrawables = new ArrayList<>();
    private OnRangeChangedListener listener;
    private float progress;

    public RangeSeekBar(Context context) {
        this(context, null);
    }

    /**
     * This stub reads none of the library's XML attributes from attrs, such as mode, steps, range
     * or tick mark texts, and only passes attrs to View. The library configures itself from those
     * attributes, so here steps, texts and drawables must all be set in code.
     */
    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        paint.setTextSize(12 * density);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setSteps(int steps) {
        this.steps = Math.max(0, steps);
        invalidate();
    }

    public void setTickMarkTextArray(CharSequence[] texts) {
        tickMarkTexts = texts == null ? new CharSequence[0] : texts;
        invalidate();
    }

    public void setStepsDrawable(List<Integer> drawableIds) {
        stepsDrawables = drawableIds == null ? new ArrayList<>() : new ArrayList<>(drawableIds);
        invalidate();
    }

    public void setOnRangeChangedListener(OnRangeChangedListener listener) {
        this.listener = listener;
    }

    public void setProgress(float value) {
        move(value, false);
    }

    private void move(float value, boolean fromUser) {
        progress = Math.max(0f, Math.min(MAX, value));
        invalidate();
        if (listener != null) {
            listener.onRangeChanged(this, progress, progress, fromUser);
        }
    }

    private float snapped(float value) {
        if (steps <= 0) {
            return value;
        }
        float gap = MAX / steps;
        return Math.round(value / gap) * gap;
    }

    private float thumbRadius() {
        return 10 * density;
    }

    private float trackStart() {
        return getPaddingLeft() + thumbRadius();
    }

    private float trackWidth() {
        return Math.max(1f, getWidth() - getPaddingRight() - thumbRadius() - trackStart());
    }

    private float xOf(float value) {
        return trackStart() + trackWidth() * value / MAX;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (getPaddingTop() + getPaddingBottom() + 3 * thumbRadius() + 2 * paint.getTextSize());
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getPaddingTop() + 1.5f * thumbRadius();
        paint.setStrokeWidth(4 * density);
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(xOf(0), y, xOf(MAX), y, paint);
        paint.setColor(Color.DKGRAY);
        canvas.drawLine(xOf(0), y, xOf(progress), y, paint);
        int stops = steps + 1;
        for (int i = 0; i < stops; i++) {
            float x = xOf(steps == 0 ? 0 : MAX * i / steps);
            int r = (int) (thumbRadius() / 2);
            Drawable drawable = i < stepsDrawables.size() ? drawable(stepsDrawables.get(i)) : null;
            if (drawable != null) {
                drawable.setBounds((int) x - r, (int) y - r, (int) x + r, (int) y + r);
                drawable.draw(canvas);
            }
            if (i < tickMarkTexts.length && tickMarkTexts[i] != null) {
                canvas.drawText(tickMarkTexts[i].toString(), x, y + thumbRadius() + 1.5f * paint.getTextSize(), paint);
            }
        }
        canvas.drawCircle(xOf(progress), y, thumbRadius(), paint);
    }

    private Drawable drawable(int id) {
        try {
            return getContext().getDrawable(id);
        } catch (RuntimeException e) {
            return null;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        float value = (event.getX() - trackStart()) / trackWidth() * MAX;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (listener != null) {
                    listener.onStartTrackingTouch(this, true);
                }
                move(value, true);
                return true;
            case MotionEvent.ACTION_MOVE:
                move(value, true);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                move(snapped(event.getActionMasked() == MotionEvent.ACTION_UP ? value : progress), true);
                if (listener != null) {
                    listener.onStopTrackingTouch(this, true);
                }
                return true;
            default:
                return false;
        }
    }
}
