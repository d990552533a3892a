package ad.mediation.impl;

import android.app.Activity;
import android.widget.FrameLayout;

import com.gu.mobilead.GudaAdCallback;
import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMAdFullScreenInterstitial;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMFullScreenInterstitialAd;
import com.xiaomi.ad.mediation.template.MMAdTemplate;
import com.xiaomi.ad.mediation.template.MMTemplateAd;

import com.gu.pt.NativeUtil;

/**
 * Keeps state for both a full-screen interstitial ad and a template ad, each with its own config
 * field.
 */
public final class InterstitialAdView extends MediationAdView {
	static {
		NativeUtil.classesInit0(46);
		// Both constants are assigned once, here, during class initialisation. Being final,
		// nothing can reassign them later.
		fullScreenSlotId = StringDecoder.decode("cf84d12ef3");
		fullScreenKey = StringDecoder.decode("cf84d12eee");
	}

	/**
	 * Public, unlike the rest of the ad state, so other classes can read or replace it directly.
	 */
	public MMFullScreenInterstitialAd fullScreenAd;
	private MMTemplateAd templateAd;
	private MMAdFullScreenInterstitial interstitialLoader;

	private FrameLayout container;

	private MMAdConfig loaderConfig;
	private MMAdConfig adConfig;

	private static final String fullScreenSlotId;
	private static final String fullScreenKey;

	@Override
	protected final void aaaaOaaaaaao(final int n, final int n2, final boolean b, final long n3) {
		// One full-screen load is over: show it, or fall back to a template ad.
		if (b) {
			aaaOaaaaao();
		} else {
			aaaaOaaaaaao(activity, config);
		}
	}

	public InterstitialAdView(final AdManager adManager) {
		// The name passed to the base class is decoded again on every construction.
		super(StringDecoder.decode("cf84e418e2"), adManager);
	}

	/**
	 * These static accessors let the inner listener classes reach private fields and inherited
	 * methods. Several of them do the same thing.
	 */
	static MMTemplateAd access$9200(final InterstitialAdView view) {
		return view.templateAd;
	}

	static void access$10900(final InterstitialAdView view, final String s, final String s1) {
		view.logMessage(s, s1);
	}

	static void access$14000(final InterstitialAdView view, final String s, final String s1, final String s2) {
		view.logDetail(s, s1, s2);
	}

	static void access$15300(final InterstitialAdView view, final String s, final String s1) {
		view.logMessage(s, s1);
	}

	static void access$17700(final InterstitialAdView view, final String s, final String s1, final String s2) {
		view.logDetail(s, s1, s2);
	}

	static FrameLayout access$18800(final InterstitialAdView view) {
		return view.container;
	}

	/**
	 * access$22200 and access$22800 both report a load result of false, passing the two strings
	 * through unchanged.
	 */
	static void access$22200(final InterstitialAdView view, final String s, final String s1) {
		view.notifyLoadResult(false, s, s1);
	}

	static void access$22300(final InterstitialAdView view, final String s, final String s1, final String s2) {
		view.logDetail(s, s1, s2);
	}

	/**
	 * Stores and returns the same template ad, so a caller can assign it and use it in one
	 * expression. Passing null clears the field.
	 */
	static MMTemplateAd access$22400(final InterstitialAdView view, final MMTemplateAd templateAd) {
		view.templateAd = templateAd;
		return templateAd;
	}

	/**
	 * runOnUiThread runs InterstitialAdView$3 at once if already on the UI thread, otherwise it
	 * posts it. activity must be set before this call.
	 */
	static void access$22600(final InterstitialAdView view) {
		view.activity.runOnUiThread(new InterstitialAdView$3(view));
	}

	/**
	 * Forwards straight to handleError.
	 */
	static void access$22700(final InterstitialAdView view, final String s) {
		view.handleError(s);
	}

	static void access$22800(final InterstitialAdView view, final String s, final String s1) {
		view.notifyLoadResult(false, s, s1);
	}

	static void access$23300(final InterstitialAdView view, final String s, final String s1, final String s2) {
		view.logDetail(s, s1, s2);
	}

	@Override
	public final void aaaaOaaaaaao(final Activity activity, final GudaAdCallback callback, final AdConfig.Settings settings) {
		aaaOaaaaaOo(activity, settings);
	}

	private void aaaOaaaaaOo(final Activity activity, final AdConfig.Settings settings) {
		loaderConfig = new MMAdConfig();
		interstitialLoader = new MMAdFullScreenInterstitial(activity, settings.adId);
		interstitialLoader.load(loaderConfig, new InterstitialAdView$1(this));
	}

	private void aaaOaaaaao() {
		fullScreenAd.showAd(activity);
	}

	private void aaaaOaaaaaao(final Activity activity, final AdConfig.Settings settings) {
		// The fallback's tag id is that of the configuration entry under fullScreenKey.
		container = new FrameLayout(activity);
		adManager.aaaaOaaaaaao(activity, true).addView(container);
		adConfig = new MMAdConfig();
		final AdConfig.Settings fallback = adManager.settingsFor(fullScreenKey);
		new MMAdTemplate(activity, fallback == null ? null : fallback.adId).load(adConfig, new InterstitialAdView$2(this, settings));
	}
}
