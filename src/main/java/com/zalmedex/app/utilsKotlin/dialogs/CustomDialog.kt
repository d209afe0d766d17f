/*
 * Builds a bare Dialog with the alert theme, a transparent window background and no dismissal on
 * outside touch, which callers fill with their own content view.
 */
package com.zalmedex.app.utilsKotlin.dialogs

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import com.zalmedex.app.R

object CustomDialog {

    private fun createInstanceForOTPorResetPassword(context: Context) : Dialog {
        val dialog = Dialog(context, R.style.Theme_AppCompat_Light_Dialog_Alert)
        // Makes the window background transparent so only the content view's own drawing shows.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCanceledOnTouchOutside(false)

        return dialog
    }

    fun getDialogInstance(context: Context): Dialog {
        return createInstanceForOTPorResetPassword(context)
    }
}
