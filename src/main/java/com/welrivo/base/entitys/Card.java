/*
 * Describes one size in two units. W and H are shown by PrepareViewActivity with an mm suffix, and
 * wPx and hPx with a px suffix. It is Serializable, so it can travel as an Intent extra.
 */
package com.welrivo.base.entitys;

import java.io.Serializable;

public class Card implements Serializable {
    private String name;
    private Integer id;
    /**
     * W, H and id are boxed Integers and may be null, so string concatenation would print null.
     * wPx and hPx are ints that default to 0.
     */
    private Integer W;
    private Integer H;
    private int wPx;
    private int hPx;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getW() {
        return W;
    }

    public void setW(Integer W) {
        this.W = W;
    }

    public Integer getH() {
        return H;
    }

    public void setH(Integer H) {
        this.H = H;
    }

    public int getwPx() {
        return wPx;
    }

    public void setwPx(int wPx) {
        this.wPx = wPx;
    }

    public int gethPx() {
        return hPx;
    }

    public void sethPx(int hPx) {
        this.hPx = hPx;
    }
}
