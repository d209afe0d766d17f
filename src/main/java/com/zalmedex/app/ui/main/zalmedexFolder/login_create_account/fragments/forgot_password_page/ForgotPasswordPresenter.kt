/*
 * Drives the forgot-password screen: the constructor wires the submit and back-to-login buttons,
 * and a debounced submit runs validation and a connectivity check before sending the request. The
 * request runs on an IO coroutine and reports back only through the fragment's success and failed
 * callbacks. Those callbacks get either a fixed string resource or the server's "message" field.
 * The fragment and its binding are passed in by the caller, and validate reads the email field
 * through the fragment's own binding.
 */
package com.zalmedex.app.ui.main.zalmedexFolder.login_create_account.fragments.forgot_password_page

import com.google.android.material.textfield.TextInputLayout
import com.zalmedex.app.R
import com.zalmedex.app.data.kotlin.User
import com.zalmedex.app.databinding.ActivityForgotPasswordBinding
import com.zalmedex.app.utils.NetworkUtilities
import com.zalmedex.app.utilsKotlin.Config
import com.zalmedex.app.utilsKotlin.RequestBodyObject
import com.zalmedex.app.utilsKotlin.ValidationUtilities
import com.zalmedex.app.utilsKotlin.customFunctions.debounceClick
import com.zalmedex.app.utilsKotlin.services.APIService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.util.Locale

@Suppress("DEPRECATION")
class ForgotPasswordPresenter(
    private val forgotPassword: ForgotPassword, private val binding: ActivityForgotPasswordBinding
) : ForgotPasswordImpl.Presenter {
    /** Private Variable */
    private val url = Config.zalmeDexAPI

    init {
        // Listeners are attached during construction, so the presenter has to be created after the
        // binding is inflated.
        prepareWidgets()
    }

    /** Private Function */
    private fun prepareWidgets() {
        binding.resetPasswordSubmitButton.debounceClick {
            // Validation runs first, so field errors show even when offline; the request starts
            // only if both checks pass.
            if (validate() && NetworkUtilities.isNetworkConnectionAvailable(forgotPassword.requireContext())) forgotPassword()
        }
        binding.forgotPasswordBackToLogin.debounceClick { forgotPassword.formWizard().loadLoginFragment() }
    }

    private fun forgotPassword() {
        forgotPassword.customDialog()
            .showProgressBar(forgotPassword.getString(R.string.lbl_sending_password_recovery_email))
        // The address is lowercased with the root locale, so the result does not depend on the
        // device language.
        val user = User(email = binding.resetPasswordEmailTIET.text.toString().lowercase(Locale.ROOT))
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val apiService = APIService.getApiServiceFragment(url)
                val request = RequestBodyObject.newForgotPassword(user)
                val response = apiService.sendResetPasswordCredentials(request)
                // A successful body is read for a boolean "email_sent", and an error body is
                // parsed for "message". If the error body is null, nothing is reported. Any
                // exception, including a missing JSON key, falls through to the catch.
                if (response.isSuccessful) {
                    val json = JSONObject(response.body().toString())
                    if (response.isSuccessful && json.getBoolean("email_sent")) forgotPassword.success(forgotPassword.getString(R.string.lbl_reset_successfully))
                    else forgotPassword.failed(json.getString("message"))
                } else response.errorBody()
                    ?.let { forgotPassword.failed(JSONObject(it.string()).getString("message")) }
            } catch (e: Exception) {
                // This guard keeps getString from running on a fragment that is no longer
                // attached.
                if (forgotPassword.isAdded) {
                    forgotPassword.failed(forgotPassword.getString(R.string.err_somethings_wrong))
                }
            }
        }
    }

    private fun validate(): Boolean {
        val trimEmail = forgotPassword.binding.resetPasswordEmailTIET.text.toString().trim()
        val validEmail = ValidationUtilities.validateEmail(trimEmail)
        var errEmail: String? = null
        if (trimEmail.isEmpty()) {
            errEmail = forgotPassword.getString(R.string.err_txt_email_is_required)
            forgotPassword.binding.resetPasswordEmailTIET.requestFocus()
        } else if (!validEmail) {
            errEmail = forgotPassword.getString(R.string.err_txt_email_is_invalid)
            forgotPassword.binding.resetPasswordEmailTIET.requestFocus()
        }
        (forgotPassword.binding.resetPasswordEmailTIET.parent.parent as TextInputLayout).error =
            if (validEmail) null else errEmail
        (forgotPassword.binding.resetPasswordEmailTIET.parent.parent as TextInputLayout).isErrorEnabled =
            !validEmail
        return validEmail
    }
}
