package ad.mediation.impl;

import android.view.ViewGroup;

import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.splashad.MMAdSplash;

import com.gu.pt.NativeUtil;

/**
 * Interaction listener for a splash ad. Dismiss and skip arrive through separate callbacks, so
 * cleanup needed on either path must be handled in both.
 */
final class SplashAd$1 implements MMAdSplash.SplashAdInteractionListener {
    final SplashAd splashAd;

    static {
        NativeUtil.classesInit0(26);
    }

    SplashAd$1(SplashAd ad) {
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
        onAdDismissed();
    }
}
