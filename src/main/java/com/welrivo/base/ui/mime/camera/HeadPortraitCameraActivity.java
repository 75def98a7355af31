/*
 * Shows a CameraX preview and takes a photo for the Card passed in the "card" extra, then sends
 * the saved file path and that card to MakeActivity. onResume asks for permissions and, once they
 * are granted, picks the back lens and calls startCamera. startCamera binds a fresh Preview and
 * ImageCapture to this activity's lifecycle. The lens and torch buttons change cameraSelector and
 * isFlashlamp, and a lens flip rebinds through startCamera. The shutter calls takePhoto, whose
 * save callback plays a shutter sound and forwards the file. The provider obtained in startCamera
 * is shut down in onDestroy.
 */
package com.welrivo.base.ui.mime.camera;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.core.content.ContextCompat;

import com.google.common.util.concurrent.ListenableFuture;
import com.gyf.immersionbar.ImmersionBar;
import com.welrivo.base.R;
import com.welrivo.base.databinding.ActivityCameraHpBinding;
import com.welrivo.base.entitys.Card;
import com.welrivo.base.ui.mime.make.MakeActivity;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.PermissionManager;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.VtbFileUtil;

import java.io.File;
import java.util.concurrent.ExecutionException;

public class HeadPortraitCameraActivity extends BaseActivity<ActivityCameraHpBinding, BasePresenter> {

    /**
     * Result of the latest successful bindToLifecycle call; the torch button drives the torch
     * through its camera control.
     */
    private Camera camera;
    /**
     * True while the torch is on. It is kept in step with the flash icon and reset when onResume
     * binds the back lens or the lens is flipped to the front.
     */
    private boolean isFlashlamp = false;
    /**
     * Lens choice read by startCamera; onResume sets it to the back lens before the first bind.
     */
    private CameraSelector cameraSelector;
    private Preview preview;
    /**
     * Replaced on every startCamera call, so takePhoto captures through the use case that is
     * currently bound.
     */
    private ImageCapture imageCapture;
    private ProcessCameraProvider cameraProvider = null;

