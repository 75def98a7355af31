package com.welrivo.base.entitys;

/**
 * Wraps one int colorId, which is 0 until setColorId is called.
 */
public class ColorBgEntity {
    private int colorId;

    public int getColorId() {
        return colorId;
    }

    public void setColorId(int colorId) {
        this.colorId = colorId;
    }
}
