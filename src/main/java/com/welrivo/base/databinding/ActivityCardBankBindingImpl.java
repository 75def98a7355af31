/*
 * Resolves the three bank-card views by id and wires the click listener to the container con01
 * only.
 */
package com.welrivo.base.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.welrivo.base.R;

public class ActivityCardBankBindingImpl extends ActivityCardBankBinding {
    public ActivityCardBankBindingImpl(DataBindingComponent c, View root) {
        super(c, root, 0,
                root.findViewById(R.id.con_01),
                root.findViewById(R.id.imageView2),
                root.findViewById(R.id.textView23));
    }

    @Override
    public void setOnClickListener(View.OnClickListener l) {
        // imageView2 and textView23 are not wired; only the container reports clicks to l.
        con01.setOnClickListener(l);
    }
}
