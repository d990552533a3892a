package ad.mediation.impl;

import ooOOoo.ooOOooo.OOooOOoO.OO0oOo;

/**
 * Work that access$22600 schedules on the UI thread.
 */
final class InterstitialAdView$3 implements Runnable {
	static {
		OO0oOo.classesInit0(19);
	}

	final InterstitialAdView outer;

	@Override
	public final native void run();

	InterstitialAdView$3(final InterstitialAdView outer) {
		this.outer = outer;
	}
}
