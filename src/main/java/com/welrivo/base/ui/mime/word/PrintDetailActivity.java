/*
 * Started through startActivity with a file path and a title. initView decodes the file once and
 * keeps the bitmap for both the preview and the print job. The title doubles as the toolbar text
 * and the print job name.
 */
package com.welrivo.base.ui.mime.word;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;

import androidx.print.PrintHelper;

import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.welrivo.base.R;
import com.welrivo.base.databinding.ActivityPrintDetailBinding;

/**
 * Shows the image at "path" under "title"; the print button hands it to the print service.
 */
public class PrintDetailActivity extends WrapperBaseActivity<ActivityPrintDetailBinding, BasePresenter> {
    private Bitmap bitmap;
    private String title;

    public static void startActivity(Context context, String path, String title) {
        Intent intent = new Intent(context, PrintDetailActivity.class);
        intent.putExtra("path", path);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_print_detail);
    }

    @Override
    public void initView() {
        title = getIntent().getStringExtra("title");
        initToolBar(title);
        // A missing or unreadable file yields a null bitmap. The preview is then blank, and
        // onClickCallback ignores print taps.
        bitmap = BitmapFactory.decodeFile(getIntent().getStringExtra("path"));
        binding.ivPrint.setImageBitmap(bitmap);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View v) {
        // Both conditions must hold: other clickable views in the binding fall through, and a null
        // bitmap prints nothing.
        if (v.getId() == R.id.bt_print && bitmap != null) {
            PrintHelper printHelper = new PrintHelper(mContext);
            // SCALE_MODE_FIT scales the whole image onto the page and keeps its aspect ratio,
            // leaving margins rather than cropping.
            printHelper.setScaleMode(PrintHelper.SCALE_MODE_FIT);
            printHelper.printBitmap(title, bitmap);
        }
    }
}
