package ad.mediation.impl;

import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdReward;
import com.xiaomi.ad.mediation.rewardvideoad.MMRewardVideoAd;

import com.gu.pt.NativeUtil;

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
        NativeUtil.classesInit0(49);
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
    public final void onAdClicked(MMRewardVideoAd videoAd) {
        rewardAd.handleCode(AdAdapterBase.EVENT_CLICKED);
    }

    @Override
    public final void onAdShown(MMRewardVideoAd videoAd) {
        RewardVideoAd.recordTimestamp(rewardAd);
        RewardVideoAd.recordFlag(rewardAd, false);
        rewardAd.handleCode(AdAdapterBase.EVENT_SHOWN);
    }

    @Override
    public final void onAdError(MMRewardVideoAd videoAd, MMAdError error) {
        RewardVideoAd.recordFlag(rewardAd, true);
        rewardAd.handleError(error.errorMessage);
    }

    @Override
    public final void onAdClosed(MMRewardVideoAd videoAd) {
        rewardAd.mainHandler.post(new RewardVideoAd$3$1(this, videoAd));
    }

    @Override
    public final void onAdVideoComplete(MMRewardVideoAd videoAd) {
        rewardAd.logMessage("reward video", "complete");
    }

    @Override
    public final void onAdVideoSkipped(MMRewardVideoAd videoAd) {
        rewardAd.logMessage("reward video", "skipped");
    }

    @Override
    public final void onAdReward(MMRewardVideoAd videoAd, MMAdReward reward) {
        rewarded = true;
    }
}
