package com.zalmedex.app.utilsKotlin

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.widget.ImageView
import androidx.core.content.FileProvider
import com.bumptech.glide.Glide
import java.io.File

/**
 * Image helpers for the Kotlin screens; the Base64 conversions are the Java
 * [com.zalmedex.app.utils.ImageUtilities] ones.
 */
object ImageUtilities {

    /**
     * Anything Glide can load: a URL string, a Drawable, a File or a Bitmap; null clears the view.
     */
    fun loadImage(model: Any?, imageView: ImageView, context: Context) {
        // Glide.with(context) ties the load to that context's lifecycle; an Activity context
        // cancels it when the Activity is destroyed.
        Glide.with(context).load(model).into(imageView)
    }

    /**
     * Null when the text is null or not valid Base64, so Glide falls back to its placeholder.
     */
    fun base64ToBitmap(base64: String?): Bitmap? {
        return try {
            com.zalmedex.app.utils.ImageUtilities.convertBase64ToBitmap(base64)
        } catch (e: IllegalArgumentException) {
            null
        }
    }

    /**
     * JPEG at quality 100, Base64 on one line.
     */
    fun bitmapToBase64(bitmap: Bitmap): String {
        return com.zalmedex.app.utils.ImageUtilities.convertBitmapToBase64String(bitmap)
    }

    /**
     * A content Uri other apps may read, through the FileProvider with authority
     * "<package>.provider"; the file must sit under a path the provider's paths xml lists.
     */
    fun getUri(context: Context, file: File): Uri {
        // The authority must match the provider declared in the manifest. getUriForFile throws
        // IllegalArgumentException for a file outside the provider's listed paths.
        return FileProvider.getUriForFile(context, "${context.packageName}.provider", file)
    }
}
