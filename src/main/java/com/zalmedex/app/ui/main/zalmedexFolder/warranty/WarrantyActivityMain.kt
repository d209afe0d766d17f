/*
 * Hosts the warranty claim flow in one activity whose fragments share a single view model.
 * onCreate first saves the product details from the intent extras to shared preferences. It then
 * puts the barcode and registration ids into the view model and starts the lookup, and asks for
 * fine location if it is not yet granted. Last, it stores the support contact, watches the
 * protection result to fill registrationId, and adds the first step fragment. Back presses close
 * the activity at the first step or after a successful payment, and otherwise pop the fragment
 * stack.
 */
package com.zalmedex.app.ui.main.zalmedexFolder.warranty

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.core.app.ActivityCompat
import androidx.lifecycle.ViewModelProvider
import com.zalmedex.app.R
import com.zalmedex.app.ui.base.BaseActivity
import com.zalmedex.app.ui.main.zalmedexFolder.warranty.fragments.step_1.ReplacementItem
import com.zalmedex.app.utilsKotlin.makeRequest

class WarrantyActivityMain : BaseActivity() {



    /**
     * Set only when the protection LiveData emits, so reading it before the first emission throws
     * UninitializedPropertyAccessException.
     */
    lateinit var  registrationId :String



    //Parent Load
    val numberIntent : String? by lazy { intent.getStringExtra("REGISTRATION_FILE_CLAIM")}
    val phoneCodeIntent: String? by lazy { intent.getStringExtra("REGISTRATION_FILE_CLAIM_PHONE_CODE") }

    val productBarcodeIdIntent: String? by lazy { intent.getStringExtra("PRODUCT_BARCODE_ID") }
    val productRegistrationId: String? by lazy { intent.getStringExtra("PRODUCT_REGISTRATION_ID") }
    val productBarcodeName : String? by lazy { intent.getStringExtra("PRODUCT_BARCODE_NAME") }
    val productCoverageTypeAmount : String? by lazy { intent.getStringExtra("PRODUCT_BARCODE_COVERAGE_TYPE_AMOUNT") }
    val productCoverageAmount : String? by lazy { intent.getStringExtra("PRODUCT_BARCODE_COVERAGE_AMOUNT") }
    val productCurrencyCode : String? by lazy { intent.getStringExtra("PRODUCT_BARCODE_CURRENCY_CODE") }
    /**
     * Defaults to false when the extra is absent.
     */
    val productIsBundledPlan : Boolean by lazy { intent.getBooleanExtra("PRODUCT_IS_BUNDLED_PLAN", false) }

    /**
     * Scoped to this activity, so the same instance survives configuration changes and carries the
     * loaded protection and barcode data.
     */
    val mViewModel : WarrantyActivityViewModel by lazy { ViewModelProvider(this).get(WarrantyActivityViewModel::class.java) }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_warranty_main)


        saveFileClaimShared()
        loadRequestBarcodeDetails()
        checkPermission()

        fragmentTransaction()

    }
    private fun checkPermission()
    {
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) !=
            PackageManager.PERMISSION_GRANTED) {
            makeRequest(this)
        }
    }


    private fun saveFileClaimShared(){
        sharedPref().saveFileClaimProduct(productBarcodeIdIntent, productBarcodeName, productCoverageTypeAmount, productCoverageAmount,
            productCurrencyCode )

    }

    private fun fragmentTransaction(){

        // This local shadows the activity's supportFragmentManager property, which is why the back
        // stack check below has to qualify it with this@WarrantyActivityMain.
        val supportFragmentManager = supportFragmentManager.beginTransaction()

        sharedPref().saveSupportContact(numberIntent, phoneCodeIntent)

        mViewModel.protection.observe(this@WarrantyActivityMain){
            // A null id becomes the string "null" here, not an exception.
            registrationId = it.id.toString()

        }


        // The fragment manager restores its back stack when the activity is recreated, so this
        // check stops a second ReplacementItem from being added after rotation.
        if (this@WarrantyActivityMain.supportFragmentManager.backStackEntryCount == 0) {
            supportFragmentManager.replace(R.id.activityWarrantyFragment, ReplacementItem(), "ReplacementItem")
            // Putting the first step on the back stack makes the count 1 while it is the only
            // screen, which is the case onBackPressed uses to finish.
            supportFragmentManager.addToBackStack("ReplacementItem")
                .commit()
        }

    }

    private fun loadRequestBarcodeDetails()
    {

        mViewModel.productBarcodeId.value = productBarcodeIdIntent
        mViewModel.productRegistrationId.value = productRegistrationId

        // The string templates turn a missing extra into the text "null" rather than failing.
        mViewModel.request("$productBarcodeIdIntent", "$productRegistrationId")
    }

    override fun onBackPressed() {

        val warrantyPaymentSuccess = supportFragmentManager.findFragmentByTag("WarrantyPaymentSuccess")
        val warrantyOrderSummary = supportFragmentManager.findFragmentByTag("WarrantyOrderSummary")




        val count = supportFragmentManager.backStackEntryCount
        // With one entry left, popping would leave the container empty, so the activity closes
        // instead.
        if(count == 1){
            finish()


        }
        else if(warrantyPaymentSuccess != null && warrantyPaymentSuccess.isVisible){
            finish()


        }

        else if(warrantyOrderSummary != null && warrantyOrderSummary.isVisible){
            super.onBackPressed()
        }

        else{
            super.onBackPressed()
        }


    }


    override fun onStop() {
        super.onStop()

    }


}
