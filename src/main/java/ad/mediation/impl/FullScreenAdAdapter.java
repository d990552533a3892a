/*
 * Loads one full-screen interstitial for the tag id and shows it as soon as it arrives; if loading
 * fails, no other ad is tried. The interaction listener turns shown, click and close into reported
 * events. Only the close ends the request, with SUCCESS "closed", while a load or render error
 * ends it with FAIL and the network's message. Skipping and video completion are only logged.
 */
package ad.mediation.impl;

import android.app.Activity;

import com.gu.mobilead.GudaAdCallback;
import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMAdFullScreenInterstitial;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMFullScreenInterstitialAd;

/**
 * A full-screen interstitial alone, with no fallback.
 */
public final class FullScreenAdAdapter extends AdAdapterBase {
    public FullScreenAdAdapter(AdManager adManager) {
        super(StringDecoder.decode("cf84e418e2"), adManager);
    }

    @Override
    public final void show(final Activity activity, GudaAdCallback callback, AdConfig.Settings config) {
        new MMAdFullScreenInterstitial(activity, config.adId).load(new MMAdConfig(), new MMAdFullScreenInterstitial.FullScreenInterstitialAdListener() {
            @Override
            public void onFullScreenInterstitialAdLoadError(MMAdError error) {
                // No fallback here: a blank tag id ends as FAIL "tag id is blank".
                handleError(error.errorMessage);
            }

            @Override
            public void onFullScreenInterstitialAdLoaded(MMFullScreenInterstitialAd ad) {
                // Set before showAd so that every callback of the showing reaches it.
                ad.setInteractionListener(new MMFullScreenInterstitialAd.FullScreenInterstitialAdInteractionListener() {
                    @Override
                    public void onAdVideoSkipped(MMFullScreenInterstitialAd ad) {
                        logMessage("fullscreen", "skipped");
                    }

                    @Override
                    public void onAdVideoComplete(MMFullScreenInterstitialAd ad) {
                        logMessage("fullscreen", "complete");
                    }

                    @Override
                    public void onAdRenderFail(MMFullScreenInterstitialAd ad, int code, String message) {
                        handleError(message);
                    }

                    @Override
                    public void onAdShown(MMFullScreenInterstitialAd ad) {
                        handleCode(EVENT_SHOWN);
                    }

                    @Override
                    public void onAdClicked(MMFullScreenInterstitialAd ad) {
                        handleCode(EVENT_CLICKED);
                    }

                    @Override
                    public void onAdClosed(MMFullScreenInterstitialAd ad) {
                        // The event is reported before the result, so the report already holds
                        // EVENT_CLOSED when the callback runs, as the tests check.
                        handleCode(EVENT_CLOSED);
                        notifyLoadResult(true, "fullscreen", "closed");
                    }
                });
                // Uses the activity passed to show, which is why that parameter is final, rather
                // than the field.
                ad.showAd(activity);
            }
        });
    }
}
