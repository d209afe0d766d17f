/*
 * Kotlin extension functions that attach common behaviours to Android views: click handling gated
 * on connectivity and a time window, filling or clearing text fields by their concrete view type,
 * clickable text spans, motion, pager and text-change callbacks, and string lookups by resource
 * name. Several helpers reach the enclosing TextInputLayout through parent.parent, so they expect
 * that layout to be the edit text's grandparent. Each function stands alone and keeps no state of
 * its own beyond what it stores on the view it is called on.
 */
package com.zalmedex.app.utilsKotlin.customFunctions

import android.app.Activity
import android.content.res.Resources
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.Selection
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Base64
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import android.widget.AutoCompleteTextView
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2

import com.bumptech.glide.Glide
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.zalmedex.app.R
import com.zalmedex.app.data.kotlin.Country
import com.zalmedex.app.utilsKotlin.AppUtilities
import com.zalmedex.app.utilsKotlin.NetworkUtilities

import java.io.File
import java.nio.charset.StandardCharsets
import java.util.Locale

/**
 * The view's tag holds the time until which further clicks are ignored, so on this view the tag
 * must stay null or a Long. Example with debounceTime 1000: a click at 5000 ms runs action and
 * sets the tag to 6000, a click at 5500 is dropped, and one at 6100 runs again.
 */
fun View.debounceClick(debounceTime: Long = 1000L, action: (View) -> Unit) {
    setOnClickListener { view ->
        if (NetworkUtilities.isNetworkConnectionAvailable(view.context)) {
            if (this.tag != null && (this.tag as Long) > System.currentTimeMillis())
                return@setOnClickListener
            this.tag = System.currentTimeMillis() + debounceTime
            action(this)
        } else {
            // Offline clicks only show a toast and leave the tag untouched, so the next online
            // click runs at once.
            Toast.makeText(
                view.context,
                view.context.getString(
                    R.string.lbl_please_make_sure_you_are_connected_to_the_internet_try_again,
                    view.context.getString(R.string.lbl_call_number)
                ),
                Toast.LENGTH_SHORT
            ).show()
        }

    }
}

/**
 * Maps null to an empty string and returns any other value unchanged.
 */
fun String?.isEmptyString(): String {
    return if (this.isNullOrEmpty()) {
        ""
    } else {
        this
    }
}

/**
 * For a TextInputEditText, visibility goes on its grandparent TextInputLayout, which is hidden for
 * a null or empty message, and the text is set in both cases. Other TextViews get the text only
 * when it is non-empty. The TextInputEditText check must come first because that type is also a
 * TextView. Views of other types are left alone.
 */
fun View.isTextEmpty(message: String?) {
    if (this is TextInputEditText) {
        (this.parent.parent as TextInputLayout).visibility =
            if (!message.isNullOrEmpty()) View.VISIBLE else View.GONE
        (this.parent.parent as TextInputLayout).typeface = Typeface.DEFAULT_BOLD
        this.setText(message)
    } else if (this is TextView) {
        if (!message.isNullOrEmpty()) {
            this.setText(message)
            this.visibility = View.VISIBLE
        } else {
            this.visibility = View.GONE
        }

    }
}

/**
 * Sets the text, or clears it for a null or empty message, depending on the view type. filter is
 * passed to the AutoCompleteTextView setText, so false leaves the dropdown unfiltered. Views of
 * other types are ignored.
 */
fun View.isStringIsEmpty(message: String?, filter: Boolean = false) {
    if (this is TextInputEditText) {
        if (!message.isNullOrEmpty()) {
            this.setText(message)
        } else {
            this.text?.clear()
        }
    } else if (this is MaterialAutoCompleteTextView) {
        if (!message.isNullOrEmpty()) {
            this.setText(message, filter)
        } else {
            (this as AutoCompleteTextView).text.clear()
        }
    }
}

/**
 * Clears the text of only the two supported field types, and only when they hold some text. Other
 * views are untouched.
 */
fun View.emptyText() {
    if (this is TextInputEditText) {
        if (!this.text.isNullOrEmpty()) {
            this.text?.clear()

        }
    } else if (this is MaterialAutoCompleteTextView) {
        if (!this.text.isNullOrEmpty()) {
            this.text?.clear()
        }
    }
}

/**
 * Decodes the receiver as Base64 with default flags and reads the bytes as UTF-8. Base64.decode
 * throws IllegalArgumentException on malformed input.
 */
fun String.convert(): String {
    val data = Base64.decode(this, Base64.DEFAULT)
    return String(data, StandardCharsets.UTF_8)
}

fun TextInputEditText.setTextWithoutEndIcon(
    content: String?,
    parentLayout: TextInputLayout
) {
    setText(content)
    parentLayout.isEndIconVisible = false
}

/**
 * True only for one or more ASCII letters or spaces. Digits, accented letters and the empty string
 * give false.
 */
fun String.isAlphanumeric(): Boolean {
    val string: CharSequence = this
    val matcher = Regex("^[ A-Za-z]+\$")
    return matcher.matches(string)
}

/**
 * Each pair's text is located at its first occurrence in the current text, and that range becomes
 * a span that calls the pair's listener.
 */
fun TextView.makeLinks(vararg links: Pair<String, View.OnClickListener>) {
    val spannableString = SpannableString(this.text)
    for (link in links) {
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                // Reset the selection so the clicked link doesn't stay highlighted
                Selection.setSelection((view as TextView).text as Spannable, 0)
                view.invalidate()
                link.second.onClick(view)
            }
        }
        val startIndexOfLink = this.text.toString().indexOf(link.first)
        spannableString.setSpan(
            clickableSpan, startIndexOfLink, startIndexOfLink + link.first.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    // Without LinkMovementMethod the ClickableSpans would not receive taps.
    this.movementMethod = LinkMovementMethod.getInstance()
    this.setText(spannableString, TextView.BufferType.SPANNABLE)
}

