/*
 * Shows a one-button success dialog and keeps the latest instance in a shared field, so the
 * debounced OK click can dismiss it.
 */
package com.zalmedex.app.utilsKotlin.dialogs

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import com.zalmedex.app.databinding.CustomSuccessOtpLoginBinding
import com.zalmedex.app.utilsKotlin.customFunctions.debounceClick

object CustomSuccessOTPDialog {

    /**
     * Holds only the most recent dialog; a newer call replaces it, so an older OK handler would
     * dismiss the newer dialog.
     */
    private var mDialog: Dialog? = null

    fun showSuccessDialog(context: Context) {
        val binding = CustomSuccessOtpLoginBinding.inflate(LayoutInflater.from(context))
        val informUI = binding.root
        val markAsDone = binding.customSuccessOtpOk

        markAsDone.debounceClick {
            mDialog?.dismiss()
        }

        mDialog = CustomDialog.getDialogInstance(context).apply {
            setContentView(informUI)
        }

        // The context must be an Activity or the cast throws; nothing is shown while it is
        // finishing.
        if (!(context as Activity).isFinishing) {
            if (!mDialog!!.isShowing) mDialog?.show()
        }
    }
}
