/*
 * Lets the user fill two image slots, each from the album or the camera, then saves the whole
 * image area as one JPEG and opens the print screen with it. The intent extra "type" picks the
 * toolbar title, placeholder images and hints for "id" or "car". Clicking a slot opens a
 * SingleSelectedPop. Its "album" or "camera" key leads to showAlbum or showCamera with slot number
 * 1 or 2. Once permissions are granted, the picked photo fills that slot's preview, path field and
 * itemPingjie view. The right toolbar title starts printing, and it only proceeds once both path1
 * and path2 are set.
 */
package com.welrivo.base.ui.mime.card;

import android.Manifest;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.welrivo.base.R;
import com.welrivo.base.common.DataProvider;
import com.welrivo.base.databinding.ActivityCardIdBinding;
import com.welrivo.base.ui.mime.word.PrintDetailActivity;
import com.welrivo.base.utils.BitmapUtil;
import com.welrivo.base.utils.GlideEngine;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.baseUi.baseAdapter.BaseAdapterOnClick;
import com.viterbi.common.entitys.SingleSelectedEntity;
import com.viterbi.common.utils.LogUtil;
import com.viterbi.common.utils.PermissionManager;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.widget.pop.SingleSelectedPop;

import java.io.File;
import java.util.ArrayList;

/**
 * Screen that collects two photos and prints them as one image. The two photos are the ID card
 * front and back, or driving-licence page one and the supplementary page. path1 and path2 hold the
 * chosen paths, and printing needs both.
 */
