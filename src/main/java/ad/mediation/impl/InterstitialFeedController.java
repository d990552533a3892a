/*
 * Shows one interstitial ad for an adapter, trying a full-screen interstitial first and falling
 * back to a feed ad placed in an overlay. show starts the full-screen load. A load error or render
 * failure on that path calls loadFallback, which attaches a container to the manager's overlay and
 * loads a feed ad from the slot configured under fallbackKey. SDK callbacks arrive on small
 * listener classes that each hold only their parent. They reach the controller's private state
 * through the static bridges. Closing either ad posts its cleanup to the UI thread, and the
 * outcome is reported through notifyLoadResult.
 */
package ad.mediation.impl;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.gu.mobilead.GudaAdCallback;
import com.gu.pt.NativeUtil;
import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.feedad.MMAdFeed;
import com.xiaomi.ad.mediation.feedad.MMFeedAd;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMAdFullScreenInterstitial;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMFullScreenInterstitialAd;

import java.util.List;

/**
 * Holds a feed ad and a full-screen interstitial for one adapter; its listener classes reach its
 * private members through the static bridges below.
 */
public final class InterstitialFeedController extends AdAdapterBase {

    private static final String slotIdA;
    /**
     * Configuration key, not a slot id: loadFallback looks up this entry's settings and loads the
     * feed from that entry's adId.
     */
    private static final String fallbackKey;
    /**
     * Replaced on every loadFallback call and kept only while that feed load runs.
     */
    private MMAdConfig feedConfig;
    /**
     * Created by loadFallback and attached to the overlay; FallbackCloseTask later detaches it,
     * and a feed ad error only empties it.
     */
    private FrameLayout adContainer;
    /**
     * Set from the first ad of a successful feed response and nulled again when the fallback is
     * closed.
     */
    private MMFeedAd feedAd;
    /**
     * Holds the loaded interstitial from load until FullScreenCloseTask clears it after the user
     * closes it.
     */
    public MMFullScreenInterstitialAd fullScreenAd;
    private MMAdConfig fullScreenConfig;
    private MMAdFullScreenInterstitial fullScreenInterstitial;

    public InterstitialFeedController(AdManager adManager) {
        // The adapter name given to the base class is decoded at construction, together with the
        // shared manager.
        super(StringDecoder.decode("cf84e418e2"), adManager);
    }

    static FrameLayout getAdContainer(InterstitialFeedController controller) {
        return controller.adContainer;
    }

    static void logLoadError(InterstitialFeedController controller, String type, String message) {
        // Same forwarding as logVideoProgress; the two differ only in where they are called, load
        // errors here and video events there.
        controller.logMessage(type, message);
    }

    static void logRenderFailure(InterstitialFeedController controller, String type, String message, String detail) {
        // The render-failure path passes the SDK code as the detail, so errorCode 3 is logged as
        // "code 3".
        controller.logDetail(type, message, detail);
    }

    static void stopLoading(InterstitialFeedController controller) {
        // Called from FullScreenCloseTask before the ad reference is cleared and success is
        // reported.
        controller.stopLoading();
    }

    static void logVideoProgress(InterstitialFeedController controller, String type, String message) {
        controller.logMessage(type, message);
    }

    static void access$18800(InterstitialFeedController controller, String type, String message, String detail) {
        controller.logDetail(type, message, detail);
    }

    static MMFeedAd getFeedAd(InterstitialFeedController controller) {
        return controller.feedAd;
    }

    /**
     * This and reportFailure differ only in the flag given to notifyLoadResult: true here, false there.
     */
    static void reportSuccess(InterstitialFeedController controller, String type, String message) {
        controller.notifyLoadResult(true, type, message);
    }

    static void access$22400(InterstitialFeedController controller, String type, String message, String detail) {
        controller.logDetail(type, message, detail);
    }

    static MMFeedAd setFeedAd(InterstitialFeedController controller, MMFeedAd feedAd) {
        // Returns its argument so the caller can store and use the ad in one expression; null
        // clears it when the fallback closes.
        controller.feedAd = feedAd;
        return feedAd;
    }

    /**
     * Posts FallbackCloseTask to the activity's UI thread, so a caller on any thread
     * still gets it run there; activity must be set or this throws.
     */
    static void closeFallback(InterstitialFeedController controller) {
        controller.activity.runOnUiThread(new FallbackCloseTask(controller));
    }

    static void reportFailure(InterstitialFeedController controller, String type, String message) {
        // Called from the feed load error, an empty feed response and a feed ad error, the three
        // feed paths that end without a shown ad.
        controller.notifyLoadResult(false, type, message);
    }

    static void access$23300(InterstitialFeedController controller, String type, String message, String detail) {
        controller.logDetail(type, message, detail);
    }

    private void loadFullScreenAd(Activity activity, AdConfig.Settings settings) {
        // Each call builds a fresh config and interstitial, so a repeated show replaces both.
        fullScreenConfig = new MMAdConfig();
        fullScreenInterstitial = new MMAdFullScreenInterstitial(activity, settings.adId);
        // Results return through FullScreenLoadListener, which keeps the controller and falls back
        // to the feed on error.
        fullScreenInterstitial.load(fullScreenConfig, new FullScreenLoadListener(this));
    }

