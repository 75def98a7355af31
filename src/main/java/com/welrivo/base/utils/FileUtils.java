/*
 * Writes bitmaps to files as JPEG at quality 100. saveBitmapToFile throws on I/O failure, and
 * saveBitmapFile wraps it to return null instead.
 */
package com.welrivo.base.utils;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class FileUtils {

    public static void saveBitmapToFile(Bitmap bitmap, String path) throws IOException {
        // try-with-resources closes the stream even if compress fails; an existing file at path is
        // overwritten.
        try (FileOutputStream os = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, os);
        }
    }

    /** Writes the bitmap as JPEG; null on failure. */
    public static File saveBitmapFile(Bitmap bitmap, File file) {
        try {
            saveBitmapToFile(bitmap, file.getPath());
            return file;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
