/*
 * A serializable value object for one selectable color: a code string, a color string, a drawable
 * resource id for its background, a display name and a check flag. getDefault builds a preset
 * instance, and the rest are plain getters and setters with no validation.
 */
package com.welrivo.base.entitys;

import com.welrivo.base.R;

import java.io.Serializable;

public class ColorEntity implements Serializable {
    /**
     * Fixed so that serialized instances stay readable while the field set stays compatible.
     */
    private static final long serialVersionUID = 3930713688402179695L;

    /**
     * 默认红色
     */
    public static ColorEntity getDefault() {
        // A new object is built on every call, so a caller may change the returned default without
        // affecting any other caller; check starts false.
        ColorEntity colorEntity = new ColorEntity();
        colorEntity.setBg(R.mipmap.icon_yuan_1);
        colorEntity.setColorArguCode("red");
        colorEntity.setName("红色");
        colorEntity.setCheck(false);
        // The color is kept as a hex string in #rrggbb form.
        colorEntity.setColor("#b82b24");
        return colorEntity;
    }

    private String colorArguCode;
    private String color;
    //背景
    private int bg;
    private String name;
    /**
     * A per-item flag only; nothing here keeps it unique across a list of entities.
     */
    private boolean check;

    public ColorEntity() {
    }

    /**
     * Only color is set; the strings stay null, bg stays 0 and check stays false.
     */
    public ColorEntity(String color) {
        this.color = color;
    }

    public String getColorArguCode() {
        return colorArguCode;
    }

    public void setColorArguCode(String colorArguCode) {
        this.colorArguCode = colorArguCode;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public int getBg() {
        return bg;
    }

    public void setBg(int bg) {
        this.bg = bg;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
