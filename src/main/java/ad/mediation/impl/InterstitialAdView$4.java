package ad.mediation.impl;

import android.view.ViewGroup;

import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.template.MMTemplateAd;

import com.gu.pt.NativeUtil;

/**
 * Interaction listener for a template ad. index is fixed at construction, so each instance reports
 * for a single position.
 */
final class InterstitialAdView$4 implements MMTemplateAd.TemplateAdInteractionListener {
	static {
		NativeUtil.classesInit0(21);
	}

	final int index;
	final InterstitialAdView outer;

	@Override
	public final void onAdLoaded() {
		InterstitialAdView.access$22300(outer, "template", "rendered", "index " + index);
	}

	@Override
	public final void onError(final MMAdError error) {
		InterstitialAdView.access$22700(outer, error.errorMessage);
	}

	@Override
	public final void onAdDismissed() {
		((ViewGroup) InterstitialAdView.access$18800(outer).getParent()).removeView(InterstitialAdView.access$18800(outer));
		InterstitialAdView.access$22400(outer, null);
		outer.handleCode(AdAdapterBase.EVENT_CLOSED);
	}

	@Override
	public final void onAdShow() {
		outer.handleCode(AdAdapterBase.EVENT_SHOWN);
		outer.notifyLoadResult(true, "template", "shown");
	}

	@Override
	public final void onAdClicked() {
		outer.handleCode(AdAdapterBase.EVENT_CLICKED);
	}

	@Override
	public final void onAdRenderFailed() {
		InterstitialAdView.access$22700(outer, "template ad failed to render");
	}

	InterstitialAdView$4(final InterstitialAdView outer, final int index) {
		this.outer = outer;
		this.index = index;
	}
}
