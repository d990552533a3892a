package ad.mediation.impl;

import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMAdFullScreenInterstitial;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMFullScreenInterstitialAd;

import protect.runtime.natives.ClassInitializer;

/**
 * Load listener for the full-screen interstitial; it holds only the controller, so all ad state
 * lives there.
 */
final class InterstitialFeedController$1 implements MMAdFullScreenInterstitial.FullScreenInterstitialAdListener {
    final InterstitialFeedController this$0;

    static {
        ClassInitializer.classesInit0(94);
    }

    InterstitialFeedController$1(InterstitialFeedController this$0) {
        this.this$0 = this$0;
    }

    @Override
    public final native void onFullScreenInterstitialAdLoadError(MMAdError mmAdError);

    @Override
    public final native void onFullScreenInterstitialAdLoaded(MMFullScreenInterstitialAd interstitialAd);
}
