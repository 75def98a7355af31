/*
 * Looks up the PreviewView and five image views under root and wires one shared click listener to
 * the five image views.
 */
package com.welrivo.base.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.welrivo.base.R;

public class ActivityCameraHpBindingImpl extends ActivityCameraHpBinding {
    public ActivityCameraHpBindingImpl(DataBindingComponent c, View root) {
        super(c, root, 0,
                root.findViewById(R.id.surface_preview),
                root.findViewById(R.id.camera_close),
                root.findViewById(R.id.iv_flash_light),
                root.findViewById(R.id.iv_help),
                root.findViewById(R.id.iv_camera),
                root.findViewById(R.id.iv_camera_fanzhuan));
    }

    /**
     * All five image views get the same listener and the preview gets none; passing null removes
     * the listener from all five.
     */
    @Override
    public void setOnClickListener(View.OnClickListener l) {
        cameraClose.setOnClickListener(l);
        ivFlashLight.setOnClickListener(l);
        ivHelp.setOnClickListener(l);
        ivCamera.setOnClickListener(l);
        ivCameraFanzhuan.setOnClickListener(l);
    }
}
