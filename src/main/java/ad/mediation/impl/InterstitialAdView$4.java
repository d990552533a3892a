package ad.mediation.impl;

import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.template.MMTemplateAd;

import ooOOoo.ooOOooo.OOooOOoO.OO0oOo;

/**
 * Interaction listener for a template ad. index is fixed at construction, so each instance reports
 * for a single position.
 */
final class InterstitialAdView$4 implements MMTemplateAd.TemplateAdInteractionListener {
	static {
		OO0oOo.classesInit0(21);
	}

	final int index;
	final InterstitialAdView outer;

	@Override
	public final native void onAdLoaded();

	@Override
	public final native void onError(final MMAdError error);

	@Override
	public final native void onAdDismissed();

	@Override
	public final native void onAdShow();

	@Override
	public final native void onAdClicked();

	@Override
	public final native void onAdRenderFailed();

	InterstitialAdView$4(final InterstitialAdView outer, final int index) {
		this.outer = outer;
		this.index = index;
	}
}
