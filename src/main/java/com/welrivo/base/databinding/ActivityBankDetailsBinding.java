/*
 * Abstract data-binding holder for the bank details screen, exposing a title image and three text
 * views as final fields that the subclass fills once, in its constructor.
 */
package com.welrivo.base.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

// Binding of layout/activity_bank_details.
public abstract class ActivityBankDetailsBinding extends ViewDataBinding {
    public final ImageView ivTitle;
    public final TextView tvContent;
    public final TextView tvCopy;
    public final TextView tvShare;

    /**
     * The views arrive already looked up; nothing here checks them for null.
     */
    protected ActivityBankDetailsBinding(Object c, View root, int n,
            ImageView ivTitle,
            TextView tvContent,
            TextView tvCopy,
            TextView tvShare) {
        super(c, root, n);
        this.ivTitle = ivTitle;
        this.tvContent = tvContent;
        this.tvCopy = tvCopy;
        this.tvShare = tvShare;
    }
}
