package ad.mediation.impl;

import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMAdFullScreenInterstitial;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMFullScreenInterstitialAd;

import com.gu.pt.NativeUtil;

/**
 * Receives the result of one full-screen interstitial load: either an MMAdError or the loaded ad.
 */
final class InterstitialAdView$1 implements MMAdFullScreenInterstitial.FullScreenInterstitialAdListener {
	static {
		NativeUtil.classesInit0(15);
	}

	final InterstitialAdView outer;

	@Override
	public final void onFullScreenInterstitialAdLoadError(final MMAdError error) {
		InterstitialAdView.access$10900(outer, "fullscreen", error.errorMessage);
		outer.aaaaOaaaaaao(new AdInfo(0, error.errorCode, false, outer.elapsed()));
	}

	@Override
	public final void onFullScreenInterstitialAdLoaded(final MMFullScreenInterstitialAd ad) {
		outer.fullScreenAd = ad;
		ad.setInteractionListener(new InterstitialAdView$1$1(this));
		outer.aaaaOaaaaaao(new AdInfo(1, 0, true, outer.elapsed()));
	}

	InterstitialAdView$1(final InterstitialAdView outer) {
		this.outer = outer;
	}
}
