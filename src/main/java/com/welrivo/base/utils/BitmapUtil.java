/*
 * Provides bitmap helpers for upright display and view capture. readPictureDegree turns a file's
 * EXIF orientation into degrees, and rotateImageView can apply that angle to a decoded bitmap.
 * loadBitmapFromView renders an already laid-out view.
 */
package com.welrivo.base.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.view.View;

import java.io.IOException;

public class BitmapUtil {

    /** Rotation in degrees that the file's EXIF orientation asks for; 0 when none or unreadable. */
    public static int readPictureDegree(String path) {
        try {
            // Only the three pure rotations are mapped; mirrored and transposed orientations fall
            // to default and return 0.
            int o = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (o) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            return 0;
        }
    }

    /**
     * Returns the bitmap rotated by angle degrees with filtering. For 90 or 270 the width and
     * height swap, so 400×300 becomes 300×400.
     */
    public static Bitmap rotateImageView(int angle, Bitmap bitmap) {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /** Draws the view into a bitmap of its size. */
    public static Bitmap loadBitmapFromView(View v) {
        // The view must already be measured and laid out; a width or height of 0 makes
        // createBitmap throw.
        Bitmap bmp = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(bmp));
        return bmp;
    }
}
