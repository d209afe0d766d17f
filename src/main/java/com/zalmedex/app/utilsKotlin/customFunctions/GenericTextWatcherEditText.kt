package com.zalmedex.app.utilsKotlin.customFunctions

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/**
 * One callback for several EditTexts: every text event is passed on with the field it came from,
 * so a screen tells its fields apart by view id. Same design as the Java MultiTextWatcher.
 */
class GenericTextWatcherEditText {

    private val editTexts = mutableSetOf<EditText>()
    /**
     * The listeners read this field when an event fires, so a callback set after the fields are
     * registered still gets their events. Events before any callback is set are dropped.
     */
    private var callback: TextWatcherWithInstance? = null

    fun setCallback(callback: TextWatcherWithInstance): GenericTextWatcherEditText {
        this.callback = callback
        return this
    }

    /**
     * A field registered twice still reports each change once.
     */
    fun registerEditText(editText: EditText): GenericTextWatcherEditText {
        // Set.add returns false for a field already held, so a second call adds no second listener
        // and each change is reported once.
        if (!editTexts.add(editText)) return this
        // Each listener holds its own field, so the callback is told which field the event came
        // from.
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                callback?.beforeTextChanged(editText, s, start, count, after)
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                callback?.onTextChanged(editText, s, start, before, count)
            }

            override fun afterTextChanged(editable: Editable?) {
                callback?.afterTextChanged(editText, editable)
            }
        })
        return this
    }

    interface TextWatcherWithInstance {
        fun beforeTextChanged(editText: EditText?, s: CharSequence?, start: Int, count: Int, after: Int)
        fun onTextChanged(editText: EditText?, s: CharSequence?, start: Int, before: Int, count: Int)
        fun afterTextChanged(editText: EditText?, editable: Editable?)
    }
}
