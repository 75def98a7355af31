/*
 * Looks up each bank-details view by id under root and hands the views to the base constructor in
 * parameter order.
 */
package com.welrivo.base.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.welrivo.base.R;

public class ActivityBankDetailsBindingImpl extends ActivityBankDetailsBinding {
    public ActivityBankDetailsBindingImpl(DataBindingComponent c, View root) {
        // A missing id leaves that field null.
        super(c, root, 0,
                root.findViewById(R.id.iv_title),
                root.findViewById(R.id.tv_content),
                root.findViewById(R.id.tv_copy),
                root.findViewById(R.id.tv_share));
    }
}
