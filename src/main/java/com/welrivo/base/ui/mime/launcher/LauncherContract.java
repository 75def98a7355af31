/*
 * Pairs a presenter that runs the post-consent setup with a view whose toMain leads to the main
 * screen.
 */
package com.welrivo.base.ui.mime.launcher;

import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseView;

public interface LauncherContract {

    interface Presenter extends BasePresenter {
        void initWithPermissions();
    }

    interface View extends BaseView {
        void toMain();
    }
}
