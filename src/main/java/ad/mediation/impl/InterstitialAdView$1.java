package ad.mediation.impl;

import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMAdFullScreenInterstitial;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMFullScreenInterstitialAd;

import ooOOoo.ooOOooo.OOooOOoO.OO0oOo;

/**
 * Receives the result of one full-screen interstitial load: either an MMAdError or the loaded ad.
 */
final class InterstitialAdView$1 implements MMAdFullScreenInterstitial.FullScreenInterstitialAdListener {
	static {
		OO0oOo.classesInit0(15);
	}

	final InterstitialAdView outer;

	@Override
	public final native void onFullScreenInterstitialAdLoadError(final MMAdError error);

	@Override
	public final native void onFullScreenInterstitialAdLoaded(final MMFullScreenInterstitialAd ad);

	InterstitialAdView$1(final InterstitialAdView outer) {
		this.outer = outer;
	}
}
