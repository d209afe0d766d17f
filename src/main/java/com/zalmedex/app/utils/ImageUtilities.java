/*
 * Converts images between the forms the app handles: an activity-result Intent to a Bitmap, Base64
 * text to a Bitmap, and a Bitmap back to Base64 JPEG. An Intent that carries a Uri goes through
 * ImageConvert, which finds the file path, decodes the stream, and rotates and resizes from EXIF.
 * An Intent without a Uri is read from its "data" extra.
 */
package com.zalmedex.app.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;

import com.zalmedex.app.utils.ImageProcess.ImageConvert;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.util.Objects;

public class ImageUtilities {

    // get uri file, decode , resize, rotate
    private static Bitmap getBitmapFromURI(Context context, Uri URI) {
        // If opening the Uri throws FileNotFoundException, the exception is printed and the method
        // returns null.
        try {
            String path = ImageConvert.PickImagePath(URI, context);
            Bitmap mBitmap = ImageConvert.DecodeStream(context.getContentResolver().openInputStream(URI));
            return ImageConvert.PickImageRotate(mBitmap, path);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }


    public static Bitmap getBitmapFromData(Context context, Intent data) {
        if (data == null) {
            return null;
        }
        final Bundle extras = data.getExtras();
        // The Uri takes priority. Without one, requireNonNull throws when the Intent has no extras
        // at all.
        return data.getData() != null ? getBitmapFromURI(context, data.getData())
                : (Bitmap) Objects.requireNonNull(extras).get("data");
    }

    public static Bitmap convertBase64ToBitmap(String b64) {
        if (b64 == null) {
            return null;
        }
        // Everything up to the first comma is dropped, so a data-URI prefix such as
        // "data:image/png;base64," is skipped. With no comma, indexOf gives -1 and the whole
        // string is decoded.
        final byte[] imageAsBytes = Base64.decode(b64.substring(b64.indexOf(",") + 1), Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(imageAsBytes, 0, imageAsBytes.length);
    }


    public static String convertBitmapToBase64String(Bitmap bitmap) throws NullPointerException  {
        final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // Compresses at JPEG quality 100, and any transparency is lost in JPEG. NO_WRAP keeps the
        // Base64 output on a single line.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        return Base64.encodeToString(byteArray, Base64.NO_WRAP);
    }


    public Bitmap rotateBitmap(Bitmap bitmap, float rotation) {
        final Matrix matrix = new Matrix();
        matrix.preRotate(rotation);
        final Bitmap final_Bitmap
                = Bitmap.createBitmap(bitmap,0,0,bitmap.getWidth(),
                bitmap.getHeight(), matrix, true);
        // The input bitmap is recycled here, so the caller must not use it after this call.
        bitmap.recycle();
        return final_Bitmap;
    }


}
