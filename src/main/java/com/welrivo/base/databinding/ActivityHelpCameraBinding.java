/*
 * Abstract binding for the help camera layout that exposes no view fields, only the root kept by
 * ViewDataBinding.
 */
package com.welrivo.base.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

// Binding of layout/activity_help_camera.
public abstract class ActivityHelpCameraBinding extends ViewDataBinding {
    protected ActivityHelpCameraBinding(Object c, View root, int n) {
        super(c, root, n);
    }
}
