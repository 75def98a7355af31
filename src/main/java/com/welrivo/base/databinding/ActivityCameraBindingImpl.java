/*
 * Resolves the eleven camera-screen views from root by id and passes them to ActivityCameraBinding
 * in parameter order.
 */
package com.welrivo.base.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.welrivo.base.R;

public class ActivityCameraBindingImpl extends ActivityCameraBinding {
    public ActivityCameraBindingImpl(DataBindingComponent c, View root) {
        // findViewById is generic, so each result is cast to its parameter's type. An id that
        // points at a view of another type throws ClassCastException, and an absent id leaves the
        // field null.
        super(c, root, 0,
                root.findViewById(R.id.surface_preview),
                root.findViewById(R.id.iv_back),
                root.findViewById(R.id.tv_camera_title),
                root.findViewById(R.id.iv_flash),
                root.findViewById(R.id.switch_just),
                root.findViewById(R.id.con_details),
                root.findViewById(R.id.iv_details),
                root.findViewById(R.id.tv_name),
                root.findViewById(R.id.iv_album),
                root.findViewById(R.id.iv_kuaimen),
                root.findViewById(R.id.iv_camera_cut));
    }
}
