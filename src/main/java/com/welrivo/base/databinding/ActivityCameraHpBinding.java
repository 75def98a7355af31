/*
 * Abstract binding for a second camera layout, holding a PreviewView and five image controls. It
 * declares setOnClickListener so that one listener can serve every control, and the handler then
 * tells them apart by the clicked view.
 */
package com.welrivo.base.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.camera.view.PreviewView;
import androidx.databinding.ViewDataBinding;

// Binding of layout/activity_camera_hp.
public abstract class ActivityCameraHpBinding extends ViewDataBinding {
    public final PreviewView surfacePreview;
    public final ImageView cameraClose;
    public final ImageView ivFlashLight;
    public final ImageView ivHelp;
    public final ImageView ivCamera;
    public final ImageView ivCameraFanzhuan;

    protected ActivityCameraHpBinding(Object c, View root, int n,
            PreviewView surfacePreview,
            ImageView cameraClose,
            ImageView ivFlashLight,
            ImageView ivHelp,
            ImageView ivCamera,
            ImageView ivCameraFanzhuan) {
        super(c, root, n);
        this.surfacePreview = surfacePreview;
        this.cameraClose = cameraClose;
        this.ivFlashLight = ivFlashLight;
        this.ivHelp = ivHelp;
        this.ivCamera = ivCamera;
        this.ivCameraFanzhuan = ivCameraFanzhuan;
    }

    /**
     * Contract for attaching one shared listener to the screen's controls.
     */
    public abstract void setOnClickListener(View.OnClickListener l);
}
