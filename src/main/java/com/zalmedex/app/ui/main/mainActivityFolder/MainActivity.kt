/*
 * Hosts the app's home screen: it animates the logo and buttons, and sends button taps to the
 * product review, account and product registration flows. It also handles sign-in links whose
 * query carries an OTP, an email and a password flag. Links present at launch are processed only
 * after the view model's version stream emits true, while links delivered to a running instance in
 * onNewIntent are processed at once. Both paths ask for confirmation first when a different
 * account is signed in. On every creation, a checkout saved in SharePref with a payment intent id
 * is posted again, and only a 200 reply deletes it.
 */
package com.zalmedex.app.ui.main.mainActivityFolder

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.StrictMode
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import com.zalmedex.app.R
import com.zalmedex.app.databinding.ActivityMainBinding
import com.zalmedex.app.ui.base.BaseActivity
import com.zalmedex.app.utils.GetStripeKey
import com.zalmedex.app.utils.NetworkUtilities
import com.zalmedex.app.utilsKotlin.ActivityNavigation
import com.zalmedex.app.utilsKotlin.Config
import com.zalmedex.app.utilsKotlin.Constant
import com.zalmedex.app.utilsKotlin.customFunctions.debounceClick
import com.zalmedex.app.utilsKotlin.dialogs.CustomOTPDialog
import com.zalmedex.app.utilsKotlin.interfaces.AlertDialogInterface
import com.zalmedex.app.utilsKotlin.isPermissionGranted
import com.zalmedex.app.utilsKotlin.makeRequest
import com.zalmedex.app.utilsKotlin.managers.SharePref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Credentials
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import org.json.JSONObject
import java.io.IOException

class MainActivity : BaseActivity() {

    private lateinit var binding: ActivityMainBinding
    private var mPresenter: MainPresenter? = null
    private lateinit var viewModel: MainActivityViewModel
    private var newIntent : Uri? = null
    private val otpDialog : CustomOTPDialog by lazy { CustomOTPDialog(this) }
    val sharePref: SharePref by lazy { SharePref(this) }
    var getStripeKey: GetStripeKey? = null
    private val VIEW_ACCOUNT_REQUEST_CODE = 1
    /**
     * The binding is inflated and set first because the presenter, the animations and the click
     * handlers all read views from it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        mPresenter = MainPresenter(this, binding)
        transparentNotification()
        viewModelObservers()
        preparePresenter()
        loadAppCenter()
        loadAnimation()
        prepareIds()
        reRequestStripeInterupt()
    }

    /**
     * Runs on every onCreate. A non-empty stored payment_intent_id marks a checkout that was never
     * confirmed by the server, so it is sent again.
     */
    private fun reRequestStripeInterupt() {
        if (sharePref.loadCheckout().payment_intent_id.isNullOrEmpty().not())
            sendCheckout()
    }

    // Escapes a value for use inside a JSON string literal; null becomes "null"
    private fun jsonEscape(value: Any?): String {
        // JSONObject.quote adds surrounding quotes and escapes the content, and the substring
        // drops those two quotes, so a"b becomes a\"b, ready to sit between quotes in the
        // hand-built JSON below.
        val quoted = JSONObject.quote(value.toString())
        return quoted.substring(1, quoted.length - 1)
    }

    /**
     * Rebuilds the checkout request from the stored checkout fields and the user id, then posts it
     * asynchronously with a basic Authorization header.
     */
    private fun sendCheckout() {
        customDialog().showProgressBar()

        val client = OkHttpClient()
        val credential = Credentials.basic("API_USERNAME", "API_PASSWORD")
        val contentType = "application/json; charset=utf-8".toMediaType()

        val amount = sharedPref()?.loadCoverageTypeAmount()
        val customer_id = sharePref.loadCheckout().customer_id
        val payment_intent_id = sharePref.loadCheckout().payment_intent_id
        val payment_intent_secret = sharePref.loadCheckout().payment_intent_secret
        val ephemeral_key = sharePref.loadCheckout().ephemeral_key
        val name = sharePref.loadCheckout().name
        val email = sharePref.loadCheckout().email
        val phone = sharePref.loadCheckout().phone
        val street = sharePref.loadCheckout().street
        val unit_number = sharePref.loadCheckout().unit_number
        val city = sharePref.loadCheckout().city
        val state = sharePref.loadCheckout().state
        val country = sharePref.loadCheckout().country
        val zip_code = sharePref.loadCheckout().zip_code
        val registration_id = sharePref.loadCheckout().registration_id
        val userId = sharedPref()?.loadUserDetails()?.id

        // registration_id and metadata sit at the top level beside order, not inside it. Each
        // value passes through jsonEscape, so quotes or backslashes in user-entered fields cannot
        // break the JSON structure.
        val json = "{\"order\": {\"total_amount\": \"${jsonEscape(amount)}\", \"customer_id\": \"${jsonEscape(customer_id)}\" ,\"payment_intent_id\": \"${jsonEscape(payment_intent_id)}\" ,\"payment_intent_secret\": \"${jsonEscape(payment_intent_secret)}\" ,\"ephemeral_key\": \"${jsonEscape(ephemeral_key)}\" ,\"shipping_details\": {\"name\":  \"${jsonEscape(name)}\", \"email\": \"${jsonEscape(email)}\", \"phone\": \"${jsonEscape(phone)}\", \"address\": {\"street\": \"${jsonEscape(street)}\", \"unit_number\": \"${jsonEscape(unit_number)}\", \"city\": \"${jsonEscape(city)}\", \"state\": \"${jsonEscape(state)}\", \"country\": \"${jsonEscape(country)}\", \"zip_code\": \"${jsonEscape(zip_code)}\"}}},\"registration_id\": \"${jsonEscape(registration_id)}\",\"metadata\": {\"initiated_by\": \"${jsonEscape(userId)}\" ,\"source\": \"android\"}}"
        val body = json.toRequestBody(contentType)
        val request = Request.Builder()
            .url("${Config.zalmeDexAPI}checkout/order")
            .post(body)
            .header("Authorization", credential)
            .build()

        // The callbacks run on an OkHttp background thread, which is why hiding the dialog is
        // posted with runOnUiThread.
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                // On an IOException the progress bar is hidden and the saved checkout is kept, so
                // it is sent again on the next launch.
                runOnUiThread { customDialog().hideDialog() }
            }

