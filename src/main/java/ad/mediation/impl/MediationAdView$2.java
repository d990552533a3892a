package ad.mediation.impl;

import android.view.View;
import android.view.ViewGroup;

import com.xiaomi.ad.mediation.feedad.MMFeedAd;

import com.gu.pt.NativeUtil;

/**
 * Click listener for a feed ad. It captures the owning view, the ad and its container when it is
 * built, and never reassigns them.
 */
final class MediationAdView$2 implements View.OnClickListener {
	static {
		NativeUtil.classesInit0(3);
	}

	final MMFeedAd feedAd;
	final ViewGroup container;
	final MediationAdView view;

	@Override
	public final void onClick(final View clickedView) {
		container.removeView((View) clickedView.getParent());
		view.handleCode(AdAdapterBase.EVENT_CLOSED);
	}

	MediationAdView$2(final MediationAdView view, final MMFeedAd feedAd, final ViewGroup container) {
		this.view = view;
		this.feedAd = feedAd;
		this.container = container;
	}
}
