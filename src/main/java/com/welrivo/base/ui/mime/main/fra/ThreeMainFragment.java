/*
 * Tools tab that opens card, web and PDF screens and runs two image flows ending in
 * PrintDetailActivity. Taps go through bindEvent to onClickCallback, which dispatches by view id.
 * The direct print flow picks one photo and prints its path as is. The edit flow starts from the
 * pop's album or camera entry, sends the chosen photo's uri to EditorActivity through launcher,
 * and prints the edited result from the launcher callback. Each flow that touches storage or the
 * camera asks PermissionManager first and does nothing unless every requested permission is
 * granted.
 */
package com.welrivo.base.ui.mime.main.fra;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.blankj.utilcode.util.StringUtils;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.lib.picture_editor.EditorActivity;
import com.welrivo.base.R;
import com.welrivo.base.common.DataProvider;
import com.welrivo.base.databinding.FraMainThreeBinding;
import com.welrivo.base.ui.mime.card.BankCardActivity;
import com.welrivo.base.ui.mime.card.IdCardActivity;
import com.welrivo.base.ui.mime.webView.WebActivity;
import com.welrivo.base.ui.mime.word.PdfSelectActivity;
import com.welrivo.base.ui.mime.word.PrintDetailActivity;
import com.welrivo.base.utils.GlideEngine;
import com.viterbi.basecore.EventStatConstant;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.baseUi.baseAdapter.BaseAdapterOnClick;
import com.viterbi.common.entitys.SingleSelectedEntity;
import com.viterbi.common.utils.PermissionManager;
import com.viterbi.common.widget.pop.SingleSelectedPop;

import java.util.ArrayList;

public class ThreeMainFragment extends BaseFragment<FraMainThreeBinding, BasePresenter>{
    /**
     * Created in initView and reused on every bg_one_four_five tap, so initView has to run before
     * clicks arrive.
     */
    private SingleSelectedPop pop;
    public static ThreeMainFragment newInstance() {
        return new ThreeMainFragment();
    }

    /**
     * 初始化视图
     */
    @Override
    public void initView() {
        pop = new SingleSelectedPop(mContext);
        VTBEventMgr.getInstance().statEventBanner(getActivity(),binding.container);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the tab event is recorded each time this page is shown.
        VTBEventMgr.getInstance().statEventTab(getActivity(), EventStatConstant.PAGE_TAB3);
    }

    /**
     * 事件绑定
     */
    @Override
    public void bindEvent() {
        // Every click the binding exposes goes to onClickCallback. Ids with no case there do
        // nothing.
        binding.setOnClickListener(this::onClickCallback);
    }

    /**
     * 点击控件跳转回调
     */
    @Override
    public void onClickCallback(View v) {
        // A fresh bundle per tap. The "type" string is the only thing that tells apart the two
        // tiles sharing IdCardActivity ("id" and "car") and the two sharing BankCardActivity
        // ("bank" and "license").
        Bundle bundle =new Bundle();
        switch (v.getId()) {
            case R.id.iv_three_two1:
                openPhotoPoint();
                break;
            case R.id.iv_three_two2:
                openFilePoint();
                break;
            case R.id.bg_one_four_one:
                bundle.putString("type", "id");
                skipAct(IdCardActivity.class,bundle);
                break;
            case R.id.bg_one_four_two:
                bundle.putString("type", "bank");
                skipAct(BankCardActivity.class,bundle);

                break;
            case R.id.bg_one_four_three:
                bundle.putString("type", "license");
                skipAct(BankCardActivity.class, bundle);
                break;
            case R.id.bg_one_four_four:
                bundle.putString("type", "car");
                skipAct(IdCardActivity.class,bundle);
                break;
            case R.id.bg_one_four_five:
                // The choice goes by the entity key: "album" calls showAlbum and "camera" calls
                // showCamera. Any other key does nothing.
                pop.showPop(v, DataProvider.getListCamera(), null, new BaseAdapterOnClick() {
                    @Override
                    public void baseOnClick(View v, int position, Object o) {
                        // The pop hands the chosen item back as an Object, and the cast requires
                        // the getListCamera items to be SingleSelectedEntity.
                        SingleSelectedEntity entity = (SingleSelectedEntity) o;
                        if ("album".equals(entity.getKey())){
                            showAlbum();
                        }else if ("camera".equals(entity.getKey())){
                            showCamera();

                        }
                    }
                });
                break;
            case R.id.bg_one_four_six:
                skipAct(WebActivity.class);
                break;
        }
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_three;
    }

