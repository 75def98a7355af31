/*
 * Shows one stored bank-card recognition record, with the scanned photo on top and a text summary
 * below. The photo can be tapped to enlarge, and the summary can be copied or exported to a text
 * file. initView reads the OcrScanningEntity from the "details" extra and decodes its path into
 * ivTitle. It then parses the record's result JSON with Gson into a BankResult. Each non-empty
 * field becomes a "label :value" block followed by a blank line, and the card-type line is always
 * appended. Copy and export both act on the text currently shown in tvContent, trimmed.
 */
package com.welrivo.base.ui.mime.details;

import android.Manifest;
import android.app.Dialog;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.welrivo.base.R;
import com.welrivo.base.databinding.ActivityBankDetailsBinding;
import com.welrivo.base.entitys.BankResult;
import com.welrivo.base.entitys.OcrScanningEntity;
import com.welrivo.base.ui.mime.dialog.RenameFile;
import com.welrivo.base.utils.FileUtil;
import com.welrivo.base.utils.VTBStringUtils;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.utils.PermissionManager;
import com.viterbi.common.widget.dialog.ImageExhibitionDialog;
import com.viterbi.common.widget.pop.RewritePopwindow;

public class BankDetailsActivity extends WrapperBaseActivity<ActivityBankDetailsBinding, BasePresenter> {
    /**
     * Set from the "details" extra in initView, then read again whenever the photo is tapped.
     */
    private OcrScanningEntity entity;
    private ImageExhibitionDialog.Builder builder;
    /**
     * One dialog is created in initView and shown again on each tap of the photo.
     */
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
        // BitmapFactory.decodeFile returns null when the file is gone or is not an image, which
        // leaves ivTitle without a bitmap.
        binding.ivTitle.setImageBitmap(BitmapFactory.decodeFile(entity.getPath()));

        Gson gson = new Gson();
        BankResult result = gson.fromJson(entity.getResult(), BankResult.class);
        StringBuffer buffer = new StringBuffer();
        // Empty or missing fields are skipped. For example, a result with only bank_card_number
        // set gives one number block plus the type line.
        if (!StringUtils.isEmpty(result.getBank_card_number())) {
            buffer.append("银行卡卡号" + " :" + result.getBank_card_number() + "\n\n");
        }

        if (!StringUtils.isEmpty(result.getValid_date())) {
            buffer.append("有效期" + " :" + result.getValid_date() + "\n\n");
        }
        if (!StringUtils.isEmpty(result.getBank_name())) {
            buffer.append("银行" + " :" + result.getBank_name() + "\n\n");
        }
        if (!StringUtils.isEmpty(result.getHolder_name())) {
            buffer.append("持卡人姓名" + " :" + result.getHolder_name() + "\n\n");
        }

        // Maps the numeric type code to a label: 1 debit, 2 credit, 3 quasi-credit, 4 prepaid.
        // Code 0, and any code outside 0 to 4, keeps the default unknown label.
        int type = result.getBank_card_type();
        String name = "未知";
        switch (type) {
            case 0:
                name = "未知";
                break;
            case 1:
                name = "借记卡";
                break;
            case 2:
                name = "贷记卡";
                break;
            case 3:
                name = "准贷记卡";
                break;
            case 4:
                name = "预付费卡";
                break;
        }
        // Unlike the other fields, the type line is added even when the code is 0 or unrecognised.
        buffer.append("银行卡类型" + " :" + name + "\n\n");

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
                // Trimming drops the trailing blank lines that end every block, so the clipboard
                // holds no trailing newlines.
                String content = binding.tvContent.getText().toString().trim();
                VTBStringUtils.copyContentToClipboard(content, mContext);
                ToastUtils.showShort("复制成功");
                break;
            case R.id.tv_share:
                // As on DetailsActivity: the shown text is exported to /sdcard/dialogTxt/<name>.txt
                // once the storage request is answered.
                RenameFile instance = RenameFile.getInstance();
                RenameFile.showConfirmDialog(mContext);
                instance.setOnDialogButtonClickListener(new RenameFile.OnDialogButtonClickListener() {
                    @Override
                    public void onPositiveButtonClick(Dialog dialog) {
                        PermissionManager.requestPermissions(BankDetailsActivity.this, new PermissionManager.PermissionListener() {
                            @Override
                            public void requestResult(boolean result) {
                                // The file name is read from the dialog's ed_rename field when the
                                // permission answer arrives. An empty name writes nothing and
                                // leaves the dialog open.
                                String fileName = ((EditText) dialog.findViewById(R.id.ed_rename)).getText().toString();
                                if (fileName.length() > 0) {
                                    // The name is used as typed with ".txt" appended. The boolean
                                    // from writeTxtToFile picks the success or failure toast, and
                                    // the dialog closes in both cases.
                                    boolean b = FileUtil.writeTxtToFile(binding.tvContent.getText().toString().trim(), "/sdcard/dialogTxt/", fileName + ".txt");
                                    Toast.makeText(BankDetailsActivity.this, b ? "导出成功!" : "导出失败!", Toast.LENGTH_SHORT).show();
                                    dialog.dismiss();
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
