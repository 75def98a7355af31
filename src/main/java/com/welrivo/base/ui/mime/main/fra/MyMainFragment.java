/*
 * Settings-style tab that wires a switch to VTBEventMgr, routes taps on its rows to screens from
 * the common UI library, and shows a rate-limited toast for one row. bindEvent sends every click
 * to onClickCallback, which picks the target by view id. The two UserPrivacyOrAgreementActivity
 * rows differ in the "type" extra and in whether the app channel is passed.
 */
package com.welrivo.base.ui.mime.main.fra;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Toast;

import com.welrivo.base.R;
import com.welrivo.base.common.App;
import com.welrivo.base.databinding.FraMainMyBinding;
import com.viterbi.basecore.EventStatConstant;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.baseUi.AboutActivity;
import com.viterbi.common.baseUi.FeedbackActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;

public class MyMainFragment extends BaseFragment<FraMainMyBinding, BasePresenter>{

    public static MyMainFragment newInstance() {
        return new MyMainFragment();
    }
    /**
     * Time in milliseconds of the last ll_vip tap, and null until the first one.
     */
    private Long time;
    /**
     * 初始化视图
     */
    @Override
    public void initView() {
        // The llGxh row is hidden only when the channel string equals this one value. The stGxh
        // listener below is attached either way.
        if (App.viterbi_app_channel.equals("huawei")){
            binding.llGxh.setVisibility(View.GONE);
        }
        binding.stGxh.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                VTBEventMgr.getInstance().statEventPersonalType(getActivity(),isChecked);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the tab event is recorded each time this page becomes active,
        // not just once.
        VTBEventMgr.getInstance().statEventTab(getActivity(), EventStatConstant.PAGE_TAB4);
    }

    /**
     * 事件绑定
     */
    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    /**
     * 点击控件跳转回调
     */
    @Override
    public void onClickCallback(View v) {
        int i = v.getId();
        if (i == R.id.ll_mine_yinsi) {
            skipAct(FeedbackActivity.class);

        } else if (i == R.id.ll_mine_tiaokuan) {
            skipAct(AboutActivity.class);

        }else if (i == R.id.ll_mine_about_us){
            Intent intent = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
            // This privacy branch also passes the app channel, while the agreement branch below
            // does not.
            intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.privacy.name());
            intent.putExtra("replayCompanyName", "示例企业");
            intent.putExtra("replayAppName", "智证证件照美颜");
            intent.putExtra("channelType", App.viterbi_app_channel);
            startActivity(intent);

        }else if (i == R.id.ll_mine_message) {
            Intent intent = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
            intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.agreement.name());
            intent.putExtra("replayCompanyName", "示例企业");
            intent.putExtra("replayAppName", "智证证件照美颜");
            startActivity(intent);
        } else if (i == R.id.ll_vip) {
            // A tap less than 3 s after the previous one shows the warning toast. For example,
            // taps at 10000 ms and 12000 ms give 9000 < 10000, which warns, and a third tap at
            // 16000 ms gives 13000 ≥ 12000, which succeeds. The stored time is updated on both
            // outcomes, so taps that keep coming under 3 s apart keep warning.
            long time = System.currentTimeMillis();
            if (this.time!=null) {

                if (time - (3 * 1000)<this.time){
                    Toast.makeText(mContext, "请勿频繁清理!", Toast.LENGTH_SHORT).show();
                }else {
                    Toast.makeText(mContext, "清理成功!", Toast.LENGTH_SHORT).show();

                }
                this.time = time;
            }else {
                this.time = time;
                Toast.makeText(mContext, "清理成功!", Toast.LENGTH_SHORT).show();
            }

        }
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_my;
    }
}
