package com.zalmedex.app.ui.main.protectionPlanFolder.webViewer;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zalmedex.app.R;
import com.zalmedex.app.databinding.ActivityWebviewsBinding;
import com.zalmedex.app.ui.main.protectionPlanFolder.Base.BaseActivity;

/**
 * Shows a link (a carousel "link" action) in a WebView; the extras HTML_URL and HTML_TITLE come
 * from ActivityNavigator.goToLinkViewerActivity, the title goes on the app bar.
 */
public class WebViewClass extends BaseActivity
{
    private ActivityWebviewsBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        mBinding = ActivityWebviewsBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        // setSystemUiVisibility replaces the whole flag set, so only the light status bar flag
        // stays on and status icons draw dark.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        String url = pageUrl();
        // Nothing to show without a URL.
        if (url == null)
        {
            finish();
            return;
        }
        // The client must be attached before loadUrl; otherwise the first onPageFinished is missed
        // and the progress dialog never hides.
        prepareWebView();
        mBinding.activityWebViewerWebView.loadUrl(url);
    }

    /** The URL to show (extra HTML_URL); with one, the title passed (HTML_TITLE) goes on the app bar. */
    protected String pageUrl()
    {
        Bundle extras = getIntent().getExtras();
        String url = extras != null ? extras.getString("HTML_URL") : null;
        if (url != null && getSupportActionBar() != null)
        {
            getSupportActionBar().setTitle(extras.getString("HTML_TITLE"));
        }
        return url;
    }

    /** Called each time a page has finished loading, after the progress dialog is hidden. */
    protected void onPageLoaded(WebView view)
    {
    }

    private void prepareWebView()
    {
        // The progress dialog stays open until the first page finishes loading.
        showProgressDialog(getString(R.string.lbl_loading));
        mBinding.activityWebViewerWebView.getSettings().setJavaScriptEnabled(true);
        // With a WebViewClient set, tapped links load in this WebView rather than another app,
        // which is what gives back a history to walk.
        mBinding.activityWebViewerWebView.setWebViewClient(new WebViewClient()
        {
            @Override
            public void onPageFinished(WebView view, String url)
            {
                super.onPageFinished(view, url);
                // This runs after every finished page, so hideProgressDialog must cope with being
                // called when the dialog is already gone.
                hideProgressDialog();
                onPageLoaded(view);
            }
        });
    }

    @Override
    public void onBackPressed()
    {
        // Back goes through the WebView history first, then leaves the screen.
        if (mBinding.activityWebViewerWebView.canGoBack())
        {
            mBinding.activityWebViewerWebView.goBack();
            return;
        }
        super.onBackPressed();
    }
}
