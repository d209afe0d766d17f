/*
 * Loads the URL passed in the "REGISTRATION_ID" extra into a WebView with JavaScript on, and
 * closes at once when that extra is absent. The loaded URL is kept in webUrl so that
 * pull-to-refresh and the toolbar retry button can reload it through onRefresh. A chrome client
 * drives the progress bar and stops the swipe spinner. Back, from the toolbar, the action bar up
 * arrow or the system, steps through the WebView history before leaving the activity.
 */
package com.zalmedex.app.ui.main.zalmedexFolder.web_view

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.zalmedex.app.databinding.ActivityViewTermsAndConditionBinding
import com.zalmedex.app.ui.base.BaseActivity

class PrivacyPolicyActivity : BaseActivity(), SwipeRefreshLayout.OnRefreshListener {

    private var webUrl: String? = null
    private lateinit var binding: ActivityViewTermsAndConditionBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityViewTermsAndConditionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The listener is attached before prepareWebView, which may call finish.
        binding.swipeToReload.setOnRefreshListener(this)
        prepareWebView()
        blackNotification()
        prepareNavBar()
        val actionBar = supportActionBar
        // The up arrow arrives in onOptionsItemSelected as android.R.id.home and is routed to
        // onBackPressed.
        actionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }


    override fun onBackPressed() {
        if (binding.webViewPrivacyPolicy.canGoBack()) binding.webViewPrivacyPolicy.goBack()
        else super.onBackPressed()
    }

    private fun prepareNavBar() {
        binding.navBar.activityToolbarBack.setOnClickListener { onBackPressed() }
        binding.navBar.activityToolbarRetry.apply {
            visibility = View.VISIBLE
            setOnClickListener { onRefresh() }
        }
    }

    private
    fun prepareWebView() {
        // If the extra exists but holds null, nothing loads, webUrl stays null and refresh does
        // nothing.
        if (intent.hasExtra("REGISTRATION_ID")) {
            val url = intent.getStringExtra("REGISTRATION_ID")
            url?.let {
                binding.webViewPrivacyPolicy.apply {
                    webChromeClient = webViewClientCallback
                    // A plain WebViewClient keeps followed links inside this WebView instead of
                    // handing them to an outside browser.
                    webViewClient = WebViewClient()
                    settings.javaScriptEnabled = true
                    loadUrl(it)
                    webUrl = url
                }
            }
        } else finish()
    }

    /**
     * Restarts the bar from zero before the chrome client reports new progress; does nothing until
     * a URL has been loaded.
     */
    override fun onRefresh() {
        webUrl?.let {
            binding.webViewPrivacyPolicy.loadUrl(it)
            binding.progressLoading.apply {
                progress = 0
                visibility = View.VISIBLE
            }
        }
    }

    /**
     * Property initializers run during construction, before onCreate, so this is set by the time
     * prepareWebView reads it.
     */
    private val webViewClientCallback = object : WebChromeClient() {
        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
            binding.progressLoading.apply {
                // Any progress report stops the swipe spinner; the bar takes over as the loading
                // indicator.
                binding.swipeToReload.isRefreshing = false
                progress = newProgress
                // For example, a report of 40 shows the bar at 40; a report of 100 hides it and
                // resets it to 0 for the next load.
                if (newProgress == 100) {
                    visibility = View.GONE
                    progress = 0
                }
            }
        }
    }
}
