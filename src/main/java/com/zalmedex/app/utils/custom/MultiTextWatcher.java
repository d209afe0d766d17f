/*
 * Gives each registered EditText its own TextWatcher that passes before, on and after events to
 * one shared callback, with the field as the first argument. The callback is read when each event
 * fires, so it may be set or replaced after fields are registered. Events are dropped while it is
 * null.
 */
package com.zalmedex.app.utils.custom;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.util.HashSet;
import java.util.Set;

/**
 * One callback for several EditTexts: every text event is passed on with the field it came from.
 * The Kotlin GenericTextWatcherEditText is the same design.
 */
public class MultiTextWatcher {

    /**
     * Membership in this set is what stops a field from getting a second watcher.
     */
    private final Set<EditText> mEditTexts = new HashSet<>();
    private TextWatcherWithInstance mCallback;

    /**
     * Returns this so setCallback and registerEditText calls can be chained.
     */
    public MultiTextWatcher setCallback(TextWatcherWithInstance callback) {
        mCallback = callback;
        return this;
    }

    /**
     * A field registered twice still reports each change once.
     */
    public MultiTextWatcher registerEditText(final EditText editText) {
        if (!mEditTexts.add(editText)) {
            return this;
        }
        // editText is captured, so each forwarded event names its own field without a lookup.
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (mCallback != null) {
                    mCallback.beforeTextChanged(editText, s, start, count, after);
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (mCallback != null) {
                    mCallback.onTextChanged(editText, s, start, before, count);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (mCallback != null) {
                    mCallback.afterTextChanged(editText, editable);
                }
            }
        });
        return this;
    }

    public interface TextWatcherWithInstance {
        void beforeTextChanged(EditText editText, CharSequence s, int start, int count, int after);

        void onTextChanged(EditText editText, CharSequence s, int start, int before, int count);

        void afterTextChanged(EditText editText, Editable editable);
    }
}
