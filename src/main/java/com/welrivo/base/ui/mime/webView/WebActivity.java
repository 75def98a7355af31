/*
 * Sets the layout in onCreate. initView then titles the toolbar and loads the URL string resource
 * into the layout's WebView. No events are wired.
 */
package com.welrivo.base.ui.mime.webView;

import android.os.Bundle;
import android.view.View;

import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.welrivo.base.R;
import com.welrivo.base.databinding.ActivityWebBinding;

/**
 * Shows the printing guide page named by R.string.web_url.
 */
public class WebActivity extends WrapperBaseActivity<ActivityWebBinding, BasePresenter> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_web);
    }

    @Override
    public void initView() {
        initToolBar("打印指南");
        // The address comes from resources, so pointing to another page needs no code change.
        binding.webView.loadUrl(getString(R.string.web_url));
    }

    @Override
    public void bindEvent() {
    }

    @Override
    public void onClickCallback(View v) {
    }
}
