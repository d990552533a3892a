/*
 * Shows a splash ad in a full-screen FrameLayout of its own, nested in the manager's interstitial
 * overlay. show makes that overlay visible and starts the load with the container set in the
 * config. The listener maps clicks and shows onto event codes. On error, dismissal or skip it
 * removes the container; an error is then reported as a failure, while dismissal and skip are
 * reported as a closed success.
 */
package ad.mediation.impl;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.gu.mobilead.GudaAdCallback;
import com.gu.pt.NativeUtil;
import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.splashad.MMAdSplash;

public final class SplashAd extends AdAdapterBase {
    FrameLayout container;
    private MMAdConfig adConfig;

    static {
        NativeUtil.classesInit0(67);
    }

    public SplashAd(AdManager parent) {
        super(StringDecoder.decode("c684da01f6f258fd237e90c633752a"), parent);
    }

    @Override
    public final void show(Activity activity, GudaAdCallback callback, AdConfig.Settings config) {
        // A full-screen container of its own, in the manager's overlay.
        container = new FrameLayout(activity);
        // overlay(activity, true) returns the manager's full-screen container, creating and
        // attaching it first if needed.
        adManager.overlay(activity, true).addView(container);
        // Makes the overlays visible, since a container hidden by an earlier call would hide the
        // splash.
        adManager.aaaOaaaaao();
        adConfig = new MMAdConfig();
        adConfig.setSplashContainer(container);
        new MMAdSplash(activity, config.adId).load(adConfig, new InteractionListener(this));
    }

    private static FrameLayout getContainer(SplashAd splashAd) {
        return splashAd.container;
    }

    static final class InteractionListener implements MMAdSplash.SplashAdInteractionListener {
        final SplashAd splashAd;

        static {
            NativeUtil.classesInit0(26);
        }

        InteractionListener(SplashAd ad) {
            this.splashAd = ad;
        }

        @Override
        public final void onAdClicked() {
            splashAd.handleCode(AdAdapterBase.EVENT_CLICKED);
        }

        @Override
        public final void onAdShow() {
            splashAd.handleCode(AdAdapterBase.EVENT_SHOWN);
        }

        @Override
        public final void onError(MMAdError error) {
            ((ViewGroup) splashAd.container.getParent()).removeView(splashAd.container);
            // The container is removed before the error is reported, so the failed splash leaves
            // nothing on screen.
            splashAd.handleError(error.errorMessage);
        }

        @Override
        public final void onAdDismissed() {
            ((ViewGroup) splashAd.container.getParent()).removeView(splashAd.container);
            splashAd.handleCode(AdAdapterBase.EVENT_CLOSED);
            splashAd.notifyLoadResult(true, "splash", "dismissed");
        }

        @Override
        public final void onAdSkip() {
            // A skip counts as a normal dismissal: the container is removed, the closed event
            // fires and the request succeeds.
            onAdDismissed();
        }
    }
}
