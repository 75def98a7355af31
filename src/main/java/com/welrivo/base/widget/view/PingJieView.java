/*
 * A View that draws one bitmap scaled to fit inside its bounds, keeping its aspect ratio and
 * centred. setBitmap swaps the image and requests a redraw.
 */
package com.welrivo.base.widget.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * One slot of the ID card print sheet: draws its bitmap scaled to fit, centred.
 */
public class PingJieView extends View {

    /**
     * Bitmap filtering smooths the image when it is scaled.
     */
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private Bitmap bitmap;

    public PingJieView(Context context) {
        this(context, null);
    }

    public PingJieView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Draws nothing without a bitmap or when it has a zero side, which also avoids dividing by
        // zero below.
        if (bitmap == null || bitmap.getWidth() == 0 || bitmap.getHeight() == 0) return;
        // Example: a 600x800 bitmap in a 300x300 view gives scale min(0.5, 0.375) = 0.375. That
        // draws a 225x300 image at left 37.5, top 0.
        float scale = Math.min((float) getWidth() / bitmap.getWidth(), (float) getHeight() / bitmap.getHeight());
        float w = bitmap.getWidth() * scale, h = bitmap.getHeight() * scale;
        float left = (getWidth() - w) / 2, top = (getHeight() - h) / 2;
        canvas.drawBitmap(bitmap, null, new RectF(left, top, left + w, top + h), paint);
    }
}
