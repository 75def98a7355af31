/*
 * Declares the empty View and Presenter types that MainActivity binds to through BaseActivity's
 * type parameters.
 */
package com.welrivo.base.ui.mime.main;

import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseView;

public interface MainContract {

    interface View extends BaseView {
    }

    interface Presenter extends BasePresenter {

    }
}
