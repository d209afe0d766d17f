/*
 * A warranty wizard screen that shows the buyer's name, email, phone, shipping address and plan
 * cost, then takes payment with the Stripe PaymentSheet or, for a zero cost, submits the claim
 * directly. onViewCreated sets up observers. Each protection value from WarrantyActivityViewModel
 * yields a total, and that total asks WarrantyOrderSummaryViewModel for payment sheet data. Its
 * observer stores the Stripe customer and intent values and initialises PaymentConfiguration. The
 * checkout button opens the sheet. A Completed result, or a zero cost, posts the order with
 * OkHttp, and a successful response swaps in WarrantyPaymentSuccess. The lateinit Stripe and
 * address strings and the isValid flag are shared across these callbacks.
 */
package com.zalmedex.app.ui.main.zalmedexFolder.warranty.fragments.step_3

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Toast

import androidx.lifecycle.ViewModelProvider

import com.zalmedex.app.R
import com.zalmedex.app.data.kotlin.Checkout
import com.zalmedex.app.data.kotlin.ClaimStatus
import com.zalmedex.app.databinding.FragmentWarrantyStep3Binding
import com.zalmedex.app.ui.base.BaseFragment
import com.zalmedex.app.ui.main.zalmedexFolder.warranty.WarrantyActivityMain
import com.zalmedex.app.ui.main.zalmedexFolder.warranty.WarrantyActivityViewModel
import com.zalmedex.app.ui.main.zalmedexFolder.warranty.fragments.edit_shipping.EditShipping
import com.zalmedex.app.ui.main.zalmedexFolder.warranty.fragments.step_4.WarrantyPaymentSuccess
import com.zalmedex.app.utilsKotlin.ActivityNavigation
import com.zalmedex.app.utilsKotlin.Config
import com.zalmedex.app.utilsKotlin.StringUtilities
import com.zalmedex.app.utilsKotlin.customFunctions.GenericTextWatcherEditText
import com.zalmedex.app.utilsKotlin.customFunctions.debounceClick
import com.zalmedex.app.utilsKotlin.customFunctions.isTextEmpty
import com.zalmedex.app.utilsKotlin.interfaces.AlertDialogInterface
import com.microsoft.appcenter.utils.HandlerUtils
import com.stripe.android.PaymentConfiguration
import com.stripe.android.paymentsheet.PaymentSheet
import com.stripe.android.paymentsheet.PaymentSheetResult

import java.io.IOException

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Credentials
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor

import org.json.JSONObject

/**
 * Besides the screen logic, it implements GenericTextWatcherEditText.TextWatcherWithInstance, so
 * the phone field's generic watcher reports its changes to the three text callbacks at the end of
 * the class.
 */
class WarrantyOrderSummary : BaseFragment(), GenericTextWatcherEditText.TextWatcherWithInstance {

    /**
     * Set in onCreateView and cleared in onDestroy. The binding getter below throws a
     * NullPointerException while this is null.
     */
    private var _binding: FragmentWarrantyStep3Binding? = null
    private lateinit var warrantyViewModel: WarrantyActivityViewModel
    private lateinit var warrantyOrderSummaryViewModel: WarrantyOrderSummaryViewModel
    private lateinit var paymentSheet: PaymentSheet

    /**
     * Set to true by afterTextChanged when the trimmed phone text is empty, and back to false
     * otherwise.
     */
    private var validationPhone = false

    /**
     * Filled by initializeViewData from the saved shipping address or the user profile, and read
     * by sendCheckout and saveCheckoutDetails. Reading any of them before initializeViewData runs
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var shipping_address_unit_number: String
    private lateinit var shipping_address_street: String
    private lateinit var shipping_address_city: String
    private lateinit var shipping_address_state: String
    private lateinit var shipping_address_zip_code: String
    private lateinit var shipping_address_country: String

    /**
     * Assigned only when the protection observer fires. sendCheckout reads it, so that observer
     * must have delivered a value first.
     */
    private lateinit var productRegistrationId: String

    /**
     * Starts as "US" and is replaced at the end of onViewCreated with the user's saved country
     * code when one exists.
     */
    private var countrycode : String = "US"
    /**
     * Checkout gate for the paid path. The phone formatter sets it from number validity,
     * paymentIntentStatusRequest sets it to false, and paymentIntentStatus sets it back to true on
     * any status other than "succeeded".
     */
    var isValid: Boolean = true

