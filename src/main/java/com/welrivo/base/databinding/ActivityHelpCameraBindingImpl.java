/*
 * Concrete binding with no view lookups; it passes c, root and a zero count to the base.
 */
package com.welrivo.base.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityHelpCameraBindingImpl extends ActivityHelpCameraBinding {
    public ActivityHelpCameraBindingImpl(DataBindingComponent c, View root) {
        super(c, root, 0);
    }
}
