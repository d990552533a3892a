package ad.mediation.impl;

import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMAdFullScreenInterstitial;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMFullScreenInterstitialAd;

import com.gu.pt.NativeUtil;

/**
 * Load listener for the full-screen interstitial; it holds only the controller, so all ad state
 * lives there.
 */
final class InterstitialFeedController$1 implements MMAdFullScreenInterstitial.FullScreenInterstitialAdListener {
    final InterstitialFeedController this$0;

    static {
        NativeUtil.classesInit0(94);
    }

    InterstitialFeedController$1(InterstitialFeedController this$0) {
        this.this$0 = this$0;
    }

    @Override
    public final void onFullScreenInterstitialAdLoadError(MMAdError mmAdError) {
        InterstitialFeedController.access$10900(this$0, "fullscreen", mmAdError.errorMessage);
        this$0.aaaaOaaaaaao(this$0.activity, ((AdAdapterBase) this$0).config);
    }

    @Override
    public final void onFullScreenInterstitialAdLoaded(MMFullScreenInterstitialAd interstitialAd) {
        this$0.fullScreenAd = interstitialAd;
        interstitialAd.setInteractionListener(new InterstitialFeedController$1$1(this));
        interstitialAd.showAd(this$0.activity);
    }
}
