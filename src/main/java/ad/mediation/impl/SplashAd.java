package ad.mediation.impl;

import android.app.Activity;
import android.widget.FrameLayout;

import com.gu.mobilead.GudaAdCallback;
import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.splashad.MMAdSplash;

import com.gu.pt.NativeUtil;

/**
 * Splash ad adapter whose container stays package-private so listeners in this package can reach
 * it.
 */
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
    public final void aaaaOaaaaaao(Activity activity, GudaAdCallback callback, AdConfig.Settings config) {
        // A full-screen container of its own, in the manager's overlay.
        container = new FrameLayout(activity);
        adManager.aaaaOaaaaaao(activity, true).addView(container);
        adManager.aaaOaaaaao();
        adConfig = new MMAdConfig();
        adConfig.setSplashContainer(container);
        new MMAdSplash(activity, config.adId).load(adConfig, new SplashAd$1(this));
    }

    /**
     * Returns whatever was last assigned to container, which is null until something sets it.
     */
    private static FrameLayout getContainer(SplashAd splashAd) {
        return splashAd.container;
    }
}
