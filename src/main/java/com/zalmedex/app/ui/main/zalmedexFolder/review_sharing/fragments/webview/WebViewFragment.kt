/*
 * Walks the user through a list of review-sharing targets in a WebView, one index at a time,
 * injecting JavaScript that fills each store's review form from the saved review and user profile,
 * and awarding points when a completion page is reached. The list arrives as a JSON array through
 * the "review_webview" fragment result and goes to the view model. The view model's reviewProduct
 * and currentIndex LiveData then rerun prepareWebView for the current index. Each finishing path
 * marks the item complete and then either advances the index or, at the last item, emits
 * "review_webview_done" and calls loadreviewCongrats. The finishing paths are a recognised
 * completion URL, the toolbar's Next button, the cross button, and a bypass flag. Points are the
 * stored user points plus the product's points, sent in two requests.
 */
package com.zalmedex.app.ui.main.zalmedexFolder.review_sharing.fragments.webview

import android.app.Activity
import android.app.Dialog
import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.webkit.JavascriptInterface
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.zalmedex.app.R
import com.zalmedex.app.data.kotlin.ReviewDoneData
import com.zalmedex.app.data.kotlin.ReviewMetadata
import com.zalmedex.app.data.kotlin.ReviewShare
import com.zalmedex.app.data.kotlin.ReviewShareResponse
import com.zalmedex.app.data.kotlin.UserPoint
import com.zalmedex.app.databinding.ReviewSharePointsCompleteBinding
import com.zalmedex.app.databinding.WebviewReviewShareBinding
import com.zalmedex.app.ui.base.BaseFragment
import com.zalmedex.app.utils.AppUtilities
import com.zalmedex.app.utilsKotlin.customFunctions.debounceClick
import com.zalmedex.app.utilsKotlin.dialogs.CustomDialogs
import java.util.Locale

/**
 * Holds the current position in index and re-reads most inputs from sharedPref() on each use, so
 * stored profile and review data must be saved before this screen runs.
 */
class WebViewFragment : BaseFragment() {

    /**
     * Position in viewModel.reviewProduct_2 of the item on screen. Only the currentIndex observer
     * assigns it. Every path that advances calls setCurrentIndex(index + 1), which comes back
     * through that observer and reloads the page.
     */
    private var index: Int = 0
    /**
     * One dialog is built per view creation and reused for every item. dialogReviewSharedComplete
     * reconfigures it and replaces its Next listener before each show.
     */
    private lateinit var reviewDialog: Dialog
    private lateinit var reviewDialogBinding: ReviewSharePointsCompleteBinding
    private var _binding: WebviewReviewShareBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; the !! throws outside that window.
     */
    private val binding get() = _binding!!
    /**
     * Scoped to this fragment because `this` is the owner, so the list and index live in the view
     * model rather than in these fields.
     */
    private val viewModel by lazy { ViewModelProvider(this)[WebViewFragmentViewModel::class.java] }

    private var reviewShareUrl: List<ReviewShareResponse>? = null
    private lateinit var product: String
    private var review_share_info: ReviewShare? = null
    /**
     * Collects every item from each "review_webview" result. Items skipped by the cross button or
     * by the bypass flag are removed. What remains is serialized as the "url" of the done payload.
     */
    private var urlList = mutableListOf<ReviewShareResponse>()
    /**
     * userPoints and productPoints are loaded by initialPoints. totalPoints is their sum, set by
     * incrementUserPoints just before requestSendUserTotalPoints reads it.
     */
    private var userPoints = 0
    private var productPoints = 0
    private var totalPoints = 0

    /**
     * Both objects are reused across submissions; requestSendUserPoint overwrites their fields
     * each time.
     */
    private val userPoint = UserPoint()
    val metadata = ReviewMetadata()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View
    {
        // Built before the layout is inflated because it needs only the context and
        // layoutInflater. It must exist before any observer or click handler calls dismiss or
        // show.
        initiateDialog()
        _binding = WebviewReviewShareBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: the points fetch starts first, then the result listener that feeds the
        // view model is registered, then the observers that react to the list and index.
        initialPoints()
        fragmentDataListener()
        viewModelObserver()
    }

    override fun onDestroyView() {
        // Drops the view references so the destroyed view can be collected while the fragment
        // instance lives on.
        _binding = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        _binding = null
        super.onDestroy()
    }

