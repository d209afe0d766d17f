/*
 * Static helpers that build an explicit Intent for one app screen, attach any extras, and start it
 * from the given Context. The methods share no state and can be called in any order. Some add
 * FLAG_ACTIVITY_NEW_TASK so they can launch from a non-Activity context. The web viewer helper
 * also finishes its caller, so it needs an Activity.
 */
package com.zalmedex.app.utils.navigators;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.zalmedex.app.ui.main.zalmedexFolder.congrats_wizard.CongratsMainActivity;
import com.zalmedex.app.ui.main.mainActivityFolder.MainActivity;
import com.zalmedex.app.ui.main.protectionPlanFolder.allCategories.AllCategoriesActivity;
import com.zalmedex.app.ui.main.protectionPlanFolder.htmlViewer.HTMLViewerActivity;
import com.zalmedex.app.ui.main.protectionPlanFolder.option.OptionActivity;
import com.zalmedex.app.ui.main.protectionPlanFolder.protection.ProtectionActivity;
import com.zalmedex.app.ui.main.protectionPlanFolder.webViewer.WebViewClass;
import com.zalmedex.app.ui.main.protectionPlanFolder.webViewer.WebViewerActivity;
import com.zalmedex.app.ui.main.protectionPlanFolder.wizard.WizardActivity;

import java.util.HashMap;

public class ActivityNavigator {

    public static void goToMainActivity(Context from)
    {
        Intent i = new Intent(from,MainActivity.class);
        // NEW_TASK with CLEAR_TASK empties the existing task, so MainActivity becomes its only
        // activity and Back cannot return to earlier screens.
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        from.startActivity(i);
    }

    public static void goToCategoriesActivity(Context from)
    {
        Intent intent = new Intent(from, AllCategoriesActivity.class);
        // setFlags replaces any flags first; the added CLEAR_TOP then brings an existing instance
        // forward and closes the activities stacked above it.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        from.startActivity(intent);
    }

    public static void goToFinishActivity(Context from){
        Intent finished = new Intent(from, CongratsMainActivity.class);
        finished.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        finished.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
         from.startActivity(finished);
    }

    public static void goToProtectionActivity(Context from, HashMap<String,Object> params)
    {
        Intent intent = new Intent(from, ProtectionActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Each extra is copied only if its key is present, so an empty map starts the screen with
        // no extras.
        if (params.containsKey("PRODUCT_ID"))
        {
            intent.putExtra("PRODUCT_ID",(String)params.get("PRODUCT_ID"));
        }
        if (params.containsKey("IS_FROM_OPTION"))
        {
            // The cast unboxes a Boolean, so a missing value or one of another type throws instead
            // of defaulting to false.
            intent.putExtra("IS_FROM_OPTION",(boolean) params.get("IS_FROM_OPTION"));
        }
        from.startActivity(intent);
    }

    public static void goToOptionActivity(Context from)
    {
        // No NEW_TASK flag is set here, so this should be called with an Activity context; the new
        // screen stacks on the caller.
        Intent intent = new Intent(from , OptionActivity.class);
        from.startActivity(intent);
    }

    public static void goToWizardActivity(Context from)
    {
        Intent wizardActivityIntent = new Intent(from , WizardActivity.class);
        from.startActivity(wizardActivityIntent);
    }

    public static void goToWebViewerActivity(Context from, String url, String fileName, boolean isFromPurchase)
    {
        Intent wizardActivityIntent = new Intent(from, WebViewerActivity.class);
        wizardActivityIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        wizardActivityIntent.putExtra("URL",url);
        wizardActivityIntent.putExtra("FILENAME",fileName);
        wizardActivityIntent.putExtra("IS_FROM_PURCHASE",isFromPurchase);
        // After launching, the caller is finished so it leaves the back stack; a non-Activity
        // context fails the cast.
        from.startActivity(wizardActivityIntent);
        ((Activity)from).finish();
    }

    public static void goToHTMLViewerActivity(Context fromContext, String htmlString)
    {
        Intent viewerIntent = new Intent(fromContext, HTMLViewerActivity.class);
        // The whole HTML content travels inside the Intent, so very large strings can exceed the
        // Binder transaction size limit.
        viewerIntent.putExtra("HTML_STRING",htmlString);
        fromContext.startActivity(viewerIntent);
    }

    public static void goToLinkViewerActivity(Context fromContext, String htmlLink, String appBarTitle)
    {
        Intent viewerIntent = new Intent(fromContext, WebViewClass.class);
        viewerIntent.putExtra("HTML_URL",htmlLink);
        viewerIntent.putExtra("HTML_TITLE",appBarTitle);
        fromContext.startActivity(viewerIntent);
    }
}
