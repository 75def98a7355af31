/*
 * Resolves the ViewPager2 and the four radio buttons by id and passes them in constructor order;
 * findViewById casts each to its parameter type, so a swapped id fails at runtime.
 */
package com.welrivo.base.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.welrivo.base.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {
    public ActivityMainBindingImpl(DataBindingComponent c, View root) {
        super(c, root, 0,
                root.findViewById(R.id.main_page),
                root.findViewById(R.id.rb_one),
                root.findViewById(R.id.rb_two),
                root.findViewById(R.id.rb_three),
                root.findViewById(R.id.rb_my));
    }
}
