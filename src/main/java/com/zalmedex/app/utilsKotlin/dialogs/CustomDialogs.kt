/*
 * Builds and shows the app's modal dialogs: redeem, rating, receipt image, detected device,
 * unsupported device, generic alert, receipt alert, no-network, missing product and a progress
 * spinner. Each show method inflates its layout, wires the button callbacks, creates a new Dialog
 * and stores it in the shared mDialog field, replacing whatever was there. It then shows the
 * dialog only if the Activity is not finishing. hideDialog and isDialogHide act on whichever
 * dialog was created last. Several methods read JSON saved through SharePref and parse it with
 * Gson before filling the layout.
 */
package com.zalmedex.app.utilsKotlin.dialogs

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.os.Handler
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.zalmedex.app.R
import com.zalmedex.app.data.kotlin.FragmentDataClass
import com.zalmedex.app.databinding.CustomAlertDialogBinding
import com.zalmedex.app.databinding.CustomAlertDialogReceiptBinding
import com.zalmedex.app.databinding.CustomDetectedDeviceDialogBinding
import com.zalmedex.app.databinding.CustomDeviceNotSupportedDialogBinding
import com.zalmedex.app.databinding.CustomProductIsNotExistDialogBinding
import com.zalmedex.app.databinding.CustomRatingDialogBinding
import com.zalmedex.app.databinding.CustomReceiptDialogBinding
import com.zalmedex.app.databinding.CustomRedeemDialogBinding
import com.zalmedex.app.databinding.NoNetworkLayoutBinding
import com.zalmedex.app.utilsKotlin.AppUtilities
import com.zalmedex.app.utilsKotlin.ImageUtilities
import com.zalmedex.app.utilsKotlin.NetworkUtilities
import com.zalmedex.app.utilsKotlin.StringUtilities
import com.zalmedex.app.utilsKotlin.customFunctions.debounceClick
import com.zalmedex.app.utilsKotlin.customFunctions.makeLinks
import com.zalmedex.app.utilsKotlin.interfaces.AlertDialogInterface
import com.zalmedex.app.utilsKotlin.interfaces.NetworkInterface
import com.zalmedex.app.utilsKotlin.interfaces.RatingDialogInterface
import com.zalmedex.app.utilsKotlin.managers.SharePref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The context must be an Activity, because every show method casts it to Activity to check
 * isFinishing; any other Context throws ClassCastException on the first show.
 */
class CustomDialogs(private val context: Context) {
    /**
     * Holds only the most recently created dialog. Each show method overwrites it, and button
     * handlers dismiss whatever it holds at click time, which is not necessarily the dialog that
     * owns the button.
     */
    var mDialog: Dialog? = null
    /**
     * Last inflated root view, assigned just before setContentView and read only inside the method
     * that assigned it.
     */
    private lateinit var mView: View
    private lateinit var mImageView: ImageView

    /**
     * Shows a single-button dialog whose button only dismisses it. Outside touches are ignored,
     * but Back still cancels it because setCancelable is left at its default.
     */
    fun showRedeem() {
        val binding = CustomRedeemDialogBinding.inflate(LayoutInflater.from(context))
        val view = binding.root
        binding.alertDialogRedeemOk.setOnClickListener {
            mDialog?.dismiss()
        }
        mView = view

        mDialog = Dialog(context, R.style.Theme_AppCompat_Light_Dialog_Alert)
        // A transparent window background leaves only the inflated layout visible, without the
        // theme's dialog frame.
        mDialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        mDialog?.setCanceledOnTouchOutside(false)
        mDialog?.setContentView(mView)
        // isShowing is false on a freshly created dialog, so this gate effectively depends on the
        // Activity not finishing; the same check ends every show method.
        if ((context as Activity).isFinishing.not() && mDialog!!.isShowing.not()) {
            mDialog?.show()
        }
    }

