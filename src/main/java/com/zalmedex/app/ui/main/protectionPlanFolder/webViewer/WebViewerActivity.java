/*
 * Shows a URL in a WebView and lets the user download the same URL as a PDF file. The presenter is
 * created last in onCreate. It copies the URL, file name and IS_FROM_PURCHASE flag from the intent
 * extras into this activity's public fields, then calls loadURL back, or finishes the activity
 * when no URL was passed. A loading dialog shown in prepareIds stays up until a page finishes; the
 * page title then becomes the toolbar title. When the screen was opened from a purchase, leaving
 * through Up or Back also opens the categories screen.
 */
package com.zalmedex.app.ui.main.protectionPlanFolder.webViewer;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zalmedex.app.R;
import com.zalmedex.app.ui.main.protectionPlanFolder.Base.BaseActivity;
import com.zalmedex.app.utils.navigators.ActivityNavigator;

import java.util.Objects;

public class WebViewerActivity extends BaseActivity implements WebViewerImpl.View
{
    /**
     * Created in preparePresenter; its constructor reads the extras and starts loading.
     */
    private WebViewerPresenter mWebViewerPresenter;

    WebView mWebView;

    /**
     * mURL, mFileName and mIsFromPurchase are public so WebViewerPresenter can write them from the
     * extras.
     */
    public String mURL;

    public String mFileName;

    public boolean mIsFromPurchase;


    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webviews);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        prepareIds();
        // Must follow prepareIds: the presenter's constructor calls loadURL, which needs mWebView
        // already bound.
        preparePresenter();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        // The share item downloads the receipt (onOptionsItemSelected).
        getMenuInflater().inflate(R.menu.web_viewer_menu, menu);
        return true;
    }

    private void prepareIds()
    {
        
        // Shown before any page loads; onPageFinished hides it.
        showProgressDialog(getString(R.string.lbl_loading));
        mWebView = findViewById(R.id.activityWebViewerWebView);
        
        mWebView.setWebViewClient(new WebViewClient()
        {
            @Override
            public void onPageFinished(WebView view, String url)
            {
                super.onPageFinished(view, url);
                hideProgressDialog();
                // The toolbar title follows whichever page finished last.
                prepareToolbar(view.getTitle());
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        int itemId = item.getItemId();
        if (itemId == android.R.id.home)
        {
            // From a purchase, Up also opens the categories screen; otherwise Up falls through to
            // the default handling below.
            if (mIsFromPurchase)
            {
                ActivityNavigator.goToCategoriesActivity(this);
            }
        }
        else if (itemId == R.id.web_viewer_menu_share)
        {
            // Downloads mURL to a PDF file named from mFileName.
            mWebViewerPresenter.downloadPDF();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onStop()
    {
        super.onStop();
    }

    @Override
    public void onBackPressed()
    {
        // Back walks the WebView history first; the activity only closes once no earlier page is
        // left.
        if (mWebView.canGoBack())
        {
            mWebView.goBack();
            return;
        }

        super.onBackPressed();
        // The categories screen is opened after the default back handling when the screen came
        // from a purchase.
        if (mIsFromPurchase)
        {
            ActivityNavigator.goToCategoriesActivity(this);
        }
    }

    private void prepareToolbar(String title)
    {
        // Throws when there is no action bar.
        Objects.requireNonNull(getSupportActionBar()).setTitle(title);
    }

    private void preparePresenter()
    {
        mWebViewerPresenter = new WebViewerPresenter(this);
    }

    @Override
    public void loadURL()
    {
        // mURL is set by the presenter just before this call.
        mWebView.loadUrl(mURL);
    }
}
