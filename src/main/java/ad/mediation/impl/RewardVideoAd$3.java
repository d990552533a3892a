package ad.mediation.impl;

import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdReward;
import com.xiaomi.ad.mediation.rewardvideoad.MMRewardVideoAd;

import app.runtime.loader.ClassInitializer;

/**
 * Interaction listener for one showing of a reward video. The type and start time are fixed when
 * it is created.
 */
final class RewardVideoAd$3 implements MMRewardVideoAd.RewardVideoAdInteractionListener {
    private RewardVideoListener rewardListener;
    boolean rewarded;
    final RewardVideoAd rewardAd;
    final int type;
    final long startTime;

    static {
        ClassInitializer.classesInit0(49);
    }

    RewardVideoAd$3(RewardVideoAd ad, int type, long startTime) {
        this.rewardAd = ad;
        this.type = type;
        this.startTime = startTime;
        // Each new listener starts unrewarded, so a reward from an earlier showing does not carry
        // over.
        this.rewarded = false;
    }

    @Override
    public final native void onAdClicked(MMRewardVideoAd videoAd);

    @Override
    public final native void onAdShown(MMRewardVideoAd videoAd);

    @Override
    public final native void onAdError(MMRewardVideoAd videoAd, MMAdError error);

    @Override
    public final native void onAdClosed(MMRewardVideoAd videoAd);

    @Override
    public final native void onAdVideoComplete(MMRewardVideoAd videoAd);

    @Override
    public final native void onAdVideoSkipped(MMRewardVideoAd videoAd);

    @Override
    public final native void onAdReward(MMRewardVideoAd videoAd, MMAdReward reward);
}
