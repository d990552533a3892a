package ad.mediation.impl;

import com.gu.pt.NativeUtil;

/**
 * Runnable that holds only its enclosing interaction listener.
 */
final class InterstitialAdView$1$1$1 implements Runnable {
	static {
		NativeUtil.classesInit0(59);
	}

	final InterstitialAdView$1$1 outer;

	@Override
	public final void run() {
		outer.outer.outer.fullScreenAd = null;
		outer.outer.outer.notifyLoadResult(true, "fullscreen", "closed");
	}

	InterstitialAdView$1$1$1(final InterstitialAdView$1$1 outer) {
		this.outer = outer;
	}
}