    /**
     * Each of the three buttons reports to its own RatingDialogInterface callback before
     * dismissing. The callback therefore runs while the dialog is still on screen, and the dismiss
     * afterwards acts on whatever mDialog holds once the callback returns.
     */
    fun showRating(ratingDialogInterface: RatingDialogInterface) {
        val binding = CustomRatingDialogBinding.inflate(LayoutInflater.from(context))
        val view = binding.root
        binding.alertDialogRatingCloseButton.setOnClickListener {
            ratingDialogInterface.onCloseClicked()
            mDialog?.dismiss()
        }

        binding.alertDialogRatingYesButton.setOnClickListener {
            ratingDialogInterface.onPositiveClicked()
            mDialog?.dismiss()
        }

        binding.alertDialogRatingNoButton.setOnClickListener {
            ratingDialogInterface.onNegativeClicked()
            mDialog?.dismiss()
        }
        mView = view

        mDialog = Dialog(context, R.style.Theme_AppCompat_Light_Dialog_Alert)
        mDialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        mDialog?.setCanceledOnTouchOutside(false)
        mDialog?.setContentView(mView)
        if ((context as Activity).isFinishing.not() && mDialog!!.isShowing.not()) {
            mDialog?.show()
        }
    }

    /**
     * Reads the saved receipt JSON, decodes its base64 image_path into a bitmap and shows it in a
     * full-screen, title-less dialog that uses the DialogTheme window animations. Back can close
     * it, since it is left cancellable.
     */
    fun showReceiptDialog() {
        val rdc = Gson().fromJson(
            SharePref(context).loadReceipt(),
            FragmentDataClass.ReceiptDataClass::class.java
        )
        val binding = CustomReceiptDialogBinding.inflate(LayoutInflater.from(context))

        mDialog = Dialog(context, android.R.style.Theme_Black_NoTitleBar)
        mDialog?.window?.attributes?.windowAnimations = R.style.DialogTheme

        mView = binding.root

       mImageView = binding.customReceiptDialogImage

        // dontAnimate makes the decoded bitmap appear without Glide's transition.
        Glide.with(context).load(ImageUtilities.base64ToBitmap(rdc.image_path))
            .centerInside()
            .dontAnimate().fitCenter().into(mImageView)

        binding.customReceiptDialogClose.setOnClickListener {
            mDialog?.dismiss()
        }
        mDialog?.setContentView(mView)
        if ((context as Activity).isFinishing.not() && mDialog!!.isShowing.not()) {
            mDialog?.show()
        }
    }

    /**
     * Full-screen confirmation for the device stored by SharePref, showing its name and image.
     * Back and outside touches are both disabled, so it can be left only through the Yes or No
     * button.
     */
    fun showDetectedDeviceDialog(dialogInterface: AlertDialogInterface) {
        val ddc = Gson().fromJson(
            SharePref(context).loadDevice(),
            FragmentDataClass.DeviceDataClass::class.java
        )
        val binding = CustomDetectedDeviceDialogBinding.inflate(LayoutInflater.from(context))

        mDialog = Dialog(context, android.R.style.Theme_Black_NoTitleBar)
        mDialog?.setCancelable(false)
        mDialog?.setCanceledOnTouchOutside(false)
        mDialog?.window?.attributes?.windowAnimations = R.style.DialogTheme

        mView = binding.root

        binding.step3DetectedDeviceNameTV.text = ddc.name

        binding.step3DetectedDeviceImageIMV.apply {
            this.let {
                // The placeholder drawable is shown while ddc.image is loading.
                Glide.with(it.context)
                    .load(ddc.image)
                    .placeholder(R.drawable.wizard_device_phone_placeholder)
                    .fitCenter()
                    .into(this)
            }
        }


        // As in showRating, each callback runs before the dismiss.
        binding.step3DetectedDeviceNoBTN.debounceClick {
            dialogInterface.onNegativeClicked()
            mDialog?.dismiss()
        }
        binding.step3DetectedDeviceYesBTN.debounceClick {
            dialogInterface.onPositiveClicked()
            mDialog?.dismiss()
        }
        mDialog?.setContentView(mView)
        if ((context as Activity).isFinishing.not() && mDialog!!.isShowing.not()) {
            mDialog?.show()
        }
    }

