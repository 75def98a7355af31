/*
 * Resolves the seven size-explanation views by id and passes them in the base constructor's order.
 * Because findViewById casts each view to its parameter type, reordering the ids can put a view of
 * the wrong type in a slot and throw at runtime.
 */
package com.welrivo.base.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.welrivo.base.R;

public class ActivitySizeexplainBindingImpl extends ActivitySizeexplainBinding {
    public ActivitySizeexplainBindingImpl(DataBindingComponent c, View root) {
        super(c, root, 0,
                root.findViewById(R.id.banner_size),
                root.findViewById(R.id.tv_size_china),
                root.findViewById(R.id.iv_help_photo),
                root.findViewById(R.id.tv_size_desc_mm_value),
                root.findViewById(R.id.tv_size_desc_px_value),
                root.findViewById(R.id.ll_size_album),
                root.findViewById(R.id.ll_size_camera));
    }
}
