/*
 * Hosts four tab fragments in a ViewPager2 and keeps them in step with four radio buttons.
 * initView builds the fragment list and the button list in the same order, so a list index is also
 * a page index. A page swipe checks the matching button, and checking a button selects the
 * matching page. The shared checked-change listener is detached while the pager checks a button,
 * so the two directions don't trigger each other.
 */
package com.welrivo.base.ui.mime.main;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.welrivo.base.R;
import com.welrivo.base.databinding.ActivityMainBinding;
import com.welrivo.base.ui.adapter.MainPager2Adapter;
import com.welrivo.base.ui.mime.main.fra.MyMainFragment;
import com.welrivo.base.ui.mime.main.fra.OneMainFragment;
import com.welrivo.base.ui.mime.main.fra.ThreeMainFragment;
import com.welrivo.base.ui.mime.main.fra.TwoMainFragment;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity<ActivityMainBinding, MainContract.Presenter> implements MainContract.View {

    /**
     * Filled in initView in page order. onPageSelected looks a button up by page position, so this
     * order must match mFragmentList.
     */
    List<RadioButton> radiobuttons = new ArrayList<>();
    List<Fragment> mFragmentList = new ArrayList<>();
    private OneMainFragment oneFra;
    private TwoMainFragment twoFra;
    private ThreeMainFragment threeFra;
    private MyMainFragment myFra;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_main);
    }

    /**
     *网络状态改变
     */
    @Override
    public void networkstateChange(boolean connected) {

    }

    /**
     *初始化视图
     */
    @Override
    public void initView() {
        oneFra = OneMainFragment.newInstance();
        twoFra = TwoMainFragment.newInstance();
        threeFra = ThreeMainFragment.newInstance();
        myFra = MyMainFragment.newInstance();
        mFragmentList.add(oneFra);
        mFragmentList.add(twoFra);
        mFragmentList.add(threeFra);
        mFragmentList.add(myFra);
        radiobuttons.add(binding.rbOne);
        radiobuttons.add(binding.rbTwo);
        radiobuttons.add(binding.rbThree);
        radiobuttons.add(binding.rbMy);

        MainPager2Adapter adapter = new MainPager2Adapter(mContext, mFragmentList);
        // With four pages, a limit of 4 keeps every tab's fragment alive once it is created,
        // instead of recreating it when it scrolls away.
        binding.mainPage.setOffscreenPageLimit(4);
        binding.mainPage.setAdapter(adapter);
        binding.mainPage.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                RadioButton rb = radiobuttons.get(position);
                // Removing the listener first stops setChecked from calling onCheckedChanged,
                // which would set the page the pager has just selected.
                rb.setOnCheckedChangeListener(null);
                rb.setChecked(true);
                rb.setOnCheckedChangeListener(onCheckedChangeListener);
            }
        });
        binding.rbOne.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbTwo.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbThree.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbMy.setOnCheckedChangeListener(onCheckedChangeListener);
        VTBEventMgr.getInstance().statEventActivity(this);
    }

    /**
     * Assigned when the activity is constructed, so it already exists when initView attaches it.
     * Unchecking also calls it, but only the button that becomes checked moves the pager; for
     * example, checking rb_three selects page 2.
     */
    private final CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (isChecked){
                switch (buttonView.getId()){
                    case R.id.rb_my:
                        binding.mainPage.setCurrentItem(3);
                        break;
                    case R.id.rb_one:
                        binding.mainPage.setCurrentItem(0);
                        break;
                    case R.id.rb_three:
                        binding.mainPage.setCurrentItem(2);

                        break;
                    case R.id.rb_two:
                        binding.mainPage.setCurrentItem(1);
                        break;
                }
            }
        }
    };

    /**
     *事件绑定
     */
    @Override
    public void bindEvent() {
    }

    /**
     * 点击控件跳转回调
     */
    @Override
    public void onClickCallback(View v) {
    }

    @Override
    public void hideLoading() {
        // Delegates to the loading-dialog helper inherited from BaseActivity.
        hideLoadingDialog();
    }
}
