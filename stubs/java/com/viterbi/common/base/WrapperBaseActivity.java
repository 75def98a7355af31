// Stand-in for the maker's base library com.viterbi.common: a base screen showing its layout under a title bar.
package com.viterbi.common.base;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.viterbi.common.R;

public abstract class WrapperBaseActivity<V extends ViewDataBinding, P extends BasePresenter> extends BaseActivity<V, P> {

    @Override
    protected V bindLayout(int layoutId) {
        setContentView(R.layout.vtb_activity_title_bar);
        findViewById(R.id.iv_title_back).setOnClickListener(v -> finish());
        ViewGroup content = findViewById(R.id.fl_vtb_content);
        return DataBindingUtil.inflate(getLayoutInflater(), layoutId, content, true);
    }

    public void initToolBar(String title) {
        getTopicTitle().setText(title);
    }

    public void showRightTitle() {
        getRightTitle().setVisibility(View.VISIBLE);
    }

    public void showRightTitle(String text) {
        getRightTitle().setText(text);
        showRightTitle();
    }

    public void showRightTitleBackground() {
        getRightTitle().setBackgroundResource(R.drawable.vtb_bg_title_right);
    }

    public TextView getRightTitle() {
        return findViewById(R.id.tv_title_right);
    }

    public TextView getTopicTitle() {
        return findViewById(R.id.tv_title);
    }

    public void setToolBarBg(Drawable drawable) {
        findViewById(R.id.rl_vtb_title_bar).setBackground(drawable);
    }

    public void setRightTitleOnClickListener() {
        getRightTitle().setOnClickListener(this);
    }
}
