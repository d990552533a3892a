package ad.mediation.impl;

import com.xiaomi.ad.mediation.fullscreeninterstitial.MMFullScreenInterstitialAd;

import ooOOoo.ooOOooo.OOooOOoO.OO0oOo;

/**
 * Interaction callbacks for one loaded full-screen interstitial. It reaches the view through
 * outer.outer, via the load listener that created it.
 */
final class InterstitialAdView$1$1 implements MMFullScreenInterstitialAd.FullScreenInterstitialAdInteractionListener {
	static {
		OO0oOo.classesInit0(62);
	}

	final InterstitialAdView$1 outer;

	@Override
	public final native void onAdVideoSkipped(final MMFullScreenInterstitialAd ad);

	@Override
	public final native void onAdVideoComplete(final MMFullScreenInterstitialAd ad);

	/**
	 * Render failure arrives as a plain int code and message, not as an MMAdError.
	 */
	@Override
	public final native void onAdRenderFail(final MMFullScreenInterstitialAd ad, final int code, final String message);

	@Override
	public final native void onAdShown(final MMFullScreenInterstitialAd ad);

	@Override
	public final native void onAdClicked(final MMFullScreenInterstitialAd ad);

	@Override
	public final native void onAdClosed(final MMFullScreenInterstitialAd ad);

	InterstitialAdView$1$1(final InterstitialAdView$1 outer) {
		this.outer = outer;
	}
}