    /**
     * Picks one photo and prints it without editing. It needs both storage permissions and the
     * camera permission.
     */
    private void openPhotoPoint() {
        PermissionManager.requestPermissions(this, new PermissionManager.PermissionListener() {
            @Override
            public void requestResult(boolean isAllGranted) {
                if (isAllGranted) {
            // The second argument false is the only difference from the album builder in
            // showAlbum, which passes true.
            EasyPhotos.createAlbum(mContext, false, false, new GlideEngine())
                    .setCount(1)
                    .setFileProviderAuthority("com.txjdtx.zzzjzmy.fileprovider")
                    .start(new SelectCallback() {
                        @Override
                        public void onResult(ArrayList<Photo> photos, boolean isOriginal) {
                            // setCount(1) limits the selection to one photo, so only index 0 is
                            // read. An empty or null path opens nothing.
                            String imagePath = photos.get(0).path;
                            if (!StringUtils.isEmpty(imagePath)) {
                                PrintDetailActivity.startActivity(mContext, imagePath, "打印图片");
                            }
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
                }
            }},Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.CAMERA);
    }

    /**
     * Needs only the two storage permissions, not the camera, before opening PdfSelectActivity.
     */
    private void openFilePoint() {
        PermissionManager.requestPermissions(this, new PermissionManager.PermissionListener() {
            @Override
            public void requestResult(boolean isAllGranted) {
                if (isAllGranted) {
                    skipAct(PdfSelectActivity.class);
                }
            }},Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE);
    }


    /**
     * registerForActivityResult has to run during fragment initialization, which is why this is a
     * field. showAlbum and showCamera launch EditorActivity through it. On RESULT_OK the
     * "imagePath" extra goes to PrintDetailActivity, and a null result intent ends here.
     */
    private ActivityResultLauncher launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if (result.getResultCode() == Activity.RESULT_OK) {
                Intent intent = result.getData();
                if (intent != null) {
                    String filepath = intent.getStringExtra("imagePath");
                    PrintDetailActivity.startActivity(mContext, filepath, "打印图片");
                }
            }
        }
    });

    /**
     * Entry point for the pop's "album" key. It requests the same permissions as openPhotoPoint,
     * but hands the photo to the editor instead of printing it straight away.
     */
    private void showAlbum() {
        PermissionManager.requestPermissions(this, new PermissionManager.PermissionListener() {
            @Override
            public void requestResult(boolean isAllGranted) {
                if (isAllGranted) {
            EasyPhotos.createAlbum(mContext, true, false, new GlideEngine())
                    .setCount(1)
                    .setFileProviderAuthority("com.txjdtx.zzzjzmy.fileprovider")
                    .start(new SelectCallback() {
                        @Override
                        public void onResult(ArrayList<Photo> photos, boolean isOriginal) {
                            // EditorActivity receives the uri, not the path, under the
                            // "com.lib.picture_editor.InputUri" extra. A null uri ends the flow
                            // without starting the editor.
                            Uri imageUri = photos.get(0).uri;
                            if (imageUri !=null) {
                                Intent intent = new Intent(mContext, EditorActivity.class);
                                intent.putExtra("com.lib.picture_editor.InputUri", imageUri);
                                launcher.launch(intent);
                            }
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
                }
            }},Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.CAMERA);

    }

    /**
     * Entry point for the pop's "camera" key. createCamera captures a new photo instead of
     * browsing the album.
     */
    private void showCamera() {
        PermissionManager.requestPermissions(this, new PermissionManager.PermissionListener() {
            @Override
            public void requestResult(boolean isAllGranted) {
                if (isAllGranted) {
            // Camera capture follows the same flow as showAlbum: editor first, then printing
            // through launcher.
            EasyPhotos.createCamera(mContext, false)
                    .setCount(1)
                    .setFileProviderAuthority("com.txjdtx.zzzjzmy.fileprovider")
                    .start(new SelectCallback() {
                        @Override
                        public void onResult(ArrayList<Photo> photos, boolean isOriginal) {
                            Uri imageUri = photos.get(0).uri;
                            if (imageUri !=null) {
                                Intent intent = new Intent(mContext, EditorActivity.class);
                                intent.putExtra("com.lib.picture_editor.InputUri", imageUri);
                                launcher.launch(intent);
                            }
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
                }
            }},Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.CAMERA);

    }
}
