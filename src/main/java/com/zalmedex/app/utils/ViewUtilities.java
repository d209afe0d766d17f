/*
 * View helpers: screen density for converting dp to pixels, opening a URL in the app's own
 * LinkActivity, and counting the grid rows needed for a number of items.
 */
package com.zalmedex.app.utils;

import android.content.Context;
import android.content.Intent;

import com.zalmedex.app.ui.main.protectionPlanFolder.protection.viewholders.section.LinkActivity;

public class ViewUtilities {

    public static float getDensity(final Context context) {
        // The factor from dp to pixels. For example, a density of 2.0 makes 16dp equal to 32 px.
        return context.getResources().getDisplayMetrics().density;
    }



    public static void redirectToURL(final Context context, final String url) {
        // The URL goes to the app's LinkActivity in the "url" extra rather than to an external
        // browser.
        final Intent intent = new Intent(context, LinkActivity.class);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }


    /**
     * Rounds up, so a last partial row counts: 7 items in 3 columns gives 3 rows.
     */
    public static int getNumberOfRows(final int numberOfColumns, final double totalItems) {
        // With 0 columns and a positive item count the division is infinite, and the int cast
        // gives Integer.MAX_VALUE.
        return (int) Math.ceil(totalItems/ numberOfColumns);
    }
}
