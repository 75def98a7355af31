/*
 * Abstract binding for the ID-card layout: an image container, two PingJieView instances, and two
 * option rows, each made of a LinearLayout, an ImageView and a TextView. The abstract
 * setOnClickListener lets one handler cover both rows, which it tells apart by the clicked view.
 */
package com.welrivo.base.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.welrivo.base.widget.view.PingJieView;

// Binding of layout/activity_card_id.
public abstract class ActivityCardIdBinding extends ViewDataBinding {
    public final LinearLayout layoutImg;
    /**
     * Custom view from the widget package; the binding only stores the reference.
     */
    public final PingJieView itemPingjieOne;
    public final LinearLayout con01;
    public final ImageView iv01;
    public final TextView tv01;
    public final PingJieView itemPingjieThree;
    public final LinearLayout con02;
    public final ImageView iv02;
    public final TextView tv02;

    protected ActivityCardIdBinding(Object c, View root, int n,
            LinearLayout layoutImg,
            PingJieView itemPingjieOne,
            LinearLayout con01,
            ImageView iv01,
            TextView tv01,
            PingJieView itemPingjieThree,
            LinearLayout con02,
            ImageView iv02,
            TextView tv02) {
        super(c, root, n);
        this.layoutImg = layoutImg;
        this.itemPingjieOne = itemPingjieOne;
        this.con01 = con01;
        this.iv01 = iv01;
        this.tv01 = tv01;
        this.itemPingjieThree = itemPingjieThree;
        this.con02 = con02;
        this.iv02 = iv02;
        this.tv02 = tv02;
    }

    /**
     * Implementations wire l to the two row containers, con01 and con02.
     */
    public abstract void setOnClickListener(View.OnClickListener l);
}
