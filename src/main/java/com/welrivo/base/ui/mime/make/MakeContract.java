/*
 * Contract between the edit screen and its presenter: the view asks for a photo request and
 * receives the server's photo data back.
 */
package com.welrivo.base.ui.mime.make;

import com.welrivo.base.entitys.IdPhotoParameter;
import com.welrivo.base.entitys.PKDataBean;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseView;

public interface MakeContract {
    interface View extends BaseView {
        void getCardBgSuccess(PKDataBean object);
    }

    interface Presenter extends BasePresenter {
        void getCardBg(IdPhotoParameter idPhotoParameter);
    }
}
