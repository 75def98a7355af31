/*
 * A subclass that only forwards both constructors, so fit-centre display and the bitmap callback
 * come from ImageViewTouchBase.
 */
package com.welrivo.base.widget.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The editor's main photo view (activity_make's iv_main).
 */
public class ImageViewTouch extends ImageViewTouchBase {

    public ImageViewTouch(Context context) {
        super(context);
    }

    public ImageViewTouch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
