/*
 * Help screen for photo tips. initView sets the shared header's title, hides its right-hand item
 * and makes the back icon close the activity.
 */
package com.welrivo.base.ui.mime.camera;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.welrivo.base.R;
import com.welrivo.base.databinding.ActivityHelpCameraBinding;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;

public class HelpCameraActivity extends WrapperBaseActivity<ActivityHelpCameraBinding, BasePresenter> {
    TextView mTvTitle;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_help_camera);

    }

    @Override
    public void initView() {
        // The header views are looked up by id instead of through the binding. bindEvent and
        // onClickCallback stay empty because the back click is wired here.
        mTvTitle = findViewById(R.id.tv_title);
        mTvTitle.setText("拍照细节");
        findViewById(R.id.tv_title_right).setVisibility(View.GONE);
        findViewById(R.id.iv_title_back).setOnClickListener(view -> {
            finish();
        });

    }

    @Override
    public void bindEvent() {

    }

    @Override
    public void onClickCallback(View v) {

    }
}
