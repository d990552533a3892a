/*
 * Plays an interstitial ad, falling back to a template ad shown in an overlay when the full-screen
 * ad fails. show starts a full-screen load whose listener stores the ad and posts an AdInfo
 * through the base class's main-thread handler, which then calls onLoadResult. A success shows the
 * stored ad; a load or render failure starts a template load keyed by fallbackKey, whose first ad
 * is shown in a FrameLayout added to the manager's overlay. The nested listeners reach this view
 * through their outer fields and turn SDK events into handleCode, handleError and notifyLoadResult
 * calls.
 */
package ad.mediation.impl;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.gu.mobilead.GudaAdCallback;
import com.gu.pt.NativeUtil;
import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMAdFullScreenInterstitial;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMFullScreenInterstitialAd;
import com.xiaomi.ad.mediation.template.MMAdTemplate;
import com.xiaomi.ad.mediation.template.MMTemplateAd;

import java.util.List;

public final class InterstitialAdView extends MediationAdView {
	static {
		NativeUtil.classesInit0(46);
		// Both keys are decoded once, when the class is initialized, so every instance shares
		// them.
		fullScreenSlotId = StringDecoder.decode("cf84d12ef3");
		fallbackKey = StringDecoder.decode("cf84d12eee");
	}

	/**
	 * Set by FullScreenLoadListener before a successful result is posted, and set back to null by
	 * FullScreenCloseTask after the ad closes.
	 */
	public MMFullScreenInterstitialAd fullScreenAd;
	/**
	 * Holds the fallback ad between FallbackLoadListener storing it and FallbackShowTask showing
	 * it; onAdDismissed clears it.
	 */
	private MMTemplateAd templateAd;
	private MMAdFullScreenInterstitial interstitialLoader;

	/**
	 * Created anew for each fallback and attached to the manager's overlay; the template ad
	 * renders into it and onAdDismissed detaches it.
	 */
	private FrameLayout container;

	/**
	 * A fresh default config is made for each load, so no settings carry over from an earlier
	 * request.
	 */
	private MMAdConfig loaderConfig;
	private MMAdConfig adConfig;

	private static final String fullScreenSlotId;
	private static final String fallbackKey;

	@Override
	protected final void onLoadResult(final int count, final int errorCode, final boolean success, final long cost) {
		// One full-screen load is over: show it, or fall back to a template ad.
		if (success) {
			// fullScreenAd is never null here, because onFullScreenInterstitialAdLoaded stores it
			// before it posts the successful AdInfo.
			showFullScreenAd();
		} else {
			// Failures include a failed load and a render failure after loading, since
			// onAdRenderFail also posts a false AdInfo; either one sends this view to the template
			// fallback.
			loadFallback(activity, config);
		}
	}

	public InterstitialAdView(final AdManager adManager) {
		super(StringDecoder.decode("cf84e418e2"), adManager);
	}

	/**
	 * Static accessors like this one let the nested listener classes read and write this view's
	 * private state.
	 */
	static MMTemplateAd getTemplateAd(final InterstitialAdView view) {
		return view.templateAd;
	}

	static void logLoadError(final InterstitialAdView view, final String stage, final String message) {
		view.logMessage(stage, message);
	}

	/**
	 * Forwards the stage, the message and the formatted error code to logDetail, for render
	 * failures.
	 */
	static void logRenderFailure(final InterstitialAdView view, final String stage, final String message, final String detail) {
		view.logDetail(stage, message, detail);
	}

	static void logVideoProgress(final InterstitialAdView view, final String stage, final String message) {
		view.logMessage(stage, message);
	}

	static void access$17700(final InterstitialAdView view, final String stage, final String message, final String detail) {
		view.logDetail(stage, message, detail);
	}

	static FrameLayout getContainer(final InterstitialAdView view) {
		return view.container;
	}

	/**
	 * reportNoAd and reportFailure both report a load result of false, passing the two strings
	 * through unchanged.
	 */
	static void reportNoAd(final InterstitialAdView view, final String stage, final String message) {
		view.notifyLoadResult(false, stage, message);
	}

	static void logRendered(final InterstitialAdView view, final String stage, final String message, final String detail) {
		view.logDetail(stage, message, detail);
	}

	/**
	 * Returns its argument so it can be used in an expression; passing null clears the stored
	 * fallback ad.
	 */
	static MMTemplateAd setTemplateAd(final InterstitialAdView view, final MMTemplateAd templateAd) {
		view.templateAd = templateAd;
		return templateAd;
	}

