/*
 * Resolves a drawable resource from its name string at run time.
 */
package com.zalmedex.app.utilsKotlin

import android.content.Context
import android.graphics.drawable.Drawable

import androidx.core.content.ContextCompat

class DrawableUtilities {

    companion object {

        // Get drawable by name
        fun getDrawableByName(context: Context, name: String): Drawable? {
            // An unknown name gives id 0, for which ContextCompat.getDrawable throws
            // Resources.NotFoundException instead of returning null.
            val resId = context.resources.getIdentifier(name, "drawable", context.packageName)
            return ContextCompat.getDrawable(context, resId)
        }
    }

}
