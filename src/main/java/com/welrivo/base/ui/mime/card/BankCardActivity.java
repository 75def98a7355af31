/*
 * Lets the user pick one image, from the album or a new camera shot, and sends it to
 * EditorActivity. It then opens PrintDetailActivity with the edited image path. The "type" extra
 * only changes the title, icon and prompt text: "bank" and "license" are recognised, and any other
 * value leaves an empty title. Tapping con_01 shows a single-choice popup whose chosen key leads
 * to showAlbum or showCamera. Both ask for the same three permissions before starting EasyPhotos,
 * and both pass the picked Uri to the shared launcher.
 */
package com.welrivo.base.ui.mime.card;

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
import androidx.annotation.Nullable;

import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.lib.picture_editor.EditorActivity;
import com.welrivo.base.R;
import com.welrivo.base.common.DataProvider;
import com.welrivo.base.databinding.ActivityCardBankBinding;
import com.welrivo.base.ui.mime.word.PrintDetailActivity;
import com.welrivo.base.utils.GlideEngine;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.baseUi.baseAdapter.BaseAdapterOnClick;
import com.viterbi.common.entitys.SingleSelectedEntity;
import com.viterbi.common.utils.PermissionManager;
import com.viterbi.common.widget.pop.SingleSelectedPop;

import java.util.ArrayList;

public class BankCardActivity extends WrapperBaseActivity<ActivityCardBankBinding, BasePresenter> {
    /**
     * Created once in initView and reused for every tap on con_01.
     */
    private SingleSelectedPop pop;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_card_bank);

    }

    @Override
    public void initView() {

        // May be null when the extra is missing. The equals calls are made on the literals, so a
        // null type falls through to the empty title.
        String type = getIntent().getStringExtra("type");

        if ("bank".equals(type)) {

            initToolBar("打印银行卡");
            binding.imageView2.setImageResource(R.mipmap.ic_03);
            binding.textView23.setText("点击上传银行卡图片");
        } else if ("license".equals(type)) {
            initToolBar("打印营业执照");
            binding.imageView2.setImageResource(R.mipmap.ic_09);
            binding.textView23.setText("点击上传营业执照");

        } else {
            initToolBar("");
        }

        pop = new SingleSelectedPop(mContext);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.con_01) {
            // Entries come from DataProvider.getListCamera. Only the keys "album" and "camera"
            // lead anywhere; any other key does nothing.
            pop.showPop(v, DataProvider.getListCamera(), null, new BaseAdapterOnClick() {
                @Override
                public void baseOnClick(View view, int position, Object data) {
                    SingleSelectedEntity entity = (SingleSelectedEntity) data;
                    if ("album".equals(entity.getKey())) {
                        showAlbum();
                    } else if ("camera".equals(entity.getKey())) {
                        showCamera();
                    }
                }
            });
        }
    }


    private void showAlbum() {
        PermissionManager.requestPermissions(this, new PermissionManager.PermissionListener() {
            @Override
            public void requestResult(boolean isSuccess) {
                if (isSuccess) {
                    // A count of 1 limits the selection to a single photo, so onResult reads only
                    // the first element of the list.
                    EasyPhotos.createAlbum(mContext, true, false, new GlideEngine())
                            .setCount(1).setFileProviderAuthority("com.txjdtx.zzzjzmy.fileprovider")
                            .start(new SelectCallback() {
                                @Override
                                public void onResult(ArrayList<Photo> photos, boolean isOriginal) {
                                    Uri uri=photos.get(0).uri;
                                    // A photo without a Uri ends the flow here without opening the
                                    // editor; cancelling the picker also does nothing.
                                    if (uri == null) return;
                                    Intent intent = new Intent(mContext, EditorActivity.class);
                                    intent.putExtra("com.lib.picture_editor.InputUri", uri);
                                    launcher.launch(intent);
                                }

                                @Override
                                public void onCancel() {

                                }
                            });
                }
            }
        }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    }

    private void showCamera() {
        PermissionManager.requestPermissions(this, new PermissionManager.PermissionListener() {
            @Override
            public void requestResult(boolean isSuccess) {
                if (isSuccess) {
                    // Same flow as showAlbum, except the photo comes straight from the camera
                    // instead of the album.
                    EasyPhotos.createCamera(mContext, false)
                            .setCount(1).setFileProviderAuthority("com.txjdtx.zzzjzmy.fileprovider")
                            .start(new SelectCallback() {
                                @Override
                                public void onResult(ArrayList<Photo> photos, boolean isOriginal) {
                                    Uri uri=photos.get(0).uri;
                                    if (uri == null) return;
                                    Intent intent = new Intent(mContext, EditorActivity.class);
                                    intent.putExtra("com.lib.picture_editor.InputUri", uri);
                                    launcher.launch(intent);
                                }

                                @Override
                                public void onCancel() {

                                }
                            });
                }
            }
        }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);

    }

    /**
     * Registered in a field initializer so it exists before the activity starts, which the
     * activity result API requires. Both pickers launch the editor through it.
     */
    private ActivityResultLauncher launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    // Only an OK result that carries data goes on; a cancelled edit or a missing
                    // intent leaves the screen as it is.
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Intent intent = result.getData();
                        if (intent != null) {
                            // The editor returns the edited file path in the "imagePath" extra,
                            // which is passed on as it is, with a fixed title, to
                            // PrintDetailActivity.
                            String imagePath = intent.getStringExtra("imagePath");
                            PrintDetailActivity.startActivity(mContext, imagePath, "打印图片");
                        }

                    }

                }

            });
}
