/*
 * Holds typed references to the nine views of one layout. The references are set once in the
 * constructor and never reassigned. Callers use the fields directly instead of looking views up
 * again. The concrete subclass finds the views and decides which of them receive the shared click
 * listener.
 */
package com.welrivo.base.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

// Binding of layout/fra_main_three.
public abstract class FraMainThreeBinding extends ViewDataBinding {
    public final TextView ivThreeTwo1;
    public final TextView ivThreeTwo2;
    public final TextView bgOneFourOne;
    public final TextView bgOneFourTwo;
    public final TextView bgOneFourThree;
    public final TextView bgOneFourFour;
    public final TextView bgOneFourFive;
    public final TextView bgOneFourSix;
    /**
     * container is the only non-TextView field here, and the subclass leaves it out of click
     * wiring.
     */
    public final FrameLayout container;

    /**
     * c, root and n go straight to ViewDataBinding, where n is the count of observed local fields;
     * the subclass passes 0.
     */
    protected FraMainThreeBinding(Object c, View root, int n,
            TextView ivThreeTwo1,
            TextView ivThreeTwo2,
            TextView bgOneFourOne,
            TextView bgOneFourTwo,
            TextView bgOneFourThree,
            TextView bgOneFourFour,
            TextView bgOneFourFive,
            TextView bgOneFourSix,
            FrameLayout container) {
        super(c, root, n);
        this.ivThreeTwo1 = ivThreeTwo1;
        this.ivThreeTwo2 = ivThreeTwo2;
        this.bgOneFourOne = bgOneFourOne;
        this.bgOneFourTwo = bgOneFourTwo;
        this.bgOneFourThree = bgOneFourThree;
        this.bgOneFourFour = bgOneFourFour;
        this.bgOneFourFive = bgOneFourFive;
        this.bgOneFourSix = bgOneFourSix;
        this.container = container;
    }

    /**
     * One listener serves every clickable view, so the listener has to tell the views apart by
     * View.getId().
     */
    public abstract void setOnClickListener(View.OnClickListener l);
}
