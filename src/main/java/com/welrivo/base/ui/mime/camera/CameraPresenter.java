/*
 * Fetches an OCR access token and runs text recognition for the camera screen. getToken sends a
 * GET request and hands a non-empty access token to the view. requestBitmap compresses the image
 * on an IO thread, Base64- and URL-encodes it, and posts it with the token to an endpoint chosen
 * by key. It then parses the reply on the main thread and routes it to a view callback by key.
 * Every failure on the way, from compression to HTTP to an empty reply, ends in the same
 * recognition-failed toast.
 */
package com.welrivo.base.ui.mime.camera;

import android.content.Context;

import com.blankj.utilcode.util.StringUtils;
import com.google.gson.reflect.TypeToken;
import com.welrivo.base.entitys.BaiDuTokenResponeEntity;
import com.welrivo.base.entitys.BaiduRespone;
import com.welrivo.base.entitys.BankResult;
import com.welrivo.base.entitys.WordsEntity;
import com.welrivo.base.utils.Base64Util;
import com.welrivo.base.utils.FileUtil;
import com.welrivo.base.utils.HttpUtil;
import com.viterbi.common.api.SimpleMyCallBack;
import com.viterbi.common.base.BaseCommonPresenter;
import com.viterbi.common.entitys.APIException;
import com.viterbi.common.utils.LogUtil;
import com.viterbi.common.utils.ToastUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.net.URLEncoder;
import java.util.List;
import java.util.Map;

import top.zibin.luban.Luban;

public class CameraPresenter extends BaseCommonPresenter<CameraContract.View> implements CameraContract.Presenter {
    /**
     * The service base address can be overridden through the "welrivo.ocr.base" system property;
     * every request URL below is built on it.
     */
    private final String OCR_BASE = System.getProperty("welrivo.ocr.base", "https://aip.baidubce.com");
    public CameraPresenter(CameraContract.View view) {
        super(view);
    }
    @Override
    public void getToken() {
        view.showLoadingDialog();
        // 获取Token
        String getAccessTokenUrl  = OCR_BASE + "/oauth/2.0/token?"
                // 1. grant_type为固定参数
                + "grant_type=client_credentials"
                // 2. 官网获取的 API Key
                + "&client_id=" + "YOUR_BAIDU_API_KEY"
                // 3. 官网获取的 Secret Key
                + "&client_secret=" + "YOUR_BAIDU_SECRET_KEY";
        SimpleMyCallBack mConsumer = new SimpleMyCallBack() {
            @Override
            public void onNext(Object baseResponse) {
                // The response arrives as a generic object, so it is serialised back to JSON and
                // read again as the token entity.
                BaiDuTokenResponeEntity  bean = mGson.fromJson(mGson.toJson(baseResponse), BaiDuTokenResponeEntity.class);
                // An empty token makes no callback, and the view keeps its previous token.
                if (!StringUtils.isEmpty(bean.getAccess_token()))
                    view.getTokenSuccess(bean.getAccess_token());
            }
            @Override
            public void onError(APIException e) {
                super.onError(e);
            }
        };
        // Hands the GET observable and this callback to the base class to subscribe.
        newMyConsumer(mApiWrapper.commonRequest_get_object(getAccessTokenUrl), mConsumer);
    }

