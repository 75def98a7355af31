/*
 * Banner entry whose image, title and viewType are fixed by the constructor, since there are no
 * setters. ImageAdapter reads image as a drawable resource id.
 */
package com.welrivo.base.entitys;

public class DataBean {
    private int image;
    private String title;
    private int viewType;

    public DataBean(int image, String title, int viewType) {
        this.image = image;
        this.title = title;
        this.viewType = viewType;
    }

    public int getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }

    public int getViewType() {
        return viewType;
    }
}
