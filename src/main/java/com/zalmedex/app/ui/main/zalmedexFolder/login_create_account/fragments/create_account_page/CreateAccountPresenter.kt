/*
 * Runs the create-account screen: at construction it wires the submit and already-registered
 * buttons, and a submit that passes validation while a connection is available sends a
 * create-account request on a background coroutine. If that request succeeds, the same credentials
 * are sent to the login endpoint. The user parsed from that reply goes to the fragment's success
 * callback and a logged-in flag is stored; every error path reports a message through failed.
 * Separately, activity-log events are appended to a JSON log kept in shared preferences.
 */
package com.zalmedex.app.ui.main.zalmedexFolder.login_create_account.fragments.create_account_page

import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson
import com.zalmedex.app.R
import com.zalmedex.app.data.kotlin.FragmentDataClass
import com.zalmedex.app.data.kotlin.User
import com.zalmedex.app.databinding.ActivityCreateAccountBinding
import com.zalmedex.app.utils.NetworkUtilities
import com.zalmedex.app.utilsKotlin.Config
import com.zalmedex.app.utilsKotlin.RequestBodyObject
import com.zalmedex.app.utilsKotlin.ValidationUtilities
import com.zalmedex.app.utilsKotlin.customFunctions.debounceClick
import com.zalmedex.app.utilsKotlin.managers.SharePref
import com.zalmedex.app.utilsKotlin.services.APIService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

