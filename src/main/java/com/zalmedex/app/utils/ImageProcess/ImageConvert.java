/*
 * Prepares a picked gallery image for use. PickImagePath turns a content Uri into a file path
 * through two MediaStore queries. PickImageRotate reads that file's EXIF orientation, turns the
 * bitmap upright and then scales it, and PickImageResize scales a bitmap so its longer side has a
 * given length. The caller decodes the bitmap separately, with DecodeStream or DecodeAbsolutePath,
 * and passes it in together with the path. If the EXIF data cannot be read, the bitmap comes back
 * unrotated and unscaled.
 */
package com.zalmedex.app.utils.ImageProcess;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.exifinterface.media.ExifInterface;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public class ImageConvert {

    public static Bitmap DecodeAbsolutePath(File file) {return BitmapFactory.decodeFile(file.getAbsolutePath()); }

    public static Bitmap DecodeStream(InputStream file) {return BitmapFactory.decodeStream(file); }

    // return original file path for Gallery.
    public static String PickImagePath(Uri uri, Context context) {
        String path;
        String id;
        String selection;
        String[] imgID;
        String orig_Id;

        // getting path from gallery
        Cursor cursors = context.getContentResolver().query(uri, null, null, null, null);
        if (cursors != null && cursors.moveToFirst()) {
            // Column 0 of the first row is taken as the id. For example, with "image:42" the text
            // after the last colon, "42", is used as the MediaStore _ID. If there is no colon,
            // lastIndexOf returns -1 and the whole value is used.
            id = cursors.getString(0);
            selection = MediaStore.Images.Media._ID + " = ? ";
            orig_Id = id.substring(id.lastIndexOf(":") + 1);
            imgID = new String[]{orig_Id}; // id
            cursors.close();

            // look up the file path of the image by its id
            cursors = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    null, selection, imgID, null);
            // The second query's result is checked for a row, so a missing image
            // gives "empty".
            if (cursors != null && cursors.moveToFirst()) {
                path = cursors.getString(cursors.getColumnIndex(MediaStore.Images.Media.DATA)); // path
            } else {
                path = "empty";
            }
            if (cursors != null) cursors.close();
        } else {
            // Callers receive the string "empty" instead of null when the first query returns no
            // row.
            path = "empty";
        }
        return path;
    }

    public static Bitmap PickImageRotate(Bitmap bitmap, String path_Bitmap) {
        ExifInterface exifInterface = null;

        // read exif data from the file
        try {
            exifInterface = new ExifInterface(path_Bitmap);
        } catch (IOException e) {
            e.printStackTrace();
        }

        // rotate according to the exif orientation, then resize
        if (exifInterface != null) {
            int orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);

            //create matrix with bitmap
            Matrix rotateMatrix = new Matrix();
            // Only EXIF orientations 3, 6 and 8 (rotated 180, 90 and 270 degrees) are handled. Any
            // other value, including the mirrored ones, leaves the matrix as identity.
            switch (orientation) {
                case 3:
                    rotateMatrix.postRotate(180);
                    break;
                case 6:
                    rotateMatrix.postRotate(90);
                    break;
                case 8:
                    rotateMatrix.postRotate(270);
                    break;
            }

            // A new bitmap is built even when the matrix is identity, and it is then scaled so
            // that its longer side is 1000 px.
            Bitmap bitmap_ = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
                    bitmap.getHeight(), rotateMatrix, true);

            return PickImageResize(bitmap_, 1000);
        } else
            return bitmap;
    }


    // resize bitmap
    public static Bitmap PickImageResize(Bitmap bitmap, int x) {
        // For example, 4000x3000 gives a ratio of 1.333, so with x=1000 the width stays 1000 and
        // the height becomes 750. A square or portrait image keeps height x and gets a narrower
        // width. Images smaller than x are scaled up.
        float ratio = (float) bitmap.getWidth() / bitmap.getHeight();
        int height = x, width = x;
        if (ratio > 1)
            height = (int) (x / ratio);
        else
            width = (int) (x * ratio);
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }

}
