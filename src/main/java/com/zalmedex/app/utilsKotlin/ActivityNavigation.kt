/*
 * Builds and fires the Intents that move the user between the app's screens, so callers name a
 * destination instead of assembling extras by hand. Each helper in the companion object creates an
 * explicit Intent for one screen class, copies its arguments into extras under string keys, adds
 * FLAG_ACTIVITY_REORDER_TO_FRONT, and starts it. Helpers that use startActivityForResult hand the
 * request code back to the caller's onActivityResult. Several of them then call
 * overridePendingTransition right away, which Android applies only to the transition just started.
 * The extra keys written here are the contract the target screens read, so a renamed key must
 * change on both sides.
 */
package com.zalmedex.app.utilsKotlin

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Log

import androidx.fragment.app.FragmentActivity

import com.zalmedex.app.R
import com.zalmedex.app.data.kotlin.ProductData
import com.zalmedex.app.data.kotlin.ViewAccountModel
import com.zalmedex.app.ui.main.zalmedexFolder.account.AccountMainActivity
import com.zalmedex.app.ui.main.zalmedexFolder.account_edit.AccountEditMainActivity
import com.zalmedex.app.ui.main.zalmedexFolder.congrats_wizard.CongratsMainActivity
import com.zalmedex.app.ui.main.zalmedexFolder.drawing.Drawing
import com.zalmedex.app.ui.main.zalmedexFolder.file_claim.CaseMainActivity
import com.zalmedex.app.ui.main.zalmedexFolder.file_claim.ClaimMainActivity
import com.zalmedex.app.ui.main.zalmedexFolder.file_claim.ScreenMainActivity
import com.zalmedex.app.ui.main.zalmedexFolder.login_create_account.FormWizard
import com.zalmedex.app.ui.main.zalmedexFolder.my_account.MyAccountActivity
import com.zalmedex.app.ui.main.zalmedexFolder.repurchase.AccountRepurchase
import com.zalmedex.app.ui.main.zalmedexFolder.review_sharing.ReviewSharingMainActivity
import com.zalmedex.app.ui.main.zalmedexFolder.review_sharing.fragments.Playground
import com.zalmedex.app.ui.main.zalmedexFolder.scanner.barcode.Barcode
import com.zalmedex.app.ui.main.zalmedexFolder.scanner.pincode.Pincode
import com.zalmedex.app.ui.main.zalmedexFolder.steps_wizard.WizardMainActivity
import com.zalmedex.app.ui.main.zalmedexFolder.steps_wizard.fragments.fragment_device_screen_photo.DeviceScreenPhotoCamera.DeviceScreenPhotoCamera
import com.zalmedex.app.ui.main.zalmedexFolder.steps_wizard.fragments.fragment_device_screen_photo.DeviceScreenPhotoReview.DeviceScreenPhotoReviewMain
import com.zalmedex.app.ui.main.zalmedexFolder.steps_wizard.fragments.fragment_device_screen_photo.StepDeviceScreenPhotoStep1Option1
import com.zalmedex.app.ui.main.zalmedexFolder.steps_wizard.fragments.fragment_device_screen_photo.StepDeviceScreenPhotoStep1Option2
import com.zalmedex.app.ui.main.zalmedexFolder.steps_wizard.fragments.fragment_step3.pages.modal_page.DeviceHost
import com.zalmedex.app.ui.main.zalmedexFolder.warranty.SelectClaimTypeMain
import com.zalmedex.app.ui.main.zalmedexFolder.warranty.WarrantyActivityMain
import com.zalmedex.app.ui.main.zalmedexFolder.warranty.fragments.claim_status.ClaimStatusFragment
import com.zalmedex.app.ui.main.zalmedexFolder.web_view.PrivacyPolicyActivity
import com.zalmedex.app.ui.main.zalmedexFolder.web_view.WebViewFromRegistration
import com.zalmedex.app.ui.main.zalmedexFolder.web_view.WebViewFromViewAccount
import com.zalmedex.app.ui.main.zalmedexFolder.web_view.WebViewReview
import com.zalmedex.app.ui.main.zalmedexFolder.welcome_wizard.WelcomeMainActivity
import com.zalmedex.app.ui.main.mainActivityFolder.MainActivity