public class IdCardActivity extends WrapperBaseActivity<ActivityCardIdBinding, BasePresenter> {
    /**
     * One popup serves both slots. It is built once in initView and reused on every slot click.
     */
    private SingleSelectedPop pop;
    /**
     * Paths of the photos in slot 1 and slot 2. Each stays null until a readable image is picked
     * and is replaced by later picks. The print action checks both with StringUtils.isEmpty.
     */
    private String path1, path2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_card_id);
    }

    @Override
    public void initView() {
        pop = new SingleSelectedPop(mContext);
        // The extra may be absent. The comparisons call equals on the constant, so a null type
        // falls through to the else branch instead of throwing.
        String type = getIntent().getStringExtra("type");
        if ("id".equals(type)) {
            initToolBar("打印身份证");
            binding.iv01.setImageResource(R.mipmap.ic_07);
            binding.iv02.setImageResource(R.mipmap.ic_08);
            binding.tv01.setText("点击上传身份证人像面");
            binding.tv02.setText("点击上传身份证反面");
        } else if ("car".equals(type)) {
            initToolBar("打印驾驶证");
            binding.iv01.setImageResource(R.mipmap.ic_05);
            binding.iv02.setImageResource(R.mipmap.ic_06);
            binding.tv01.setText("点击上传驾驶证第一页");
            binding.tv02.setText("点击上传驾驶证副页");

        } else {
            // For a missing or unknown type the title is empty, and the layout's own images and
            // hints stay in place.
            initToolBar("");
        }
        // The right title serves as the print button. Its click is handled in onClickCallback
        // under R.id.tv_title_right.
        showRightTitle();
        getRightTitle().setText("开始打印");
        getRightTitle().setTextColor(ContextCompat.getColor(mContext, R.color.colorBlue007));
    }

    @Override
    public void bindEvent() {
        // The method reference routes the layout's click handlers, including the con_01 and con_02
        // slot containers, to onClickCallback.
        binding.setOnClickListener(this::onClickCallback);
        setRightTitleOnClickListener();
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.con_01:
                // Slot 1: both album and camera results go to iv01, path1 and itemPingjieOne.
                pop.showPop(v, DataProvider.getListCamera(), null, new BaseAdapterOnClick() {
                    @Override
                    public void baseOnClick(View v, int pos, Object o) {
                        // Only the "album" and "camera" keys act. Any other key is ignored and the
                        // slot stays as it was.
                        SingleSelectedEntity entity = (SingleSelectedEntity) o;
                        if ("album".equals(entity.getKey())) {
                            showAlbum(1);
                        } else if ("camera".equals(entity.getKey())) {
                            showCamera(1);
                        }
                    }
                });
                break;
            case R.id.con_02:
                // Slot 2: results go to iv02, path2 and itemPingjieThree.
                pop.showPop(v, DataProvider.getListCamera(), null, new BaseAdapterOnClick() {
                    @Override
                    public void baseOnClick(View v, int pos, Object o) {
                        SingleSelectedEntity entity = (SingleSelectedEntity) o;
                        if ("album".equals(entity.getKey())) {
                            showAlbum(2);
                        } else if ("camera".equals(entity.getKey())) {
                            showCamera(2);
                        }
                    }
                });
                break;
            case R.id.tv_title_right:
                // Printing needs both slots. If either path is null or empty, a toast asks the
                // user to pick images first and nothing is saved.
                if (StringUtils.isEmpty(path1) || StringUtils.isEmpty(path2)) {
                    ToastUtils.showShort("请先选择需要打印的图片");
                    return;
                }
                // Storage read and write are requested before saving to the album. A refusal only
                // shows a toast, and the screen stays open with its slots intact.
                PermissionManager.requestPermissions(this, new PermissionManager.PermissionListener() {
                    @Override
                    public void requestResult(boolean allGranted) {
                        if (allGranted) {
                            VTBEventMgr.getInstance().statEventCommon(IdCardActivity.this, new VTBEventMgr.EventCallback() {
                                @Override
                                public void eventFinish() {
                                    // The saved image is a snapshot of layoutImg as currently
                                    // drawn, not the original photo files, so the print matches
                                    // what the screen shows. save2Album returns null on failure,
                                    // which is handled just below.
                                    File file = ImageUtils.save2Album(BitmapUtil.loadBitmapFromView(binding.layoutImg), Bitmap.CompressFormat.JPEG);
                                    if (file == null) {
                                        ToastUtils.showShort("保存失败");
                                        return;
                                    }
                                    LogUtil.e("------------------", file.getPath());
                                    ToastUtils.showShort("作品已保存到相册");
                                    // The saved file's path goes to PrintDetailActivity and this
                                    // screen finishes, so going back from printing does not return
                                    // here.
                                    PrintDetailActivity.startActivity(mContext, file.getPath(), "打印图片");
                                    finish();
                                }
                            });

                        } else {
                            ToastUtils.showShort("获取存储权限失败，请手动授予");
                        }
                    }
                }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
                break;
        }
    }

    /**
     * Opens a one-photo album picker and routes the result to slot type 1 or 2. Any other type
     * value decodes the image but changes nothing. If permissions are refused nothing happens,
     * with no toast.
     */
    private void showAlbum(int type) {
        PermissionManager.requestPermissions(this, new PermissionManager.PermissionListener() {
            @Override
            public void requestResult(boolean allGranted) {
                if (allGranted) {
                    EasyPhotos.createAlbum(mContext, true, false, new GlideEngine())
                            .setCount(1).setFileProviderAuthority("com.txjdtx.zzzjzmy.fileprovider")
                            .start(new SelectCallback() {
                                @Override
                                public void onResult(ArrayList<Photo> photos, boolean isOriginalPhoto) {
                                    // setCount(1) limits the pick to one photo, so only index 0 is
                                    // read.
                                    String path = photos.get(0).path;
                                    if (!StringUtils.isEmpty(path)) {
                                        // Decoding first rejects files that cannot be read as an
                                        // image. The decoded bitmap goes to the itemPingjie view,
                                        // while Glide loads the same path separately for the
                                        // preview.
                                        Bitmap bitmap = ImageUtils.getBitmap(path);
                                        if (bitmap != null) {
                                            if (type == 1) {
                                                setImage(binding.iv01, path);
                                                path1 = path;
                                                binding.itemPingjieOne.setBitmap(bitmap);
                                                // INVISIBLE hides the slot's tap area but keeps its
                                                // space in the layout. An invisible view receives no
                                                // clicks, so the slot cannot be tapped again.
                                                binding.con01.setVisibility(View.INVISIBLE);
                                            } else if (type == 2) {
                                                setImage(binding.iv02, path);
                                                path2 = path;
                                                binding.itemPingjieThree.setBitmap(bitmap);
                                                binding.con02.setVisibility(View.INVISIBLE);
                                            }
                                        } else {
                                            ToastUtils.showShort("此图片异常,请重新选择图片");
                                        }

                                    }
                                }

                                // Cancelling the picker leaves the slot, its preview and its path
                                // unchanged.
                                @Override
                                public void onCancel() {

                                }
                            });
                }
            }
        }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    }

    /**
     * Same flow as showAlbum, but the photo comes from the camera. Only the error toast differs.
     */
    private void showCamera(int type) {
        PermissionManager.requestPermissions(this, new PermissionManager.PermissionListener() {
            @Override
            public void requestResult(boolean allGranted) {
                if (allGranted) {
                    // The taken photo comes back through the same onResult shape as an album pick
                    // and is handled identically per slot.
                    EasyPhotos.createCamera(mContext, false)
                            .setCount(1).setFileProviderAuthority("com.txjdtx.zzzjzmy.fileprovider")
                            .start(new SelectCallback() {
                                @Override
                                public void onResult(ArrayList<Photo> photos, boolean isOriginalPhoto) {
                                    String path = photos.get(0).path;
                                    if (!StringUtils.isEmpty(path)) {
                                        Bitmap bitmap = ImageUtils.getBitmap(path);
                                        if (bitmap != null) {
                                            if (type == 1) {
                                                setImage(binding.iv01, path);
                                                path1 = path;
                                                binding.itemPingjieOne.setBitmap(bitmap);
                                                binding.con01.setVisibility(View.INVISIBLE);
                                            } else if (type == 2) {
                                                setImage(binding.iv02, path);
                                                path2 = path;
                                                binding.itemPingjieThree.setBitmap(bitmap);
                                                binding.con02.setVisibility(View.INVISIBLE);
                                            }
                                        } else {
                                            ToastUtils.showShort("此图片异常,请重新拍摄图片");
                                        }

                                    }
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
     * Glide loads the preview asynchronously from the file path into the given ImageView. The
     * bitmap the caller already decoded is not reused here.
     */
    private void setImage(ImageView iv, String path) {
        Glide.with(mContext).load(path).into(iv);
    }
}
