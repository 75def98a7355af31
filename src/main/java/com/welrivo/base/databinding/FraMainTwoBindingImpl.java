/*
 * Resolves six views by id under root and passes them to the base constructor. It then attaches
 * one shared listener to the four TextViews only, leaving clOneAll and container untouched.
 */
package com.welrivo.base.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.welrivo.base.R;

public class FraMainTwoBindingImpl extends FraMainTwoBinding {
    public FraMainTwoBindingImpl(DataBindingComponent c, View root) {
        super(c, root, 0,
                root.findViewById(R.id.cl_one_all),
                root.findViewById(R.id.iv_bg_two_two1),
                root.findViewById(R.id.iv_bg_two_two2),
                root.findViewById(R.id.iv_two_three_bg1),
                root.findViewById(R.id.iv_two_three_bg2),
                root.findViewById(R.id.container));
    }

    @Override
    public void setOnClickListener(View.OnClickListener l) {
        ivBgTwoTwo1.setOnClickListener(l);
        ivBgTwoTwo2.setOnClickListener(l);
        ivTwoThreeBg1.setOnClickListener(l);
        ivTwoThreeBg2.setOnClickListener(l);
    }
}