/**
 * Holds no state; every helper is static through the companion object and works only with the
 * Context or Activity passed in.
 */
class ActivityNavigation {

    companion object {

        /**
         * Opens the registration wizard and closes the current screen, so Back from the wizard
         * does not return here. The cast means the context must be an Activity; any other Context
         * throws ClassCastException, and it does so after the wizard has already started.
         */
        fun goToRegisterProduct(context: Context) {
            val intent = Intent(context, WizardMainActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            context.startActivity(intent)
            (context as Activity).finish()
        }

        /**
         * Opens MainActivity as the root of a fresh task.
         */
        fun goToMenu(context: Context) {
            val intent = Intent(context, MainActivity::class.java)
            // Assigning flags replaces any earlier ones. CLEAR_TASK together with NEW_TASK empties
            // the existing task before MainActivity starts, so Back from the menu leaves the app
            // instead of returning to earlier screens.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            // addFlags ORs onto the two flags set above, so all three flags are kept.
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            context.startActivity(intent)
        }

        /**
         * Plain launch with no extras; the same shape repeats in the next three helpers, each with
         * a different target.
         */
        fun goToMyAccount(context: Context) {
            val intent = Intent(context, MyAccountActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            context.startActivity(intent)
        }

        fun goToWelcomeProduct(context: Context) {
            val intent = Intent(context, WelcomeMainActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            context.startActivity(intent)
        }

        /**
         * The method name says inbox, but the target is AccountRepurchase.
         */
        fun goToAccountInbox(context: Context) {
            val intent = Intent(context, AccountRepurchase::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            context.startActivity(intent)
        }

        /**
         * Opens FormWizard for a result; `flag` is the request code that the calling Activity's
         * onActivityResult receives. The cast requires an Activity context, otherwise it throws
         * ClassCastException.
         */
        fun goToFormWizard(context: Context, loadFragment: Int?, flag: Int) {
            // A null fragment index falls back to 0, so FormWizard always receives an Int under
            // LOAD_FRAGMENT. For example, a call with null sends 0.
            val registration = if (loadFragment != null) loadFragment else 0
            val intent = Intent(context, FormWizard::class.java)
            intent.putExtra("LOAD_FRAGMENT", registration)
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            (context as Activity).startActivityForResult(intent, flag)
        }

        /**
         * Unlike goToFormWizard, this reuses the fragment index as the request code. With
         * loadFragment = 2, both the LOAD_FRAGMENT extra and the request code are 2, and with null
         * both are 0. Callers must tell results apart by that index.
         */
        fun goToFormWizardActivity(activity: FragmentActivity?, loadFragment: Int?) {
            val registration = if (loadFragment != null) loadFragment else 0
            val intent = Intent(activity, FormWizard::class.java)
            intent.putExtra("LOAD_FRAGMENT", registration)
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            activity?.startActivityForResult(intent, registration)
            // Must follow the start call directly, because Android applies a pending-transition
            // override only to the transition that was just started. The wizard slides in with
            // new_pull_up while the caller stays still (no_change).
            activity?.overridePendingTransition(
                R.anim.new_pull_up,
                R.anim.no_change
            )
        }

        fun goToViewAccount(context: Context) {
            val intent = Intent(context, AccountMainActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            context.startActivity(intent)
        }

        /**
         * Closes a screen that was opened for a result and reports back to the caller with result
         * code 19. The index travels under the same "SCANNER" key that goToBarcode and goToPincode
         * use for their outgoing extra.
         */
        fun onFromWizardFinished(activity: Activity, index: Int) {
            val intent = Intent()
            intent.putExtra("SCANNER", index)
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            // setResult must come before finish so that the caller's onActivityResult receives
            // code 19 and this Intent. If finish runs first, the result is not delivered.
            activity.setResult(19, intent)
            activity.finish()
        }

        /**
         * Opens the Drawing screen for a result under request code `flag`, sliding it up over the
         * caller.
         */
        fun goToDrawingV2(activity: FragmentActivity?, flag: Int) {
            val intent = Intent(activity, Drawing::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            activity?.startActivityForResult(intent, flag)
            activity?.overridePendingTransition(
                R.anim.slide_up,
                R.anim.no_change
            )
        }

        /**
         * Opens the first option of the screen-photo step for a result. The `myScreen` value is
         * passed under the key "name", and `flag` comes back as the request code.
         */
        fun goToStepDeviceScreenPhotoStep1Option1(
            activity: FragmentActivity?,
            flag: Int,
            myScreen: Int
        ) {
            val intent = Intent(activity, StepDeviceScreenPhotoStep1Option1::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            intent.putExtra("name", myScreen)
            activity?.startActivityForResult(intent, flag)
            activity?.overridePendingTransition(
                R.anim.slide_up,
                R.anim.no_change
            )
        }

        /**
         * Opens the camera for the screen-photo step. CAMERA_FACING, "name" and "fromWearables"
         * are the extras the camera screen reads, and `flag` is the request code for the captured
         * result.
         */
        fun goToDeviceScreenPhotoCamera(
            activity: FragmentActivity?,
            cameraFacing: Int,
            flag: Int,
            myScreen: Int,
            fromWearables: Boolean
        ) {
            val intent = Intent(activity, DeviceScreenPhotoCamera::class.java)
            intent.putExtra("CAMERA_FACING", cameraFacing)
            intent.putExtra("name", myScreen)
            intent.putExtra("fromWearables", fromWearables)
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            activity?.startActivityForResult(intent, flag)
            activity?.overridePendingTransition(
                R.anim.slide_up,
                R.anim.no_change
            )
        }

        /**
         * Same as the Option1 helper, but for the second option screen. It uses the same "name"
         * key and the same slide-up animation.
         */
        fun goToStepDeviceScreenPhotoStep1Option2(
            activity: FragmentActivity?,
            flag: Int,
            myScreen: Int
        ) {
            val intent = Intent(activity, StepDeviceScreenPhotoStep1Option2::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            intent.putExtra("name", myScreen)
            activity?.startActivityForResult(intent, flag)
            activity?.overridePendingTransition(
                R.anim.slide_up,
                R.anim.no_change
            )
        }

        /**
         * Opens the photo review screen for a result, forwarding the screen value and the
         * wearables flag under the same keys the camera step uses.
         */
        fun goToDeviceScreenPhotoReview(
            activity: FragmentActivity?,
            flag: Int,
            myScreen: Int,
            fromWearables: Boolean
        ) {
            val intent = Intent(activity, DeviceScreenPhotoReviewMain::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            intent.putExtra("name", myScreen)
            intent.putExtra("fromWearables", fromWearables)
            activity?.startActivityForResult(intent, flag)
            activity?.overridePendingTransition(
                R.anim.slide_up,
                R.anim.no_change
            )
        }

        /**
         * Maps a short page name to a URL from StringUtilities and opens it in
         * PrivacyPolicyActivity. Names other than privacy, terms and support, such as "faq", fall
         * through to the privacy policy URL, as does a call with no argument.
         */
        fun goToWebView(context: Context, urlType: String = "privacy") {
            val registrationUrl = when (urlType) {
                "privacy" -> StringUtilities.privacyPolicyUrl
                "terms" -> StringUtilities.termsAndConditionUrl
                "support" -> StringUtilities.supportUrl
                else -> StringUtilities.privacyPolicyUrl
            }
            val intent = Intent(context, PrivacyPolicyActivity::class.java)
            // The URL travels under the key REGISTRATION_ID, which the web view screens in this
            // file use for the address to load.
            intent.putExtra("REGISTRATION_ID", registrationUrl)
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            context.startActivity(intent)
        }

        /**
         * Opens the congratulations screen with the registration id, phone and country code. Any
         * of these may be null; a null String extra is stored and read back as null.
         */
        fun goToFinishParent(context: Context, id: String?, phone: String?, countryCode: String?) {
            val intent = Intent(context, CongratsMainActivity::class.java)
            intent.putExtra("REGISTRATION_ID", id)
            intent.putExtra("REGISTRATION_PHONE", phone)
            intent.putExtra("REGISTRATION_COUNTRY_CODE", countryCode)
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            context.startActivity(intent)
        }

        /**
         * Opens the registration PDF in WebViewFromViewAccount. registrationPDF(id) is evaluated
         * once for the wtf-level log line and again for the extra.
         */
        fun goToPlanPdf(context: Context, id: String?) {
            Log.wtf(
                "REGISTRATION_PDF",
                "Protection ID : ${id} and URL path is : ${StringUtilities.registrationPDF(id)}"
            )
            val intent = Intent(context, WebViewFromViewAccount::class.java)
            intent.putExtra("REGISTRATION_ID", StringUtilities.registrationPDF(id))
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            context.startActivity(intent)
        }

        /**
         * Builds the terms PDF URL from the id and registration period, opens it in
         * WebViewFromRegistration, and then logs the same URL at wtf level after the launch.
         */
        fun goToPlanTerms(context: Context, id: String?, registrationPeriod: String?) {
            val intent = Intent(context, WebViewFromRegistration::class.java)
            intent.putExtra(
                "REGISTRATION_ID",
                StringUtilities.termsAndConditionPDF(
                    id,
                    registrationPeriod
                )
            )
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            context.startActivity(intent)
            Log.wtf(
                "TERMS",
                "URL is : ${StringUtilities.termsAndConditionPDF(id, registrationPeriod)}"
            )
        }

        /**
         * Passes the whole account model to the edit screen under one key. The receiver must read
         * it back with the matching Serializable or Parcelable getter for ViewAccountModel.
         */
        fun goToEditPlan(context: Context, accountModel: ViewAccountModel?) {
            val intent = Intent(context, AccountEditMainActivity::class.java)
            intent.putExtra("REGISTRATION_VIEW_ACCOUNT_MODEL", accountModel)
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            context.startActivity(intent)
        }

        /**
         * Opens DeviceHost for a result with a fixed request code. productId defaults to an empty
         * string, but a caller may still pass null explicitly.
         */
        fun goToDevice(
            context: FragmentActivity,
            isSearch: Boolean,
            productId: String? = "",
            productData: ProductData?
        ) {
            val intent = Intent(context, DeviceHost::class.java)
            intent.putExtra("STEP_DEVICE_PRODUCT_ID", productId)
            intent.putExtra("STEP_DEVICE_PRODUCT_DATA", productData)
            intent.putExtra("STEP_DEVICE_PRODUCT_BOOLEAN", isSearch)
            // 30123 is sent both as the DRAWING extra and as the request code below, so the
            // caller's onActivityResult sees requestCode 30123 for this screen.
            intent.putExtra("DRAWING", 30123)
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            context.startActivityForResult(intent, 30123)
            context.overridePendingTransition(
                R.anim.slide_up,
                R.anim.no_change
            )
        }

        /**
         * Starts the claim flow with the product number and phone code. ScreenMainActivity and
         * CaseMainActivity below reuse these two keys and add IMEI_TYPE.
         */
        fun goToClaim(context: Context, productNumber: String?, phoneCode: String?) {
            val intent = Intent(context, ClaimMainActivity::class.java)
            intent.putExtra("REGISTRATION_FILE_CLAIM", productNumber)
            intent.putExtra("REGISTRATION_FILE_CLAIM_PHONE_CODE", phoneCode)
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            context.startActivity(intent)
        }

        /**
         * Same extras as goToClaimCase, but this one targets ScreenMainActivity.
         */
        fun goToClaimScreen(
            context: Context,
            productNumber: String?,
            phoneCode: String?,
            imeiType: String?
        ) {
            val intent = Intent(context, ScreenMainActivity::class.java)
            intent.putExtra("REGISTRATION_FILE_CLAIM", productNumber)
            intent.putExtra("REGISTRATION_FILE_CLAIM_PHONE_CODE", phoneCode)
            intent.putExtra("IMEI_TYPE", imeiType)
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            context.startActivity(intent)
        }

        fun goToClaimCase(
            context: Context,
            productNumber: String?,
            phoneCode: String?,
            imeiType: String?
        ) {
            val intent = Intent(context, CaseMainActivity::class.java)
            intent.putExtra("REGISTRATION_FILE_CLAIM", productNumber)
            intent.putExtra("REGISTRATION_FILE_CLAIM_PHONE_CODE", phoneCode)
            intent.putExtra("IMEI_TYPE", imeiType)
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            context.startActivity(intent)
        }

        /**
         * Opens the barcode scanner for a result. `flag` is written both as the SCANNER extra and
         * as the request code, so the scanner knows which caller mode it serves and the caller can
         * match the result.
         */
        fun goToBarcode(activity: FragmentActivity?, flag: Int) {
            val intent = Intent(activity, Barcode::class.java)
            intent.putExtra("SCANNER", flag)
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            activity?.startActivityForResult(intent, flag)
            activity?.overridePendingTransition(
                R.anim.new_pull_up,
                R.anim.no_change
            )
        }

        /**
         * Starts the scanner without expecting a result and passes a known barcode under
         * PRODUCT_BARCODE.
         */
        fun goToBarcodeActivity(activity: Activity, flag: Int, productBarcode: String) {
            val intent = Intent(activity, Barcode::class.java)
            intent.putExtra("SCANNER", flag)
            intent.putExtra("PRODUCT_BARCODE", productBarcode)
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            // Assigning flags overwrites the REORDER_TO_FRONT flag added above, so
            // FLAG_ACTIVITY_NEW_TASK is the only flag this Intent carries.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            activity.startActivity(intent)
        }

        /**
         * Pincode counterpart of goToBarcode. It uses the same SCANNER key, request code and
         * pull-up animation.
         */
        fun goToPincode(activity: FragmentActivity?, flag: Int) {
            val intent = Intent(activity, Pincode::class.java)
            intent.putExtra("SCANNER", flag)
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            activity?.startActivityForResult(intent, flag)
            activity?.overridePendingTransition(
                R.anim.new_pull_up,
                R.anim.no_change
            )
        }

        /**
         * Opens the warranty screen with the product, registration, coverage and currency details.
         * The nullable values may arrive at the receiver as null, while isBundledPlan is always a
         * primitive Boolean.
         */
        fun goToWarranty(
            activity: Context,
            productBarcodeId: String,
            registrationId: String,
            productBarcodeName: String,
            number: String?,
            phoneCode: String?,
            coverageTypeAmount: String?,
            coverageAmount: String?,
            currencyCode: String?,
            isBundledPlan: Boolean
        ) {

            val intent = Intent(activity, WarrantyActivityMain::class.java)
            // The number goes under REGISTRATION_FILE_CLAIM, the same key the claim helpers use
            // for the product number.
            intent.putExtra("REGISTRATION_FILE_CLAIM", number)
            intent.putExtra("REGISTRATION_FILE_CLAIM_PHONE_CODE", phoneCode)
            intent.putExtra("PRODUCT_BARCODE_COVERAGE_TYPE_AMOUNT", coverageTypeAmount)
            intent.putExtra("PRODUCT_BARCODE_COVERAGE_AMOUNT", coverageAmount)
            intent.putExtra("PRODUCT_BARCODE_NAME", productBarcodeName)
            intent.putExtra("PRODUCT_BARCODE_ID", productBarcodeId)
            intent.putExtra("PRODUCT_REGISTRATION_ID", registrationId)
            intent.putExtra("PRODUCT_BARCODE_CURRENCY_CODE", currencyCode)
            intent.putExtra("PRODUCT_IS_BUNDLED_PLAN", isBundledPlan)
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            activity.startActivity(intent)
        }

        /**
         * Opens the review and sharing screen with ten string extras. The keys mix upper and lower
         * case, for example Product_registration_id versus INTENT_REVIEW_*, and the receiver must
         * read each one with exactly that spelling.
         */
        fun goToReviewSharing(
            activity: Context,
            productBarcode: String,
            registrationId: String,
            shares: String,
            productPin: String,
            productBatchId: String,
            productBarcodeId: String,
            productCompanyId: String,
            customerId: String,
            productPoints: String,
            reviewQuestions: String
        ) {

            val intent = Intent(activity, ReviewSharingMainActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            intent.putExtra("PRODUCT_BARCODE", productBarcode)
            intent.putExtra("Product_registration_id", registrationId)
            intent.putExtra("Product_shares", shares)
            intent.putExtra("INTENT_REVIEW_PRODUCT_PIN", productPin)
            intent.putExtra("INTENT_REVIEW_PRODUCT_BATCH_ID", productBatchId)
            intent.putExtra("INTENT_REVIEW_PRODUCT_BARCODE_ID", productBarcodeId)
            intent.putExtra("INTENT_REVIEW_PRODUCT_COMPANY_ID", productCompanyId)
            intent.putExtra("INTENT_REVIEW_CUSTOMER_ID", customerId)
            intent.putExtra("INTENT_REVIEW_PRODUCT_POINTS", productPoints)
            intent.putExtra("INTENT_REVIEW_QUESTIONS", reviewQuestions)
            activity.startActivity(intent)
        }

        /**
         * Carries the same extras and keys as goToWarranty, plus claimGuaranteeId under
         * PRODUCT_CLAIM_GUARENTEE_ID, spelled as written here. It opens SelectClaimTypeMain
         * instead of the warranty screen.
         */
        fun goToSelectClaim(
            activity: Context,
            productBarcodeId: String,
            registrationId: String,
            productBarcodeName: String,
            number: String?,
            phoneCode: String?,
            coverageTypeAmount: String?,
            coverageAmount: String?,
            currencyCode: String?,
            claimGuaranteeId: String?,
            isBundledPlan: Boolean
        ) {

            val intent = Intent(activity, SelectClaimTypeMain::class.java)
            intent.putExtra("REGISTRATION_FILE_CLAIM", number)
            intent.putExtra("REGISTRATION_FILE_CLAIM_PHONE_CODE", phoneCode)
            intent.putExtra("PRODUCT_BARCODE_COVERAGE_TYPE_AMOUNT", coverageTypeAmount)
            intent.putExtra("PRODUCT_BARCODE_NAME", productBarcodeName)
            intent.putExtra("PRODUCT_BARCODE_ID", productBarcodeId)
            intent.putExtra("PRODUCT_REGISTRATION_ID", registrationId)
            intent.putExtra("PRODUCT_BARCODE_COVERAGE_AMOUNT", coverageAmount)
            intent.putExtra("PRODUCT_BARCODE_CURRENCY_CODE", currencyCode)
            intent.putExtra("PRODUCT_CLAIM_GUARENTEE_ID", claimGuaranteeId)
            intent.putExtra("PRODUCT_IS_BUNDLED_PLAN", isBundledPlan)
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            activity.startActivity(intent)
        }

        /**
         * Starts ClaimStatusFragment as the Intent's component, which requires that class to be
         * declared as an activity in the manifest. It passes only the registration id and the
         * barcode name and id.
         */
        fun goToClaimStatus(
            activity: Context,
            registrationId: String,
            productBarcodeName: String,
            productBarcodeId: String
        ) {

            val intent = Intent(activity, ClaimStatusFragment::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            intent.putExtra("PRODUCT_REGISTRATION_ID", registrationId)
            intent.putExtra("PRODUCT_BARCODE_NAME", productBarcodeName)
            intent.putExtra("PRODUCT_BARCODE_ID", productBarcodeId)
            activity.startActivity(intent)
        }

        /**
         * Sends the barcode to the review web view under PRODUCT_BARCODE, the same key
         * goToReviewSharing uses.
         */
        fun goToWebViewReview(activity: Context, productBarcode: String) {
            val intent = Intent(activity, WebViewReview::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            intent.putExtra("PRODUCT_BARCODE", productBarcode)
            activity.startActivity(intent)
        }

        /**
         * Plain launch of Playground with no extras and no result expected.
         */
        fun goToPlayground(activity: Context) {
            val intent = Intent(activity, Playground::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            activity.startActivity(intent)
        }

    }
}
