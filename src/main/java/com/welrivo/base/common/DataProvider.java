/*
 * Builds hard-coded option lists for the UI: two picture sources keyed "album" and "camera", and
 * three dress entries whose id, display name and mipmap background are filled in by the clothes
 * helper. Each call returns a new list, so a caller may change it without affecting later calls.
 */
package com.welrivo.base.common;

import com.welrivo.base.R;
import com.welrivo.base.entitys.ClothesEntity;
import com.viterbi.common.entitys.SingleSelectedEntity;

import java.util.ArrayList;
import java.util.List;

public class DataProvider {

    /** Picture sources offered by the album/camera popup. */
    public static List<SingleSelectedEntity> getListCamera() {
        List<SingleSelectedEntity> list = new ArrayList<>();
        list.add(new SingleSelectedEntity("album", "相册"));
        list.add(new SingleSelectedEntity("camera", "拍照"));
        return list;
    }

    /** Dresses of the editor; the id is what a dress request sends. */
    public static List<ClothesEntity> getListClothes() {
        List<ClothesEntity> list = new ArrayList<>();
        list.add(clothes("man_suit", "男士西装", R.mipmap.ic_fg_1));
        list.add(clothes("woman_suit", "女士西装", R.mipmap.ic_fg_2));
        list.add(clothes("student", "学生装", R.mipmap.ic_fg_3));
        return list;
    }

    /**
     * Sets id, name and background on a new entity; bg is a resource id such as R.mipmap.ic_fg_1,
     * not a colour.
     */
    private static ClothesEntity clothes(String id, String name, int bg) {
        ClothesEntity entity = new ClothesEntity();
        entity.setId(id);
        entity.setName(name);
        entity.setBg(bg);
        return entity;
    }
}
