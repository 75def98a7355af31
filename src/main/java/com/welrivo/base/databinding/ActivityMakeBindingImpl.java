/*
 * Looks up the four editing views by id, including the camel-case surfaceView id, and passes them
 * to the base in declared order.
 */
package com.welrivo.base.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.welrivo.base.R;

public class ActivityMakeBindingImpl extends ActivityMakeBinding {
    public ActivityMakeBindingImpl(DataBindingComponent c, View root) {
        super(c, root, 0,
                root.findViewById(R.id.iv_main),
                root.findViewById(R.id.surfaceView),
                root.findViewById(R.id.sticker_panel),
                root.findViewById(R.id.bottom_make));
    }
}
