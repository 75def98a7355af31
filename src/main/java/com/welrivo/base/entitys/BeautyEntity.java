/*
 * Mutable holder for an item with an int bg, a string id and name, a check flag and an int
 * progress.
 */
package com.welrivo.base.entitys;

public class BeautyEntity {
    private int bg;
    private String id;
    private String name;
    /**
     * check starts false and progress starts 0 until their setters run.
     */
    private boolean check;
    private int progress;

    public int getBg() {
        return bg;
    }

    public void setBg(int bg) {
        this.bg = bg;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }
}
