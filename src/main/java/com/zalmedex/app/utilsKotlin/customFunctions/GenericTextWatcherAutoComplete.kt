/*
 * Routes the text-change events of any number of AutoCompleteTextViews into one callback, and tags
 * each event with the view it came from. Each distinct view gets one TextWatcher when it is passed
 * to registerAutocomplete. The watchers look up the callback only when an event fires, so
 * setCallback may be called before or after registration. Events that arrive while no callback is
 * set are dropped. Both setters return the instance so calls can be chained.
 */
package com.zalmedex.app.utilsKotlin.customFunctions

import android.text.Editable
import android.text.TextWatcher
import android.widget.AutoCompleteTextView

/**
 * [GenericTextWatcherEditText] for dropdown fields: every text event, typed or picked from the
 * list, is passed on with the AutoCompleteTextView it came from.
 */
class GenericTextWatcherAutoComplete {

    /**
     * Holds each registered view at most once; whether add succeeds decides whether a listener is
     * attached.
     */
    private val autoCompleteTextViews = mutableSetOf<AutoCompleteTextView>()
    /**
     * Stays null until setCallback runs; replacing it redirects every registered field at once,
     * because each listener reads this field on every event.
     */
    private var callback: AutocompleteWatcherWithInstance? = null

    fun setCallback(callback: AutocompleteWatcherWithInstance): GenericTextWatcherAutoComplete {
        this.callback = callback
        return this
    }

    /**
     * A field registered twice still reports each change once.
     */
    fun registerAutocomplete(autoCompleteTextView: AutoCompleteTextView): GenericTextWatcherAutoComplete {
        // add returns false for a view already in the set, so the method returns before attaching
        // a second TextWatcher.
        if (!autoCompleteTextViews.add(autoCompleteTextView)) return this
        autoCompleteTextView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                callback?.beforeTextChanged(autoCompleteTextView, s, start, count, after)
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                callback?.onTextChanged(autoCompleteTextView, s, start, before, count)
            }

            override fun afterTextChanged(editable: Editable?) {
                callback?.afterTextChanged(autoCompleteTextView, editable)
            }
        })
        return this
    }

    /**
     * Each method receives the source view first, so one implementation can tell the fields apart.
     */
    interface AutocompleteWatcherWithInstance {
        fun beforeTextChanged(editText: AutoCompleteTextView?, s: CharSequence?, start: Int, count: Int, after: Int)
        fun onTextChanged(editText: AutoCompleteTextView?, s: CharSequence?, start: Int, before: Int, count: Int)
        fun afterTextChanged(editText: AutoCompleteTextView?, editable: Editable?)
    }
}
