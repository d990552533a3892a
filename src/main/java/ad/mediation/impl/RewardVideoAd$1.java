package ad.mediation.impl;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.miui.zeus.mimo.sdk.ad.reward.RewardVideoAdActivityNewPE;

import com.gu.pt.NativeUtil;

/**
 * Once registered with the Application, these callbacks fire for every activity in the process,
 * not just the one showing the reward video.
 */
final class RewardVideoAd$1 implements Application.ActivityLifecycleCallbacks {
    final RewardVideoAd rewardAd;

    static {
        NativeUtil.classesInit0(34);
    }

    RewardVideoAd$1(RewardVideoAd ad) {
        this.rewardAd = ad;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        if (activity instanceof RewardVideoAdActivityNewPE) {
            rewardAd.activity2 = activity;
        }
    }

    @Override
    public final void onActivityStarted(Activity activity) {
    }

    @Override
    public final void onActivityResumed(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        if (activity == rewardAd.activity2) {
            rewardAd.activity2 = null;
        }
    }
}