    private fun initiateDialog() {
        reviewDialog = Dialog(requireContext(), android.R.style.Theme_Light_NoTitleBar_Fullscreen)
        reviewDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        reviewDialogBinding = ReviewSharePointsCompleteBinding.inflate(layoutInflater)
        reviewDialog.setContentView(reviewDialogBinding.root)
    }
    private fun initialPoints(){
        // Requests points for the stored user id. With no stored details, the safe-call chain
        // makes toString() send the literal "null".
        viewModel.requestUserPoints(sharedPref()?.loadUserDetails()?.id.toString())
        viewModel.isUserPointsFetched.observe(requireActivity()) {
            if (it == true){
                // Reads the value from stored user details, not from the LiveData payload. A
                // missing value, rendered as "null" by toString(), or an empty string gives 0;
                // "250" gives 250. A non-numeric string makes toInt() throw NumberFormatException.
                userPoints = if (sharedPref()?.loadUserDetails()?.points.toString() != "null")
                    if (sharedPref()?.loadUserDetails()?.points != "")
                        sharedPref()?.loadUserDetails()?.points!!.toInt()
                    else
                        0
                else
                    0
                // product_points must be stored and numeric; the !! throws on null and toInt()
                // throws on non-numeric text.
                productPoints = sharedPref()?.loadProductReviewInfo()?.product_points!!.toInt()
            }
        }
    }
    /**
     * Splits long text into 1000-character pieces so each stays under logcat's per-entry limit.
     * For example, 2500 characters log as pieces of 1000, 1000 and 500.
     */
    fun logUnlimited( tag: String,string: String) {
        string.chunked(1000).forEach { Log.v(tag, it) }
    }
    private fun fragmentDataListener(){
        var gson = Gson()
        reviewShareUrl = gson.fromJson(sharedPref()?.loadShare(), Array<ReviewShareResponse>::class.java).toList()
        // The "url" entry holds a JSON array of ReviewShareResponse, not a single URL. Each
        // delivery appends all its items to urlList, so a repeated delivery duplicates them. The
        // list then goes to setReviewProduct, whose reviewProduct emission starts prepareWebView.
        setFragmentResultListener("review_webview") { _, bundle ->
            product = bundle.get("url").toString()
            Log.wtf("URLLLLL", "urls from previous fragment $product")
            val gson = Gson()
            val list = gson.fromJson(product, Array<ReviewShareResponse>::class.java).toList()
            list.map {
                urlList.add(it)
            }
            viewModel.setReviewProduct(list)

            // The log dereferences the current item's product_url with !!, so an empty list or a
            // null URL throws here.
            Log.wtf( "WebView-Urls","Pass From Review Fragments Urls : "+"$product " + "\n\n" +
                    "From JsonToList : $list " + "\n\n" +
                    "From UrlList : $urlList " + "\n\n" +
                    " ViewModel Url : "+ viewModel.reviewProduct_2!![index].product_url!!  )
        }
    }

    // Escapes a value for use inside a single-quoted JavaScript string literal
    private fun jsEscape(value: Any?): String =
        value.toString().replace("\\", "\\\\").replace("'", "\\'").replace("\n", "\\n").replace("\r", "\\r")

