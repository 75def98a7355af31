/*
 * Runs a camera screen that photographs a document or takes one from the album and sends the image
 * for text recognition. initView reads the "key" extra, creates the presenter and asks it for a
 * token. onResume binds the back camera once permissions are granted. A shutter tap saves a JPEG,
 * and request() passes savePath, the stored token, key and the switchJust state to the presenter.
 * The presenter answers through one of the result callbacks, which show a result card and rebuild
 * entity. Tapping the card opens a details screen carrying that entity, so savePath, token and
 * entity are the state these steps share.
 */
package com.welrivo.base.ui.mime.camera;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.StringUtils;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.gson.Gson;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.welrivo.base.R;
import com.welrivo.base.databinding.ActivityCameraBinding;
import com.welrivo.base.entitys.BankResult;
import com.welrivo.base.entitys.OcrScanningEntity;
import com.welrivo.base.entitys.WordResult;
import com.welrivo.base.entitys.WordsEntity;
import com.welrivo.base.ui.mime.details.BankDetailsActivity;
import com.welrivo.base.ui.mime.details.DetailsActivity;
import com.welrivo.base.utils.GlideEngine;
import com.welrivo.base.utils.VTBTimeUtils;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.utils.PermissionManager;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.VtbFileUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;

public class CameraActivity extends BaseActivity<ActivityCameraBinding, CameraContract.Presenter> implements CameraContract.View {
    /**
     * Starts true, so the first iv_flash tap turns it false, switches the icon and turns the flash
     * off on the current capture.
     */
    private boolean isFlash = true;
    /**
     * True while the back lens is bound, so the next iv_camera_cut tap switches to the front
     * camera.
     */
    private boolean isBackCamera = true;
    /**
     * Replaced by every startCamera call; takePhoto and the flash toggle act on whichever instance
     * was built last.
     */
    private ImageCapture imageCapture;
    private CameraSelector cameraSelector;
    /**
     * Used for both the left and right channel of the shutter sound.
     */
    private static final float BEEP_VOLUME = 1.0f;