    @Override
    public void requestBitmap(Context context, String path, String token, String key, boolean isJust) {
        view.showLoadingDialog();
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<String> emitter) throws Throwable {
                // Luban's get() compresses synchronously, which is why it runs inside subscribe on
                // the IO scheduler; a null or empty list emits "".
                List<File> listFiles = Luban.with(context).load(path).get();
               if (listFiles!=null&&listFiles.size()!=0) {
                   try {
                       byte[] imgData = FileUtil.readFileByBytes(listFiles.get(0).getPath());
                       String imgStr = Base64Util.encode(imgData);
                       // Base64 output can contain '+', '/' and '=', which must be percent-encoded
                       // to survive a form-encoded body.
                       String imgParam = URLEncoder.encode(imgStr, "UTF-8");

                       // 未知类型时使用身份证接口
                       String requestUrl = OCR_BASE + "/rest/2.0/ocr/v1/idcard";
                       String param = "";
                       switch (key){
                           case "BUSINESS_LICENSE":
                               requestUrl = OCR_BASE + "/rest/2.0/ocr/v1/business_license";
                               break;
                           case "OFFICE":
                               requestUrl = OCR_BASE + "/rest/2.0/ocr/v1/general_basic";
                               break;
                           case "BANKCARD":
                               requestUrl = OCR_BASE + "/rest/2.0/ocr/v1/bankcard";
                               break;
                           case "IDCARD":
                               requestUrl = OCR_BASE + "/rest/2.0/ocr/v1/idcard";
                               param = "&" + "id_card_side" + "=" + "front";
                               break;
                           case "DRIVING_LICENSE":
                               // With the switch unchecked the back side is requested; with it
                               // checked no side parameter is sent, and the service's default side
                               // applies.
                               if (!isJust) param = "&" + "driving_license_side" + "=" + "back";
                               requestUrl = OCR_BASE + "/rest/2.0/ocr/v1/driving_license";
                               break;
                           case "VEHICLE_LICENSE":
                               if (!isJust)   param = "&" + "vehicle_license_side" + "=" + "back";
                               requestUrl = OCR_BASE + "/rest/2.0/ocr/v1/vehicle_license";
                               break;
                           case "RECEIPT":
                               requestUrl = OCR_BASE + "/rest/2.0/ocr/v1/receipt";
                               break;
                           case "GENERAL":
                               requestUrl = OCR_BASE + "/rest/2.0/ocr/v1/general_basic";
                               break;
                       }
                       // For IDCARD the body becomes "image=<encoded>&id_card_side=front"; for a
                       // key with no extra parameter it is just "image=<encoded>".
                       param = "image=" + imgParam + param;
                        emitter.onNext(HttpUtil.post(requestUrl, token, param));
                   } catch (Exception e) {
                       e.printStackTrace();
                       // Failures become an empty string so the subscriber's normal path runs;
                       // Gson reads "" as null, which leads to the failure toast.
                       emitter.onNext("");
                   }
               }else {emitter.onNext("");}
            }
        }).subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
            @Override
            public void accept(String response) throws Throwable {
                LogUtil.e("------------------",Thread.currentThread().getName()+"=="+response);
                view.hideLoading();
                BaiduRespone result = mGson.fromJson(response, BaiduRespone.class);
                // OFFICE and GENERAL replies are read as a list of lines and BANKCARD as one
                // result object. Every other key is read as a map from field name to words.
                if ("OFFICE".equals(key)||"GENERAL".equals(key)) {
                    if (result!=null&&result.getWords_result()!=null) {
                        List<WordsEntity>listBeans = mGson.fromJson(mGson.toJson(result.getWords_result()), new TypeToken<List<WordsEntity>>() {}.getType());
                        // An empty list counts as a failed recognition, just like a missing
                        // words_result.
                        if (listBeans.size() >= 1) view.requestBitmapSuccessOnGeneral(listBeans);
                        else ToastUtils.showShort("识别失败,请检查图片是否正确");
                    }else ToastUtils.showShort("识别失败,请检查图片是否正确");
                }else if ("BANKCARD".equals(key)){
                    if (result!=null&&result.getResult()!=null) {
                        BankResult  bankBeans= mGson.fromJson(mGson.toJson(result.getResult()), BankResult.class);
                        view.requestBitmapSuccessOnBank(bankBeans);
                    }else ToastUtils.showShort("识别失败,请检查图片是否正确");
                }else {
                    if(result!=null&&result.getWords_result()!=null) {
                        Map<String, WordsEntity>  listBeans = mGson.fromJson(mGson.toJson(result.getWords_result()), new TypeToken<Map<String, WordsEntity>>() {}.getType());
                        if (listBeans.size() >= 1) view.requestBitmapSuccess(listBeans);
                        else ToastUtils.showShort("识别失败,请检查图片是否正确");
                    }else ToastUtils.showShort("识别失败,请检查图片是否正确");
                }
            }
        },new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Throwable {
                // Reached when the subscribe body throws outside its try block, for example from
                // Luban's get(), and also when the success consumer above throws while parsing.
                view.hideLoading();
                ToastUtils.showShort("识别失败,请检查图片是否正确");
            }
        });
    }


}
