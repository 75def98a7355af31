/*
 * Concrete binding that looks nothing up and only forwards its arguments to the base.
 */
package com.welrivo.base.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityVipPayBindingImpl extends ActivityVipPayBinding {
    public ActivityVipPayBindingImpl(DataBindingComponent c, View root) {
        super(c, root, 0);
    }
}
