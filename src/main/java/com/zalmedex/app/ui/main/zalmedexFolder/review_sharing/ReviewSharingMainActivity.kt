/*
 * Runs a review flow inside one fragment container. On creation it copies the launching intent's
 * extras into shared preferences, builds a presenter, creates one instance of each step fragment,
 * and then shows the first step. Each later step is shown by a public load method, which hands the
 * stored fragment to the presenter to swap into the container. Back handling checks which fragment
 * is in the container, and a stored register-review flag, to decide whether to close the activity.
 */
package com.zalmedex.app.ui.main.zalmedexFolder.review_sharing

import android.os.Bundle
import android.util.Log

import com.zalmedex.app.R
import com.zalmedex.app.data.kotlin.Review
import com.zalmedex.app.data.kotlin.ReviewInfo
import com.zalmedex.app.ui.base.BaseActivity
import com.zalmedex.app.ui.main.zalmedexFolder.congrats_wizard.fragments.send_feedback_page.ReviewSendFeedBackFragment
import com.zalmedex.app.ui.main.zalmedexFolder.congrats_wizard.fragments.send_feedback_page.SendFeedBackFragment
import com.zalmedex.app.ui.main.zalmedexFolder.congrats_wizard.fragments.success_feedback_page.ReviewSuccessFeedBackFragment
import com.zalmedex.app.ui.main.zalmedexFolder.review_sharing.fragments.congrats.ReviewCongratsFragment
import com.zalmedex.app.ui.main.zalmedexFolder.review_sharing.fragments.step1.ReviewFragment
import com.zalmedex.app.ui.main.zalmedexFolder.review_sharing.fragments.webview.WebViewFragment

class ReviewSharingMainActivity : BaseActivity() {

    /**
     * Each intent extra is read lazily on first access and is null when the launching intent lacks
     * that key.
     */
    val productBarcode by lazy {
        this.intent.getStringExtra("PRODUCT_BARCODE")
    }

    val registrationId by lazy {
        this.intent.getStringExtra("Product_registration_id")
    }

    //Intents
    val productShares by lazy {
        this.intent.getStringExtra("Product_shares")
    }



    val productPin by lazy {
        this.intent.getStringExtra("INTENT_REVIEW_PRODUCT_PIN")
    }
    val productBatchId by lazy {
        this.intent.getStringExtra("INTENT_REVIEW_PRODUCT_BATCH_ID")
    }
    val productBarcodeId by lazy {
        this.intent.getStringExtra("INTENT_REVIEW_PRODUCT_BARCODE_ID")
    }
    val productCompanyId by lazy {
        this.intent.getStringExtra("INTENT_REVIEW_PRODUCT_COMPANY_ID")
    }
    val customerId by lazy {
        this.intent.getStringExtra("INTENT_REVIEW_CUSTOMER_ID")
    }
    val productPoints by lazy {
        this.intent.getStringExtra("INTENT_REVIEW_PRODUCT_POINTS")
    }
    val productReviewQuestions by lazy {
        this.intent.getStringExtra("INTENT_REVIEW_QUESTIONS")
    }

    //Presenter
    private lateinit var formWizardPresenter: ReviewSharingMainActivityPresenter
    /**
     * The presenter's constructor fills this from the LOAD_FRAGMENT extra, using 0 when it is
     * absent, so it stays 0 until preparePresenter has run.
     */
    var loadFragment = 0

    //Fragments to be  loaded
    private lateinit var step1Fragment: ReviewFragment
    /**
     * Each step fragment is created once in prepareFragments, and the same instance is reused
     * every time its step is loaded.
     */
    private lateinit var reviewWebView : WebViewFragment
    private lateinit var reviewCongrats : ReviewCongratsFragment
    private lateinit var reviewSendFeedback : ReviewSendFeedBackFragment
    private lateinit var successSendFeedback : ReviewSuccessFeedBackFragment
    private lateinit var sendFeedback: SendFeedBackFragment



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_review_sharing)
        // Order matters here. The presenter must exist before any fragment load, and the lateinit
        // fragments must be built before loadDefaultFragment reads step1Fragment.
        saveIntentSharedPref()
        preparePresenter()
        prepareFragments()
        loadDefaultFragment()

    }

    private fun saveIntentSharedPref() {

        // The "Product_shares" extra is required; if it is missing, the !! throws and onCreate
        // fails. Other missing extras are passed into ReviewInfo and Review as null.
        sharedPref().saveShare(productShares!!)
        sharedPref().saveProductReviewInfo(
            ReviewInfo(
                productBarcode,
                productBatchId,
                productPin,
                productBarcodeId,
                productCompanyId,
                customerId,
                productPoints,
                registrationId,
                productReviewQuestions = productReviewQuestions
        ))
        sharedPref().saveProductReview(
            Review(
                product_barcode = productBarcode,
                registration_id = registrationId
            )
        )

    }

    private fun preparePresenter() {
        formWizardPresenter =
            ReviewSharingMainActivityPresenter(this)
    }

    private fun prepareFragments() {
        step1Fragment = ReviewFragment()
        reviewWebView = WebViewFragment()
        reviewCongrats = ReviewCongratsFragment()
        reviewSendFeedback = ReviewSendFeedBackFragment()
        successSendFeedback = ReviewSuccessFeedBackFragment()
        sendFeedback = SendFeedBackFragment()

    }
    private fun loadDefaultFragment() {
            formWizardPresenter.fragmentLoad(step1Fragment)
    }

    private fun loadReviewWebview(){
        formWizardPresenter.fragmentLoad(reviewWebView)
    }

    private fun loadReviewCongrats(){
        formWizardPresenter.fragmentLoad(reviewCongrats)
    }

    private fun loadReviewSendFeedback(){
        formWizardPresenter.fragmentLoad(reviewSendFeedback)
    }

    private fun loadSuccessSendFeedback(){
        formWizardPresenter.fragmentLoad(successSendFeedback)
    }

    private fun loadSendFeedback(){
        formWizardPresenter.fragmentLoad(sendFeedback)
    }

    /**
     * Each public method only forwards to the matching private loader, so every step switch goes
     * through the presenter's fragmentLoad.
     */
    fun loaddefaultFragment() {
        loadDefaultFragment()
    }
    fun loadreviewWebview(){
        loadReviewWebview()
    }
    fun loadreviewCongrats(){
        loadReviewCongrats()
    }
    fun loadreviewSendfeedback() {
        loadReviewSendFeedback()
    }
    fun loadSuccesSendfeedback() {
        Log.d("Send Success feedback", "Inside loadSuccesSendfeedback()")
        loadSuccessSendFeedback()
    }
    fun loadSendfeedback() {
        loadSendFeedback()
    }

    /**
     * super.onBackPressed is never called. On the first step, back closes the activity only when
     * loadIsRegisterReview() returns false; otherwise back does nothing. On any other step, or
     * when the container is empty, back closes the whole activity instead of returning to an
     * earlier step.
     */
    override fun onBackPressed() {
        val fragment = this.supportFragmentManager.findFragmentById(R.id.reviewFragmentContainer)
        if (fragment is ReviewFragment) {
            if(sharedPref().loadIsRegisterReview() == false) {
                this.finish()
            }
        } else if (fragment !is ReviewFragment) {
            this.finish()
        }
    }

}
