/*
 * initView fills the list by a recursive scan of shared storage before the adapter is created, so
 * the adapter starts with the full list. bindEvent relies on the adapter already existing, so it
 * must run after initView. Each tap builds a print job named after the file and hands the file's
 * path to MyPrintPdfAdapter.
 */
package com.welrivo.base.ui.mime.word;

import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.print.PrintManager;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.welrivo.base.R;
import com.welrivo.base.databinding.ActivityPdfSelectBinding;
import com.welrivo.base.entitys.PdfEntity;
import com.welrivo.base.ui.adapter.MyPrintPdfAdapter;
import com.welrivo.base.ui.adapter.PdfFileAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Lists the PDF files on shared storage; a tap prints the file through MyPrintPdfAdapter.
 */
public class PdfSelectActivity extends WrapperBaseActivity<ActivityPdfSelectBinding, BasePresenter> {
    /**
     * Filled only by findPdf, which appends, so a second scan would add each file again.
     */
    private final List<PdfEntity> list = new ArrayList<>();
    private PdfFileAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_pdf_select);
    }

    @Override
    public void initView() {
        initToolBar("打印文件");
        findPdf(Environment.getExternalStorageDirectory(), true);
        adapter = new PdfFileAdapter(mContext, list, R.layout.item_pdf_file);
        binding.recycler.setLayoutManager(new LinearLayoutManager(mContext));
        binding.recycler.setAdapter(adapter);
        // Visibility is decided once here, so the hint reflects the list as it stood after the
        // scan.
        binding.tvEmpty.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
    }

    // Walks the folder tree; the top-level Android/ folder (app data) is skipped.
    private void findPdf(File dir, boolean top) {
        File[] files = dir.listFiles();
        // listFiles returns null for unreadable folders, which ends that branch instead of
        // throwing.
        if (files == null) return;
        for (File f : files) {
            if (f.isDirectory()) {
                // The check holds only at the first level: the top Android folder is skipped, but
                // a deeper one such as Documents/Android is scanned.
                if (!(top && f.getName().equals("Android"))) findPdf(f, false);
            } else if (f.getName().toLowerCase().endsWith(".pdf")) {
                // The suffix match ignores case, so report.PDF and Report.Pdf are both listed;
                // name is the bare file name and path is absolute.
                list.add(new PdfEntity(f.getName(), f.getAbsolutePath()));
            }
        }
    }

    @Override
    public void bindEvent() {
        adapter.setOnItemClickLitener((view, position, item) -> {
            // The listener hands the item over as an Object, so the cast relies on the adapter
            // holding only PdfEntity items.
            PdfEntity entity = (PdfEntity) item;
            PrintManager printManager = (PrintManager) getSystemService(Context.PRINT_SERVICE);
            // The job name is the file name; null attributes leave page size and other settings to
            // the system print dialog.
            printManager.print(entity.getName(), new MyPrintPdfAdapter(entity.getPath()), null);
        });
    }

    @Override
    public void onClickCallback(View v) {
    }
}
