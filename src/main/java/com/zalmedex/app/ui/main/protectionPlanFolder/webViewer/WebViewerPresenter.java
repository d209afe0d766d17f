/*
 * Reads the web viewer's launch extras into its activity's fields and downloads the shown URL as a
 * PDF. The constructor calls receiveExtras at once, so the activity's WebView must be bound before
 * the presenter is built.
 */
package com.zalmedex.app.ui.main.protectionPlanFolder.webViewer;

import android.os.Bundle;
import android.os.Environment;

import com.tonyodev.fetch2.Fetch;
import com.tonyodev.fetch2.FetchConfiguration;
import com.tonyodev.fetch2.NetworkType;
import com.tonyodev.fetch2.Priority;
import com.tonyodev.fetch2.Request;

import java.util.Objects;

public class WebViewerPresenter implements WebViewerImpl.Presenter
{
    private WebViewerActivity mWebViewerActivity;

    public WebViewerPresenter(WebViewerActivity activity)
    {
        mWebViewerActivity = activity;
        receiveExtras();
    }

    @Override
    public void receiveExtras()
    {
        Bundle bundle = mWebViewerActivity.getIntent().getExtras();
        // Throws if the activity was started without extras. A missing FILENAME stays null, and a
        // missing flag reads as false.
        mWebViewerActivity.mURL = Objects.requireNonNull(bundle).getString("URL");
        mWebViewerActivity.mFileName = Objects.requireNonNull(bundle).getString("FILENAME");
        mWebViewerActivity.mIsFromPurchase = Objects.requireNonNull(bundle).getBoolean("IS_FROM_PURCHASE");

        // Without a URL the screen closes instead of loading.
        if (mWebViewerActivity.mURL == null)
        {
            mWebViewerActivity.finish();
        }
        else
        {
            mWebViewerActivity.loadURL();
        }
    }

    @Override
    public void downloadPDF()
    {
        String storagePath = Environment.getExternalStorageDirectory().toString();
        // One concurrent download at a time.
        FetchConfiguration fetchConfiguration = new FetchConfiguration.Builder(mWebViewerActivity).setDownloadConcurrentLimit(1).build();

        Fetch fetch = Fetch.Impl.getInstance(fetchConfiguration);

        final String pdfUrl = mWebViewerActivity.mURL;

        // For a file name of receipt, the target is the external storage root, then
        // /Downloads/receipt.pdf.
        final Request myRequest = new Request(pdfUrl, storagePath + "/Downloads/" + mWebViewerActivity.mFileName + ".pdf");

        myRequest.setPriority(Priority.HIGH);
        myRequest.setNetworkType(NetworkType.ALL);

        // The success callback does nothing; an error only prints its throwable when one is
        // present.
        fetch.enqueue(
                myRequest,
                updatedRequest ->
                {
                },
                error -> { if (error.getThrowable() != null) error.getThrowable().printStackTrace(); });
    }
}
