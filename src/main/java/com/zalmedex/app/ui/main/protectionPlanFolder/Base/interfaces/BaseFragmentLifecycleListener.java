/*
 * Declares two callbacks, onResumeFragment and onPauseFragment, for implementers.
 */
package com.zalmedex.app.ui.main.protectionPlanFolder.Base.interfaces;

public interface BaseFragmentLifecycleListener {
    
    void onResumeFragment();
    
    void onPauseFragment();
}