    /**
     * Set only by getTokenSuccess; request() sends whatever value it holds when it runs.
     */
    private String token;
    /**
     * Chooses the title, the presenter's OCR endpoint and parser, and which details screen the
     * result card opens.
     */
    private String key;
    /**
     * Null until the first result callback runs; each later result replaces it, and the card
     * passes it on under "details".
     */
    private OcrScanningEntity entity;
    /**
     * Blocks further shutter taps while a capture is in flight; cleared in eventFinish after the
     * file is saved, or when saving fails.
     */
    private boolean isPhotograph;
    /**
     * Written by a finished capture or by an album pick, and read both when the request is sent
     * and when the result thumbnail is decoded.
     */
    String savePath;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_camera);
    }

    @Override
    public void initView() {
        // Keys not listed below, and the keys that only break, keep the layout's default title.
        key = getIntent().getStringExtra("key");
        createPresenter(new CameraPresenter(this));
        // The token arrives later through getTokenSuccess; until then request() would send the
        // field's initial null.
        presenter.getToken();
        switch (key) {
            case "BUSINESS_LICENSE":
                break;
            case "OFFICE":
                binding.tvCameraTitle.setText("文档扫描");
                break;
            case "BANKCARD":
                break;
            case "IDCARD":
                binding.tvCameraTitle.setText("身份证扫描");
                break;
            case "DRIVING_LICENSE":
            case "VEHICLE_LICENSE":
                // Only these two keys show the switch, and the presenter reads its checked state
                // only for these two keys.
                binding.switchJust.setVisibility(View.VISIBLE);
                break;
            case "RECEIPT":
                break;
            case "GENERAL":
                binding.tvCameraTitle.setText("拍照识别");
                break;
            default:
                break;
        }
    }

    @Override
    public void bindEvent() {
        binding.ivKuaimen.setOnClickListener(this);
        binding.ivAlbum.setOnClickListener(this);
        binding.ivFlash.setOnClickListener(this);
        binding.ivBack.setOnClickListener(this);
        binding.conDetails.setOnClickListener(this);
        binding.ivCameraCut.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.iv_kuaimen:
                if (isPhotograph) return;
                takePhoto();
                break;
            case R.id.iv_camera_cut:
                // When the back lens is bound, an explicit front selector is built; passing null
                // makes startCamera fall back to the back lens. The flag flips after the bind call
                // whether or not binding succeeded.
                if (isBackCamera){
                    startCamera(new CameraSelector.Builder()
                            .requireLensFacing(CameraSelector.LENS_FACING_FRONT)
                            .build());
                }else {startCamera(null);}
                isBackCamera = !isBackCamera;
                break;
            case R.id.iv_album:
                 //判断是否有存储权限
                PermissionManager.requestPermissions(CameraActivity.this, new PermissionManager.PermissionListener() {
                    @Override
                    public void requestResult(boolean result) {
                        if (result) {
                            // Album picks skip the capture step and the shutter sound: the chosen
                            // file's path goes straight into savePath and request().
                            EasyPhotos.createAlbum((Activity) mContext, false, false, new GlideEngine())
                                    .setCount(1)
                                    .setFileProviderAuthority("com.txjdtx.zzzjzmy.fileprovider")
                                    .start(new SelectCallback() {
                                        @Override
                                        public void onResult(ArrayList<Photo> photos, boolean isOriginal) {
                                            // setCount(1) limits the selection to one photo, so
                                            // index 0 is the pick.
                                            savePath = photos.get(0).path;
                                            request();
                                        }

                                        @Override
                                        public void onCancel() {

                                        }
                                    });
                        }
                    }
                }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
                break;
            case R.id.iv_flash:
                isFlash = !isFlash;
                if (isFlash) {
                    binding.ivFlash.setImageResource(R.mipmap.icon_shanguangdeng);
                    // The mode is set only on the current ImageCapture. startCamera replaces that
                    // object without reapplying isFlash. Before startCamera has run there is no
                    // imageCapture, and only the icon changes.
                    if (imageCapture != null) imageCapture.setFlashMode(ImageCapture.FLASH_MODE_ON);
                } else {
                    binding.ivFlash.setImageResource(R.mipmap.icon_shanguangdeng2);
                    if (imageCapture != null) imageCapture.setFlashMode(ImageCapture.FLASH_MODE_OFF);
                }
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.con_details:
                // BANKCARD results open the bank screen and the other listed keys open the general
                // one; any other key makes the tap do nothing.
                switch (key) {
                    case "BUSINESS_LICENSE":
                    case "RECEIPT":
                    case "DRIVING_LICENSE":
                    case "VEHICLE_LICENSE":
                    case "OFFICE":
                    case "IDCARD":
                    case "GENERAL":
                        startDetails();
                        break;
                    case "BANKCARD":
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("details",entity);
                        skipAct(BankDetailsActivity.class,bundle);
                        break;
                }
                break;
        }
    }

    private void startDetails() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("details",entity);
        skipAct(DetailsActivity.class,bundle);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume and rebinds the back camera, so the next lens tap switches to the
        // front one.
        PermissionManager.requestPermissions(this, new PermissionManager.PermissionListener() {
            @Override
            public void requestResult(boolean result) {
                if (result) {
                    startCamera(null);
                    isBackCamera = true;
                }
            }
        }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Builds a new Preview and ImageCapture on each call, unbinds every earlier use case so only
     * one lens is active, then binds both to this activity's lifecycle. A null selector means the
     * back lens. A failed bind is only printed, and imageCapture has already been replaced.
     */
    private void startCamera(CameraSelector cameraSelector) {
        //Cameraprovider
        ListenableFuture<ProcessCameraProvider> cameraProviderFuture = ProcessCameraProvider.getInstance(this);
        try {
            // get() blocks the calling thread until the camera provider is ready.
            ProcessCameraProvider cameraProvider = cameraProviderFuture.get();
            // 创建Preview
            Preview preview = new Preview.Builder().build();
            //创建ImageCapture
            imageCapture = new ImageCapture.Builder().build();
            //创建CameraSelector
            if (cameraSelector==null){
                cameraSelector = new CameraSelector.Builder()
                        .requireLensFacing(CameraSelector.LENS_FACING_BACK)
                        .build();
            }
            try {
                //解除绑定
                cameraProvider.unbindAll();
                //绑定camera到Lifecycle
                cameraProvider.bindToLifecycle(this, cameraSelector, preview, imageCapture);
                //Preview连接到PreviewView
                preview.setSurfaceProvider(binding.surfacePreview.getSurfaceProvider());
            } catch (Exception e) {
                System.out.println("Use case绑定失败");
            }
        } catch (ExecutionException | InterruptedException e) {
            e.printStackTrace();
        }
    }

    /**
     * 拍照
     */
    private void takePhoto() {
        // Set before any file work so repeated shutter taps are ignored; the previous result card
        // is hidden while the new capture runs.
        isPhotograph = true;

        binding.conDetails.setVisibility(View.GONE);
        //图片目录,若文件夹不存在，则新建文件夹
        String saveDir = VtbFileUtil.getBaseFilePath(mContext, "dearxy");
        File dir = new File(saveDir);
        if (!dir.exists()) {
            // mkdir creates only the last directory level, so the base path's parents must already
            // exist.
            dir.mkdir();
        }

        //file对象
        String saveFileName = System.currentTimeMillis() + ".jpg";
        File saveFile = new File(saveDir, saveFileName);

        //imageCapture的保存Options
        ImageCapture.OutputFileOptions outputFileOptions = new ImageCapture.OutputFileOptions.Builder(saveFile).build();

        //执行保存
        imageCapture.takePicture(outputFileOptions, ContextCompat.getMainExecutor(this), new ImageCapture.OnImageSavedCallback() {
            @Override
            public void onImageSaved(@NonNull ImageCapture.OutputFileResults outputFileResults) {
                //保存成功
                VTBEventMgr.getInstance().statEventCommon(CameraActivity.this, new VTBEventMgr.EventCallback() {
                    @Override
                    public void eventFinish() {
                        savePath =saveFile.getPath();
                        playerScanWav( mContext );
                        request();
                        isPhotograph = false;
                    }
                });
            }

            @Override
            public void onError(@NonNull ImageCaptureException exception) {
                //保存失败
                System.out.println(exception.getImageCaptureError());
                isPhotograph = false;
                ToastUtils.showShort("保存失败");
            }
        });
    }
    private void playerScanWav(Context context ) {
        // A new player is created for every shot and released in its own completion listener.
        final MediaPlayer mediaPlayer = MediaPlayer.create( context, R.raw.kuaimen );
        mediaPlayer.setVolume( BEEP_VOLUME, BEEP_VOLUME );
        mediaPlayer.setOnCompletionListener( new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mp.release();
            }
        } );
        mediaPlayer.start();
    }
    @Override
    public void getTokenSuccess(String token) {
        // The presenter calls this only with a non-empty access token.
        this.token = token;
    }

    @Override
    public void requestBitmapSuccess(Map<String, WordsEntity> wordsEntityMap) {
        binding.conDetails.setVisibility(View.VISIBLE);
        String word = "";
        for (Map.Entry<String, WordsEntity> entry : wordsEntityMap.entrySet()) {
            if ("公民身份号码".equals(entry.getKey())||entry.getKey().contains("号")) {
                word = entry.getValue().getWords();
                break;
            }
        }
        if (StringUtils.isEmpty(word)){
            for (Map.Entry<String, WordsEntity> entry : wordsEntityMap.entrySet()) {
                word = entry.getValue().getWords(); break;
            }
        }

        binding.tvName.setText(word);
        // Decodes the full file at savePath into the thumbnail, without any scaling.
        binding.ivDetails.setImageBitmap(BitmapFactory.decodeFile(savePath));

        entity  = new OcrScanningEntity();
        entity.setCreateTime(VTBTimeUtils.currentDateParserLong());
        entity.setPath(savePath);
        // The whole map is stored as JSON in words_result, while showAdapter keeps only the single
        // text shown on the card.
        entity.setWords_result(new Gson().toJson(wordsEntityMap));
        entity.setType(key);
        entity.setShowAdapter(word);

    }

    @Override
    public void requestBitmapSuccessOnBank(BankResult bankResult) {
        binding.conDetails.setVisibility(View.VISIBLE);
        binding.tvName.setText(bankResult.getBank_card_number());
        binding.ivDetails.setImageBitmap(BitmapFactory.decodeFile(savePath));

        entity  = new OcrScanningEntity();
        entity.setCreateTime(VTBTimeUtils.currentDateParserLong());
        entity.setPath(savePath);
        // Bank results go into the result field rather than words_result, as JSON of the whole
        // BankResult.
        entity.setResult(new Gson().toJson(bankResult));
        entity.setType(key);
        entity.setShowAdapter(bankResult.getBank_card_number());
    }

    @Override
    public void requestBitmapSuccessOnGeneral(List<WordsEntity> listBeans) {
        binding.conDetails.setVisibility(View.VISIBLE);
        // The presenter calls this only with at least one entry, and the first line's words become
        // the card text.
        binding.tvName.setText(listBeans.get(0).getWords());
        binding.ivDetails.setImageBitmap(BitmapFactory.decodeFile(savePath));

        entity  = new OcrScanningEntity();
        entity.setCreateTime(VTBTimeUtils.currentDateParserLong());
        entity.setPath(savePath);
        entity.setWords_result(new Gson().toJson(listBeans));
        entity.setType(key);
        entity.setShowAdapter(listBeans.get(0).getWords());
    }

    @Override
    public void requestBitmapSuccessOnWord(List<WordResult> listBeans) {
        binding.conDetails.setVisibility(View.VISIBLE);
        // The card shows the word nested in the first entry, and the whole list is stored as JSON
        // in the result field.
        binding.tvName.setText(listBeans.get(0).getWords().getWord());
        binding.ivDetails.setImageBitmap(BitmapFactory.decodeFile(savePath));

        entity  = new OcrScanningEntity();
        entity.setCreateTime(VTBTimeUtils.currentDateParserLong());
        entity.setPath(savePath);
        entity.setResult(new Gson().toJson(listBeans));
        entity.setType(key);
        entity.setShowAdapter(listBeans.get(0).getWords().getWord());
    }

    @Override
    public void hideLoading() {
        // The presenter calls this before parsing each response, including error responses.
        hideLoadingDialog();
    }
    final void request(){
        // Sends the current savePath, token, key and the switch's checked state together, so each
        // reflects its value at the moment of the call.
        presenter.requestBitmap(mContext,savePath,token,key,binding.switchJust.isChecked());
    }
    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
        super.onPointerCaptureChanged(hasCapture);
    }
}
