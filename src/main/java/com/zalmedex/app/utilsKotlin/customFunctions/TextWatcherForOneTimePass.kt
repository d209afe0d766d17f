package com.zalmedex.app.utilsKotlin.customFunctions

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/**
 * Watches one box of a one-time pass: once it holds its digit, focus moves to the next box and
 * [onFilled] runs, so the caller can check whether every box is filled whichever one was typed
 * last. Extra characters are cut down to the last one typed.
 */
class TextWatcherForOneTimePass(
    private val currentView: EditText,
    private val nextView: EditText?,
    private val onFilled: () -> Unit
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(editable: Editable?) {
        val text = editable?.toString() ?: return
        // More than one character comes from a paste or from typing into a filled box. Only the
        // last character typed is kept.
        if (text.length > 1) {
            // Replacing the text runs this watcher again with the single character.
            currentView.setText(text.takeLast(1))
            // The cursor goes after the single character, so the next keystroke is appended and
            // trimmed again.
            currentView.setSelection(1)
            return
        }
        // Empty text, after a delete, neither moves focus nor calls onFilled.
        if (text.length == 1) {
            // The last box has no next one. onFilled still runs so the caller can check the whole
            // code.
            nextView?.requestFocus()
            onFilled()
        }
    }
}
