package ad.mediation.impl;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import app.runtime.loader.ClassInitializer;

/**
 * Once registered with the Application, these callbacks fire for every activity in the process,
 * not just the one showing the reward video.
 */
final class RewardVideoAd$1 implements Application.ActivityLifecycleCallbacks {
    final RewardVideoAd rewardAd;

    static {
        ClassInitializer.classesInit0(34);
    }

    RewardVideoAd$1(RewardVideoAd ad) {
        this.rewardAd = ad;
    }

    @Override
    public final native void onActivityCreated(Activity activity, Bundle savedInstanceState);

    @Override
    public final native void onActivityStarted(Activity activity);

    @Override
    public final native void onActivityResumed(Activity activity);

    @Override
    public final native void onActivityPaused(Activity activity);

    @Override
    public final native void onActivityStopped(Activity activity);

    @Override
    public final native void onActivitySaveInstanceState(Activity activity, Bundle outState);

    @Override
    public final native void onActivityDestroyed(Activity activity);
}
