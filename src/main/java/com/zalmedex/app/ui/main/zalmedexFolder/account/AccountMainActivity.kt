/*
 * Shows the user's registered protections in a list and reloads them from AccountViewModel on
 * every resume and on each pull-to-refresh. The view model's LiveData drives the screen: the
 * protection list switches between the list and an empty layout, and the loader flag controls the
 * refresh spinner and progress dialog. A modified-user flag clears the stored user, the
 * claim-validation result opens claim instructions or shows a toast, and error messages appear in
 * a dialog. Tapping an item's file-a-claim action reaches onFileAClaimClicked, which either saves
 * the product details to SharePref and asks for validation, or opens the claim status screen.
 */
package com.zalmedex.app.ui.main.zalmedexFolder.account

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.gson.Gson
import com.zalmedex.app.MainApplication
import com.zalmedex.app.R
import com.zalmedex.app.data.kotlin.ViewAccountModel
import com.zalmedex.app.databinding.ActivityViewAccountBinding
import com.zalmedex.app.ui.base.BaseActivity
import com.zalmedex.app.ui.main.fileClaimFolder.claim.claimStatus.ClaimStatusActivity
import com.zalmedex.app.ui.main.fileClaimFolder.registrationDetail.ClaimInstructionActivity
import com.zalmedex.app.ui.main.zalmedexFolder.adapters.FileAClaimListener
import com.zalmedex.app.ui.main.zalmedexFolder.adapters.ViewAccountRecyclerAdapter
import com.zalmedex.app.utilsKotlin.ActivityNavigation.Companion.goToAccountInbox
import com.zalmedex.app.utilsKotlin.ActivityNavigation.Companion.goToMyAccount
import com.zalmedex.app.utilsKotlin.ActivityNavigation.Companion.goToWebView
import com.zalmedex.app.utilsKotlin.customFunctions.debounceClick
import com.zalmedex.app.utilsKotlin.interfaces.AlertDialogInterface
import com.zalmedex.app.utilsKotlin.managers.SharePref

/**
 * Acts as its own pull-to-refresh listener and as the FileAClaimListener for list items.
 */
