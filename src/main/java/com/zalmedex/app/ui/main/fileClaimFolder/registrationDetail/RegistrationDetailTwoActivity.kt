/*
 * Collects a free-text reason for how the user's device broke plus a guarantee checkbox, then
 * stores the reason and moves to the next registration step. onCreate inflates the binding, wires
 * every listener through clickListeners, and greets the user by the first name loaded from
 * SharePref. The text watcher and the checkbox listener both call validator, which switches the
 * claim button between an active style with a click handler and a gray, inert one. Only the active
 * state can reach toNextScreen; close asks for confirmation first.
 */
package com.zalmedex.app.ui.main.fileClaimFolder.registrationDetail

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.os.Vibrator
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.google.android.material.checkbox.MaterialCheckBox
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.zalmedex.app.R
import com.zalmedex.app.databinding.ActivityRegistrationDetailTwoBinding
import com.zalmedex.app.utilsKotlin.ActivityNavigation
import com.zalmedex.app.utilsKotlin.customFunctions.makeLinks
import com.zalmedex.app.utilsKotlin.dialogs.CustomDialogs
import com.zalmedex.app.utilsKotlin.interfaces.AlertDialogInterface
import com.zalmedex.app.utilsKotlin.managers.SharePref

class RegistrationDetailTwoActivity : AppCompatActivity() {

    private lateinit var binding: ActivityRegistrationDetailTwoBinding

    private lateinit var vb: Vibrator
    private lateinit var sharedPref: SharePref
    private val mCustomDialogs: CustomDialogs by lazy { CustomDialogs(this) }
    private var editTextCheck: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRegistrationDetailTwoBinding.inflate(layoutInflater)
        setContentView(binding.root)

        vb = (getSystemService(Context.VIBRATOR_SERVICE) as Vibrator)
        sharedPref = SharePref(this)

        clickListeners()

