/*
 * Abstract binding for the My fragment layout: five clickable LinearLayout rows, a sixth row llGxh
 * and a Switch stGxh. The abstract setOnClickListener lets one handler serve the rows, which it
 * tells apart by the clicked view.
 */
package com.welrivo.base.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import androidx.databinding.ViewDataBinding;

// Binding of layout/fra_main_my.
public abstract class FraMainMyBinding extends ViewDataBinding {
    public final LinearLayout llMineYinsi;
    public final LinearLayout llMineTiaokuan;
    public final LinearLayout llMineAboutUs;
    public final LinearLayout llMineMessage;
    public final LinearLayout llVip;
    public final LinearLayout llGxh;
    /**
     * A Switch reports changes through setOnCheckedChangeListener, which this binding does not
     * set.
     */
    public final Switch stGxh;

    protected FraMainMyBinding(Object c, View root, int n,
            LinearLayout llMineYinsi,
            LinearLayout llMineTiaokuan,
            LinearLayout llMineAboutUs,
            LinearLayout llMineMessage,
            LinearLayout llVip,
            LinearLayout llGxh,
            Switch stGxh) {
        super(c, root, n);
        this.llMineYinsi = llMineYinsi;
        this.llMineTiaokuan = llMineTiaokuan;
        this.llMineAboutUs = llMineAboutUs;
        this.llMineMessage = llMineMessage;
        this.llVip = llVip;
        this.llGxh = llGxh;
        this.stGxh = stGxh;
    }

    /**
     * Implementations wire l to the menu rows.
     */
    public abstract void setOnClickListener(View.OnClickListener l);
}