class AccountMainActivity : BaseActivity(), SwipeRefreshLayout.OnRefreshListener,
    FileAClaimListener {
    //...:::ViewBindings:::...\\
    private lateinit var binding: ActivityViewAccountBinding
    //...:::Data Variables:::...\\
    private var is_guarantee_claim: String? = null
    //...:::Adapter Variables:::...\\
    private val mAdapter: ViewAccountRecyclerAdapter by lazy { ViewAccountRecyclerAdapter(this) }
    /**
     * Created on first access inside prepareObserver through ViewModelProvider, so the same
     * instance survives configuration changes while this activity is alive.
     */
    private val viewModel: AccountViewModel by lazy {
        ViewModelProvider(this).get(
            AccountViewModel::class.java
        )
    }
    /**
     * Built when the activity object is constructed, from the application instance rather than
     * this activity.
     */
    private val sharedPref = SharePref(MainApplication.getInstance)
    private val VIEW_ACCOUNT_REQUEST_CODE = 1

    /**
     * Registered as a field initializer, because the Activity Result API requires registration
     * before the activity reaches STARTED.
     */
    private val accountMainResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == VIEW_ACCOUNT_REQUEST_CODE && it.resultCode == RESULT_OK) {
                val intent = Intent(this, AccountMainActivity::class.java)
                intent.addFlags(
                    Intent.FLAG_ACTIVITY_CLEAR_TOP or
                            Intent.FLAG_ACTIVITY_SINGLE_TOP
                )
                startActivity(intent)
                finish()
            }
        }

    /**
     * The binding must be inflated and set before the prepare methods run, because each of them
     * reads views from it. Loading data is left to onResume.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityViewAccountBinding.inflate(layoutInflater)
        setContentView(binding.root)
        prepareRecyclerView()
        prepareButtons()
        prepareObserver()
        prepareListener()
        //SharedPref Review Management

        sharedPref().saveIsRegisterReview(true)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // When request code 1 returns RESULT_OK, this activity is relaunched with CLEAR_TOP and
        // SINGLE_TOP, and the current instance is finished.
        if (requestCode == VIEW_ACCOUNT_REQUEST_CODE && resultCode == RESULT_OK) {
            val intent = Intent(this, AccountMainActivity::class.java)
            intent.addFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TOP or
                        Intent.FLAG_ACTIVITY_SINGLE_TOP
            )
            startActivity(intent)
            finish()
        }
    }

    //..........This function is used to prepare button...........\\
    private fun prepareButtons() {
        binding.viewAccountToolbar.apply {
            // With the back arrow hidden, the screen is left through the close button's
            // confirmation or the system back action.
            toolbarBack.visibility = View.GONE
        }
        binding.viewAccountImageView.debounceClick { goToMyAccount(this) }
        binding.viewAccountToolbar.toolbarSupport.apply {
            backgroundTintList = ContextCompat.getColorStateList(
                this@AccountMainActivity,
                R.color.colorPrimaryDark
            )
            // The "support" argument is handed to goToWebView to choose the page.
            debounceClick { goToWebView(this@AccountMainActivity, "support") }
        }
        binding.viewAccountToolbar.toolbarClose.apply {
            backgroundTintList = ContextCompat.getColorStateList(
                this@AccountMainActivity, R.color.colorPrimaryDark
            )
            debounceClick {
                exitAlertDialog()
            }
        }
        // The notification view is nullable here, so this block runs only when the layout provides
        // it. It is hidden, yet its click is still wired to the inbox.
        binding.viewAccountToolbar.toolbarNotification?.apply {
            visibility = View.GONE
            debounceClick { goToAccountInbox(this@AccountMainActivity) }
        }

    }

    //..........This function is used to show exit dialog...........\\
    private fun exitAlertDialog() {
        // Yes sets RESULT_OK for the caller and finishes the activity. No runs no code of its own.
        customDialog().alertDialog(
            getString(R.string.lbl_are_you_sure_you_want_to_exit),
            null,
            null,
            showIcon = false,
            positiveButton = getString(R.string.btn_yes),
            negativeButton = getString(R.string.btn_no),
            alertDialogInterface = object : AlertDialogInterface {
                override fun onPositiveClicked() {
                    setResult(RESULT_OK)
                    finish()
                }

                override fun onNegativeClicked() {

                }
            })
    }


    private fun prepareListener() {
        // A pull gesture calls onRefresh on this activity.
        binding.viewAccountPullToRefresh.setOnRefreshListener(this)
    }

    //..........This function is used to prepare recycyler view...........\\
    private fun prepareRecyclerView() {
        binding.viewAccountRecyclerView.apply {
            adapter = this@AccountMainActivity.mAdapter
            val linear = LinearLayoutManager(this@AccountMainActivity)
            //..........prefetch up to 3 items at a time...........\\
            linear.initialPrefetchItemCount = 3
            layoutManager = linear
        }
    }

    //..........This function is used to observe data on method calls...........\\
    private fun prepareObserver() {
        // Null and empty lists are treated alike: the list is hidden and the empty layout is
        // shown. The adapter is updated only for a non-null value, so a null leaves the previous
        // items in the adapter while they are hidden.
        viewModel.getProtectionLiveData().observe(
            this
        ) {
            binding.viewAccountRecyclerView.visibility =
                if (it == null || it.isEmpty()) View.GONE else View.VISIBLE
            binding.viewAccountEmptyLayout.visibility =
                if (it == null || it.isEmpty()) View.VISIBLE else View.GONE
            it?.let {
                this.mAdapter.updateData(it)
            }
            Log.wtf("ClaimData", "Data ${it}")


        }
        // Only a true value acts; false emissions are ignored.
        viewModel.isUserModified().observe(this) {
            if (it) {
                // A modified user's saved details are deleted before the session-expired dialog
                // shows, so the app reads as logged out afterwards.
                sharedPref().deleteUser()
                dialog(
                    getString(R.string.lbl_session_expired),
                    getString(R.string.lbl_please_try_again)
                )
            }
        }
        viewModel.getShoLoader().observe(this) {
            // Every loader emission stops the swipe spinner, including true ones, so during a load
            // only the progress dialog shows.
            binding.viewAccountPullToRefresh.isRefreshing = false
            showDialog(it)
        }

        // Receives the result of requestValidateClaim sent from onFileAClaimClicked. True opens
        // ClaimInstructionActivity; false or null shows a toast.
        viewModel.isClaimValid().observe(this) {

            if (it == true) {
                Log.wtf("CLAIM", "VALUE IS ${sharedPref.loadGuaranteeClaim()}")
                startActivity(Intent(this, ClaimInstructionActivity::class.java))

            } else {
                Toast.makeText(this, "Claim is not valid", Toast.LENGTH_SHORT).show()
            }
        }

        viewModel.getErrorMessage().observe(this) {
            Log.wtf("Error-Api","Error show in dialog in AccountMainActivity ::: $it")
            // The error dialog is posted to the main looper and appears 200 ms after the emission.
            Handler(Looper.getMainLooper()).postDelayed({
                this.errorDialog(it.toString())
            }, 200)
        }
    }

    override fun onResume() {
        super.onResume()

        // Requesting on every resume reloads the list whenever the user comes back from another
        // screen.
        viewModel.request()
    }

    override fun onRefresh() {
        // Redraws the current items at once. Fresh data arrives later through the protection
        // observer, and the loader observer turns off the spinner.
        mAdapter.notifyDataSetChanged()
        Log.wtf("Review-Allowed", "On Refresh")
        viewModel.request()

    }


    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    /**
     * Shows an OK-only dialog whose buttons do nothing beyond closing it.
     */
    private fun errorDialog(message: String, detail: String? = null) {
        customDialog().alertDialog(
            message,
            detail,
            null,
            positiveButton = getString(R.string.btn_ok),
            negativeButton = null,
            showIcon = true,
            alertDialogInterface = object : AlertDialogInterface {
                override fun onNegativeClicked() {
                }

                override fun onPositiveClicked() {
                }

            }
        )
    }

    //..........This function is used to show a message dialog...........\\
    fun dialog(message: String, detail: String? = null) {
        customDialog().alertDialog(
            message,
            detail,
            null,
            positiveButton = getString(R.string.btn_ok),
            negativeButton = null,
            showIcon = true,
            alertDialogInterface = object : AlertDialogInterface {
                override fun onPositiveClicked() {
                    // Only a message containing "maintenance", in any letter case, closes the
                    // activity. The session-expired message does not contain it, so that dialog
                    // leaves the screen open.
                    if (message.contains("maintenance", ignoreCase = true)) finish()
                }

                override fun onNegativeClicked() {

                }
            }
        )
    }

    //..........This function is used to show progress bar...........\\
    private fun showDialog(boolean: Boolean) {
        // A true value shows the progress bar; false hides whatever dialog customDialog is
        // showing.
        if (boolean) customDialog().showProgressBar() else customDialog().hideDialog()
    }


    override fun onFileAClaimClicked(protection: ViewAccountModel) {

        // This chooses the new-claim path when the claim has neither statuses nor repair receipt
        // images. For example, a claim with an empty status list and null images takes this path,
        // while one with a single status goes to the else branch.
        if (protection.claim!!.claim_statuses.isNullOrEmpty() && protection.claim?.repair_receipt_images.isNullOrEmpty()
        ) {

            // Null flags are set to false before saving, so these two values are stored as
            // non-null booleans.
            if (protection.is_warranty_claim == null) {
                protection.is_warranty_claim = false
            }
            if (protection.is_camera_guarantee == null) {
                protection.is_camera_guarantee = false
            }

            sharedPref.saveFileClaimProductDetail(
                protection.barcode,
                protection.product_barcode_name,
                protection.company_name,
                protection.coverage_type,
                protection.convertTime(protection.purchase_date, protection.timezone),
                protection.phone_name,
                protection.imei,
                protection.id,
                protection.is_guarantee_claim,
                protection.is_warranty_claim,
                protection.is_warranty
            )
            sharedPref.saveScreenPlansData(
                protection.is_screen_guarantee,
                protection.is_case_guarantee,
                protection.is_camera_guarantee,
                protection.category_name
            )
            // Falls back to the number in string resources when the protection has none. The phone
            // code is saved as it is, null included.
            val number = protection.supportNumber ?: getString(R.string.lbl_call_number)
            val digits = protection.supportPhoneCode
            sharedPref.saveWarrentyData(
                protection.product_barcode_id,
                protection.id!!,
                protection.product_barcode_name,
                number,
                digits,
                protection.coverage_type_amount,
                protection.coverage_amount,
                (protection.region?.currencyData?.code )
            )

            Log.wtf("statuses", "Status ${protection.claim}")

            // The answer comes back through the isClaimValid observer, which decides whether the
            // instructions screen opens.
            viewModel.requestValidateClaim(registrationId = protection.id)

        } else {
            // For an existing claim, the claim id is always saved. The status screen opens only
            // for guarantee claims; in every other case nothing further happens.
            sharedPref.saveClaimId(protection.claim?.id!!)
            if (protection.is_guarantee_claim == true) {
                val intent = Intent(this, ClaimStatusActivity::class.java)
                // The statuses travel as a Gson JSON string, and the claim id goes under its own
                // key.
                intent.putExtra(
                    "KEY_REPAIR_RECEIPT_STATUSES",
                    Gson().toJson(protection.claim?.claim_statuses)
                )
                intent.putExtra("CLAIM-ID", protection.claim?.id)
                startActivity(intent)

            }
        }
    }
}
