/*
 * show() is the entry point. It packs path, data, card, color and hadMake as extras and starts the
 * class given as cls, but initView reads back only path and card. initView decodes the image once
 * and keeps the bitmap for both the preview and saving. Clicks from the binding arrive in
 * onClickCallback, which branches on view id.
 */
package com.welrivo.base.ui.mime.prepare;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ImageUtils;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.utils.ToastUtils;
import com.welrivo.base.R;
import com.welrivo.base.databinding.ActivityPrepareBinding;
import com.welrivo.base.entitys.Card;
import com.welrivo.base.entitys.ColorEntity;
import com.welrivo.base.entitys.PKDataBean;
import com.welrivo.base.ui.mime.word.PrintDetailActivity;

/**
 * The finished ID photo with its card size: save it to the album or print it.
 */
public class PrepareViewActivity extends WrapperBaseActivity<ActivityPrepareBinding, BasePresenter> {
    private String path;
    private Card card;
    private Bitmap bitmap;

    /**
     * cls lets callers start this activity or another one that expects the same extras.
     */
    public static void show(Context context, String path, PKDataBean data, Card card, ColorEntity color, boolean hadMake, Class cls) {
        Intent intent = new Intent(context, cls);
        intent.putExtra("path", path);
        intent.putExtra("data", data);
        intent.putExtra("card", card);
        intent.putExtra("color", color);
        intent.putExtra("hadMake", hadMake);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_prepare);
    }

    @Override
    public void initView() {
        initToolBar("预览");
        path = getIntent().getStringExtra("path");
        card = (Card) getIntent().getSerializableExtra("card");
        // decodeFile returns null when the path is missing or unreadable. setImageBitmap(null)
        // then shows nothing, and the save branch checks for null.
        bitmap = BitmapFactory.decodeFile(path);
        binding.ivPrepare.setImageBitmap(bitmap);
        binding.tvPrepareName.setText(card.getName());
        // Example: a Card with W 25, H 35, wPx 295 and hPx 413 shows 25×35mm and 295×413px.
        binding.tvPrepareMm.setText(card.getW() + "×" + card.getH() + "mm");
        binding.tvPreparePx.setText(card.getwPx() + "×" + card.gethPx() + "px");
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.bt_save) {
            // save2Album returns null on failure, so both a missing bitmap and a failed write
            // reach the failure toast.
            if (bitmap != null && ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.JPEG) != null) {
                ToastUtils.showShort("已保存到相册");
            } else {
                ToastUtils.showShort("保存失败");
            }
        } else if (v.getId() == R.id.bt_print) {
            // Printing passes the file path rather than the bitmap, so PrintDetailActivity decodes
            // the file again.
            PrintDetailActivity.startActivity(mContext, path, card.getName());
        }
    }
}
