/*
 * Abstract binding for the print detail layout, holding one ImageView and one Button, plus a hook
 * for the button's click listener.
 */
package com.welrivo.base.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import androidx.databinding.ViewDataBinding;

// Binding of layout/activity_print_detail.
public abstract class ActivityPrintDetailBinding extends ViewDataBinding {
    public final ImageView ivPrint;
    public final Button btPrint;

    protected ActivityPrintDetailBinding(Object c, View root, int n, ImageView ivPrint, Button btPrint) {
        super(c, root, n);
        this.ivPrint = ivPrint;
        this.btPrint = btPrint;
    }

    /**
     * Implementations attach l to btPrint.
     */
    public abstract void setOnClickListener(View.OnClickListener l);
}
