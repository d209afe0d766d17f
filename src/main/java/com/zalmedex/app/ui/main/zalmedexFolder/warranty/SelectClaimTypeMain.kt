/*
 * Hosts the first step of a warranty claim for one product. On creation it copies the product
 * details from the launching intent into shared preferences and the warranty view model, then
 * starts a request for that product. It also asks for fine location permission if it is not yet
 * granted, and shows the SelectClaimType fragment. Each intent extra is read lazily, only when it
 * is first used. Back navigation closes the activity on the first step or on the payment success
 * screen.
 */
package com.zalmedex.app.ui.main.zalmedexFolder.warranty

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider
import com.zalmedex.app.R
import com.zalmedex.app.ui.base.BaseActivity
import com.zalmedex.app.ui.main.zalmedexFolder.account.AccountViewModel
import com.zalmedex.app.ui.main.zalmedexFolder.warranty.fragments.step_0.SelectClaimType
import com.zalmedex.app.utilsKotlin.makeRequest

class SelectClaimTypeMain : BaseActivity() {

  val mViewModel: WarrantyActivityViewModel by lazy {
    ViewModelProvider(this)[WarrantyActivityViewModel::class.java]
  }

  val mAccountViewModel: AccountViewModel by lazy {
    ViewModelProvider(this)[AccountViewModel::class.java]
  }

  val numberIntent: String? by lazy {
    intent.getStringExtra("REGISTRATION_FILE_CLAIM")
  }

  val phoneCodeIntent: String? by lazy {
    intent.getStringExtra("REGISTRATION_FILE_CLAIM_PHONE_CODE")
  }

  val productBarcodeIdIntent: String? by lazy {
    intent.getStringExtra("PRODUCT_BARCODE_ID")
  }

  val productRegistrationId: String? by lazy {
    intent.getStringExtra("PRODUCT_REGISTRATION_ID")
  }

  val productBarcodeName: String? by lazy {
    intent.getStringExtra("PRODUCT_BARCODE_NAME")
  }

  val productCoverageTypeAmount: String? by lazy {
    intent.getStringExtra("PRODUCT_BARCODE_COVERAGE_TYPE_AMOUNT")
  }

  val productCoverageAmount: String? by lazy {
    intent.getStringExtra("PRODUCT_BARCODE_COVERAGE_AMOUNT")
  }

  val productCurrencyCode: String? by lazy {
    intent.getStringExtra("PRODUCT_BARCODE_CURRENCY_CODE")
  }

  val productClaimGuaranteeId: String? by lazy {
    intent.getStringExtra("PRODUCT_CLAIM_GUARENTEE_ID")
  }

  val productIsBundledPlan: Boolean by lazy {
    intent.getBooleanExtra("PRODUCT_IS_BUNDLED_PLAN", false)
  }

  /**
   * Set only by the protection observer in fragmentTransaction, so reading it before the first
   * emission throws UninitializedPropertyAccessException.
   */
  lateinit var registrationId: String



  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_warranty_main)

    saveFileClaimShared()
    loadRequestBarcodeDetails()
    checkPermission()
    fragmentTransaction()
  }

  private fun checkPermission(){
    if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED)
      makeRequest(this)
  }

  private fun saveFileClaimShared(){
    sharedPref().saveFileClaimProduct(
      productBarcodeIdIntent, productBarcodeName, productCoverageTypeAmount, productCoverageAmount, productCurrencyCode
    )
  }

  fun fragmentTransaction() {
    val fm = supportFragmentManager
    val transition: FragmentTransaction = fm.beginTransaction()

    sharedPref().saveSupportContact(numberIntent, phoneCodeIntent)

    // Runs on each emission while this activity is at least started, and overwrites registrationId
    // with the latest id.
    mViewModel.protection.observe(this) {
      registrationId = it.id.toString()
    }

    // A recreated activity gets its back stack restored, so the first fragment is added only when
    // the stack is empty; otherwise a second SelectClaimType would be stacked.
    if (fm.backStackEntryCount == 0) {
      transition.replace(R.id.activityWarrantyFragment, SelectClaimType())
      transition.addToBackStack(SelectClaimType::class.java.simpleName).commit()
    }
  }

  fun loadRequestBarcodeDetails() {
    mViewModel.productBarcodeId.value = productBarcodeIdIntent
    mViewModel.productRegistrationId.value = productRegistrationId
    // Appending "" turns a missing extra into the text "null", so the request never receives a
    // null id.
    mViewModel.request(productBarcodeIdIntent + "", productRegistrationId + "")
  }

  override fun onBackPressed() {
    val fm: Fragment? = supportFragmentManager.findFragmentByTag("WarrantyPaymentSuccess")
    // With one entry, which is SelectClaimType alone, popping would leave an empty container, so
    // the activity finishes instead.
    if (supportFragmentManager.backStackEntryCount == 1) {
      finish()
    } else if (fm != null && fm.isVisible) {
      finish()

    } else {
      super.onBackPressed()
    }
  }

  override fun onStop() {
    super.onStop()
  }

}
