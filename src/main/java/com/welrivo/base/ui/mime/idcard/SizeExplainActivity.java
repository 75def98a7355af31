/*
 * Shows a banner and the name, millimetre size and pixel size of the Card received under
 * "cardSize", then lets the user get a photo for it. The album path requests permissions, picks
 * one photo, checks that it decodes and forwards the card and path to MakeActivity. The camera
 * path requests the same permissions and forwards the card to HeadPortraitCameraActivity, and the
 * help icon opens HelpCameraActivity. curCard, set once in initView, is shared by every path, and
 * the banner is started, stopped and destroyed with the activity lifecycle.
 */
package com.welrivo.base.ui.mime.idcard;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ImageUtils;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.welrivo.base.R;
import com.welrivo.base.databinding.ActivitySizeexplainBinding;
import com.welrivo.base.entitys.Card;
import com.welrivo.base.entitys.DataBean;
import com.welrivo.base.ui.adapter.ImageAdapter;
import com.welrivo.base.ui.mime.camera.HeadPortraitCameraActivity;
import com.welrivo.base.ui.mime.camera.HelpCameraActivity;
import com.welrivo.base.ui.mime.make.MakeActivity;
import com.welrivo.base.utils.GlideEngine;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.utils.LogUtil;
import com.viterbi.common.utils.PermissionManager;
import com.viterbi.common.utils.ToastUtils;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;
import java.util.List;

public class SizeExplainActivity extends WrapperBaseActivity<ActivitySizeexplainBinding, BasePresenter> {

    private Card curCard;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_sizeexplain);
    }

    @Override
    public void initView() {
        // Four banner pages built from bundled images, each with empty text.
        List<DataBean> data = new ArrayList<>();
        data.add(new DataBean(R.mipmap.size_banner_1, "", 1));
        data.add(new DataBean(R.mipmap.size_banner_2, "", 3));
        data.add(new DataBean(R.mipmap.size_banner_3, "", 3));
        data.add(new DataBean(R.mipmap.size_banner_4, "", 3));
        binding.bannerSize.addBannerLifecycleObserver(this)//添加生命周期观察者
                .setAdapter(new ImageAdapter(data))
                .setIndicator(new CircleIndicator(this));

        Intent mIntent = getIntent();
        // The starter must put a Card under "cardSize"; otherwise curCard stays null, and the
        // lines below call its getters without a check.
        if (mIntent != null){
            curCard = (Card) mIntent.getSerializableExtra("cardSize");
        }
        initToolBar(curCard.getName());
        setToolBarBg(null);

        binding.tvSizeChina.setText(curCard.getName());
        // Joins width and height with a multiplication sign and a unit, so a W of 35 and an H of
        // 45 yields "35×45mm"; the pixel line below does the same with "px".
        binding.tvSizeDescMmValue.setText(curCard.getW()+"×"+curCard.getH()+"mm");
        binding.tvSizeDescPxValue.setText(curCard.getwPx()+"×"+curCard.gethPx()+"px");

        VTBEventMgr.getInstance().statEventActivity(this);
    }

    @Override
    public void bindEvent() {
        binding.llSizeAlbum.setOnClickListener(this);
        binding.llSizeCamera.setOnClickListener(this);
        binding.ivHelpPhoto.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View view) {
        // Routes taps on the three views registered in bindEvent by their id.
        int id = view.getId();
        if (id == R.id.ll_size_album) {//相册
            // Storage and camera permissions are all requested even for the album; if any is
            // refused the callback gets false and nothing else happens.
            PermissionManager.requestPermissions(this, new PermissionManager.PermissionListener() {
                        @Override
                        public void requestResult(boolean allGranted) {
                            if (allGranted) {
                                EasyPhotos.createAlbum(mContext,true,false,new GlideEngine())
                                        .setCount(1)
                                        .setFileProviderAuthority("com.txjdtx.zzzjzmy.fileProvider")
                                        .start(new SelectCallback() {
                                            @Override
                                            public void onResult(ArrayList<Photo> photos, boolean isOriginal) {
                                                String path = photos.get(0).path;
                                                // The decoded bitmap only tests that the file is a
                                                // readable image; it is then dropped, and only the
                                                // path moves on.
                                                Bitmap bitmapFromPath = ImageUtils.getBitmap(path);
                                                if (bitmapFromPath == null) {
                                                    ToastUtils.showShort("图片异常,请重新选择图片");
                                                    return;
                                                }
                                                getToConfirmPicture(path);
                                            }

                                            @Override
                                            public void onCancel() {

                                            }
                                        });
                            }
                        }
                    },
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA);
        } else if (id == R.id.iv_help_photo) {//帮助
            startActivity(new Intent(this,HelpCameraActivity.class));
        }else if (id == R.id.ll_size_camera) {
            PermissionManager.requestPermissions(this, new PermissionManager.PermissionListener() {
                        @Override
                        public void requestResult(boolean allGranted) {
                            if (allGranted) {
                                Bundle bundle = new Bundle();
                                // The camera screen gets the card under "card", a different key
                                // from the "makeCard" used for MakeActivity.
                                bundle.putSerializable("card", curCard);
                                skipAct(HeadPortraitCameraActivity.class,bundle);
                            }
                        }
                    },
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA);


        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Banner autoplay runs only while the activity is visible and is released in onDestroy.
        binding.bannerSize.start();
    }

    @Override
    protected void onStop() {
        super.onStop();
        binding.bannerSize.stop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        binding.bannerSize.destroy();
    }

    @Override
    public void networkstateChange(boolean netWorkIsAva) {

    }


    public void getToConfirmPicture(String path) {
        // A null card or an empty path makes this do nothing, so no screen opens.
        if (curCard != null && !TextUtils.isEmpty(path)) {
            onConfirmId(path);
        }
    }

    /**
     * 照片选择成功后的回调
     *
     * @param imgPath 照片路径
     */
    protected void onConfirmId(String imgPath) {
        LogUtil.e("---------------", imgPath);
        Bundle bundle = new Bundle();
        // MakeActivity receives the card and the image path under the keys "makeCard" and "path".
        bundle.putSerializable("makeCard", curCard);
        bundle.putString("path", imgPath);
        skipAct(MakeActivity.class, bundle);
    }




}
