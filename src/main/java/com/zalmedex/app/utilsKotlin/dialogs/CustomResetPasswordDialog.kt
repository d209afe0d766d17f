/*
 * A dialog for changing or setting the user's password: it checks three fields as the user types,
 * then on submit sends the new password to the server and replaces itself with a result alert. The
 * form is built in showResetPassword, and the private helpers all act on the lateinit binding it
 * assigns, so showResetPassword must run before any of them. When sharePref.isPasswordResetInOTP
 * is set, the old-password field is hidden and skipped, and the request is flagged as a
 * temporary-password reset. Otherwise the old password is required and sent. mDialog and mView
 * always point at the dialog currently on screen: first the form, then the alert that alertDialog
 * puts in its place.
 */
package com.zalmedex.app.utilsKotlin.dialogs

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.cardview.widget.CardView
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.zalmedex.app.R
import com.zalmedex.app.data.kotlin.User
import com.zalmedex.app.databinding.CustomAlertDialogBinding
import com.zalmedex.app.databinding.CustomResetPasswordDialogBinding
import com.zalmedex.app.utilsKotlin.Config
import com.zalmedex.app.utilsKotlin.RequestBodyObject
import com.zalmedex.app.utilsKotlin.customFunctions.debounceClick
import com.zalmedex.app.utilsKotlin.interfaces.AlertDialogInterface
import com.zalmedex.app.utilsKotlin.managers.SharePref
import com.zalmedex.app.utilsKotlin.services.APIService
import com.zalmedex.app.utilsKotlin.services.ApiException
import com.zalmedex.app.utilsKotlin.services.SafeApiRequest
import com.zalmedex.app.ui.main.zalmedexFolder.my_account.MyAccountActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Extends SafeApiRequest so resetPasswordDialog can wrap its network call in apiResponse. The
 * context must be an Activity, because both dialog builders cast it before showing. After a
 * successful update it must also be a MyAccountActivity.
 */
class CustomResetPasswordDialog(private val context: Context) : SafeApiRequest() {

    /**
     * Base address passed to APIService.getApiServiceFragment for the reset request.
     */
    val url: String = Config.zalmeDexAPI
    /**
     * Root view of whichever dialog is current; showError anchors its Snackbar here, so after
     * alertDialog runs it points at the alert layout, not the form.
     */
    private lateinit var mView: View
    /**
     * Holds one dialog at a time; alertDialog dismisses and replaces it, so the close button and
     * result callbacks act on whatever dialog is current.
     */
    var mDialog: Dialog? = null
    private lateinit var mCardView: CardView
    /**
     * Assigned only in showResetPassword; calling any validation helper before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: CustomResetPasswordDialogBinding
    val sharePref = SharePref(this.context)

    /**
     * Builds the form, wires the validation and submit logic, and shows it.
     */
    fun showResetPassword() {

        // Loaded once per opening; the watchers and the submit handler capture this copy, so
        // stored details changed later are not seen until the dialog is opened again.
        var user = sharePref.loadUserDetails()
        binding = CustomResetPasswordDialogBinding.inflate(LayoutInflater.from(context))
        val view: View = binding.root

        binding.alertDialogRatingCloseButton.debounceClick {
            mDialog?.dismiss()
        }

        mCardView = binding.customResetPasswordCardView

        // With an OTP reset the old password is not asked for
        if (sharePref.isPasswordResetInOTP) {
            // is_set_password only swaps titles, hints and the button label to set-password
            // wording; the old-password field is hidden in OTP mode either way.
            if(user.is_set_password) {
                binding.textView10.text = binding.textView10.context.getText(R.string.lbl_set_password)
                binding.lblDetails.text = binding.lblDetails.context.getText(R.string.err_please_enter_password)

                binding.customResetPasswordChangePasswordBTN.text = binding.customResetPasswordChangePasswordBTN.context.getText(R.string.lbl_set_password)
                binding.customResetPasswordNewPasswordTIL.hint = binding.customResetPasswordNewPasswordTIL.context.getText(R.string.txt_password)
                binding.customResetPasswordConfirmPasswordTIL.hint = binding.customResetPasswordConfirmPasswordTIL.context.getText(R.string.lbl_confirm_password)
            }
            // GONE rather than INVISIBLE so the hidden field takes no space in the layout.
            binding.customResetPasswordOldPasswordLayout.visibility = View.GONE

        }


        // Empty text is ignored, so clearing the field leaves any earlier error and button state
        // as they were. For example, "abcd" shows the 5-character error and disables the button,
        // while "abcde" clears it and re-enables the button only if the new and confirm fields
        // both already hold at least 5 characters.
        binding.customResetPasswordOldPasswordTIET.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, start: Int, p2: Int, p3: Int) {}

