package ad.mediation.impl;

import com.xiaomi.ad.mediation.fullscreeninterstitial.MMFullScreenInterstitialAd;

import com.gu.pt.NativeUtil;

/**
 * Receives interaction events for one shown interstitial; this$1 is the load listener that created
 * it, and through it the controller.
 */
final class InterstitialFeedController$1$1 implements MMFullScreenInterstitialAd.FullScreenInterstitialAdInteractionListener {
    final InterstitialFeedController$1 this$1;

    static {
        NativeUtil.classesInit0(44);
    }

    InterstitialFeedController$1$1(InterstitialFeedController$1 parent) {
        this.this$1 = parent;
    }

    @Override
    public final void onAdClicked(MMFullScreenInterstitialAd adObj) {
        this$1.this$0.handleCode(AdAdapterBase.EVENT_CLICKED);
    }

    @Override
    public final void onAdClosed(MMFullScreenInterstitialAd adObj) {
        this$1.this$0.handleCode(AdAdapterBase.EVENT_CLOSED);
        this$1.this$0.activity.runOnUiThread(new InterstitialFeedController$1$1$1(this));
    }

    /**
     * Render failures come here with the error code and message, separately from load errors.
     */
    @Override
    public final void onAdRenderFail(MMFullScreenInterstitialAd adObj, int errorCode, String errorMsg) {
        InterstitialFeedController.access$14000(this$1.this$0, "fullscreen", errorMsg, "code " + errorCode);
        this$1.this$0.aaaaOaaaaaao(this$1.this$0.activity, ((AdAdapterBase) this$1.this$0).config);
    }

    @Override
    public final void onAdShown(MMFullScreenInterstitialAd adObj) {
        this$1.this$0.handleCode(AdAdapterBase.EVENT_SHOWN);
    }

    @Override
    public final void onAdVideoComplete(MMFullScreenInterstitialAd adObj) {
        InterstitialFeedController.access$17700(this$1.this$0, "fullscreen", "complete");
    }

    @Override
    public final void onAdVideoSkipped(MMFullScreenInterstitialAd adObj) {
        InterstitialFeedController.access$17700(this$1.this$0, "fullscreen", "skipped");
    }
}