class CreateAccountPresenter(val createAccount: CreateAccount, private val binding: ActivityCreateAccountBinding) :
    CreateAccountImpl.Presenter {

    /**
     * requireContext throws unless the fragment is attached, so the presenter must be built while
     * it is added.
     */
    val sharedPref = SharePref(createAccount.requireContext())

    private val url = Config.mobileAPI

    init {
        // Runs after the field initializers above, so sharedPref and url already exist when the
        // listeners are set up.
        prepareWidgets()
    }

    private fun prepareWidgets() {
        // SUBMIT BUTTON
        binding.createAccountSubmitButton.debounceClick {
            // Validation runs before the connection check, so field errors show even offline; with
            // no connection the click ends without sending a request.
            if (validate()) {
                if (NetworkUtilities.isNetworkConnectionAvailable(createAccount.requireContext())) {
                    createAccount()
                }
            }
        }

        // ALREADY HAVE AN ACCOUNT BUTTON
        binding.createAccountAlreadyRegistered.debounceClick {
            createAccount.formWizard().loadLoginFragment()
        }
    }

    // region NETWORK CALLS
    private fun createAccount() {
        // The progress dialog is shown on the clicking thread before the background work starts.
        createAccount.customDialog()
            .showProgressBar(createAccount.getString(R.string.lbl_creating_account))

        // The email is lowercased before sending, while the password goes exactly as typed.
        val email = binding.createAccountEmailTIET.text.toString().lowercase()
        val password = binding.createAccountPasswordTIET.text.toString()

        val user = User(email = email, password = password)

        // login is a suspend call awaited inside this coroutine, so it only starts after the
        // create request has answered successfully.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val apiService = APIService.getApiServiceFragment(url)
                val requestBody = RequestBodyObject.createAccount(user)
                val response = apiService.sendCreateAccountCredentials(requestBody)

                if (response.isSuccessful) {
                    login(user)
                } else {
                    withContext(Dispatchers.IO) {
                        // The error body must be JSON with a "message" key; a missing body or bad
                        // JSON throws into the catch below.
                        val errorBody = JSONObject(response.errorBody()!!.string())
                        createAccount.failed(errorBody.getString("message"))
                    }
                }
            } catch (e: Exception) {
                // getString needs an attached fragment, so the generic error is only reported
                // while the fragment is added.
                if (createAccount.isAdded) {
                    createAccount.failed(createAccount.getString(R.string.err_somethings_wrong))
                }
            }
        }
    }

    /**
     * An HTTP success alone is not enough here: the body's "success" boolean decides between the
     * success and failure callbacks.
     */
    override suspend fun login(user: User) {
        val registrationAPI = Config.registrationAPI

        withContext(Dispatchers.IO) {
            try {
                val apiService = APIService.getApiServiceFragment(registrationAPI)
                val requestBody = RequestBodyObject.login(user)
                val response = apiService.sendLoginCredentials(requestBody)

                if (response.isSuccessful) {
                    val loginResponse = JSONObject(response.body().toString())
                    val requestSucceed = loginResponse.getBoolean("success")

                    if (requestSucceed) {
                        // The "user" value is read as a string and then mapped into a User by
                        // Gson.
                        val userString = JSONObject(response.body().toString()).getString("user")

                        val dataResponse = Gson().fromJson(userString, User::class.java)
                        createAccount.success(dataResponse)
                        // The logged-in flag is written only after the success callback has run.
                        sharedPref.saveLogin(true)
                    } else {
                        val message = loginResponse.getString("message")
                        createAccount.failed(message)
                    }
                } else {
                    // With no error body, the block returns without calling failed.
                    val errorResponse = response.errorBody() ?: return@withContext
                    val errorBody = JSONObject(errorResponse.string())
                    createAccount.failed(errorBody.getString("message"))
                }
            } catch (e: Exception) {
                if (createAccount.isAdded) {
                    createAccount.failed(createAccount.getString(R.string.err_somethings_wrong))
                }
            }
        }
    }
    // endregion

    private fun validate(): Boolean {
        // Every field adds one result, so both fields show their errors even when the first one
        // fails.
        val validation = arrayListOf<Boolean>()

        listOf(binding.createAccountEmailTIET, binding.createAccountPasswordTIET).forEach { textField ->
            val value = textField.text.toString().trim()
            var validated = false
            var errorMessage: String? = null

            if (textField == binding.createAccountEmailTIET) {
                validated = ValidationUtilities.validateEmail(value)
                // An empty value gets the required message before the invalid one: "" gives
                // required, "abc" gives invalid when validateEmail rejects it.
                when {
                    value.isEmpty() -> {
                        errorMessage = createAccount.getString(R.string.err_txt_email_is_required)
                        binding.createAccountEmailTIET.requestFocus()
                    }
                    !validated -> {
                        errorMessage = createAccount.getString(R.string.err_txt_email_is_invalid)
                        binding.createAccountEmailTIET.requestFocus()
                    }
                }
            }

            if (textField == binding.createAccountPasswordTIET) {
                // The length is counted after trimming: "abcd" fails with the five-character
                // message, and " abcde " passes with 5. The password is checked second, so when
                // both fields fail, focus ends on the password.
                validated = value.length >= 5
                when {
                    value.isEmpty() -> {
                        errorMessage = createAccount.getString(R.string.err_txt_password_is_required)
                        binding.createAccountPasswordTIET.requestFocus()
                    }
                    !validated -> {
                        errorMessage = createAccount.getString(R.string.err_txt_password_requires_5_characters)
                        binding.createAccountPasswordTIET.requestFocus()
                    }
                }
            }

            // The input field's grandparent must be a TextInputLayout, or this cast throws.
            val editText = textField.parent.parent as TextInputLayout
            editText.error = if (!validated) errorMessage else null
            editText.isErrorEnabled = !validated
            validation.add(validated)
        }
        // Returns true only if no field failed.
        return !validation.contains(false)
    }

    fun saveActivityLog(event: FragmentDataClass.Event) {
        val jsonString = sharedPref.loadActivityLogs()
        // With no stored log yet (the wizard was opened before any barcode scan, e.g. LOAD_FRAGMENT
        // 100), a new log is started; otherwise the new event is added to its existing events.
        val existingActivityLogs = Gson().fromJson(jsonString, FragmentDataClass.ActivityLogs::class.java)
            ?: FragmentDataClass.ActivityLogs()
        // The new event goes onto the end of the loaded log, which is then serialized and stored
        // again in full.
        existingActivityLogs.events += event

        val combinedActivityLogs = Gson().toJson(existingActivityLogs)
        sharedPref.saveActivityLogs(combinedActivityLogs)
    }
}
