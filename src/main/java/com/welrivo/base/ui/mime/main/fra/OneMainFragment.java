/*
 * Home tab that turns taps on preset photo-size tiles into a Card and opens SizeExplainActivity
 * with it, or opens SizeActivity directly. onClickCallback fills one Card per tap and sends it
 * under the "cardSize" key only while isSkip stays true. Pressing enter in the input field also
 * opens SizeActivity.
 */
package com.welrivo.base.ui.mime.main.fra;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.welrivo.base.R;
import com.welrivo.base.databinding.FraMainOneBinding;
import com.welrivo.base.entitys.Card;
import com.welrivo.base.ui.mime.idcard.SizeActivity;
import com.welrivo.base.ui.mime.idcard.SizeExplainActivity;
import com.viterbi.basecore.EventStatConstant;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;

public class OneMainFragment extends BaseFragment<FraMainOneBinding, BasePresenter>{

    public static OneMainFragment newInstance() {
        return new OneMainFragment();
    }

    /**
     * 初始化视图
     */
    @Override
    public void initView() {
        // Only the key-up of ENTER acts, so one press opens SizeActivity once rather than on both
        // down and up, and the text is cleared first. Returning false leaves the event unconsumed
        // for the field's own handling.
        binding.etInputOne.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction()==KeyEvent.ACTION_UP) {
                    binding.etInputOne.setText("");
                    skipAct(SizeActivity.class);
                }
                return false;
            }
        });
        VTBEventMgr.getInstance().statEventExpress(getActivity(),binding.container5);

    }

    @Override
    public void onResume() {
        super.onResume();
        VTBEventMgr.getInstance().statEventTab(getActivity(), EventStatConstant.PAGE_TAB1);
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
    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClickCallback(View v) {
        // A Bundle and a Card are built on every tap, but they are used only when a size tile
        // matched.
        Bundle bundle = new Bundle();
        Card card = new Card();
        // Set to false by the two image branches, which open SizeActivity themselves, and by the
        // default branch, so taps on any other view send nothing.
        boolean isSkip = true;
        switch (v.getId()) {
            // Each size tile sets name, id, W and H, and the pixel size by hand. For example, this
            // tile yields a Card with id 1, W 25, H 35 and 295×413 px. The other tiles differ only
            // in these literals.
            case R.id.cl_one_two_one:
                card.setName("一寸");
                card.setId(1);
                card.setW(25);
                card.setH(35);
                card.setwPx(295);
                card.sethPx(413);
                break;
            case R.id.cl_one_two_two:
                card.setName("二寸");
                card.setId(5);
                card.setW(35);
                card.setH(49);
                card.setwPx(413);
                card.sethPx(579);
                break;
            case R.id.cl_one_two_three:
                card.setName("四寸");
                card.setId(20);
                card.setW(76);
                card.setH(102);
                card.setwPx(898);
                card.sethPx(1205);
                break;
            // Both images fall through to one branch that skips the Card entirely.
            case R.id.iv_one_three_one:
            case R.id.iv_one_three_two:
                skipAct(SizeActivity.class);
                isSkip = false;
                break;
            case R.id.bg_one_four_one:
                card.setName("学历考试");
                card.setId(48);
                card.setwPx(390);
                card.sethPx(569);
                card.setW(33);
                card.setH(48);
                break;
            case R.id.bg_one_four_two:
                card.setName("职业资格");
                card.setId(114);
                card.setW(28);
                card.setH(40);
                card.setwPx(413);
                card.sethPx(531);

                break;
            case R.id.bg_one_four_three:
                card.setName("旅游签证");
                card.setId(7);
                card.setW(51);
                card.setH(51);
                card.setwPx(600);
                card.sethPx(600);

                break;
            case R.id.bg_one_four_four:
                card.setName("计算机证");
                card.setId(119);
                card.setW(33);
                card.setH(48);
                card.setwPx(144);
                card.sethPx(192);

                break;
            case R.id.bg_one_four_five:
                card.setName("语音考试");
                card.setId(100);
                card.setwPx(480);
                card.sethPx(640);
                card.setW(41);
                card.setH(51);

                break;
            case R.id.bg_one_four_six:
                card.setName("公务员考");
                card.setId(106);
                card.setwPx(130);
                card.sethPx(170);
                card.setW(10);
                card.setH(14);

                break;
            default:
                isSkip = false;
                break;
        }
        if (isSkip){
            // The Card goes in as a Serializable, so SizeExplainActivity has to read it back under
            // the same "cardSize" key.
            bundle.putSerializable("cardSize", card);
            skipAct(SizeExplainActivity.class, bundle);
        }
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_one;
    }

    private ActivityResultLauncher launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if (result.getResultCode() == Activity.RESULT_OK) {
                result.getData();
            }
        }
    });

}
