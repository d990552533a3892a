package ad.mediation.impl;

import com.xiaomi.ad.mediation.fullscreeninterstitial.MMFullScreenInterstitialAd;

import com.gu.pt.NativeUtil;

/**
 * Interaction callbacks for one loaded full-screen interstitial. It reaches the view through
 * outer.outer, via the load listener that created it.
 */
final class InterstitialAdView$1$1 implements MMFullScreenInterstitialAd.FullScreenInterstitialAdInteractionListener {
	static {
		NativeUtil.classesInit0(62);
	}

	final InterstitialAdView$1 outer;

	@Override
	public final void onAdVideoSkipped(final MMFullScreenInterstitialAd ad) {
		InterstitialAdView.access$15300(outer.outer, "fullscreen", "skipped");
	}

	@Override
	public final void onAdVideoComplete(final MMFullScreenInterstitialAd ad) {
		InterstitialAdView.access$15300(outer.outer, "fullscreen", "complete");
	}

	/**
	 * Render failure arrives as a plain int code and message, not as an MMAdError.
	 */
	@Override
	public final void onAdRenderFail(final MMFullScreenInterstitialAd ad, final int code, final String message) {
		InterstitialAdView.access$14000(outer.outer, "fullscreen", message, "code " + code);
		outer.outer.aaaaOaaaaaao(new AdInfo(0, code, false, outer.outer.elapsed()));
	}

	@Override
	public final void onAdShown(final MMFullScreenInterstitialAd ad) {
		outer.outer.handleCode(AdAdapterBase.EVENT_SHOWN);
	}

	@Override
	public final void onAdClicked(final MMFullScreenInterstitialAd ad) {
		outer.outer.handleCode(AdAdapterBase.EVENT_CLICKED);
	}

	@Override
	public final void onAdClosed(final MMFullScreenInterstitialAd ad) {
		outer.outer.handleCode(AdAdapterBase.EVENT_CLOSED);
		outer.outer.activity.runOnUiThread(new InterstitialAdView$1$1$1(this));
	}

	InterstitialAdView$1$1(final InterstitialAdView$1 outer) {
		this.outer = outer;
	}
}
