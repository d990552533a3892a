package ad.mediation.impl;

import android.os.SystemClock;

import com.xiaomi.ad.mediation.rewardvideoad.MMRewardVideoAd;

import com.gu.pt.NativeUtil;

/**
 * Runnable that captures the loaded video and its interaction listener for use in run().
 */
final class RewardVideoAd$3$1 implements Runnable {
    final MMRewardVideoAd rewardVideoAd;
    final RewardVideoAd$3 listener;

    static {
        NativeUtil.classesInit0(66);
    }

    RewardVideoAd$3$1(RewardVideoAd$3 listener, MMRewardVideoAd videoAd) {
        this.listener = listener;
        this.rewardVideoAd = videoAd;
    }

    @Override
    public final void run() {
        if (listener.rewardAd.rewardVideoAd == rewardVideoAd) {
            listener.rewardAd.rewardVideoAd = null;
        }
        // Through the hook, which ends the request: code 0 when the reward came.
        listener.rewardAd.aaaaOaaaaaao(new AdInfo(listener.type, listener.rewarded ? 0 : 1, false, SystemClock.elapsedRealtime() - listener.startTime));
    }
}