    /**
     * Loads the item at index, or finishes it at once when its bypass flag is set. It runs on
     * every reviewProduct and currentIndex emission.
     */
    private fun prepareWebView() {
        // Refreshes the points before each item, so the totals used on completion start from the
        // stored values.
        initialPoints()
        // An item already marked review_complete is skipped entirely: nothing loads and the index
        // does not advance. An index past the list's end throws.
        if ( (viewModel.reviewProduct_2 != null) && (viewModel.reviewProduct_2!![index] != null) && (viewModel.reviewProduct_2!![index].review_complete == false) ) {
                binding.reviewWebview.let { webView_share ->
                    with(webView_share) {
                        // The progress dialog stays up until onPageFinished recognises a page and
                        // hides it. Unrecognised pages leave it showing.
                        customDialog().showProgressBar()
                        settings.domStorageEnabled = true
                        // The injected scripts need JavaScript; DOM storage lets store pages that
                        // rely on localStorage run.
                        settings.javaScriptEnabled = true
                        // Exposes AndroidJSInterface to page scripts as window.Android. The
                        // brand-store script calls onLoad and onFill through it. It is added again
                        // on each prepare.
                        addJavascriptInterface(AndroidJSInterface(requireActivity()), "Android")
                        Log.d("WebView","webViewClient created")
                        webViewClient = object : WebViewClient() {
                            override fun shouldOverrideUrlLoading(
                                view: WebView?,
                                request: WebResourceRequest?,
                            ): Boolean {
                                super.shouldOverrideUrlLoading(view, request)
                                // Returning false lets the WebView follow every navigation itself,
                                // so redirects stay inside this view and reach onPageFinished.
                                return false
                            }
                            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                                super.onPageStarted(view, url, favicon)
                            }
                            override fun onReceivedError(
                                view: WebView?,
                                request: WebResourceRequest?,
                                error: WebResourceError?,
                            ) {
                                super.onReceivedError(view, request, error)
                                // Load errors are only logged: there is no retry, and any progress
                                // dialog stays visible.
                                Log.d("WebView","onReceivedError called for: "+ request?.url.toString())
                                Log.d("WebView","onReceivedError called for: "+ error?.description.toString())
                            }
                            // Fills the review forms of the supported stores and awards points once a review is done
                            override fun onPageFinished(view: WebView?, url: String?) {
                                // Branches on substring matches of the finished URL, so a query
                                // string or fragment on the URL still matches.
                                super.onPageFinished(view, url)
                                Log.d("WebView","onPageFinished called for: "+ url)
                                // The profile and the saved review (rating, title, message) are
                                // re-read on every page load.
                                val userDetails = sharedPref()?.loadUserDetails()
                                val productReview = sharedPref()?.loadSaveProductReview()
                                // Brand-store product page: hides the loader and injects the
                                // self-invoking script below.
                                if (url != null && url.contains("https://www.brand-store.example/products/")) {
                                    customDialog().hideDialog()
                                    // The script shows "Filling fields" via Android.onLoad. It
                                    // then polls every second for the new-review action; when that
                                    // appears it clicks it, fills stars, name, email, title and
                                    // body, submits, stops polling and calls Android.onFill. A
                                    // second poll waits for the success message and navigates to
                                    // the done URL, which the next branch treats as completion.
                                    // The star index is rating - 1, so rating 4 clicks
                                    // children[3]; a null rating throws here.
                                    val js =
                                        "(function() {" +
                                                "Android.onLoad();" +

                                                "function replaceValue(selector, value) {" +
                                                    "const el = document.querySelector(selector);" +
                                                    "if (el){" +
                                                        "el.focus();" +
                                                        "el.select();" +
                                                        "document.execCommand('insertText', false, value)" +
                                                    "}" +
                                                    "return el;" +
                                                "};" +

                                                "function setFields(){" +

                                                    "Array.prototype.slice.call(document.getElementsByClassName(\"spr-form-input spr-starrating\"))[0]" +
                                                        ".children[${productReview?.rating!! - 1}].click();" +

                                                    "replaceValue(\"input[name='review[author]']\", '${jsEscape(userDetails?.first_name)} ${jsEscape(userDetails?.last_name)}');" +
                                                    "replaceValue(\"input[name='review[email]']\", '${jsEscape(userDetails?.email)}');" +
                                                    "replaceValue(\"input[name='review[title]']\", '${jsEscape(productReview.review_title)}');" +
                                                    "replaceValue(\"textarea[name='review[body]']\", '${jsEscape(productReview.review_message)}');" +

                                                    "document.getElementsByClassName('spr-button spr-button-primary button button-primary btn btn-primary')[0].click();" +

                                                "};" +

                                                "const timerr = setInterval(() =>" +
                                                "{ if (document.getElementsByClassName('spr-form-message spr-form-message-success')[0] != undefined) " +

                                                    "{" +
                                                        "clearInterval(timerr);" +
                                                        "window.location.href='https://www.brand-store.example/review/done';" +
                                                    "}" +
                                                "}, 1000);" +

                                                "const timerrr = setInterval(() =>" +
                                                "{" +
                                                    "if (document.getElementsByClassName('spr-summary-actions-newreview')[0] != undefined) {" +
                                                            "document.querySelector('.spr-summary-actions-newreview').click();" +
                                                            "setFields();" +
                                                            "clearInterval(timerrr);" +
                                                            "Android.onFill()" +
                                                "}" +
                                                "}, 1000);" +

                                            "})()"

                                    // A javascript: URL runs the script inside the current page
                                    // instead of navigating away.
                                    val event = "javascript:$js"
                                    view?.loadUrl(event)
                                }

                                // The done URL is reached only through the script's redirect.
                                // incrementUserPoints must run before requestSendUserTotalPoints,
                                // which reads totalPoints.
                                if (url != null && url.contains("https://www.brand-store.example/review/done")) {
                                    incrementUserPoints()
                                    requestSendUserPoint()
                                    requestSendUserTotalPoints()
                                    dialogReviewSharedComplete(index,"liquipel")
                                }
                                // From here an else-if chain covers the second store's pages
                                // (sign-in, new account, review submission, thank-you, duplicate)
                                // and then the third store's (login, success, write-review).
                                // Sign-in gets only the email. The parent gets
                                // 'tb-input-has-content' so the field is styled as filled.
                                if (url != null && url.contains("https://www.bestbuy.com/identity/signin")){
                                    customDialog().hideDialog()
                                    val email = sharedPref()?.loadUserDetails()?.email
                                    val js =
                                        "function replaceValue(selector, value) {const el = document.querySelector(selector);if (el) {el.focus();el.select();document.execCommand('insertText', false, value)}return el;};" +
                                                "document.getElementById('fld-e').parentNode.classList.add('tb-input-has-content');" +
                                                "replaceValue(\"input[id='fld-e']\", '${jsEscape(email)}');"
                                    val event = "javascript:$js"
                                    view?.loadUrl(event)
                                }
                                else if (url != null && url.contains("https://www.bestbuy.com/identity/newAccount")){
                                    customDialog().hideDialog()
                                    val lastName = sharedPref()?.loadUserDetails()?.last_name
                                    val email = sharedPref()?.loadUserDetails()?.email
                                    val phone = sharedPref()?.loadUserDetails()?.mobile_phone
                                    val firstName = sharedPref()?.loadUserDetails()?.first_name
                                    val js =
                                        "function replaceValue(selector, value) {const el = document.querySelector(selector);if (el) {el.focus();el.select();document.execCommand('insertText', false, value)}return el;};" +
                                                "document.getElementById('lastName').parentNode.classList.add('tb-input-has-content');" +
                                                "replaceValue(\"input[id='lastName']\", '${jsEscape(lastName)}');" +
                                                "document.getElementById('email').parentNode.classList.add('tb-input-has-content');" +
                                                "replaceValue(\"input[id='email']\", '${jsEscape(email)}');" +
                                                "document.getElementById('phone').parentNode.classList.add('tb-input-has-content');" +
                                                "replaceValue(\"input[id='phone']\", '${jsEscape(phone)}');" +
                                                "document.getElementById('firstName').parentNode.classList.add('tb-input-has-content');" +
                                                "replaceValue(\"input[id='firstName']\", '${jsEscape(firstName)}');"
                                    val event = "javascript:$js"
                                    view?.loadUrl(event)
                                }
                                else if (url != null && url.contains("https://www.bestbuy.com/site/reviews/submission_2")){
                                    customDialog().hideDialog()
                                    val reviewMessage = productReview?.review_message.toString()
                                    val reviewTitle = productReview?.review_title.toString()
                                    val userLastName = userDetails?.last_name.toString()
                                    val js =
                                        "function replaceValue(selector, value) {const el = document.querySelector(selector);if (el) {el.focus();el.select();document.execCommand('insertText', false, value)}return el;};" +
                                                "replaceValue(\"textarea[id='reviewText']\", '${jsEscape(reviewMessage)}');" +
                                                "replaceValue(\"input[id='reviewSummary']\", '${jsEscape(reviewTitle)}');" +
                                                "replaceValue(\"input[id='display-name']\", '${jsEscape(userLastName)}');" +
                                                "Array.prototype.slice.call(document.getElementsByClassName('c-button-unstyled v-p-right-ss')).filter((e) => e.dataset.track === 'Star rating')[${productReview?.rating!!-1}].click();" +
                                                "Array.prototype.slice.call(document.getElementsByClassName('c-button-unstyled v-p-right-ss')).filter((e) => e.dataset.track === 'Help break down: Quality')[${productReview.rating!!-1}].click();" +
                                                "Array.prototype.slice.call(document.getElementsByClassName('c-button-unstyled v-p-right-ss')).filter((e) => e.dataset.track === 'Help break down: Value')[${productReview.rating!!-1}].click();" +
                                                "Array.prototype.slice.call(document.getElementsByClassName('c-button-unstyled v-p-right-ss')).filter((e) => e.dataset.track === 'Help break down: Ease of use')[${productReview.rating!!-1}].click();" +
                                                "document.getElementById('isRecommendedtrue').click()"
                                    val event = "javascript:$js"
                                    view?.loadUrl(event)
                                }
                                else if (url != null && url.contains("https://www.bestbuy.com/site/reviews/thankyou")){
                                    customDialog().hideDialog()
                                    incrementUserPoints()
                                    requestSendUserPoint()
                                    requestSendUserTotalPoints()
                                    dialogReviewSharedComplete(index,"best buy")
                                }
                                else if (url != null && url.contains("https://www.bestbuy.com/site/reviews/duplicate")){
                                    customDialog().hideDialog()
                                    dialogReviewSharedComplete(index,"best buy")
                                }
                                else if (url != null && url.contains("https://www.walmart.com/account/login")){
                                    customDialog().hideDialog()
                                }
                                else if (url != null && url.contains("https://www.walmart.com/success")){
                                    customDialog().hideDialog()
                                    incrementUserPoints()
                                    requestSendUserPoint()
                                    requestSendUserTotalPoints()
                                    dialogReviewSharedComplete(index,"walmart")
                                }
                                else if (url != null && url.contains("https://www.walmart.com/reviews/write-review")){
                                    customDialog().hideDialog()
                                    val js = ("""var shouldEvaluateJS = false;""" +
                                            """function replaceValue(selector, value) {""" +
                                            """const el = document.querySelector(selector);""" +
                                            """if (el) {""" +
                                            """el.focus();""" +
                                            """el.select();""" +
                                            """document.execCommand("insertText", false, value);""" +
                                            """}""" +
                                            """return el;""" +
                                            """}""" +
                                            """if (document.getElementById("intent-banner-section").classList.contains("justify-center", "justify-start-m")) {""" +
                                            """document.getElementById("intent-banner-section").children[0].click();""" +
                                            """}""" +
                                            """Array.prototype.slice.call(document.getElementsByClassName("pointer dib rating-star-label"))[${productReview?.rating!! - 1}].click();""" +
                                            """replaceValue("textarea[id='react-aria-1']", '${jsEscape(userDetails?.first_name)} ${jsEscape(userDetails?.last_name)}');""" +
                                            """replaceValue("textarea[id='react-aria-2']", '${jsEscape(productReview?.review_message)}');""" +
                                            """replaceValue("textarea[id='react-aria-3']", '${jsEscape(productReview?.review_title)}');""" +
                                            """const time = setInterval(() => {""" +
                                            """if (document.getElementsByClassName("mt4 f1")[0] != undefined) {""" +
                                            """clearInterval(time);""" +
                                            """window.webkit.messageHandlers["scriptHandler"].postMessage("done_review");""" +
                                            """}""" +
                                            """}, 1000);""");
                                    val event = "javascript:$js"
                                    view?.loadUrl(event)
                                }
                                // Logged for every finished page, whether or not a branch matched.
                                Log.wtf( "WebView-Urls","shouldOverrideUrl method $url"  )
                            }
                        }
                        // For a normal item, cache and history are cleared so the previous item's
                        // pages and back stack do not carry over. clearCache(true) also removes
                        // cached disk files. A null product_url throws at loadUrl.
                        if (viewModel.reviewProduct_2!![index].bypass_product_review == false) {
                            clearCache(true)
                            clearHistory()

                            loadUrl(viewModel.reviewProduct_2!![index].product_url!!)
                        }
                        else {
                            // A bypassed item is removed from urlList, so the done payload leaves
                            // it out. It is marked complete without loading a page. With 3 items,
                            // index 2 emits the result; index 0 calls setCurrentIndex(1), which
                            // prepares the next item.
                            urlList.remove(viewModel.reviewProduct_2!![index])
                            reviewDialog.dismiss()
                            viewModel.setReviewComplete(index)
                            if (index == viewModel.getSize() - 1) {
                                // The payload is a ReviewDoneData whose url field is itself a JSON
                                // string, so "data_done" holds JSON with nested JSON inside.
                                val json = Gson().toJson(urlList)
                                val data = ReviewDoneData()
                                data?.url = json
                                data?.product_points = productPoints.toString()

                                val json2 = Gson().toJson(data)

                                Log.wtf("ReviewLog", "Review Data Done is = $json2")
                                setFragmentResult("review_webview_done", bundleOf("data_done" to json2))

                                reviewParent().loadreviewCongrats()
                            } else
                                viewModel.setCurrentIndex(index + 1)
                        }
                    }
                }
            }
    }

    private fun viewModelObserver(){
        // A new list prepares the item at the current index and sets up the toolbar for it.
        viewModel.reviewProduct.observe(viewLifecycleOwner) {
                prepareWebView()
                setToolbarButton()
        }
        // index is updated before prepareWebView, which reads it. The toolbar is not refreshed on
        // index changes; setToolbarButton runs only when reviewProduct emits.
        viewModel.currentIndex.observe(viewLifecycleOwner) {
            index = it
            prepareWebView()
        }
        // After a points submission, the loader is hidden and the points are re-read from storage.
        viewModel.isUserPointsUpdated.observe(requireActivity()) {
            if (it == true) {
                customDialog().hideDialog()
                initialPoints()
            }
        }
        viewModel.flag.observe(requireActivity())
        {

        }
    }

    /**
     * Shows the full-screen reward dialog for the item at the given index. It is shared by
     * URL-based completion and the toolbar's Next button. The index parameter, not the field, is
     * captured by the Next listener.
     */
    private fun dialogReviewSharedComplete(index: Int, brand:String){
        customDialog().hideDialog()
        // Taken from stored product info. A missing value renders as "null", producing "+null".
        val points = sharedPref()?.loadProductReviewInfo()?.product_points.toString()
        Glide.with(this)
            .asGif()
            .load(R.drawable.confetti)
            .into(reviewDialogBinding.confetti)
        // The string resource is formatted with the signed amount, for example "+500".
        reviewDialogBinding.earnedPoints.text = context?.getString(R.string.lbl_you_earned_500_points, "+${points}")
        reviewDialogBinding.txtPointsEarned.text = "+${points}"
        // Dismisses a dialog still on screen before it is reconfigured and shown again.
        if (reviewDialog.isShowing)
        {
            reviewDialog.dismiss()
        }

        // Lowercased with the default locale before matching the three brand labels. An unmatched
        // name, such as an item name from the toolbar, leaves the images as the previous show set
        // them.
        when(brand.lowercase(Locale.getDefault()) ){
            "liquipel" ->
            {
                reviewDialogBinding.imgReviewBrandWalmart.visibility = View.GONE
                reviewDialogBinding.imgReviewBrandBestbuy.visibility = View.GONE
                reviewDialogBinding.imgReviewBrandLiquipel.visibility = View.VISIBLE
            }
            "best buy" ->
            {
                reviewDialogBinding.imgReviewBrandWalmart.visibility = View.GONE
                reviewDialogBinding.imgReviewBrandLiquipel.visibility = View.GONE
                reviewDialogBinding.imgReviewBrandBestbuy.visibility = View.VISIBLE
            }
            "walmart" ->
            {
                reviewDialogBinding.imgReviewBrandLiquipel.visibility = View.GONE
                reviewDialogBinding.imgReviewBrandBestbuy.visibility = View.GONE
                reviewDialogBinding.imgReviewBrandWalmart.visibility = View.VISIBLE
            }
        }
        // The listener is replaced on each call. Unlike the cross button and the bypass path, it
        // does not remove the item from urlList, so completed items remain in the payload.
        reviewDialogBinding.completeReviewNext.setOnClickListener {
            reviewDialog.dismiss()
            viewModel.setReviewComplete(index)
            if (index == viewModel.getSize() - 1) {


                val json = Gson().toJson(urlList)
                val data = ReviewDoneData()
                data?.url = json
                data?.product_points = productPoints.toString()

                val json2 = Gson().toJson(data)

                setFragmentResult("review_webview_done", bundleOf("data_done" to json2))

                reviewParent().loadreviewCongrats()

            }
            else
                viewModel.setCurrentIndex(index + 1)
        }
        reviewDialog.show()
    }

    private fun setToolbarButton(){
        // The toolbar appears only for items with is_show_done_button. Cross skips the item, and
        // Next records a manual completion.
        if (viewModel.reviewProduct_2!![index].is_show_done_button)
        {
            binding.webViewToolbar.visibility = View.VISIBLE
            binding.webViewCrossBtn.let {
                it.debounceClick {
                    // Skipping mirrors the bypass path: the item leaves urlList, is marked
                    // complete, and the flow advances or finishes.
                    urlList.remove(viewModel.reviewProduct_2!![index])
                    reviewDialog.dismiss()
                    viewModel.setReviewComplete(index)
                    if (index == viewModel.getSize() - 1) {
                        val json = Gson().toJson(urlList)
                        val data = ReviewDoneData()
                        data?.url = json
                        data?.product_points = productPoints.toString()

                        val json2 = Gson().toJson(data)

                        Log.wtf("ReviewLog", "Review Data Done is = $json2")
                        setFragmentResult("review_webview_done", bundleOf("data_done" to json2))

                        reviewParent().loadreviewCongrats()

                    }
                    else
                        viewModel.setCurrentIndex(index + 1)

                }
            }
            binding.webViewNextBtn.let {
                // The Next button's label comes from the item's button_done_title.
                it.text = viewModel.reviewProduct_2!![index].button_done_title
                it.debounceClick {
                    customDialog().showProgressBar()
                    incrementUserPoints()
                    requestSendUserPoint()
                    requestSendUserTotalPoints()
                    // Uses the item's name as the brand label; names outside the three labels
                    // leave the brand images unchanged.
                    dialogReviewSharedComplete(index,viewModel.reviewProduct_2?.get(index)?.name.toString())
                }
            }
        }
        else
            binding.webViewToolbar.visibility = View.GONE
    }

    private fun incrementUserPoints() {
        // Derives the total without writing it back, for example 1200 + 500 = 1700. Repeated calls
        // give the same total until initialPoints reloads userPoints.
        totalPoints = userPoints + productPoints
    }
    private fun requestSendUserTotalPoints(){
        // Sends whatever totalPoints holds, so it must follow incrementUserPoints; before the
        // first increment it sends 0.
        viewModel.requestSubmitUserTotalPoints(sharedPref()?.loadUserDetails()?.id.toString(),totalPoints)
    }
    private fun requestSendUserPoint() {
        // Request metadata comes from the app, the device and stored settings; the language code
        // is lowercased with Locale.ROOT so the result does not depend on the device locale.
        metadata.app_version = AppUtilities.getAppVersion(context)
        metadata.device_name = sharedPref()?.loadOriginalDevice()
        metadata.device_os_version = AppUtilities.getDeviceOSVersion()
        metadata.initiated_by = sharedPref()?.loadUserDetails()?.id
        metadata.language_code = com.zalmedex.app.utilsKotlin.AppUtilities.getLanguage().lowercase(Locale.ROOT)
        metadata.source = "Android"

        userPoint.node = "user_point"
        userPoint.product_barcode_id = sharedPref()?.loadProductReviewInfo()?.product_barcode_id
        userPoint.user_id = sharedPref()?.loadUserDetails()?.id
        // share_id comes from the current item; the other identifiers come from stored product and
        // review info.
        userPoint.share_id = viewModel.reviewProduct_2?.get(index)?.id
        userPoint.product_pin = sharedPref()?.loadProductReviewInfo()?.product_product_pin
        userPoint.registration_id = sharedPref()?.loadSaveProductReview()?.registration_id

        viewModel.requestSubmitUserPoint(userPoint,metadata)
    }
    class AndroidJSInterface(activity: Activity){

        val customDialog by lazy { CustomDialogs(activity) }

        @JavascriptInterface
        fun onLoad(){
            customDialog.showProgressBar("Filling fields")
        }
        @JavascriptInterface
        fun onFill(){
            customDialog.hideDialog()
        }
    }
}
