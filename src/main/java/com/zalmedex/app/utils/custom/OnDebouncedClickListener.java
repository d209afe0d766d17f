package com.zalmedex.app.utils.custom;

import android.os.SystemClock;
import android.view.View;

/**
 * A click listener that drops clicks arriving within one second of the last accepted one, so a
 * double tap starts the action once.
 */
public abstract class OnDebouncedClickListener implements View.OnClickListener {

    private static final long MINIMUM_INTERVAL_MILLIS = 1000L;

    private long mLastClickTime = 0L;

    public abstract void onDebouncedClick(View v);

    @Override
    public final void onClick(View v) {
        // elapsedRealtime is monotonic, so changing the wall clock does not open or close the
        // window.
        long now = SystemClock.elapsedRealtime();
        // 0 means no click yet, so the first click always passes. E.g. after an accepted click at
        // 5000ms, one at 5800 is dropped and one at 6000 is accepted.
        if (mLastClickTime != 0L && now - mLastClickTime < MINIMUM_INTERVAL_MILLIS) {
            return;
        }
        mLastClickTime = now;
        onDebouncedClick(v);
    }
}
