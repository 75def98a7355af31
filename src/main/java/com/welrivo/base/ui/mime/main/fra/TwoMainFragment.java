/*
 * Hosts the second main tab, reporting banner and tab statistics through the event manager and
 * turning taps into a camera launch. Three views start the camera directly with the "OFFICE" key
 * once the event manager's callback fires. Another view fills a selector popup with the idCard
 * string array, and the chosen label is turned into a key. Every path ends in start, which asks
 * for storage and camera permissions before opening CameraActivity with that key.
 */
package com.welrivo.base.ui.mime.main.fra;

import android.Manifest;
import android.os.Bundle;
import android.view.View;

import com.welrivo.base.R;
import com.welrivo.base.databinding.FraMainTwoBinding;
import com.welrivo.base.ui.mime.camera.CameraActivity;
import com.welrivo.base.widget.pop.selectorlibrary.DSelectorPopup;
import com.viterbi.basecore.EventStatConstant;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.PermissionManager;

import java.util.ArrayList;
import java.util.Arrays;

public class TwoMainFragment extends BaseFragment<FraMainTwoBinding, BasePresenter> {
    /**
     * Reused list backing the popup; it is cleared before each refill, so repeated taps don't pile
     * up duplicate entries.
     */
    private ArrayList<String> datas = new ArrayList<>();
    private String[] stringArray;
    private DSelectorPopup dSelectorPopup;

    public static TwoMainFragment newInstance() {
        return new TwoMainFragment();
    }

    @Override
    public void initView() {
        VTBEventMgr.getInstance().statEventBanner(getActivity(), binding.container);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the tab event is reported each time the tab becomes visible
        // again, not just once.
        VTBEventMgr.getInstance().statEventTab(getActivity(), EventStatConstant.PAGE_TAB2);
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_two;
    }

    @Override
    public void bindEvent() {
        // One listener set on the binding routes every bound click to onClickCallback.
        binding.setOnClickListener(v -> {
            onClickCallback(v);
        });
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            // These three ids share one action; start is deferred until the event manager calls
            // eventFinish.
            case R.id.iv_bg_two_two1:
            case R.id.iv_two_three_bg1:
            case R.id.iv_two_three_bg2:
                VTBEventMgr.getInstance().statEventCommon(getActivity(), new VTBEventMgr.EventCallback() {
                    @Override
                    public void eventFinish() {
                        start("OFFICE");
                    }
                });
                break;
            case R.id.iv_bg_two_two2:
                datas.clear();
                stringArray = getResources().getStringArray(R.array.idCard);
                datas.addAll(Arrays.asList(stringArray));
                showPop(datas, "选择证件");
                break;
        }
    }

    private void start(String formName) {
        // The three permissions are requested together; CameraActivity opens only if requestResult
        // reports granted, and a denial simply does nothing.
        PermissionManager.requestPermissions(this, new PermissionManager.PermissionListener() {
            @Override
            public void requestResult(boolean granted) {
                if (granted) {
                    Bundle bundle = new Bundle();
                    // CameraActivity receives the form name under "key", e.g. "IDCARD" for an ID
                    // card.
                    bundle.putString("key", formName);
                    skipAct(CameraActivity.class, bundle);
                }
            }
        }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    }

    // Maps the selected document type to the key passed on to the camera screen
    private void showPop(ArrayList<String> datas, String title) {
        // A fresh popup is built on each call and replaces the one held in the field.
        dSelectorPopup = new DSelectorPopup(mContext, datas);
        dSelectorPopup.setTitleText(title).build();
        dSelectorPopup.popOutShadow(binding.clOneAll);
        dSelectorPopup.setSelectorListener(new DSelectorPopup.SelectorClickListener() {
            @Override
            public void onSelectorClick(int position, String data) {
                // Matching is on the exact displayed label, so any label not listed here,
                // including a renamed one, falls through to "RECEIPT".
                if (data.equals("身份证")) {
                    start("IDCARD");
                } else if (data.equals("驾驶证")) {
                    start("DRIVING_LICENSE");
                } else if (data.equals("行驶证")) {
                    start("VEHICLE_LICENSE");
                } else if (data.equals("银行卡")) {
                    start("BANKCARD");
                } else if (data.equals("营业执照")) {
                    start("BUSINESS_LICENSE");
                } else {
                    start("RECEIPT");
                }
            }
        });
    }
}
