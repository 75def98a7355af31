/*
 * Abstract binding for the launcher layout, exposing a single FrameLayout named container that the
 * subclass constructor sets once.
 */
package com.welrivo.base.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.databinding.ViewDataBinding;

// Binding of layout/activity_launcher.
public abstract class ActivityLauncherBinding extends ViewDataBinding {
    public final FrameLayout container;

    protected ActivityLauncherBinding(Object c, View root, int n, FrameLayout container) {
        super(c, root, n);
        this.container = container;
    }
}
