/*
 * Abstract binding for the VIP layout that declares no view fields, so only the root view is
 * reachable.
 */
package com.welrivo.base.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

// Binding of layout/activity_vip.
public abstract class ActivityVipBinding extends ViewDataBinding {
    protected ActivityVipBinding(Object c, View root, int n) {
        super(c, root, n);
    }
}
