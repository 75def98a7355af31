/*
 * Displays each AppProductInfo's id, name, vip type, original price and price as text in a row.
 */
package com.welrivo.base.ui.adapter;

import android.content.Context;

import com.welrivo.base.R;
import com.welrivo.base.entitys.AppProductInfo;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

public class VipInfoAdapter extends BaseRecylerAdapter<AppProductInfo> {
    private Context context;

    public VipInfoAdapter(Context context, List<AppProductInfo> mDatas, int layoutId) {
        super(context, mDatas, layoutId);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        AppProductInfo info = mDatas.get(position);
        // Joining with an empty string turns any value into text without formatting; a null field
        // shows as "null", and a price of 9.9 stays "9.9".
        holder.setText(R.id.tvIdValue,""+info.getId());
        holder.setText(R.id.TvNameValue,""+info.getProduct_name());
        holder.setText(R.id.TvVipTypeValue,""+info.getVip_type());
        holder.setText(R.id.TvOriginalPriceeValue,""+info.getOriginal_price());
        holder.setText(R.id.TvPriceeValue,""+info.getPrice());
    }

}
