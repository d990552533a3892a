package ad.mediation.impl;

import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.template.MMAdTemplate;
import com.xiaomi.ad.mediation.template.MMTemplateAd;

import java.util.List;

import com.gu.pt.NativeUtil;

final class InterstitialAdView$2 implements MMAdTemplate.TemplateAdListener {
	static {
		NativeUtil.classesInit0(18);
	}

	/**
	 * Settings from the request that created this listener, held for use after loading completes.
	 */
	final AdConfig.Settings settings;
	final InterstitialAdView outer;
	/**
	 * Starts at 0 in every new listener, so the count restarts with each load request that builds
	 * a fresh listener.
	 */
	int loadCount;

	@Override
	public final void onTemplateAdLoaded(final List<MMTemplateAd> ads) {
		loadCount = ads.size();
		if (ads.isEmpty()) {
			InterstitialAdView.access$22200(outer, "template", "no template ad for " + settings.adId);
			return;
		}
		InterstitialAdView.access$22400(outer, ads.get(0));
		InterstitialAdView.access$22600(outer);
	}

	@Override
	public final void onTemplateAdLoadError(final MMAdError error) {
		InterstitialAdView.access$22800(outer, "template", error.errorMessage);
	}

	InterstitialAdView$2(final InterstitialAdView outer, final AdConfig.Settings settings) {
		this.outer = outer;
		this.settings = settings;
		this.loadCount = 0;
	}
}
