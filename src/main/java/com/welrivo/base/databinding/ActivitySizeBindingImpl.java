/*
 * Resolves the RecyclerView with id recycler under root and passes it to the base; an absent id
 * leaves the field null.
 */
package com.welrivo.base.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.welrivo.base.R;

public class ActivitySizeBindingImpl extends ActivitySizeBinding {
    public ActivitySizeBindingImpl(DataBindingComponent c, View root) {
        super(c, root, 0,
                root.findViewById(R.id.recycler));
    }
}