    /**
     * Tells the user the device is unsupported and offers a tappable support number. Exit is the
     * only way out, because the dialog cannot be cancelled.
     */
    fun showDeviceNotSupportedDialog(dialogInterface: AlertDialogInterface) {

        // In Japanese the fixed number string is used. Otherwise the number resource is formatted
        // with a null country code, and the !! throws if formatPhone returns null.
        val phone = if (AppUtilities.isJapanese()) {
            "<0120-000-000>"
        } else {
            StringUtilities.formatPhone(context.getString(R.string.lbl_call_number), null)!!
        }

        val binding = CustomDeviceNotSupportedDialogBinding.inflate(LayoutInflater.from(context))

        mDialog = Dialog(context, android.R.style.Theme_Black_NoTitleBar)
        mDialog?.setCancelable(false)
        mDialog?.setCanceledOnTouchOutside(false)
        mDialog?.window?.attributes?.windowAnimations = R.style.DialogTheme

        mView = binding.root

        binding.tvNotSupportedDevice.apply {
            setLinkTextColor(Color.BLUE)
            // The same phone string is inserted into the message and passed to makeLinks, paired
            // with a listener that calls StringUtilities.call with it.
            text = context.getString(R.string.lbl_this_device_not_supported, phone)
            makeLinks(Pair(phone, View.OnClickListener { StringUtilities.call(context, phone) }))
        }


        binding.exitRegistrationBtn.debounceClick {
            dialogInterface.onNegativeClicked()
            mDialog?.dismiss()
        }

        mDialog?.setContentView(mView)
        if ((context as Activity).isFinishing.not() && mDialog!!.isShowing.not()) {
            mDialog?.show()
        }
    }

    /**
     * Generic alert in which each button is shown only when its label is non-null and non-empty.
     * If both labels are null, no button appears and, with outside touches ignored, only Back can
     * close the dialog.
     */
    fun alertDialog(
        message: String,
        details: String?,
        icon: Int? = R.drawable.ic_info_red_circle_fill,
        showIcon: Boolean,
        positiveButton: String?,
        negativeButton: String?,
        alertDialogInterface: AlertDialogInterface,
        showAgainEnabled: Boolean = false,
        showAgainCallBack: (Boolean) -> Unit = {}
    ) {
        val binding = CustomAlertDialogBinding.inflate(LayoutInflater.from(context))

        binding.alertDialogPositiveButton.also {
            // Here dismiss runs before the callback, the reverse of showRating, so a dialog opened
            // from the callback through this instance stays up.
            it.setOnClickListener {
                mDialog?.dismiss()
                alertDialogInterface.onPositiveClicked()
            }
            it.isVisible = positiveButton.isNullOrEmpty().not()
            it.text = positiveButton
        }

        binding.alertDialogNegativeButton.also {
            it.setOnClickListener {
                mDialog?.dismiss()
                alertDialogInterface.onNegativeClicked()
            }
            it.isVisible = negativeButton.isNullOrEmpty().not()
            it.text = negativeButton
        }

        binding.alertDialogDetails.also { retailerLabelDetails ->
            retailerLabelDetails.isVisible = details.isNullOrEmpty().not()
            retailerLabelDetails.text = details
        }
        // A non-null icon replaces the layout's image; showIcon alone decides visibility. A null
        // icon with showIcon true therefore shows whatever image the layout already has.
        binding.alertDialogLogo.also { alertDialogLogo ->
            icon?.let {
                binding.alertDialogLogo.setImageResource(icon)
            }
            alertDialogLogo.isVisible = showIcon
        }

        binding.alertDialogDescription.text = message

        // also returns showAgainEnabled unchanged, so the checkbox visibility follows it, while
        // the listener is attached either way. Each change reports the new checked state to
        // showAgainCallBack.
        binding.doNotShowAgainCheckbox.also { doNotShowAgainCheckbox ->
            doNotShowAgainCheckbox.isVisible = showAgainEnabled.also {
                doNotShowAgainCheckbox.setOnCheckedChangeListener{ _, isChecked -> showAgainCallBack(isChecked) }
            }
        }

        mView = binding.root
        mDialog = Dialog(context, R.style.Theme_AppCompat_Light_Dialog_Alert)
        mDialog?.window?.let {
            // InsetDrawable insets are in pixels, so the transparent background leaves a 40-pixel
            // band at the left and right of the window.
            it.setBackgroundDrawable(InsetDrawable(ColorDrawable(Color.TRANSPARENT), 40, 0, 40, 0))
        }
        mDialog?.setContentView(mView)
        mDialog?.setCanceledOnTouchOutside(false)

        if ((context as Activity).isFinishing.not() && mDialog!!.isShowing.not()) {
            mDialog?.show()
        }
    }