    /**
     * Card from the launching intent. It stays null if the extra is absent, and then
     * getToConfirmPicture drops the photo.
     */
    private Card curCard;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_camera_hp);

        ImmersionBar.with(this).statusBarColor(R.color.black).statusBarDarkFont(false).init();
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        if (intent != null) {
            curCard = (Card) intent.getSerializableExtra("card");
        }
        VTBEventMgr.getInstance().statEventActivity(this);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.camera_close:
                finish();
                break;

            case R.id.iv_camera_fanzhuan:
                // Each switch builds a new selector and rebinds the whole camera. Moving to the
                // front lens clears the torch flag and icon because that lens has no torch.
                if (cameraSelector.getLensFacing().equals(CameraSelector.LENS_FACING_BACK)) {
                    cameraSelector = new CameraSelector.Builder().requireLensFacing(CameraSelector.LENS_FACING_FRONT).build();
                    isFlashlamp = false;
                    binding.ivFlashLight.setImageResource(R.mipmap.icon_shanguangdeng);
                } else {
                    cameraSelector = new CameraSelector.Builder().requireLensFacing(CameraSelector.LENS_FACING_BACK).build();
                }
                startCamera();
                break;

            case R.id.iv_flash_light:
                // the front camera has no torch
                if (cameraSelector.getLensFacing().equals(CameraSelector.LENS_FACING_FRONT)) {
                    return;
                }
                // The flag flips first and the icon and torch follow its new value, so two taps
                // bring the torch back to off.
                isFlashlamp = !isFlashlamp;
                if (isFlashlamp) {
                    binding.ivFlashLight.setImageResource(R.mipmap.icon_shanguangdeng2);
                    camera.getCameraControl().enableTorch(true);
                } else {
                    binding.ivFlashLight.setImageResource(R.mipmap.icon_shanguangdeng);
                    camera.getCameraControl().enableTorch(false);
                }
                break;

            case R.id.iv_camera:
                takePhoto();
                break;

            case R.id.iv_help:
                startActivity(new Intent(this, HelpCameraActivity.class));
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, so coming back from the help screen or from MakeActivity
        // resets to the back lens and rebinds with the torch off. The camera starts only once all
        // three permissions are granted.
        PermissionManager.requestPermissions(this, new PermissionManager.PermissionListener() {
            @Override
            public void requestResult(boolean isSuccess) {
                if (isSuccess) {
                    cameraSelector = new CameraSelector.Builder().requireLensFacing(CameraSelector.LENS_FACING_BACK).build();
                    isFlashlamp = false;
                    binding.ivFlashLight.setImageResource(R.mipmap.icon_shanguangdeng);
                    startCamera();
                }
            }
        }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Still null if startCamera never ran, for example when the permissions were refused.
        if (cameraProvider != null) {
            cameraProvider.shutdown();
        }
    }

    @MainThread
    private final void startCamera() {
        ListenableFuture<ProcessCameraProvider> cameraProviderFuture = ProcessCameraProvider.getInstance(this);
        try {
            // get() blocks the main thread until the provider is ready. On ExecutionException or
            // InterruptedException only the stack trace is printed and nothing is bound.
            cameraProvider = cameraProviderFuture.get();
            preview = new Preview.Builder().build();
            imageCapture = new ImageCapture.Builder().build();

            try {
                // Removing earlier use cases first lets this run again after a lens flip or a
                // resume without binding two sets to the same lifecycle.
                cameraProvider.unbindAll();
                camera = cameraProvider.bindToLifecycle(this, cameraSelector, preview, imageCapture);
                // The preview surface is attached only after a successful bind. If the bind
                // throws, this is skipped and the camera field keeps its previous value.
                if (preview != null && binding.surfacePreview != null && camera != null) {
                    preview.setSurfaceProvider(binding.surfacePreview.getSurfaceProvider());
                }
            } catch (Exception e) {
                System.out.println("Use case绑定失败");
            }

        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

    }

    @MainThread
    private final void takePhoto() {
        String cachePath = VtbFileUtil.getBaseFilePath(mContext, "dearxy");
        File cache = new File(cachePath);
        // mkdir creates only this last directory and not any missing parent directories.
        if (!cache.exists()) cache.mkdir();
        // Names the file by the capture time in milliseconds, for example 1500 gives 1500.jpg, so
        // shots taken in different milliseconds do not overwrite each other.
        String fileName = System.currentTimeMillis() + ".jpg";
        File saveFile = new File(cachePath, fileName);
        final ImageCapture.OutputFileOptions outputFileOptions = new ImageCapture.OutputFileOptions.Builder(saveFile).build();
        // The main executor runs both callbacks on the UI thread, so the toast, the sound and the
        // activity start all happen there.
        imageCapture.takePicture(outputFileOptions, ContextCompat.getMainExecutor(this), new ImageCapture.OnImageSavedCallback() {
            @Override
            public void onImageSaved(@NonNull ImageCapture.OutputFileResults outputFileResults) {
                // The path is stored in the field and also passed straight on.
                savePath = saveFile.getPath();

                playerScanWav(mContext);
                getToConfirmPicture(savePath);
            }

            @Override
            public void onError(@NonNull ImageCaptureException exception) {
                ToastUtils.showShort(exception.getImageCaptureError());
            }
        });

    }

    private static final float BEEP_VOLUME = 1.0f;
    private String savePath;

    private final void playerScanWav(Context context) {
        // Each shot creates its own player, and the completion listener releases it once the sound
        // ends, so players do not build up across shots.
        MediaPlayer player = MediaPlayer.create(context, R.raw.kuaimen);
        player.setVolume(BEEP_VOLUME, BEEP_VOLUME);
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                mediaPlayer.release();
            }
        });
        player.start();
    }


    public void getToConfirmPicture(String photo) {
        // Returns without navigating when no card came with the intent or the path is empty; the
        // saved file stays on disk either way.
        if (curCard == null || TextUtils.isEmpty(photo)) {
            return;
        }
        onConfirmId(photo);
    }

    /**
     * Puts the card under "makeCard" and the photo path under "path" in the bundle for
     * MakeActivity.
     */
    protected void onConfirmId(String photo) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("makeCard", curCard);
        bundle.putString("path", photo);
        skipAct(MakeActivity.class, bundle);
    }
}