    void loadFallback(Activity activity, AdConfig.Settings settings) {
        // The fallback's tag id is that of the configuration entry under fallbackKey.
        adContainer = new FrameLayout(activity);
        // The container must be attached before the feed load, so the ad view can be added to it
        // and FallbackCloseTask can later find its parent.
        adManager.overlay(activity, true).addView(adContainer);
        feedConfig = new MMAdConfig();
        AdConfig.Settings fallback = adManager.settingsFor(fallbackKey);
        // With no configuration entry under fallbackKey, the feed is built with a null id.
        new MMAdFeed(activity, fallback == null ? null : fallback.adId).load(feedConfig, new FallbackLoadListener(this, settings));
    }

    private native void aaaOaaaaao();

    @Override
    public final void show(Activity activity, GudaAdCallback gudaAdCallback, AdConfig.Settings settings) {
        // Within this class the feed fallback is reached only from a full-screen load error or
        // render failure.
        loadFullScreenAd(activity, settings);
    }

    static {
        NativeUtil.classesInit0(42);
        slotIdA = StringDecoder.decode("cf84d12ef3");
        fallbackKey = StringDecoder.decode("cf84d12ef4");
    }

    static final class FullScreenLoadListener implements MMAdFullScreenInterstitial.FullScreenInterstitialAdListener {
        final InterstitialFeedController controller;

        static {
            NativeUtil.classesInit0(94);
        }

        FullScreenLoadListener(InterstitialFeedController controller) {
            this.controller = controller;
        }

        @Override
        public final void onFullScreenInterstitialAdLoadError(MMAdError mmAdError) {
            InterstitialFeedController.logLoadError(controller, "fullscreen", mmAdError.errorMessage);
            // Uses the controller's own activity and config fields, so both must already be set
            // when the SDK reports the error.
            controller.loadFallback(controller.activity, controller.config);
        }

        @Override
        public final void onFullScreenInterstitialAdLoaded(MMFullScreenInterstitialAd interstitialAd) {
            // Stored before showAd, so the ad is reachable while it is on screen and until the
            // close task clears it.
            controller.fullScreenAd = interstitialAd;
            // The interaction listener is attached before showing, so shown and click events from
            // showAd reach it.
            interstitialAd.setInteractionListener(new FullScreenInteractionListener(this));
            interstitialAd.showAd(controller.activity);
        }
    }

    /**
     * Receives interaction events for one shown interstitial; loadListener is the load listener that
     * created it, and through it the controller.
     */
    static final class FullScreenInteractionListener implements MMFullScreenInterstitialAd.FullScreenInterstitialAdInteractionListener {
        final FullScreenLoadListener loadListener;

        static {
            NativeUtil.classesInit0(44);
        }

        FullScreenInteractionListener(FullScreenLoadListener parent) {
            this.loadListener = parent;
        }

        @Override
        public final void onAdClicked(MMFullScreenInterstitialAd adObj) {
            loadListener.controller.handleCode(AdAdapterBase.EVENT_CLICKED);
        }

        @Override
        public final void onAdClosed(MMFullScreenInterstitialAd adObj) {
            // CLOSED is reported at once on the callback's thread, before the UI-thread cleanup
            // clears the ad and reports success.
            loadListener.controller.handleCode(AdAdapterBase.EVENT_CLOSED);
            loadListener.controller.activity.runOnUiThread(new FullScreenCloseTask(this));
        }

        @Override
        public final void onAdRenderFail(MMFullScreenInterstitialAd adObj, int errorCode, String errorMsg) {
            InterstitialFeedController.logRenderFailure(loadListener.controller, "fullscreen", errorMsg, "code " + errorCode);
            // A render failure takes the same feed fallback as a load error, after logging.
            loadListener.controller.loadFallback(loadListener.controller.activity, loadListener.controller.config);
        }

        @Override
        public final void onAdShown(MMFullScreenInterstitialAd adObj) {
            loadListener.controller.handleCode(AdAdapterBase.EVENT_SHOWN);
        }

        @Override
        public final void onAdVideoComplete(MMFullScreenInterstitialAd adObj) {
            // Video completion and skipping are only logged and raise no event codes.
            InterstitialFeedController.logVideoProgress(loadListener.controller, "fullscreen", "complete");
        }

        @Override
        public final void onAdVideoSkipped(MMFullScreenInterstitialAd adObj) {
            InterstitialFeedController.logVideoProgress(loadListener.controller, "fullscreen", "skipped");
        }
    }

    /**
     * Runnable created by the interstitial interaction listener; interactionListener is its only link
     * back.
     */
    static final class FullScreenCloseTask implements Runnable {
        final FullScreenInteractionListener interactionListener;

        static {
            NativeUtil.classesInit0(95);
        }

        FullScreenCloseTask(FullScreenInteractionListener parent) {
            this.interactionListener = parent;
        }

