/*
 * Loads a drawable by its resource name, looking the name up in the app's own package through the
 * Context.
 */
package com.zalmedex.app.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class DrawableUtilities {

    public static Drawable getDrawableByName(Context context, String name) {
        return context.getDrawable( context.getResources().getIdentifier(name, "drawable", context.getPackageName()));
    }
}