            override fun onResponse(call: Call, response: Response) {
                // Only an exact 200 clears the saved checkout; any other status leaves it in
                // place, so the checkout is sent again on the next launch. The progress bar is
                // hidden either way.
                if (response.code == 200) {
                    sharedPref()?.deleteCheckout()
                }
                runOnUiThread { customDialog().hideDialog() }
            }
        })
    }

    /**
     * Both observers are tied to this activity's lifecycle. A true from progressBar shows the
     * version-check spinner, and a false hides it.
     */
    private fun viewModelObservers() {
        viewModel = MainActivityViewModel()
        viewModel.progressBar().observe(this) {
            if (it) showProgressDialog() else hideProgressDialog()
        }
        // A true value handles the link the activity was launched with, using the same account
        // check as onNewIntent. A false value shows the app-version alert instead.
        viewModel.versionUpdated().observe(this) {
            if (it){
                intent?.let { intent ->
                    intent.data?.let {
                        val email = it.getQueryParameter(EMAIL)
                        //a different account is already signed in
                        if (!sharedPref().loadUserDetails().id.isNullOrEmpty() && sharedPref().loadUserDetails().email != email) {
                            alertDialog(it)
                            newIntent = it
                        } else {
                            getOTP(it)
                        }
                    }
                }
            }else{
                alertDialogVersion(getString(R.string.lbl_app_version_updated))
            }
        }
    }

    /**
     * Handles links delivered to an already running instance, without waiting for the version
     * check.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        intent.data?.let {
            val email = it.getQueryParameter(EMAIL)
            //a different account is already signed in
            if ( !sharedPref().loadUserDetails().id.isNullOrEmpty() && sharedPref().loadUserDetails().email != email ) {
                alertDialog(it)
                newIntent = it
            }
            else  getOTP(it)
        }
    }

    /**
     * Builds the list for the OTP dialog in the order otp, email, is_set_password, adding only the
     * parameters that are present. A link carrying only an email therefore yields the one-element
     * list [email], with no placeholders for the missing ones.
     */
    internal fun getOTP(data: Uri?) {
        data?.let {
            val userData = ArrayList<String?>()

            if(it.getQueryParameter(OTP) != null) {
                userData.add(it.getQueryParameter(OTP))
            }
            if(it.getQueryParameter(EMAIL) != null) {
                userData.add(it.getQueryParameter(EMAIL))
            }
            if(it.getQueryParameter(IS_SET_PASSWORD) != null){
                userData.add(it.getQueryParameter(IS_SET_PASSWORD).toString())
            }
            otpDialog.apply {
                initData(userData)
                showOtp()
            }
        }
    }

    /**
     * Registered as a property initializer so the launcher exists before the activity starts,
     * which the Activity Result API requires. If any permission is denied, a toast asks the user
     * to allow them. Otherwise the handler runs, and that includes an empty result map.
     */
    private val requestMultiplePermissions = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
        if(permissions.isNotEmpty() && permissions.values.any { !it }) {
            Toast.makeText(this@MainActivity, getString(R.string.lbl_allow_permissions), Toast.LENGTH_LONG).show()
        } else {
            CoroutineScope(Dispatchers.Main).launch { requestPermissionsResultHandler(this@MainActivity) }
        }
    }

    /**
     * The review button needs permissions rather than connectivity. The account and register
     * buttons do nothing beyond the offline toast when there is no network.
     */
    private fun prepareIds() {
        // With the permissions already granted, the granted action runs right away. Otherwise
        // makeRequest is called and then the PERMISSIONS_BOTH set is requested, with the outcome
        // handled by requestMultiplePermissions.
        binding.homeProductReviewBtn.debounceClick {
            if(isPermissionGranted(this@MainActivity)) {
                CoroutineScope(Dispatchers.Main).launch { prepareIdsGrantedAction(this@MainActivity) }
            } else {
                makeRequest(this@MainActivity)
                requestMultiplePermissions.launch(Constant.PERMISSIONS_BOTH)
            }
        }
        binding.homeViewAccountBtn.debounceClick {
            if(isConnected()) {
                if(sharePref.isLogin) {
                    ActivityNavigation.goToViewAccount(this@MainActivity)
                } else {
                    ActivityNavigation.goToFormWizard(this@MainActivity, 2333, Constant.FORM_WIZARD)
                }
            }
        }
        binding.homeRegisterProductBtn.debounceClick {
            if(isConnected()) ActivityNavigation.goToWelcomeProduct(this@MainActivity)
        }
    }

    private fun preparePresenter() {
        // Replaces the calling thread's StrictMode policy with one that permits every operation.
        val policy = StrictMode.ThreadPolicy.Builder().permitAll().build()
        StrictMode.setThreadPolicy(policy)
    }

    private fun loadAppCenter() {
    }

    /**
     * The logo's centertop animation starts after SPLASH_TIME (1000 ms). The buttons and the
     * version label share one fade_in animation that starts after SPLASH_DELAY_TIME (1500 ms), so
     * they fade in half a second after the logo starts moving.
     */
    private fun loadAnimation() {
        val a = AnimationUtils.loadAnimation(this, R.anim.fade_in)
        a.startOffset = SPLASH_DELAY_TIME.toLong()
        val s = AnimationUtils.loadAnimation(this, R.anim.centertop)
        s.startOffset = SPLASH_TIME.toLong()

        binding.imageLogo.animation = s
        binding.mainButtons.animation = a
        binding.mainButtons.visibility = View.VISIBLE
        binding.androidVersion.animation = a
        binding.androidVersion.visibility = View.VISIBLE
    }

    /**
     * Shows the cannot-connect toast itself, so callers only need to skip their action on false.
     */
    private fun isConnected(): Boolean {
        val isConnected = NetworkUtilities.isNetworkConnectionAvailable(this)
        if(!isConnected) Toast.makeText(this, getString(R.string.lbl_cannot_connect_to_the_server), Toast.LENGTH_SHORT).show()
        return isConnected
    }

    /**
     * Hides any alert from the OTP dialog before asking whether to replace the signed-in account.
     * Yes continues to getOTP with the link, and No just closes the dialog.
     */
    private fun alertDialog(uri: Uri?) {
        otpDialog.hideAlertDialog()
        val dialog = customDialog()
        dialog.alertDialog(
            resources.getString(R.string.lbl_existing_account_active),
            getString(R.string.lbl_existing_login),
            null, true, getString(R.string.btn_yes), getString(R.string.btn_no), object : AlertDialogInterface {
                override fun onPositiveClicked() {
                    dialog.hideDialog()
                    if (uri != null) {
                        getOTP(uri)
                    }
                }

                override fun onNegativeClicked() {
                    dialog.hideDialog()
                }
            })
    }

    /**
     * Single-button informational alert. Both callbacks only dismiss it.
     */
    private fun alertDialogVersion(msg: String) {
        otpDialog.hideAlertDialog()
        val dialog = customDialog()
        dialog.alertDialog(msg, null, R.drawable.ic_info_red_circle_fill, true, getString(R.string.btn_ok), null, object : AlertDialogInterface {
            override fun onPositiveClicked() {
                dialog.hideDialog()
            }

            override fun onNegativeClicked() {
                dialog.hideDialog()
            }
        })
    }

    private fun showProgressDialog(){customDialog().showProgressBar(resources.getString(R.string.lbl_checking_app_version))}

    private fun hideProgressDialog(){customDialog().hideDialog()}

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)

        // The result is matched on the result code, not the request code. The returned email fills
        // the middle slot, with "0" and "false" in the slots that getOTP would otherwise fill from
        // a link's otp and is_set_password.
        if (resultCode == Constant.FORM_WIZARD && data != null) {
            val emailExtra = data.getStringExtra("FORM_WIZARD_FLAG")

            if (emailExtra != null) {
                val userData = ArrayList<String?>()
                userData.add("0")
                userData.add(emailExtra)
                userData.add("false")

                otpDialog.apply {
                    initData(userData)
                    showOtp()
                }
            }
        }
    }

    /**
     * OTP, EMAIL and IS_SET_PASSWORD are the query parameter names read from sign-in links. The
     * two times are animation start offsets in milliseconds.
     */
    companion object {
        private const val OTP = "otp"
        private const val EMAIL = "email"
        private const val IS_SET_PASSWORD = "is_set_password"
        private const val SPLASH_TIME = 1000
        private const val SPLASH_DELAY_TIME = 1500
    }
}
