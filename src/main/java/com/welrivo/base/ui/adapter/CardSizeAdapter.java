/*
 * Binds each Card to a row, showing its name and its size in millimetres.
 */
package com.welrivo.base.ui.adapter;

import android.content.Context;

import com.welrivo.base.R;
import com.welrivo.base.entitys.Card;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

public class CardSizeAdapter extends BaseRecylerAdapter<Card> {
    public CardSizeAdapter(Context context, List<Card> mDatas, int layoutId) {
        super(context, mDatas, layoutId);
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        Card card = mDatas.get(position);
        holder.setText(R.id.tv_name,card.getName());
        // %s accepts any type, so numeric or string sizes both render; e.g. getW 35 and getH 45
        // give "35*45mm".
        holder.setText(R.id.tv_size, String.format("%s*%s%s",card.getW(),card.getH(),"mm"));

    }
}
