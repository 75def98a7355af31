/*
 * Holds typed references to six views of one layout, assigned once through the protected
 * constructor. Listener wiring is left to the concrete subclass through the abstract
 * setOnClickListener.
 */
package com.welrivo.base.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

// Binding of layout/fra_main_two.
public abstract class FraMainTwoBinding extends ViewDataBinding {
    /**
     * clOneAll is a LinearLayout and, unlike the four TextViews, receives no click listener in the
     * subclass.
     */
    public final LinearLayout clOneAll;
    public final TextView ivBgTwoTwo1;
    public final TextView ivBgTwoTwo2;
    public final TextView ivTwoThreeBg1;
    public final TextView ivTwoThreeBg2;
    public final FrameLayout container;

    protected FraMainTwoBinding(Object c, View root, int n,
            LinearLayout clOneAll,
            TextView ivBgTwoTwo1,
            TextView ivBgTwoTwo2,
            TextView ivTwoThreeBg1,
            TextView ivTwoThreeBg2,
            FrameLayout container) {
        super(c, root, n);
        this.clOneAll = clOneAll;
        this.ivBgTwoTwo1 = ivBgTwoTwo1;
        this.ivBgTwoTwo2 = ivBgTwoTwo2;
        this.ivTwoThreeBg1 = ivTwoThreeBg1;
        this.ivTwoThreeBg2 = ivTwoThreeBg2;
        this.container = container;
    }

    /**
     * Implementations attach the single listener to whichever views they choose; callers branch on
     * the clicked view's id.
     */
    public abstract void setOnClickListener(View.OnClickListener l);
}