	/**
	 * runOnUiThread runs FallbackShowTask at once if already on the UI thread, otherwise it
	 * posts it. activity must be set before this call.
	 */
	static void showFallback(final InterstitialAdView view) {
		view.activity.runOnUiThread(new FallbackShowTask(view));
	}

	/**
	 * Used for template errors and render failures after the fallback has started; they go to
	 * handleError and not to notifyLoadResult.
	 */
	static void failFallback(final InterstitialAdView view, final String message) {
		view.handleError(message);
	}

	/**
	 * Called from onTemplateAdLoadError with the SDK's error message as the message.
	 */
	static void reportFailure(final InterstitialAdView view, final String stage, final String message) {
		view.notifyLoadResult(false, stage, message);
	}

	static void access$23300(final InterstitialAdView view, final String stage, final String message, final String detail) {
		view.logDetail(stage, message, detail);
	}

	@Override
	public final void show(final Activity activity, final GudaAdCallback callback, final AdConfig.Settings settings) {
		loadFullScreenAd(activity, settings);
	}

	/**
	 * The loader is tied to the given activity and to settings.adId; the listener holds this view
	 * so its callbacks reach the shared state.
	 */
	private void loadFullScreenAd(final Activity activity, final AdConfig.Settings settings) {
		loaderConfig = new MMAdConfig();
		interstitialLoader = new MMAdFullScreenInterstitial(activity, settings.adId);
		interstitialLoader.load(loaderConfig, new FullScreenLoadListener(this));
	}

	private void showFullScreenAd() {
		fullScreenAd.showAd(activity);
	}

	private void loadFallback(final Activity activity, final AdConfig.Settings settings) {
		// The fallback's tag id is that of the configuration entry under fallbackKey.
		container = new FrameLayout(activity);
		// The container must be attached before the template loads, because onAdDismissed later
		// removes it from this parent.
		adManager.overlay(activity, true).addView(container);
		adConfig = new MMAdConfig();
		final AdConfig.Settings fallback = adManager.settingsFor(fallbackKey);
		// When settingsFor returns null, the template is requested with a null id. The listener
		// gets the original settings, which it uses only in its no-ad message.
		new MMAdTemplate(activity, fallback == null ? null : fallback.adId).load(adConfig, new FallbackLoadListener(this, settings));
	}

	static final class FullScreenLoadListener implements MMAdFullScreenInterstitial.FullScreenInterstitialAdListener {
		static {
			NativeUtil.classesInit0(15);
		}

		final InterstitialAdView outer;

		@Override
		public final void onFullScreenInterstitialAdLoadError(final MMAdError error) {
			InterstitialAdView.logLoadError(outer, "fullscreen", error.errorMessage);
			// The count is 0 and the cost comes from elapsed(); the handler marks the view not
			// loaded, then onLoadResult starts the fallback.
			outer.postLoadResult(new AdInfo(0, error.errorCode, false, outer.elapsed()));
		}

		@Override
		public final void onFullScreenInterstitialAdLoaded(final MMFullScreenInterstitialAd ad) {
			// The ad is stored and its listener attached before the result is posted, because the
			// handler's success path calls showAd on fullScreenAd at once.
			outer.fullScreenAd = ad;
			ad.setInteractionListener(new FullScreenInteractionListener(this));
			outer.postLoadResult(new AdInfo(1, 0, true, outer.elapsed()));
		}

		FullScreenLoadListener(final InterstitialAdView outer) {
			this.outer = outer;
		}
	}

	/**
	 * Reaches the view through outer.outer, which is the load listener's view.
	 */
	static final class FullScreenInteractionListener implements MMFullScreenInterstitialAd.FullScreenInterstitialAdInteractionListener {
		static {
			NativeUtil.classesInit0(62);
		}

		final FullScreenLoadListener outer;

		@Override
		public final void onAdVideoSkipped(final MMFullScreenInterstitialAd ad) {
			InterstitialAdView.logVideoProgress(outer.outer, "fullscreen", "skipped");
		}

		@Override
		public final void onAdVideoComplete(final MMFullScreenInterstitialAd ad) {
			InterstitialAdView.logVideoProgress(outer.outer, "fullscreen", "complete");
		}

