package com.zalmedex.app.utilsKotlin

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * View helpers for the Kotlin screens; the Java [com.zalmedex.app.utils.ViewUtilities] holds the
 * others.
 */
object ViewUtilities {

    /**
     * Hides the soft keyboard opened for the window this view is in.
     */
    fun hiddenKeyboard(view: View) {
        val inputMethodManager =
            view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        // With no window token, because the view is not attached, nothing is hidden. Flag 0 hides
        // the keyboard however it was opened.
        inputMethodManager?.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
