/*
 * Binds each BeautyEntity to a list row, showing its name in a text view and its bg value as an
 * image resource.
 */
package com.welrivo.base.ui.adapter;

import android.content.Context;

import com.welrivo.base.R;
import com.welrivo.base.entitys.BeautyEntity;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

public class BeautyAdapter extends BaseRecylerAdapter<BeautyEntity> {
    public BeautyAdapter(Context context, List<BeautyEntity> mDatas, int layoutId) {
        super(context, mDatas, layoutId);
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        // Reads the item from mDatas twice by position; both reads return the same entity only if
        // the list is not changed during the bind.
        holder.setText(R.id.tv_beauty,mDatas.get(position).getName());
        holder.setImageResource(R.id.iv_beauty,mDatas.get(position).getBg());
    }
}