		@Override
		public final void onAdRenderFail(final MMFullScreenInterstitialAd ad, final int code, final String message) {
			InterstitialAdView.logRenderFailure(outer.outer, "fullscreen", message, "code " + code);
			// A render failure after a successful load goes down the same path as a failed load,
			// so the template fallback is tried.
			outer.outer.postLoadResult(new AdInfo(0, code, false, outer.outer.elapsed()));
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
			// The close event is reported first; clearing the ad and the final result are then run
			// on the UI thread.
			outer.outer.activity.runOnUiThread(new FullScreenCloseTask(this));
		}

		FullScreenInteractionListener(final FullScreenLoadListener outer) {
			this.outer = outer;
		}
	}

	static final class FullScreenCloseTask implements Runnable {
		static {
			NativeUtil.classesInit0(59);
		}

		final FullScreenInteractionListener outer;

		@Override
		public final void run() {
			outer.outer.outer.fullScreenAd = null;
			// A closed full-screen ad counts as a successful result for this view.
			outer.outer.outer.notifyLoadResult(true, "fullscreen", "closed");
		}

		FullScreenCloseTask(final FullScreenInteractionListener outer) {
			this.outer = outer;
		}
	}

	static final class FallbackLoadListener implements MMAdTemplate.TemplateAdListener {
		static {
			NativeUtil.classesInit0(18);
		}

		final AdConfig.Settings settings;
		final InterstitialAdView outer;
		int loadCount;

		@Override
		public final void onTemplateAdLoaded(final List<MMTemplateAd> ads) {
			// For a list of three ads, loadCount becomes 3 and only the first ad is used.
			loadCount = ads.size();
			if (ads.isEmpty()) {
				// An empty list counts as a failure, and the message names the original slot's
				// adId, not the fallback's.
				InterstitialAdView.reportNoAd(outer, "template", "no template ad for " + settings.adId);
				return;
			}
			InterstitialAdView.setTemplateAd(outer, ads.get(0));
			// Showing waits for the UI thread, because the ad renders into a view.
			InterstitialAdView.showFallback(outer);
		}

		@Override
		public final void onTemplateAdLoadError(final MMAdError error) {
			InterstitialAdView.reportFailure(outer, "template", error.errorMessage);
		}

		FallbackLoadListener(final InterstitialAdView outer, final AdConfig.Settings settings) {
			this.outer = outer;
			this.settings = settings;
			this.loadCount = 0;
		}
	}

	/**
	 * Work that showFallback schedules on the UI thread.
	 */
	static final class FallbackShowTask implements Runnable {
		static {
			NativeUtil.classesInit0(19);
		}

		final InterstitialAdView outer;

		@Override
		public final void run() {
			// The manager call comes before the template is shown into the container.
			outer.adManager.aaaOaaaaao();
			// Index 0 matches the ads.get(0) that FallbackLoadListener stored.
			InterstitialAdView.getTemplateAd(outer).showAd(InterstitialAdView.getContainer(outer), new FallbackInteractionListener(outer, 0));
		}

		FallbackShowTask(final InterstitialAdView outer) {
			this.outer = outer;
		}
	}

	static final class FallbackInteractionListener implements MMTemplateAd.TemplateAdInteractionListener {
		static {
			NativeUtil.classesInit0(21);
		}

		final int index;
		final InterstitialAdView outer;

		@Override
		public final void onAdLoaded() {
			InterstitialAdView.logRendered(outer, "template", "rendered", "index " + index);
		}

		@Override
		public final void onError(final MMAdError error) {
			InterstitialAdView.failFallback(outer, error.errorMessage);
		}

		@Override
		public final void onAdDismissed() {
			((ViewGroup) InterstitialAdView.getContainer(outer).getParent()).removeView(InterstitialAdView.getContainer(outer));
			InterstitialAdView.setTemplateAd(outer, null);
			outer.handleCode(AdAdapterBase.EVENT_CLOSED);
		}

		@Override
		public final void onAdShow() {
			outer.handleCode(AdAdapterBase.EVENT_SHOWN);
			// The fallback counts as a successful result only once the template is shown, not when
			// it loads.
			outer.notifyLoadResult(true, "template", "shown");
		}

		@Override
		public final void onAdClicked() {
			outer.handleCode(AdAdapterBase.EVENT_CLICKED);
		}

		@Override
		public final void onAdRenderFailed() {
			InterstitialAdView.failFallback(outer, "template ad failed to render");
		}

		FallbackInteractionListener(final InterstitialAdView outer, final int index) {
			this.outer = outer;
			this.index = index;
		}
	}
}
