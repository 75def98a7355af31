// Stand-in for the maker's base library com.viterbi.common: shows the privacy policy or the user agreement.
package com.viterbi.common.baseUi;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.viterbi.common.R;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;

public class UserPrivacyOrAgreementActivity extends WrapperBaseActivity<ViewDataBinding, BasePresenter> {
    public enum PRIVACY { privacy, agreement }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.vtb_activity_document);
    }

    @Override
    public void initView() {
        boolean privacy = !PRIVACY.agreement.name().equals(getIntent().getStringExtra("type"));
        String company = getIntent().getStringExtra("replayCompanyName");
        String app = getIntent().getStringExtra("replayAppName");
        String title = privacy ? "隐私政策" : "用户协议";
        initToolBar(title);
        String body = privacy
                ? "《" + app + "》由" + company + "提供。我们仅在提供服务所必需的范围内使用您授权的相机、存储等权限，"
                + "您的照片只用于生成证件照与识别文字，不会用于其他目的。"
                : "欢迎使用《" + app + "》。本协议是您与" + company + "之间就使用本应用所订立的协议，"
                + "使用本应用即表示您同意本协议的全部内容。";
        ((TextView) findViewById(R.id.tv_vtb_document)).setText(app + title + "\n\n" + body);
    }

    @Override
    public void bindEvent() {
    }

    @Override
    public void onClickCallback(View v) {
    }
}
