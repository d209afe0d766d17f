/*
 * Opens the product review web page for the barcode in PRODUCT_BARCODE, with the app language, in
 * a WebView that has JavaScript and DOM storage turned on. The page can close the activity by
 * calling onClicked on the object exposed as Android.
 */
package com.zalmedex.app.ui.main.zalmedexFolder.web_view

import android.app.Activity
import android.os.Bundle
import android.webkit.JavascriptInterface
import android.webkit.WebViewClient
import com.google.android.material.internal.ContextUtils
import com.zalmedex.app.databinding.ActivityWebviewReviewBinding
import com.zalmedex.app.ui.base.BaseActivity
import com.zalmedex.app.utilsKotlin.AppUtilities
import com.zalmedex.app.utilsKotlin.Config

class WebViewReview : BaseActivity() {

    private lateinit var binding: ActivityWebviewReviewBinding
    private val urlPage = Config.productReviewPage
    private val productBarcode by lazy { intent.getStringExtra("PRODUCT_BARCODE") }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWebviewReviewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        prepareWebView()
    }


    private fun prepareWebView() {
        binding.webViewReview.apply {
            addJavascriptInterface(WebAppInterface(ContextUtils.getActivity(context)!!), "Android")
            settings.domStorageEnabled = true
            settings.javaScriptEnabled = true

            // An empty WebViewClient keeps link navigation inside this WebView instead of handing
            // it to another app.
            webViewClient = object : WebViewClient() {
            }

            loadUrl("${urlPage}product/app?barcode=$productBarcode&lang=${AppUtilities.getLanguage()}")
        }
    }


    class WebAppInterface(private val activity: Activity) {

        /**
         * Only methods with this annotation can be called from the page's JavaScript.
         */
        @JavascriptInterface
        fun onClicked() {
            this.activity.finish()
        }
    }

}
