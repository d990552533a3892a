package ad.mediation.impl;

import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdRewardVideo;
import com.xiaomi.ad.mediation.rewardvideoad.MMRewardVideoAd;

import com.gu.pt.NativeUtil;

/**
 * Load listener for a reward video. Success hands over the loaded MMRewardVideoAd; failure hands
 * over an MMAdError.
 */
final class RewardVideoAd$2 implements MMAdRewardVideo.RewardVideoAdListener {
    final RewardVideoAd rewardAd;

    static {
        NativeUtil.classesInit0(35);
    }

    RewardVideoAd$2(RewardVideoAd ad) {
        this.rewardAd = ad;
    }

    @Override
    public final void onRewardVideoAdLoaded(MMRewardVideoAd videoAd) {
        rewardAd.rewardVideoAd = videoAd;
        rewardAd.aaaaOaaaaaao(new AdInfo(1, 0, true, rewardAd.elapsed()));
    }

    @Override
    public final void onRewardVideoAdLoadError(MMAdError error) {
        rewardAd.handleError(error.errorMessage);
    }
}