        @Override
        public final void run() {
            // Order: stop loading, drop the interstitial, then report the result, so listeners of
            // that result see no ad held.
            InterstitialFeedController.stopLoading(interactionListener.loadListener.controller);
            interactionListener.loadListener.controller.fullScreenAd = null;
            // The full-screen path reports success only after the user closes the ad, not when it
            // is shown.
            InterstitialFeedController.reportSuccess(interactionListener.loadListener.controller, "fullscreen", "closed");
        }
    }

    static final class FallbackLoadListener implements MMAdFeed.FeedAdListener {
        /**
         * Ad count of the last response, 0 until one arrives.
         */
        int count;
        final InterstitialFeedController controller;
        /**
         * The primary settings, used here only to name the slot in the empty-response message.
         */
        final AdConfig.Settings settings;

        static {
            NativeUtil.classesInit0(90);
        }

        FallbackLoadListener(InterstitialFeedController controller, AdConfig.Settings settings) {
            this.controller = controller;
            this.settings = settings;
            this.count = 0;
        }

        @Override
        public final void onFeedAdLoadError(MMAdError mmAdError) {
            InterstitialFeedController.reportFailure(controller, "feed", mmAdError.errorMessage);
        }

        @Override
        public final void onFeedAdLoaded(List<MMFeedAd> ads) {
            count = ads.size();
            // An empty list is handled as a failure, so the overlay container stays empty.
            if (ads.isEmpty()) {
                // The message names the primary adId, not the fallback slot the feed was loaded
                // from.
                InterstitialFeedController.reportFailure(controller, "feed", "no feed ad for " + settings.adId);
                return;
            }
            // The feed ad in the overlay, with a close control under it.
            MMFeedAd feedAd = InterstitialFeedController.setFeedAd(controller, ads.get(0));
            // The box's close control is wired to FallbackCloseListener, which posts
            // FallbackCloseTask.
            LinearLayout box = MediationAdView.feedView(controller.activity, feedAd, new FallbackCloseListener(this));
            InterstitialFeedController.getAdContainer(controller).addView(box);
            controller.adManager.aaaOaaaaao();
            // The SDK is given the whole box and its first child as the two views it tracks for
            // the feed ad.
            feedAd.registerView(controller.activity, box, box.getChildAt(0), new FallbackInteractionListener(this));
        }
    }

    /**
     * Click handler for a feed ad view; reaches the controller through loadListener.controller.
     */
    static final class FallbackCloseListener implements View.OnClickListener {
        final FallbackLoadListener loadListener;

        static {
            NativeUtil.classesInit0(87);
        }

        FallbackCloseListener(FallbackLoadListener parent) {
            this.loadListener = parent;
        }

        @Override
        public final void onClick(View view) {
            // Only posts the close, so the views are removed on the UI thread even if the click
            // path changes thread.
            InterstitialFeedController.closeFallback(loadListener.controller);
        }
    }

    static final class FallbackInteractionListener implements MMFeedAd.FeedAdInteractionListener {
        /**
         * Per listener, and a new one is made for each loaded feed ad, so each ad reports shown at
         * most once.
         */
        boolean reported;
        final FallbackLoadListener loadListener;

        static {
            NativeUtil.classesInit0(84);
        }

        FallbackInteractionListener(FallbackLoadListener parent) {
            this.loadListener = parent;
        }

        @Override
        public final void onAdClicked(MMFeedAd mmFeedAd) {
            loadListener.controller.handleCode(AdAdapterBase.EVENT_CLICKED);
        }

        @Override
        public final void onAdError(MMFeedAd mmFeedAd, MMAdError mmAdError) {
            // Empties the container but leaves it attached to the overlay.
            InterstitialFeedController.getAdContainer(loadListener.controller).removeAllViews();
            InterstitialFeedController.reportFailure(loadListener.controller, "feed", mmAdError.errorMessage);
        }

        @Override
        public final void onAdShown(MMFeedAd mmFeedAd) {
            if (!reported) {
                // Set before the calls below, so a repeated onAdShown during them cannot report
                // twice.
                reported = true;
                loadListener.controller.handleCode(AdAdapterBase.EVENT_SHOWN);
                // Unlike the full-screen path, the feed path reports success as soon as the ad is
                // shown.
                InterstitialFeedController.reportSuccess(loadListener.controller, "feed", "shown");
            }
        }
    }

    /**
     * Run on the UI thread by closeFallback; holds nothing but the controller.
     */
    static final class FallbackCloseTask implements Runnable {
        final InterstitialFeedController controller;

        static {
            NativeUtil.classesInit0(92);
        }

        FallbackCloseTask(InterstitialFeedController controller) {
            this.controller = controller;
        }

        @Override
        public final void run() {
            // The feed fallback is closed: it goes from the overlay.
            ((ViewGroup) InterstitialFeedController.getAdContainer(controller).getParent()).removeView(InterstitialFeedController.getAdContainer(controller));
            // Requires the container to still have a parent when this runs; a second run finds it
            // detached and getParent returns null.
            InterstitialFeedController.setFeedAd(controller, null);
            // CLOSED is raised only after the view is gone and the feed ad reference is cleared.
            controller.handleCode(AdAdapterBase.EVENT_CLOSED);
        }
    }
}
