/*
 * Screen that turns a chosen photo into an ID photo and lets the user adjust it before moving on.
 * The picture at mPath is rotated upright if needed and compressed. It is then Base64-encoded,
 * together with the card size, background colour and optional dress, into an IdPhotoParameter and
 * sent through the presenter. getCardBgSuccess loads the returned image into ivMain and keeps it
 * as the base for skin smoothing and whitening. Filters run in a GPUImageView that replaces ivMain
 * while filter mode is on. Saving draws the sticker panel onto a copy of curBitmap, writes it to
 * the cache directory and opens PrepareViewActivity.
 */
package com.welrivo.base.ui.mime.make;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.welrivo.base.R;
import com.viterbi.common.base.WrapperBaseActivity;
import com.welrivo.base.databinding.ActivityMakeBinding;
import com.welrivo.base.entitys.Card;
import com.welrivo.base.entitys.ColorEntity;
import com.welrivo.base.entitys.IdPhotoParameter;
import com.welrivo.base.entitys.MyFilter;
import com.welrivo.base.entitys.PKDataBean;
import com.welrivo.base.ui.adapter.SceneAdapter;
import com.welrivo.base.ui.mime.prepare.PrepareViewActivity;
import com.welrivo.base.utils.BitmapUtil;
import com.welrivo.base.utils.FileUtils;
import com.welrivo.base.utils.VTBStringUtils;
import com.welrivo.base.widget.view.ImageViewTouchBase;
import com.welrivo.base.widget.view.MakeBottom;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.xinlan.imageeditlibrary.editimage.fliter.PhotoProcessing;
import com.xinlan.imageeditlibrary.editimage.utils.Matrix3;
import com.xinlan.imageeditlibrary.editimage.view.StickerItem;
import com.zs.easy.imgcompress.EasyImgCompress;
import com.zs.easy.imgcompress.listener.OnCompressSinglePicListener;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import jp.co.cyberagent.android.gpuimage.GPUImageView;

import org.apache.commons.codec.binary.Base64;

public class MakeActivity extends WrapperBaseActivity<ActivityMakeBinding, MakeContract.Presenter> implements MakeContract.View, MakeBottom.Callback {

    private GPUImageView surfaceView;
    private Card curCard;
    /**
     * Background colour sent with every request; it starts at ColorEntity.getDefault() and is
     * replaced in onBgColorConfirm before the request is redone.
     */
    private ColorEntity curColorBg = ColorEntity.getDefault();
    /**
     * Path of the picture passed in the intent; both server requests read this file, so each
     * background or dress change starts again from the user's photo.
     */
    private String mPath;
    /**
     * Dress id from the last sticker pick; once set, background colour requests send it too, so a
     * chosen dress is kept when the colour changes.
     */
    private String hzType;
    /**
     * Server data from the latest successful request; onSave refuses to continue while it is null,
     * and PrepareViewActivity receives it.
     */
    private PKDataBean curIdPhotoResult;
    /**
     * Last slider values for smoothing and whitening. They start at 0 and 1, and getCardBgSuccess
     * re-runs bitmapBeauty on a new server image only when they differ from those starting values.
     */
    private int mopiPro = 0;
    private int meiBaiPro = 1;

    private SceneAdapter adapter;
    /**
     * Bitmap that saving uses: first the decoded file, then the server image, then a beauty result
     * or a baked filter result.
     */
    private Bitmap curBitmap;
    private RecyclerView recycler;
    private List<String> list;
    /**
     * Passed to PrepareViewActivity; set by a dress request, a successful beauty pass or any
     * sticker drawn while saving, and never set back to false.
     */
    boolean hadMake = false;

