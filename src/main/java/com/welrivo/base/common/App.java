/*
 * Sets up the process-wide application object: it publishes itself through a static accessor,
 * reads the channel string from resources, initialises utilcode, and tracks live activities
 * through lifecycle callbacks so that exit() can finish them. An activity enters the list when it
 * is created and leaves it when it is destroyed, so the list holds the activities that are not yet
 * destroyed.
 */
package com.welrivo.base.common;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.blankj.utilcode.util.Utils;
import com.welrivo.base.R;

import java.util.ArrayList;
import java.util.List;

public class App extends Application {

    /** Distribution channel, from the string resource app_channel. */
    public static String viterbi_app_channel = "vivo";
    /**
     * Set in onCreate; getInstance returns null before the platform has called it.
     */
    private static App instance;
    /**
     * Holds each activity from onActivityCreated until onActivityDestroyed.
     */
    private final List<Activity> activities = new ArrayList<>();
    // SDKs held back until privacy consent; their stand-ins need no setup
    private boolean thirdSdkInited;

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Replaces the field's initial value, so readers see the resource value only after
        // onCreate has run.
        viterbi_app_channel = getString(R.string.app_channel);
        // What utilcode's own manifest provider would do
        Utils.init(this);
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                activities.add(activity);
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                activities.remove(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) { }

            @Override
            public void onActivityResumed(Activity activity) { }

            @Override
            public void onActivityPaused(Activity activity) { }

            @Override
            public void onActivityStopped(Activity activity) { }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) { }
        });
    }

    public void initThirdSdk() {
        thirdSdkInited = true;
    }

    /** Closes every open activity, which ends the app (no System.exit). */
    public void exit() {
        // Walks a snapshot, so removals made by onActivityDestroyed cannot disturb the iteration.
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
    }
}
