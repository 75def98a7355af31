/*
 * Abstract binding for the editing layout, bundling four views from different sources: the
 * project's ImageViewTouch and MakeBottom widgets, a GPUImageView from the GPUImage library for
 * Android, and a StickerView from the imageeditlibrary package.
 */
package com.welrivo.base.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.welrivo.base.widget.view.ImageViewTouch;
import com.welrivo.base.widget.view.MakeBottom;
import com.xinlan.imageeditlibrary.editimage.view.StickerView;
import jp.co.cyberagent.android.gpuimage.GPUImageView;

// Binding of layout/activity_make.
public abstract class ActivityMakeBinding extends ViewDataBinding {
    public final ImageViewTouch ivMain;
    public final GPUImageView surfaceView;
    public final StickerView stickerPanel;
    public final MakeBottom bottomMake;

    /**
     * The four views are stored as given, with no type or null checks.
     */
    protected ActivityMakeBinding(Object c, View root, int n,
            ImageViewTouch ivMain,
            GPUImageView surfaceView,
            StickerView stickerPanel,
            MakeBottom bottomMake) {
        super(c, root, n);
        this.ivMain = ivMain;
        this.surfaceView = surfaceView;
        this.stickerPanel = stickerPanel;
        this.bottomMake = bottomMake;
    }
}
