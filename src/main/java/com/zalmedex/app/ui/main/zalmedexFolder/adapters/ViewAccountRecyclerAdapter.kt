/*
 * Renders a list of protection plans as cards, one per ViewAccountModel, and sends each card's
 * buttons to the matching screen. updateData diffs the new list against the current one by id and
 * content, then swaps it in. onBindViewHolder fills the card, picks which claim layout to show and
 * wires the clicks. The claim layout comes from configureClaimEmpty or configureClaimNotEmpty, and
 * for bundled plans configureBundlePlan then overrides part of it. The file-claim button runs
 * fileAClaim, which walks an ordered chain of plan flags to pick one destination and then calls
 * the optional OnNextActivity callback.
 */
package com.zalmedex.app.ui.main.zalmedexFolder.adapters

import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.gson.Gson
import com.zalmedex.app.MainApplication.Companion.getInstance
import com.zalmedex.app.R
import com.zalmedex.app.data.kotlin.Claim
import com.zalmedex.app.data.kotlin.ViewAccountModel
import com.zalmedex.app.databinding.ItemViewAccountLayoutBinding
import com.zalmedex.app.ui.main.fileClaimFolder.claim.uploadedClaimFiles.ClaimFileUploadActivity
import com.zalmedex.app.utilsKotlin.ActivityNavigation.Companion.goToClaimCase
import com.zalmedex.app.utilsKotlin.ActivityNavigation.Companion.goToClaimScreen
import com.zalmedex.app.utilsKotlin.ActivityNavigation.Companion.goToClaimStatus
import com.zalmedex.app.utilsKotlin.ActivityNavigation.Companion.goToEditPlan
import com.zalmedex.app.utilsKotlin.ActivityNavigation.Companion.goToPlanPdf
import com.zalmedex.app.utilsKotlin.ActivityNavigation.Companion.goToPlanTerms
import com.zalmedex.app.utilsKotlin.ActivityNavigation.Companion.goToReviewSharing
import com.zalmedex.app.utilsKotlin.ActivityNavigation.Companion.goToSelectClaim
import com.zalmedex.app.utilsKotlin.ActivityNavigation.Companion.goToWarranty
import com.zalmedex.app.utilsKotlin.ActivityNavigation.Companion.goToWebViewReview
import com.zalmedex.app.utilsKotlin.DateUtilities
import com.zalmedex.app.utilsKotlin.customFunctions.debounceClick
import com.zalmedex.app.utilsKotlin.customFunctions.isTextEmpty
import com.zalmedex.app.utilsKotlin.dialogs.CustomDialogs
import com.zalmedex.app.utilsKotlin.interfaces.AlertDialogInterface
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * fileAClaimListener receives the whole model only from the in-app mobile-claim path of
 * fileAClaim; the other paths open a screen directly.
 */
