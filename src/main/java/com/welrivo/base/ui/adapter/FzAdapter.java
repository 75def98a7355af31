/*
 * Binds ClothesEntity rows. A picture comes from the app's assets through Glide when srcId is
 * non-empty, otherwise from the bg resource. The row whose position equals cur gets a selected
 * icon and a highlighted background.
 */
package com.welrivo.base.ui.adapter;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.welrivo.base.R;
import com.welrivo.base.entitys.ClothesEntity;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

public class FzAdapter extends BaseRecylerAdapter<ClothesEntity> {
    /**
     * -1 matches no valid row position, so no row is marked until setCur is called and the rows
     * are refreshed.
     */
    private int cur = -1;
    private Context context;
    public FzAdapter(Context context, List<ClothesEntity> mDatas, int layoutId) {
        super(context, mDatas, layoutId);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        if (!TextUtils.isEmpty(mDatas.get(position).getSrcId())){
            Glide.with(context).load(Uri.parse("file:///android_asset/"+mDatas.get(position).getSrcId())).into((ImageView) holder.getView(R.id.iv));
        }else {
            holder.setImageResource(R.id.iv, mDatas.get(position).getBg());
        }
        holder.setText(R.id.tv_name, mDatas.get(position).getName());

        // Both branches set the icon and the background, which resets a recycled row that was
        // marked before.
        if (cur == holder.getAdapterPosition()){
            holder.getImageView(R.id.iv_selected).setVisibility(View.VISIBLE);
            holder.getView(R.id.item).setBackgroundResource(R.drawable.selector_bg_fz);
        }else {
            holder.getImageView(R.id.iv_selected).setVisibility(View.GONE);
            holder.getView(R.id.item).setBackgroundResource(R.color.white);
        }
    }

    public void setCur(int cur){
        this.cur = cur;
    }

    public int getCur() {
        return cur;
    }
}
