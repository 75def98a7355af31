/*
 * Resolves the EditText, the eleven TextViews and the FrameLayout by id under root, passing all
 * thirteen to the base in declared order, and wires the eleven TextViews to one shared click
 * listener.
 */
package com.welrivo.base.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.welrivo.base.R;

public class FraMainOneBindingImpl extends FraMainOneBinding {
    public FraMainOneBindingImpl(DataBindingComponent c, View root) {
        // Each findViewById result is cast to its parameter type, so the thirteen ids must stay in
        // the same order as the base constructor's parameters.
        super(c, root, 0,
                root.findViewById(R.id.et_input_one),
                root.findViewById(R.id.cl_one_two_one),
                root.findViewById(R.id.cl_one_two_two),
                root.findViewById(R.id.cl_one_two_three),
                root.findViewById(R.id.iv_one_three_one),
                root.findViewById(R.id.iv_one_three_two),
                root.findViewById(R.id.bg_one_four_one),
                root.findViewById(R.id.bg_one_four_two),
                root.findViewById(R.id.bg_one_four_three),
                root.findViewById(R.id.bg_one_four_four),
                root.findViewById(R.id.bg_one_four_five),
                root.findViewById(R.id.bg_one_four_six),
                root.findViewById(R.id.container5));
    }

    @Override
    public void setOnClickListener(View.OnClickListener l) {
        // The EditText and container5 are left out; passing null removes the listener from all
        // eleven views.
        clOneTwoOne.setOnClickListener(l);
        clOneTwoTwo.setOnClickListener(l);
        clOneTwoThree.setOnClickListener(l);
        ivOneThreeOne.setOnClickListener(l);
        ivOneThreeTwo.setOnClickListener(l);
        bgOneFourOne.setOnClickListener(l);
        bgOneFourTwo.setOnClickListener(l);
        bgOneFourThree.setOnClickListener(l);
        bgOneFourFour.setOnClickListener(l);
        bgOneFourFive.setOnClickListener(l);
        bgOneFourSix.setOnClickListener(l);
    }
}
