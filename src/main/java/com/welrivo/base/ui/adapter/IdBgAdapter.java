/*
 * Loads each PKDataBean's idPhotoImage url into the row's ImageView with Glide.
 */
package com.welrivo.base.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.welrivo.base.R;
import com.welrivo.base.entitys.PKDataBean;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

public class IdBgAdapter extends BaseRecylerAdapter<PKDataBean> {

    private Context context;

    public IdBgAdapter(Context context, List<PKDataBean> mDatas, int layoutId) {
        super(context, mDatas, layoutId);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        String url = mDatas.get(position).getIdPhotoImage();
        ImageView imageView = (ImageView) holder.getView(R.id.iv);

        // skipMemoryCache(true) makes Glide bypass its memory cache, so each bind reloads the
        // image instead of reusing a decoded copy held in memory.
        Glide.with(context)
                .load(url)
                .skipMemoryCache(true)
                .into(imageView);
    }
}
