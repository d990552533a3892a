package ad.mediation.impl;

import com.xiaomi.ad.mediation.rewardvideoad.MMRewardVideoAd;

import app.runtime.loader.ClassInitializer;

/**
 * Runnable that captures the loaded video and its interaction listener for use in run().
 */
final class RewardVideoAd$3$1 implements Runnable {
    final MMRewardVideoAd rewardVideoAd;
    final RewardVideoAd$3 listener;

    static {
        ClassInitializer.classesInit0(66);
    }

    RewardVideoAd$3$1(RewardVideoAd$3 listener, MMRewardVideoAd videoAd) {
        this.listener = listener;
        this.rewardVideoAd = videoAd;
    }

    @Override
    public final native void run();
}