    /**
     * The five Stripe values are assigned together in the payment sheet observer. The checkout
     * button tests paymentIntentId.isInitialized before presenting the sheet.
     */
    private lateinit var STRIPE_PUBLISHABLE_KEY: String
    private lateinit var paymentIntentClientSecret: String
    private lateinit var paymentIntentId: String
    private lateinit var customerId: String
    private lateinit var ephemeralKeySecret: String
    /**
     * Built when the fragment object is constructed, so countryCode takes the value countrycode
     * holds at that moment, which is "US". The later assignment in onViewCreated does not reach
     * it.
     */
    private val googlePayConfig = PaymentSheet.GooglePayConfiguration(
        environment = PaymentSheet.GooglePayConfiguration.Environment.Production,
        countryCode = countrycode
    )

    /**
     * Non-null view of _binding. Use it only between onCreateView and onDestroy.
     */
    val binding: FragmentWarrantyStep3Binding get() = _binding!!

    private companion object {
        /**
         * Base address for the checkout calls; sendCheckout appends "checkout/order" or
         * "checkout/order-zero" to it.
         */
        private val BACKEND_URL: String = Config.zalmeDexAPI
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        _binding = FragmentWarrantyStep3Binding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This spinner is hidden by the payment sheet observer or the claims observer, whichever
        // fires.
        customDialog().showProgressBar()

        // Must run before fetchInitPaymentSheet, which observes warrantyOrderSummaryViewModel.
        prepareMainViewModel()

        fetchInitPaymentSheet()

        // Built during view creation, before the fragment is started, as its activity-result
        // registration requires. Every sheet outcome arrives in onPaymentSheetResult.
        paymentSheet = PaymentSheet(this) { paymentSheetResult ->
            onPaymentSheetResult(paymentSheetResult)
        }
        // warrantyViewModel must exist before initializeViewData and checkClaimStatus, since both
        // observe it.
        prepareViewModels()
        initializeViewData()
        initialButton()
        prepareButtons()
        prepareMaterialButtons()
        prepareTextWatcher()
        paymentIntentStatus();
        checkClaimStatus()

        // The leading "" turns the nullable country code into a String. A null or empty code falls
        // back to "US".
        countrycode = if (!sharedPref()?.loadUserDetails()?.country_code.isNullOrEmpty()) {
            "" + sharedPref()?.loadUserDetails()?.country_code
        } else {
            "US"
        }

    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    private fun prepareMainViewModel() {
        // Scoped to the activity, so the instance and its LiveData are shared with the activity's
        // other fragments and outlive this fragment's replacement.
        warrantyOrderSummaryViewModel =
            ViewModelProvider(requireActivity()).get(WarrantyOrderSummaryViewModel::class.java)
    }

    private fun prepareViewModels() {
        warrantyViewModel = ViewModelProvider(requireActivity()).get(
            WarrantyActivityViewModel::class.java
        )

    }

    /**
     * Reacts to claims requested by the protection observer. It looks only at the first claim and
     * leaves the screen for the claim status page only when is_warranty_available is exactly
     * false. A null flag or an empty list keeps the user here.
     */
    private fun checkClaimStatus(){
        customDialog().showProgressBar()
        warrantyViewModel.claims.observe(viewLifecycleOwner) { viewAccountModel ->
            customDialog().hideDialog()
            // The map value is cast unchecked to List<ClaimStatus>, and getOrNull(0) yields null
            // for an empty list.
            val claim = (viewAccountModel["claims"] as List<ClaimStatus>).getOrNull(0)
            if(claim?.is_warranty_available == false){
                ActivityNavigation.goToClaimStatus(requireActivity(), claim.registration_id.toString(), claim.product_barcode_name.toString(), claim.product_barcode_id.toString())
            }

        }
    }
    /**
     * Fills the cost labels from shared preferences first, so they show values before protection
     * arrives. The coverage label uses the saved coverage amount, while shipping and total both
     * use the saved coverage type amount.
     */
    private fun initializeViewData() {
        binding.txtCoverageTypeAmount.isTextEmpty("${sharedPref()?.loadCurrencyCode()} ${sharedPref()?.loadCoverageAmount()}")
        binding.txtShippingAndHandlingCost.isTextEmpty("${sharedPref()?.loadCurrencyCode()} ${sharedPref()?.loadCoverageTypeAmount()}")
        binding.txtTotal.isTextEmpty("${sharedPref()?.loadCurrencyCode()} ${sharedPref()?.loadCoverageTypeAmount()}")

        val addressDetails = sharedPref()?.loadShippingAddressDetails()
        val userDetails = sharedPref()?.loadUserDetails()

        binding.activityOrderSummaryName.isTextEmpty(userDetails?.fullName())
        binding.activityOrderSummaryEmail.isTextEmpty(userDetails?.email)
        binding.activityOrderSummaryMobileNumber.setText(
            StringUtilities.asYouFormat(userDetails?.mobile_phone, userDetails?.phone_code)
        )
        // This formatter rewrites the number as it is typed. prepareTextWatcher adds a second,
        // separate watcher for the required-field check.
        binding.activityOrderSummaryMobileNumber.addTextChangedListener(textWatcher)

        // Runs on every protection emission. Each run records the registration id, refreshes the
        // claims, derives a total and requests a fresh payment sheet for that total.
        warrantyViewModel.protection.observe(viewLifecycleOwner) { model ->

            binding.activityOrderSummaryProductName.isTextEmpty(model.product_barcode_name)
            productRegistrationId = model.id.toString()
            warrantyViewModel.requestClaims(productRegistrationId, true)

            // Example: a bundled plan whose bundle coverage_type_amount is "49.99" gives "49.99".
            // An unbundled plan with coverage_amount "10" and coverage_type_amount "5.5" gives
            // 10.0 + 5.5, which is "15.5". A bundled flag with no bundle object falls back to the
            // model's coverage_type_amount and leaves the labels untouched.
            val amount: String? = if (model.is_bundled_plan == true) {
                val bundle = model.warranty_bundle
                if (bundle != null) {
                    // also returns the bundle amount unchanged while overwriting the three labels
                    // with the bundle's figures.
                    bundle.coverage_type_amount.also {
                        binding.txtCoverageTypeAmount.isTextEmpty("${sharedPref()?.loadCurrencyCode()} ${bundle.coverage_amount}")
                        binding.txtShippingAndHandlingCost.isTextEmpty("${sharedPref()?.loadCurrencyCode()} ${bundle.coverage_type_amount}")
                        binding.txtTotal.isTextEmpty("${sharedPref()?.loadCurrencyCode()} ${bundle.coverage_type_amount}")
                    }
                } else {
                    model.coverage_type_amount
                }
            } else {
                val coverageAmount = model.coverage_amount?.toDouble() ?: 0.0
                val total = coverageAmount + (model.coverage_type_amount?.toDouble() ?: 0.0)
                total.toString()
            }



            // A null or unparsable amount sends no payment sheet request. The Stripe fields then
            // stay unset, and the paid checkout path does nothing.
            amount?.toDoubleOrNull()?.let { totalAmount ->
                warrantyOrderSummaryViewModel.requestPaymentSheet(totalAmount)
            }

        }

        // The saved shipping address wins when its country is non-empty; otherwise the profile
        // address is used. Calling toString on a null part stores the text "null".
        if (!addressDetails?.country.isNullOrEmpty()) {
            shipping_address_unit_number =
                addressDetails?.unit_number.toString()
            shipping_address_street = addressDetails?.street.toString()
            shipping_address_city = addressDetails?.city.toString()
            shipping_address_state = addressDetails?.state.toString()
            shipping_address_zip_code = addressDetails?.zip_code.toString()
            shipping_address_country = addressDetails?.country.toString()

            // The unit number is prefixed to the street only when present, e.g. "4B,  Main St",
            // with two spaces as written, or "Main St" alone.
            if (!addressDetails?.unit_number.isNullOrEmpty()) {
                binding.activityOrderSummaryAddressStreet.isTextEmpty("${addressDetails?.unit_number},  ${addressDetails?.street}")
            } else {
                binding.activityOrderSummaryAddressStreet.isTextEmpty(addressDetails?.street.toString())
            }
            binding.activityOrderSummaryAddressCity.isTextEmpty("${addressDetails?.city}, ${addressDetails?.state} ${addressDetails?.zip_code}")
            binding.activityOrderSummaryAddressCountry.isTextEmpty("${addressDetails?.country}")

        } else {
            shipping_address_unit_number = userDetails?.unit_number.toString()
            shipping_address_street = userDetails?.street.toString()
            shipping_address_city = userDetails?.city.toString()
            shipping_address_state = userDetails?.state.toString()
            shipping_address_zip_code = userDetails?.zip_code.toString()
            shipping_address_country = userDetails?.country.toString()
            if (!userDetails?.unit_number.isNullOrEmpty()) {
                binding.activityOrderSummaryAddressStreet.isTextEmpty("${userDetails?.unit_number}, ${userDetails?.street}")
            } else {
                binding.activityOrderSummaryAddressStreet.isTextEmpty("${userDetails?.street}")
            }

            binding.activityOrderSummaryAddressCity.isTextEmpty("${userDetails?.city}, ${userDetails?.state} ${userDetails?.zip_code}")
            binding.activityOrderSummaryAddressCountry.isTextEmpty("${userDetails?.country}")
        }
    }

    private fun initialButton() {
        // Replaces this screen with EditShipping on the back stack. Coming back rebuilds the view,
        // so initializeViewData reads the newly saved address.
        binding.activityWarrantyOrderCheckoutEdit.debounceClick {
            val fragment = EditShipping()
            val fragmentManager = activity?.supportFragmentManager
            val fragmentTransaction = fragmentManager?.beginTransaction()
            fragmentTransaction?.replace(R.id.activityWarrantyFragment, fragment)
            fragmentTransaction?.addToBackStack("EditShipping")?.commit()
        }
    }

    /**
     * Called after a failed sheet. It recomputes the total the same way the protection observer
     * does and asks for the status of the current payment intent. Meanwhile it shows the
     * processing label and blocks checkout through isValid. A missing protection or an unparsable
     * total sends nothing and leaves the button as the click left it.
     */
    private fun paymentIntentStatusRequest(){
        sharedPref()?.loadCoverageTypeAmount()
        // A bundled plan's amount is the bundle's coverage_type_amount. An unbundled plan adds
        // coverage_amount and coverage_type_amount.
        val protection = warrantyViewModel.protection.value
        val totalCost = if (protection?.is_bundled_plan == true) {
            protection.warranty_bundle?.coverage_type_amount
        } else {
            protection?.let { ((it.coverage_amount?.toDouble() ?: 0.0) + (it.coverage_type_amount?.toDouble() ?: 0.0)).toString() }
        }
        totalCost?.toDoubleOrNull()?.let {
            warrantyOrderSummaryViewModel.requestPaymentSheetStatus(paymentIntentId, it)
            binding.activityWarrantyOrderCheckoutButton.setText(getString(R.string.txt_processing))
            isValid = false
        }

    }

    /**
     * The answer to paymentIntentStatusRequest. Any status other than "succeeded" restores the
     * checkout label, enables the button and reopens the gate. A "succeeded" status changes
     * nothing here.
     */
    private fun paymentIntentStatus(){
        warrantyOrderSummaryViewModel.paymentSheetStatus.observe(viewLifecycleOwner){ model ->
            if(model.payment_intent_status != "succeeded"){
                binding.activityWarrantyOrderCheckoutButton.setText(getString(R.string.btn_checkout))
                binding.activityWarrantyOrderCheckoutButton.isEnabled = true
                binding.activityWarrantyOrderCheckoutButton.alpha = 1.toFloat()
                isValid = true
            }
        }
    }


    private fun proceedPaymentSuccess(message: String){
        // Clearing the saved shipping details makes the next purchase start from the profile
        // address.
        sharedPref()?.deleteShippingDetails()
        val fragment = WarrantyPaymentSuccess(message)
        val fragmentManager = activity?.supportFragmentManager
        val fragmentTransaction = fragmentManager?.beginTransaction()
        fragmentTransaction?.replace(R.id.activityWarrantyFragment, fragment, "WarrantyPaymentSuccess")
        fragmentTransaction?.addToBackStack("WarrantyPaymentSuccess")?.commit()
        customDialog().hideDialog()
    }

    /**
     * Stores every value the sheet needs and persists a copy through saveStripeRequest.
     * PaymentConfiguration.init must run with the publishable key before presentWithPaymentIntent
     * can succeed, so a checkout click before this observer fires is blocked by the
     * paymentIntentId check.
     */
    private fun fetchInitPaymentSheet() {
        // Captured once here so the posted block below uses the activity without calling
        // requireActivity later.
        val activity = requireActivity()
        warrantyOrderSummaryViewModel.paymentSheet.observe(viewLifecycleOwner) { data ->

            customerId = data.customer_id.toString()
            ephemeralKeySecret = data.ephemeral_key.toString()
            paymentIntentClientSecret = data.payment_intent.toString()
            paymentIntentId = data.payment_intent_id.toString()
            STRIPE_PUBLISHABLE_KEY = data.publish_key.toString()

            sharedPref()?.saveStripeRequest(
                com.zalmedex.app.data.kotlin.PaymentSheet(
                    payment_intent = data.payment_intent.toString(),
                    customer_id = data.customer_id.toString(),
                    publish_key = data.publish_key.toString(),
                    payment_intent_id = data.payment_intent_id.toString(),
                    payment_intent_status = data.payment_intent_status.toString()
                )
            )

            // Initialisation and hiding the spinner are posted to the main thread.
            HandlerUtils.runOnUiThread {
                PaymentConfiguration.init(activity, STRIPE_PUBLISHABLE_KEY)
                customDialog().hideDialog()
            }
        }
    }

    // Escapes a value for use inside a JSON string literal
    private fun jsonEscape(value: Any?): String =
        JSONObject.quote(value.toString()).let { it.substring(1, it.length - 1) }

    /**
     * Posts the order to the backend and is reached from a Completed sheet or from a zero-cost
     * click. The amount is chosen like the protection observer's, but it falls back to the saved
     * coverage type amount when the plan data is missing. The JSON is built with string templates,
     * and only the user-entered and address fields pass through jsonEscape.
     */
    private fun sendCheckout(){
        Log.wtf("PAYMENT", "Payment complete now in sendCheckout method")
        val coverageTypeAmount = sharedPref()?.loadCoverageTypeAmount()
        val invalid = context as WarrantyActivityMain
        val amount: String? = if (warrantyViewModel.protection.value?.is_bundled_plan == true) {
            warrantyViewModel.protection.value?.warranty_bundle?.coverage_type_amount ?: coverageTypeAmount
        } else if (warrantyViewModel.protection.value != null) {
            val coverageAmount = warrantyViewModel.protection.value?.coverage_amount?.toDouble() ?: 0.0
            val total = coverageAmount + (warrantyViewModel.protection.value?.coverage_type_amount?.toDouble() ?: 0.0)
            total.toString()
        } else {
            coverageTypeAmount
        }
        val creds_base64 = Credentials.basic("YOUR_API_USERNAME","YOUR_API_PASSWORD")
        val mediaType = "application/json; charset=utf-8".toMediaType()

        // This single value picks both the body and the endpoint. Example: "15.5" posts the body
        // with the Stripe fields to checkout/order, while "0", null or unparsable text becomes 0.0
        // and posts the shorter body to checkout/order-zero.
        val totalCostInDouble = amount?.toDoubleOrNull() ?: 0.0
        val requestBody : RequestBody
        if(totalCostInDouble > 0){
            // total_amount is sent as a JSON string, not a number, in both bodies.
            requestBody = "{\"order\": {\"total_amount\": \"${amount}\", \"customer_id\": \"${customerId}\" ,\"payment_intent_id\": \"${paymentIntentId}\" ,\"payment_intent_secret\": \"${paymentIntentClientSecret}\" ,\"ephemeral_key\": \"${ephemeralKeySecret}\" ,\"shipping_details\": {\"name\":  \"${jsonEscape(binding.activityOrderSummaryName.text)}\", \"email\": \"${jsonEscape(binding.activityOrderSummaryEmail.text)}\", \"phone\": \"${jsonEscape(binding.activityOrderSummaryMobileNumber.text)}\", \"address\": {\"street\": \"${jsonEscape(shipping_address_street)}\", \"unit_number\": \"${jsonEscape(shipping_address_unit_number)}\", \"city\": \"${jsonEscape(shipping_address_city)}\", \"state\": \"${jsonEscape(shipping_address_state)}\", \"country\": \"${jsonEscape(shipping_address_country)}\", \"zip_code\": \"${jsonEscape(shipping_address_zip_code)}\"}}},\"registration_id\": \"${productRegistrationId}\",\"metadata\": {\"initiated_by\": \"${sharedPref()?.loadUserDetails()?.id}\" ,\"source\": \"android\"}}".toRequestBody(mediaType)
        }else{
          requestBody = "{\"order\": {\"total_amount\": \"${amount}\", \"shipping_details\": {\"name\":  \"${jsonEscape(binding.activityOrderSummaryName.text)}\", \"email\": \"${jsonEscape(binding.activityOrderSummaryEmail.text)}\", \"phone\": \"${jsonEscape(binding.activityOrderSummaryMobileNumber.text)}\", \"address\": {\"street\": \"${jsonEscape(shipping_address_street)}\", \"unit_number\": \"${jsonEscape(shipping_address_unit_number)}\", \"city\": \"${jsonEscape(shipping_address_city)}\", \"state\": \"${jsonEscape(shipping_address_state)}\", \"country\": \"${jsonEscape(shipping_address_country)}\", \"zip_code\": \"${jsonEscape(shipping_address_zip_code)}\"}}},\"registration_id\": \"${productRegistrationId}\",\"metadata\": {\"initiated_by\": \"${sharedPref()?.loadUserDetails()?.id}\" ,\"source\": \"android\"}}".toRequestBody(mediaType)

        }
        Log.wtf("PAYMENT", "Payment Request body : $requestBody")

        val requestUrl = if(totalCostInDouble > 0) "checkout/order"  else "checkout/order-zero"

        val request = Request.Builder()
            .url("${BACKEND_URL}$requestUrl")
            .post(requestBody)
            .header("Authorization", creds_base64)
            .build()
        Log.wtf("PAYMENT", "Payment Request : $request")

        // At HEADERS level only request and response lines and headers are logged, with the
        // Authorization value replaced in the output.
        val logging = HttpLoggingInterceptor { message ->
            Log.d("OkHttp", message)
        }
        logging.level = HttpLoggingInterceptor.Level.HEADERS
        logging.redactHeader("Authorization")

        // A new client is built on every checkout call.
        val client = OkHttpClient.Builder()
            .addInterceptor(logging)
            .build()

            // enqueue returns at once. Both callbacks run on an OkHttp worker thread, which is why
            // the view updates are posted through HandlerUtils.runOnUiThread.
            client.newCall(request).enqueue(object : Callback {
            // A network failure re-enables checkout and hides the spinner, leaving the user on
            // this screen to retry.
            override fun onFailure(call: Call, e: IOException) {

                Log.wtf("PAYMENT", "Payment Failure : ${e.localizedMessage}")
                HandlerUtils.runOnUiThread {
                    binding.activityWarrantyOrderCheckoutButton.isEnabled = true
                    binding.activityWarrantyOrderCheckoutButton.alpha = 1.toFloat()
                    customDialog().hideDialog()
                }

            }

            override fun onResponse(call: Call, response: Response) {
                Log.wtf("PAYMENT", "Payment Response Complete : ${response.body}")
                // OkHttp calls onResponse on a background thread. Any non-2xx code takes the
                // else branch.
                if (response.isSuccessful) {

                    Log.wtf("PAYMENT", "Payment Response Complete is successful: ${response}")
                    // The success text depends on the path taken: payment complete for a positive
                    // total, claim submitted for the zero-cost path.
                    proceedPaymentSuccess(if(totalCostInDouble > 0) resources.getString(R.string.lbl_payment_complete) else resources.getString(R.string.lbl_your_claim_submitted))

                } else {
                    // A non-2xx response is treated like a network failure: the button comes back
                    // and the spinner closes.
                    HandlerUtils.runOnUiThread {
                        binding.activityWarrantyOrderCheckoutButton.isEnabled = true
                        binding.activityWarrantyOrderCheckoutButton.alpha = 1.toFloat()
                        customDialog().hideDialog()
                    }
                }
            }
        })

    }


    /**
     * Saves a snapshot of the order to shared preferences right after the sheet is shown. Its
     * amount is the bundle's coverage_type_amount for bundled plans and the saved coverage type
     * amount otherwise, without the sum used elsewhere.
     */
    private fun saveCheckoutDetails(){
        val coverageTypeAmount = sharedPref()?.loadCoverageTypeAmount()
        val invalid = context as WarrantyActivityMain
        val amount: String? = if (warrantyViewModel.protection.value?.is_bundled_plan == true) {
            warrantyViewModel.protection.value?.warranty_bundle?.coverage_type_amount ?: coverageTypeAmount
        } else {
            coverageTypeAmount
        }

        sharedPref()?.saveCheckout(
            Checkout(
                total_amount = amount, customer_id = customerId,
                payment_intent_id = paymentIntentId, payment_intent_secret = paymentIntentClientSecret,
                ephemeral_key = ephemeralKeySecret, name = binding.activityOrderSummaryName.text.toString(),
                email = binding.activityOrderSummaryEmail.text.toString(), phone = binding.activityOrderSummaryMobileNumber.text.toString(),
                street = shipping_address_street, unit_number = shipping_address_unit_number,
                city = shipping_address_city, state = shipping_address_state, country = shipping_address_country,
                zip_code = shipping_address_zip_code, registration_id = productRegistrationId)
        )
    }

    /**
     * Checkout click. A missing protection, or a bundled plan with an unparsable bundle amount,
     * ends the handler silently. Example: an unbundled plan with coverage 0 and type 0 gives 0.0
     * and takes the direct claim path. A plan with coverage 10 and type 5 gives 15.0 and takes the
     * paid path.
     */
    private fun prepareMaterialButtons() {
        binding.activityWarrantyOrderCheckoutButton.debounceClick {
            val protection = warrantyViewModel.protection.value ?: return@debounceClick
            val costValue: Double = if (protection.is_bundled_plan == true) {
                protection.warranty_bundle?.coverage_type_amount?.toDoubleOrNull() ?: return@debounceClick
            } else {
                val coverageAmount = protection.coverage_amount?.toDouble() ?: 0.0
                coverageAmount + (protection.coverage_type_amount?.toDouble() ?: 0.0)
            }

            if(costValue > 0){

                    // The paid path runs only when the phone is valid and the payment sheet data
                    // has arrived. The button is dimmed and disabled until a sheet result or
                    // status reply restores it.
                    if(isValid && ::paymentIntentId.isInitialized){
                        binding.activityWarrantyOrderCheckoutButton.isEnabled = false
                        binding.activityWarrantyOrderCheckoutButton.alpha = 0.75.toFloat()
                        presentPaymentSheet()
                        saveCheckoutDetails()
                    }



            }else{
                // The zero-cost path skips Stripe entirely and posts the claim directly.
                customDialog().showProgressBar(resources.getString(R.string.lbl_submitting_claim))
                sendCheckout()
            }

        }
    }

    private fun presentPaymentSheet() {
        // The ephemeral key lets the sheet act for this Stripe customer, and the client secret
        // ties it to the intent created for the current total.
        val customerConfig = PaymentSheet.CustomerConfiguration(
            customerId,
            ephemeralKeySecret
        )
        val configuration = PaymentSheet.Configuration("Example Merchant", customerConfig)
        paymentSheet.presentWithPaymentIntent(paymentIntentClientSecret, configuration)
    }

    /**
     * Canceled only re-enables checkout. Failed asks the backend for the intent's status, and
     * paymentIntentStatus restores the button unless the intent succeeded. Completed shows the
     * spinner and posts the order through sendCheckout.
     */
    private fun onPaymentSheetResult(paymentSheetResult: PaymentSheetResult) {
        when (paymentSheetResult) {
            is PaymentSheetResult.Canceled -> {
                Toast.makeText(activity, R.string.txt_payment_canceled, Toast.LENGTH_LONG).show()
                binding.activityWarrantyOrderCheckoutButton.isEnabled = true
                binding.activityWarrantyOrderCheckoutButton.alpha = 1.toFloat()


            }
            is PaymentSheetResult.Failed -> {
                Log.e("PAYMENT", "Got error: ${paymentSheetResult.error}")
                paymentIntentStatusRequest()

            }
            is PaymentSheetResult.Completed -> {

                HandlerUtils.runOnUiThread {
                    customDialog().showProgressBar()
                }
                sendCheckout()
                Toast.makeText(activity, R.string.txt_payment_complete, Toast.LENGTH_LONG).show()

                Log.wtf("PAYMENT", "Payment complete going to sendCheckout method")
            }
        }
    }


    private fun prepareButtons() {
        // Exiting asks for confirmation. Yes clears the saved shipping details and finishes the
        // whole activity; No does nothing.
        binding.wizardToolbar.toolbarClose.debounceClick {
            customDialog().alertDialog(
                message = getString(R.string.txt_are_you_sure_you_want_to_exit),
                details = null, showIcon = false,
                positiveButton = getString(R.string.btn_yes),
                negativeButton = getString(R.string.btn_no),
                alertDialogInterface = object : AlertDialogInterface {
                    override fun onPositiveClicked() {
                        sharedPref()?.deleteShippingDetails()
                        activity?.finish()
                    }

                    override fun onNegativeClicked() {
                    }
                }
            )
        }
        binding.wizardToolbar.toolbarSupport.debounceClick {
            ActivityNavigation.goToWebView(requireActivity(), "support")
        }
        // Back also discards the saved shipping details before popping to the previous wizard
        // step.
        binding.wizardToolbar.toolbarBack.debounceClick {
            sharedPref()?.deleteShippingDetails()
            activity?.supportFragmentManager?.popBackStack()
        }
    }

    /**
     * Routes the phone field's edits to this fragment's afterTextChanged, beforeTextChanged and
     * onTextChanged callbacks.
     */
    private fun prepareTextWatcher() {
        GenericTextWatcherEditText()
            .registerEditText(binding.activityOrderSummaryMobileNumber).setCallback(this)
    }

    /**
     * Reformats the phone number in place on each change and updates isValid from the number's
     * validity.
     */
    private val textWatcher = object : TextWatcher {

        // setText inside onTextChanged fires this watcher again. This flag makes that nested call
        // skip formatting, which would otherwise recurse.
        private var isFormatting = false

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // When characters are removed and the field is now empty, it is left empty rather than
            // reformatted.
            if (before > count) { // handling if delete key is pressed
                if (s == null || s.isEmpty()) return
            }
            if (!isFormatting) {
                isFormatting = true
                try {

                    binding.activityOrderSummaryMobileNumber.setText(
                        StringUtilities.asYouFormat(s.toString(), sharedPref()?.loadUserDetails()?.phone_code)
                    )
                    // Reformatting changes the text length, so the cursor is put back at the end.
                    binding.activityOrderSummaryMobileNumber.setSelection(binding.activityOrderSummaryMobileNumber.text?.length ?: 0)
                    isValid = if(StringUtilities.isValidMobileNumber(s.toString(), sharedPref()?.loadUserDetails()?.phone_code)){
                        binding.activityOrderSummaryMobileNumberTIL.isErrorEnabled = false
                        binding.activityOrderSummaryMobileNumberTIL.error = null

                        true
                    }else{
                        binding.activityOrderSummaryMobileNumberTIL.error =
                            getString(R.string.err_txt_phone_is_invalid)

                        false
                    }

                } catch (e: Exception) {
                    // do nothing
                }
                isFormatting = false
            }
        }
        override fun afterTextChanged(s: Editable?) {}
    }

    /**
     * Called by the generic watcher. An empty trimmed number shows the required error; a non-empty
     * one clears only the validationPhone flag, not the error text.
     */
    override fun afterTextChanged(editText: EditText?, editable: Editable?) {
        when (editText?.id) {
            R.id.activity_order_summary_mobile_number -> {

                val phoneNumber = editText.text.toString().trim()

                if (phoneNumber.isEmpty()) {
                    binding.activityOrderSummaryMobileNumberTIL.error =
                        getString(R.string.err_txt_phone_is_required)
                    validationPhone = true
                } else {
                    validationPhone = false
                }

            }

        }
    }

    /**
     * Required by TextWatcherWithInstance. Only afterTextChanged acts on edits.
     */
    override fun beforeTextChanged(
        editText: EditText?,
        s: CharSequence?,
        start: Int,
        count: Int,
        after: Int,
    ) {
    }

    override fun onTextChanged(
        editText: EditText?,
        s: CharSequence?,
        start: Int,
        before: Int,
        count: Int,
    ) {
    }

}
