/*
 * Shows each ColorEntity's bg image in a row and marks the single row at curIndex with a check
 * icon.
 */
package com.welrivo.base.ui.adapter;

import android.content.Context;
import android.view.View;

import com.welrivo.base.R;
import com.welrivo.base.entitys.ColorEntity;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

public class ColorBgAdapter extends BaseRecylerAdapter<ColorEntity> {

    /**
     * Starts at 0, so the first row is marked before any choice is made; setCurIndex only stores
     * the value, and the caller must refresh rows for the mark to move.
     */
    private int curIndex = 0;

    public ColorBgAdapter(Context context, List<ColorEntity> mDatas, int layoutId) {
        super(context, mDatas, layoutId);
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        holder.setImageResource(R.id.iv_bg,mDatas.get(position).getBg());

        // Every row sets visibility in both branches, so a recycled row that was marked earlier is
        // cleared.
        if (curIndex == holder.getAdapterPosition()){
            holder.getImageView(R.id.iv_check).setVisibility(View.VISIBLE);
            // Index 2 gets its own check image: curIndex 2 uses icon_queren_2, while curIndex 0 or
            // 5 uses icon_queren.
            if (curIndex == 2){
                holder.setImageResource(R.id.iv_check, R.mipmap.icon_queren_2);
            }else {
                holder.setImageResource(R.id.iv_check, R.mipmap.icon_queren);
            }
        }else {
            holder.getImageView(R.id.iv_check).setVisibility(View.GONE);
        }
    }

    public void setCurIndex(int curIndex){
        this.curIndex = curIndex;
    }

    public int getCurIndex() {
        return curIndex;
    }
}
