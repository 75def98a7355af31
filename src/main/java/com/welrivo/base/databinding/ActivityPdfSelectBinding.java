/*
 * Abstract binding for a list screen holding a RecyclerView and a TextView named tvEmpty. The
 * binding does not toggle their visibility, so showing one or the other is up to the caller.
 */
package com.welrivo.base.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

// Binding of layout/activity_pdf_select.
public abstract class ActivityPdfSelectBinding extends ViewDataBinding {
    public final RecyclerView recycler;
    public final TextView tvEmpty;

    protected ActivityPdfSelectBinding(Object c, View root, int n, RecyclerView recycler, TextView tvEmpty) {
        super(c, root, n);
        this.recycler = recycler;
        this.tvEmpty = tvEmpty;
    }
}
