/*
 * Lists PdfEntity items, binding only each item's name into the row's text view; no other field of
 * the entity is shown.
 */
package com.welrivo.base.ui.adapter;

import android.content.Context;

import com.welrivo.base.R;
import com.welrivo.base.entitys.PdfEntity;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

public class PdfFileAdapter extends BaseRecylerAdapter<PdfEntity> {

    public PdfFileAdapter(Context context, List<PdfEntity> mDatas, int layoutId) {
        super(context, mDatas, layoutId);
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        holder.setText(R.id.tv_flie_name,mDatas.get(position).getName());
    }
}
