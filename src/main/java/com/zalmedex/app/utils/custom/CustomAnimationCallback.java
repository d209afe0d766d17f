package com.zalmedex.app.utils.custom;

import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;
import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

/**
 * Animation callback for GIFs and animated drawables with shorter names: override onStart and
 * onEnd; both do nothing by default.
 */
public class CustomAnimationCallback extends Animatable2Compat.AnimationCallback {

    /**
     * The platform callbacks forward to the short-named hooks; subclasses should override onStart
     * and onEnd, not these.
     */
    @Override
    public void onAnimationStart(Drawable drawable) {
        onStart(drawable);
    }

    @Override
    public void onAnimationEnd(Drawable drawable) {
        onEnd(drawable);
    }

    public void onStart(@Nullable Drawable drawable) {
    }

    public void onEnd(@Nullable Drawable drawable) {
    }
}
