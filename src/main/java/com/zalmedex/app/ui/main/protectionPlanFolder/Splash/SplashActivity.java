/*
 * Shows a splash layout that draws behind a transparent status bar, then opens the main screen
 * after a one-second delay. The delay runs on a background thread started in onCreate, which calls
 * ActivityNavigator once the sleep ends. onDestroy interrupts that thread, so the sleep throws,
 * the exception is printed and navigation is skipped.
 */
package com.zalmedex.app.ui.main.protectionPlanFolder.Splash;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.zalmedex.app.R;
import com.zalmedex.app.ui.main.protectionPlanFolder.Base.BaseActivity;
import com.zalmedex.app.utils.navigators.ActivityNavigator;

public class SplashActivity extends BaseActivity implements SplashImpl.View {

    private final static int SPLASH_TIME = 1000;
    private Thread mThread;

    /**
     * Sets or clears the given bits in the window's layout flags and writes the params back; for
     * example, on=false with FLAG_TRANSLUCENT_STATUS ANDs the flags with its complement.
     */
    public static void setWindowFlag(Activity activity, final int bits, boolean on) {
        Window win = activity.getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        if (on) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);
        translucent();

        // The sleep runs off the main thread so the splash layout can draw while the delay counts
        // down.
        mThread = new Thread() {
            @Override
            public void run() {
                try {
                    sleep(SPLASH_TIME);
                    // Reached only when the delay runs out: the interrupt sent from onDestroy
                    // (back, or a rotation that starts a new splash) leads on to nothing.
                    ActivityNavigator.goToMainActivity(SplashActivity.this);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        mThread.start();
    }

    public void translucent() {

        // Lets the layout extend under the status bar. Clearing the translucent flag and setting
        // the colour to transparent then lets the splash show through the status bar.
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

        setWindowFlag(SplashActivity.this,
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, false);

        getWindow().setStatusBarColor(Color.TRANSPARENT);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check and the reset keep a second onDestroy pass from interrupting a thread
        // that has already been released.
        if (mThread == null) return;
        mThread.interrupt();
        mThread = null;
    }
}
