/*
 * Holds an item with two string ids (id and srcId), an int bg and a name, all set after
 * construction. Nothing here ties srcId to id or checks either one.
 */
package com.welrivo.base.entitys;

public class ClothesEntity {
    private String id;
    private String srcId;
    private int bg;
    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSrcId() {
        return srcId;
    }

    public void setSrcId(String srcId) {
        this.srcId = srcId;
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
}
