/*
 * Resolves nine ID-card views by id under root, passing them in the order the base constructor
 * declares, and attaches one listener to both option rows.
 */
package com.welrivo.base.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.welrivo.base.R;

public class ActivityCardIdBindingImpl extends ActivityCardIdBinding {
    public ActivityCardIdBindingImpl(DataBindingComponent c, View root) {
        super(c, root, 0,
                root.findViewById(R.id.layout_img),
                root.findViewById(R.id.item_pingjie_one),
                root.findViewById(R.id.con_01),
                root.findViewById(R.id.iv_01),
                root.findViewById(R.id.tv_01),
                root.findViewById(R.id.item_pingjie_three),
                root.findViewById(R.id.con_02),
                root.findViewById(R.id.iv_02),
                root.findViewById(R.id.tv_02));
    }

    @Override
    public void setOnClickListener(View.OnClickListener l) {
        // Only the two row containers listen; their inner image and text views and both
        // PingJieView instances get no listener.
        con01.setOnClickListener(l);
        con02.setOnClickListener(l);
    }
}
