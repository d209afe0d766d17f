/*
 * Hosts the login form: it inflates the binding, then builds a LoginPresenter and registers both
 * text fields with a shared watcher for live error messages. The presenter calls the suspend
 * success and failed methods from background work, and each switches to the main thread before
 * touching dialogs or views. On success the user details are saved and the hosting activity is
 * finished. The binding exists only between onCreateView and onDestroy.
 */
package com.zalmedex.app.ui.main.zalmedexFolder.login_create_account.fragments.login_page

import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.zalmedex.app.R
import com.zalmedex.app.data.kotlin.User
import com.zalmedex.app.databinding.ActivityLoginBinding
import com.zalmedex.app.ui.base.BaseFragment
import com.zalmedex.app.utilsKotlin.ValidationUtilities
import com.zalmedex.app.utilsKotlin.customFunctions.GenericTextWatcherEditText
import com.zalmedex.app.utilsKotlin.interfaces.AlertDialogInterface
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Suppress("DEPRECATION")
class Login : BaseFragment(), LoginImpl.View,
    GenericTextWatcherEditText.TextWatcherWithInstance {
    /** Private Variable */
    private var _binding: ActivityLoginBinding? = null
    private lateinit var loginPresenter: LoginPresenter

    /** Public Variable */
    val binding get() = _binding!!

    /** Override Function */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = ActivityLoginBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter is built before the watcher, and both need the binding that onCreateView
        // set.
        preparePresenter()
        prepareTextWatcher()
    }

    /** Private Function */
    private fun prepareTextWatcher() {
        GenericTextWatcherEditText()
            .registerEditText(binding.loginEmailTIET)
            .registerEditText(binding.loginPasswordTIET).setCallback(this)
    }

    override fun onResume() {
        // This runs on every resume, so a non-empty "email" argument replaces whatever text is in
        // the field.
        if (!arguments?.getString("email").isNullOrEmpty()) binding.loginEmailTIET.setText(arguments?.getString("email"))
        super.onResume()
    }

    override fun onDestroy() {
        // The dialog is hidden before the binding is dropped, so it is not left showing after the
        // fragment is gone.
        customDialog().hideDialog()
        super.onDestroy()
        _binding = null
    }

    /** Private Function */
    private fun preparePresenter() {
        loginPresenter = LoginPresenter(this, binding)
    }

    /** Override multi-Function */
    override suspend fun success(user: User): Unit = withContext(Dispatchers.Main) {
        // Hides the progress dialog, stores the user if sharedPref is available, then closes the
        // activity through formWizard.
        customDialog().hideDialog()
        sharedPref()?.saveUserDetail(user)
        formWizard().finishActivity()
    }

    override suspend fun failed(message: String): Unit = withContext(Dispatchers.Main) {
        // The progress dialog is closed first, then the message is shown in an alert whose OK
        // button just dismisses it.
        customDialog().hideDialog()
        customDialog().alertDialog(
            message,
            null,
            null,
            true,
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

    /**
     * Each edit re-checks only the field that changed, using trimmed text. Clearing
     * errorIconDrawable keeps the text error shown without an icon.
     */
    override fun afterTextChanged(editText: EditText?, editable: Editable?) {
        val s = editText?.text.toString().trim()
        when (editText?.id) {
            R.id.loginEmailTIET -> {
                val validEmail = ValidationUtilities.validateEmail(s)
                if (s.isEmpty()) {
                    binding.loginEmailTIL.errorIconDrawable = null
                    binding.loginEmailTIL.error = getString(R.string.err_txt_email_is_required)
                } else if (!validEmail) {
                    binding.loginEmailTIL.errorIconDrawable = null
                    binding.loginEmailTIL.error = getString(R.string.err_txt_email_is_invalid)
                } else binding.loginEmailTIL.error = null
            }
            R.id.loginPasswordTIET -> {
                when {
                    s.isEmpty() -> {
                        binding.loginPasswordTIL.errorIconDrawable = null
                        binding.loginPasswordTIL.error = getString(R.string.err_txt_password_is_required)
                    }
                    // Example: "abcd" has length 4 and gets the five-character message, while
                    // "abcde" clears the error.
                    s.length < 5 -> {
                        binding.loginPasswordTIL.errorIconDrawable = null
                        binding.loginPasswordTIL.error = getString(R.string.err_txt_password_requires_5_characters)
                    }
                    else -> binding.loginPasswordTIL.error = null
                }
            }
        }
    }

    override fun beforeTextChanged(editText: EditText?, s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(editText: EditText?, s: CharSequence?, start: Int, before: Int, count: Int) {}
}
