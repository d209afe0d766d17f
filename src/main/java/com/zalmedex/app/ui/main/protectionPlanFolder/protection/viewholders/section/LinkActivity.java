package com.zalmedex.app.ui.main.protectionPlanFolder.protection.viewholders.section;

import android.webkit.WebView;

import com.zalmedex.app.ui.main.protectionPlanFolder.webViewer.WebViewClass;

/**
 * Opens a link from a plan section (ViewUtilities.redirectToURL, extra "url") in the web viewer;
 * the app bar shows the title of the loaded page.
 */
public class LinkActivity extends WebViewClass
{
    /**
     * Replaces the HTML_URL lookup, so no HTML_TITLE is set, and a missing "url" extra closes the
     * screen.
     */
    @Override
    protected String pageUrl()
    {
        return getIntent().getStringExtra("url");
    }

    @Override
    protected void onPageLoaded(WebView view)
    {
        if (getSupportActionBar() != null)
        {
            getSupportActionBar().setTitle(view.getTitle());
        }
    }
}
