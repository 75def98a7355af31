/*
 * Feeds a banner widget from a list of DataBean items and binds only the image; title and viewType
 * are ignored.
 */
package com.welrivo.base.ui.adapter;

import com.welrivo.base.entitys.DataBean;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.List;

/**
 * Banner pages showing each DataBean's image resource.
 */
public class ImageAdapter extends BannerImageAdapter<DataBean> {

    public ImageAdapter(List<DataBean> mDatas) {
        super(mDatas);
    }

    @Override
    public void onBindView(BannerImageHolder holder, DataBean data, int position, int size) {
        // position and size go unused; the page image is set from the resource id alone, replacing
        // whatever the recycled holder showed before.
        holder.imageView.setImageResource(data.getImage());
    }
}
