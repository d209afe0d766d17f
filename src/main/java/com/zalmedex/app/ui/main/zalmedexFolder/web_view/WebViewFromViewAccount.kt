/*
 * Shows a PDF loaded from the URL in the REGISTRATION_ID extra, and lets the user share a
 * downloaded copy of it. onCreate inflates the layout, reads the URL and builds the progress
 * dialog. Unless the activity is already closing, it then starts an IO coroutine that opens the
 * connection and switches to the main thread to feed the stream into the PDF view. The share menu
 * item runs a separate Fetch download of the same URL and then opens a share chooser.
 */
package com.zalmedex.app.ui.main.zalmedexFolder.web_view

import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import com.github.barteksc.pdfviewer.link.DefaultLinkHandler
import com.zalmedex.app.R
import com.zalmedex.app.databinding.ActivityWebviewViewAccountBinding
import com.zalmedex.app.ui.base.BaseActivity
import com.zalmedex.app.utilsKotlin.ImageUtilities
import com.zalmedex.app.utilsKotlin.dialogs.CustomDialogs
import com.tonyodev.fetch2.Fetch
import com.tonyodev.fetch2.FetchConfiguration
import com.tonyodev.fetch2.NetworkType
import com.tonyodev.fetch2.Priority
import com.tonyodev.fetch2.Request
import com.tonyodev.fetch2core.Func
import java.io.BufferedInputStream
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WebViewFromViewAccount : BaseActivity() {

    lateinit var binding: ActivityWebviewViewAccountBinding
    private lateinit var bundleUrl: String
    lateinit var inputStream: InputStream
    lateinit var customDialog: CustomDialogs
    /**
     * Scope tied to this activity: the viewer's download coroutine is launched here and cancelled
     * in onDestroy.
     */
    private val downloadScope = CoroutineScope(Dispatchers.IO)


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWebviewViewAccountBinding.inflate(layoutInflater)
        setContentView(binding.root)
        blackNotification()
        prepareBundle()
        prepareDialog()
        if (!isFinishing) executeCoroutineScope()
    }

    override fun onDestroy() {
        // Cancelled before super.onDestroy, so a pending load stops at its switch to the main
        // thread instead of touching views after the activity is destroyed.
        downloadScope.cancel()
        super.onDestroy()
    }


    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.web_viewer_menu, menu)
        return true
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
            }
            R.id.web_viewer_menu_share -> {
                downloadPDF()
            }
        }
        // Both handled items still fall through to the superclass, and its return value is passed
        // back.
        return super.onOptionsItemSelected(item)
    }


    /**
     * When the extra is missing, finish() only schedules closing, so onCreate goes on but starts
     * no download, since bundleUrl is still unset.
     */
    private fun prepareBundle() {
        if (intent.hasExtra("REGISTRATION_ID")) {
            bundleUrl = intent.getStringExtra("REGISTRATION_ID")!!
        } else {
            finish()
        }
    }

    private fun prepareDialog() {
        customDialog = CustomDialogs(this)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    private fun executeCoroutineScope() {
        customDialog.showProgressBar()

        downloadScope.launch {
            try {
                // Create a URL for the desired page
                val stringBuilder = bundleUrl + "&is_email=true"

                val url = URL(stringBuilder)

                Log.wtf("REGISTRATION_PDF", "Complete Url is : $url")

                val urlConnection = url.openConnection() as HttpURLConnection
                val responseCode: Int = urlConnection.responseCode

                // Any status other than 200 ends in the IOException handler, with nothing to show.
                if (responseCode == HttpURLConnection.HTTP_OK) {
                    // Kept in a field and read inside the main-thread block below; it is assigned
                    // before the switch, so it is set before use.
                    inputStream = BufferedInputStream(urlConnection.inputStream)
                } else throw IOException("HTTP $responseCode")

                withContext(Dispatchers.Main)
                {
                    // Runs on the main thread because it touches the view; DefaultLinkHandler lets
                    // links inside the PDF be followed.
                    binding.pdfRegistration.fromStream(inputStream)
                        .enableSwipe(true)
                        .enableAnnotationRendering(true).linkHandler(DefaultLinkHandler(binding.pdfRegistration))
                        .load()
                    customDialog.hideDialog()
                }
            } catch (e: IOException) {
                customDialog.hideDialog()
            }
        }
    }

    private fun downloadPDF() {
        val fetchConfiguration: FetchConfiguration = FetchConfiguration.Builder(this)
            .setDownloadConcurrentLimit(1)
            .build()

        // With a concurrency limit of one, this Fetch instance downloads queued shares one at a
        // time.
        val fetch: Fetch = Fetch.getInstance(fetchConfiguration)
        // The file name is fixed inside the app's external Downloads directory, so every share
        // targets the same path.
        val file = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/zalmeDex.pdf"

        val url = bundleUrl + "&is_email=true"
        val request = Request(url, file)
        request.priority = Priority.HIGH
        request.networkType = NetworkType.ALL

        // The first callback builds an ACTION_SEND intent for a PDF, using the stream Uri that
        // ImageUtilities.getUri gives for the target file, and shows it in a chooser. The second
        // callback only prints the error's throwable when there is one.
        fetch.enqueue(request, Func {
            val intent: Intent = Intent().setAction(Intent.ACTION_SEND).setType("application/pdf")
                .putExtra(Intent.EXTRA_STREAM, ImageUtilities.getUri(this, File(file)))

            startActivity(Intent.createChooser(intent, "Share zalmeDex.pdf via"))
        }, Func {
            it.throwable?.printStackTrace()
        })
    }

}