class ViewAccountRecyclerAdapter(private val fileAClaimListener: FileAClaimListener) :
    RecyclerView.Adapter<ViewAccountRecyclerAdapter.ViewHolder>() {

    /**
     * Optional callback set through setOnClaimButtonClickListener. It stays null until then, so
     * the call at the end of fileAClaim is skipped.
     */
    private var nextActivity: OnNextActivity? = null

    /**
     * Swaps in a new list and notifies RecyclerView of only the rows that changed. calculateDiff
     * runs synchronously and its callback reads protectionPlans, so it must finish before the
     * field is replaced. Assigning first would compare the new list with itself and dispatch
     * nothing.
     */
    fun updateData(list: List<ViewAccountModel>) {
        val diffResult = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize(): Int {
                return protectionPlans.size
            }

            override fun getNewListSize(): Int {
                return list.size
            }

            // Rows are matched by id, so an item that keeps its id is reported as changed or moved
            // rather than removed and re-inserted.
            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return protectionPlans[oldItemPosition].id == list[newItemPosition].id
            }

            // Content equality uses the model's equals. When it returns false for a matched id,
            // that row is rebound.
            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return protectionPlans[oldItemPosition] == list[newItemPosition]
            }

        })
        // The list must be in place before dispatching, because the notifications make
        // RecyclerView call getItemCount and onBindViewHolder against the new data.
        this.protectionPlans = list
        diffResult.dispatchUpdatesTo(this)
    }

    /**
     * Starts empty, so a first updateData call with three plans dispatches three insertions.
     */
    private var protectionPlans: List<ViewAccountModel> = ArrayList()

    inner class ViewHolder(val binding: ItemViewAccountLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemViewAccountLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount() = protectionPlans.size

    /**
     * Binds one card in a fixed order: claim layout first, then the bundled-plan overrides, then
     * the click handlers. Because of that order, bundled plans end with the bundle's visibility
     * and button text.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val startTime = System.currentTimeMillis() // Start time

        val protection: ViewAccountModel = protectionPlans[position]
        val binding = holder.binding

        binding.protectionPrint.debounceClick {
            goToPlanPdf(it.context, protection.id)
        }
        Log.wtf(
            "is_mobile_claim_allowed",
            "Claim allowed is ${protection.is_mobile_claim_allowed}"
        )


        // Most text rows are filled only when the plan has a coverage period. Without one,
        // bindDataToUI is skipped and this bind does not set those rows.
        protection.coverage_period?.let {
            this.bindDataToUI(binding, protection, it)
        }

        // The file-claim button shows only for guarantee or warranty plans, and a null flag counts
        // as false. The configure methods below change its text but not its visibility.
        if (protection.is_guarantee == true || protection.is_warranty == true) {
            binding.protectionFileClaim.visibility = View.VISIBLE
        } else {
            binding.protectionFileClaim.visibility = View.GONE
        }


        Log.wtf("status", "App ClaimStatus ${Gson().toJson(protection.claim?.claim_statuses)}")
        // A missing claim counts as empty here; a non-null claim is required in the files-uploaded
        // click below. The claim section counts as filled when it has statuses or, failing that,
        // receipt images.
        if (protection.claim?.claim_statuses.isNullOrEmpty()) {
            if (protection.claim?.repair_receipt_images.isNullOrEmpty()) {
                this.configureClaimEmpty(binding)
            } else {
                this.configureClaimNotEmpty(binding, protection)
            }

        } else {
            this.configureClaimNotEmpty(binding, protection)
        }

        // Runs after the claim configuration so its settings win. A bundled plan with claim
        // statuses still ends with the claim rows hidden and the file-a-claim label.
        if (protection.is_bundled_plan == true) {
            this.configureBundlePlan(binding, protection)
        }


        binding.protectionEdit.debounceClick {
            goToEditPlan(it.context, protection)
        }
        binding.protectionFilesUploaded.debounceClick {
            this.goToFilesUploaded(protection.claim!!, it)
        }
        Log.wtf("IDDDDD", "ID : ${protection.id}")

        // The destination is chosen at click time by fileAClaim, using the model captured in this
        // bind.
        binding.protectionFileClaim.debounceClick {
            this.fileAClaim(protection, it)
        }
        binding.protectionTermsAndCondition.debounceClick {
            this.goToTermsAndConditions(protection, it)
        }


        // Loads the device image and shows the placeholder until it arrives. thumbnail(0.1f) first
        // shows a copy at a tenth of the requested size.
        Glide.with(binding.protectionDeviceImage)
            .load(protection.image)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .placeholder(R.drawable.wizard_device_phone_placeholder)
            .centerInside()
            .fitCenter()
            .thumbnail(0.1f)
            .into(binding.protectionDeviceImage)

        binding.protectionDeviceName.isTextEmpty(protection.phone_name)

        // The text comes from imeiType() even when imei is empty; in that case the row is hidden
        // instead.
        binding.protectionDeviceImei.apply {
            text = protection.imeiType()
            visibility = if (protection.imei.isNullOrEmpty()) View.GONE else View.VISIBLE
        }

        // The review button shows only when reviews are allowed, with null counting as not
        // allowed. Its text and click target are still set below in either case.
        if (protection.is_product_review_allowed == true) {
            Log.wtf(
                "Review-Allowed",
                "position  $position onBindViewHolder: ${protectionPlans[position].is_product_review_allowed}"
            )
            binding.protectionViewProductReview.visibility = View.VISIBLE
        } else {
            binding.protectionViewProductReview.visibility = View.GONE
        }
        // An already reviewed plan opens the product web page by barcode; otherwise the
        // review-sharing flow opens. String templates turn null fields into the text "null" in
        // both calls.
        if (protection.is_product_reviewed == true) {
            binding.protectionViewProductReview.apply {
                text = getInstance.resources.getString(R.string.btn_product_review)
                debounceClick { goToWebViewReview(it.context, "${protection.barcode}") }
                Log.wtf(
                    "Review-Allowed",
                    "position  $position Button Product Page If condition ${protection.is_product_review_allowed} "
                )
            }
        } else {
            Log.wtf(
                "Review-Allowed",
                "position  $position Button Review Page else condition ${protection.is_product_review_allowed} "
            )
            binding.protectionViewProductReview.apply {
                text = getInstance.resources.getString(R.string.btn_review_product)
                debounceClick {
                    // Shares and review questions are passed as JSON strings, and Gson writes a
                    // null value as "null".
                    goToReviewSharing(it.context, "${protection.barcode}", "${protection.id}", Gson().toJson(protection.shares).toString(),
                        "${protection.pin}", "${protection.batch_id}",
                        "${protection.product_barcode_id}", "${protection.company_id}",
                        "${protection.user_id}", "${protection.product_points}",
                        Gson().toJson(protection.review_questions).toString() )
                    Log.d("SHares", "onBindViewHolder: " + Gson().toJson(protection.shares))
                }
            }
        }

        Log.wtf(
            "TIMEZONES",
            "Purchase Date from server is ${protection.purchase_date} and timezone is ${protection.timezone} " +
                    "index is $position and conversion is ${
                        protection.convertTime(
                            protection.purchase_date,
                            protection.timezone
                        )
                    }"
        )

        // Measures the wall-clock time of the whole bind in milliseconds, including the Gson
        // serialization done for logging.
        val endTime = System.currentTimeMillis() // End time
        Log.d("Performance", "Time taken by onBindViewHolder: ${endTime - startTime} ms") // Log the time taken
    }

    /**
     * Fills the text rows of a card. It is called only when coverage_period is non-null, and
     * coveragePeriod is that same value. Dates go through the model's convertTime with the plan's
     * timezone.
     */
    private fun bindDataToUI(
        binding: ItemViewAccountLayoutBinding,
        protection: ViewAccountModel,
        coveragePeriod: String
    ) {

        binding.protectionProductClaimNumber.isTextEmpty(protection.claim?.number)

        binding.protectionClientName.isTextEmpty(protection.fullName())

        binding.protectionClientEmail.isTextEmpty(protection.email)

        binding.protectionClientNumber.isTextEmpty(protection.formatPhoneNumber())

        binding.protectionClientAddress.isTextEmpty(protection.completeAddress())

        binding.protectionProductBarcode.isTextEmpty(protection.barcode)

        // Hides the product name header when there is no barcode name to show under it.
        if (protection.product_barcode_name.isNullOrEmpty()) {
            binding.protectionProductNameHeader.visibility = View.GONE
        }

        binding.protectionProductName.isTextEmpty(protection.product_barcode_name)

        binding.protectionProductPincode.isTextEmpty(protection.pin)

        binding.protectionProductPlan.isTextEmpty(protection.company_name)

        binding.protectionProductCoverageType.isTextEmpty(protection.coverage_type)

        binding.protectionProductCoverageAmount.isTextEmpty(protection.getAmount())

        binding.protectionProductPurchaseDate.isTextEmpty(
            protection.convertTime(
                protection.purchase_date,
                protection.timezone
            )
        )

        binding.protectionProductClaimEligibility.isTextEmpty(
            protection.convertTime(
                protection.claim_eligibility,
                protection.timezone
            )
        )

        // An empty coverage_period leaves the expiration row unset. The lifetime check ignores
        // case, so "LIFETIME" and "lifetime" both show the fixed text "Lifetime" instead of a
        // converted plan_end.
        if (!protection.coverage_period.isNullOrEmpty()) {
            val date =
                if (coveragePeriod.lowercase(Locale.getDefault()) == "lifetime") "Lifetime" else protection.convertTime(
                    protection.plan_end,
                    protection.timezone
                )
            binding.protectionProductExpiration.isTextEmpty(date)
        }
    }

    /**
     * Opens the uploaded-files screen and passes two extras: the receipt images as a JSON string
     * and the claim id.
     */
    private fun goToFilesUploaded(claim: Claim, it: View) {
        Log.wtf("IMAGES_GALLERY", Gson().toJson(claim.repair_receipt_images))
        val intent = Intent(it.context, ClaimFileUploadActivity::class.java)
        intent.putExtra("KEY_REPAIR_RECEIPT_IMAGES", Gson().toJson(claim.repair_receipt_images))
        intent.putExtra("CLAIMID", claim.id)
        it.context.startActivity(intent)
    }

    /**
     * Uses the product barcode id when a registration period is set and is not "0"; otherwise it
     * falls back to the company id. The registration period is passed in both cases, so the
     * fallback call receives null or "0".
     */
    private fun goToTermsAndConditions(protection: ViewAccountModel, it: View) {
        if (protection.registration_period != null && protection.registration_period != "0") {
            goToPlanTerms(it.context,
                protection.product_barcode_id,
                protection.registration_period
            )
        } else {
            goToPlanTerms(it.context, protection.company_id, protection.registration_period)
        }
    }

    /**
     * Picks one destination for the file-claim button from an ordered chain, where the first
     * matching branch wins. If none matches, no screen opens from here, but the OnNextActivity
     * callback still fires.
     */
    private fun fileAClaim(protection: ViewAccountModel, it: View) {
        val claim = protection.claim
        Log.wtf("Protection", "Data : $protection")
        Log.wtf("is_guarantee_claim", "Claim is ${protection.is_guarantee_claim}")
        // The support number falls back to the app's default call number string, but the phone
        // code has no fallback.
        val supportNumber = protection.supportNumber ?: it.context
            .getString(R.string.lbl_call_number)
        val supportPhoneCode = protection.supportPhoneCode

        // The pattern has a quoted 'Z' and no time zone set, so both dates parse in the device's
        // default zone. parse throws ParseException on input that doesn't match the pattern.
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")

        val date: Date? = protection.plan_end?.let { planEnd -> format.parse(planEnd) }

        // The current time is formatted by DateUtilities and parsed back with the same pattern, so
        // both sides of the comparison go through one parser.
        val currentDate = format.parse(DateUtilities.run { Date().toDateIso8601String() })


        // Bundled plans take precedence over every warranty and guarantee flag.
        if (protection.is_bundled_plan == true) {
            goToSelectClaim(it.context,
                protection.product_barcode_id.toString(),
                protection.id.toString(),
                protection.product_barcode_name.toString(),
                supportNumber,
                supportPhoneCode,
                protection.coverage_type_amount,
                protection.coverage_amount,
                protection.region?.currencyData?.code,
                protection.claim_guarantee?.id,
                protection.is_bundled_plan
            )
        } else if (protection.is_warranty == true && date != null && currentDate!!.after(date) && protection.coverage_period?.lowercase(Locale.getDefault()) != "lifetime") {
            // Reached for a non-lifetime warranty whose plan_end is before now. With claim
            // statuses the user sees the claim status screen; without them, an
            // expired-registration alert with only an OK button appears.
            val dialogs = CustomDialogs(it.context)
            if (!claim?.claim_statuses.isNullOrEmpty()) {
                goToClaimStatus(it.context,
                    "${protection.id}",
                    "${protection.product_barcode_name}",
                    "${protection.product_barcode_id}"
                )
            } else {
                dialogs.alertDialog(
                    it.context.getString(R.string.txt_your_registration_has_expired),
                    null,
                    null,
                    false,
                    it.context.getString(R.string.btn_ok),
                    null,
                    object : AlertDialogInterface {
                        override fun onPositiveClicked() {
                            dialogs.hideDialog()
                        }

                        override fun onNegativeClicked() {

                        }

                    }
                )
            }
        } else if (protection.is_warranty_claim == true && protection.is_warranty == true && !claim?.claim_statuses.isNullOrEmpty()) {
            // Warranty plans that did not match the expired branch and have a warranty claim with
            // statuses go straight to the claim status screen.
            goToClaimStatus(it.context, "${protection.id}", "${protection.product_barcode_name}", "${protection.product_barcode_id}")
        } else if ((protection.is_warranty_claim == null && protection.is_warranty == true && claim?.claim_statuses.isNullOrEmpty()) || protection.coverage_period?.lowercase(Locale.getDefault()) == "lifetime") {
            // Reached for a warranty with no is_warranty_claim value and no statuses, or for any
            // non-bundled lifetime plan not caught above. The lifetime test ignores case.
            goToWarranty(it.context,
                "${protection.product_barcode_id}",
                "${protection.id}",
                "${protection.product_barcode_name}",
                supportNumber,
                supportPhoneCode,
                protection.coverage_type_amount,
                protection.coverage_amount,
                protection.region?.currencyData?.code,
                false
            )
        } else if ((protection.is_warranty == null && protection.is_guarantee == null) || (protection.is_guarantee == true && protection.is_warranty == false )) {
            // Reached when both the warranty and guarantee flags are null, or for a guarantee that
            // is not a warranty. Other flag mixes, such as a non-expired warranty with
            // is_warranty_claim false, match no branch.
            when {
                protection.is_mobile_claim_allowed == true -> {
                    // Mobile-allowed claims are handed to the listener instead of opening a screen
                    // here.
                    fileAClaimListener.onFileAClaimClicked(protection)
                }

                else -> {
                    // is_case_guarantee must be non-null on this path or the !! throws. True opens
                    // the case claim screen and false opens the generic claim screen.
                    if (protection.is_case_guarantee!!)
                        goToClaimCase(it.context,
                            protection.supportNumber,
                            protection.supportPhoneCode,
                            protection.imei_type
                        )
                    else
                        goToClaimScreen(it.context,
                            protection.supportNumber,
                            protection.supportPhoneCode,
                            protection.imei_type
                        )
                }
            }
        }

        // Runs after every branch, including when none matched, and only if a listener was
        // registered.
        nextActivity?.goToNextScreen()
    }

    /**
     * Layout for a plan with no claim statuses and no receipt images: file-a-claim label, edit
     * shown, uploaded files hidden, and every claim number and date row hidden.
     */
    private fun configureClaimEmpty(binding: ItemViewAccountLayoutBinding) {
        binding.protectionFileClaim.text =
            getInstance.resources.getString(R.string.btn_file_a_claim)

        binding.protectionEdit.visibility = View.VISIBLE
        binding.protectionFilesUploaded.visibility = View.GONE

        binding.protectionPolicyInformation.text = "Policy Information"

        binding.protectionProductClaimNumberHeader.visibility = View.GONE
        binding.protectionProductClaimNumber.visibility = View.GONE
        binding.protectionProductClaimDateHeader.visibility = View.GONE
        binding.protectionProductClaimDate.visibility = View.GONE
    }

    /**
     * Overrides for bundled plans, applied after the claim layout. Uploaded files show only when
     * is_guarantee_claim is true, the claim rows are always hidden and the label is always
     * file-a-claim.
     */
    private fun configureBundlePlan(
        binding: ItemViewAccountLayoutBinding,
        protection: ViewAccountModel,
    ) {
        binding.protectionPolicyInformation.visibility = View.GONE

        binding.protectionEdit.visibility = View.VISIBLE

        if (protection.is_guarantee_claim == true) {
            binding.protectionFilesUploaded.visibility = View.VISIBLE
        } else {
            binding.protectionFilesUploaded.visibility = View.GONE
        }

        binding.protectionFileClaim.text =
            getInstance.resources.getString(R.string.btn_file_a_claim)

        binding.protectionProductClaimNumber.visibility = View.GONE
        binding.protectionProductClaimNumberHeader.visibility = View.GONE
        binding.protectionProductClaimDateHeader.visibility = View.GONE
        binding.protectionProductClaimDate.visibility = View.GONE

    }

    /**
     * Layout for a plan whose claim has statuses or receipt images. The claim date row is shown
     * first and then adjusted by the flags below, each branch changing a different set of views.
     */
    private fun configureClaimNotEmpty(
        binding: ItemViewAccountLayoutBinding,
        protection: ViewAccountModel
    ) {
        binding.protectionPolicyInformation.text = "Claim Information"

        binding.protectionProductClaimDate.visibility = View.VISIBLE
        // Requires claim and its created_date to be non-null; the caller only reaches here with a
        // claim present. formatDate keeps the clock fields of the default zone, then
        // convertUtcToLocal reads them as UTC and shifts to the default zone. So 23:30 becomes
        // "11:30 PM" and, on a UTC+2 device, lands on the next day's date.
        binding.protectionProductClaimDate.isTextEmpty(
            convertUtcToLocal(formatDate(protection.claim?.created_date!!), "MM/dd/yy h:mm a", "MM/dd/yy")

        )

        // Together the two checks mean only an explicit true takes this branch.
        if (protection.is_mobile_claim_allowed != null && protection.is_mobile_claim_allowed != false) {

            binding.protectionFileClaim.text =
                getInstance.resources.getString(R.string.btn_claim_status)

            binding.protectionProductClaimNumberHeader.visibility = View.VISIBLE
            binding.protectionProductClaimNumber.visibility = View.VISIBLE
            binding.protectionProductClaimDateHeader.visibility = View.VISIBLE

            // If neither guarantee nor warranty is true, this branch leaves the edit and
            // uploaded-files visibility unchanged.
            if (protection.is_guarantee == true) {
                binding.protectionEdit.visibility = View.GONE
                binding.protectionFilesUploaded.visibility = View.VISIBLE
            } else if (protection.is_warranty == true) {
                binding.protectionEdit.visibility = View.VISIBLE
                binding.protectionFilesUploaded.visibility = View.GONE
            }

        } else if (protection.is_guarantee == true) {

            // A guarantee without mobile claims gets the same rows as configureClaimEmpty, so the
            // date row shown above is hidden again.
            binding.protectionFileClaim.text =
                getInstance.resources.getString(R.string.btn_file_a_claim)

            binding.protectionFilesUploaded.visibility = View.GONE
            binding.protectionEdit.visibility = View.VISIBLE

            binding.protectionProductClaimNumberHeader.visibility = View.GONE
            binding.protectionProductClaimNumber.visibility = View.GONE
            binding.protectionProductClaimDateHeader.visibility = View.GONE
            binding.protectionProductClaimDate.visibility = View.GONE

        } else if (protection.is_warranty_claim == true) {
            // Only the label changes here; this branch does not touch edit, uploaded files or the
            // claim number rows.
            binding.protectionFileClaim.text =
                getInstance.resources.getString(R.string.btn_claim_status)
        }
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        return position
    }

    /**
     * Registers the callback fired at the end of every fileAClaim call. A later call replaces the
     * earlier listener.
     */
    fun setOnClaimButtonClickListener(listener: OnNextActivity) {
        nextActivity = listener
    }

    /**
     * Notified after the file-claim button has run its branch.
     */
    interface OnNextActivity {
        fun goToNextScreen()
    }

    // Method to convert UTC time string to local time string
    private fun convertUtcToLocal(utcTime: String, serverTimeFormat: String, localTimeFormat: String): String {
        // Server time format
        val serverDateFormat = SimpleDateFormat(serverTimeFormat)
        // The input is read as UTC whatever the device zone, so the output shows the same instant
        // in local time.
        serverDateFormat.timeZone = TimeZone.getTimeZone("UTC")

        // Parse UTC time
        val date = serverDateFormat.parse(utcTime)

        // Local time format
        val localDateFormat = SimpleDateFormat(localTimeFormat)
        localDateFormat.timeZone = TimeZone.getDefault()

        // Convert to local time
        return localDateFormat.format(date)
    }

    // Method to format the date
    private fun formatDate(dateString: String): String {
        // The quoted 'Z' is matched as plain text, so the string is parsed as the device's local
        // time, not UTC. A string that doesn't match throws ParseException.
        val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
        val outputFormat = SimpleDateFormat("MM/dd/yy h:mm a", Locale.getDefault())
        val date = inputFormat.parse(dateString)!!
        Log.wtf("LogIt", "My date Formatted is ${outputFormat.format(date)}")
        return outputFormat.format(date)
    }
}
