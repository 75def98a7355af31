/*
 * Runs the splash screen: a two-second countdown, a one-time privacy consent dialog, SDK start-up
 * and then the main screen. When the countdown completes, permissionsCheck either shows
 * PermissionsDialog or, if consent was stored earlier, goes straight to
 * presenter.initWithPermissions. toMain, the view callback of LauncherContract, initializes
 * VTBCore. Once that finishes, start shows the splash event in binding.container and opens
 * MainActivity. countdown is kept so onDestroy can cancel the timer.
 */
package com.welrivo.base.ui.mime.launcher;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.welrivo.base.R;
import com.welrivo.base.common.App;
import com.welrivo.base.databinding.ActivityLauncherBinding;
import com.welrivo.base.ui.mime.main.MainActivity;
import com.viterbi.basecore.VTBCore;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.utils.SharedPreferencesUtil;
import com.viterbi.common.widget.dialog.PermissionsDialog;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class LauncherActivity extends BaseActivity<ActivityLauncherBinding,LauncherContract.Presenter>
        implements LauncherContract.View {
    private Disposable countdown;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_launcher);
        // The presenter must exist before the countdown ends, because permissionsCheck and the
        // dialog callbacks call it.
        createPresenter(new LauncherPresenter(this));
        // Emits 0, 1 and 2 at 0 s, 1 s and 2 s, which map to the countdown 2, 1, 0. take(3)
        // completes after the third value, so permissionsCheck runs on the main thread about 2 s
        // after launch, unless the launcher is destroyed first. The emitted values themselves are
        // unused.
        Observable.interval(0, 1, TimeUnit.SECONDS).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<Long, Integer>() {
                    @Override
                    public Integer apply(Long increaseTime) throws Exception {
                        return 2 - increaseTime.intValue();
                    }
                })
                .take(3).subscribe(new Observer<Integer>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                countdown = disposable;
            }

            @Override
            public void onNext(Integer i) {

            }

            @Override
            public void onError(Throwable throwable) {

            }

            @Override
            public void onComplete() {
                permissionsCheck();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing stops the timer, so permissionsCheck does not run after the activity is gone.
        if (countdown != null) countdown.dispose();
    }

    private void start() {
        VTBEventMgr.getInstance().statEventSplash(this, binding.container, new VTBEventMgr.EventCallback() {
            @Override
            public void eventFinish() {
                // Finishing after starting MainActivity removes the launcher from the back stack,
                // so back does not return to the splash.
                Intent intent = new Intent(mContext,MainActivity.class);
                startActivity(intent);
                finish();
            }
        });
    }

    @Override
    public void initView() {

    }

    @Override
    public void onClickCallback(View view) {

    }

    @Override
    public void bindEvent() {

    }


    private void permissionsCheck() {
        // In this file the flag is set only by the dialog's yes path, so the dialog appears on
        // each launch until the user agrees once.
        if (!SharedPreferencesUtil.getArgeePrivacy(this)) {
            showPermissionsDialog();
        } else {
            presenter.initWithPermissions();
        }
    }

    private void showPermissionsDialog() {
        //权限说明弹窗
        new PermissionsDialog(this, new PermissionsDialog.Callback() {
            @Override
            public void onYes() {
                // Third-party SDKs start only after consent, and the flag is saved after the
                // presenter call, so it is recorded once setup has been started.
                App.getInstance().initThirdSdk();
                presenter.initWithPermissions();
                SharedPreferencesUtil.setArgeePrivacy(LauncherActivity.this, true);
            }
            @Override
            public void onNo() {
                // Refusing consent exits the whole app rather than just this screen.
                App.getInstance().exit();
            }
            @Override
            public void onYinsi() {
                // The privacy and agreement pages share one activity and differ by the "type"
                // extra; only the privacy page also receives the channel.
                Intent privacyIntent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                privacyIntent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.privacy.name());
                privacyIntent.putExtra("replayCompanyName", "示例企业");
                privacyIntent.putExtra("replayAppName", "智证证件照美颜");
                privacyIntent.putExtra("channelType", App.viterbi_app_channel);
                startActivity(privacyIntent);
            }
            @Override
            public void onXieyi() {
                Intent agreementIntent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                agreementIntent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.agreement.name());
                agreementIntent.putExtra("replayCompanyName", "示例企业");
                agreementIntent.putExtra("replayAppName", "智证证件照美颜");
                startActivity(agreementIntent);
            }
        }).show();
    }




    @Override
    public void toMain() {
        // start is requested only from inside the VTBCore init callback, so the splash event
        // follows a finished initialization.
        VTBCore.init(this, App.viterbi_app_channel,new VTBCore.VTBCoreInitCallback() {
            @Override
            public void initFinish() {
                start();
            }
        });
    }

    @Override
    public void hideLoading() {
        // Maps the view's hideLoading to the loading dialog of the base class.
        hideLoadingDialog();
    }
}
