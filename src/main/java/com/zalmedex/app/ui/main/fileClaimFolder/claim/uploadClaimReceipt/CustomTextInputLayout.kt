/*
 * Extends the Material text input layout so that each non-null error gets centred text and a
 * negative top padding, pulling it upward; setting a null error only runs the base behaviour.
 */
package com.zalmedex.app.ui.main.fileClaimFolder.claim.uploadClaimReceipt

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import com.zalmedex.app.R

class CustomTextInputLayout : TextInputLayout {
    /**
     * The shorter constructors pass a null attribute set and a default style of 0 down to the
     * three-argument one.
     */
    constructor(context: Context) : this(context, null) {}
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {}
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
    }

    override fun setError(errorText: CharSequence?) {
        super.setError(errorText)
        if (null != errorText) {
            // Looked up after super.setError, which creates the error view for a shown error.
            val errorTextView: TextView = findViewById(R.id.textinput_error)
            errorTextView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER)
            errorTextView.setPadding(0, -10, 0, 0)
        }
    }
}
