/*
 * Contracts between the web viewer screen and its presenter.
 */
package com.zalmedex.app.ui.main.protectionPlanFolder.webViewer;

public interface WebViewerImpl
{
    interface View
    {
        void loadURL();
    }

    interface Presenter
    {
        void receiveExtras();
        void downloadPDF();
    }
}
