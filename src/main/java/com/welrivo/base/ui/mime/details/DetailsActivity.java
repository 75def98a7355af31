/*
 * Shows a stored text-recognition record with the same layout, image viewer, copy and export
 * actions as BankDetailsActivity, but builds its text from the record's words_result JSON. For
 * type OFFICE or GENERAL that JSON is read as a list of WordsEntity, and each entry's words fill
 * one block. Any other type is read as a map from field name to WordsEntity and printed as name :
 * words. Blocks are separated by blank lines, and copy and export take the shown text, trimmed.
 */
package com.welrivo.base.ui.mime.details;

import android.Manifest;
import android.app.Dialog;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.welrivo.base.R;
import com.welrivo.base.databinding.ActivityBankDetailsBinding;
import com.welrivo.base.entitys.OcrScanningEntity;
import com.welrivo.base.entitys.WordsEntity;
import com.welrivo.base.ui.mime.dialog.RenameFile;
import com.welrivo.base.utils.FileUtil;
import com.welrivo.base.utils.VTBStringUtils;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.utils.PermissionManager;
import com.viterbi.common.widget.dialog.ImageExhibitionDialog;
import com.viterbi.common.widget.pop.RewritePopwindow;

import java.util.List;
import java.util.Map;

/**
 * Reuses the bank-details layout binding, so ivTitle, tvContent, tvCopy and tvShare are the same
 * views as on that screen.
 */
public class DetailsActivity extends WrapperBaseActivity<ActivityBankDetailsBinding, BasePresenter> {
    private OcrScanningEntity entity;
    private ImageExhibitionDialog.Builder builder;
    private ImageExhibitionDialog dialog;
    private RewritePopwindow pop;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_bank_details);
    }

    @Override
    public void initView() {
        builder = new ImageExhibitionDialog.Builder(mContext);
        dialog = builder.create();
        pop = new RewritePopwindow(mContext, this);
        initToolBar("详情");
        entity = (OcrScanningEntity) getIntent().getSerializableExtra("details");
        // decodeFile returns null for a missing or unreadable file, which leaves the header image
        // empty.
        binding.ivTitle.setImageBitmap(BitmapFactory.decodeFile(entity.getPath()));

        Gson gson = new Gson();
        StringBuffer buffer = new StringBuffer();
        // Calling equals on the constant means a null type takes the map branch rather than
        // throwing.
        if ("OFFICE".equals(entity.getType()) || "GENERAL".equals(entity.getType())) {
            // The anonymous TypeToken subclass carries the generic element type Gson needs.
            // Parsing with List.class alone would yield untyped maps instead of WordsEntity
            // objects.
            List<WordsEntity> list = gson.fromJson(entity.getWords_result(), new TypeToken<List<WordsEntity>>() {
            }.getType());
            // Text order follows the JSON array. For example, two entries with words A and B give
            // A, a blank line, B, a blank line.
            for (int i = 0; i < list.size(); i++) {
                buffer.append(list.get(i).getWords() + "\n\n");
            }
        } else {
            // By default Gson builds a LinkedTreeMap for a Map type, so the entries keep the key
            // order of the JSON object.
            Map<String, WordsEntity> map = gson.fromJson(entity.getWords_result(), new TypeToken<Map<String, WordsEntity>>() {
            }.getType());
            for (Map.Entry<String, WordsEntity> entry : map.entrySet()) {
                // Each entry prints its key, then " : ", then its words. For example, key X with
                // words Y gives "X : Y" followed by a blank line.
                buffer.append(entry.getKey() + " : " + entry.getValue().getWords() + "\n\n");
            }
        }
        binding.tvContent.setText(buffer.toString());
    }

    @Override
    public void bindEvent() {
        binding.ivTitle.setOnClickListener(this);
        binding.tvCopy.setOnClickListener(this);
        binding.tvShare.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.iv_title:
                builder.setImageUrl(entity.getPath());
                dialog.show();
                break;
            case R.id.tv_copy:
                // Trimming removes the trailing blank lines left by the last block before copying.
                String content = binding.tvContent.getText().toString().trim();
                VTBStringUtils.copyContentToClipboard(content, mContext);
                ToastUtils.showShort("复制成功");
                break;
            case R.id.tv_share:
                RenameFile instance = RenameFile.getInstance();
                RenameFile.showConfirmDialog(mContext);
                instance.setOnDialogButtonClickListener(new RenameFile.OnDialogButtonClickListener() {
                    // The export runs once the storage request is answered, at once when it is
                    // already granted.
                    @Override
                    public void onPositiveButtonClick(Dialog dialog) {
                        //检查是否获取该权限
                        PermissionManager.requestPermissions(DetailsActivity.this, new PermissionManager.PermissionListener() {
                            @Override
                            public void requestResult(boolean result) {
                                // The name is read when the permission answer arrives, not when
                                // the button is pressed. An empty name writes nothing, and the
                                // dialog stays open for another try.
                                EditText editText = dialog.findViewById(R.id.ed_rename);
                                String fileName = editText.getText().toString();
                                if (fileName != null && fileName.length()>0){
                                    //执行导出文件操作
                                    boolean b = FileUtil.writeTxtToFile(binding.tvContent.getText().toString().trim(), "/sdcard/dialogTxt/", fileName+".txt");
                                    // Both outcomes close the dialog. Only the toast text differs
                                    // between success and failure.
                                    if (b){
                                        Toast.makeText(DetailsActivity.this, "导出成功!", Toast.LENGTH_SHORT).show();
                                        dialog.dismiss();
                                    }else {
                                        Toast.makeText(DetailsActivity.this, "导出失败!", Toast.LENGTH_SHORT).show();
                                        dialog.dismiss();
                                    }
                                }
                            }
                        }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
                    }

                    @Override
                    public void onNegativeButtonClick(Dialog dialog) {
                        dialog.dismiss();
                    }
                });
                break;
        }
    }

}
