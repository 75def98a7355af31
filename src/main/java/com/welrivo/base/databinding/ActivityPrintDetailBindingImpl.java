/*
 * Resolves iv_print and bt_print by id and passes them to the base in that order.
 */
package com.welrivo.base.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.welrivo.base.R;

public class ActivityPrintDetailBindingImpl extends ActivityPrintDetailBinding {
    public ActivityPrintDetailBindingImpl(DataBindingComponent c, View root) {
        super(c, root, 0,
                root.findViewById(R.id.iv_print),
                root.findViewById(R.id.bt_print));
    }

    @Override
    public void setOnClickListener(View.OnClickListener l) {
        // Only the button listens; ivPrint gets no listener.
        btPrint.setOnClickListener(l);
    }
}