    /**
     * Receipt alert with a single button that runs listener and then dismisses. It uses the same
     * inset background as alertDialog, but with 60 pixels on each side.
     */
    fun alertReceiptDialog(listener: () -> Unit) {
        val binding = CustomAlertDialogReceiptBinding.inflate(LayoutInflater.from(context))

        binding.alertDialogPositiveButton.also {
            it.setOnClickListener {
                listener.invoke()
                mDialog?.dismiss()
            }
        }

        mView = binding.root
        mDialog = Dialog(context, R.style.Theme_AppCompat_Light_Dialog_Alert)
        mDialog?.window?.let {
            it.setBackgroundDrawable(InsetDrawable(ColorDrawable(Color.TRANSPARENT), 60, 0, 60, 0))
        }
        mDialog?.setContentView(mView)

        mDialog?.setCanceledOnTouchOutside(false)
        if ((context as Activity).isFinishing.not() && mDialog!!.isShowing.not()) {
            mDialog?.show()
        }
    }

    /**
     * Full-window, non-cancellable no-network screen with a tappable support number and a retry
     * button. networkInterface may be null, in which case retry only re-checks connectivity.
     */
    fun showNoNetworkDialog(networkInterface: NetworkInterface? = null) {
        val bdc = Gson().fromJson(
            SharePref(context).loadBarcode(),
            FragmentDataClass.BarcodeDataClass::class.java
        )
        val pdc = Gson().fromJson(
            SharePref(context).loadPincode(),
            FragmentDataClass.PincodeDataClass::class.java
        )

        // For number
        val supportNumber = bdc?.supportNumber?.takeIf { it.isNotEmpty() }
            ?: pdc?.supportNumber?.takeIf { it.isNotEmpty() }
            ?: context.getString(
                R.string.lbl_call_number)

        // For country code
        val countryCode = bdc?.countryCode?.takeIf { it.isNotEmpty() }
            ?: pdc?.countryCode?.takeIf { it.isNotEmpty() }
            ?: "US"

        // The support number comes from the saved barcode data, then the saved pincode data, then
        // the string resource. takeIf drops empty strings, so an empty barcode value falls
        // through. The country code follows the same order and ends in US; for example, a barcode
        // with empty fields and a pincode with JP yields JP.
        val phone = if (AppUtilities.isJapanese()) {
            "<0120-000-000>"
        } else {
            StringUtilities.formatPhone(supportNumber, countryCode)!!
        }

        // From here the Activity itself serves as the context for the inflater and the dialog.
        val activity = context as Activity
        val binding = NoNetworkLayoutBinding.inflate(LayoutInflater.from(activity))
        mView = binding.root
        val loadingProgressBar = binding.loadingProgressBar
        val noNetworkButton = binding.noNetworkButton
        val serverResponseErrorMessage = binding.serverResponseErrorMessage

        serverResponseErrorMessage.apply {
            setLinkTextColor(ContextCompat.getColor(activity, R.color.colorPrimary))
            text =
                context.getString(
                    R.string.lbl_please_make_sure_you_are_connected_to_the_internet_try_again,
                    phone
                )
            makeLinks(Pair(phone, View.OnClickListener { StringUtilities.call(context, phone) }))
        }

        // Retry calls retryAgain immediately and swaps the button for the spinner. 1500 ms later
        // it dismisses the current dialog if a connection is available, or restores the button
        // otherwise.
        noNetworkButton.setOnClickListener {
            networkInterface?.retryAgain()
            loadingProgressBar.isVisible = true
            noNetworkButton.isVisible = false
            noNetworkButton.postDelayed({
                if (NetworkUtilities.isNetworkConnectionAvailable(noNetworkButton.context)) {
                    hideDialog()
                } else {
                    loadingProgressBar.isVisible = false
                    noNetworkButton.isVisible = true
                }
            }, 1500)

        }

        // Theme_Light with no title gives a full-window dialog. requestWindowFeature must run
        // before setContentView, or Android throws.
        mDialog = Dialog(activity, android.R.style.Theme_Light)
        mDialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)

