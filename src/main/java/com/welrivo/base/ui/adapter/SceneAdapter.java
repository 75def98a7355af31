/*
 * Shows a list of name strings, with one shared Bitmap previewed in each row's GPUImageView, and
 * colors the row whose position equals index.
 */
package com.welrivo.base.ui.adapter;

import android.content.Context;
import android.graphics.Bitmap;

import com.welrivo.base.R;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

import jp.co.cyberagent.android.gpuimage.GPUImageView;

public class SceneAdapter extends BaseRecylerAdapter<String> {

    private Bitmap bitmap;
    /**
     * -1 means no row is highlighted; setIndex only stores the value, and rows change only when
     * the caller notifies the adapter.
     */
    private int index = -1;

    public SceneAdapter(Context context, List<String> mDatas, int layoutId,Bitmap bitmap) {
        super(context, mDatas, layoutId);
        this.bitmap = bitmap;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        holder.setText(R.id.tv_name_lvjin,mDatas.get(position));
        // When bitmap is null, the view keeps whatever image a recycled row already had.
        if (bitmap!=null) ((GPUImageView)holder.getView(R.id.iv_lvjin_item)).setImage(bitmap);

        // The selected row gets a blue text color and the others get grey; both colors are ARGB
        // values with full alpha.
        if (index == position){
            holder.getTextView(R.id.tv_name_lvjin).setTextColor(0xFF4B82F7);
        }else {
            holder.getTextView(R.id.tv_name_lvjin).setTextColor(0xFFAEAEAE);
        }
    }

    public void setIndex(int index){
        this.index = index;
    }

    public int getIndex() {
        return index;
    }
}
