// Stand-in for CarouselView (com.synnapps:carouselview), which no registry here serves: one image
// view showing page `position` of pageCount, filled by the ImageListener; a horizontal swipe goes to
// the next or previous page, a tap (or performClick) reports the page to the ImageClickListener.
package com.synnapps.carouselview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class CarouselView extends FrameLayout {
    private final ImageView imageView;
    private ImageListener imageListener;
    private ImageClickListener imageClickListener;
    private int pageCount;
    private int position;
    private float downX;

    public CarouselView(Context context) {
        this(context, null);
    }

    public CarouselView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // One ImageView is refilled per page, with no page indicator, and the carousel's own XML
        // attributes are not read; the library's CarouselView pages through a ViewPager with a
        // circle indicator and reads attributes such as slideInterval.
        imageView = new ImageView(context);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setClickable(true);
    }

    public void setImageListener(ImageListener imageListener) {
        this.imageListener = imageListener;
        showPage();
    }

    public void setImageClickListener(ImageClickListener imageClickListener) {
        this.imageClickListener = imageClickListener;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
        position = 0;
        showPage();
    }

    private void showPage() {
        if (imageListener != null && pageCount > 0) {
            imageListener.setImageForPosition(position, imageView);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                return true;
            case MotionEvent.ACTION_UP:
                float dx = event.getX() - downX;
                if (Math.abs(dx) > 4 * ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    if (pageCount > 0) {
                        position = (position + (dx < 0 ? 1 : pageCount - 1)) % pageCount;
                        showPage();
                    }
                } else {
                    performClick();
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        super.performClick();
        if (imageClickListener != null && pageCount > 0) {
            imageClickListener.onClick(position);
        }
        return true;
    }
}
