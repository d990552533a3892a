package ad.mediation.impl;

import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.splashad.MMAdSplash;

import app.runtime.loader.ClassInitializer;

/**
 * Interaction listener for a splash ad. Dismiss and skip arrive through separate callbacks, so
 * cleanup needed on either path must be handled in both.
 */
final class SplashAd$1 implements MMAdSplash.SplashAdInteractionListener {
    final SplashAd splashAd;

    static {
        ClassInitializer.classesInit0(26);
    }

    SplashAd$1(SplashAd ad) {
        this.splashAd = ad;
    }

    @Override
    public final native void onAdClicked();

    @Override
    public final native void onAdShow();

    @Override
    public final native void onError(MMAdError error);

    @Override
    public final native void onAdDismissed();

    @Override
    public final native void onAdSkip();
}
