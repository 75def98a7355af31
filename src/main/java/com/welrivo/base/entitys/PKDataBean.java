package com.welrivo.base.entitys;

import java.io.Serializable;

/**
 * Serializable payload holding the idPhotoImage string. PrepareViewActivity.show puts it into an
 * Intent extra.
 */
public class PKDataBean implements Serializable {
    private String idPhotoImage;

    public String getIdPhotoImage() {
        return idPhotoImage;
    }

    public void setIdPhotoImage(String idPhotoImage) {
        this.idPhotoImage = idPhotoImage;
    }
}
