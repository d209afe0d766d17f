/*
 * Reads a named JSON asset into a UTF-8 string, and builds a path and a File for a new JPEG in the
 * public Pictures directory, with the name taken from DateUtilities.dateNameJPEG.
 */
package com.zalmedex.app.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class FileUtilities {

    /**
     * Callers pass the bare name because ".json" is appended. Any IOException is printed and the
     * method returns null.
     */
    public static String getJSONFromAsset(Context context, String fileName) {
        String json = null;
        try {
            InputStream is = context.getAssets().open(fileName + ".json");
            // The buffer is sized from available() and filled by a single read, so the string
            // holds only what that read returned.
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, StandardCharsets.UTF_8);
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return json;
    }

    public static File storageDir() {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
    }

    public static String FileName() {
        return storageDir().getAbsolutePath() + "/" + DateUtilities.dateNameJPEG();
    }

    /**
     * Wraps the path from FileName in a File object; nothing is created on disk.
     */
    public static File UriFile() { return new File(FileName());  }

}
