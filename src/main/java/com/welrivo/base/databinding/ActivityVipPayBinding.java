/*
 * Abstract binding for the VIP payment layout; it exposes no views beyond the root kept by
 * ViewDataBinding.
 */
package com.welrivo.base.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

// Binding of layout/activity_vip_pay.
public abstract class ActivityVipPayBinding extends ViewDataBinding {
    protected ActivityVipPayBinding(Object c, View root, int n) {
        super(c, root, n);
    }
}
