/*
 * Fragment for the account-creation form: it inflates its layout, builds a presenter from itself
 * and the binding, attaches one text watcher to the email and password fields, and logs a
 * page-open event through the presenter. While the user types, afterTextChanged checks the trimmed
 * text of the edited field and sets or clears that field's error. The presenter reports results
 * through the suspend success and failed callbacks, which switch to the main thread before
 * touching dialogs, preferences or the activity. The binding is valid only between onCreateView
 * and onDestroy.
 */
package com.zalmedex.app.ui.main.zalmedexFolder.login_create_account.fragments.create_account_page

import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.zalmedex.app.R
import com.zalmedex.app.data.kotlin.FragmentDataClass
import com.zalmedex.app.data.kotlin.User
import com.zalmedex.app.databinding.ActivityCreateAccountBinding
import com.zalmedex.app.ui.base.BaseFragment
import com.zalmedex.app.utilsKotlin.DateUtilities
import com.zalmedex.app.utilsKotlin.ValidationUtilities
import com.zalmedex.app.utilsKotlin.customFunctions.GenericTextWatcherEditText
import com.zalmedex.app.utilsKotlin.interfaces.AlertDialogInterface
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CreateAccount : BaseFragment(), CreateAccountImpl.View,
    GenericTextWatcherEditText.TextWatcherWithInstance {

    private var _binding: ActivityCreateAccountBinding? = null
    private lateinit var createAccountPresenter: CreateAccountPresenter
    /**
     * Throws if read before onCreateView or after onDestroy has nulled _binding.
     */
    val binding get()=_binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ActivityCreateAccountBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run first: openCreateAccountPageLog reads the lateinit presenter and would throw if
        // it were not yet assigned.
        preparePresenter()
        prepareTextWatcher()
        openCreateAccountPageLog()

    }


    private fun prepareTextWatcher() {
        // A single watcher serves both fields; each callback receives the EditText, so
        // afterTextChanged branches on its id.
        GenericTextWatcherEditText()
            .registerEditText(binding.createAccountEmailTIET)
            .registerEditText(binding.createAccountPasswordTIET)
            .setCallback(this)
    }


    private fun preparePresenter(){
        createAccountPresenter = CreateAccountPresenter(this, binding)
    }

    override suspend fun success(user: User) {
       // These callbacks are suspend and may be resumed off the main thread, but dialog,
       // preference and activity calls need Main.
       withContext(Dispatchers.Main) {
            customDialog().hideDialog()
            // sharedPref() may return null, in which case the user is not saved but the activity
            // still finishes.
            sharedPref()?.saveUserDetail(user)
            formWizard().finishActivity()
        }
    }


    override fun onDestroy() {
        customDialog().hideDialog()
        // Releases the view binding; any later access to binding throws.
        _binding = null
        super.onDestroy()
    }

    override suspend fun failed(message: String) {
        withContext(Dispatchers.Main) {
            customDialog().hideDialog()
            // Shows the message with only an OK button; OK closes the dialog and the negative
            // callback does nothing.
            customDialog().alertDialog(
                message, null, null, true,
                getString(R.string.btn_ok),
                null,
                object : AlertDialogInterface {
                    override fun onPositiveClicked() {
                        customDialog().hideDialog()
                    }

                    override fun onNegativeClicked() {}
                }
            )
        }
    }

    override fun beforeTextChanged(editText: EditText?, s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(editText: EditText?, s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(editText: EditText?, editable: Editable?) {
        // Trimmed, so whitespace-only input counts as empty: "  ab  " is checked as "ab".
        val s = editText?.text.toString().trim()
        when(editText?.id){
            R.id.create_account_email_TIET -> {
                val isEmailValid = ValidationUtilities.validateEmail(s)
                // Emptiness is checked before format, so a blank field shows "required" rather
                // than "invalid".
                when{
                    s.isEmpty() ->{
                        binding.createAccountEmailTIL.apply {
                            // Removes the error icon so only the error text appears.
                            errorIconDrawable = null
                            error = getString(R.string.err_txt_email_is_required)
                        }
                    }
                    !isEmailValid -> {
                        binding.createAccountEmailTIL.apply {
                            errorIconDrawable = null
                            error = getString(R.string.err_txt_email_is_invalid)
                        }
                    }
                    else -> {
                        binding.createAccountEmailTIL.error = null
                    }
                }
            }
            R.id.create_account_password_TIET -> {
                when{
                    s.isEmpty() ->{
                        binding.createAccountPasswordTIL.apply {
                            errorIconDrawable = null
                            error = getString(R.string.err_txt_password_is_required)
                        }
                    }
                    // Minimum is 5 characters after trimming: "abcd" (4) gets this error, "abcde"
                    // clears it.
                    s.length < 5 ->{
                        binding.createAccountPasswordTIL.apply {
                            errorIconDrawable = null
                            error = getString(R.string.err_txt_password_requires_5_characters)
                        }
                    }
                    else ->{
                        binding.createAccountPasswordTIL.error = null
                    }
                }
            }
        }
    }

    private fun openCreateAccountPageLog(){
        // Event pairs the current ISO 8601 date string from DateUtilities with a fixed label.
        val event = FragmentDataClass.Event(
            DateUtilities.todayIso8601String(),
            "OPEN CREATE ACCOUNT PAGE"
        )
        createAccountPresenter.saveActivityLog(event)
    }
}
