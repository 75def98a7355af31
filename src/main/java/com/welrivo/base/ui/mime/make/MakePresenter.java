/*
 * Sends the ID photo parameter as a POST through the shared header interceptor and hands
 * successful data to the view.
 */
package com.welrivo.base.ui.mime.make;

import com.welrivo.base.common.OkhttpHeaderInterceptor;
import com.welrivo.base.common.VUrl;
import com.welrivo.base.entitys.IdPhotoParameter;
import com.welrivo.base.entitys.IdPhotoResult;
import com.viterbi.common.api.SimpleMyCallBack;
import com.viterbi.common.base.BaseCommonPresenter;
import com.viterbi.common.entitys.APIException;
import com.viterbi.common.utils.ToastUtils;

public class MakePresenter extends BaseCommonPresenter<MakeContract.View> implements MakeContract.Presenter {
    public MakePresenter(MakeContract.View view) {
        super(view);
    }

    @Override
    public void getCardBg(IdPhotoParameter idPhotoParameter) {
        view.showLoadingDialog();
        newMyConsumer(mApiWrapper.commonRequest_post_object_onHeader(VUrl.getCardBgUrl(), idPhotoParameter, OkhttpHeaderInterceptor.mInterceptor), new SimpleMyCallBack<Object>() {
            @Override
            public void onNext(Object object) {
                // The response arrives as a generic object, and converting it to JSON and back
                // with Gson turns it into IdPhotoResult. Code 0 passes its data to the view, any
                // other code shows the server message, and a null result shows a generic toast.
                IdPhotoResult idPhotoResult = mGson.fromJson(mGson.toJson(object), IdPhotoResult.class);
                if (idPhotoResult != null) {
                    if (idPhotoResult.getCode() == 0) {
                        view.getCardBgSuccess(idPhotoResult.getData());
                    } else {
                        ToastUtils.showShort(idPhotoResult.getMsg());
                    }
                } else {
                    ToastUtils.showShort("图片处理异常,请重试");
                }
            }

            @Override
            public void onError(APIException e) {
                // Request errors are left to the base callback's handling.
                super.onError(e);
            }
        });
    }
}
