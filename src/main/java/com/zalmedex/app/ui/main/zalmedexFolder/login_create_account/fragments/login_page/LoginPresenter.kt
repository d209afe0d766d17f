/*
 * Drives the login form: on construction it attaches debounced handlers to the submit and
 * forgot-password buttons of the shared binding. Submit first validates both fields, then checks
 * connectivity, and only then shows a progress dialog and posts the credentials on an IO
 * coroutine. The JSON reply's success flag decides between passing the deserialized user to
 * login.success and passing the server message to login.failed. HTTP error bodies and thrown
 * exceptions are also reported through login.failed, so the Login view owns every outcome.
 */
package com.zalmedex.app.ui.main.zalmedexFolder.login_create_account.fragments.login_page

import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson
import com.zalmedex.app.R
import com.zalmedex.app.data.kotlin.User
import com.zalmedex.app.databinding.ActivityLoginBinding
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

class LoginPresenter(private val login: Login, private val binding: ActivityLoginBinding)
    : LoginImpl.Presenter {

    /**
     * Base URL handed to APIService for each login request.
     */
    private val url = Config.registrationAPI

    /**
     * Listeners are attached during construction, so the presenter must be created only after the
     * binding has been inflated.
     */
    init {
        prepareWidgets()
    }

    private fun prepareWidgets() {
        binding.loginSubmitButton.debounceClick {
            // The && short-circuits: field errors show even when offline, and connectivity is
            // checked only once both fields pass.
            if (validate() && NetworkUtilities.isNetworkConnectionAvailable(login.requireContext())) {
                login()
            }
        }

        binding.loginForgotPassword.debounceClick {
            login.formWizard().loadForgotPassword()
        }
    }

    private fun login() {
        login.customDialog().showProgressBar(login.getString(R.string.lbl_signing_in))
        // The email is lowercased but not trimmed here, while validate() trims before checking.
        val user = User(
            email = binding.loginEmailTIET.text.toString().lowercase(),
            password = binding.loginPasswordTIET.text.toString()
        )

        CoroutineScope(Dispatchers.IO).launch {
            try {
                APIService.getApiServiceFragment(url).sendLoginCredentials(body = RequestBodyObject.login(user)).let { response ->
                    if (response.isSuccessful) {
                        // The body is read as its string form and parsed as a JSON object carrying
                        // success, user and message keys.
                        val resp = JSONObject(response.body().toString())

                        if (resp.getBoolean("success")) {
                            val userObj = JSONObject(response.body().toString()).getString("user")
                            login.success(Gson().fromJson(userObj, User::class.java))
                        } else {
                            login.failed(resp.getString("message"))
                        }
                    } else {
                        // A non-2xx reply is reported only if it has an error body; its message
                        // key is shown.
                        response.errorBody()?.let {
                            val err = JSONObject(it.string())
                            login.failed(err.getString("message"))
                        }
                    }
                }
            } catch (e: Exception) {
                // getString needs an attached fragment, so the generic error is shown only while
                // the fragment is added.
                if (login.isAdded) {
                    login.failed(login.getString(R.string.err_somethings_wrong))
                }
            }
        }
    }

    private fun validate(): Boolean {
        // Each field's result is collected rather than returning early, so both fields get their
        // error state updated in one pass.
        val resultBools = ArrayList<Boolean>()
        listOf(login.binding.loginEmailTIET, login.binding.loginPasswordTIET).forEach {
            var err: String? = null
            val inputText = it.text.toString().trim()
            var isValid = false

            if (it == login.binding.loginEmailTIET) {
                isValid = ValidationUtilities.validateEmail(inputText)
                if (inputText.isEmpty()) {
                    err = login.getString(R.string.err_txt_email_is_required)
                    login.binding.loginEmailTIET.requestFocus()
                } else if (!isValid) {
                    err = login.getString(R.string.err_txt_email_is_invalid)
                    login.binding.loginEmailTIET.requestFocus()
                }
            }

            if (it == login.binding.loginPasswordTIET) {
                // Counts trimmed characters: "abcd" gives 4, fails, and shows the five-character
                // message; an empty field shows the required message instead.
                isValid = inputText.count() >= 5
                if (inputText.isEmpty()) {
                    err = login.getString(R.string.err_txt_password_is_required)
                    login.binding.loginPasswordTIET.requestFocus()
                } else if (!isValid) {
                    err = login.getString(R.string.err_txt_password_requires_5_characters)
                    login.binding.loginPasswordTIET.requestFocus()
                }
            }

            (it.parent.parent as TextInputLayout).error = if (!isValid) err else null
            (it.parent.parent as TextInputLayout).isErrorEnabled = !isValid
            resultBools.add(isValid)
        }
        // True only when no field added false.
        return !resultBools.contains(false)
    }
}