/**
 * Calls listener after each completed transition, with true when the layout ended at progress 0
 * (its start state) and false otherwise. The other callbacks do nothing.
 */
fun MotionLayout.transition(listener: (Boolean) -> Unit) {
    this.setTransitionListener(object : MotionLayout.TransitionListener {
        override fun onTransitionStarted(motionLayout: MotionLayout?, startId: Int, endId: Int) {

        }

        override fun onTransitionChange(
            motionLayout: MotionLayout?,
            startId: Int,
            endId: Int,
            progress: Float,
        ) {

        }

        override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
            motionLayout?.let { listener(it.progress == 0F) }
        }

        override fun onTransitionTrigger(
            motionLayout: MotionLayout?,
            triggerId: Int,
            positive: Boolean,
            progress: Float,
        ) {

        }
    })
}

/**
 * Shows the string resource with the given name, and leaves the text as it is for a null name. For
 * a name that has no resource, getIdentifier returns 0 and getString throws.
 */
fun View.findString(id: String?) {

    if (this is TextView) {
        if (id != null) {
            val resId = context.resources.getIdentifier(id, "string", context.packageName)
            this.text = context?.getString(resId)
        }
    }
}

fun Fragment.findString(id: String): String {
    val resId = resources.getIdentifier(id, "string", requireContext().packageName)
    return getString(resId)
}

/**
 * Returns "" for a null or empty name and the name itself when the language is English; otherwise
 * it returns the resource text. If no resource has that name, getString throws
 * Resources.NotFoundException and the name is returned instead.
 */
fun Fragment.findCustomString(id: String?): String {
    var customString: String = ""
    if (!id.isNullOrEmpty()) {
        val resId = resources.getIdentifier(id, "string", requireContext().packageName)
        customString = try {
            if (!AppUtilities.isEnglish()) getString(resId) else id
        } catch (ex: Resources.NotFoundException) {
            id
        }
    }
    return customString
}

fun Activity.findString(id: String): String {
    val resId = resources.getIdentifier(id, "string", packageName)
    return getString(resId)
}

/**
 * Sets the hint, not the text, from the named string resource.
 */
fun TextInputEditText.findString(id: String?) {
    if (id != null) {
        val resId = context.resources.getIdentifier(id, "string", context.packageName)
        this.hint = context.getString(resId)
    }
}

/**
 * Returns the resource text for a name, or null for a null name.
 */
fun TextInputLayout.findString(id: String?): String? {
    if (id != null) {
        val resId = context.resources.getIdentifier(id, "string", context.packageName)
        return context.getString(resId)
    }
    return null
}

fun ImageView.findDrawable(id: Int) {
    val drawable: Drawable? = ContextCompat.getDrawable(context, id)
    setImageDrawable(drawable)
}

fun TextInputEditText.onTextChanged(listener: (CharSequence?) -> Unit) {
    this.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {

        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            listener(s)
        }
    })
}

fun AutoCompleteTextView.onTextChange(listener: (CharSequence?) -> Unit) {
    this.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {

        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            listener(s)
        }
    })
}

/**
 * The adapter must hold Country items, because each clicked item is cast to Country before being
 * passed on.
 */
fun AutoCompleteTextView.onItemClicked(listener: (Country) -> Unit) {
    this?.onItemClickListener =
        AdapterView.OnItemClickListener { parent, view, position, id ->
            val country =
                parent.getItemAtPosition(position) as Country
            listener(country)
        }

}

/**
 * Any edit clears the error shown on the grandparent TextInputLayout, and pressing Done passes the
 * current text to listener.
 */
fun TextInputEditText.onEditActions(listener: (String) -> Unit) {

    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            (parent.parent as TextInputLayout).error = null
        }

        override fun afterTextChanged(s: Editable?) {
        }
    })


    setOnEditorActionListener(object : TextView.OnEditorActionListener {
        override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                listener(this@onEditActions.text.toString())
            }
            // Returning false leaves the action unconsumed, so the default IME handling still
            // runs.
            return false
        }
    })
}

fun ViewPager2.onPageChanged(listener: (Int) -> Unit) {
    // Registering the callback also keeps three pages on each side of the current one alive.
    offscreenPageLimit = 3
    registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            listener(position)
        }
    })
}

/**
 * Switches to the page with a smooth scroll after a 500 ms delay posted on the view.
 */
fun ViewPager2.goToPage(page: Int) {
    postDelayed({
        setCurrentItem(page, true)
    }, 500)
}

fun ImageView.loadImage(drawable: Drawable?) {
    Glide.with(this).load(drawable).into(this)
}

fun ImageView.loadImage(file: File) {
    Glide.with(this).load(file).into(this)
}

/**
 * Only when the app language is "ja" is the text turned into a key. Spaces and hyphens become
 * underscores, the type's string form plus "_" is prepended to each line, and the result is
 * lowercased. Example: "Blood-Test Kit" becomes that prefix followed by "_blood_test_kit". For any
 * other language the text is returned unchanged.
 */
fun String.toLocalizedKey(localizedKeyType: LocalizedKeyType = LocalizedKeyType.lbl): String {
    return if (AppUtilities.getLanguage() == "ja") {
        this.replace(" ", "_").replace("-", "_").prependIndent("${localizedKeyType}_")
            .lowercase(Locale.ROOT)
    } else
        this
}
