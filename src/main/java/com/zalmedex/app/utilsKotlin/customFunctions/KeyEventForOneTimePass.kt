package com.zalmedex.app.utilsKotlin.customFunctions

import android.view.KeyEvent
import android.view.View
import android.widget.EditText

/**
 * Backspace in an empty one-time-pass box goes back: the previous box is cleared and focused.
 * The first box has no previous one and handles backspace as usual.
 */
class KeyEventForOneTimePass(
    private val currentView: EditText,
    private val previousView: EditText?
) : View.OnKeyListener {

    override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
        // Only the key-down of delete is handled. Every other key, and the key-up, returns false
        // so the box handles it as usual.
        if (event?.action != KeyEvent.ACTION_DOWN || keyCode != KeyEvent.KEYCODE_DEL) return false
        // A box with text deletes its own character.
        if (!currentView.text.isNullOrEmpty() || previousView == null) return false
        previousView.text?.clear()
        previousView.requestFocus()
        // Returning true consumes the key, so the empty box does not handle it too.
        return true
    }
}