            override fun afterTextChanged(s: Editable?) {

                if (s.toString().isNotEmpty()) {
                    if (s.toString().length >= 5) {
                        removeErrorOPassword()
                        if(binding.customResetPasswordNewPasswordTIET.text.toString().length >= 5 && binding.customResetPasswordConfirmPasswordTIET.text.toString().length >= 5)
                            isMatchedNPassword()

                    } else {
                        isNotMatchedOPassword( view.context.getString(R.string.err_old_password_requires_5_char))
                    }
                }
            }
        })

        // At 5 or more characters the error is cleared. The button is enabled only when this text
        // equals the confirm field and, outside OTP mode, the old password has at least 5
        // characters. A mismatch here changes nothing, and the confirm watcher reports it.
        binding.customResetPasswordNewPasswordTIET.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, start: Int, p2: Int, p3: Int) {}

            override fun afterTextChanged(s: Editable?) {

                if (s.toString().isNotEmpty()) {
                    if (s.toString().length >= 5) {
                        removeErrorNPassword()

                        if (s.toString() == binding.customResetPasswordConfirmPasswordTIET.text.toString()) {
                            removeErrorCPassword()
                            if (sharePref.isPasswordResetInOTP) {
                                isMatchedNPassword()
                            } else {
                                if(binding.customResetPasswordOldPasswordTIET.text.toString().length >= 5) {
                                    isMatchedNPassword()
                                }
                            }
                        }
                    } else {
                        // The under-length message follows the same set-password or
                        // change-password wording chosen for the labels above.
                        if (user.is_set_password)
                            isNotMatchedNPassword(view.context.getString(R.string.err_password_requires_5_char))
                        else
                            isNotMatchedNPassword(view.context.getString(R.string.err_new_password_requires_5_char))

                    }
                }
            }
        })

        // Mirrors the new-password watcher but reports mismatches itself. For example, with new
        // "secret1" and confirm "secret", the not-matched error shows and the button is disabled.
        // Typing the final "1" clears both errors and enables the button.
        binding.customResetPasswordConfirmPasswordTIET.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, start: Int, p2: Int, p3: Int) {}

            override fun afterTextChanged(s: Editable?) {

                if (s.toString().isNotEmpty()) {
                    if (s.toString().length >= 5) {
                        removeErrorCPassword()

                        if (s.toString() == binding.customResetPasswordNewPasswordTIET.text.toString()) {
                            removeErrorNPassword()
                            if (sharePref.isPasswordResetInOTP) {
                                isMatchedCPassword()
                            } else {
                                if(binding.customResetPasswordOldPasswordTIET.text.toString().length >= 5) {
                                    isMatchedCPassword()
                                }
                            }
                        } else {
                            isNotMatchedCPassword(view.context.getString(R.string.err_txt_password_not_matched))
                        }
                    } else {
                        isNotMatchedCPassword(view.context.getString(R.string.err_confirm_password_requires_5_char))
                    }
                }
            }
        })


        // Re-checks everything, because the watchers ignore empty fields. Values are trimmed here,
        // but the watchers compare untrimmed text, so "abcde " and "abcde" fail live matching yet
        // pass on submit. Checks run in order, the first failure shows its message and returns,
        // and empty new or confirm errors appear under the confirm field.
        binding.customResetPasswordChangePasswordBTN.debounceClick {

            var oPass: String = binding.customResetPasswordOldPasswordTIET.text.toString().trim()
            var nPass: String = binding.customResetPasswordNewPasswordTIET.text.toString().trim()
            var cPass: String = binding.customResetPasswordConfirmPasswordTIET.text.toString().trim()

            if (sharePref.isPasswordResetInOTP) {

                if(nPass.isEmpty()) {
                    isNotMatchedCPassword(view.context.getString(R.string.err_new_password_required))
                    return@debounceClick
                }

                if(cPass.isEmpty()) {
                    isNotMatchedCPassword(view.context.getString(R.string.err_confirm_password_required))
                    return@debounceClick
                }

                if(cPass != nPass) {
                    isNotMatchedCPassword(view.context.getString(R.string.err_txt_password_not_matched))
                    return@debounceClick
                }

                if(nPass != cPass) {
                    isNotMatchedNPassword(view.context.getString(R.string.err_txt_password_not_matched))
                    return@debounceClick
                }

                // In OTP mode the id and new password are sent as a temporary-password reset. The
                // old-password field is hidden and ignored.
                var newUser = User(
                    id = user.id,
                    password = cPass,
                    is_temporary_password = true
                )
                // Sends the request; this dialog stays open until the result alert replaces it.
                resetPasswordDialog(newUser)

            } else {
                if(oPass.isEmpty()) {
                    isNotMatchedOPassword(view.context.getString(R.string.err_old_password_required))
                    return@debounceClick
                }

                if(nPass.isEmpty()) {
                    isNotMatchedCPassword(view.context.getString(R.string.err_new_password_required))
                    return@debounceClick
                }

                if(cPass.isEmpty()) {
                    isNotMatchedCPassword(view.context.getString(R.string.err_confirm_password_required))
                    return@debounceClick
                }

                if(cPass != nPass) {
                    isNotMatchedCPassword(view.context.getString(R.string.err_txt_password_not_matched))
                    return@debounceClick
                }

                if(nPass != cPass) {
                    isNotMatchedNPassword(view.context.getString(R.string.err_txt_password_not_matched))
                    return@debounceClick
                }

                // Outside OTP mode the typed old password is sent alongside the new one.
                var newUser = User(
                    id = user.id,
                    old_password = oPass,
                    password = cPass

                )
                resetPasswordDialog(newUser)

            }


        }

        // The form must be in mView before showError runs, since the Snackbar anchors on it.
        mView = view
        mDialog = CustomDialog.getDialogInstance(context)
        mDialog!!.setContentView(mView)
        // Skips showing when the Activity is finishing, and avoids a second show if the same
        // dialog is already visible.
        if (!(context as Activity).isFinishing) {
            if (!mDialog!!.isShowing) {
                mDialog?.show()
            }
        }
    }


    /**
     * Clears the new-password error text but leaves isErrorEnabled untouched, unlike
     * removeErrorNPassword.
     */
    private fun isMatchedNPassword() {
        binding.customResetPasswordChangePasswordBTN.isEnabled = true
        binding.customResetPasswordChangePasswordBTN.alpha = 1.0f

        binding.customResetPasswordNewPasswordTIL.errorIconDrawable = null
        binding.customResetPasswordNewPasswordTIL.error = null
    }

    /**
     * Disables the button and dims it to half alpha, the same look the other failure helpers use.
     */
    private fun isNotMatchedNPassword(message: String) {
        binding.customResetPasswordChangePasswordBTN.isEnabled = false
        binding.customResetPasswordChangePasswordBTN.alpha = 0.5f

        binding.customResetPasswordNewPasswordTIL.errorIconDrawable = null
        binding.customResetPasswordNewPasswordTIL.error = message
    }
    
    /**
     * Turning isErrorEnabled off also drops the space TextInputLayout reserves for error text.
     */
    private fun removeErrorNPassword() {
        binding.customResetPasswordNewPasswordTIL.errorIconDrawable = null
        binding.customResetPasswordNewPasswordTIL.isErrorEnabled = false
        binding.customResetPasswordNewPasswordTIL.error = null
    }

    /**
     * Also sets the button's background drawable, which no other helper resets, so it stays after
     * later failures.
     */
    private fun isMatchedCPassword() {
        binding.customResetPasswordChangePasswordBTN.isEnabled = true
        binding.customResetPasswordChangePasswordBTN.alpha = 1.0f
        binding.customResetPasswordChangePasswordBTN.setBackgroundResource(R.drawable.custom_button_ripplewhite)

        binding.customResetPasswordConfirmPasswordTIL.errorIconDrawable = null
        binding.customResetPasswordConfirmPasswordTIL.isErrorEnabled = false
        binding.customResetPasswordConfirmPasswordTIL.error = null
    }


    /**
     * Used only by the old-password watcher; button state is handled by the caller.
     */
    private fun removeErrorOPassword() {
        binding.customResetPasswordOldPasswordTIL.errorIconDrawable = null
        binding.customResetPasswordOldPasswordTIL.isErrorEnabled = false
        binding.customResetPasswordOldPasswordTIL.error = null
    }

    private fun removeErrorCPassword() {
        binding.customResetPasswordConfirmPasswordTIL.errorIconDrawable = null
        binding.customResetPasswordConfirmPasswordTIL.isErrorEnabled = false
        binding.customResetPasswordConfirmPasswordTIL.error = null
    }

    /**
     * Shared by the confirm watcher and the submit checks, so required-field messages for the new
     * password also land under the confirm field.
     */
    private fun isNotMatchedCPassword(message: String) {
        binding.customResetPasswordChangePasswordBTN.isEnabled = false
        binding.customResetPasswordChangePasswordBTN.alpha = 0.5f
        binding.customResetPasswordConfirmPasswordTIL.errorIconDrawable = null
        binding.customResetPasswordConfirmPasswordTIL.error = message
    }

    private fun isNotMatchedOPassword(message: String) {
        binding.customResetPasswordChangePasswordBTN.isEnabled = false
        binding.customResetPasswordChangePasswordBTN.alpha = 0.5f
        binding.customResetPasswordOldPasswordTIL.errorIconDrawable = null
        binding.customResetPasswordOldPasswordTIL.error = message
    }

    /**
     * Despite the name, this is also used for the neutral "updating" notice. The cast assumes the
     * Snackbar view sits in a FrameLayout parent; any other parent type would throw
     * ClassCastException.
     */
    private fun showError(message: String) {
        val snackBar =
            Snackbar.make(
                mView,
                message,
                BaseTransientBottomBar.LENGTH_SHORT
            )

        // Change SnackBar's Gravity to Top
        val params: FrameLayout.LayoutParams =
            snackBar.view.layoutParams as FrameLayout.LayoutParams
        params.gravity = Gravity.TOP
        snackBar.view.layoutParams = params

        snackBar.animationMode = BaseTransientBottomBar.ANIMATION_MODE_FADE

        snackBar.show()

    }

    /**
     * Runs on a fresh IO scope that is not tied to the dialog or Activity, so the request
     * continues even if either is closed meanwhile.
     */
    private fun resetPasswordDialog(user: User) {
        showError(context.getString(R.string.lbl_updating))

        CoroutineScope(Dispatchers.IO).launch {
            try {

                // The request body is built by RequestBodyObject.forgotPassword from the User
                // assembled on submit.
                val signInResponse = apiResponse {
                    APIService.getApiServiceFragment(url)
                        .sendResetPassword(RequestBodyObject.forgotPassword(user))
                }


                // Dialogs are built and shown on the main thread, so the result handling switches
                // back from IO.
                withContext(Dispatchers.Main) {
                    // alertDialog dismisses the form first, so after success only the alert
                    // remains.
                    alertDialog(
                        context.getString(R.string.lbl_update_success),
                        R.drawable.ic_check_circle,
                        context.getString(R.string.btn_ok),
                        object : AlertDialogInterface {
                            // Clears the one-time, temporary and set-password flags before
                            // refreshing the Activity, so the next opening uses the normal
                            // change-password layout.
                            override fun onPositiveClicked() {
                                sharePref.isOneTimePass(false)
                                sharePref.setIsTemporaryPassword(false)
                                sharePref.setIsSetPassword(false)

                                (context as MyAccountActivity).update()
                                mDialog?.dismiss()
                            }

                            override fun onNegativeClicked() {

                            }
                        }
                    )
                }


            } catch (apiException: ApiException) {

                // Only ApiException is handled here. If its message is null, no alert is built and
                // the form stays open with no feedback beyond the earlier Snackbar.
                withContext(Dispatchers.Main) {

                    apiException.message?.let {

                        alertDialog(
                            it,
                            null,
                            context.getString(R.string.btn_ok),
                            object : AlertDialogInterface {
                                override fun onPositiveClicked() {
                                    mDialog?.dismiss()
                                }

                                override fun onNegativeClicked() {

                                }
                            }
                        )
                    }
                }
            }
        }

    }

    /**
     * Replaces the current dialog with a one-button alert. Passing null for icon keeps the
     * layout's own image. The negative button is always hidden, so onNegativeClicked is never
     * reached through this layout.
     */
    fun alertDialog(
        message: String,
        icon: Int? = R.drawable.ic_info_red_circle_fill,
        positiveButton: String?,
        alertDialogInterface: AlertDialogInterface
    ) {
        // The previous dialog is dismissed before its reference is overwritten, so it is not left
        // on screen.
        if (mDialog != null) {
            mDialog?.dismiss()
            mDialog = null
        }

        val binding: CustomAlertDialogBinding =
            CustomAlertDialogBinding.inflate(LayoutInflater.from(context))
        val view: View = binding.root


        // Dismisses the alert before running the callback, so a callback that dismisses mDialog
        // again finds it already closed.
        binding.alertDialogPositiveButton.setOnClickListener {
            if (mDialog != null) {
                mDialog?.dismiss()
            }
            alertDialogInterface.onPositiveClicked()
        }

        binding.alertDialogNegativeButton.setOnClickListener {
            if (mDialog != null) {
                mDialog?.dismiss()
            }
            alertDialogInterface.onNegativeClicked()
        }

        // A null or empty label hides the button, leaving only the back key to close the alert.
        binding.alertDialogPositiveButton.visibility =
            if (positiveButton != null && positiveButton.isNotEmpty()) View.VISIBLE else View.GONE
        binding.alertDialogNegativeButton.visibility = View.GONE

        binding.alertDialogPositiveButton.text = positiveButton

        if (icon != null) {
            binding.alertDialogLogo.setImageResource(icon)
        }
        binding.alertDialogDescription.text = message

        mView = view
        // A transparent window background lets the layout's own shape show. Outside touches don't
        // cancel, but the back key still can, since cancelable is left at its default.
        val innerDialog = Dialog(context, R.style.Theme_AppCompat_Light_Dialog_Alert)
        val window = innerDialog.window
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        innerDialog.setContentView(
            mView
        )
        innerDialog.setCanceledOnTouchOutside(false)
        mDialog = innerDialog
        // Same guard as the form: nothing is shown on a finishing Activity.
        if (!(context as Activity).isFinishing) {
            if (!mDialog!!.isShowing) {
                mDialog?.show()
            }
        }
    }
}
