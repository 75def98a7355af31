/*
 * Defines the two-way contract for the camera screen. The presenter fetches a token and sends an
 * image for recognition. The view receives the token and the parsed result through one of four
 * callbacks, one for each result shape.
 */
package com.welrivo.base.ui.mime.camera;

import android.content.Context;

import com.welrivo.base.entitys.BankResult;
import com.welrivo.base.entitys.WordResult;
import com.welrivo.base.entitys.WordsEntity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseView;

import java.util.List;
import java.util.Map;

public interface CameraContract {
    interface Presenter extends BasePresenter {
        void getToken();
        /**
         * isJust is the state of the screen's switch; it matters only for the two licence keys.
         */
        void requestBitmap(Context context,String path,String token,String key,boolean isJust);
    }

    interface View extends BaseView {
        void getTokenSuccess(String token);
        /**
         * Receives recognition results keyed by field name.
         */
        void requestBitmapSuccess(Map<String, WordsEntity> listBeans);
        void requestBitmapSuccessOnBank(BankResult bankBeans);
        void requestBitmapSuccessOnGeneral(List<WordsEntity> listBeans);
        void requestBitmapSuccessOnWord(List<WordResult> listBeans);
    }
}
