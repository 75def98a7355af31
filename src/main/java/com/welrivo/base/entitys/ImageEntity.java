package com.welrivo.base.entitys;

/**
 * Pairs an int imageId with a name and a string key. No method links key to imageId, so keeping
 * them consistent falls to whoever fills the object.
 */
public class ImageEntity {
    private int imageId;
    private String name;
    private String key;

    public int getImageId() {
        return imageId;
    }

    public void setImageId(int imageId) {
        this.imageId = imageId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
