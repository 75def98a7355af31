/*
 * Builds the binding by finding each view under the given root by id and handing them to the base
 * constructor. It then fans one click listener out to the eight TextViews.
 */
package com.welrivo.base.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.welrivo.base.R;

public class FraMainThreeBindingImpl extends FraMainThreeBinding {
    public FraMainThreeBindingImpl(DataBindingComponent c, View root) {
        // Each id must exist under root, because the fields are used later in setOnClickListener
        // without null checks.
        super(c, root, 0,
                root.findViewById(R.id.iv_three_two1),
                root.findViewById(R.id.iv_three_two2),
                root.findViewById(R.id.bg_one_four_one),
                root.findViewById(R.id.bg_one_four_two),
                root.findViewById(R.id.bg_one_four_three),
                root.findViewById(R.id.bg_one_four_four),
                root.findViewById(R.id.bg_one_four_five),
                root.findViewById(R.id.bg_one_four_six),
                root.findViewById(R.id.container));
    }

    @Override
    public void setOnClickListener(View.OnClickListener l) {
        // container gets no listener. Passing null removes the listener from each of the eight
        // TextViews.
        ivThreeTwo1.setOnClickListener(l);
        ivThreeTwo2.setOnClickListener(l);
        bgOneFourOne.setOnClickListener(l);
        bgOneFourTwo.setOnClickListener(l);
        bgOneFourThree.setOnClickListener(l);
        bgOneFourFour.setOnClickListener(l);
        bgOneFourFive.setOnClickListener(l);
        bgOneFourSix.setOnClickListener(l);
    }
}
