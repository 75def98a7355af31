/*
 * Concrete binding with no lookups; it passes c, root and a zero count straight to the base.
 */
package com.welrivo.base.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityVipBindingImpl extends ActivityVipBinding {
    public ActivityVipBindingImpl(DataBindingComponent c, View root) {
        super(c, root, 0);
    }
}
