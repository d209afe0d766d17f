/*
 * Finds the largest text size that fits the inner area and maxLines. Changes to text, size or text
 * size mark the view dirty. onLayout then measures the inner box and calls resizeText, which
 * binary-searches between the 8sp floor and the maximum. Each candidate is tested with a
 * StaticLayout built from the view's own paint and spacing.
 */
package com.zalmedex.app.utils.custom;

import android.content.Context;
import android.os.Build;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * A TextView that shrinks its text until it fits its box and its maxLines. The size set in the
 * layout (or by setTextSize) is the largest it uses; 8sp is the smallest.
 */
public class AutoResizeTextView extends AppCompatTextView {

    private static final float MIN_TEXT_SIZE_SP = 8f;

    /**
     * Upper bound in pixels, taken at construction and replaced on every public setTextSize call.
     */
    private float mMaxTextSize;
    private float mMinTextSize;
    private boolean mNeedsResize = true;

    public AutoResizeTextView(@NonNull Context context) {
        this(context, null);
    }

    public AutoResizeTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public AutoResizeTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mMaxTextSize = getTextSize();
        mMinTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, MIN_TEXT_SIZE_SP,
                getResources().getDisplayMetrics());
    }

    @Override
    public void setTextSize(int unit, float size) {
        super.setTextSize(unit, size);
        mMaxTextSize = getTextSize();
        mNeedsResize = true;
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        mNeedsResize = true;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w != oldw || h != oldh) {
            mNeedsResize = true;
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        if (changed || mNeedsResize) {
            // Compound padding includes any drawables beside the text, so this is the area the
            // text can really use.
            int width = right - left - getCompoundPaddingLeft() - getCompoundPaddingRight();
            int height = bottom - top - getCompoundPaddingTop() - getCompoundPaddingBottom();
            resizeText(width, height);
        }
        super.onLayout(changed, left, top, right, bottom);
    }

    private void resizeText(int width, int height) {
        CharSequence text = getText();
        // An empty text or a zero box, as before the first layout, returns before the flag is
        // cleared, so the next layout tries again.
        if (text == null || text.length() == 0 || width <= 0 || height <= 0 || mMaxTextSize <= 0) {
            return;
        }
        mNeedsResize = false;

        // If the maximum is below 8sp, low equals high, the search is skipped, and the text keeps
        // that maximum even when it overflows.
        float low = Math.min(mMinTextSize, mMaxTextSize);
        float high = mMaxTextSize;
        float size = high;
        if (!fits(text, high, width, height)) {
            size = low;
            // Example: max 40px, min 21px, text fitting up to 30px. Mid 30.5 fails, then 25.75,
            // 28.1, 29.3 and 29.9 fit, and 30.2 fails. The gap is now under 0.5, so the size is
            // about 29.9px.
            while (high - low > 0.5f) {
                float mid = (low + high) / 2f;
                if (fits(text, mid, width, height)) {
                    low = mid;
                    size = mid;
                } else {
                    high = mid;
                }
            }
        }
        if (size != getTextSize()) {
            // The superclass setter keeps this computed size from replacing mMaxTextSize or
            // setting the dirty flag again.
            super.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        }
    }

    private boolean fits(CharSequence text, float textSize, int width, int height) {
        // Works on a copy so trial sizes never change the paint the view draws with.
        TextPaint paint = new TextPaint(getPaint());
        paint.setTextSize(textSize);
        StaticLayout layout = buildLayout(text, paint, width);
        int maxLines = getMaxLines();
        if (maxLines > 0 && layout.getLineCount() > maxLines) {
            return false;
        }
        return layout.getHeight() <= height;
    }

    @SuppressWarnings("deprecation")
    private StaticLayout buildLayout(CharSequence text, TextPaint paint, int width) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return StaticLayout.Builder.obtain(text, 0, text.length(), paint, width)
                    .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                    .setLineSpacing(getLineSpacingExtra(), getLineSpacingMultiplier())
                    .setIncludePad(getIncludeFontPadding())
                    .build();
        }
        return new StaticLayout(text, paint, width, Layout.Alignment.ALIGN_NORMAL,
                getLineSpacingMultiplier(), getLineSpacingExtra(), getIncludeFontPadding());
    }
}
