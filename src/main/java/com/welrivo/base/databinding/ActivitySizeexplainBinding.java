/*
 * Abstract binding for the size explanation layout, holding a Banner from the com.youth.banner
 * library, four text and image views, and two LinearLayout rows, llSizeAlbum and llSizeCamera. No
 * click hook is declared, so the two rows need listeners attached to them directly.
 */
package com.welrivo.base.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.youth.banner.Banner;

// Binding of layout/activity_sizeexplain.
public abstract class ActivitySizeexplainBinding extends ViewDataBinding {
    /**
     * Library view; the binding stores it without setting an adapter or starting it.
     */
    public final Banner bannerSize;
    public final TextView tvSizeChina;
    public final ImageView ivHelpPhoto;
    public final TextView tvSizeDescMmValue;
    public final TextView tvSizeDescPxValue;
    public final LinearLayout llSizeAlbum;
    public final LinearLayout llSizeCamera;

    protected ActivitySizeexplainBinding(Object c, View root, int n,
            Banner bannerSize,
            TextView tvSizeChina,
            ImageView ivHelpPhoto,
            TextView tvSizeDescMmValue,
            TextView tvSizeDescPxValue,
            LinearLayout llSizeAlbum,
            LinearLayout llSizeCamera) {
        super(c, root, n);
        this.bannerSize = bannerSize;
        this.tvSizeChina = tvSizeChina;
        this.ivHelpPhoto = ivHelpPhoto;
        this.tvSizeDescMmValue = tvSizeDescMmValue;
        this.tvSizeDescPxValue = tvSizeDescPxValue;
        this.llSizeAlbum = llSizeAlbum;
        this.llSizeCamera = llSizeCamera;
    }
}
