/*
 * An AppCompatImageView fixed to FIT_CENTER scaling. It has a bitmap setter that runs a callback,
 * and a matrix that maps bitmap pixels to view coordinates the way FIT_CENTER draws them.
 */
package com.welrivo.base.widget.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view that shows its bitmap fit-centred and reports when a bitmap is set.
 */
public class ImageViewTouchBase extends AppCompatImageView {

    public interface CallBack {
        void onSucc();
    }

    public ImageViewTouchBase(Context context) {
        this(context, null);
    }

    public ImageViewTouchBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Set after super has applied XML attributes, so any scaleType in layout XML is
        // overridden. getImageViewMatrix depends on this mode.
        setScaleType(ScaleType.FIT_CENTER);
    }

    public void setImageBitmap(Bitmap bitmap, CallBack callBack) {
        setImageBitmap(bitmap);
        // The callback runs synchronously on the calling thread, right after the bitmap is set.
        if (callBack != null) callBack.onSucc();
    }

    /**
     * Maps bitmap pixels to view coordinates (fit-centre inside the padding); identity before layout.
     */
    public Matrix getImageViewMatrix() {
        Matrix matrix = new Matrix();
        Drawable d = getDrawable();
        int w = getWidth() - getPaddingLeft() - getPaddingRight();
        int h = getHeight() - getPaddingTop() - getPaddingBottom();
        if (d == null || w <= 0 || h <= 0 || d.getIntrinsicWidth() <= 0 || d.getIntrinsicHeight() <= 0) return matrix;
        // Example: a 1000x500 drawable in a 400x400 content area scales by 0.4 to 400x200, centred
        // with a y offset of 100. The padding is added next.
        matrix.setRectToRect(new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight()),
                new RectF(0, 0, w, h), Matrix.ScaleToFit.CENTER);
        matrix.postTranslate(getPaddingLeft(), getPaddingTop());
        return matrix;
    }
}
