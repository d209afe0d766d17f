/*
 * Downloads a PDF from a URL passed in the launching intent and shows it in a PDF view. onCreate
 * reads the URL, creates the dialog helper and wires the toolbar, then starts a coroutine that
 * opens the connection on the IO dispatcher and hands the stream to the viewer on the main thread.
 * The stream sits in a lateinit field shared by those two steps, and the download scope is
 * cancelled in onDestroy.
 */
package com.zalmedex.app.ui.main.zalmedexFolder.web_view

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import com.github.barteksc.pdfviewer.link.DefaultLinkHandler
import com.zalmedex.app.R
import com.zalmedex.app.databinding.ActivityWebviewRegistrationBinding
import com.zalmedex.app.ui.base.BaseActivity
import com.zalmedex.app.utilsKotlin.ActivityNavigation
import com.zalmedex.app.utilsKotlin.customFunctions.debounceClick
import com.zalmedex.app.utilsKotlin.dialogs.CustomDialogs
import com.zalmedex.app.utilsKotlin.interfaces.AlertDialogInterface
import java.io.BufferedInputStream
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WebViewFromRegistration : BaseActivity() {
    private lateinit var binding: ActivityWebviewRegistrationBinding
    private lateinit var bundleUrl: String
    private lateinit var customDialog: CustomDialogs
    private lateinit var inputStream: InputStream
    /**
     * prepareButtons reads this flag to decide whether the view-account button stays visible.
     */
    private var isFromViewAccount: Boolean = true
    /**
     * Tied to this activity by the cancel in onDestroy; its IO dispatcher keeps the network work
     * off the main thread.
     */
    private val downloadScope = CoroutineScope(Dispatchers.IO)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWebviewRegistrationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        blackNotification()

        prepareBundle()
        prepareDialog()
        prepareButtons()
        // prepareBundle calls finish when the extra is missing, leaving bundleUrl unset, so this
        // check keeps the download from reading an uninitialized URL.
        if (!isFinishing) executeCoroutineScope()
    }

    override fun onDestroy() {
        // Cancel before super so a running download cannot reach this activity's views after
        // destruction.
        downloadScope.cancel()
        super.onDestroy()
    }

    private fun prepareButtons() {
        with(binding.wizardToolbar.toolbarBack) {
            this.visibility = View.GONE
            this.backgroundTintList =
                ContextCompat.getColorStateList(this@WebViewFromRegistration, R.color.colorPrimaryDark)
        }
        with(binding.wizardToolbar.toolbarClose) {
            this.backgroundTintList =
                ContextCompat.getColorStateList(this@WebViewFromRegistration, R.color.colorPrimaryDark)
            this.debounceClick {
                exitAlertDialog()
            }
        }
        with(binding.wizardToolbar.toolbarSupport) {
            this.visibility = View.GONE
            this.backgroundTintList =
                ContextCompat.getColorStateList(this@WebViewFromRegistration, R.color.colorPrimaryDark)
            this.debounceClick {
                ActivityNavigation.goToWebView(this@WebViewFromRegistration, "support")
            }
        }

        // The button is hidden only when the flag is false.
        if (!isFromViewAccount) binding.ViewAccountBtn.visibility = View.GONE

        binding.ViewAccountBtn.setOnClickListener {
            ActivityNavigation.goToViewAccount(this@WebViewFromRegistration)
            // Finishing after navigating keeps this screen off the back stack.
            finish()
        }

    }

    private fun prepareBundle() {
        if (intent.hasExtra("REGISTRATION_ID")) {
            // The extra is present here, but !! still throws if it holds null.
            bundleUrl = intent.getStringExtra("REGISTRATION_ID")!!
        } else this.finish()
    }

    private fun prepareDialog() {
        customDialog = CustomDialogs(this@WebViewFromRegistration)
    }

    private fun executeCoroutineScope() {
        // The progress dialog is hidden again in the success, IOException and no-document branches
        // below.
        customDialog.showProgressBar()
        downloadScope.launch {
            try {
                withContext(Dispatchers.IO) {
                    val url = URL(bundleUrl)
                    Log.wtf("TERM&CO", "Complete URL : $url")
                    val connection = url.openConnection() as HttpURLConnection
                    // Only a 200 response assigns inputStream; a 404, for example, leaves it
                    // uninitialized and leads to the error dialog on the main thread.
                    if (connection.responseCode == 200) {
                        inputStream = BufferedInputStream(connection.inputStream)
                    }
                }
            } catch (e: IOException) {
                // An IOException, including a malformed URL, only hides the progress and stops
                // without showing the error dialog.
                customDialog.hideDialog()
                return@launch
            }

            // The PDF view is a UI component, so loading it switches to the main thread.
            withContext(Dispatchers.Main) {
                try {
                    // Reading inputStream when no 200 response assigned it throws
                    // UninitializedPropertyAccessException, which the catch below handles.
                    binding.pdfRegistration.fromStream(inputStream).enableSwipe(true)
                        .enableAnnotationRendering(true).linkHandler(
                            DefaultLinkHandler(binding.pdfRegistration)
                        ).load()
                    customDialog.hideDialog()
                } catch (e: UninitializedPropertyAccessException) {
                    // No document was downloaded
                    customDialog.hideDialog()
                    // Shows the OK-only alert, which closes the screen.
                    error()
                }
            }
        }
    }

    private fun exitAlertDialog() {
        // Asks before leaving: the positive button finishes the activity and the negative callback
        // does nothing.
        customDialog.alertDialog(
            getString(R.string.lbl_are_you_sure_you_want_to_exit),
            null,
            null,
            false,
            getString(R.string.btn_ok),
            getString(R.string.btn_cancel),
            object : AlertDialogInterface {
                override fun onPositiveClicked() {
                    this@WebViewFromRegistration.finish()
                }

                override fun onNegativeClicked() {}
            }
        )
    }

    /**
     * The null negative label leaves only the OK button, and clicking it finishes the activity, so
     * a missing document ends this screen.
     */
    fun error() {
        customDialog.alertDialog(
            getString(R.string.err_somethings_wrong),
            null,
            null,
            false,
            getString(R.string.btn_ok),
            null,
            object : AlertDialogInterface {
                override fun onPositiveClicked() {
                    this@WebViewFromRegistration.finish()
                }

                override fun onNegativeClicked() {}
            }
        )
    }
}
