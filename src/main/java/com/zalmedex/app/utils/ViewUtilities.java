package com.zalmedex.app.utils;

import android.content.Context;
import android.content.Intent;

import com.zalmedex.app.ui.main.protectionPlanFolder.protection.viewholders.section.LinkActivity;

public class ViewUtilities {

    public static float getDensity(final Context context) {
        // The 0.5 is added to the density itself, so a density of 2.0 returns 2.5.
        return context.getResources().getDisplayMetrics().density + 0.5f;
    }



    public static void redirectToURL(final Context context, final String url) {
        final Intent intent = new Intent(context, LinkActivity.class);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }


    /**
     * Rounds to the nearest integer, not up: 7 items in 3 columns gives round(2.33) = 2 rows.
     */
    public static int getNumberOfRows(final int numberOfColumns, final double totalItems) {
        return (int) Math.round(totalItems/ numberOfColumns);
    }
}
