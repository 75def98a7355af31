/*
 * Abstract binding for the first main fragment layout: an EditText, eleven TextViews in three
 * groups named clOneTwo, ivOneThree and bgOneFour, and a FrameLayout, container5. All eleven
 * TextViews can be wired to one listener through the abstract setOnClickListener, so the handler
 * must branch on the clicked view.
 */
package com.welrivo.base.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

// Binding of layout/fra_main_one.
public abstract class FraMainOneBinding extends ViewDataBinding {
    /**
     * Text input; setOnClickListener gives it no listener.
     */
    public final EditText etInputOne;
    public final TextView clOneTwoOne;
    public final TextView clOneTwoTwo;
    public final TextView clOneTwoThree;
    /**
     * Typed TextView, like every bgOneFour field below; the subclass's findViewById casts follow
     * these types.
     */
    public final TextView ivOneThreeOne;
    public final TextView ivOneThreeTwo;
    public final TextView bgOneFourOne;
    public final TextView bgOneFourTwo;
    public final TextView bgOneFourThree;
    public final TextView bgOneFourFour;
    public final TextView bgOneFourFive;
    public final TextView bgOneFourSix;
    /**
     * Plain FrameLayout; the binding gives it no listener and adds nothing to it.
     */
    public final FrameLayout container5;

    protected FraMainOneBinding(Object c, View root, int n,
            EditText etInputOne,
            TextView clOneTwoOne,
            TextView clOneTwoTwo,
            TextView clOneTwoThree,
            TextView ivOneThreeOne,
            TextView ivOneThreeTwo,
            TextView bgOneFourOne,
            TextView bgOneFourTwo,
            TextView bgOneFourThree,
            TextView bgOneFourFour,
            TextView bgOneFourFive,
            TextView bgOneFourSix,
            FrameLayout container5) {
        super(c, root, n);
        this.etInputOne = etInputOne;
        this.clOneTwoOne = clOneTwoOne;
        this.clOneTwoTwo = clOneTwoTwo;
        this.clOneTwoThree = clOneTwoThree;
        this.ivOneThreeOne = ivOneThreeOne;
        this.ivOneThreeTwo = ivOneThreeTwo;
        this.bgOneFourOne = bgOneFourOne;
        this.bgOneFourTwo = bgOneFourTwo;
        this.bgOneFourThree = bgOneFourThree;
        this.bgOneFourFour = bgOneFourFour;
        this.bgOneFourFive = bgOneFourFive;
        this.bgOneFourSix = bgOneFourSix;
        this.container5 = container5;
    }

    /**
     * Implementations wire l to all eleven TextViews.
     */
    public abstract void setOnClickListener(View.OnClickListener l);
}