        mDialog!!.setContentView(mView)
        mDialog!!.setCancelable(false)
        // Back closes the dialog and the activity; every key event is consumed
        mDialog!!.setOnKeyListener { dialog, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                // The coroutine is dispatched on Main rather than run inside the key callback;
                // hideDialog dismisses the current mDialog, and finish closes the Activity.
                activity.run {
                    CoroutineScope(Dispatchers.Main).launch {
                        hideDialog()
                        finish()
                    }
                }
            }
            true
        }

        if (activity.isFinishing.not() && mDialog!!.isShowing.not()) {
            mDialog!!.show()
        }

    }

    /**
     * Returns true only while a dialog exists and is showing, and false when none has been
     * created.
     */
    fun isDialogHide(): Boolean {
        return mDialog?.isShowing ?: false
    }

    /**
     * Dismisses only the most recent dialog, evaluating to Unit, or to null when no dialog exists.
     */
    fun hideDialog() = mDialog?.dismiss()

    /**
     * Full-window, non-cancellable error shown when a product is missing. message fills the reason
     * line, and phone with phoneCode builds the tappable number.
     */
    fun productIsNotExist(
        message: String?,
        phone: String?,
        phoneCode: String?,
        alertDialogInterface: AlertDialogInterface
    ) {
        // Blank covers both empty and whitespace-only values, so a phone of "  " also falls back
        // to the resource number.
        val call = if (phone.isNullOrBlank()) {
            context.getString(R.string.lbl_call_number)
        } else phone

        val binding = CustomProductIsNotExistDialogBinding.inflate(LayoutInflater.from(context))
        val view = binding.root

        mDialog = Dialog(context, android.R.style.Theme_Light)
        mDialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)

        val prodNotExistButton = binding.prodNotExistButton
        val prodNotExistErrorMessage = binding.prodNotExistErrorMessage
        val prodNotExistErrorReason = binding.prodNotExistErrorReason

        prodNotExistErrorMessage.apply {
            setLinkTextColor(Color.BLUE)
            // In Japanese the fixed number string is used; otherwise call is formatted with
            // phoneCode. The !! below throws if formatPhone returned null.
            val number = if (AppUtilities.isJapanese()) {
                "<0120-000-000>"
            } else {
                StringUtilities.formatPhone(call, phoneCode)
            }
            text =
                context.getString(R.string.lbl_we_are_having_difficulty, number)


            makeLinks(Pair(number!!, View.OnClickListener { StringUtilities.call(context, number) }))

        }

        // A null message falls back to the unable-to-generate resource string.
        prodNotExistErrorReason.text = message ?: context.getString(R.string.lbl_unable_to_generate)

        // The positive callback runs first, then the dismiss.
        prodNotExistButton.debounceClick {
            alertDialogInterface.onPositiveClicked()
            mDialog?.dismiss()
        }

        mDialog!!.setContentView(view)
        mDialog!!.setCancelable(false)

        if ((context as Activity).isFinishing.not() && mDialog!!.isShowing.not()) {
            // Showing is deferred by 500 ms, so the isShowing value logged just below is read
            // before show() has run. The dialog is not shown if the activity starts finishing
            // within that delay.
            Handler().postDelayed({
                val activity = context as Activity
                if (activity.isFinishing.not() && activity.isDestroyed.not()) {
                    mDialog?.show()
                }
            }, 500);
            Log.wtf("Api-responsee", "Show error dialog ${mDialog!!.isShowing}")
        }
    }

    /**
     * Replaces any current dialog with a non-cancellable spinner that shows message, or the
     * loading string when message is null.
     */
    fun showProgressBar(
        message: String? = null
    ) {
        // Unlike dismiss, hide keeps the previous dialog attached. Once mDialog is reassigned,
        // hideDialog can no longer reach that dialog.
        mDialog?.hide()
        val messages = message ?: context.getString(R.string.lbl_loading)
        mDialog = Dialog(context)
        mDialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        mDialog?.setContentView(R.layout.custom_progress_dialog)
        mDialog?.setCancelable(false)
        mDialog?.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The text is set through findViewById because this dialog uses a layout id rather than a
        // binding; if the id is not found, the message is left unset.
        mDialog?.findViewById<TextView>(R.id.globalTextProgressBar)?.text = messages

        if ((context as Activity).isFinishing.not() && mDialog!!.isShowing.not()) {
            mDialog!!.show()
        }

    }
}
