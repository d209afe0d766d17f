/*
 * Shows the HTML from the launching intent's "HTML_STRING" extra as styled text whose links
 * respond to taps. onCreate binds the TextView and reads the extra, then setValues renders it.
 */
package com.zalmedex.app.ui.main.protectionPlanFolder.htmlViewer;

import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import com.zalmedex.app.R;
import com.zalmedex.app.ui.main.protectionPlanFolder.Base.BaseActivity;

import java.util.Objects;

public class HTMLViewerActivity extends BaseActivity {

    private String htmlString;
    TextView mTextViewHTML;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_htmlviewer);
        prepareIds();
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        Bundle extras = this.getIntent().getExtras();

        // Throws if the intent has no extras at all; a missing key yields null, which setValues
        // treats as nothing to show.
        this.htmlString = Objects.requireNonNull(extras).getString("HTML_STRING");

        setValues();


    }


    private void prepareIds() {

        mTextViewHTML = findViewById(R.id.activityHtmlviewerTextViewHTML);
    }

    private void setValues() {
        if (this.htmlString == null) {
            return;
        }
        Spanned result;
        // From API 24 the overload with a mode flag is used; older releases only have the
        // one-argument form.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            result = Html.fromHtml(this.htmlString, Html.FROM_HTML_MODE_LEGACY);
        } else {
            result = Html.fromHtml(this.htmlString);
        }
        mTextViewHTML.setText(result);
        // Without this movement method, links in the spanned text would not react to taps.
        mTextViewHTML.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
