package ad.mediation.impl;

import com.gu.pt.NativeUtil;

/**
 * Work that access$22600 schedules on the UI thread.
 */
final class InterstitialAdView$3 implements Runnable {
	static {
		NativeUtil.classesInit0(19);
	}

	final InterstitialAdView outer;

	@Override
	public final void run() {
		outer.adManager.aaaOaaaaao();
		InterstitialAdView.access$9200(outer).showAd(InterstitialAdView.access$18800(outer), new InterstitialAdView$4(outer, 0));
	}

	InterstitialAdView$3(final InterstitialAdView outer) {
		this.outer = outer;
	}
}
