/*
 * Abstract binding for the size list layout, storing a single RecyclerView whose adapter and
 * layout manager the caller must set.
 */
package com.welrivo.base.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

// Binding of layout/activity_size.
public abstract class ActivitySizeBinding extends ViewDataBinding {
    public final RecyclerView recycler;

    protected ActivitySizeBinding(Object c, View root, int n, RecyclerView recycler) {
        super(c, root, n);
        this.recycler = recycler;
    }
}
