/*
 * Abstract binding for the prepare screen, holding an image, three text views and two buttons,
 * plus an abstract hook for one click listener that the buttons share.
 */
package com.welrivo.base.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

// Binding of layout/activity_prepare.
public abstract class ActivityPrepareBinding extends ViewDataBinding {
    public final ImageView ivPrepare;
    public final TextView tvPrepareName;
    public final TextView tvPrepareMm;
    public final TextView tvPreparePx;
    public final Button btSave;
    public final Button btPrint;

    /**
     * Stores the six views exactly as passed, in declared order.
     */
    protected ActivityPrepareBinding(Object c, View root, int n,
            ImageView ivPrepare,
            TextView tvPrepareName,
            TextView tvPrepareMm,
            TextView tvPreparePx,
            Button btSave,
            Button btPrint) {
        super(c, root, n);
        this.ivPrepare = ivPrepare;
        this.tvPrepareName = tvPrepareName;
        this.tvPrepareMm = tvPrepareMm;
        this.tvPreparePx = tvPreparePx;
        this.btSave = btSave;
        this.btPrint = btPrint;
    }

    /**
     * Implementations attach l to the buttons, and the handler tells them apart by the view passed
     * to onClick.
     */
    public abstract void setOnClickListener(View.OnClickListener l);
}
