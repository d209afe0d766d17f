/*
 * Validates the registrant step's form and shows the result on each field's TextInputLayout.
 * validate() checks first name, last name and phone number for text, and checks the phone also
 * against registration.isValid. It then checks the country code field. Every field is checked even
 * after one fails, so all errors appear at once. Each failing field requests focus in turn, so
 * focus ends on the last failing field in check order.
 */
package com.zalmedex.app.ui.main.zalmedexFolder.steps_wizard.fragments.fragment_step7

import com.google.android.material.textfield.MaterialAutoCompleteTextView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.zalmedex.app.R
import com.zalmedex.app.databinding.FragmentStep7Binding

class StepRegistrantState(
    private var registration: StepRegistrant,
    private val binding: FragmentStep7Binding
) {

    /**
     * Returns true only when every field passed; checkList holds one result per field, four in
     * all, and any false makes the result false. For example, an empty last name and a blank
     * country code give [true, false, true, false], so validate() returns false.
     */
    fun validate(): Boolean {

        val checkList = ArrayList<Boolean>()

        listOf<TextInputEditText>(
            binding.step7FirstNameTIET, binding.step7LastNameTIET, binding.step7PhoneNumberTIET
        ).forEach {

            // The value is trimmed, so a field holding only spaces counts as empty.
            val value = it.text.toString().trim()
            var isValid = true
            var message: String? = null

            // Each when matches the current view against registration.binding's view; a view that
            // matches none keeps isValid true and no message.
            when (it) {
                registration.binding.step7FirstNameTIET -> {
                    when (value.isEmpty()) {
                        true -> {
                            isValid = false
                            message = registration.getString(R.string.err_txt_first_name_is_required)
                            registration.binding.step7FirstNameTIET.requestFocus()
                        }
                        else -> {
                            binding.step7FirstNameTIL.error = null
                            binding.step7FirstNameTIL.isErrorEnabled = false
                        }
                    }
                }
            }

            when (it) {
                registration.binding.step7LastNameTIET -> {
                    when (value.isEmpty()) {
                        true -> {
                            isValid = false
                            message = registration.getString(R.string.err_txt_last_name_is_required)
                            registration.binding.step7LastNameTIET.requestFocus()
                        }
                        else -> {
                            binding.step7LastNameTIL.error = null
                            binding.step7LastNameTIL.isErrorEnabled = false
                        }
                    }
                }
            }

            // The phone check is empty first, then registration.isValid; an empty number never
            // reaches that check.
            when(it) {
                registration.binding.step7PhoneNumberTIET -> {
                    when {
                        value.isEmpty() -> {
                            isValid = false
                            message = registration.getString(R.string.err_txt_phone_is_required)
                            registration.binding.step7PhoneNumberTIET.requestFocus()
                        }
                        // registration.isValid is read as a flag and is not derived from value
                        // here, so it has to be current before validate() runs.
                        registration.isValid -> {
                            binding.step7PhoneNumberTIL.error            = null
                            binding.step7PhoneNumberTIL.isErrorEnabled = false
                        }
                        else -> {
                            isValid = false
                            message = registration.getString(R.string.err_txt_phone_is_invalid)
                            registration.binding.step7PhoneNumberTIET.requestFocus()
                        }
                    }
                }
            }

            // The edit text sits inside a frame that is wrapped by its TextInputLayout
            val layout = it.parent.parent as TextInputLayout
            // The message shows only when the field failed. The error icon is removed and the end
            // icon is hidden on every pass, whatever the result.
            layout.error = if (isValid) null else message
            layout.errorIconDrawable = null
            layout.isErrorEnabled = !isValid
            layout.isEndIconVisible = false

            checkList.add(isValid)
        }

        // The country code dropdown is a MaterialAutoCompleteTextView, so it gets its own loop.
        // Only its error text and enabled flag are updated, not its icons.
        listOf<MaterialAutoCompleteTextView>(
            binding.step7CountryCodeMACTV
        ).forEach {

            var isValid = true
            var message: String? = null

            if (it == registration.binding.step7CountryCodeMACTV) {
                when (registration.binding.step7CountryCodeMACTV.text.toString().trim().isEmpty()) {
                    true -> {
                        isValid = false
                        message = registration.getString(R.string.err_txt_country_code_is_required)
                        registration.binding.step7CountryCodeMACTV.requestFocus()
                    }
                    else -> {
                        // This empty message is never shown, because a valid field sets the error
                        // to null.
                        isValid = true
                        message = ""
                    }
                }
            }

            // This relies on the same two-level nesting as the text fields; any other hierarchy
            // makes the cast throw ClassCastException.
            val layout = it.parent.parent as TextInputLayout
            layout.error = if (isValid) null else message
            layout.isErrorEnabled = !isValid

            checkList.add(isValid)

        }

        return !checkList.contains(false)
    }

    /**
     * Hides the end icon on the three text fields only; the country code field is left as it is.
     */
    fun hideCloseButton() {
        listOf<TextInputEditText>(
            registration.binding.step7FirstNameTIET,
            registration.binding.step7LastNameTIET,
            registration.binding.step7PhoneNumberTIET
        ).forEach {
            val layout = it.parent.parent as TextInputLayout
            layout.isEndIconVisible = false
        }
    }
}
