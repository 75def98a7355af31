/*
 * Abstract binding for the camera screen that holds eleven final view references, among them a
 * CameraX PreviewView, a Switch and a LinearLayout row. The subclass supplies all of them once,
 * through the constructor. This type declares no click hook, so listeners must be attached to the
 * fields directly.
 */
package com.welrivo.base.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import androidx.camera.view.PreviewView;
import androidx.databinding.ViewDataBinding;

// Binding of layout/activity_camera.
public abstract class ActivityCameraBinding extends ViewDataBinding {
    /**
     * PreviewView from androidx.camera.view, the surface a CameraX Preview use case renders into.
     */
    public final PreviewView surfacePreview;
    public final ImageView ivBack;
    public final TextView tvCameraTitle;
    public final ImageView ivFlash;
    public final Switch switchJust;
    public final LinearLayout conDetails;
    public final ImageView ivDetails;
    public final TextView tvName;
    public final ImageView ivAlbum;
    public final ImageView ivKuaimen;
    public final ImageView ivCameraCut;

    /**
     * The parameter order must match the order the subclass passes its looked-up views in.
     */
    protected ActivityCameraBinding(Object c, View root, int n,
            PreviewView surfacePreview,
            ImageView ivBack,
            TextView tvCameraTitle,
            ImageView ivFlash,
            Switch switchJust,
            LinearLayout conDetails,
            ImageView ivDetails,
            TextView tvName,
            ImageView ivAlbum,
            ImageView ivKuaimen,
            ImageView ivCameraCut) {
        super(c, root, n);
        this.surfacePreview = surfacePreview;
        this.ivBack = ivBack;
        this.tvCameraTitle = tvCameraTitle;
        this.ivFlash = ivFlash;
        this.switchJust = switchJust;
        this.conDetails = conDetails;
        this.ivDetails = ivDetails;
        this.tvName = tvName;
        this.ivAlbum = ivAlbum;
        this.ivKuaimen = ivKuaimen;
        this.ivCameraCut = ivCameraCut;
    }
}
