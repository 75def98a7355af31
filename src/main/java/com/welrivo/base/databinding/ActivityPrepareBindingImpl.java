/*
 * Resolves the six prepare-screen views by id and wires one listener to btSave and btPrint.
 */
package com.welrivo.base.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.welrivo.base.R;

public class ActivityPrepareBindingImpl extends ActivityPrepareBinding {
    public ActivityPrepareBindingImpl(DataBindingComponent c, View root) {
        super(c, root, 0,
                root.findViewById(R.id.iv_prepare),
                root.findViewById(R.id.tv_prepare_name),
                root.findViewById(R.id.tv_prepare_mm),
                root.findViewById(R.id.tv_prepare_px),
                root.findViewById(R.id.bt_save),
                root.findViewById(R.id.bt_print));
    }

    @Override
    public void setOnClickListener(View.OnClickListener l) {
        // Both buttons share l, so its onClick must branch on the clicked view; the image and text
        // views receive no listener.
        btSave.setOnClickListener(l);
        btPrint.setOnClickListener(l);
    }
}
