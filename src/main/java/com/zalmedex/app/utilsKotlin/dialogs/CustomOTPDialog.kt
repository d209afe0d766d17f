/*
 * Shows a dialog with four one-character code fields, optionally pre-filled, and runs the code
 * check and login against the backend. initData resets state from its params, and showOtp inflates
 * the layout, wires the watchers and key listeners, shows the dialog and fills the fields after
 * 300 ms. Each text change rebuilds the four-field string; at exactly four characters,
 * validateOneTimePass locks the inputs and calls the validate endpoint on an IO coroutine, then
 * loginOTP logs in with the returned temporary password and stores the user. Failures come back on
 * the main thread as a custom toast, followed by clearing and re-enabling the fields. Call
 * initData before showOtp, and showOtp before anything that touches otpBinding, since that
 * lateinit field is only set there.
 */
package com.zalmedex.app.utilsKotlin.dialogs

import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import com.zalmedex.app.R
import com.zalmedex.app.data.kotlin.User
import com.zalmedex.app.databinding.CustomOtpDialogBinding
import com.zalmedex.app.databinding.CustomToastBinding
import com.zalmedex.app.utilsKotlin.Config
import com.zalmedex.app.utilsKotlin.DrawableUtilities
import com.zalmedex.app.utilsKotlin.customFunctions.debounceClick
import com.zalmedex.app.utilsKotlin.customFunctions.KeyEventForOneTimePass
import com.zalmedex.app.utilsKotlin.customFunctions.TextWatcherForOneTimePass
import com.zalmedex.app.utilsKotlin.managers.SharePref
import com.zalmedex.app.utilsKotlin.RequestBodyObject
import com.zalmedex.app.utilsKotlin.services.APIService
import com.zalmedex.app.utilsKotlin.services.ApiException
import com.zalmedex.app.utilsKotlin.services.SafeApiRequest
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * The constructor context must be an Activity, because isCustomToast casts it to one and would
 * throw a ClassCastException otherwise.
 */