    /**
     * 服务端返回的证件照原图，美颜处理以此为基础
     */
    private Bitmap mCurOriginBitmap;
    @Override
    public void networkstateChange(boolean isAvailable) { }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_make);
    }

    @Override
    public void initView() {
        initToolBar("编辑");
        showRightTitle("下一步");
        showRightTitleBackground();
        getRightTitle().setTextColor(ContextCompat.getColor(mContext,R.color.white));
        getTopicTitle().setTextColor(ContextCompat.getColor(mContext,R.color.black));
        setToolBarBg(null);
        // The presenter must exist before the request below completes, since its success path
        // calls presenter.getCardBg; curCard and mPath are read first because the request's worker
        // uses both.
        createPresenter(new MakePresenter(this));
        curCard = (Card) getIntent().getSerializableExtra("makeCard");
        mPath = getIntent().getStringExtra("path");
        binding.bottomMake.setEvent(this);
        // The first request uses the default background and no dress.
        requestImgBg(mPath);
        surfaceView = findViewById(R.id.surfaceView);
        // The GPU view starts with the raw file and stays hidden; setLvJinVisibility swaps in
        // curBitmap when filter mode opens.
        surfaceView.setImage(new File(mPath));
        surfaceView.setVisibility(View.GONE);
        showLvJin();

        VTBEventMgr.getInstance().statEventActivity(this);
    }

    /**
     * Builds the horizontal list of six filter names; a position in this list is the index later
     * passed to VTBStringUtils.getFilter. If the file cannot be decoded, no adapter is made and
     * bindEvent skips its listener.
     */
    public void showLvJin() {
        list = new ArrayList<>();
        list.add("原图");
        list.add("复古");
        list.add("蓝调");
        list.add("奶昔");
        list.add("梦幻");
        list.add("光晕");
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        // The file is decoded here to give the list its bitmap; curBitmap later switches to the
        // server image.
        curBitmap = BitmapFactory.decodeFile(mPath);
        if (curBitmap != null) {
            adapter = new SceneAdapter(mContext, list, R.layout.item_scene, curBitmap);
            recycler = findViewById(R.id.recycler);
            recycler.addItemDecoration(new ItemDecorationPading(10));
            recycler.setLayoutManager(layoutManager);
            recycler.setAdapter(adapter);
        }
    }

    @Override
    public void bindEvent() {
        // Registered before the adapter check so the next-step button works even without a filter
        // list.
        setRightTitleOnClickListener();
        if (adapter == null) return; // picture did not decode: no filter list
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position, Object object) {
                // Tapping the filter that is already selected does nothing.
                if(adapter.getIndex() == position) return;
                // lvJinFlag only records the choice; curBitmap is left alone until filter mode
                // closes or a save happens.
                lvJinFlag = position;
                adapter.setIndex(position);
                adapter.notifyDataSetChanged();
                // The GPU view redraws with the chosen filter right away, while ivMain stays
                // hidden in filter mode.
                surfaceView.setFilter(VTBStringUtils.getFilter(position));
                // Any filter other than the original makes doSave take its bitmap from the GPU
                // view instead of curBitmap, until filter mode is left.
                if (position == 0){
                    isFilterSelected = false;
                } else{
                    isFilterSelected = true;
                }
            }
        });
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.tv_title_right:
                // The statistics event runs first, and the save starts only from its finish
                // callback.
                VTBEventMgr.getInstance().statEventCommon(MakeActivity.this, new VTBEventMgr.EventCallback() {
                    @Override
                    public void eventFinish() {
                        onSave();
                    }
                });
                break;
        }
    }

    /**
     * Builds the request for a background colour change. The work runs on an io thread, and the
     * result is handled on the main thread. A null parameter or any error hides the loading dialog
     * and shows the picture-error toast; a built parameter goes to presenter.getCardBg. Unlike
     * requestImgHz, success here does not set hadMake.
     */
    private void requestImgBg(String path) {
        showLoadingDialog();
        Observable.create(new ObservableOnSubscribe<IdPhotoParameter>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<IdPhotoParameter> emitter) throws Exception {
                final IdPhotoParameter parameter = new IdPhotoParameter();
                // The colour is sent without its leading hash, e.g. "#FF0000" becomes "FF0000";
                // the same value fills both the photo background and the print background.
                String bgColor = curColorBg.getColor().replace("#", "");
                parameter.setBgColor(bgColor);
                // Fixed output settings: 300 dpi and a 150 by 210 mm print sheet, while the
                // photo's own width and height come from the card.
                parameter.setDpi(300);
                parameter.setMmHeight(curCard.getH());
                parameter.setMmWidth(curCard.getW());
                parameter.setPrintMmHeight(210);
                parameter.setPrintMmWidth(150);
                parameter.setPrintBgColor(bgColor);
                // Dress is added only when a sticker has been picked earlier.
                if (!TextUtils.isEmpty(hzType)) {
                    parameter.setDress(hzType);
                }

                String readPath = path;
                // A non-zero rotation read from the picture means the pixels are not upright. The
                // rotated copy is written under cacheDir/CompressCache with a millisecond name,
                // and readPath switches to it so the compressor and the server see the upright
                // image.
                int degree = BitmapUtil.readPictureDegree(path);
                if(degree != 0){
                    try {
                        //有旋转角度需要处理
                        Bitmap newBitmap = BitmapUtil.rotateImageView(degree, BitmapFactory.decodeFile(path));
                        File file = new File(mContext.getCacheDir().getPath() + File.separator + "CompressCache");
                        if(!file.exists()) file.mkdir();
                        File rotateImgPath = new File(file.getAbsolutePath(), File.separator + System.currentTimeMillis() + ".jpg");
                        readPath = rotateImgPath.getAbsolutePath();
                        FileUtils.saveBitmapToFile(newBitmap, readPath);//处理后的图片保存到本地
                    }catch (Exception e){
                        e.printStackTrace();
                        emitter.onNext(null);
                    }
                }

                // Compression caps the picture at 4000 pixels and at the size value 10 * 1024 as
                // passed to the library. onSuccess reads the whole compressed file into one byte
                // array sized by its length and Base64-encodes it with Commons Codec into the
                // parameter.
                EasyImgCompress.withSinglePic(mContext, readPath)
                        .maxPx(4000)
                        .maxSize(10 * 1024)
                        .setOnCompressSinglePicListener(new OnCompressSinglePicListener() {
                            @Override
                            public void onSuccess(File compressFile) {
                                byte[] bytes = new byte[(int) compressFile.length()];
                                try {
                                    FileInputStream fileInputStream = new FileInputStream(compressFile);
                                    fileInputStream.read(bytes);
                                    fileInputStream.close();
                                    String base64 = new String(Base64.encodeBase64(bytes));
                                    parameter.setBase64(base64);
                                    emitter.onNext(parameter);
                                } catch (IOException e) {
                                    e.printStackTrace();
                                    emitter.onNext(null);
                                }
                            }

                            @Override
                            public void onError(@NonNull String errorMsg) {
                                // A compression failure is passed on as a null parameter.
                                emitter.onNext(null);
                            }

                            @Override
                            public void onStart() {
                            }
                        }).start();
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<IdPhotoParameter>() {
                    @Override
                    public void accept(IdPhotoParameter object) throws Exception {
                        hideLoading();
                        if (object != null) {
                            // The presenter posts the parameter and calls getCardBgSuccess when
                            // the server answers with code 0.
                            presenter.getCardBg(object);
                        } else {
                            ToastUtils.showShort("图片异常（建议更换图片）");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        hideLoading();
                        ToastUtils.showShort("图片异常（建议更换图片）");
                    }
                });
    }

    /**
     * Same request as requestImgBg, but the given dress is always set; the caller stores it in
     * hzType first, so later colour changes keep it.
     */
    private void requestImgHz(String path, String dress) {
        showLoadingDialog();
        Observable.create(new ObservableOnSubscribe<IdPhotoParameter>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<IdPhotoParameter> emitter) throws Exception {
                final IdPhotoParameter parameter = new IdPhotoParameter();
                String bgColor = curColorBg.getColor().replace("#", "");
                parameter.setBgColor(bgColor);
                parameter.setDpi(300);
                parameter.setMmHeight(curCard.getH());
                parameter.setMmWidth(curCard.getW());
                parameter.setPrintMmHeight(210);
                parameter.setPrintMmWidth(150);
                parameter.setPrintBgColor(bgColor);
                parameter.setDress(dress);

                String readPath = path;
                int degree = BitmapUtil.readPictureDegree(path);
                if(degree != 0){
                    try {
                        //有旋转角度需要处理
                        Bitmap newBitmap = BitmapUtil.rotateImageView(degree, BitmapFactory.decodeFile(path));
                        File file = new File(mContext.getCacheDir().getPath() + File.separator + "CompressCache");
                        if(!file.exists()) file.mkdir();
                        File rotateImgPath = new File(file.getAbsolutePath(), File.separator + System.currentTimeMillis() + ".jpg");
                        readPath = rotateImgPath.getAbsolutePath();
                        FileUtils.saveBitmapToFile(newBitmap, readPath);//处理后的图片保存到本地
                    }catch (Exception e){
                        e.printStackTrace();
                        emitter.onNext(null);
                    }
                }

                EasyImgCompress.withSinglePic(mContext, readPath)
                        .maxPx(4000)
                        .maxSize(10 * 1024)
                        .setOnCompressSinglePicListener(new OnCompressSinglePicListener() {
                            @Override
                            public void onSuccess(File compressFile) {
                                byte[] bytes = new byte[(int) compressFile.length()];
                                try {
                                    FileInputStream fileInputStream = new FileInputStream(compressFile);
                                    fileInputStream.read(bytes);
                                    fileInputStream.close();
                                    String base64 = new String(Base64.encodeBase64(bytes));
                                    parameter.setBase64(base64);
                                    emitter.onNext(parameter);
                                } catch (IOException e) {
                                    e.printStackTrace();
                                    emitter.onNext(null);
                                }
                            }

                            @Override
                            public void onError(@NonNull String errorMsg) {
                                emitter.onNext(null);
                            }

                            @Override
                            public void onStart() {
                            }
                        }).start();
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<IdPhotoParameter>() {
                    @Override
                    public void accept(IdPhotoParameter object) throws Exception {
                        hideLoading();
                        if (object != null) {
                            presenter.getCardBg(object);
                            // hadMake is set once the request is handed to the presenter, before
                            // the server has replied.
                            hadMake = true;
                        } else {
                            ToastUtils.showShort("图片异常（建议更换图片）");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        hideLoading();
                        ToastUtils.showShort("图片异常（建议更换图片）");
                    }
                });
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    /**
     * Receives the server data for both request kinds. The image field is loaded with Glide as a
     * bitmap. After ivMain has taken it, that bitmap becomes both the beauty base and curBitmap,
     * so an earlier beauty result or baked filter is replaced.
     */
    @Override
    public void getCardBgSuccess(PKDataBean object) {
        curIdPhotoResult = object;
        String idPhotoImage = object.getIdPhotoImage();
        Glide.with(mContext).asBitmap().load(idPhotoImage).error(R.mipmap.moren).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                binding.ivMain.setImageBitmap(resource, new ImageViewTouchBase.CallBack() {
                    @Override
                    public void onSucc() {
                        binding.ivMain.setVisibility(View.VISIBLE);
                        mCurOriginBitmap = resource;
                        curBitmap = resource;

                        // Example: sliders left at 0 and 1 show the server image as it is;
                        // smoothing moved to 30 re-applies 30 and the current whitening value to
                        // the new image.
                        if (mopiPro != 0 || meiBaiPro != 1) {
                            bitmapBeauty(mopiPro, meiBaiPro);
                        }
                    }
                });
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {

            }
        });
    }

    /**
     * isFilterSelected is true while a non-original filter is selected in filter mode. lvJinFlag is
     * the selected filter index. lvJinFlagOld is the index last baked into curBitmap.
     */
    private boolean isFilterSelected = false;
    public int lvJinFlag = 0;
    public int lvJinFlagOld = 0;
    @Override
    public void setLvJinVisibility(boolean isLvJin) {
        if (isLvJin) {
            surfaceView.setImage(curBitmap);
            surfaceView.setVisibility(View.VISIBLE);
            binding.ivMain.setVisibility(View.GONE);
        } else {
            // Closing bakes the filter only when the choice changed since the last bake. Example:
            // choosing index 2 and closing makes curBitmap the filtered bitmap. It also resets the
            // GPU filter to index 0, so reopening shows the baked image without filtering it
            // twice, and stores 2 in lvJinFlagOld. mCurOriginBitmap is not touched, so a later
            // beauty change rebuilds from the unfiltered server image.
            if (lvJinFlag != lvJinFlagOld){
                curBitmap = surfaceView.getGPUImage().getBitmapWithFilterApplied();
                surfaceView.setFilter(VTBStringUtils.getFilter(0));
                lvJinFlagOld = lvJinFlag;
                binding.ivMain.setImageBitmap(curBitmap);
            }
            // Cleared so that doSave uses curBitmap and does not read the GPU view again.
            isFilterSelected = false;
            surfaceView.setVisibility(View.GONE);
            binding.ivMain.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onSizeConfirm(Card card) {

    }

    @Override
    public void onStickerClear() {

    }

    @Override
    public void onFuzFunClick() {

    }

    @Override
    public void onFilterConfirm(MyFilter filter) {

    }

    @Override
    public void onGuangXiaoProgress(float liangdu, float duibidu) {
    }

    @Override
    public void onStickerCheck(String id, int pos) {
        // A dress sticker stores its id and redoes the request with it from the original file.
        hzType = id;
        requestImgHz(mPath, hzType);
    }

    @Override
    public void onStickerCheck(String id) {

    }

    @Override
    public boolean onBgColorConfirm(ColorEntity entity, int pos) {
        // The colour is stored before the request because the request's worker reads curColorBg.
        curColorBg = entity;
        requestImgBg(mPath);
        return true;
    }

    @Override
    public void onProgressChange(int mopiprogress, int meiBaiProgress) {
        // The values are kept so that getCardBgSuccess can re-process a later server image with
        // them.
        mopiPro = mopiprogress;
        meiBaiPro = meiBaiProgress;
        bitmapBeauty(mopiprogress, meiBaiProgress);
    }

    private Bitmap getOriginBitmap() {
        return mCurOriginBitmap;
    }

    /**
     * Applies smoothing and whitening on an io thread, always starting from mCurOriginBitmap, so
     * repeated slider moves do not stack effects. A missing base becomes an error and shows the
     * picture-error toast; when both values are 0 the base itself is shown. On success the result
     * is shown in ivMain and becomes curBitmap.
     */
    private void bitmapBeauty(int mopiprogress, int meiBaiProgress) {
        showLoadingDialog();
        Observable.create(new ObservableOnSubscribe<Bitmap>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<Bitmap> emitter) throws Exception {
                Bitmap originBitmap = getOriginBitmap();
                if (originBitmap == null) {
                    emitter.onError(new NullPointerException("图片为空"));
                    return;
                }
                if (meiBaiProgress == 0 && mopiprogress == 0) {
                    emitter.onNext(originBitmap);
                    return;
                }
                // PhotoProcessing changes the bitmap it is given, so it works on a mutable
                // ARGB_8888 copy and the base stays as the server sent it.
                Bitmap bp = originBitmap.copy(Bitmap.Config.ARGB_8888, true);
                bp = Bitmap.createBitmap(bp);
                PhotoProcessing.handleSmoothAndWhiteSkin(bp, mopiprogress, meiBaiProgress);
                emitter.onNext(bp);
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Bitmap>() {
                    @Override
                    public void accept(Bitmap bitmap) throws Exception {
                        hideLoading();
                        binding.ivMain.setImageBitmap(bitmap, new ImageViewTouchBase.CallBack() {
                            @Override
                            public void onSucc() {
                                binding.ivMain.setVisibility(View.VISIBLE);
                                curBitmap = bitmap;
                                hadMake = true;
                            }
                        });
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        hideLoading();
                        ToastUtils.showShort("图片异常（建议更换图片）");
                    }
                });
    }


    private void onSave() {
        // Nothing can be saved before a server result has arrived; a null curBitmap returns
        // without a message.
        if (curIdPhotoResult == null) {
            ToastUtils.showShort("没有选择照片无法进行保存");
            return;
        }
        if (curBitmap == null) return;
        doSave();
    }

    /**
     * When a non-original filter is selected in filter mode, the filtered bitmap is taken from the
     * GPU view. Stickers are then drawn onto a mutable copy, which is saved; curBitmap and the
     * stickers stay as they were, so a later save draws them once again.
     */
    private void doSave() {
        // The view matrix maps bitmap pixels to screen points, and stickers are placed in screen
        // points. Its inverse, appended to each sticker matrix, moves the stickers into bitmap
        // pixels. Example: a bitmap shown at half size gives an inverse that doubles, so a sticker
        // at screen point (100, 50) is drawn at pixel (200, 100).
        Matrix matrix = binding.ivMain.getImageViewMatrix();
        if(isFilterSelected){
            // This assignment outlasts the save, so curBitmap now holds the filtered image even
            // though filter mode is still open.
            curBitmap = surfaceView.getGPUImage().getBitmapWithFilterApplied();
        }
        Bitmap bmp = Bitmap.createBitmap(curBitmap).copy(Bitmap.Config.ARGB_8888, true);

        Canvas canvas = new Canvas(bmp);

        float[] f = new float[9];
        matrix.getValues(f);
        Matrix3 touchMatrix = new Matrix3(f);
        touchMatrix = touchMatrix.inverseMatrix();
        Matrix svm = new Matrix();
        svm.setValues(touchMatrix.getValues());
        LinkedHashMap<Integer, StickerItem> addItems = binding.stickerPanel.getBank();

        // Stickers are drawn in the map's iteration order, so later ones cover earlier ones;
        // drawing any sticker sets hadMake.
        for (Integer id : addItems.keySet()) {
            StickerItem item = addItems.get(id);
            Matrix stickerMatrix = new Matrix(item.matrix);
            stickerMatrix.postConcat(svm);
            canvas.drawBitmap(item.bitmap, stickerMatrix, null);
            hadMake = true;
        }

        saveImageUrlToGallery(mContext, bmp, new OnListener() {
            @Override
            public void onSuccess(String path) {
                // The saved cache file path is passed on with the server result, card, colour and
                // hadMake.
                PrepareViewActivity.show(mContext, path, curIdPhotoResult, curCard, curColorBg,hadMake, PrepareViewActivity.class);
            }

            @Override
            public void onFail() {
                ToastUtils.showShort("保存失败");
            }
        });
    }

    /**
     * Result callback of saveImageUrlToGallery, called on the main thread with the written path or
     * with a failure.
     */
    public interface OnListener {
        void onSuccess(String path);

        void onFail();
    }

    /**
     * Writes bitmap to the app cache directory as JPEG_down<millis>.jpg, off the main thread. A
     * null file from the save, or a cache folder that cannot be created, reports onFail on the
     * main thread.
     */
    private void saveImageUrlToGallery(final Context context, final Bitmap bitmap, final MakeActivity.OnListener listener) {
        // The empty string only starts the chain, so that the file work runs on the io scheduler.
        Observable.just("")
                .map(s -> {
                    String photoFileName = "JPEG_down"
                            + System.currentTimeMillis() + ".jpg";
                    // 存入缓存目录
                    File folder = getCacheDir();
                    boolean success = true;
                    if (!folder.exists()) {
                        success = folder.mkdirs();
                    }
                    if (success) {
                        File outFile = new File(folder, photoFileName);
                        return FileUtils.saveBitmapFile(bitmap, outFile);
                    }
                    return null;
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<File>() {
                    @Override
                    public void accept(File file) throws Throwable {
                        if (file != null) {
                            listener.onSuccess(file.getAbsolutePath());
                        } else {
                            listener.onFail();
                        }
                    }
                }, throwable -> listener.onFail());
    }
}
