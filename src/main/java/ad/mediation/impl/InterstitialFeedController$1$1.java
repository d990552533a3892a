package ad.mediation.impl;

import com.xiaomi.ad.mediation.fullscreeninterstitial.MMFullScreenInterstitialAd;

import protect.runtime.natives.ClassInitializer;

/**
 * Receives interaction events for one shown interstitial; this$1 is the load listener that created
 * it, and through it the controller.
 */
final class InterstitialFeedController$1$1 implements MMFullScreenInterstitialAd.FullScreenInterstitialAdInteractionListener {
    final InterstitialFeedController$1 this$1;

    static {
        ClassInitializer.classesInit0(44);
    }

    InterstitialFeedController$1$1(InterstitialFeedController$1 parent) {
        this.this$1 = parent;
    }

    @Override
    public final native void onAdClicked(MMFullScreenInterstitialAd adObj);

    @Override
    public final native void onAdClosed(MMFullScreenInterstitialAd adObj);

    /**
     * Render failures come here with the error code and message, separately from load errors.
     */
    @Override
    public final native void onAdRenderFail(MMFullScreenInterstitialAd adObj, int errorCode, String errorMsg);

    @Override
    public final native void onAdShown(MMFullScreenInterstitialAd adObj);

    @Override
    public final native void onAdVideoComplete(MMFullScreenInterstitialAd adObj);

    @Override
    public final native void onAdVideoSkipped(MMFullScreenInterstitialAd adObj);
}
