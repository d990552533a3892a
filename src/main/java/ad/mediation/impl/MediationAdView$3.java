package ad.mediation.impl;

import android.view.ViewGroup;

import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.feedad.MMFeedAd;

import com.gu.pt.NativeUtil;

/**
 * Interaction listener for one feed ad shown in one container.
 */
final class MediationAdView$3 implements MMFeedAd.FeedAdInteractionListener {
	static {
		NativeUtil.classesInit0(4);
	}

	final ViewGroup container;
	/**
	 * Not final and starts false in each listener, so it tracks clicks on this ad only, separately
	 * from view.clicked.
	 */
	boolean clicked;
	final MediationAdView view;

	@Override
	public final void onAdClicked(final MMFeedAd ad) {
		clicked = true;
		view.clicked = true;
		view.handleCode(AdAdapterBase.EVENT_CLICKED);
	}

	@Override
	public final void onAdShown(final MMFeedAd ad) {
		view.shown = true;
		view.handleCode(AdAdapterBase.EVENT_SHOWN);
		view.notifyLoadResult(true, "feed", "shown");
	}

	@Override
	public final void onAdError(final MMFeedAd ad, final MMAdError error) {
		view.handleError(error.errorMessage);
	}

	MediationAdView$3(final MediationAdView view, final ViewGroup container) {
		this.view = view;
		this.container = container;
	}
}