        val user = sharedPref.loadUserDetails()
        binding.claimReasonDescription.text =
            "Hi ${user.first_name}! Please tell us how your device broke"
    }

    private fun clickListeners() {
        binding.accInfoBack.setOnClickListener {
            // Going back opens ClaimInstructionActivity explicitly and finishes this screen, using
            // left-to-right slide animations so the move reads as backwards.
            startActivity(Intent(this, ClaimInstructionActivity::class.java))
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
            finish()
        }

        binding.accInfoClose.setOnClickListener {
            exitAlertDialog()
        }

        // Clear the placeholder text when the field gains focus
        binding.claimReason.editText!!.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                // Only text exactly equal to the type_here placeholder is cleared, so anything the
                // user typed survives refocusing.
                if (binding.claimReason.editText!!.text.toString() == resources.getString(R.string.type_here)) {
                    binding.claimReason.editText!!.setText(null)
                }
            }
        }

        // The binding property is nullable, meaning this view is absent from some layout variants;
        // let skips the link setup there.
        binding.guaranteeCheckboxDetails?.let { tv ->
            tv.setLinkTextColor(
                ContextCompat.getColor(
                    this@RegistrationDetailTwoActivity,
                    R.color.colorPrimary
                )
            )
            tv.text =
                getString(R.string.lbl_by_checking_this_box_guarantee, "Terms and Conditions")
            // The link phrase must match the format argument used just above character for
            // character, otherwise no span is found to make clickable.
            tv.makeLinks(
                Pair(
                    "Terms and Conditions",
                    View.OnClickListener { ActivityNavigation.goToWebView(this@RegistrationDetailTwoActivity,"terms") }
                )
            )
        }

        binding.accInfoClaimBtn.setOnClickListener { }

        // Validation is wired here, so until the first text or checkbox change the button keeps
        // whatever look the layout defines.
        prepareCheckBoxTextView(
            binding.guaranteeCheckBox,
            binding.claimReason
        )
    }


    private fun toNextScreen() {
        // The raw text is saved untrimmed, including any surrounding whitespace; finish removes
        // this step from the back stack.
        val text = binding.claimReason.editText!!.text.toString()
        sharedPref.saveClaimReason(text)
        startActivity(Intent(this, RegistrationDetailThreeActivity::class.java))
        finish()
    }
    private fun prepareCheckBoxTextView(
        material: MaterialCheckBox?,
        claimReason: TextInputLayout
    ) {
        // The cast is nullable, so every later use of editText is null-safe and nothing is wired
        // when the layout lacks an edit text.
        val editText = claimReason.editText as TextInputEditText?

        updateCustomEndIconVisibility(editText, claimReason)
        editText?.let { editText ->
            editText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    updateCustomEndIconVisibility(editText, claimReason)
                    val isChecked = material?.isChecked ?: false
                    // Trimming makes whitespace-only input count as empty: "   " leaves the button
                    // inactive even though the untrimmed check in updateCustomEndIconVisibility
                    // shows the end icon.
                    val isEditTextNotEmpty = editText.text?.trim()?.isNotEmpty() == true
                    validator(isChecked, isEditTextNotEmpty)
                    editTextCheck = true
                }
            })
        }

        // The end icon acts as a "done" control: it hides the keyboard only while the input method
        // is currently accepting text.
        claimReason.setEndIconOnClickListener {
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            if (imm.isAcceptingText) {
                hideKeyboard()
            }
        }

        // Toggling the checkbox re-runs validation against the current text, so either input can
        // be changed last and still enable the button.
        binding.guaranteeCheckBox?.setOnCheckedChangeListener { _, isChecked ->
            val isEditTextNotEmpty = editText?.text?.trim()?.isNotEmpty() == true
            validator(isChecked, isEditTextNotEmpty)
        }
    }

    private fun updateCustomEndIconVisibility(
        editText: TextInputEditText?,
        claimReason: TextInputLayout
    ) {
        // Visibility follows raw length, not trimmed content, so a single space is enough to show
        // the icon.
        val isEditTextNotEmpty = editText?.text?.isNotEmpty() == true
        claimReason.isEndIconVisible = isEditTextNotEmpty
    }

    private fun hideKeyboard() {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        val view = currentFocus
        if (view != null) {
            // Clearing focus after hiding the keyboard means the next tap refocuses the field and
            // runs the placeholder check again.
            imm.hideSoftInputFromWindow(view.windowToken, 0)
            view.clearFocus()
        }
    }

    private fun exitAlertDialog() {
        mCustomDialogs.alertDialog(
            getString(R.string.lbl_are_you_sure_you_want_to_exit),
            null, null, false,
            getString(R.string.btn_yes),
            getString(R.string.btn_no),
            object : AlertDialogInterface {
                override fun onPositiveClicked() {
                    // RESULT_OK tells the launching screen the user chose to leave the flow.
                    setResult(Activity.RESULT_OK)
                    finish()
                }

                override fun onNegativeClicked() {}
            }
        )
    }

    /**
     * Shared by the text watcher and the checkbox listener; each call fully re-applies one of the
     * two button states rather than tracking the previous one.
     */
    fun validator(isChecked: Boolean, isTextNotEmpty: Boolean) {
        // All three must hold: box checked, trimmed text non-empty, and text different from the
        // type_here placeholder, which would otherwise pass the non-empty test.
        if (isChecked && isTextNotEmpty && binding.claimReason.editText!!.text.toString() != resources.getString(
                R.string.type_here
            )
        ) {
            binding.accInfoClaimBtn.apply {
                setCardBackgroundColor(
                    ContextCompat.getColor(
                        this@RegistrationDetailTwoActivity,
                        R.color.colorPrimaryDark
                    )
                )
            }
            binding.accInfoClaimBtnLbl.apply {
                setBackgroundResource(R.drawable.custom_button_ripplewhite)
                typeface = Typeface.create("inter_bold", Typeface.BOLD)
            }
            // The theme's selectableItemBackground is resolved at runtime so the active card gets
            // the platform ripple as its foreground.
            val native = TypedValue()
            applicationContext.theme.resolveAttribute(
                android.R.attr.selectableItemBackground,
                native,
                true
            )
            binding.accInfoClaimBtn.foreground =
                ContextCompat.getDrawable(this, native.resourceId)

            // setOnClickListener replaces any earlier handler, so repeated validation passes still
            // leave exactly one handler on the label.
            binding.accInfoClaimBtnLbl.setOnClickListener {
                toNextScreen()
            }
        }
        else {
            binding.accInfoClaimBtn.apply {
                setCardBackgroundColor(Color.TRANSPARENT)
            }
            binding.accInfoClaimBtnLbl.apply {
                setBackgroundResource(R.drawable.custom_circular_gray_color)
                typeface = Typeface.create("inter_semi_bold", Typeface.NORMAL)
                // Removing the handler makes the inactive label do nothing when tapped, not merely
                // look disabled.
                setOnClickListener(null)
            }
        }
    }

}
