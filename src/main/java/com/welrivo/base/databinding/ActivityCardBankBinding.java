/*
 * Abstract binding for the bank card layout, holding a container, an image and a text view, plus
 * an abstract hook for the click listener.
 */
package com.welrivo.base.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

// Binding of layout/activity_card_bank.
public abstract class ActivityCardBankBinding extends ViewDataBinding {
    /**
     * Clickable container, and the only view the subclass wires to the listener.
     */
    public final LinearLayout con01;
    public final ImageView imageView2;
    public final TextView textView23;

    protected ActivityCardBankBinding(Object c, View root, int n,
            LinearLayout con01,
            ImageView imageView2,
            TextView textView23) {
        super(c, root, n);
        this.con01 = con01;
        this.imageView2 = imageView2;
        this.textView23 = textView23;
    }

    /**
     * Implementations decide which views receive l.
     */
    public abstract void setOnClickListener(View.OnClickListener l);
}