class CustomOTPDialog(
    mContext: Context
) : SafeApiRequest() {
    private lateinit var mView: View

    lateinit var otpBinding: CustomOtpDialogBinding
    /**
     * Each resend or validate call replaces this with a fresh Job, so only the latest request's
     * job stays referenced.
     */
    private var job: CompletableJob? = null

    /**
     * Holds the characters of a pre-filled code, and showOtp uses them only when there are at
     * least four.
     */
    private var numbers = arrayListOf<String>()
    var mEmail: String? = null
    var mIsSetPassword = false

    private val context = mContext
    val url = Config.zalmeDexAPI
    /**
     * Created on first access, so the dialog instance is fetched only when showOtp or
     * hideAlertDialog first needs it.
     */
    private val mDialog by lazy { CustomDialog.getDialogInstance(context) }

    /**
     * params[0] is the pre-filled code, params[1] the email and the optional params[2] a
     * set-password flag. The list needs at least two elements or the params[1] read throws.
     * Resetting all fields first keeps a reused instance from carrying over the previous call's
     * values.
     */
    fun  initData(params: List<String?>){
        numbers = arrayListOf()
        mIsSetPassword = false
        mEmail = null
        job = null

        // Split the pre-filled code into single characters, one per input field
        params[0]?.run {
            // For example, "1234" becomes ["1","2","3","4"]. A three-character code is also
            // stored, but showOtp fills the fields only when there are more than three.
            if(count() > 2){
                val listOfStrings = map { it.toString() }
                numbers.addAll(listOfStrings)
            }
        }

        if( params.size >= 3){
            // toBoolean yields true only for "true", ignoring case; any other text gives false.
            params[2]?.run { mIsSetPassword = toBoolean() }
        }

        mEmail = params[1]
    }

    /**
     * Pauses the calling thread for 300 ms before dismissing, and the click handler and loginOTP
     * call it on the main thread. If the sleep is interrupted, the exception is swallowed and
     * dismiss is skipped.
     */
    fun hideAlertDialog() {
        mDialog.run {
            try {
                Thread.sleep(300); dismiss() } catch (e: InterruptedException) {} }
    }

    fun showOtp() {
        otpBinding = CustomOtpDialogBinding.inflate(LayoutInflater.from(context))

        otpBinding.root.apply {
            if ( mIsSetPassword ) otpBinding.textView10.text = context.getText(R.string.lbl_set_password)

            otpBinding.lblDetails.text = context.getString(R.string.lbl_please_enter_otp_to_login, mEmail)

            otpBinding.alertDialogRatingCloseButton.debounceClick { hideAlertDialog() }

            otpBinding.customOtpSendAgainBTN.debounceClick { resendOTP() }


            // Each field's watcher gets the field, its successor (null for the last) and a
            // callback that rebuilds the whole code and checks its length, so an edit in any field
            // can start validation.
            otpBinding.customOtpOneTIET.addTextChangedListener(
                TextWatcherForOneTimePass(otpBinding.customOtpOneTIET, otpBinding.customOtpTwoTIET) { checkEditTextView().isFourDigit() })

            otpBinding.customOtpTwoTIET.addTextChangedListener(
                TextWatcherForOneTimePass(otpBinding.customOtpTwoTIET, otpBinding.customOtpThreeTIET) { checkEditTextView().isFourDigit() })

            otpBinding.customOtpThreeTIET.addTextChangedListener(
                TextWatcherForOneTimePass(otpBinding.customOtpThreeTIET, otpBinding.customOtpFourTIET) { checkEditTextView().isFourDigit() })

            otpBinding.customOtpFourTIET.addTextChangedListener(
                TextWatcherForOneTimePass(otpBinding.customOtpFourTIET, null) { checkEditTextView().isFourDigit() })


            // Key listeners pair each field with its predecessor, null for the first one.
            otpBinding.customOtpOneTIET.setOnKeyListener(KeyEventForOneTimePass(otpBinding.customOtpOneTIET, null))

            otpBinding.customOtpTwoTIET.setOnKeyListener(KeyEventForOneTimePass(otpBinding.customOtpTwoTIET, otpBinding.customOtpOneTIET))

            otpBinding.customOtpThreeTIET.setOnKeyListener(KeyEventForOneTimePass(otpBinding.customOtpThreeTIET, otpBinding.customOtpTwoTIET))

            otpBinding.customOtpFourTIET.setOnKeyListener(KeyEventForOneTimePass(otpBinding.customOtpFourTIET, otpBinding.customOtpThreeTIET))

            mView = this
        }

        mDialog.apply {
            setContentView(mView)
            // Dismissing before show makes a second showOtp call on an open dialog replace its
            // content and reopen it.
            dismiss()
            show()
            // The texts are set after the dialog is shown, and each setText fires that field's
            // watcher. Once the fourth is set the combined string has length 4, so a pre-filled
            // code is validated without user input.
            mView.postDelayed({
                if (numbers.size > 3) {
                    otpBinding.customOtpOneTIET.setText(numbers[0])
                    otpBinding.customOtpTwoTIET.setText(numbers[1])
                    otpBinding.customOtpThreeTIET.setText(numbers[2])
                    otpBinding.customOtpFourTIET.setText(numbers[3])
                }
            }, 300L)
        }
    }

    /**
     * Validation runs only at length exactly 4, with a callback that hides the spinner on an API
     * error. Any other length just hides it, for example "12" from two filled fields.
     */
    private fun String.isFourDigit() {
        takeIf { it.length == 4 }?.let {
            otpBinding.customOtpProgressBar.visibility = View.VISIBLE
            validateOneTimePass(it){ otpBinding.customOtpProgressBar.visibility = View.GONE }
        } ?: run { otpBinding.customOtpProgressBar.visibility = View.GONE }
    }

    // Concatenated content of the four OTP input fields
    private val checkEditTextView: () -> String = {
        mView.run {
            // Empty fields add nothing, so the length is the total number of characters across all
            // four fields.
            with(otpBinding) {
                "${customOtpOneTIET.text}${customOtpTwoTIET.text}${customOtpThreeTIET.text}${customOtpFourTIET.text}"
            }
        }
    }

    /**
     * With the defaults it clears and re-enables everything after a failure. validateOneTimePass
     * passes (false, false) to keep the digits but lock the fields and the resend button while the
     * request runs.
     */
    private fun applyTextEdit(isClearText: Boolean = true, isEnabled: Boolean = true) {
        with(otpBinding) {
            customOtpOneTIET.apply { if (isClearText) text?.clear(); this.isEnabled = isEnabled }
            customOtpTwoTIET.apply { if (isClearText) text?.clear(); this.isEnabled = isEnabled }
            customOtpThreeTIET.apply { if (isClearText) text?.clear(); this.isEnabled = isEnabled }
            customOtpFourTIET.apply { if (isClearText) text?.clear(); this.isEnabled = isEnabled }

            // A disabled resend button is dimmed to half opacity so its locked state is visible.
            customOtpSendAgainBTN.apply { alpha = if (isEnabled) 1.0f else 0.5f; this.isEnabled = isEnabled }

            if ( isClearText ) customOtpOneTIL.requestFocus()
        }
    }

    /**
     * The spinner is hidden after either outcome because that step follows the try/catch. The
     * success and error toasts are posted to Main because they build views.
     */
    private fun resendOTP() {
        job = Job()
        otpBinding.customOtpProgressBar.visibility = View.VISIBLE
        job?.let { theJob ->
            CoroutineScope(Dispatchers.IO + theJob).launch {
                try {
                    apiResponse {
                        APIService.getApiServiceFragment(url)
                            .resendOTPCredentials(
                                RequestBodyObject.resendOTP(User(email = mEmail, is_set_password = mIsSetPassword))
                            )
                    }

                    withContext(Dispatchers.Main) {
                        context.getString(R.string.lbl_resend_success_otp).isCustomToast(false)
                    }
                } catch(e: ApiException) {
                    withContext(Dispatchers.Main) {
                        e.message?.isCustomToast(true)
                    }
                }

                withContext(Dispatchers.Main) {
                    otpBinding.customOtpProgressBar.visibility = View.GONE
                }
            }
        }
    }

    /**
     * An empty string is sent when mEmail is null. On an ApiException with a message, the spinner
     * callback runs, the error is toasted and the fields are cleared and re-enabled; otherwise the
     * flow continues into loginOTP.
     */
    private fun validateOneTimePass(digit: String, action: () -> Unit) {
        job = Job()
        applyTextEdit(false, false)
        job?.let { theJob ->
            CoroutineScope(Dispatchers.IO + theJob).launch {
                try {
                    val response = apiResponse {
                        APIService.getApiServiceFragment(url)
                            .validateOTPService(digit, mEmail.orEmpty(), mIsSetPassword) }
                    // The temp_password from the response becomes the login password, flagged as
                    // temporary.
                    val jsonObject = JSONObject(response.toString())

                    loginOTP(
                        User(
                            email = mEmail,
                            password = jsonObject.getString("temp_password"),
                            is_temporary_password = true
                        )
                    )
                } catch (e: ApiException) {
                    withContext(Dispatchers.Main) {
                        e.message?.let {
                            action()
                            it.isCustomToast(true)
                            applyTextEdit()
                        }
                    }
                }
            }
        }
    }

    /**
     * Uses Config.registrationAPI as its base URL, unlike the other two requests, which use url. A
     * "success" of false toasts the server's "message" and resets the fields; an ApiException
     * message is handled the same way.
     */
    private suspend fun loginOTP(user: User) = withContext(Dispatchers.IO) {
        try {
            val response = apiResponse { APIService.getApiServiceFragment(Config.registrationAPI)
                .sendLoginCredentials(RequestBodyObject.loginOTP(user)) }
            val jsonObject = JSONObject(response.toString())
            val success = jsonObject.getBoolean("success")

            if (success) {
                val userData = jsonObject.getString("user")
                val sharePref = SharePref(context)

                sharePref.isOneTimePass(true)
                // This parsed user shadows the parameter, and its flags are overwritten with the
                // temporary-password marker and this dialog's set-password mode before saving.
                val user = Gson().fromJson(userData, User::class.java)
                user.is_temporary_password = true
                user.is_set_password = mIsSetPassword
                sharePref.saveUserDetail(user)

                // Hides the spinner, opens the success dialog and then dismisses this one, all on
                // the main thread.
                withContext(Dispatchers.Main) {
                    otpBinding.customOtpProgressBar.visibility = View.GONE
                    CustomSuccessOTPDialog.showSuccessDialog(context)
                    hideAlertDialog()
                }
            } else {
                withContext(Dispatchers.Main) {
                    jsonObject.getString("message").isCustomToast(true)
                    applyTextEdit()
                }
            }
        } catch(e: ApiException) {
            withContext(Dispatchers.Main) {
                e.message?.let {
                    it.isCustomToast(true)
                    applyTextEdit()
                }
            }
        }
    }

    /**
     * The receiver string is the message. Errors get a red card and an exclamation icon, and
     * successes get the primary dark colour and a checkmark. The toast is long and placed at the
     * top, offset 90 pixels down.
     */
    fun String.isCustomToast(isError: Boolean) {
        val activity = context as Activity
        val res2 = if(isError) R.color.redColor else R.color.colorPrimaryDark
        val bgColor = ColorStateList.valueOf( ContextCompat.getColor(activity, res2))
        val toast = Toast( activity )
        toast.duration = Toast.LENGTH_LONG
        toast.setGravity(Gravity.TOP, 0, 90)
        val customToastBinding = CustomToastBinding.inflate(LayoutInflater.from(context))

        customToastBinding.root.apply {
            customToastBinding.customToastTxtMessage.text = this@isCustomToast

            val resName = if(isError) "ic_exclamationmark_circle_fill"
                            else "ic_checkmark_circle_fill"

            // If no drawable matches the name, tinting is skipped and the image view is cleared.
            val bitDrawable: Drawable? = DrawableUtilities.getDrawableByName(this@CustomOTPDialog.context, resName)
            val res2 = if(isError) R.color.whiteColor else R.color.whiteColor
            val filterColor = ContextCompat.getColor(this@CustomOTPDialog.context, res2)
            bitDrawable?.setTint(filterColor)
            customToastBinding.customToastImage.setImageDrawable(bitDrawable)
            customToastBinding.parentView.setCardBackgroundColor(bgColor)
            toast.view = this
        }

        toast.show()
    }
}
